/*
 * Runnable holding a SurfaceTextureHelper; run routes a fixed selector through dispatchRun, whose
 * remainder 1969 branch calls the helper's f method and returns null.
 */
package unnamed;

import com.vonage.webrtc.SurfaceTextureHelper;

import app.integrity.Entropy;

public final class TextureReleaser implements Runnable {
    public final SurfaceTextureHelper helper;

    public TextureReleaser(SurfaceTextureHelper helper) {
        this.helper = helper;
    }

    private Object dispatchRun(int selector, Object... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.seed())) {
            case 1969:
                this.helper.f();
                return null;
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchRun(selector, args);
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatchRun(178294);
    }
}
