package com.cynelix.healowmom.mom.app;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

// Job 25 (prenatal reminders): a fired reminder is set again for the next day at its own time of day.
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
}
