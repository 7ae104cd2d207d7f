/*
 * Captures a SurfaceViewRenderer with a width and height and, when run, calls the renderer's
 * a(width, height) in that order. The switch picks its case from the id's remainder modulo
 * 0x5eca1f1a XOR Entropy.value(), and other cases return null.
 */
package unnamed;

import com.vonage.webrtc.SurfaceViewRenderer;

import app.integrity.Entropy;

public final class SurfaceSizeTask implements Runnable {
    public final int height;
    public final SurfaceViewRenderer renderer;
    public final int width;

    public SurfaceSizeTask(SurfaceViewRenderer surfaceViewRenderer, int i, int i2) {
        this.renderer = surfaceViewRenderer;
        this.width = i;
        this.height = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        handle(190049, new Object[0]);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1969:
                this.renderer.a(this.width, this.height);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
