/*
 * Per-row click listener for the invite contact list that captures a ContactViewHolder and that
 * row's TelevisitContact. onClick sends the clicked view with a fixed code to handleClick. When
 * the reduced code hits its case, handleClick calls notifyInviteClick with the captured contact
 * and the view, so each click stays tied to the contact it was built with.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

public final class TelevisitClickListener implements View.OnClickListener {
    public final InviteContactAdapter.ContactViewHolder callback;
    public final TelevisitContact contact;

    private Object handleClick(int code, Object... args) {
        switch ( code % ( 0x5eca1f1a ^ app.integrity.Entropy.lazyHash() ) ) {
              case 1604:
                    View view = (View)args[0];
                    callback.notifyInviteClick(contact, view); return null;
        }
      return null;
    }

    @Override
    final public void onClick(View view) {     handleClick(46273, view); }

    public Object dispatch(int code, Object... args) {
          return handleClick(code, args);
    }

    public TelevisitClickListener(InviteContactAdapter.ContactViewHolder callback, TelevisitContact contact) {
        this.callback = callback;
        this.contact = contact;
    }
}
