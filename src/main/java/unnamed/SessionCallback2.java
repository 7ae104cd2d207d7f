/*
 * Listens for a confirmed display name and passes it to TelevisitCallActivity.sendSignal, together
 * with the session id captured at construction. The call goes through handle's keyed case
 * dispatch.
 */
package unnamed;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.integrity.Entropy;

public final class SessionCallback2 implements DisplayNameDialog.Listener {
    public final TelevisitCallActivity activity;
    public final String sessionId;

    public SessionCallback2(TelevisitCallActivity televisitCallActivity, String str) {
        this.activity = televisitCallActivity;
        this.sessionId = str;
    }

    @Override
    public final void onNameConfirmed(String str) {
        // The activity is called only if 233145 modulo the runtime key leaves 396. Otherwise the
        // confirmed name goes unused.
        handle(233145, str);
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 396:
                this.activity.sendSignal(this.sessionId, (String) os[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
