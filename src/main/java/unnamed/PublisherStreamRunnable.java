/*
 * Binds a PublisherKit and a Stream, so PublisherKit.t can later be invoked with both from a
 * Runnable, routed through handle with a fixed id.
 */
package unnamed;

import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

import app.loader.FastRandomSource;

public final class PublisherStreamRunnable
implements Runnable {
    public final PublisherKit publisher;
    public final Stream stream;

    public PublisherStreamRunnable(PublisherKit publisher, Stream stream) {
        this.publisher = publisher;
        this.stream = stream;
    }

    // Selects the member to run from the id reduced by a runtime key.
    private Object handle(int id, Object ... args) {
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                PublisherKit.t(this.publisher, this.stream);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    @Override
    public final void run() {
        // The call happens only when the fixed id reduces to the publisher case under the runtime
        // key; any other case returns without effect.
        this.handle(155386);
    }
}
