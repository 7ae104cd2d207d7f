/*
 * Click listener bound to one contact row: each click enters a private opcode switch whose branch
 * calls the view holder's notifyEmailClick with the contact captured at construction and the
 * clicked view; dispatch2 opens the same switch to outside callers.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

import app.integrity.Entropy;

public final class ContactClickListener implements View.OnClickListener {

    public final InviteContactAdapter.ContactViewHolder listener;

    public final TelevisitContact contact;

    public ContactClickListener(InviteContactAdapter.ContactViewHolder listener, TelevisitContact contact) {
        this.listener = listener;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v) {
        dispatch(126207, v);
    }

    private Object dispatch(int opcode, Object... args) {
        int _lh = Entropy.lazyHash();
        // The remainder against a divisor mixed with Entropy.lazyHash() picks the branch; any
        // other remainder falls through to null.
        switch (opcode % (0x5eca1f1a ^ _lh)) {
            case 1604: {
                View v = (View) args[0];
                listener.notifyEmailClick(contact, v);
                break;
            }
        }
        return null;
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
