/*
 * Click listener tied to one JournalEntries item. It reports clicks to
 * JournalFragment.JournalAdapter.onEntryClicked through a code-keyed switch.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.pojo.journal.JournalEntries;

public final class JournalClickListener2
implements View.OnClickListener {
    public final JournalEntries entry;
    public final JournalFragment.JournalAdapter holder;

    public JournalClickListener2(JournalFragment.JournalAdapter journalAdapter, JournalEntries journalEntries) {
        this.holder = journalAdapter;
        this.entry = journalEntries;
    }

    private Object handleClick(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1604: {
                View view = (View)args[0];
                // The entry comes from construction, not from the view, so reporting a different
                // entry needs a new listener. The entry is passed first and the clicked view
                // second.
                this.holder.onEntryClicked(this.entry, view);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(161472, view);
    }

    public Object dispatch(int code, Object ... args) {
        return this.handleClick(code, args);
    }
}
