package com.cynelix.healowmom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.os.Build;

import com.cynelix.healowmom.mom.dashboard.WelcomeScreenActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import android.os.Looper;

import unnamed.MemoryStore;
import unnamed.Prefs;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class StartTest {

    // MainActivity.onCreate first calls static methods of classes whose names are hidden, and rethrows the
    // failure to load them; the test begins behind that, with the routing step that onCreate goes on to. The
    // welcome screen is created, not resumed: its onResume reaches StringUtils, whose static initializer reads a
    // system property whose hidden name is empty, and throws.
    @Test
    public void newUserIsRoutedToTheWelcomeScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).get();

        main.refreshUi();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeScreenActivity.class.getName(), next.getComponent().getClassName());

        Activity welcome = Robolectric.buildActivity(WelcomeScreenActivity.class, next).create().start().get();
        assertNotNull(welcome.findViewById(R.id.etCode));
        assertNotNull(welcome.findViewById(R.id.tvLoginButton));
        assertNotNull(welcome.findViewById(R.id.ivMomLogo));
    }

    // Start: on resume the start screen stores the user agent, which begins with the app's version, the
    // one the manifest gives (pom.xml's 1.0); the version check and About read the same. The screen is not created
    // (above), so the test runs the step onResume runs. Its key is hidden (empty); the secure preferences go to an
    // in-memory store (the local tables' names are hidden).
    @Test
    public void userAgentBeginsWithTheAppVersion() {
        SessionManager.instance = new MemoryStore(null);
        try {
            Robolectric.buildActivity(MainActivity.class).get().saveUserAgent();

            assertTrue(Prefs.getSecure().getString("", null).startsWith("1.0" + Build.MODEL));
        } finally {
            SessionManager.instance = null;
        }
    }
}
