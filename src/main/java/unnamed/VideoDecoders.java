/*
 * Static bridge from native WebRTC code to a VideoDecoderFactory. a, b and c each pass fixed ids
 * into dispatch, and the runtime-reduced id picks the body. One body creates a decoder from the
 * codec info's name. One throws UnsupportedOperationException with a decoded message. One returns
 * an empty VideoCodecInfo array.
 */
package unnamed;

import com.vonage.webrtc.CalledByNative;
import com.vonage.webrtc.VideoCodecInfo;
import com.vonage.webrtc.VideoDecoder;
import com.vonage.webrtc.VideoDecoderFactory;

import app.integrity.ByteHelper;
import guard.CharCursor;
import app.integrity.Entropy;

public final class VideoDecoders {
    // Runs the body selected by the id, reduced by a runtime key.
    public static Object dispatch(int id, Object... args) {
        Object result;
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                // Only the codec info's name is passed to the factory.
                result = ((VideoDecoderFactory) args[0]).createDecoder(((VideoCodecInfo) args[1]).getName());
                break;
            case 2:
                {
                    VideoDecoderFactory factory = (VideoDecoderFactory) args[0];
                    String name = (String) args[1];
                    short key = (short) (Entropy.lazyHash() ^ 0xd24);
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ByteHelper helper = ByteHelper.of(ch);
                        // Each code rises by key ^ index. For example, key 4 and index 1 give a
                        // rise of 5.
                        codes[index] = helper.charOf((key ^ index) + helper.codeOf(ch));
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    // No decoder is returned: this body always ends by throwing.
                    throw new UnsupportedOperationException(message);
                }
            case 3:
                {
                    VideoDecoderFactory factory = (VideoDecoderFactory) args[0];
                    // A new empty array is returned rather than null, so callers see no supported
                    // codecs.
                    result = new VideoCodecInfo[0];
                    break;
                }
            default:
                // Unmatched ids return null, and the casts in a, b and c pass that null on to the
                // caller.
                return null;
        }
        return result;
    }

    @CalledByNative
    public static VideoDecoder a(VideoDecoderFactory factory, VideoCodecInfo info) {
        return (VideoDecoder) dispatch(162220, factory, info);
    }

    @Deprecated
    public static VideoDecoder b(VideoDecoderFactory factory, String name) {
        return (VideoDecoder) dispatch(7055, factory, name);
    }

    @CalledByNative
    public static VideoCodecInfo[] c(VideoDecoderFactory factory) {
        return (VideoCodecInfo[]) dispatch(209242, factory);
    }
}
