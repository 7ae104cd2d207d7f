package com.cynelix.healowmom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;

import com.cynelix.healowmom.mom.dashboard.WelcomeScreenActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import android.os.Looper;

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
}
