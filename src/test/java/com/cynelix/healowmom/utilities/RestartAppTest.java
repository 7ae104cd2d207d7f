package com.cynelix.healowmom.utilities;

import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class RestartAppTest {

    // Ending the session (CommonUtilities.restartApp: logout on a 401, the reset on the start screen) first clears
    // the current screen with onSessionStart(null), which used to stop with a NullPointerException reading the null
    // screen's class name for the crash key. The rest of restartApp can't run here: it next writes an encrypted
    // preference, whose table name is hidden (""), so the test begins and ends at that first step.
    @Test
    public void endingTheSessionClearsTheCurrentScreen() {
        HealowApplication app = HealowApplication.getInstance();
        app.setRootActivity(Robolectric.buildActivity(Activity.class).get());

        app.onSessionStart(null);

        assertNull(app.getCurrentActivity());
    }
}
