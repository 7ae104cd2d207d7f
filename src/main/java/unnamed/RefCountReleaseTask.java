/*
 * Runnable pairing a TextureBufferImpl with a RefCountMonitor. When run, a fixed id passes through
 * the seed-keyed switch, and the matching case calls the buffer's a method with the monitor on
 * whichever thread runs the task. Other cases return null.
 */
package unnamed;

import com.vonage.webrtc.TextureBufferImpl;

import app.loader.FastRandomSource;

public final class RefCountReleaseTask implements Runnable {

    public final TextureBufferImpl buffer;
    public final TextureBufferImpl.RefCountMonitor monitor;

    public RefCountReleaseTask(TextureBufferImpl textureBuffer, TextureBufferImpl.RefCountMonitor refCountMonitor) {
        buffer = textureBuffer;
        monitor = refCountMonitor;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 2146:
                buffer.a(monitor);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchInternal(94090);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
