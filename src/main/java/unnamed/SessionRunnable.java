/*
 * Runnable holding an OpenTok Session that, when run, invokes Session.F on it through handle with
 * a fixed id, so the call can be posted to another thread or handler.
 */
package unnamed;

import com.opentok.android.Session;

import app.loader.FastRandomSource;

public final class SessionRunnable
implements Runnable {
    public final Session session;

    public SessionRunnable(Session session) {
        this.session = session;
    }

    // Selects the member to run from the id reduced by a runtime key.
    private Object handle(int id, Object ... args) {
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                Session.F(this.session);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    @Override
    public final void run() {
        // If the fixed id reduces to any case other than the session case, run does nothing.
        this.handle(247330);
    }
}
