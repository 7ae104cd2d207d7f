/*
 * Runnable that, when run, passes the stored ref-count monitor to the texture buffer's a method.
 * run sends a fixed opcode to dispatch, which reduces it modulo a divisor computed at runtime;
 * only remainder 1969 makes the call, and any other remainder does nothing. Both references are
 * fixed at construction and reused on every run.
 */
package unnamed;

import com.vonage.webrtc.TextureBufferImpl;

import app.integrity.Entropy;

public final class TextureReleaseTask implements Runnable {

    public final TextureBufferImpl textureBuffer;
    public final TextureBufferImpl.RefCountMonitor refCountMonitor;

    public TextureReleaseTask(TextureBufferImpl textureBuffer, TextureBufferImpl.RefCountMonitor refCountMonitor) {
        this.textureBuffer = textureBuffer;
        this.refCountMonitor = refCountMonitor;
    }

    @Override
    public final void run() {
        this.dispatch(91307);
    }

    // Routes an opcode to its handler; the divisor is derived at runtime.
    private Object dispatch(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                this.textureBuffer.a(this.refCountMonitor);
                return null;
            default:
                return null;
        }
    }

    public Object indirectCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
