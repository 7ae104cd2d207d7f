/*
 * Runnable that, when run, passes the stored publisher and stream to PublisherKit.n through a
 * selector-based handle method.
 */
package unnamed;

import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

import app.integrity.Entropy;

public final class PublisherStreamTask implements Runnable{
    public final PublisherKit publisher;
    public final Stream stream;
    public PublisherStreamTask(PublisherKit publisher, Stream stream){
        this.publisher = publisher;
        this.stream = stream;
    }
    @Override
    public final void run() {
        // The selector is reduced in handle. Only a matching remainder makes the call.
        this.handle(159486);
    }

    private Object handle(int n, Object ... args) {
        // Default returns null without acting. The one case falls out to the PublisherKit.n call.
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            default: {
                return null;
            }
            case 1969:
        }
        PublisherKit.n(this.publisher, this.stream);
        return null;
    }

    public Object dispatch(int n, Object... args) {
        return this.handle(n, args);
    }
}
