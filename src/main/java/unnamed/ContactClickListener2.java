/*
 * Click listener for one contact row. onClick passes the clicked view to a private handler. Its
 * single case forwards the contact and that view to the view holder's dispatcher, and every other
 * index does nothing.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

import app.loader.FastRandomSource;

public final class ContactClickListener2 implements View.OnClickListener {
    public final InviteContactAdapter.ContactViewHolder listener;
    public final TelevisitContact contact;

    public ContactClickListener2(InviteContactAdapter.ContactViewHolder listener, TelevisitContact contact) {
        this.listener = listener;
        this.contact = contact;
    }

    private Object handleClick(int _int, Object... params) {
        // The case comes from the remainder against a seed-derived divisor; an index with no
        // matching case returns null instead of failing.
        switch (_int % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769:
            {
                // params[0] must be a View, otherwise the cast throws ClassCastException.
                this.listener.dispatch(112391, this.contact, (View) params[0]);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(162671, view);
    }

    public Object dispatch(int _int, Object... params) {
        return this.handleClick(_int, params);
    }

}
