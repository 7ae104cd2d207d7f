/*
 * Manages the source drawable and tint of one wrapped ImageView. Each public method forwards a
 * numeric id and its arguments to one private dispatcher. The dispatcher's case bodies read XML
 * attributes, load a drawable by resource id, store a tint list or mode in the imageTint holder,
 * and re-apply the tint to the current drawable. The shared state is the view's own tint, read
 * through ImageViewCompat, plus the imageTint, internalTint and tmpTintInfo holders. Every setter
 * case ends by re-applying the tint, so the drawable shows the new value at once.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.integrity.Entropy;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.ImageViewCompat;
import androidx.core.view.ViewCompat;

public class AppCompatImageHelper {
    /**
     * The ImageView whose drawable, background and tint every case body reads or changes; fixed at
     * construction.
     */
    public final ImageView view;
    /**
     * Fallback tint used only when imageTint is null; this class never assigns it, so it stays
     * null unless set from outside.
     */
    public TintHolder internalTint;
    /**
     * Tint list and mode stored by the support setters; the first setter call creates it, and it
     * wins over internalTint when tinting.
     */
    public TintHolder imageTint;
    /**
     * Scratch holder reused on each call that tints from the view's own tint, so repeated calls
     * allocate it only once.
     */
    public TintHolder tmpTintInfo;

    public AppCompatImageHelper(ImageView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        dispatch(230404, attrs, defStyleAttr);
    }

    public void setImageResourceCompat(int resId) {
        dispatch(230405, resId);
    }

    public void setSupportImageTintList(ColorStateList tint) {
        dispatch(213949, tint);
    }

    public ColorStateList getSupportImageTintList() {
        return (ColorStateList) dispatch(91692);
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        dispatch(171632, tintMode);
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        return (PorterDuff.Mode) dispatch(94044);
    }

    public final boolean shouldUseFrameworkTint() {
        return (Boolean) dispatch(228057);
    }

    public void applyImageTint() {
        dispatch(218645);
    }

    public boolean hasImageTint() {
        return (Boolean) dispatch(54078);
    }

    public final boolean shouldSkipTint(Drawable drawable) {
        return (Boolean) dispatch(232750, drawable);
    }

    /**
     * Exposes the private dispatcher to callers that hold only an id; cases that produce no value
     * return null.
     */
    public Object dispatchCall(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    // Every public method passes a call id; its remainder selects the body to run.
    private Object dispatch(int methodId, Object... args) {
        // The divisor is recomputed from Entropy.lazyHash() on every call, so the case chosen
        // depends on that value as well as on the id; a remainder with no case returns null.
        switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                // args[0] must be a Drawable, otherwise the cast throws ClassCastException.
                Drawable drawable1 = (Drawable) args[0];
                if (this.tmpTintInfo == null) {
                    this.tmpTintInfo = new TintHolder();
                }
                TintHolder tintInfo = this.tmpTintInfo;
                // The holder is reset before refilling because the flags below are only ever set
                // to true here, never cleared.
                tintInfo.reset();
                ColorStateList tintList = ImageViewCompat.getImageTintList(this.view);
                if (tintList != null) {
                    tintInfo.hasTint = true;
                    tintInfo.colorStateList = tintList;
                }
                PorterDuff.Mode mode = ImageViewCompat.getImageTintMode(this.view);
                if (mode != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintMode = mode;
                }
                // Returns true only when the view has a tint list or a tint mode and the drawable
                // was tinted with them; false means nothing was applied.
                if (tintInfo.hasTint || tintInfo.hasTintMode) {
                    AppCompatDrawableManager.tintDrawable(drawable1, tintInfo, this.view.getDrawableState());
                    return true;
                }
                return false;
            }

            case 2: {
                Drawable drawable2 = this.view.getDrawable();
                if (drawable2 != null) {
                    DrawableUtils.fixDrawable(drawable2);
                }
                // The drawable is tinted here unless both the framework-tint check and the skip
                // check return true, in which case it is left untouched.
                if (drawable2 != null && (!shouldUseFrameworkTint() || !shouldSkipTint(drawable2))) {
                    // imageTint takes priority over internalTint; if both are null, nothing is
                    // applied.
                    if (this.imageTint != null) {
                        AppCompatDrawableManager.tintDrawable(drawable2, this.imageTint, this.view.getDrawableState());
                        break;
                    } else if (this.internalTint != null) {
                        AppCompatDrawableManager.tintDrawable(drawable2, this.internalTint, this.view.getDrawableState());
                        break;
                    }
                }
                break;
            }

            case 3:
                return imageTint != null ? imageTint.colorStateList : null;

            case 4:
                return imageTint != null ? imageTint.tintMode : null;

            case 5:
                // True below API 21 or when the background is not a RippleDrawable; on API 23 with
                // a ripple background, for example, it returns false.
                return Build.VERSION.SDK_INT < 21
                        || !(view.getBackground() instanceof RippleDrawable);

            case 6: {
                AttributeSet attributeSet = (AttributeSet) args[0];
                int defStyleAttr = (Integer) args[1];
                Context context = this.view.getContext();
                int[] styleable = ResourceIds2.AppCompatImageView;
                // Reads the AppCompatImageView styleable with no default style resource; the
                // finally block recycles the typed array even if loading throws.
                TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(context, attributeSet, styleable, defStyleAttr, 0);
                ImageView imageView = this.view;
                // Hands the same styleable and wrapped typed array to ViewCompat so the attribute
                // data is recorded for this view.
                ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), styleable, attributeSet,
                        obtainStyledAttributes.getWrappedTypedArray(), defStyleAttr, 0);
                try {
                    Drawable drawable = this.view.getDrawable();
                    // srcCompat is consulted only when the view has no drawable yet, so a drawable
                    // already set wins; -1 means the attribute is absent.
                    if (drawable == null) {
                        int srcResId = obtainStyledAttributes.getResourceId(ResourceIds2.AppCompatImageView_srcCompat, -1);
                        if (srcResId != -1) {
                            drawable = AppCompatResources.getDrawable(this.view.getContext(), srcResId);
                            if (drawable != null) {
                                this.view.setImageDrawable(drawable);
                            }
                        }
                    }
                    if (drawable != null) {
                        DrawableUtils.fixDrawable(drawable);
                    }
                    // Tint and tint mode are written to the view only when present in the
                    // attributes; otherwise any existing value is left as it is.
                    if (obtainStyledAttributes.hasValue(ResourceIds2.AppCompatImageView_tint)) {
                        ImageViewCompat.setImageTintList(this.view, obtainStyledAttributes.getColorStateList(ResourceIds2.AppCompatImageView_tint));
                    }
                    if (obtainStyledAttributes.hasValue(ResourceIds2.AppCompatImageView_tintMode)) {
                        ImageViewCompat.setImageTintMode(this.view, DrawableUtils.parseTintMode(obtainStyledAttributes.getInt(ResourceIds2.AppCompatImageView_tintMode, -1), null));
                    }
                } finally {
                    obtainStyledAttributes.recycle();
                }
                break;
            }

            case 7: {
                int resId = (Integer) args[0];
                // Resource id 0 clears the image; a lookup that returns null also leaves the view
                // without a drawable.
                if (resId != 0) {
                    Drawable d2 = AppCompatResources.getDrawable(this.view.getContext(), resId);
                    if (d2 != null) {
                        DrawableUtils.fixDrawable(d2);
                    }
                    this.view.setImageDrawable(d2);
                } else {
                    this.view.setImageDrawable(null);
                }
                // Re-applies the tint so the newly set drawable is tinted as well.
                applyImageTint();
                break;
            }

            case 8: {
                ColorStateList tint = (ColorStateList) args[0];
                // The holder is created lazily; setting a list keeps any mode stored earlier, and
                // the mode setter below likewise keeps the list.
                if (imageTint == null) {
                    imageTint = new TintHolder();
                }
                imageTint.colorStateList = tint;
                imageTint.hasTint = true;
                applyImageTint();
                break;
            }

            case 9: {
                PorterDuff.Mode tintMode = (PorterDuff.Mode) args[0];
                if (imageTint == null) {
                    imageTint = new TintHolder();
                }
                imageTint.tintMode = tintMode;
                imageTint.hasTintMode = true;
                applyImageTint();
                break;
            }

            case 10: {
                // Above API 21 the result is true only when internalTint exists, at exactly 21 it
                // is always true, and below 21 false; on API 28 with internalTint null, for
                // example, it returns false.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk > 21) {
                    return internalTint != null;
                }

                if (sdk == 21) {
                    return true;
                }

                return false;
            }

            default:
                return null;
        }
        return null;
    }
}
