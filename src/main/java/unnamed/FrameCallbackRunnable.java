/*
 * Captures a Camera1Session$2 callback together with a byte array, so the callback's a method can
 * later run with that frame on whichever thread executes this Runnable.
 */
package unnamed;

import com.vonage.webrtc.Camera1Session$2;

import app.loader.FastRandomSource;

public final class FrameCallbackRunnable
implements Runnable {
    public final Camera1Session$2 callback;
    /**
     * Stored exactly as the constructor receives it and passed on unchanged.
     */
    public final byte[] frame;

    public FrameCallbackRunnable(Camera1Session$2 callback, byte[] frame) {
        this.callback = callback;
        this.frame = frame;
    }

    // Selects the member to run from the id reduced by a runtime key.
    private Object handle(int id, Object ... args) {
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                this.callback.a(this.frame);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    @Override
    public final void run() {
        // Fixed id through handle; the callback fires only if the id reduces to the frame case,
        // and any other case returns without effect.
        this.handle(183480);
    }
}
