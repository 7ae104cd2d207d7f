/*
 * Adapts FontLoader's font callback to the app's FontCallback. It holds the owning
 * TextAppearanceStyle and the caller's callback. It updates the owner's shared typeface and
 * resolved flag through TextAppearanceStyle.dispatchStatic, then notifies the caller. Codes it
 * does not handle are passed to the superclass invoke.
 */
package unnamed;

import android.graphics.Typeface;

import app.loader.FastRandomSource;

public class TypefaceLoadCallback extends FontLoader.FontCallback{
    public final TextAppearanceStyle owner;
    public final FontCallback callback;
    public TypefaceLoadCallback(final TextAppearanceStyle owner, final FontCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    private Object dispatch(int code, Object... arr) {
        // The remainder is computed once, and that same reduced value, not the original code, is
        // what the superclass receives below.
        int reduced = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 3:
                // On failure the owner is flagged through dispatchStatic before the reason reaches
                // the caller's callback.
                int reason = (int) arr[0];
                ((Boolean) TextAppearanceStyle.dispatchStatic(66417, owner, true)).booleanValue();
                callback.onFailed(reason);
                return null;
            case 4:
                Typeface loaded = (Typeface) arr[0];
                // Re-creates the loaded typeface with the owner's textStyle and hands it to
                // dispatchStatic. The owner is flagged before the typeface is read back.
                Typeface styled = (Typeface) TextAppearanceStyle.dispatchStatic(
                        5120, owner, Typeface.create(loaded, owner.textStyle));
                ((Boolean) TextAppearanceStyle.dispatchStatic(66417, owner, true)).booleanValue();

                // The caller receives whatever typeface the owner now holds, reported as resolved
                // asynchronously.
                Typeface typeface = (Typeface) TextAppearanceStyle.dispatchStatic(33213, owner);
                callback.onFontLoaded(typeface, /* fontResolvedSynchronously= */ false);
                return null;
        }
        return super.invoke(reduced, arr);
    }

    @Override
    public Object invoke(int code, Object... arr) {
        return dispatch(code, arr);
    }

}
