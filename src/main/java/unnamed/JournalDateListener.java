/*
 * Listens for a date chosen in a DatePickerDialog and hands it to the journal entry activity.
 * onDateSet boxes the picker, year, month and day, and passes them with a fixed id to handle,
 * which reduces the id modulo a runtime-keyed value and, on its one case, unboxes them and calls
 * onDateSelected.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healowmom.mom.journal.JournalAddEntryActivity;

import app.integrity.Entropy;

public final class JournalDateListener implements DatePickerDialog.OnDateSetListener {

    /**
     * The activity that receives each selected date; fixed at construction.
     */
    public final JournalAddEntryActivity activity;

    public JournalDateListener(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The ints are boxed so they fit the Object varargs; handle unboxes them in the same
        // order.
        handle(93310, view, Integer.valueOf(year), Integer.valueOf(monthOfYear), Integer.valueOf(dayOfMonth));
    }

    private Object handle(int methodId, Object... args) {
        int hash = Entropy.lazyHash();
        int encrypted = hash ^ 0x5ECA1F1A;
        switch (methodId % encrypted) {
            case 1621:
                DatePicker view = (DatePicker) args[0];
                int year = ((Integer) args[1]).intValue();
                int month = ((Integer) args[2]).intValue();
                int day = ((Integer) args[3]).intValue();
                // monthOfYear is passed unchanged, so it keeps DatePicker's zero-based month (0
                // for January).
                activity.onDateSelected(view, year, month, day);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
