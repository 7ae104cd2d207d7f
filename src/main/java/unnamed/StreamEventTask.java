/*
 * Captures a Session, a Stream and two int values so that a later run() passes all four to
 * Session.S on whichever thread executes it.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.loader.FastRandomSource;

public final class StreamEventTask implements Runnable {
    public final Session session;
    public final Stream stream;
    public final int reason;
    public final int code;

    public StreamEventTask(Session session, Stream stream, int reason, int code) {
        this.session = session;
        this.stream = stream;
        this.reason = reason;
        this.code = code;
    }

    private Object handle(int d, Object... dArray) {
        switch (d % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // Falls through to default, so handle returns null whether or not this branch ran.
                Session.S(this.session, this.stream, this.reason, this.code);
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        this.handle(60888);
    }

    public Object dispatch(int d, Object... dArray) {
        return this.handle(d, dArray);
    }
}
