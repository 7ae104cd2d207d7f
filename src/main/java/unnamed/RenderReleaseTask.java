/*
 * A Runnable that, when run, calls the EglRenderer's e method with the CountDownLatch given at
 * construction. The call goes through handle's keyed case dispatch.
 */
package unnamed;

import com.vonage.webrtc.EglRenderer;

import java.util.concurrent.CountDownLatch;

import app.integrity.Entropy;

public final class RenderReleaseTask implements Runnable {
    public final CountDownLatch latch;
    public final EglRenderer renderer;

    public RenderReleaseTask(EglRenderer renderer, CountDownLatch latch) {
        this.renderer = renderer;
        this.latch = latch;
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                this.renderer.e(this.latch);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The renderer is called only if 23128 reduces to case 1969 under the runtime key.
        // Otherwise run returns without passing the latch anywhere.
        handle(23128);
    }
}
