/*
 * Declares getters and setters for a view's background tint list and PorterDuff tint mode, plus a
 * dispatch entry that takes an op code and arguments.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * An interface for views that support background tint.
 */
public interface BackgroundTintable {

    Object dispatch(int op, Object... args);

    ColorStateList getSupportBackgroundTintList();

    PorterDuff.Mode getSupportBackgroundTintMode();

    void setSupportBackgroundTintList(ColorStateList colorStateList);

    void setSupportBackgroundTintMode(PorterDuff.Mode mode);

}
