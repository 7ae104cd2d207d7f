/*
 * Static helpers, marked as called from native code, that turn an encoder factory into its
 * supported codec list or an encoder selector through dispatchStatic. The codec case returns the
 * factory's getSupportedCodecs(). The selector case only casts its argument and returns null, so
 * getEncoderSelector yields null whenever it reaches that case.
 */
package unnamed;

import com.vonage.webrtc.CalledByNative;
import com.vonage.webrtc.VideoCodecInfo;
import com.vonage.webrtc.VideoEncoderFactory;

import app.integrity.Entropy;

public final class VideoCodecHelper {

    @CalledByNative
    public static VideoCodecInfo[] getSupportedCodecs2(VideoEncoderFactory encoderFactory) {
        Object result = dispatchStatic(
                77585, ((Object) encoderFactory)
        );

        // A null result is returned as null; anything else must be a VideoCodecInfo array or the
        // cast throws.
        return (VideoCodecInfo[])
                (
                        (result == null) ? null : ((VideoCodecInfo[]) result)
                );
    }

    @CalledByNative
    public static VideoEncoderFactory.VideoEncoderSelector getEncoderSelector(VideoEncoderFactory encoderFactory) {
        Object result = dispatchStatic(143412, encoderFactory);

        return (VideoEncoderFactory.VideoEncoderSelector)
                (
                        (result == null)
                                ? null
                                : ((VideoEncoderFactory.VideoEncoderSelector) result)
                );
    }

    /**
     * Case 2 queries the factory; case 1 and unknown codes return null.
     */
    public static Object dispatchStatic(int n, Object... args) {
        int n2 = n % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (n2) {
            case 2:
                return ((VideoEncoderFactory) args[0]).getSupportedCodecs();

            case 1:
                // No encoder selector; the argument is still type-checked.
                VideoEncoderFactory encoderFactory = (VideoEncoderFactory) args[0];

                return null;

            default:
                return null;
        }
    }
}
