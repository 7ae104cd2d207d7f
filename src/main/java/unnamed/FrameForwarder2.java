/*
 * VideoSink that hands each received frame to a VideoSource. onFrame passes the frame with a fixed
 * selector into a seed-reduced switch, and the 1816 branch calls source.b with that frame.
 */
package unnamed;

import com.vonage.webrtc.VideoFrame;
import com.vonage.webrtc.VideoSink;
import com.vonage.webrtc.VideoSource;

import app.loader.FastRandomSource;

public final class FrameForwarder2 implements VideoSink {
    public final VideoSource source;

    private Object dispatchFrame(int i, Object... args) {
        // Every other remainder drops the frame and returns null. In the 1816 case, args[0] must
        // be a VideoFrame.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1816:
                this.source.b((VideoFrame) args[0]);
                return null;
            default:
                return null;
        }
    }

    public FrameForwarder2(VideoSource videoSource) {
        this.source = videoSource;
    }

    @Override
    public final void onFrame(VideoFrame videoFrame) {
        dispatchFrame(37572, videoFrame);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchFrame(i, args);
    }
}
