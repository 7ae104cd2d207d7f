/*
 * Applies a time chosen in a TimePickerDialog to a Calendar and shows the result in a TextView.
 * Dialogs.showTimePicker passes the same Calendar that seeded the picker, so the stored time and
 * the displayed text stay in step.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

import app.integrity.Entropy;

public final class TimeFieldListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final TextView textView;

    public TimeFieldListener(Calendar calendar, TextView textView) {
        this.calendar = calendar;
        this.textView = textView;
    }

    @Override
    public void onTimeSet(TimePicker picker, int hours, int minutes) {
        dispatch(234522, picker, hours, minutes);
    }
	
	public Object callStubById(int which, Object... args) {
		return dispatch(which, args);
	}
	
    private Object dispatch(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1773: {
            TimePicker picker = (TimePicker) args[0];
            int hours = (Integer) args[1];
            int minutes = (Integer) args[2];
            // Only the hour of day and the minute change. For 14 and 5, the date, seconds and
            // milliseconds are kept and the time becomes 14:05.
            calendar.set(Calendar.HOUR_OF_DAY, hours);
            calendar.set(Calendar.MINUTE, minutes);
            // The text is built from the whole calendar after both fields are set, not from the
            // two picked values alone.
            textView.setText(TimelineDateUtils.formatIsoDate(calendar));
            return null;
        }
        }
        return null;
    }
}
