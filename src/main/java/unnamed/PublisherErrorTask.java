/*
 * Captures a PublisherKit and an OpentokError at construction and passes both to the static
 * PublisherKit.r when run. run supplies only an id, and the case is picked from its remainder
 * modulo 0x5eca1f1a XOR Entropy.value(). Any other case leaves the publisher untouched and returns
 * null.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;

import app.integrity.Entropy;

public final class PublisherErrorTask implements Runnable {
    public final OpentokError error;
    public final PublisherKit publisher;

    public PublisherErrorTask(PublisherKit publisherKit, OpentokError opentokError) {
        this.publisher = publisherKit;
        this.error = opentokError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        handle(159486);
    }

    // Every entry point goes through here with an encoded case id.
    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1969:
                PublisherKit.r(this.publisher, this.error);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
