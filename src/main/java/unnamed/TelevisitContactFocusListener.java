/*
 * Focus listener for a contact row in the invite list. It keeps the view holder and the
 * TelevisitContact. On every focus change it routes the view and focus flag, so the matching case
 * calls notifyPhoneFocus with the contact first.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;
import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

/**
 * OnFocusChangeListener implementation for InviteContactAdapter.ContactViewHolder.
 */
public final class TelevisitContactFocusListener implements View.OnFocusChangeListener {

    public final InviteContactAdapter.ContactViewHolder owner;
    public final TelevisitContact contact;

    public TelevisitContactFocusListener(InviteContactAdapter.ContactViewHolder owner, TelevisitContact contact) {
        this.owner = owner;
        this.contact = contact;
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 1648: {
                View view = (View) args[0];
                // The focus flag arrives boxed in the argument array and is unboxed here, so the
                // argument order must match what onFocusChange packs.
                boolean hasFocus = (Boolean) args[1];
                owner.notifyPhoneFocus(contact, view, hasFocus);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        route(83933, view, hasFocus);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
