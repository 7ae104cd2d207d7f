/*
 * A Runnable that calls renderer.c() when run. Both run and dispatch go through releaseRenderer,
 * which acts only when its code modulo a runtime value selects case 1969.
 */
package unnamed;

import com.vonage.webrtc.VideoFileRenderer;

import app.integrity.Entropy;

public final class VideoRendererReleaser implements Runnable {

    public final VideoFileRenderer renderer;

    public VideoRendererReleaser(VideoFileRenderer renderer) {
        this.renderer = renderer;
    }

    private Object releaseRenderer(int handlerCode, Object... handlerArgs) {
        switch (handlerCode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                renderer.c();
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return releaseRenderer(code, args);
    }

    @Override
    public final void run() {
        // A fixed code routes the call; the case it reaches depends on the runtime modulus.
        releaseRenderer(46638);
    }
}
