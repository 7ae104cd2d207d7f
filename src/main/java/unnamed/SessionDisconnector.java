/*
 * Runnable that captures one Session and, when run, passes it to Session.K if the opcode's
 * remainder is 1969; any other remainder does nothing.
 */
package unnamed;

import com.opentok.android.Session;

import app.integrity.Entropy;

public final class SessionDisconnector implements Runnable {
    public final Session session;

    public SessionDisconnector(Session session) {
        this.session = session;
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                Session.K(this.session);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(173592);
    }
}
