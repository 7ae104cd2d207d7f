/*
 * Reads and writes an ImageView's image tint list and tint mode across Android versions. On API 21
 * and above it uses the platform ImageView methods. Below that it uses the TintableImageView
 * interface when the view implements it, and otherwise does nothing. In that last case the getters
 * return null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import app.loader.FastRandomSource;

public class ImageViewTintHelper {
    /**
     * Cases 1 and 2 read the tint list and mode; cases 3 and 4 write them and return null.
     */
    public static Object dispatchTint(int internalStaticCode, Object... args) {
        Object result = null;
        // Reduce the call code to a case key.
        switch (internalStaticCode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                ImageView view = (ImageView) args[0];
                if (Build.VERSION.SDK_INT >= 21) {
                    result = view.getImageTintList();
                } else if (view instanceof TintableImageView) {
                    result = ((TintableImageView) view).getSupportImageTintList();
                }
                break;
            }
            case 2: {
                ImageView view = (ImageView) args[0];
                if (Build.VERSION.SDK_INT >= 21) {
                    result = view.getImageTintMode();
                } else if (view instanceof TintableImageView) {
                    result = ((TintableImageView) view).getSupportImageTintMode();
                }
                break;
            }
            case 3: {
                ImageView view = (ImageView) args[0];
                ColorStateList tint = (ColorStateList) args[1];
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= 21) {
                    view.setImageTintList(tint);
                    // API 21 alone takes an extra step: the current drawable is synced to the
                    // view's drawable state and set again, so it is redrawn with the new tint.
                    if (sdkVersion == 21) {
                        Drawable drawable = view.getDrawable();
                        // Skipped when there is no drawable or the tint list is null, for example
                        // after the tint is cleared.
                        if (drawable != null && view.getImageTintList() != null) {
                            if (drawable.isStateful()) {
                                drawable.setState(view.getDrawableState());
                            }
                            view.setImageDrawable(drawable);
                        }
                    }
                } else if (view instanceof TintableImageView) {
                    ((TintableImageView) view).setSupportImageTintList(tint);
                }
                break;
            }
            case 4: {
                ImageView view = (ImageView) args[0];
                PorterDuff.Mode tintMode = (PorterDuff.Mode) args[1];
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= 21) {
                    view.setImageTintMode(tintMode);
                    // The check is on the tint list here as well, so a mode change made with no
                    // tint list leaves the drawable as it is.
                    if (sdkVersion == 21) {
                        Drawable drawable = view.getDrawable();
                        if (drawable != null && view.getImageTintList() != null) {
                            if (drawable.isStateful()) {
                                drawable.setState(view.getDrawableState());
                            }
                            view.setImageDrawable(drawable);
                        }
                    }
                } else if (view instanceof TintableImageView) {
                    ((TintableImageView) view).setSupportImageTintMode(tintMode);
                }
                break;
            }
            default:
                // Unknown keys return null without reading args.
                return null;
        }
        return result;
    }
}
