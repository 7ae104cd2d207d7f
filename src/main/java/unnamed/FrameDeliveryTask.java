/*
 * Runnable that holds a VideoSource and a VideoFrame and, when run, passes the frame to source.a
 * through an id-keyed switch. The pair is set at construction, so each task carries one frame for
 * one source.
 */
package unnamed;

import com.vonage.webrtc.VideoFrame;
import com.vonage.webrtc.VideoSource;

public final class FrameDeliveryTask implements Runnable {

    public final VideoSource source;
    public final VideoFrame frame;

    public FrameDeliveryTask(VideoSource source, VideoFrame frame) {
        this.source = source;
        this.frame = frame;
    }


    /**
     * Only a remainder of 1969 does the hand-off. Any other id returns null and does nothing.
     */
    private Object deliverFrame(int env, Object... context) {
        switch (env % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 1969: {
                source.a(frame);
                return null;
            }
            default: {
                return null;
            }
        }
    }


    public Object dispatch(int env, Object... context) {
        return deliverFrame(env, context);
    }

    @Override
    public final void run() {
        deliverFrame(53691, new Object[] {});
    }
}
