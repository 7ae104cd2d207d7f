/*
 * Passes focus changes on a view to the contact view holder, along with the contact captured when
 * the listener was built. onFocusChange packs the view and the focus flag into dispatch, whose
 * body unpacks them by position.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

import app.integrity.Entropy;

public final class ContactFocusListener implements View.OnFocusChangeListener {

  public final InviteContactAdapter.ContactViewHolder listener;
  public final TelevisitContact contact;

  public ContactFocusListener(InviteContactAdapter.ContactViewHolder listener, TelevisitContact contact) {
    this.listener = listener;
    this.contact = contact;
  }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        dispatch(18105, view, hasFocus);
    }
    
    // Runs the body selected by the id, reduced by a runtime key.
    private Object dispatch(int id, Object... args) {
    	switch(id%(0x5eca1f1a^Entropy.lazyHash())) {
		case 1648:
			{
				View view = (View)args[0];
				// The unboxing expects args[1] to be a Boolean, which onFocusChange supplies by
				// autoboxing hasFocus.
				boolean hasFocus = (Boolean)args[1];
				this.listener.onContactFocusChange(this.contact, view, hasFocus);
				return null;
			}
		default:
			// Reduced ids other than 1648 do nothing and return null.
			return null;
    	}
    }


	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}
}
