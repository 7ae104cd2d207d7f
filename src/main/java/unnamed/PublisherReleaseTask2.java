/*
 * Runnable that holds a PublisherKit and, when run, hands it to the static PublisherKit.o method
 * through handle with a fixed opcode.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import integrity.ConfigConstants;

public final class PublisherReleaseTask2 implements Runnable {

    public final PublisherKit publisher;

    public PublisherReleaseTask2(PublisherKit publisher) {
        this.publisher = publisher;
    }

    /**
     * Only the matching remainder makes the call; any other remainder does nothing, and the result
     * is always null.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 1969:
                PublisherKit.o(this.publisher);
                break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void run() {
        handle(152433);
    }
}
