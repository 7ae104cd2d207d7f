/*
 * Runnable that captures a Session and the MuteForcedInfo it received, so the static Session.Q can
 * be called with both when run. run forwards a fixed key to dispatch, which picks a branch from
 * the key modulo 0x5eca1f1a XOR Entropy.lazyHash(). A non-matching result makes no call.
 */
package unnamed;

import app.integrity.Entropy;

import com.opentok.android.MuteForcedInfo;
import com.opentok.android.Session;

public final class SessionMuteTask implements Runnable {
    public final Session session;
    public final MuteForcedInfo muteForcedInfo;

    public SessionMuteTask(Session session, MuteForcedInfo muteForcedInfo) {
        this.session = session;
        this.muteForcedInfo = muteForcedInfo;
    }

    @Override
    public final void run() {
        this.dispatch(138327);
    }

    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1969:
            Session.Q(this.session, this.muteForcedInfo);
            return null;
        default:
            return null;
        }
    }
}
