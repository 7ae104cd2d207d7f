package com.cynelix.healowmom.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.authentication.InvalidatedAccount;
import com.cynelix.healowmom.pojo.authentication.InvalidatedPortalResponse;
import com.cynelix.healowmom.pojo.authentication.InvalidatedPortalResponseAndStatus;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import unnamed.InvalidatedPortalCallback;
import unnamed.MemoryStore;
import unnamed.PinFlow;
import unnamed.SessionManager;

/**
 * App lock. The signed-in user and the PIN live in the app's SQLite store, whose table names are hidden;
 * the tests hand the screens an in-memory store (MemoryStore). Screens are created and shown, not resumed:
 * resuming runs the tamper check, which loads a class whose name is hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class AppLockTest {

    private static final int[] DIGITS = {R.id.tvZero, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour,
            R.id.tvFive, R.id.tvSix, R.id.tvSeven, R.id.tvEight, R.id.tvNine};

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    /** Each digit by finger, on its key where the drawn screen shows it. */
    private static void type(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            Drawn.draw(screen);
            OnScreen.touch(screen.findViewById(DIGITS[digit - '0']));
        }
    }

    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    // Creating a PIN asks for it twice; a different second entry starts over on the first page with the notice.
    @Test
    public void aDifferentConfirmationStartsOver() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        CreatePINActivity create = Robolectric.buildActivity(CreatePINActivity.class).create().start().visible().get();
        View mismatch = create.findViewById(R.id.txtPinMismatch);
        assertEquals(View.GONE, mismatch.getVisibility());

        type(create, "135790");
        assertEquals(1, create.pinFlipper.getDisplayedChild());
        assertEquals(View.VISIBLE, create.findViewById(R.id.confirmPinLabel).getVisibility());

        type(create, "135791");
        assertEquals(0, create.pinFlipper.getDisplayedChild());
        assertEquals(View.VISIBLE, mismatch.getVisibility());
        assertEquals(View.GONE, create.findViewById(R.id.confirmPinLabel).getVisibility());
        assertEquals("", create.pinInput);
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    // Typed by finger, a second PIN that differs brings the notice that says so, and a new first PIN the prompt to
    // confirm it; each is drawn with its words, in a colour that reads on the screen's background. The notice stands
    // on the first page: the confirm page shows its prompt alone, and a second mismatch brings the notice back.
    @Test
    public void theMismatchNoticeAndTheConfirmPromptShowTheirWords() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        CreatePINActivity create = Robolectric.buildActivity(CreatePINActivity.class).create().start().visible().get();
        TextView confirm = create.findViewById(R.id.confirmPinLabel);
        TextView mismatch = create.findViewById(R.id.txtPinMismatch);

        type(create, "135790135791");
        Drawn.draw(create);
        OnScreen.readable(mismatch);
        assertEquals(create.getString(R.string.pin_mismatch), mismatch.getText().toString());
        OnScreen.reads(mismatch);

        type(create, "246802");
        Drawn.draw(create);
        OnScreen.readable(confirm);
        assertEquals(create.getString(R.string.label_createpin_secondpage_new_text), confirm.getText().toString());
        OnScreen.reads(confirm);
        assertFalse(Drawn.shows(mismatch));

        type(create, "246803");
        Drawn.draw(create);
        OnScreen.readable(mismatch);
    }

    // The confirmed PIN goes to the server with the device id, which StringUtils gives; its static initializer
    // reads a system property whose hidden name is empty and throws. Behind that stop the screen gets the server's
    // answer: any answer but the success text leaves the PIN unsaved, goes back a page and shows the error.
    @Test
    public void aPinTheServerRefusesIsNotSaved() {
        MemoryStore store = MemoryStore.withUser(7, null);
        SessionManager.instance = store;
        CreatePINActivity create = Robolectric.buildActivity(CreatePINActivity.class).create().start().visible().get();
        type(create, "135790");
        create.confirmPin = "135790";

        create.callback.onResult("refused");

        assertTrue(store.savedPins.isEmpty());
        assertEquals(0, create.pinFlipper.getDisplayedChild());
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull(error);
        assertTrue(error.isShowing());
    }

    // The lock screen checks the entry against the user's PIN once the last digit shows; a wrong one is cleared
    // and the lock stays. (A right one goes on to the sync request, which also stops at StringUtils' device id.)
    @Test
    public void aWrongPinIsClearedAndTheLockStays() {
        SessionManager.instance = MemoryStore.withUser(7, "246802");
        PINActivity lock = Robolectric.buildActivity(PINActivity.class).create().start().visible().get();
        assertEquals(6, lock.pinLength);

        type(lock, "246801");
        idleFor(Duration.ofMillis(200));

        assertEquals("", lock.pinInput);
        assertFalse(lock.isFinishing());
        assertTrue(HealowApplication.getInstance().isPinScreenOpen());
    }

    public static class ChoiceRecorder extends FingerPrintUseActivity {
        String choice;

        @Override
        public void handleNotNowClick(View view) {
            choice = "not now";
        }

        @Override
        public void handleEnableClick(View view) {
            choice = "turn on";
        }
    }

    // After a new PIN the app offers fingerprint unlock: "Not now" and "Turn on" each run their own choice.
    // onCreate stops first: the fingerprint helper's class (BiometricAuthenticator) reads UrlVersionUtils, whose
    // static initializer throws on its hidden, empty key. The test wires the two buttons as setupListeners does.
    @Test
    public void eachFingerprintButtonRunsItsOwnChoice() {
        ChoiceRecorder offer = Robolectric.buildActivity(ChoiceRecorder.class).get();
        offer.notNowView = new TextView(offer);
        offer.turnOnView = new TextView(offer);
        offer.setupListeners();

        offer.notNowView.performClick();
        assertEquals("not now", offer.choice);
        offer.turnOnView.performClick();
        assertEquals("turn on", offer.choice);
    }

    // Two minutes without a touch bring up the PIN screen. HealowApplication records the current screen in
    // onActivityResumed, after the tamper check; the test sets it.
    @Test
    public void twoIdleMinutesBringUpThePinScreen() {
        SessionManager.instance = MemoryStore.withUser(7, "246802");
        HealowApplication app = HealowApplication.getInstance();
        app.currentActivity = Robolectric.buildActivity(AccountMismatch.class).create().get();

        app.startIdleTimer();
        idleFor(Duration.ofSeconds(119));
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(Duration.ofSeconds(2));

        Intent lock = shadowOf(app).getNextStartedActivity();
        assertNotNull(lock);
        assertEquals(PINActivity.class.getName(), lock.getComponent().getClassName());
    }

    // Without a PIN there is nothing to lock with: idle time passes without the PIN screen.
    @Test
    public void withoutAPinIdleTimeLocksNothing() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        HealowApplication app = HealowApplication.getInstance();
        app.currentActivity = Robolectric.buildActivity(AccountMismatch.class).create().get();

        app.startIdleTimer();
        idleFor(Duration.ofSeconds(121));

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // On a start, the first screen shows without the PIN (it is the launcher's); the next screen asks for it.
    @Test
    public void theScreenAfterTheFirstAsksForThePin() {
        SessionManager.instance = MemoryStore.withUser(7, "246802");
        HealowApplication app = HealowApplication.getInstance();

        Robolectric.buildActivity(AccountMismatch.class).create().start();
        assertNull(shadowOf(app).getNextStartedActivity());
        Robolectric.buildActivity(AccountMismatch.class).create().start();

        Intent lock = shadowOf(app).getNextStartedActivity();
        assertNotNull(lock);
        assertEquals(PINActivity.class.getName(), lock.getComponent().getClassName());
    }

    /** A screen that answers the empty (hidden) system service name with the activity service, which opening a screen asks for. */
    public static class ServiceHost extends Activity {
        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? ACTIVITY_SERVICE : name);
        }
    }

    // The server reports the portal account in use invalidated; with no terms to accept, the app goes to the portal
    // home, and only there: the fingerprint offer that follows an unlock doesn't open on top of it.
    @Test
    public void anInvalidatedAccountOpensThePortalHomeAlone() {
        LocalPortalUser portal = new LocalPortalUser();
        portal.setPortalUid(3);
        // The store knows the portal account in use; removing the invalidated one is a statement on hidden tables.
        MemoryStore store = new MemoryStore(MemoryStore.withUser(7, "246802").user) {
            @Override
            public LocalPortalUser getPairState(int healowUid, int primaryHealowUid) {
                return portal;
            }

            @Override
            public void removeInvalidatedAccount(InvalidatedAccount account) {
            }
        };
        SessionManager.instance = store;
        Activity screen = Robolectric.buildActivity(ServiceHost.class).create().get();
        InvalidatedAccount account = new InvalidatedAccount();
        account.setPortal_id(3);
        account.setHealow_id(7);
        account.setFamily_member_healow_uid(7);
        InvalidatedPortalResponse response = new InvalidatedPortalResponse();
        response.setInvalidated_accounts(Collections.singletonList(account));
        InvalidatedPortalResponseAndStatus answer = new InvalidatedPortalResponseAndStatus();
        answer.setStatus(""); // the success status is hidden, so empty
        answer.setResponse(response);

        PinFlow flow = new PinFlow(screen, null, store.user, 0, null, true, false);
        new InvalidatedPortalCallback(flow, store.user, screen).onResult(answer);

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(PatientActivity.class.getName(), home.getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
