/*
 * Receives a time picked in a time dialog and writes the hour and minute into the activity's
 * Calendar. It then passes that Calendar back under another access code. DateSetListener reads the
 * same Calendar through access code 43451, so separate date and time picks add up to one value.
 */
package com.cynelix.healowmom.mom.tracker.bloodsugar;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.loader.FastRandomSource;

import java.util.Calendar;

public class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final BloodSugarActivity activity;

    public TimeSetListener(BloodSugarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        handleTimeSet(60684, view, Integer.valueOf(hour), Integer.valueOf(minute));
    }

    private Object handleTimeSet(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1942:
                TimePicker view = (TimePicker) objArr[0];
                int hour = (Integer) objArr[1];
                int minute = (Integer) objArr[2];
                ((Calendar) BloodSugarActivity.accessField(43451, this.activity)).set(11, hour);
                ((Calendar) BloodSugarActivity.accessField(43451, this.activity)).set(12, minute);
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, so the hour is on the
                // 24-hour scale the picker reports. Seconds and the date are left as they were.
                BloodSugarActivity.accessField(71546, this.activity, (Calendar) BloodSugarActivity.accessField(43451, this.activity));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleTimeSet(i, objArr);
    }
}
