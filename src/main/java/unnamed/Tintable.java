package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** Something whose tint can be set. */
public interface Tintable {

  /**
   * Every implementation must provide this dispatch hook alongside the three tint setters.
   */
  Object invoke(int code, Object... os);

  /**
   * Sets the tint color.
   *
   * @param tint Color to use
   */
  void setTint(int tint);

  /**
   * Sets the tint list.
   *
   * @param tint The tint to apply
   */
  void setTintList(ColorStateList tint);

  /**
   * Sets the tint blending mode.
   *
   * @param tintMode The blending mode to apply.
   */
  void setTintMode(PorterDuff.Mode tintMode);
}
