/*
 * Routes a view click to the owning activity's phone handler. onClick passes a fixed id and the
 * view to handle, which reduces the id modulo a value built from Entropy.lazyHash() and calls
 * onPhoneClick with that view when the remainder is 1604.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.AddTelevisitContactActivity;

import app.integrity.Entropy;

public final class AddTelevisitContactClickListener3 implements View.OnClickListener {
    public final AddTelevisitContactActivity activity;

    public AddTelevisitContactClickListener3(AddTelevisitContactActivity activity1) {
        activity = activity1;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604: {
                View view = (View) args[0];
                activity.onPhoneClick(view);
                return null;
            }
            default: return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(109750, view);
    }

    /**
     * Runs the same switch for any id. An unmatched remainder returns null and does nothing.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
