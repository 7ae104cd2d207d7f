/*
 * Runnable that captures a Publisher and an OpentokError at construction so the static Publisher.y
 * can later be called with both. run passes a fixed key to dispatch; a branch chosen from the key
 * modulo 0x5eca1f1a XOR Entropy.lazyHash() makes that call, and any other returns null.
 */
package unnamed;

import app.integrity.Entropy;

import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;

public final class PublisherErrorTask2 implements Runnable {
    public final Publisher publisher;
    public final OpentokError error;

    public PublisherErrorTask2(Publisher publisher, OpentokError error) {
        this.publisher = publisher;
        this.error = error;
    }

    @Override
    public final void run() {
        this.dispatch(100711);
    }

    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1969:
            Publisher.y(this.publisher, this.error);
            return null;
        default:
            return null;
        }
    }
}
