package unnamed;

import com.vonage.webrtc.EglRenderer;

import app.loader.FastRandomSource;

public final class RenderRunnable implements Runnable {
    public Object dispatch(int i, Object... args) {
        return process(i,args);
    }
    // Routes a call id, reduced by the runtime key, to its handler.
    private Object process(int id, Object... params) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                EglRenderer.a(this.renderer);
                return null;
            }
        }
        return null;
    }
    @Override
    public final void run() {
        this.process(150278, new Object[0]);
    }

    public RenderRunnable(EglRenderer renderer2) {
        this.renderer = renderer2;
    }

    public final EglRenderer renderer;
}
