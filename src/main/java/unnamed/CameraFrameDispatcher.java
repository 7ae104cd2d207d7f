/*
 * Runnable that carries one preview frame's bytes and, when run, hands them to the stored
 * Camera1Session$2 callback through its dispatch code. It keeps the array reference it was given,
 * so the callback sees whatever the array holds when run executes.
 */
package unnamed;

import com.vonage.webrtc.Camera1Session$2;

import app.integrity.Entropy;

public final class CameraFrameDispatcher implements Runnable {
    public final Camera1Session$2 previewCallback;
    public final byte[] frameData;

    public CameraFrameDispatcher(Camera1Session$2 previewCallback, byte[] frameData) {
        this.previewCallback = previewCallback;
        this.frameData = frameData;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                previewCallback.a(frameData);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public final void run() {
        dispatchInternal(201804);
    }
}
