/*
 * Runnable that holds an OpenTok Session and, when run, passes it to the static Session.F through
 * the private dispatch; indices outside the one handled branch do nothing.
 */
package unnamed;

import app.integrity.Entropy;
import com.opentok.android.Session;

public final class SessionTask implements Runnable {
    public final Session session;

    public SessionTask(Session session) {
        this.session = session;
    }

    // Routes each call by its index modulo a runtime key.
    private Object dispatch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                Session.F(session);
                break;
        }

        return null;
    }

    @Override
    public final void run() {
        dispatch(213559);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
