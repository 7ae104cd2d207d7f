/*
 * Static helpers that crop and scale a video frame according to FrameAdaptationParameters and hand
 * the result to a VideoProcessor; both public methods go through one selector switch.
 */
package unnamed;

import com.vonage.webrtc.VideoFrame;
import com.vonage.webrtc.VideoProcessor;

import app.integrity.Entropy;

public final class VideoFrameAdapter {

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.seed())) {
            case 1:
                VideoProcessor videoProcessor = (VideoProcessor) args[0];
                VideoFrame videoFrame = (VideoFrame) args[1];
                VideoProcessor.FrameAdaptationParameters params = (VideoProcessor.FrameAdaptationParameters) args[2];
                VideoFrame adaptedFrame = adaptFrame(videoFrame, params);
                // A dropped frame yields null, and nothing is delivered.
                if (adaptedFrame != null) {
                    videoProcessor.onFrameCaptured(adaptedFrame);
                    // The adapted frame is released as soon as onFrameCaptured returns, so a
                    // processor that keeps it must retain it; the input frame is not released here
                    // and stays the caller's.
                    adaptedFrame.release();
                    return null;
                }
                return null;
            case 2:
                VideoFrame frame = (VideoFrame) args[0];
                VideoProcessor.FrameAdaptationParameters params2 = (VideoProcessor.FrameAdaptationParameters) args[1];
                // With drop set, no buffer is created and null is returned.
                if (params2.drop) {
                    return null;
                }
                VideoFrame.Buffer buffer = frame.getBuffer().cropAndScale(params2.cropX, params2.cropY, params2.cropWidth, params2.cropHeight, params2.scaleWidth, params2.scaleHeight);
                // The new frame keeps the source rotation but takes its timestamp from params, not
                // from the source frame.
                return new VideoFrame(buffer, frame.getRotation(), params2.timestampNs);
        }
        return null;
    }

    public static void deliverAdaptedFrame(VideoProcessor videoProcessor, VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters params) {
        dispatch(192783, videoProcessor, videoFrame, params);
    }

    public static VideoFrame adaptFrame(VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters params) {
        return (VideoFrame) dispatch(166923, videoFrame, params);
    }
}
