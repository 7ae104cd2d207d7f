/*
 * VideoSink that passes each received VideoFrame to a Camera2Session capture callback through a
 * selector-based private dispatcher.
 */
package unnamed;

import com.vonage.webrtc.Camera2Session;
import com.vonage.webrtc.VideoFrame;
import com.vonage.webrtc.VideoSink;

import app.loader.FastRandomSource;

public final class FrameForwardSink implements VideoSink {
    public final Camera2Session.CaptureSessionCallback forwardCallback;

    public FrameForwardSink(Camera2Session.CaptureSessionCallback callback) {
        forwardCallback = callback;
    }

    private Object dispatchFrame(int selector, Object... args) {
        // Only remainder 1816 forwards args[0] as the frame. Other remainders of the seed-mixed
        // modulus do nothing and return null.
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1816:
                VideoFrame frame = (VideoFrame) args[0];
                forwardCallback.a(frame);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onFrame(VideoFrame frame) {
        dispatchFrame(183150, frame);
    }

    public Object invoke(int operation, Object... payload) {
        return dispatchFrame(operation, payload);
    }
}
