/*
 * Callback contract for a drawable being added or removed, plus a coded dispatch entry point.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    Object dispatch(int code, Object... args);

    void onDrawableAdded(Drawable drawable);

    void onDrawableRemoved(Drawable drawable);
}
