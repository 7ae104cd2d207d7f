/*
 * Runnable that stores a SubscriberKit and a stream id and, when run, passes both to the static
 * SubscriberKit.s method via handle with a fixed opcode.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import integrity.ConfigConstants;

public final class SubscriberStreamTask2 implements Runnable {

    public final SubscriberKit subscriber;
    public final String streamId;

    public SubscriberStreamTask2(SubscriberKit subscriberKit, String streamId) {
        this.subscriber = subscriberKit;
        this.streamId = streamId;
    }

    /**
     * Only the matching remainder makes the call with the two stored fields; any other remainder
     * does nothing, and the result is always null.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 1969:
                SubscriberKit.s(this.subscriber, this.streamId);
                break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void run() {
        handle(39585);
    }
}
