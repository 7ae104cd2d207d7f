package com.cynelix.healowmom.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.authentication.PINActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class SettingsPinTest {

    // Job 5 (settings): "Change PIN" first asks for the current PIN: it opens the PIN screen for result 123 with
    // the verification bundle. Created, not resumed: resuming runs the app's tamper check, which loads a class
    // whose name is hidden.
    @Test
    public void changePinAsksForTheCurrentPin() {
        SettingsPin settings = Robolectric.buildActivity(SettingsPin.class).create().get();

        settings.findViewById(R.id.btnChangePin).performClick();

        ShadowActivity.IntentForResult verify = shadowOf(settings).getNextStartedActivityForResult();
        assertNotNull(verify);
        assertEquals(PINActivity.class.getName(), verify.intent.getComponent().getClassName());
        assertEquals(123, verify.requestCode);
        assertEquals(1, verify.intent.getExtras().size());
    }
}
