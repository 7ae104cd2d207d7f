package unnamed;

import com.vonage.webrtc.SurfaceTextureHelper;

/**
 * Task that passes two sizes to {@code SurfaceTextureHelper.e}.
 */
public final class TextureSizeTask implements Runnable {
    /**
     * Helper that receives the sizes.
     */
    public final SurfaceTextureHelper helper;

    /**
     * The width passed on.
     */
    public final int width;

    /**
     * The height passed on.
     */
    public final int height;

    /**
     * Creates a new task.
     */
    public TextureSizeTask(SurfaceTextureHelper helper, int width, int height) {
        this.helper = helper;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        helper.e(width, height);
    }
}
