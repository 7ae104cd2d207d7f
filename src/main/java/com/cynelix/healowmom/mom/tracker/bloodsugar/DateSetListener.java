/*
 * Receives a date picked in a date dialog and writes its year, month and day into a Calendar held
 * by the owning BloodSugarActivity. It reads that Calendar through the activity's keyed field
 * accessor and then passes it back under a second access code. All the work happens in one handler
 * whose branch is chosen by a call code reduced against a runtime divisor.
 */
package com.cynelix.healowmom.mom.tracker.bloodsugar;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.loader.FastRandomSource;

import java.util.Calendar;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final BloodSugarActivity activity;

    public DateSetListener(BloodSugarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker values are boxed so they can travel through the varargs handler.
        handleDateSet(65636, view, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
    }

    private Object handleDateSet(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1786:
                DatePicker view = (DatePicker) objArr[0];
                int year = (Integer) objArr[1];
                int month = (Integer) objArr[2];
                int day = (Integer) objArr[3];
                ((Calendar) BloodSugarActivity.accessField(43451, this.activity)).set(1, year);
                ((Calendar) BloodSugarActivity.accessField(43451, this.activity)).set(2, month);
                ((Calendar) BloodSugarActivity.accessField(43451, this.activity)).set(5, day);
                // The fields set above are Calendar.YEAR, MONTH and DAY_OF_MONTH (1, 2 and 5). The
                // month stays zero-based, as DatePicker reports it. The updated Calendar is then
                // handed to the activity under access code 56223.
                BloodSugarActivity.accessField(56223, this.activity, (Calendar) BloodSugarActivity.accessField(43451, this.activity));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleDateSet(i, objArr);
    }
}
