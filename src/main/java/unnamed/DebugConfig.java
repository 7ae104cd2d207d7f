package unnamed;

import android.os.Build;

/**
 * The platform check of the image loader: whether the system can reuse bitmaps and pause
 * loading while a grid flings (Honeycomb and later).
 */
public final class DebugConfig {

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
