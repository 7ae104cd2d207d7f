/*
 * Wraps a TextureBufferImpl as a Callable. call() forwards a fixed selector to a switch whose
 * matching case returns texture.b(), so that call can run wherever a Callable is accepted.
 */
package unnamed;

import com.vonage.webrtc.TextureBufferImpl;

import java.util.concurrent.Callable;

import app.integrity.Entropy;

public final class TextureBufferCallable implements Callable {
    public final TextureBufferImpl texture;

    public TextureBufferCallable(TextureBufferImpl texture) {
        this.texture = texture;
    }

    private Object dispatchInternal(int seed, Object... args) {
        switch (seed % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 639:
                // Returns whatever b() yields on the held texture; other selectors give null.
                return this.texture.b();
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        return dispatchInternal(104083);
    }

    public Object dispatch(int seed, Object... args) {
        return dispatchInternal(seed, args);
    }
}
