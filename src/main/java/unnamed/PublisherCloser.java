/*
 * Runnable that calls PublisherKit.l with a stored PublisherKit when run, so the call can be
 * posted to another thread or handler; run and dispatch both go through the same private switch.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.loader.FastRandomSource;

public final class PublisherCloser implements Runnable {
    public final PublisherKit publisher;

    public PublisherCloser(PublisherKit publisher) {
        this.publisher = publisher;
    }

    private Object closePublisher(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                PublisherKit.l(this.publisher);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // No extra arguments are passed, so args arrives as an empty array.
        closePublisher(124738);
    }

    public Object dispatch(int i, Object... args) {
        return closePublisher(i, args);
    }
}
