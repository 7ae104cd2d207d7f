/*
 * Click listener for one row of the invite-contact list. When the reduced key selects case 1604,
 * it hands the row's contact and the clicked view to the view holder's notifyEmailCheck. onClick
 * supplies a fixed key, and dispatch reduces it modulo a runtime-derived value.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

import app.integrity.Entropy;

public final class TelevisitContactClickListener3
        implements View.OnClickListener {
    public final InviteContactAdapter.ContactViewHolder delegate;
    /**
     * Captured at construction, so each listener always reports the contact it was created for.
     */
    public final TelevisitContact contact;

    public TelevisitContactClickListener3(InviteContactAdapter.ContactViewHolder delegate, TelevisitContact contact) {
        this.delegate = delegate;
        this.contact = contact;
    }

    // Routes calls by opcode; the key is masked with a runtime value.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604: {
                View view = (View) args[0];
                delegate.notifyEmailCheck(contact, view);
                return null;
            }
        }
        // Unmatched remainders ignore the click and return null.
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatch(100346, view);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
