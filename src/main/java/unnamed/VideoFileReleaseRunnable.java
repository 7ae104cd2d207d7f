/*
 * Holds a VideoFileRenderer and a CountDownLatch. When run, it passes the latch to the renderer's
 * b method through a selector-based router.
 */
package unnamed;

import com.vonage.webrtc.VideoFileRenderer;

import java.util.concurrent.CountDownLatch;

import app.integrity.Entropy;

public final class VideoFileReleaseRunnable implements Runnable {
    public final VideoFileRenderer videoFileRenderer;
    public final CountDownLatch countDownLatch;

    public VideoFileReleaseRunnable(VideoFileRenderer videoFileRenderer, CountDownLatch countDownLatch) {
        this.videoFileRenderer = videoFileRenderer;
        this.countDownLatch = countDownLatch;
    }

    private Object releaseRenderer(int i, Object... objArr) {
        // The selector is reduced modulo a value from Entropy.lazyHash; other remainders do
        // nothing and return null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                this.videoFileRenderer.b(this.countDownLatch);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return releaseRenderer(i, objArr);
    }

    @Override
    public final void run() {
        // No arguments are passed because the renderer and latch come from the captured fields.
        releaseRenderer(220612);
    }
}
