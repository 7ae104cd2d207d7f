/*
 * Applies AppCompat-style tinting to a CompoundButton's button drawable. The setters store a tint
 * list or mode, each with a flag marking that it was set, and every change re-runs
 * applyButtonDrawable. That step wraps and mutates the current drawable and applies only the parts
 * that were set. loadFromAttributes reads the button drawable, tint and tint mode from XML
 * attributes. All public methods pass fixed codes into handleTint, which reduces each code by a
 * runtime key to choose a branch; unmatched codes return null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class CompoundButtonTintHelper {

    public final CompoundButton button;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    /**
     * Set once a tint list has been given, even a null one, so a null list is still applied and
     * clears the tint.
     */
    public boolean hasTint;
    public boolean hasTintMode;
    /**
     * Toggled by each skipNextDraw call, so consecutive calls alternate between reapplying the
     * drawable and doing nothing.
     */
    public boolean skipNext;

    public CompoundButtonTintHelper(CompoundButton button) {
        tintList = null;
        tintMode = null;
        hasTint = false;
        hasTintMode = false;
        this.button = button;
    }

    private Object handleTint(int code, Object... args) {
        switch(code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())){
            case 7:{
                ColorStateList colorStateList = (ColorStateList) args[0];
                tintList = colorStateList;
                hasTint = true;
                // Reapplied at once so the new tint shows without waiting for another state
                // change.
                applyButtonDrawable();
                return null;
            }
            case 8:{
                android.graphics.PorterDuff.Mode mode = (android.graphics.PorterDuff.Mode) args[0];
                tintMode = mode;
                hasTintMode = true;
                applyButtonDrawable();
                return null;
            }
            case 3:{
                return tintList;
            }
            case 4:{
                return tintMode;
            }
            case 5:{
                AttributeSet attrSet = (AttributeSet) args[0];
                int defStyleAttr = (Integer) args[1];
                Context context = button.getContext();
                int attrs[] = androidx.appcompat.R.styleable.CompoundButton;
                // Resolves against the given default style attribute with no default style
                // resource. The array must be recycled, which the finally block does.
                TintTypedArray tintArray = TintTypedArray.obtainStyledAttributes(context, attrSet, attrs, defStyleAttr, 0);
                TypedArray typedArray = tintArray.getWrappedTypedArray();
                CompoundButton view = button;
                Context viewContext = view.getContext();
                boolean drawableSet = false;
                // Records the resolved attribute data on the view for attribute inspection, before
                // any values are read.
                ViewCompat.saveAttributeDataForStyleable(view, viewContext, attrs, attrSet, typedArray, defStyleAttr, 0);
                try {
                    int attr = androidx.appcompat.R.styleable.CompoundButton_buttonCompat;
                    if (tintArray.hasValue(attr)) {
                        // buttonCompat takes priority. A resource id of 0 or a missing resource
                        // leaves drawableSet false, so android:button is tried next.
                        attr = tintArray.getResourceId(attr, 0);
                        if (attr != 0)
                            try {
                                CompoundButton compatButton = button;
                                compatButton.setButtonDrawable(AppCompatResources.getDrawable(compatButton.getContext(), attr));
                                drawableSet = true;
                            }
                            catch (Resources.NotFoundException e) {
                                // fall back to android:button below
                            }
                    }
                    if (!drawableSet) {
                        attr = androidx.appcompat.R.styleable.CompoundButton_android_button;
                        if (tintArray.hasValue(attr)) {
                            attr = tintArray.getResourceId(attr, 0);
                            if (attr != 0) {
                                CompoundButton platformButton = button;
                                platformButton.setButtonDrawable(AppCompatResources.getDrawable(platformButton.getContext(), attr));
                            }
                        }
                    }
                    attr = androidx.appcompat.R.styleable.CompoundButton_buttonTint;
                    if (tintArray.hasValue(attr))
                        CompoundButtonCompat.setButtonTintList(button, tintArray.getColorStateList(attr));
                    attr = androidx.appcompat.R.styleable.CompoundButton_buttonTintMode;
                    if (tintArray.hasValue(attr))
                        CompoundButtonCompat.setButtonTintMode(button, DrawableUtils.parseTintMode(tintArray.getInt(attr, -1), null));
                }
                finally {
                    // Recycled in finally so the array is released even if a drawable lookup
                    // throws.
                    tintArray.recycle();
                }
                return null;
            }
            case 2:{
                int width = (Integer) args[0];
                // Below API 17 the button drawable's intrinsic width is added. For example, width
                // 100 with a 32-pixel drawable returns 132. On later versions the width comes back
                // unchanged.
                if (Build.VERSION.SDK_INT < 17) {
                    Drawable drawable = CompoundButtonCompat.getButtonDrawable(button);
                    if (drawable != null)
                        width += drawable.getIntrinsicWidth();
                }
                return width;
            }
            case 1:{
                Drawable drawable = CompoundButtonCompat.getButtonDrawable(button);
                // Nothing happens unless a drawable exists and a tint or mode was set, so an
                // untinted button keeps its original drawable.
                if (drawable != null && (hasTint || hasTintMode)) {
                    // Wrapping and then mutating keeps the tint from spreading to other drawables
                    // that share the same constant state.
                    drawable = DrawableCompat.wrap(drawable).mutate();
                    if (hasTint)
                        DrawableCompat.setTintList(drawable, tintList);
                    if (hasTintMode)
                        DrawableCompat.setTintMode(drawable, tintMode);
                    if (drawable.isStateful())
                        drawable.setState(button.getDrawableState());
                    button.setButtonDrawable(drawable);
                }
                return null;
            }
            case 6:{
                // The first call reapplies the drawable and sets the flag; the next call only
                // clears it.
                if (skipNext) {
                    skipNext = false;
                } else
                {
                    skipNext = true;
                    applyButtonDrawable();
                }
                return null;
            }
        }
        return null;
    }

    public void applyButtonDrawable() {
        handleTint(2352);
    }

    public int getCompatWidth(int width) {
        return (Integer) handleTint(206890, width);
    }

    public ColorStateList getButtonTintList() {
        return (ColorStateList)handleTint(202189);
    }

    public PorterDuff.Mode getButtonTintMode() {
        return (PorterDuff.Mode)handleTint(136362);
    }

    public void loadFromAttributes(AttributeSet attrSet, int defStyleAttr) {
        handleTint(7058, attrSet, defStyleAttr);
    }

    public void skipNextDraw() {
        handleTint(23516);
    }

    public void setButtonTintList(ColorStateList colorStateList) {
        handleTint(16464, colorStateList);
    }

    public void setButtonTintMode(android.graphics.PorterDuff.Mode mode) {
        handleTint(183386, mode);
    }

    public Object dispatch(int code, Object... args) {
        return handleTint(code, args);
    }
}
