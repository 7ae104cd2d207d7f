package com.cynelix.healowmom.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class OaAppointmentSearchLauncherTest {

    // Job 8 (book an appointment, search): the search launcher opens with its specialty and doctor tabs; when a
    // tab asks for a location (startLocationSearch, as its location field does) the launcher starts the location
    // search for result 80, the code its onActivityResult reads the chosen location back under.
    @Test
    public void locationSearchIsStartedForItsResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OaAppointmentSearchLauncher.class);
        OaAppointmentSearchLauncher screen =
                Robolectric.buildActivity(OaAppointmentSearchLauncher.class, intent).create().get();
        assertEquals(OaAppointmentSearchLauncher.tabTitles.length, screen.adapter.getCount());

        screen.startLocationSearch(1);

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(OaLocationSearchActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(80, started.requestCode);
    }
}
