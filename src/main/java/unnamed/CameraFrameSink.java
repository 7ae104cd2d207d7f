/*
 * Adapts a camera capture-session callback to the VideoSink interface. onFrame routes each frame
 * through handle, which passes it to the callback's a method when the opcode's remainder is 1650.
 */
package unnamed;

import com.vonage.webrtc.Camera2Session;
import com.vonage.webrtc.VideoFrame;
import com.vonage.webrtc.VideoSink;

import app.integrity.Entropy;

public final class CameraFrameSink implements VideoSink {

    public final Camera2Session.CaptureSessionCallback callback;

    public CameraFrameSink(Camera2Session.CaptureSessionCallback callback) {
        this.callback = callback;
    }

    private Object handle(int opcode, Object... args) {
        // The branch depends on the opcode's remainder modulo a value computed from
        // Entropy.lazyHash(), so which case an opcode reaches depends on that value.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1650:
                VideoFrame frame = (VideoFrame)args[0];
                this.callback.a(frame);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onFrame(VideoFrame frame) {
        handle(180326, frame);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
