/*
 * Runnable that applies Session.x to a stored session and stream. run forwards an operation number
 * to a private routine whose matching case makes that call, and dispatch exposes the same routine.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.loader.FastRandomSource;

public final class StreamSubscribeTask implements Runnable {
    /**
     * Both fields are fixed at construction, so every run acts on the same session and stream.
     */
    public final Session session;
    public final Stream stream;

    public StreamSubscribeTask(Session session, Stream stream) {
        this.session = session;
        this.stream = stream;
    }

    private Object runSubscribe(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 2146:
                Session.x(session, stream);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        runSubscribe(165602);
    }

    public Object dispatch(int op, Object... args) {
        return runSubscribe(op, args);
    }
}
