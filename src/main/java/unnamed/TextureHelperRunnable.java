/*
 * Runnable that, when run, calls the SurfaceTextureHelper's d method with the int captured at
 * construction, by way of route.
 */
package unnamed;

import com.vonage.webrtc.SurfaceTextureHelper;

import app.integrity.Entropy;

/**
 * Runnable that passes an int value to a SurfaceTextureHelper.
 */
public final class TextureHelperRunnable implements Runnable {

    public final SurfaceTextureHelper textureHelper;
    public final int textureIndex;

    public TextureHelperRunnable(SurfaceTextureHelper textureHelper, int textureIndex) {
        this.textureHelper = textureHelper;
        this.textureIndex = textureIndex;
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        // Only the case reached by the seed-reduced entry code touches the helper; other
        // remainders make run a no-op. Both fields are final, so the call uses exactly the helper
        // and value given at construction.
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 1969:
                textureHelper.d(textureIndex);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public final void run() {
        route(16075);
    }
}
