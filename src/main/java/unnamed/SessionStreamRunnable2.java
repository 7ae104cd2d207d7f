/*
 * Runnable that captures a Session, a Stream and an int, then on run passes all three to the
 * static Session.G. The call can therefore happen later, on whatever thread runs the task.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.integrity.Entropy;

public final class SessionStreamRunnable2 implements Runnable {
    public final Session session;
    public final Stream stream;
    /**
     * Passed unchanged as the third argument of Session.G.
     */
    public final int streamIndex;

    public SessionStreamRunnable2(Session session, Stream stream, int n) {
        this.session = session;
        this.stream = stream;
        this.streamIndex = n;
    }

    @Override
    public final void run() {
        route(84254);
    }

    public Object dispatch(int methodId, Object... params) {
        return route(methodId, params);
    }

    private Object route(int methodId, Object... params) {
        // The key is methodId modulo a run-time value; one case makes the call.
        switch (methodId % (0x5eca1f1a ^ Entropy.value())) {
            case 1969: {
                Session.G(session, stream, streamIndex);
                return null;
            }
        }
        return null;
    }
}
