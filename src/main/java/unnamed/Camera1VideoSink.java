/*
 * Implements VideoSink by passing each incoming VideoFrame to the held Camera1Session's a method
 * through a selector-based router.
 */
package unnamed;

import com.vonage.webrtc.Camera1Session;
import com.vonage.webrtc.VideoFrame;
import com.vonage.webrtc.VideoSink;

import app.integrity.Entropy;

public final class Camera1VideoSink implements VideoSink {
    public final Camera1Session session;

    public Camera1VideoSink(Camera1Session session) {
        this.session = session;
    }

    private Object handleFrame(int i, Object... objArr) {
        // The selector is reduced modulo a value from Entropy.lazyHash; other remainders drop the
        // frame and return null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1650:
                VideoFrame videoFrame = (VideoFrame) objArr[0];
                this.session.a(videoFrame);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onFrame(VideoFrame videoFrame) {
        handleFrame(227346, videoFrame);
    }

    /**
     * Exposes the same router, so a caller with a selector can hand in a frame directly.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleFrame(i, objArr);
    }
}
