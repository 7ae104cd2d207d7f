/*
 * Writes the date picked in the date dialog into the fragment's shared calendar and then refreshes
 * the fragment's weekday and date text.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import app.integrity.SeedSource;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final BloodPressureEntryFragment fragment;

    public DateSetListener(BloodPressureEntryFragment layout) {
        this.fragment = layout;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        onDateSetIntl(view, year, monthOfYear, dayOfMonth);
    }

    public Object dispatch(int tag, Object... a){
        // Tag 1621, after the modulo reduction, runs the same update as onDateSet.
        switch (tag % (0x5eca1f1a ^ SeedSource.value())){
            case 1621:
                onDateSetIntl((DatePicker) a[0], (int) a[1], (int) a[2], (int) a[3]);
                return null;
            default:
                return null;
        }
    }

    private void onDateSetIntl(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        BloodPressureEntryFragment.getCalendar(fragment).set(Calendar.YEAR, year);
        // DatePicker reports months from zero, like Calendar.MONTH, so the value is stored
        // unchanged.
        BloodPressureEntryFragment.getCalendar(fragment).set(Calendar.MONTH, monthOfYear);
        BloodPressureEntryFragment.getCalendar(fragment).set(Calendar.DATE, dayOfMonth);
        BloodPressureEntryFragment fragment = this.fragment;
        BloodPressureEntryFragment.refreshDate(fragment, BloodPressureEntryFragment.getCalendar(fragment));
    }
}
