/*
 * A Runnable that, when run, calls the renderer's b with the stored latch. It does so only if the
 * remainder of 7254 equals 2146; otherwise it does nothing. Both references are final and are set
 * in the constructor.
 */
package unnamed;

import com.vonage.webrtc.VideoFileRenderer;

import app.loader.FastRandomSource;

import java.util.concurrent.CountDownLatch;

public final class RendererReleaseTask implements Runnable {
    public final VideoFileRenderer renderer;
    public final CountDownLatch latch;

    private Object runRelease(int code, Object... args) {
        if ((code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) == 2146) {
            this.renderer.b(this.latch);
        }
        return null;
    }

    public RendererReleaseTask(VideoFileRenderer renderer, CountDownLatch countDownLatch) {
        this.renderer = renderer;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        runRelease(7254);
    }

    /**
     * invoke shares runRelease with run, so any selector with remainder 2146 triggers the same
     * call.
     */
    public Object invoke(int i, Object... objArr) {
        return runRelease(i, objArr);
    }
}
