/*
 * Click listener bound to one TelevisitContact that forwards each click to its ContactViewHolder
 * together with that contact.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

import app.loader.FastRandomSource;

public final class InviteContactClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View view) {
    handleClick(180549, view);
  }

  /**
   * Exposes the same coded handler, so callers can run the click path without a View event.
   */
  public Object dispatch(int op, Object... args) {
    return handleClick(op, args);
  }


  public InviteContactClickListener(InviteContactAdapter.ContactViewHolder listener, TelevisitContact contact) {
    this.listener = listener;
    this.contact = contact;
  }

  private Object handleClick(int code1, Object... params) {
    // Only remainder 1769 does work: it forwards the contact and the clicked view to the holder
    // under code 186454. Every other remainder returns null and does nothing.
    switch (code1 % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1769: {
        View view = (View) params[0];
        this.listener.dispatch(186454, this.contact, view);
        return null;
      }
      default:
        return null;
    }
  }

  public final InviteContactAdapter.ContactViewHolder listener;
  public final TelevisitContact contact;
}
