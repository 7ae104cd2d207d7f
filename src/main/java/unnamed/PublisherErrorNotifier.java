/*
 * Runnable that captures a publisher and an error and, when run, passes both to PublisherKit.r.
 * dispatch makes the same call when the reduced op is 2146 and returns null in every case.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;

import app.loader.FastRandomSource;

public final class PublisherErrorNotifier implements Runnable {
    public final PublisherKit publisher;
    public final OpentokError error;

    public PublisherErrorNotifier(PublisherKit publisher, OpentokError error) {
        this.publisher = publisher;
        this.error = error;
    }

    @Override
    public final void run() {
        PublisherKit.r(publisher, error);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                PublisherKit.r(publisher, error);
                return null;
            default:
                return null;
        }
    }
}
