/*
 * Keeps a call id alongside the televisit activity, so a display name entered in DisplayNameDialog
 * reaches the activity together with its call. dispatch reduces the id modulo a seed-mixed
 * constant and acts only on remainder 457.
 */
package unnamed;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.loader.FastRandomSource;

public final class TelevisitCallCallback implements DisplayNameDialog.Callback {
    public final TelevisitCallActivity activity;
    public final String callId;


    public TelevisitCallCallback(TelevisitCallActivity activity, String callId) {
        this.activity = activity;
        this.callId = callId;
    }

    private Object dispatchCallback(int id, Object... a) {
        Object result = null;
        int op = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 457:
                String i = (String) a[0];
                // Passes the stored call id first and the entered name second.
                activity.onDisplayNameEntered(this.callId, i);
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCallback(id, args);
    }
}
