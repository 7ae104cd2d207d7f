/*
 * Forwards a click to AddTelevisitContactActivity.onFirstNameClick with the clicked view, through
 * handle's keyed case dispatch. The activity is fixed at construction.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

import app.integrity.Entropy;

public final class ContactAddClickListener implements View.OnClickListener {
    public final AddTelevisitContactActivity activity;

    public ContactAddClickListener(AddTelevisitContactActivity addTelevisitContactActivity) {
        this.activity = addTelevisitContactActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity is called only if 152068 modulo the runtime key leaves 1604. Otherwise
        // handle returns null and the click does nothing.
        handle(152068, view);
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                this.activity.onFirstNameClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
