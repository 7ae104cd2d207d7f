/*
 * Runnable that holds a Session and passes it to Session.D when run. dispatch makes the same call
 * when the reduced op is 2146; other ops do nothing, and both return null.
 */
package unnamed;

import com.opentok.android.Session;

import app.loader.FastRandomSource;

public final class SessionDisconnector2 implements Runnable {
    public final Session session;

    public SessionDisconnector2(Session session) {
        this.session = session;
    }

    @Override
    public final void run() {
        Session.D(session);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                Session.D(session);
                return null;
            default:
                return null;
        }
    }
}
