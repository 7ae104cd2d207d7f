/*
 * A Runnable that holds a SurfaceTextureHelper. When run, it forwards a fixed opcode to
 * runDispose, whose only branch calls c on that helper, and dispatch exposes the same switch.
 */
package unnamed;

import com.vonage.webrtc.SurfaceTextureHelper;

import app.loader.FastRandomSource;

public final class TextureDisposer implements Runnable {

    /**
     * Set once in the constructor and never reassigned. If it is null, the branch throws a
     * NullPointerException when run.
     */
    public final SurfaceTextureHelper textureHelper;

    public TextureDisposer(SurfaceTextureHelper surfaceTextureHelper) {
        textureHelper = surfaceTextureHelper;
    }

    private Object runDispose(int opcode, Object ... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                textureHelper.c();
                return null;
            default:
                return null;
        }
    }
    @Override
    public final void run() {
        runDispose(142616);
    }
    public Object dispatch(int opcode, Object ... args) {
        return runDispose(opcode, args);
    }
}
