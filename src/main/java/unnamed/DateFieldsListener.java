/*
 * Writes a date chosen in a DatePickerDialog into three separate month, day and year TextViews. It
 * also stores that date into the Calendar that Dialogs.showDatePickerWithFields used to open the
 * picker, so the shown fields and the calendar agree.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

import app.integrity.Entropy;

public final class DateFieldsListener implements DatePickerDialog.OnDateSetListener {

    public DateFieldsListener(TextView month, TextView day, TextView year,
							  Calendar calendar) {
        this.monthTextView = month;
        this.dayTextView = day;
        this.yearTextView = year;
        this.calendar = calendar;
    }

    public final TextView monthTextView;
    public final TextView dayTextView;
    public final TextView yearTextView;
    public final Calendar calendar;

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's values are boxed into the argument array in the order view, year, month,
        // day, which the handling case reads back by index.
        dispatch(46290, view, year, month, day);
    }

	public Object callStubById(int which, Object... args) {
		return dispatch(which, args);
	}
	
    private Object dispatch(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1621: {
            DatePicker view = (DatePicker) args[0];
            int year = (Integer) args[1];
            int month = (Integer) args[2];
            int day = (Integer) args[3];
            // The picker's month is zero-based, so one is added for display: March arrives as 2
            // and is shown as "3". The calendar below takes the raw value, because Calendar months
            // are zero-based too.
            monthTextView.setText(String.valueOf(month + 1));
            dayTextView.setText(String.valueOf(day));
            yearTextView.setText(String.valueOf(year));
            calendar.set(year, month, day);
            return null;
        }
        }
        return null;
    }

}
