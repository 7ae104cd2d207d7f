/*
 * Handles a tap on a contact row's delete button. The receiver it was built with is removed from
 * the activity's shared selection set, the set is persisted, and the row switches back to showing
 * its add button.
 */
package com.cynelix.healowmom.mom.more;

import android.view.View;

import com.cynelix.healowmom.mom.pojo.more.pregnancy.Receiver;

import app.integrity.Entropy;

public class DeselectClickListener implements View.OnClickListener {
    public final SelectContact.ReceiverAdapter adapter;
    public final Receiver receiver;
    public final SelectContact.ViewHolder holder;

    public DeselectClickListener(SelectContact.ReceiverAdapter receiverAdapter, Receiver receiver, SelectContact.ViewHolder viewHolder) {
        this.adapter = receiverAdapter;
        this.receiver = receiver;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        this.dispatchClick(173227, view);
    }

    private Object dispatchClick(int event, Object... args) {
        View v = null;
        // The remainder of the code modulo a key mixed with Entropy.lazyHash() picks the branch.
        // Any other remainder does nothing, and null is returned.
        switch (event % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604: {
                v = (View)args[0];
                this.adapter.activity.selectedReceivers.remove(this.receiver);

                this.adapter.activity.saveSelectedReceivers();
                this.holder.addButton.setVisibility(0);
                this.holder.deleteButton.setVisibility(8);
                break;
            }
        }
        return null;
    }

    public Object dispatchEvent(int event, Object... args) {
        return this.dispatchClick(event, args);
    }
}
