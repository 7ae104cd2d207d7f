/*
 * A VideoSink that hands each VideoFrame it receives to the b method of the VideoSource given at
 * construction. The call goes through handle's keyed case dispatch.
 */
package unnamed;

import com.vonage.webrtc.VideoFrame;
import com.vonage.webrtc.VideoSink;
import com.vonage.webrtc.VideoSource;

import app.integrity.Entropy;

public final class FrameForwarder implements VideoSink {
    public final VideoSource source;

    public FrameForwarder(VideoSource source) {
        this.source = source;
    }

    @Override // com.vonage.webrtc.VideoSink
    public final void onFrame(VideoFrame videoFrame) {
        // The frame reaches the source only when 229697 modulo the runtime key leaves 1650.
        // Otherwise nothing is done with the frame.
        handle(229697, videoFrame);
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1650:
                this.source.b((VideoFrame) os[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
