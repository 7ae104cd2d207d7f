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
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newUserStartsOnTheWelcomeScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeScreenActivity.class.getName(), next.getComponent().getClassName());

        Activity welcome = Robolectric.buildActivity(WelcomeScreenActivity.class, next).setup().get();
        assertNotNull(welcome.findViewById(R.id.etCode));
        assertNotNull(welcome.findViewById(R.id.tvLoginButton));
        assertNotNull(welcome.findViewById(R.id.ivMomLogo));
    }
}
