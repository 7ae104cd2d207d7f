/*
 * Runnable that captures a SurfaceTextureHelper and an integer index and, when run through
 * dispatchRun, calls the helper's d method with that index.
 */
package unnamed;

import com.vonage.webrtc.SurfaceTextureHelper;

import app.loader.FastRandomSource;

public final class TextureFrameTask implements Runnable {
    public final SurfaceTextureHelper textureHelper;
    public final int textureIndex;

    public TextureFrameTask(SurfaceTextureHelper surfaceTextureHelper, int index) {
        this.textureHelper = surfaceTextureHelper;
        this.textureIndex = index;
    }

    // 165602
    @Override
    public final void run() {
        this.dispatchRun(165602, new Object[0]);
    }

    /**
     * Every selector, matched or not, ends by returning null; only the matched case touches the
     * helper.
     */
    private Object dispatchRun(int n, Object ... args) {
        switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            default: {
                break;
            }
            case 2146: {
                this.textureHelper.d(this.textureIndex);
            }
        }
        return null;
    }

    public Object invoke(int n, Object ... args) {
        return dispatchRun(n, args);
    }
}
