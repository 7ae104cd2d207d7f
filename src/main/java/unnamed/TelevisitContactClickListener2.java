/*
 * A click listener that reports a phone tap on one TelevisitContact to its ContactViewHolder.
 * onClick passes the clicked view as args[0] to handleClick. On remainder 1604, handleClick calls
 * onPhoneClick with the stored contact and that view. Other remainders do nothing.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

import app.integrity.Entropy;

public final class TelevisitContactClickListener2 implements View.OnClickListener {
   public final InviteContactAdapter.ContactViewHolder callback;
   public final TelevisitContact contact;

   public TelevisitContactClickListener2(InviteContactAdapter.ContactViewHolder callback, TelevisitContact contact) {
      this.callback = callback;
      this.contact = contact;
   }

   private Object handleClick(int command, Object... args) {
      switch (command % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1604: {
         View view = (View) args[0];
         // The contact is fixed when the listener is built, so a recycled holder needs a new
         // listener to report a different contact.
         this.callback.onPhoneClick(this.contact, view);
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View view) {
      this.handleClick(234353, view);
   }

   public Object dispatch(int command, Object... args) {
      return this.handleClick(command, args);
   }
}
