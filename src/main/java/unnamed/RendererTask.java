/*
 * Runnable that calls the static EglRenderer.a on the renderer captured at construction. The call
 * goes through a switch that acts only on the 1969 remainder.
 */
package unnamed;

import app.integrity.Entropy;

import com.vonage.webrtc.EglRenderer;

public final class RendererTask
implements Runnable {
    public final EglRenderer renderer;

    public RendererTask(EglRenderer eglRenderer) {
        this.renderer = eglRenderer;
    }

    private Object runRenderer(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1969: {
                EglRenderer.a(this.renderer);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object ... args) {
        return this.runRenderer(code, args);
    }

    @Override
    public final void run() {
        // If 96009 does not reduce to 1969, run returns without calling EglRenderer.a.
        this.runRenderer(96009, new Object[0]);
    }
}
