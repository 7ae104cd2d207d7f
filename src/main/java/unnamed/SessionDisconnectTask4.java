/*
 * Runnable that captures a Session and a session id string so the static Session.q can be called
 * with both later. run routes through dispatch, which selects a branch from the key modulo
 * 0x5eca1f1a XOR Entropy.lazyHash(). Any other result returns null.
 */
package unnamed;

import app.integrity.Entropy;

import com.opentok.android.Session;

public final class SessionDisconnectTask4 implements Runnable {
    public final Session session;
    public final String sessionId;

    public SessionDisconnectTask4(Session session, String sessionId) {
        this.session = session;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        this.dispatch(161837);
    }

    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1969:
            Session.q(this.session, this.sessionId);
            return null;
        default:
            return null;
        }
    }
}
