/*
 * Contract for objects that apply a Drawable and answer coded dispatch calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableUpdater {
  Object dispatch(int code, Object... args);

  void updateDrawable(final Drawable drawable);
}
