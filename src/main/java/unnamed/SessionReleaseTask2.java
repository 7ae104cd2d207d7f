/*
 * Runnable that calls the static Session.T on the Session captured at construction. run passes a
 * fixed opcode to handle, reduced modulo a value derived from Entropy.lazyHash(). Only remainder
 * 1969 makes the call.
 */
package unnamed;

import com.opentok.android.Session;

import app.integrity.Entropy;

public final class SessionReleaseTask2 implements Runnable {
    public final Session session;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                Session.T(session);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public SessionReleaseTask2(Session session) {
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        handle(74850, new Object[0]);
    }
}
