/*
 * Runnable that, when run, hands its stored task to the EglRenderer's g method through handle.
 * Both fields are fixed at construction, so each run passes the same task to the same renderer.
 */
package unnamed;

import com.vonage.webrtc.EglRenderer;

import app.loader.FastRandomSource;

public final class RendererPostTask implements Runnable {

    public final EglRenderer renderer;

    public final Runnable task;

    public RendererPostTask(EglRenderer renderer, Runnable task) {
        this.renderer = renderer;
        this.task = task;
    }

    private Object handle(int i, Object... args) {
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 2146:
                this.renderer.g(this.task);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The return value is ignored, and if the code reaches no case, run does nothing.
        handle(140062, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
