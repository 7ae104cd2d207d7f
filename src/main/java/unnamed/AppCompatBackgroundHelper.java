/*
 * Keeps a view's background tint in step with where its background came from. Each public method
 * forwards a numeric key and its arguments to one private dispatcher, and the switch there picks a
 * case from that key. State lives in two TintHolder fields. One is an explicit tint set through
 * the support setters. The other is an internal tint looked up from the background resource id.
 * Every state-changing case ends by calling applySupportBackgroundTint, which tints the current
 * background with the explicit holder first and the internal one second. Attribute loading reads
 * the background, tint and tint mode from a styled array, then recycles it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import app.integrity.Entropy;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.view.ViewCompat;

public class AppCompatBackgroundHelper {
    public final View view;
    public final AppCompatDrawableManager drawableManager;
    /**
     * Background resource id, or -1 when none is known. Attribute loading and the resource case
     * store an id here, and the drawable case resets it to -1.
     */
    public int backgroundResId = -1;
    /**
     * Scratch holder for the compat-tint case. It is created on first use and cleared before each
     * reuse, so repeated applies do not allocate.
     */
    public TintHolder  tmpInfo;
    /**
     * Tint derived from the background resource id. It is used in the apply step only when
     * backgroundTint is not set.
     */
    public TintHolder  internalBackgroundTint;
    /**
     * Explicit tint, or null when no list and no mode have been set. Passing a null list through
     * the list setter nulls the whole holder, so any mode stored earlier is dropped too.
     */
    public TintHolder backgroundTint;

    public AppCompatBackgroundHelper(View view) {
        super();
        this.view = view;
        // Shared AppCompatDrawableManager instance, used to look up the tint list that belongs to
        // a background resource id.
        this.drawableManager = AppCompatDrawableManager.getInstance();
    }

    /**
     * Reads the background, backgroundTint and backgroundTintMode attributes. It is meant to run
     * once, while the view is being built from layout.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        dispatchCompat(197489, attrs, defStyleAttr);
    }

    public void onSetBackgroundResource(int n) {
        dispatchCompat(11762, n);
    }

    public void onSetBackgroundDrawable(Drawable drawable) {
        dispatchCompat(82291, drawable);
    }

    /**
     * Replaces the internal tint with the given list, or removes it when the list is null, and
     * then reapplies.
     */
    public void setInternalBackgroundTint(ColorStateList colorStateList) {
        dispatchCompat(32922, colorStateList);
    }

    public ColorStateList getSupportBackgroundTintList() {
        return (ColorStateList) dispatchCompat(108149);
    }

    public void setSupportBackgroundTintList(ColorStateList backgroundTint) {
        dispatchCompat(124612, backgroundTint);
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        dispatchCompat(28222, tintMode);
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return (PorterDuff.Mode) dispatchCompat(199839);
    }

    public void applySupportBackgroundTint() {
        dispatchCompat(232751);
    }

    /**
     * Returns true only when the view itself carries a tint list or a tint mode to copy onto the
     * drawable.
     */
    public final boolean applyCompatTint(Drawable drawable) {
        return (boolean) dispatchCompat(61127, drawable);
    }

    public final boolean shouldUseFrameworkTint() {
        return (boolean) dispatchCompat(185740);
    }

    /**
     * Public entry that forwards an arbitrary key and arguments to the same dispatcher the named
     * methods use.
     */
    public Object dispatch(int key, Object... args) {
        return dispatchCompat(key, args);
    }

    private Object dispatchCompat(int key, Object... args) {
        // The case comes from the key's remainder against 0x5eca1f1a XOR Entropy.lazyHash(). A key
        // whose remainder matches no case returns null, and callers that cast that null to boolean
        // would fail to unbox it.
        switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                // Copies the view's own background tint onto the drawable; false when the view has none
                Drawable drawable = (Drawable) args[0];
                if (this.tmpInfo == null) {
                    this.tmpInfo = new TintHolder();
                }
                TintHolder info = this.tmpInfo;
                // Clearing first stops the hasTint or hasTintMode flags of an earlier call from
                // surviving when the view no longer has that tint.
                info.clear();
                ColorStateList tintList = ViewCompat.getBackgroundTintList(this.view);
                boolean applied = true;
                if (tintList != null) {
                    info.hasTint = true;
                    info.colorStateList = tintList;
                }
                PorterDuff.Mode mode = ViewCompat.getBackgroundTintMode(this.view);
                if (mode != null) {
                    info.hasTintMode = true;
                    info.tintMode = mode;
                }
                if (!info.hasTint && !info.hasTintMode) {
                    applied = false;
                } else {
                    // The view's current drawable state is passed so the tint picks the colour for
                    // states such as pressed or disabled.
                    AppCompatDrawableManager.tintDrawable(drawable, info, this.view.getDrawableState());
                }
                return applied;
            }
            case 2:
                // With no background there is nothing to tint, so this case does nothing.
                Drawable background = this.view.getBackground();
                if (background != null) {
                    // The view's own tint is tried first only when framework tinting applies. If
                    // that copies nothing (both the view's list and mode are null), the stored
                    // holders are used instead.
                    if (!this.shouldUseFrameworkTint() || !this.applyCompatTint(background)) {
                        // An explicit tint takes precedence, so the internal tint is used only
                        // while no explicit backgroundTint exists.
                        if (this.backgroundTint != null) {
                            AppCompatDrawableManager.tintDrawable(background, this.backgroundTint, this.view.getDrawableState());
                        } else if (this.internalBackgroundTint != null) {
                            AppCompatDrawableManager.tintDrawable(background, this.internalBackgroundTint, this.view.getDrawableState());
                        }
                    }
                }
                return null;
            case 3:
                // Reports only the explicit list. An internal tint taken from the resource id is
                // never returned here.
                return (this.backgroundTint != null) ? this.backgroundTint.colorStateList : null;
            case 4:
                return (this.backgroundTint != null) ? this.backgroundTint.tintMode : null;
            case 5:
                AttributeSet attrs = (AttributeSet) args[0];
                // Arguments come by position: the AttributeSet first, then the default style
                // attribute as a boxed int.
                int defStyleAttr = (int) args[1];
                Context context = this.view.getContext();
                TintTypedArray a = TintTypedArray.obtainStyledAttributesWithStyle(context, attrs, R.styleable.ViewBackgroundHelper, defStyleAttr, 0);
                // The same attributes and the wrapped TypedArray go to
                // ViewCompat.saveAttributeDataForStyleable before any value is read from the
                // array.
                ViewCompat.saveAttributeDataForStyleable(this.view, this.view.getContext(), R.styleable.ViewBackgroundHelper, attrs, a.getWrappedTypedArray(), defStyleAttr, 0);
                // The finally block makes sure the array is recycled even if a resource lookup
                // throws partway through.
                try {
                    if (a.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                        // The -1 default applies when the background is not a resource reference,
                        // for example an inline colour.
                        this.backgroundResId = a.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1);
                        // A resource with no registered tint list gives null, and in that case the
                        // internal tint is left unchanged.
                        ColorStateList tint = this.drawableManager.getTintList(this.view.getContext(), this.backgroundResId);
                        if (tint != null) {
                            this.setInternalBackgroundTint(tint);
                        }
                    }
                    if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                        // The XML backgroundTint goes onto the view through ViewCompat, not into
                        // the explicit holder. The compat-tint case later reads it back from the
                        // view.
                        ViewCompat.setBackgroundTintList(this.view, a.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
                    }
                    if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                        // The raw enum int (default -1) is turned into a PorterDuff mode by
                        // DrawableUtils.parseTintMode with a null fallback, then set on the view.
                        ViewCompat.setBackgroundTintMode(this.view, DrawableUtils.parseTintMode(a.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1), null));
                    }
                } finally {
                    a.recycle();
                }
                return null;
            case 6:
                // A drawable set directly has no resource id, so the id returns to -1 and the
                // internal tint is cleared. The explicit tint is kept.
                this.backgroundResId = -1;
                this.setInternalBackgroundTint(null);
                this.applySupportBackgroundTint();
                return null;
            case 7:
                int resId = (int) args[0];
                this.backgroundResId = resId;
                // The tint list is looked up for the new resource. A null result, or a missing
                // manager, clears the internal tint.
                ColorStateList tint = (this.drawableManager != null) ? this.drawableManager.getTintList(this.view.getContext(), resId) : null;
                this.setInternalBackgroundTint(tint);
                this.applySupportBackgroundTint();
                return null;
            case 8:
                ColorStateList tint1 = (ColorStateList) args[0];
                // A non-null list reuses or creates the explicit holder. The holder's existing
                // mode stays, so setting a list after a mode keeps both.
                if (tint1 != null) {
                    if (this.backgroundTint == null) {
                        this.backgroundTint = new TintHolder();
                    }
                    this.backgroundTint.colorStateList = tint1;
                    this.backgroundTint.hasTint = true;
                } else {
                    this.backgroundTint = null;
                }
                this.applySupportBackgroundTint();
                return null;
            case 9:
                ColorStateList tint2 = (ColorStateList) args[0];
                // A null list removes the internal holder entirely.
                if (tint2 != null) {
                    if (this.internalBackgroundTint == null) {
                        this.internalBackgroundTint = new TintHolder();
                    }
                    this.internalBackgroundTint.colorStateList = tint2;
                    this.internalBackgroundTint.hasTint = true;
                } else {
                    this.internalBackgroundTint = null;
                }
                this.applySupportBackgroundTint();
                return null;
            case 10:
                // The mode goes into the explicit holder, creating one with no list if needed, so
                // a mode can be applied without a tint list.
                PorterDuff.Mode tintMode = (PorterDuff.Mode) args[0];
                if (this.backgroundTint == null) {
                    this.backgroundTint = new TintHolder();
                }
                // The mode is stored on the explicit holder, which is also where the mode getter
                // reads it.
                this.backgroundTint.tintMode = tintMode;
                this.backgroundTint.hasTintMode = true;
                this.applySupportBackgroundTint();
                return null;
            case 11:
                // Above Lollipop, this is true only when an internal tint exists. On
                // Lollipop itself it is always true, and below Lollipop it is false.
                return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) ? (this.internalBackgroundTint != null) : (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP);
            default:
                break;
        }
        // Keys whose remainder matches no case also end here with null.
        return null;
    }
}
