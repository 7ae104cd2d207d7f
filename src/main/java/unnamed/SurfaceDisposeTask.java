/*
 * Runnable that calls f on a stored SurfaceTextureHelper. run forwards an operation number to a
 * private routine whose matching case makes that call, and dispatch exposes the same routine.
 */
package unnamed;

import com.vonage.webrtc.SurfaceTextureHelper;

import app.loader.FastRandomSource;

public final class SurfaceDisposeTask implements Runnable {
    /**
     * Set once in the constructor, so repeated runs act on the same helper.
     */
    public final SurfaceTextureHelper helper;

    public SurfaceDisposeTask(SurfaceTextureHelper helper) {
        this.helper = helper;
    }

    private Object disposeHelper(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 2146:
                helper.f();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        disposeHelper(86428);
    }

    public Object dispatch(int op, Object... args) {
        return disposeHelper(op, args);
    }
}
