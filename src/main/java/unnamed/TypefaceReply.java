/*
 * Runnable carrying a loaded Typeface to a FontRequestLoader.FontCallback. run routes a fixed id
 * through runInternal, whose matching case hands the typeface to the callback's dispatch.
 * TypefaceResultCallbackHolder posts it on its Handler, so delivery happens on that handler's
 * thread rather than on the thread that loaded the font.
 */
package unnamed;

import android.graphics.Typeface;

import app.loader.FastRandomSource;

public class TypefaceReply implements Runnable {
    public final TypefaceResultCallbackHolder owner;
    public final FontRequestLoader.FontCallback callback;
    public final Typeface typeface;

    public TypefaceReply(TypefaceResultCallbackHolder cbHolder, FontRequestLoader.FontCallback cb, Typeface tf) {
        owner = cbHolder;
        callback = cb;
        typeface = tf;
    }

    private Object runInternal(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                callback.dispatch(130256, typeface);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        runInternal(211574);
    }

    public Object dispatch(int id, Object... args) {
        return runInternal(id, args);
    }
}
