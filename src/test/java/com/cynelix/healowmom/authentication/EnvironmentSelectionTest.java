package com.cynelix.healowmom.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.dashboard.WelcomeScreenActivity;
import com.cynelix.healowmom.pojo.authentication.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class EnvironmentSelectionTest {

    // Environment selection: on the welcome screen a new user is routed to, the fifth tap on the logo
    // (not the fourth) opens the environment selection. Created, not resumed (onResume reaches StringUtils).
    @Test
    public void fifthLogoTapOpensEnvironmentSelection() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WelcomeScreenActivity.class);
        WelcomeScreenActivity welcome = Robolectric.buildActivity(WelcomeScreenActivity.class, start)
                .create().get();
        View logo = welcome.findViewById(R.id.ivMomLogo);

        for (int i = 0; i < 4; i++) {
            logo.performClick();
        }
        assertNull(shadowOf(welcome).getNextStartedActivity());

        logo.performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(EnvironmentSelectionActivity.class.getName(), next.getComponent().getClassName());
    }

    // Environment selection: the screen's add action opens the add-environment dialog with its name and
    // URL fields and its OK and Cancel; Cancel closes it. The stored list is read through the in-memory store (the
    // local tables' names are hidden). The dialog's window is transparent and its root drew no surface,
    // so the fields and buttons stood over the screen; the root now covers it with an opaque surface (the list is
    // empty here: its rows are inflated through a service looked up by a hidden name, so the screen's parts are used).
    @Test
    public void addActionOpensTheEnvironmentDialog() {
        SessionManager.instance = new MemoryStore(null);
        try {
            EnvironmentSelectionActivity screen = Robolectric.buildActivity(EnvironmentSelectionActivity.class)
                    .create().get();
            Drawn.draw(screen);

            screen.onRightAction();
            Dialog dialog = ShadowDialog.getLatestDialog();
            Drawn.draw(dialog);
            View root = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            OnScreen.inside(root, screen.findViewById(R.id.noEnvData), screen.findViewById(R.id.ivSelect));
            assertTrue(root.getBackground() != null && root.getBackground().getOpacity() == PixelFormat.OPAQUE);
            for (int id : new int[]{R.id.name, R.id.healowUrl, R.id.p2purl, R.id.ok, R.id.cancel}) {
                assertTrue(Drawn.shows(dialog.findViewById(id)));
            }

            dialog.findViewById(R.id.cancel).performClick();
            assertFalse(dialog.isShowing());
        } finally {
            SessionManager.instance = null;
        }
    }

    // The current environment's row shows its selected mark, drawn apart from the row's background and from
    // its edit and delete icons, and another row shows none (imgSelected had no image, so it showed nothing). The add
    // dialog's OK stops in UrlVersionUtils' static initializer (a system property with a hidden name), so its next step,
    // addEnvironment, adds the two environments. The rows' inflater is a service looked up by a hidden name, and the
    // stored current environment is read under a hidden key: the adapter is handed both as the code's next step gets them.
    @Test
    public void currentEnvironmentsRowShowsItsMark() {
        SessionManager.instance = new MemoryStore(null);
        try {
            final EnvironmentSelectionActivity screen = Robolectric.buildActivity(EnvironmentSelectionActivity.class)
                    .create().get();
            screen.adapter.context = new ContextWrapper(screen) {
                @Override
                public Object getSystemService(String name) {
                    return name.isEmpty() ? LayoutInflater.from(screen) : super.getSystemService(name);
                }
            };
            screen.addEnvironment("Local", "http://local.test:8080", "http://local.test:9090");
            screen.addEnvironment("Staging", "http://staging.test:8080", "http://staging.test:9090");
            Environment current = new Environment();
            current.setName("Local");
            current.setHealowServerUrl("http://local.test:8080");
            current.setP2pUrl("http://local.test:9090");
            screen.adapter.currentEnv = current;
            screen.adapter.notifyDataSetChanged();

            Bitmap drawn = Drawn.draw(screen.getWindow().getDecorView());
            ListView list = screen.findViewById(R.id.listEnv);
            assertEquals(2, list.getChildCount());
            View selectedRow = list.getChildAt(0);
            View otherRow = list.getChildAt(1);
            assertEquals("Local", ((TextView) selectedRow.findViewById(R.id.txtName)).getText().toString());
            assertFalse(Drawn.shows(otherRow.findViewById(R.id.imgSelected)));
            View mark = selectedRow.findViewById(R.id.imgSelected);
            assertTrue(Drawn.shows(mark));
            Rect at = OnScreen.rect(mark);
            int markPixel = drawn.getPixel(at.centerX(), at.centerY());
            assertNotEquals(drawn.getPixel(at.right + 8, at.centerY()), markPixel);
            for (int icon : new int[]{R.id.imgEdit, R.id.ivDelete}) {
                Rect iconAt = OnScreen.rect(selectedRow.findViewById(icon));
                assertNotEquals(drawn.getPixel(iconAt.centerX(), iconAt.centerY()), markPixel);
            }
        } finally {
            SessionManager.instance = null;
        }
    }
}
