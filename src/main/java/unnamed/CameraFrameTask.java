/*
 * Runnable that carries one camera frame buffer to a Camera1Session$2 callback. run sends an
 * opcode through handle, and remainder 2146 passes frameData to the callback's b method. Any other
 * remainder does nothing and returns null.
 */
package unnamed;

import com.vonage.webrtc.Camera1Session$2;

import app.loader.FastRandomSource;

public final class CameraFrameTask implements Runnable {
    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                frameCallback.b(frameData);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public final Camera1Session$2 frameCallback;
    /**
     * The array reference is stored as given, so the callback sees whatever the buffer holds when
     * run executes.
     */
    public final byte[] frameData;

    public CameraFrameTask(Camera1Session$2 frameCallback, byte[] frameData) {
        this.frameCallback = frameCallback;
        this.frameData = frameData;
    }

    @Override
    public final void run() {
        this.handle(78766, new Object[0]);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
