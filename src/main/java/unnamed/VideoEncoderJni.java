/*
 * Static methods called from native code that answer with fixed values for any VideoEncoder,
 * ignoring the encoder passed in.
 */
package unnamed;

import com.vonage.webrtc.CalledByNative;
import com.vonage.webrtc.VideoEncoder;

/**
 * Fixed default values reported for a {@link VideoEncoder}.
 */
public final class VideoEncoderJni {
    @CalledByNative
    public static VideoEncoder.ResolutionBitrateLimits[] getResolutionBitrateLimits(VideoEncoder encoder) {
        // An empty array reports no resolution limits.
        return new VideoEncoder.ResolutionBitrateLimits[0];
    }

    @CalledByNative
    public static boolean getScalingSettings(VideoEncoder encoder) {
        return true;
    }

    @CalledByNative
    public static long getNativeVideoEncoder(VideoEncoder encoder) {
        return 0L;
    }
}
