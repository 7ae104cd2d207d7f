/*
 * A Runnable that, when run, hands one captured byte array to frameCallback.b. Both run and
 * dispatch go through deliverFrame, which acts only when its code modulo a runtime value selects
 * case 1969.
 */
package unnamed;

import app.integrity.Entropy;

import com.vonage.webrtc.Camera1Session$2;

public final class CameraFrameDispatcher2 implements Runnable {

    public final Camera1Session$2 frameCallback;
    /**
     * Kept by reference from the constructor and passed unchanged to the callback.
     */
    public final byte[] frameData;

    public CameraFrameDispatcher2(Camera1Session$2 callbackParent, byte[] imageFrame) {
        this.frameCallback = callbackParent;
        this.frameData = imageFrame;
    }

    private Object deliverFrame(int dispatchCode, Object... arguments) {
        switch (dispatchCode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                frameCallback.b(frameData);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int dispatchCode, Object... arguments) {
        return deliverFrame(dispatchCode, arguments);
    }

    @Override
    public final void run() {
        // A fixed code routes the call; the case it reaches depends on the runtime modulus.
        deliverFrame(79552);
    }
}
