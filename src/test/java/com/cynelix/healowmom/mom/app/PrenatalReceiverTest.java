package com.cynelix.healowmom.mom.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.tracker.PrenatalPojo;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.JsonParser;
import unnamed.MemoryStore;
import unnamed.Prefs;
import unnamed.SessionManager;

// Prenatal reminders: a fired reminder is set again for the next day at its own time of day.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class PrenatalReceiverTest {

    @Test
    public void nextReminderKeepsItsTimeOfDay() {
        Calendar reminder = Calendar.getInstance();
        reminder.add(Calendar.HOUR_OF_DAY, 5);
        reminder.set(Calendar.MINUTE, 30);

        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(new PrenatalReceiver().computeNextReminderTime(reminder.getTimeInMillis()));

        assertEquals(reminder.get(Calendar.HOUR_OF_DAY), next.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, next.get(Calendar.MINUTE));
    }

    // Setting the reminder again first drops the user's current one (CommonUtilities.resetPregnancy, case 14),
    // then stores the user's reminder. The stored settings' key is hidden ("" at run time); they are kept in the
    // in-memory store (the local tables' names are hidden). The alarm is set through a system service whose name
    // is hidden, so no alarm is set here.
    @Test
    public void firedReminderIsStoredAndSetAgain() {
        SessionManager.instance = new MemoryStore(null);
        try {
            Prefs.getDefault().putString("", new JsonParser().toJson(new PrenatalPojo()));
            Context app = RuntimeEnvironment.getApplication();

            new PrenatalReceiver().rescheduleReminder(app, 7, System.currentTimeMillis(), new Intent());

            PrenatalPojo stored = new JsonParser().fromJson(Prefs.getDefault().getString("", null), PrenatalPojo.class);
            assertTrue(stored.getHealowUserWiseMap().containsKey(7));
        } finally {
            SessionManager.instance = null;
        }
    }
}
