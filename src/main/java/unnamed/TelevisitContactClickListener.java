/*
 * Forwards a tap to the contact activity's onAddContactClick with the tapped view, when the code's
 * remainder against a value derived from Entropy.lazyHash() is 1604; any other remainder makes the
 * tap do nothing.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.invitecontact.TelevisitContactActivity;

import app.integrity.Entropy;

public final class TelevisitContactClickListener implements View.OnClickListener {
    /**
     * Held by a strong reference for the listener's lifetime, so the listener keeps the activity
     * reachable while it is registered.
     */
    public final TelevisitContactActivity activity;

    public TelevisitContactClickListener(final TelevisitContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(0xab92, v);
    }

    private Object dispatchClick(int code, Object... args) {
        int opcode = code % (Entropy.lazyHash() ^ 0x5eca1f1a);
        switch (opcode) {
            case 1604:
                View v = (View) args[0];
                activity.onAddContactClick(v);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
