package unnamed;

import android.graphics.Typeface;

/**
 * Callback that receives a loaded typeface or a failure reason.
 */
public abstract class FontCallback {
    public abstract void onFailed(int reason);

    public abstract void onFontLoaded(Typeface typeface, boolean isBoldOverride);

    public abstract Object dispatch(int i, Object... args);
}
