/*
 * Captures a PublisherKit and a Stream so that running it later passes both to PublisherKit.k.
 * run() routes through notifyStream, which picks its case by the op id modulo a key mixed with
 * Entropy.lazyHash().
 */
package unnamed;

import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

import app.integrity.Entropy;

public final class StreamEventRunnable implements Runnable {

    public final PublisherKit publisher;
    public final Stream stream;

    public StreamEventRunnable(PublisherKit publisher, Stream stream) {
        this.publisher = publisher;
        this.stream = stream;
    }

    /**
     * Only one case does anything; other ids return null.
     */
    private Object notifyStream(int opId, Object ... args) {
        switch (opId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                PublisherKit.k(publisher, stream);
                break;
            }

        }


        return null;
    }

    @Override
    public final void run() {
        notifyStream(178294);
    }

    public Object dispatch(int n, Object... args) {
        return notifyStream(n, args);
    }
}
