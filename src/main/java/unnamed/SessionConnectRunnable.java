/*
 * Captures a Session, two strings and a Connection so that running it later passes all four, in
 * constructor order, to Session.w. run() routes through invokeSessionWrite, which picks its case
 * by the op id modulo a key mixed with Entropy.lazyHash().
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

import app.integrity.Entropy;

public final class SessionConnectRunnable implements Runnable {
    public final Session session;
    public final String sessionId;
    public final String token;
    public final Connection connection;

    public SessionConnectRunnable(Session session, String sessionId, String token, Connection connection) {
        this.session = session;
        this.sessionId = sessionId;
        this.token = token;
        this.connection = connection;
    }

    /**
     * Only one case does anything; any other id returns null without calling the session.
     */
    private Object invokeSessionWrite(int opId, Object ... args) {
        switch (opId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                Session.w(session, sessionId, token, connection);
                break;
            }

        }


        return null;
    }

    @Override
    public final void run() {
        invokeSessionWrite(138327);
    }


    public Object dispatch(int n, Object ... args) {
        return invokeSessionWrite(n, args);
    }
}
