/*
 * Turns a date chosen in a DatePickerDialog into text for one TextView through
 * TimelineDateUtils.formatCalendar, and stores the same date into the Calendar the picker was
 * opened with. The format pattern is rebuilt on every call from encoded characters before it is
 * handed to the formatter.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;

public final class DateTextSetListener implements DatePickerDialog.OnDateSetListener {
    public DateTextSetListener(TextView textView, Calendar calendar) {
        this.textView = textView;
        this.calendar = calendar;
    }
	
    public final TextView textView;
    public final Calendar calendar;

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        dispatch(194403, view, year, month, day);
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
            // GregorianCalendar also counts months from zero, so the picker's month is passed
            // through unchanged.
            GregorianCalendar selected = new GregorianCalendar(year, month,
															   day);
            // Decode the pattern handed to formatCalendar
            short key = (short) (PcgRandom.getSeed() ^ 0x40bf);
            // One output code is produced per source character, so the array is sized to the
            // source length and length counts how many slots are filled.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(ch);
                // Each code depends on its position: twice the key, plus the index, plus the
                // strategy's value for the character, is mapped back through the same strategy.
                // Equal characters at different positions therefore yield different codes.
                codes[length] = strategy.fromValue(key + key + length + strategy.toValue(ch));
                length++;
            }
            String formatted = TimelineDateUtils.formatCalendar(
				selected, new String(codes, 0, length));
            textView.setText(formatted);
            // The calendar is updated after the text, so a caller that reuses this Calendar
            // reopens the picker on the chosen date.
            calendar.set(year, month, day);
            return null;
        }
        }
        return null;
    }

}
