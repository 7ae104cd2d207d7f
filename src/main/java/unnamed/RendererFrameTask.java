/*
 * Captures an EglRenderer and four float values when constructed. When run, it passes them in
 * order to the renderer's c method through the dispatch switch. The fields are final, so a given
 * task always delivers the same four values, however often it runs.
 */
package unnamed;

import com.vonage.webrtc.EglRenderer;

import app.loader.FastRandomSource;

/**
 * Runnable that passes four float values to an {@link EglRenderer}.
 */
public final class RendererFrameTask implements Runnable {
     public final EglRenderer renderer;
     public final float frameX;
     public final float frameY;
     public final float frameWidth;
     public final float frameHeight;

    public RendererFrameTask(EglRenderer renderer, float frameX, float frameY, float frameWidth, float frameHeight) {
        this.renderer = renderer;
        this.frameX = frameX;
        this.frameY = frameY;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    private Object handleCall(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // The only side effect of this class; every other code does nothing and returns
                // null.
                renderer.c(frameX, frameY, frameWidth, frameHeight);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // run passes a fixed code, and it reaches the renderer call only if that code leaves
        // remainder 2146 under the seed-derived divisor.
        handleCall(224344);
    }

    public Object dispatch(int i, Object... callArgs) {
        return handleCall(i, callArgs);
    }
}
