/*
 * Click listener tied to one contact and its view holder. Each click calls dispatch with a fixed
 * command and the clicked view. When the reduced command matches, dispatch forwards the stored
 * contact and that view to the holder's own dispatch.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

import app.loader.FastRandomSource;

public final class InviteContactClickListener2 implements View.OnClickListener
{
	
	public final TelevisitContact			contact;
	public final InviteContactAdapter.ContactViewHolder	listener;
	
	public InviteContactClickListener2(final InviteContactAdapter.ContactViewHolder listener, final TelevisitContact contact)
	{
		this.listener = listener;
		this.contact = contact;
	}
	
	
	@Override
	public final void onClick(final View view)
	{
		dispatch(213751, view);
	}
	
	public Object dispatch(final int command, final Object... arguments)
	{
		// Command ids are reduced modulo a key known only at runtime.
		switch(command % (0xdfb3eda4 ^ FastRandomSource.seed()))
		{
			case 1769:
				// The view arrives as the first argument because onClick passes it there. Commands
				// that do not match fall through, and the method returns null.
				final View view = (View) arguments[0];
				
				this.listener.dispatch(94511, this.contact, view);
			break;
		}

		return null;
	}
}
