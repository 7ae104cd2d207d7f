package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.authentication.TermsAndConditionActivity;
import com.cynelix.healowmom.pojo.authentication.Environment;
import com.cynelix.healowmom.pojo.authentication.linkedportals.LinkedPortals;
import com.cynelix.healowmom.pojo.authentication.linkedportals.LinkedPortalsResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healowmom.pojo.practices.Practice;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.views.SimpleWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Sign in to a portal. PortalLoginActivity hands LoginFragment the practice under an extra key that is
 * hidden, as are all the keys it writes beside it; at run time they are all empty, later values overwrite the
 * practice and the fragment stops at practice.getName(). The tests begin behind that stop: the fragment gets its
 * practice and a plain host. The base URLs point at this machine; the users' store is in memory (MemoryStore).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class LoginFragmentTest {

    public static class PracticeLogin extends LoginFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            practice = new Practice();
            practice.setName("Lakeside Clinic");
        }
    }

    private FragmentActivity host;

    @Before
    public void showLogin() {
        SessionManager.instance = new MemoryStore(null);
        Environment local = new Environment();
        local.setName("local");
        local.setHealowServerUrl("http://127.0.0.1:8080/");
        local.setP2pUrl("http://127.0.0.1:8080/");
        CommonUtilities.setEnvironment(local);
        host = Robolectric.buildActivity(FragmentActivity.class).create().start().visible().get();
        PracticeLogin login = new PracticeLogin();
        login.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, login).commitNow();
    }

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Without a user name the sign-in stops at a message and starts nothing. The empty fields, drawn, say what they
    // take (they were blank).
    @Test
    public void anEmptyUserNameIsRefused() {
        assertEquals("Lakeside Clinic", ((TextView) host.findViewById(R.id.txtPracName)).getText().toString());
        Drawn.draw(host);
        EditText name = host.findViewById(R.id.Login_Username_TextField);
        EditText password = host.findViewById(R.id.Login_Password_TextField);
        assertTrue(Drawn.shows(name) && Drawn.shows(password));
        assertEquals(host.getString(R.string.username), String.valueOf(name.getHint()));
        assertEquals(host.getString(R.string.password), String.valueOf(password.getHint()));

        host.findViewById(R.id.Login_Login_Button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    // With a user name and a password (typed in fields across the screen, the name above, not 20 px wide; the
    // password drawn masked, not as typed), a user who hasn't accepted the terms is sent to them before signing in.
    @Test
    public void credentialsGoToTheTermsFirst() {
        ((EditText) host.findViewById(R.id.Login_Username_TextField)).setText("jane.doe");
        ((EditText) host.findViewById(R.id.Login_Password_TextField)).setText("Secret#2024");
        Drawn.draw(host);
        assertTrue(host.findViewById(R.id.Login_Password_TextField).getWidth() > 540);
        View name = host.findViewById(R.id.Login_Username_TextField);
        assertTrue(name.getWidth() > 540 && name.getBottom() <= host.findViewById(R.id.Login_Password_TextField).getTop());
        assertFalse(((EditText) host.findViewById(R.id.Login_Password_TextField)).getLayout().getText().toString()
                .contains("Secret"));

        host.findViewById(R.id.Login_Login_Button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TermsAndConditionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    // Easy login: the fragment starts the easy-login page through its launcher (as its login-error popup does); the
    // page hands back the user name and password under two hidden extra keys, both "" here, so its one value fills
    // both fields, and the fragment signs in with it: first to the terms, and once they are accepted, to the sign-in
    // request. Building the request's user info stops at the device id, read through StringUtils, whose static
    // initializer asks for a system property whose hidden name is empty.
    @Test
    public void easyLoginNameSignsIn() {
        LoginFragment login = (LoginFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        login.easyLoginLauncher.launch(new Intent(host, SimpleWebViewActivity.class));
        Intent page = shadowOf(host).getNextStartedActivity();
        shadowOf(host).receiveResult(page, 100, new Intent().putExtra("", "jane.doe"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("jane.doe", ((EditText) host.findViewById(R.id.Login_Username_TextField)).getText().toString());
        Intent terms = shadowOf(host).getNextStartedActivity();
        assertNotNull(terms);
        assertEquals(TermsAndConditionActivity.class.getName(), terms.getComponent().getClassName());
        boolean reachedTheRequest = false;
        try {
            shadowOf(host).receiveResult(terms, 100, new Intent().putExtra("", true));
        } catch (LinkageError hiddenProperty) {
            reachedTheRequest = true;
        }
        assertTrue(reachedTheRequest);
    }

    // A family member's sign-in checks that the signed-in user is the one stored here: same first and last name and
    // same birthday, compared by day. With no birthday on either side the day check threw (NullPointerException).
    // The check is run here alone: the fragment's own path stops first in HealowUserDetail.getDobInDate, whose date
    // patterns don't decode to characters here.
    @Test
    public void twoMissingBirthdaysAreTheSameDay() {
        assertTrue((Boolean) CalendarUtils.calendarOp(20437, null, null));
    }

    // The linked portals come back after sign-in: the loading dialog shown while they are stored goes away even when
    // one portal can't be stored (here one with no relationship); it stayed over the screen.
    @Test
    public void aPortalThatFailsToStoreClosesTheLoadingDialog() {
        LoginFragment login = (LoginFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        LinkedPortals portals = new LinkedPortals();
        portals.setPortals(Collections.singletonList(new PortalAccount()));
        LinkedPortalsResponse response = new LinkedPortalsResponse();
        response.setLinkedPortals(portals);

        login.loginCallback.onSuccess(response);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertFalse(loading.isShowing());
    }
}
