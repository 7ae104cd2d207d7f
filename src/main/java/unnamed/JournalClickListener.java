/*
 * Forwards a click to JournalAddEntryActivity.onHeaderBackClick with the clicked view, through
 * handle's keyed case dispatch.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.journal.JournalAddEntryActivity;

import app.integrity.Entropy;

public final class JournalClickListener implements View.OnClickListener {
    public final JournalAddEntryActivity activity;

    public JournalClickListener(JournalAddEntryActivity journalAddEntryActivity) {
        this.activity = journalAddEntryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity is called only when 210843 modulo the runtime key leaves 1604. Any other
        // remainder makes the click a no-op.
        handle(210843, view);
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                this.activity.onHeaderBackClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
