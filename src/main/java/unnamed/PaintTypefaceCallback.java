/*
 * Font callback placed between a TextAppearanceStyle and a caller's FontCallback. On success it
 * first hands the held paint and the loaded typeface to the owner style's invoke, then passes the
 * result on. On failure it passes the reason straight through. Both overridden callbacks and
 * invoke enter one dispatch keyed by a seed-dependent modulus.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

import app.loader.FastRandomSource;

public class PaintTypefaceCallback extends FontCallback{
    public final TextAppearanceStyle owner;
    public final TextPaint paint;
    /**
     * Receives every result after the owner has seen it; it is never replaced after construction.
     */
    public final FontCallback callback;

    public PaintTypefaceCallback(final TextAppearanceStyle owner, final TextPaint paint, final FontCallback callback) {
        this.owner = owner;
        this.paint = paint;
        this.callback = callback;
    }

    private Object dispatch(int code, Object... arr) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                int reason = (int) arr[0];
                callback.onFailed(reason);
                break;
            case 2:
                Typeface typeface = (Typeface) arr[0];
                boolean fontResolvedSynchronously = (boolean) arr[1];
                // The owner runs before the wrapped callback, so any change the owner makes to the
                // paint is already done when the caller is notified.
                owner.invoke(99615, paint, typeface);
                callback.onFontLoaded(typeface, fontResolvedSynchronously);
                break;
        }
        return null;
    }

    @Override
    public void onFontLoaded(final Typeface typeface, final boolean fontResolvedSynchronously) {
        dispatch(12772, typeface, fontResolvedSynchronously);
    }

    @Override
    public void onFailed(final int reason) {
        dispatch(125147, reason);
    }

    @Override
    public Object invoke(int code, Object... arr) {
        return dispatch(code, arr);
    }
}
