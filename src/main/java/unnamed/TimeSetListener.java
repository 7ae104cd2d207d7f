/*
 * Writes the time picked in the time dialog into the fragment's shared calendar and then refreshes
 * the fragment's time and AM/PM text.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import app.integrity.SeedSource;

public class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final BloodPressureEntryFragment fragment;

    public TimeSetListener(BloodPressureEntryFragment layout) {
        this.fragment = layout;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        onTimeSetIntl(view, hourOfDay, minute);
    }

    public Object dispatch(int method, Object... a){
        // Tag 1773, after the modulo reduction, runs the same update as onTimeSet.
        switch (method % (0x5eca1f1a ^ SeedSource.value())){
            case 1773:
                onTimeSetIntl((TimePicker) a[0], (int) a[1], (int) a[2]);
                return null;
            default:
                return null;
        }
    }

    private void onTimeSetIntl(TimePicker view, int hourOfDay, int minute) {
        // HOUR_OF_DAY takes 0–23 and fixes AM_PM with it. For example, 14 gives 2 PM.
        BloodPressureEntryFragment.getCalendar(fragment).set(Calendar.HOUR_OF_DAY, hourOfDay);
        BloodPressureEntryFragment.getCalendar(fragment).set(Calendar.MINUTE, minute);
        BloodPressureEntryFragment fragment = this.fragment;
        BloodPressureEntryFragment.refreshTime(fragment, BloodPressureEntryFragment.getCalendar(fragment));
    }
}
