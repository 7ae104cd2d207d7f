/*
 * Runnable that captures a Session, a Stream and two ints. When run, it routes a fixed key into
 * invokeSubscribe, which calls the static Session.M with all four if the key lands on case 2146.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.loader.FastRandomSource;

public final class StreamSubscribeTask2 implements Runnable {
    public final Session session;
    public final Stream stream;
    public final int width;
    public final int height;

    public StreamSubscribeTask2(Session session, Stream stream, int width, int height) {
        // All four fields are final and set only here, so every run uses the same session, stream
        // and sizes.
        this.session = session;
        this.stream = stream;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        this.invokeSubscribe(209020);
    }

    private Object invokeSubscribe(int i, Object... objects) {
        switch (i%(0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // No break follows, but this is the last label, so control leaves the switch and
                // null is returned.
                Session.M(session, stream, width, height);
        }
        return null;
    }

    public Object dispatch(int i, Object... objects){
        return invokeSubscribe(i, objects);
    }
}
