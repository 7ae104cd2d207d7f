/*
 * Runnable that, when run, passes its stored Session to the static Session.E. run reaches that
 * call only when its fixed id's remainder, taken against a divisor derived from
 * FastRandomSource.getSeed(), selects that branch; any other id does nothing and returns null.
 */
package unnamed;

import com.opentok.android.Session;

import app.loader.FastRandomSource;

public final class SessionEndRunnable implements Runnable {
    public final Session session;

    public SessionEndRunnable(Session session) {
        this.session = session;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                Session.E(session);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(132400);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
