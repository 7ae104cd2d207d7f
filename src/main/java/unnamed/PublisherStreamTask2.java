/*
 * Runnable that captures a publisher and a stream. When run, it passes both to the static
 * PublisherKit.t through the private dispatch, so the call can be queued wherever a Runnable is
 * accepted.
 */
package unnamed;

import app.integrity.Entropy;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

public final class PublisherStreamTask2 implements Runnable {
    public final PublisherKit publisher;
    public final Stream stream;

    public PublisherStreamTask2(PublisherKit publisherKit, Stream stream) {
        this.publisher = publisherKit;
        this.stream = stream;
    }

    // Routes each call by its index modulo a runtime key.
    private Object dispatch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                PublisherKit.t(publisher, stream);
        }

        return null;
    }

    @Override
    public final void run() {
        dispatch(135976);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
