package com.cynelix.healowmom.modules.appointments;

import static org.junit.Assert.assertTrue;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class AppointmentUpcomingActivityTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Job 7 (appointments): the reminder action of an upcoming appointment opens the reminder choice. The dialog
    // helper drops every dialog but a loading one while the PIN screen covers the app, and it took that state as
    // always on, so the choice never showed. The store is in memory (MemoryStore).
    @Test
    public void reminderChoiceShows() {
        SessionManager.instance = new MemoryStore(null);
        AppointmentUpcomingActivity upcoming =
                Drawn.draw(Robolectric.buildActivity(AppointmentUpcomingActivity.class).create().get());

        upcoming.openReminderPopup(null);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
