/*
 * Runnable that holds a Session and a Stream and, when run, passes both to the static Session.P
 * through handle; StreamPublishTask follows the same pattern with an extra int and Session.p.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.loader.FastRandomSource;

public final class StreamSessionTask implements Runnable {

    public final Session session;

    public final Stream stream;

    public StreamSessionTask(Session session, Stream stream) {
        this.session = session;
        this.stream = stream;
    }

    private Object handle(int i, Object... args) {
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 2146:
                Session.P(this.session, this.stream);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The return value is ignored, and if the code reaches no case, Session.P is not called.
        handle(122184, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
