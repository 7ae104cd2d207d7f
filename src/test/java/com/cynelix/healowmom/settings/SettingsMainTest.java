package com.cynelix.healowmom.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.views.SimpleWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MemoryStore;
import unnamed.SettingsDialogClickListener;
import unnamed.SessionCache;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class SettingsMainTest {

    // Settings: the settings menu opens the PIN settings, and the terms of use as web page type 1 (the
    // extra's key is hidden, so the test reads the one extra the intent carries). Created, not resumed:
    // resuming runs the app's tamper check, which loads a class whose name is hidden.
    @Test
    public void menuOpensPinSettingsAndTermsPage() {
        SettingsMainActivity settings = Robolectric.buildActivity(SettingsMainActivity.class).create().get();
        Drawn.draw(settings);
        for (int id : new int[]{R.id.settingsPin, R.id.settingsTerms, R.id.settingsAbout, R.id.settingsSupport}) {
            assertTrue(Drawn.shows(settings.findViewById(id)));
        }

        settings.findViewById(R.id.settingsPin).performClick();
        assertEquals(SettingsPin.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.settingsTerms).performClick();
        Intent terms = shadowOf(settings).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), terms.getComponent().getClassName());
        Bundle extras = terms.getExtras();
        assertEquals(1, extras.size());
        assertEquals(1, extras.getInt(extras.keySet().iterator().next()));
    }

    // Settings: OK in the "Log out" dialog signs the user out (CommonUtilities.requestPermissions, the
    // callers' sign-out step): the cached session data is dropped, the session ends and no permission is asked
    // for. Begins at the dialog's OK listener: building the dialog loads StringUtils, whose static initializer
    // reads a system property with a hidden name. The sign-in screen is then started through a system service
    // whose name is hidden (""), so the step stops there; the test checks what comes before. No one is stored
    // (in-memory store: the local tables' names are hidden).
    @Test
    public void confirmingLogoutEndsTheSession() {
        SessionManager.instance = new MemoryStore(null);
        try {
            HealowApplication app = HealowApplication.getInstance();
            app.setLoggedIn(true);
            SessionCache.userCache = new Object();
            SettingsMainActivity settings = Robolectric.buildActivity(SettingsMainActivity.class).create().get();
            assertEquals("Logout", ((TextView) settings.findViewById(R.id.logoutBtn)).getText().toString());

            try {
                new SettingsDialogClickListener(settings).onClick(null, DialogInterface.BUTTON_POSITIVE);
            } catch (NullPointerException hiddenServiceName) {
                // getSystemService("") is null here
            }

            assertNull(SessionCache.userCache);
            assertFalse(app.loggedIn);
            assertNull(shadowOf(settings).getLastRequestedPermission());
        } finally {
            SessionManager.instance = null;
        }
    }
}
