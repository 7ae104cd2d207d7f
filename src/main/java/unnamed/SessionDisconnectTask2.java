/*
 * Runnable holding one Session that, when run, passes it to the static Session.D. The switch case
 * is chosen from the id's remainder modulo 0x5eca1f1a XOR Entropy.value(), and any other case
 * returns null without touching the session.
 */
package unnamed;

import com.opentok.android.Session;

import app.integrity.Entropy;

public final class SessionDisconnectTask2 implements Runnable {
    public final Session session;

    public SessionDisconnectTask2(Session session) {
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        handle(152433, new Object[0]);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1969:
                Session.D(this.session);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
