/*
 * Holds a renderer, an I420 buffer and a video frame so the work can run later as a Runnable. run
 * dispatches a fixed id, and the case it reaches passes the buffer and frame to the renderer's d
 * method.
 */
package unnamed;

import com.vonage.webrtc.VideoFileRenderer;
import com.vonage.webrtc.VideoFrame;

import app.integrity.Entropy;

public final class FrameRenderTask implements Runnable {
    public final VideoFileRenderer renderer;
    public final VideoFrame.I420Buffer buffer;
    public final VideoFrame frame;

    private Object dispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                renderer.d(buffer, frame);
                return null;
            default:
                return null;
        }
    }

    /**
     * All three references are stored as given and passed unchanged when the task runs.
     */
    public FrameRenderTask(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        this.renderer = renderer;
        this.buffer = buffer;
        this.frame = frame;
    }

    @Override
    public final void run() {
        dispatch(74850);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
