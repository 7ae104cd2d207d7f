/*
 * Runnable that captures a Session at construction and, when run, passes it to the static
 * Session.E through dispatchImpl.
 */
package unnamed;

import com.opentok.android.Session;

import app.integrity.Entropy;

public final class SessionDisconnectTask3 implements Runnable {
    public final Session session;

    public SessionDisconnectTask3(Session session) {
        this.session = session;
    }

    private Object dispatchImpl(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                Session.E(this.session);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchImpl(code, args);
    }

    @Override
    public final void run() {
        // If this code selects no case, run does nothing.
        this.dispatchImpl(86605);
    }
}
