/*
 * Runnable that holds one video source and one frame and, when run, passes the frame to the
 * source's a method through an op-code switch.
 */
package unnamed;

import com.vonage.webrtc.VideoFrame;
import com.vonage.webrtc.VideoSource;

import app.loader.FastRandomSource;

public final class VideoFrameDeliveryTask implements Runnable
{
    public final VideoSource source;
    public final VideoFrame frame;

    public VideoFrameDeliveryTask(VideoSource source, VideoFrame frame)
    {
        this.source = source;
        this.frame = frame;
    }

    private Object dispatchTask(int code, Object... args)
    {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
        {
            case 2146:
                source.a(frame);
                return null;
        }
        return null;
    }

    @Override public final void run()
    {
        // The fixed code must reduce to the handled case for the frame to reach the source; any
        // other remainder does nothing and returns null.
        dispatchTask(249884);
    }

    public Object invoke(int code, Object... args)
    {
        return dispatchTask(code, args);
    }
}
