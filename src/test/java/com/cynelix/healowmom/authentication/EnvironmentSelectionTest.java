package com.cynelix.healowmom.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.dashboard.WelcomeScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class EnvironmentSelectionTest {

    // Job 3 (environment selection): on the welcome screen a new user is routed to, the fifth tap on the logo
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
}
