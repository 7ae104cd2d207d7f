/*
 * Forwards a click on a journal row to the adapter's onLoadMoreClicked, together with the entry
 * captured at construction. onClick feeds a fixed id into handle, and the call happens only when
 * the id's remainder modulo a runtime value is 1604.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.pojo.journal.JournalEntries;

import app.integrity.Entropy;

public final class JournalEntryClickListener implements View.OnClickListener {

    public final JournalListFragment.JournalAdapter listener;
    /**
     * The entry is fixed per instance, so each row needs its own listener to report its own entry.
     */
    public final JournalEntries entry;

    public JournalEntryClickListener(JournalListFragment.JournalAdapter listener1, JournalEntries entry1) {
        listener = listener1;
        entry = entry1;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604: {
                View view = (View) args[0];
                listener.onLoadMoreClicked(entry, view);
                return null;
            }
            default: return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(36869, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
