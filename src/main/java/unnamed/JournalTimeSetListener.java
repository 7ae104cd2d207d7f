/*
 * Passes a time chosen in a TimePickerDialog on to the journal entry activity: the hour and minute
 * are boxed into the dispatcher's varargs, then unboxed again before onTimeSelected is called.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.integrity.Entropy;
import com.cynelix.healowmom.mom.journal.JournalAddEntryActivity;

public final class JournalTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final JournalAddEntryActivity header;

    public JournalTimeSetListener(JournalAddEntryActivity activity) {
        header = activity;
    }

    // Routes a call to its handler by key.
    private Object dispatchTimeSet(int key, Object... values) {
        // The key modulo a divisor from Entropy.lazyHash() selects the branch; a remainder other
        // than 1773 returns null, and the activity is not called.
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 1773:
                // values must hold a TimePicker followed by two Integers, in that order; any other
                // shape throws ClassCastException or ArrayIndexOutOfBoundsException.
                handleTimeSet((TimePicker) values[0], ((Integer) values[1]).intValue(), ((Integer) values[2]).intValue());
                return null;
        }
        return null;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        dispatchTimeSet(58197, timePicker, hourOfDay, minute);
    }

    private void handleTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        header.onTimeSelected(timePicker, hourOfDay, minute);
    }

    public Object dispatch(int key, Object... values) {
        return dispatchTimeSet(key, values);
    }
}
