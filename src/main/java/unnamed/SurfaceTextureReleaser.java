/*
 * Runnable that holds a SurfaceTextureHelper and, when run, calls the helper's a method through
 * dispatchRelease.
 */
package unnamed;

import com.vonage.webrtc.SurfaceTextureHelper;

import app.integrity.Entropy;

public final class SurfaceTextureReleaser implements Runnable {

    public final SurfaceTextureHelper textureHelper;

    public SurfaceTextureReleaser(SurfaceTextureHelper h) {
        textureHelper = h;
    }

    /**
     * Only a code that reduces to 1969 touches the helper; every path returns null.
     */
    private Object dispatchRelease(int operation, Object... args){
        int n = operation % (0x5eca1f1a ^ Entropy.lazyHash());
        
        switch (n) {
            case 1969: {
                textureHelper.a();

                return null;
            }
                
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return dispatchRelease( n, args );
    }

    @Override
    public final void run() {
        // run passes a fixed code with no arguments.
        dispatchRelease(180645);
    }
}
