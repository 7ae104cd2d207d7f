/*
 * Runnable that captures an EglRenderer, a shared EGL context and a config attribute array, then
 * calls the renderer's d method with the context and attributes when run. run passes a fixed key
 * to dispatch, which selects the branch from the key modulo 0x5eca1f1a XOR Entropy.lazyHash(). Any
 * other result does nothing.
 */
package unnamed;

import app.integrity.Entropy;

import com.vonage.webrtc.EglBase;
import com.vonage.webrtc.EglRenderer;

public final class RendererTask2 implements Runnable {
    public final EglRenderer renderer;
    public final EglBase.Context sharedContext;
    public final int[] configAttributes;

    public RendererTask2(EglRenderer renderer, EglBase.Context sharedContext, int[] configAttributes) {
        this.renderer = renderer;
        this.sharedContext = sharedContext;
        this.configAttributes = configAttributes;
    }

    @Override
    public final void run() {
        this.dispatch(110115);
    }

    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1969:
            this.renderer.d(this.sharedContext, this.configAttributes);
            return null;
        default:
            return null;
        }
    }
}
