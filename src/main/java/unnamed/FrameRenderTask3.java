/*
 * Runnable that holds an EglRenderer, a CountDownLatch and a FrameListener and, when run, passes
 * the latch and listener to renderer.h through an id-keyed switch.
 */
package unnamed;

import com.vonage.webrtc.EglRenderer;

import java.util.concurrent.CountDownLatch;

public final class FrameRenderTask3 implements Runnable {
    public final EglRenderer renderer;
    /**
     * The latch is passed on unchanged. This class never counts it down or waits on it.
     */
    public final CountDownLatch latch;
    public final EglRenderer.FrameListener listener;

    public FrameRenderTask3(EglRenderer renderer, CountDownLatch latch, EglRenderer.FrameListener listener) {
        this.renderer = renderer;
        this.latch = latch;
        this.listener = listener;
    }


    /**
     * A remainder of 1969 is the only case that does anything. Every other id returns null.
     */
    private Object runRender(int evt, Object... env) {
        switch (evt % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 1969: {
                renderer.h(latch, listener);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void run() {
        runRender(171241, new Object[] {});
    }

    public Object dispatch(int evt, Object... env) {
        return runRender(evt, env);
    }
}
