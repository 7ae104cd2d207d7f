/*
 * Runnable that, when run, passes one I420 buffer and its source VideoFrame to a VideoFileRenderer
 * method, routing the call through a selector-based private dispatcher.
 */
package unnamed;

import com.vonage.webrtc.VideoFileRenderer;
import com.vonage.webrtc.VideoFrame;

import app.loader.FastRandomSource;

public final class FileRenderTask implements Runnable {
    public final VideoFileRenderer renderer;
    public final VideoFrame.I420Buffer buffer;
    public final VideoFrame originalFrame;

    public FileRenderTask(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame originalFrame) {
        this.renderer = renderer;
        this.buffer = buffer;
        this.originalFrame = originalFrame;
    }

    private Object dispatchRender(int selector, Object... args) {
        // The selector is reduced modulo a seed-mixed value. Only remainder 2146 calls the
        // renderer, and every other remainder is a no-op that returns null.
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                renderer.d(buffer, originalFrame);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchRender(150278);
    }

    /**
     * Lets callers drive the dispatcher with any operation. The renderer branch ignores the
     * payload.
     */
    public Object invoke(int operation, Object... payload) {
        return dispatchRender(operation, payload);
    }
}
