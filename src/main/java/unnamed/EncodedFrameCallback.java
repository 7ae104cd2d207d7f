/*
 * Encoder callback bound to one native handle. Each encoded frame and its codec info are
 * forwarded, together with that handle, to VideoEncoderWrapper._lambda$createEncoderCallback$0.
 * The handle is fixed at construction and passed unchanged with every frame, and a code that
 * matches no case does nothing.
 */
package unnamed;

import com.vonage.webrtc.EncodedImage;
import com.vonage.webrtc.VideoEncoder;
import com.vonage.webrtc.VideoEncoderWrapper;

import app.integrity.Entropy;

public final class EncodedFrameCallback implements VideoEncoder.Callback {
    /**
     * Stored as a raw long; this class only forwards it and never reads or changes it otherwise.
     */
    public final long nativeHandle;

    public EncodedFrameCallback(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1637:
                {
                    EncodedImage image = (EncodedImage) args[0];
                    VideoEncoder.CodecSpecificInfo info = (VideoEncoder.CodecSpecificInfo) args[1];
                    VideoEncoderWrapper._lambda$createEncoderCallback$0(nativeHandle, image, info);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onEncodedFrame(EncodedImage image, VideoEncoder.CodecSpecificInfo info) {
        dispatchInternal(8690, image, info);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
