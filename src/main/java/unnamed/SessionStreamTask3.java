/*
 * Runnable that holds a Session, a Stream and an int and, when run, passes all three to the static
 * Session.N through an id-keyed switch.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

public final class SessionStreamTask3 implements Runnable {

    public final Session session;

    public final Stream stream;

    /**
     * Passed unchanged as the third argument to Session.N. This class puts no limit on its range.
     */
    public final int index;

    public SessionStreamTask3(Session session, Stream stream, int index) {
        this.session = session;
        this.stream = stream;
        this.index = index;
    }

    private Object runTask(int procId, Object... context) {
        // Only a remainder of 1969 makes the call. Other ids return null and have no effect.
        switch (procId % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 1969: {
                Session.N(session, stream, index);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void run() {
        runTask(131274, new Object[] {});
    }

    public Object dispatch(int procId, Object... context) {
        return runTask(procId, context);
    }
}
