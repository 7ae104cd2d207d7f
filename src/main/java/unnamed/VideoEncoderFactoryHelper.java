/*
 * Static entry points marked for native callers. They take a VideoEncoderFactory and return an
 * encoder selector or its supported codecs, both through one coded invoke method.
 */
package unnamed;

import com.vonage.webrtc.CalledByNative;
import com.vonage.webrtc.VideoCodecInfo;
import com.vonage.webrtc.VideoEncoderFactory;

import app.loader.FastRandomSource;

public final class VideoEncoderFactoryHelper {
    @CalledByNative
    public static VideoEncoderFactory.VideoEncoderSelector a(VideoEncoderFactory factory) {
        return (VideoEncoderFactory.VideoEncoderSelector) invoke(63851, factory);
    }

    @CalledByNative
    public static VideoCodecInfo[] b(VideoEncoderFactory factory) {
        return (VideoCodecInfo[]) invoke(234970, factory);
    }

    // Runs the operation selected by the given code.
    public static Object invoke(int id, Object... args) {
        VideoCodecInfo[] infos;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                {
                    VideoEncoderFactory factory = (VideoEncoderFactory) args[0];
                    // This branch ignores the factory and returns null, so no encoder selector is
                    // provided.
                    infos = null;
                    break;
                }
            case 2:
                // Returns the array the factory reports as supported, without filtering it.
                infos = ((VideoEncoderFactory) args[0]).getSupportedCodecs();
                break;
            default:
                return null;
        }
        return infos;
    }
}
