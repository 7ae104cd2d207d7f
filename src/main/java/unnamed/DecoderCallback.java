/*
 * Video decoder callback that passes every decoded frame, with its decode time and quantizer
 * value, to VideoDecoderWrapper's static frame helper together with the stored native handle.
 * onDecodedFrame packs the arguments for deliverFrame, whose 1622 case unpacks them in the same
 * order.
 */
package unnamed;

import app.integrity.Entropy;

import com.vonage.webrtc.VideoDecoder;
import com.vonage.webrtc.VideoDecoderWrapper;
import com.vonage.webrtc.VideoFrame;

public final class DecoderCallback implements VideoDecoder.Callback {

    /**
     * Stays fixed for the callback's lifetime and is passed unchanged with each frame.
     */
    public final long nativeHandle;

    public DecoderCallback(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    @Override
    public final void onDecodedFrame(VideoFrame frame, Integer decodeTimeMs, Integer qp) {
        deliverFrame(58046, frame, decodeTimeMs, qp);
    }

    private Object deliverFrame(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1622: {
                VideoFrame frame = (VideoFrame) args[0];
                Integer decodeTimeMs = (Integer) args[1];
                // Kept boxed because the callback signature passes these as Integer.
                Integer qp = (Integer) args[2];
                VideoDecoderWrapper._lambda$createDecoderCallback$0(nativeHandle, frame, decodeTimeMs, qp);
            } break;
            default: break;
        }
        return null;
    }
    public Object dispatch(int opcode, Object... args) { return deliverFrame(opcode, args); }}
