/*
 * Ties one TelevisitContact to its ContactViewHolder, so a click, or dispatch remainder 1604 with
 * the view in args[0], calls notifyPhoneCheck with that contact and the clicked view. Both
 * references are fixed at construction.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

public final class TelevisitClickListener2 implements View.OnClickListener {

    public final InviteContactAdapter.ContactViewHolder callback;
    public final TelevisitContact contact;

    public TelevisitClickListener2(InviteContactAdapter.ContactViewHolder callback,
                            TelevisitContact contact) {
        this.callback = callback;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v) {
        callback.notifyPhoneCheck(contact, v);
    }

    // Routes an opcode to the matching operation.
    public Object dispatch(int opcode, Object... args) {
        // Any other remainder of the Entropy-derived modulus returns null without calling the
        // holder.
        switch (opcode % (0x5eca1f1a ^ Entropy.value())) {
            case 1604:
                callback.notifyPhoneCheck(contact, (View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
