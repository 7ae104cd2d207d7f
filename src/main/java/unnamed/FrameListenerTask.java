/*
 * Runnable that carries a renderer, a latch and a frame listener, and when run hands the latch and
 * listener to the renderer's h method through its own op-code switch.
 */
package unnamed;

import com.vonage.webrtc.EglRenderer;

import app.loader.FastRandomSource;

import java.util.concurrent.CountDownLatch;

public final class FrameListenerTask implements Runnable
{
    public final EglRenderer renderer;
    public final CountDownLatch latch;
    public final EglRenderer.FrameListener listener;

    public FrameListenerTask(EglRenderer renderer, CountDownLatch latch, EglRenderer.FrameListener listener)
    {
        this.renderer = renderer;
        this.latch = latch;
        this.listener = listener;
    }

    private Object dispatchTask(int code, Object... args)
    {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
        {
            case 2146:
                renderer.h(latch, listener);
                return null;
        }
        return null;
    }

    @Override public final void run()
    {
        // run passes one fixed code, and h is called only if that code reduces to the handled
        // case; any other remainder makes run do nothing.
        dispatchTask(216682);
    }

    public Object invoke(int code, Object... args)
    {
        return dispatchTask(code, args);
    }
}
