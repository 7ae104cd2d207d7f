/*
 * Captures a Session and a Connection at construction and, when run, passes both to Session.r
 * through its private dispatch.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

import app.loader.FastRandomSource;

/** Runnable that calls Session.r with the session and connection */
public final class SessionConnectionRunnable implements Runnable {

    /**
     * Both fields are final, so the pair passed to Session.r is fixed for the runnable's lifetime.
     */
    public final Session session;
    public final Connection connection;

    /**
     * Creates a runnable to call Session.r(session, connection)
     */
    public SessionConnectionRunnable(Session session, Connection connection) {
        this.session = session;
        this.connection = connection;
    }

    private Object dispatch(int mode, Object... args) {
        switch (mode % (0xdfb3eda4 ^ FastRandomSource
                .getSeed())) {
            // Only this selector makes the call; if run's mode reduces to anything else, run
            // returns without doing anything.
            case 2146:
                Session.r(session, connection);
                return null;

            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(216682);
    }

    public Object dispatch2(int mode, Object... args) {
        return dispatch(mode, args);
    }
}
