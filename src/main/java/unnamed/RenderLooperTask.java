/*
 * Runnable that, when run, passes its stored Looper to the EglRenderer's f method through one case
 * of transformOp, so the call can be posted to another thread.
 */
package unnamed;

import android.os.Looper;

import com.vonage.webrtc.EglRenderer;

import app.loader.FastRandomSource;

public final class RenderLooperTask implements Runnable {
    public final EglRenderer renderer;
    public final Looper looper;

    public RenderLooperTask(EglRenderer renderer, Looper looper) {
        this.renderer = renderer;
        this.looper = looper;
    }

    private Object transformOp(int opcodeSeed, Object... arguments) {
        switch (opcodeSeed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Only this reduced opcode reaches the renderer. Any other value, whether from run or
            // from dispatch, returns null without making the call.
            case 2146:
                this.renderer.f(this.looper);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        transformOp(117076);
    }

    public Object dispatch(int opcodeSeed, Object... arguments) {
        return transformOp(opcodeSeed, arguments);
    }
}
