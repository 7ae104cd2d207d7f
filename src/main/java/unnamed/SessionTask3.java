/*
 * Runnable that pairs a Session with an id string and passes both to the static Session.o when
 * run.
 */
package unnamed;

import app.integrity.Entropy;

import com.opentok.android.Session;

public final class SessionTask3
implements Runnable {
    public final Session session;
    public final String sessionId;

    public SessionTask3(Session sessionRef, String sessionId) {
        this.session = sessionRef;
        this.sessionId = sessionId;
    }

    private Object runSession(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1969: {
                // Both values were captured at construction, so the call sees the id as it was
                // when the task was made.
                Session.o(this.session, this.sessionId);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object ... args) {
        return this.runSession(code, args);
    }

    @Override
    public final void run() {
        this.runSession(100711, new Object[0]);
    }
}
