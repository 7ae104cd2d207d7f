/*
 * A Runnable that captures a Session, a Stream and an int mode. When run, it passes all three to
 * the static Session.L through the integer-keyed handler. The captured values are final, so the
 * call always uses what was given at construction, whenever the task runs. Any selector outside
 * the listed case does nothing.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.loader.FastRandomSource;

public final class SessionEventTask implements Runnable {
    public final Session session;
    public final Stream stream;
    public final int mode;
    
    public SessionEventTask(final Session session, final Stream stream, final int mode) {
        this.session = session;
        this.stream = stream;
        this.mode = mode;
    }
    
    private Object handle(final int n, final Object... array) {
        switch (n % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            default: {
                return null;
            }
            case 2146: {
                Session.L(this.session, this.stream, this.mode);
                return null;
            }
        }
    }
    
    @Override
    public final void run() {
        this.handle(50672, new Object[0]);
    }
    
    public Object dispatch2(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
