/*
 * Forwards a button click to AddTelevisitContactActivity.onSendInviteClick. onClick packs the
 * clicked view into an argument array and hands it to a private switch keyed on the reduced code.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

public final class AddContactClickListener3
implements View.OnClickListener {
    public final AddTelevisitContactActivity activity;

    public AddContactClickListener3(AddTelevisitContactActivity addTelevisitContactActivity) {
        this.activity = addTelevisitContactActivity;
    }

    private Object handleClick(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1604: {
                // args[0] must be a View. onClick always supplies one, but a direct dispatch call
                // passing another type fails here with ClassCastException.
                View view = (View)args[0];
                this.activity.onSendInviteClick(view);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(215545, view);
    }

    public Object dispatch(int code, Object ... args) {
        return this.handleClick(code, args);
    }
}
