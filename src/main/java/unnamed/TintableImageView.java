/*
 * A contract for image views that keep a ColorStateList tint and a PorterDuff tint mode through
 * support-named setters and getters, plus the shared dispatch entry.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableImageView {

    void setSupportImageTintList(ColorStateList tint);

    ColorStateList getSupportImageTintList();

    void setSupportImageTintMode(PorterDuff.Mode tintMode);

    PorterDuff.Mode getSupportImageTintMode();

    Object dispatch(int opcode, Object... args);
}
