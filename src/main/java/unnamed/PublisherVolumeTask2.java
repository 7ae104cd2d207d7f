/*
 * Runnable that captures a PublisherKit and a float volume at construction and, when run, passes
 * both to the static PublisherKit.s through dispatchImpl.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.integrity.Entropy;

public final class PublisherVolumeTask2 implements Runnable {

    public final PublisherKit publisher;
    public final float volume;

    public PublisherVolumeTask2(PublisherKit publisher, float volume) {
        this.publisher = publisher;
        this.volume = volume;
    }

    private Object dispatchImpl(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                PublisherKit.s(this.publisher, this.volume);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchImpl(code, args);
    }

    @Override
    public final void run() {
        // A fixed code that lands on no case makes run return without calling PublisherKit.s.
        this.dispatchImpl(107764);
    }
}
