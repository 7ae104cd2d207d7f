/*
 * Runnable that captures a Session, a Stream and an int, and on run passes all three to the static
 * Session.p through handle.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.loader.FastRandomSource;

public final class StreamPublishTask implements Runnable {

    public final Session session;

    public final Stream stream;

    /**
     * Passed unchanged as the third argument of Session.p.
     */
    public final int value;

    public StreamPublishTask(Session session, Stream stream, int value) {
        this.session = session;
        this.stream = stream;
        this.value = value;
    }

    private Object handle(int i, Object... args) {
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 2146:
                Session.p(this.session, this.stream, this.value);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The return value is ignored, and if the code reaches no case, the task does nothing.
        handle(234560, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
