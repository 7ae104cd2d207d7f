/*
 * Runnable that keeps one PublisherKit and, when run, passes it to the static PublisherKit.w
 * method.
 */
package unnamed;

import com.opentok.android.PublisherKit;

public final class PublisherCleanupTask implements Runnable {

    public final PublisherKit publisher;

    public PublisherCleanupTask(PublisherKit publisher) {
        this.publisher = publisher;
    }

    @Override
    public final void run() {
        PublisherKit.w(publisher);
    }
}
