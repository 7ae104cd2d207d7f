/*
 * A Runnable that, when run, passes its stored Session to the static Session.T through an id-keyed
 * switch. An id that matches no case does nothing.
 */
package unnamed;

import com.opentok.android.Session;

import app.loader.FastRandomSource;

public final class SessionResumeTask implements Runnable {
    public final Session session;

    public SessionResumeTask(Session session) {
        this.session = session;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                Session.T(session);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(209020);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
