/*
 * Keeps a view's background tint state and applies it to the background drawable. Tints are held
 * in two TintInfo slots: backgroundTint, set from an explicit color-state list, and internalTint,
 * set by the list and mode cases. tintInfo is a scratch object reused when the tint is taken from
 * the view itself. The attribute-reading case fills this state from XML, and the resource-id and
 * drawable-change cases keep backgroundResId and the tint in step. Each setter ends with a further
 * dispatch call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.loader.FastRandomSource;

public class ViewBackgroundHelper {
    public TintInfo backgroundTint;
    public TintInfo internalTint;
    /**
     * -1 means no background resource is known; case 6 resets it and case 7 sets it.
     */
    public int backgroundResId = -1;
    public TintInfo tintInfo;
    public final View view;
    public final TintManager tintManager;

    public ViewBackgroundHelper(View view) {
        this.view = view;
        // Gets the shared TintManager once; case 7 still checks it for null before using it.
        this.tintManager = ((TintManager) TintManager.dispatchStaticTint(130262));
    }

    private Object dispatchInternal(int id, Object... args) {
        Object obj = null;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Reuses one lazily created TintInfo and copies in the view's tint list and mode when
            // TextAppearanceUtils returns them non-null. The drawable is tinted only if at least
            // one was found, and the Boolean result says whether tinting happened.
            case 1:
                Drawable drawable = (Drawable) args[0];
                if (this.tintInfo == null) {
                    this.tintInfo = new TintInfo();
                }
                TintInfo tintInfo = this.tintInfo;
                tintInfo.invoke(22987);
                ColorStateList colorStateList = (ColorStateList) TextAppearanceUtils.dispatchStatic(206950, this.view);
                if (colorStateList != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintList = colorStateList;
                }
                PorterDuff.Mode mode = (PorterDuff.Mode) TextAppearanceUtils.dispatchStatic(117562, this.view);
                if (mode != null) {
                    tintInfo.hasTintList = true;
                    tintInfo.tintMode = mode;
                }
                if (tintInfo.hasTintMode || tintInfo.hasTintList) {
                    TintManager.dispatchStaticTint(222209, drawable, tintInfo, this.view.getDrawableState());
                    obj = Boolean.TRUE;
                    break;
                }
                obj = Boolean.FALSE;
                break;
            case 2:
                // Nothing happens without a background. When both checks return true the drawable
                // is left as it is; otherwise internalTint wins over backgroundTint, and with
                // neither set nothing is applied.
                Drawable background = this.view.getBackground();
                if (background != null) {
                    if (((Boolean) dispatch(150697)).booleanValue() && ((Boolean) dispatch(35757, background)).booleanValue()) {
                        break;
                    }
                    if (this.internalTint != null) {
                        TintManager.dispatchStaticTint(222209, background, this.internalTint, this.view.getDrawableState());
                        break;
                    } else if (this.backgroundTint != null) {
                        TintManager.dispatchStaticTint(222209, background, this.backgroundTint, this.view.getDrawableState());
                        break;
                    }
                }
                break;
            case 3:
                // Cases 3 and 4 report the internal tint's list and mode, or null when no internal
                // tint exists.
                if (this.internalTint == null) {
                    obj = null;
                    break;
                }
                obj = this.internalTint.tintList;
                break;
            case 4:
                if (this.internalTint == null) {
                    obj = null;
                    break;
                }
                obj = this.internalTint.tintMode;
                break;
            case 5:
                // args are the AttributeSet and the default style attribute; the wrapper is
                // obtained with a default style resource of 0.
                AttributeSet attributeSet = (AttributeSet) args[0];
                int intValue = ((Integer) args[1]).intValue();
                Context context = this.view.getContext();
                int[] iArr = androidx.appcompat.R.styleable.ViewBackgroundHelper;
                TypedArrayWrapper obtain = (TypedArrayWrapper) TypedArrayWrapper.obtainInternal(117508, context, attributeSet, iArr, intValue, 0);
                View view = this.view;
                TextAppearanceUtils.dispatchStatic(204385, view, view.getContext(), iArr, attributeSet, (TypedArray) obtain.dispatch(5126), intValue, 0);
                // The wrapper is recycled on both paths: the catch recycles it before rethrowing,
                // and the normal path recycles it after the block.
                try {
                    if (((Boolean) obtain.dispatch(51099, Integer.valueOf(androidx.appcompat.R.styleable.ViewBackgroundHelper_android_background))).booleanValue()) {
                        // A present background attribute yields its resource id (default -1),
                        // which is looked up in the TintManager; only a non-null tint list is
                        // passed on.
                        this.backgroundResId = ((Integer) obtain.dispatch(135376, Integer.valueOf(androidx.appcompat.R.styleable.ViewBackgroundHelper_android_background), Integer.valueOf(-1))).intValue();
                        ColorStateList tintList = (ColorStateList) this.tintManager.dispatch(40867, this.view.getContext(), Integer.valueOf(this.backgroundResId));
                        if (tintList != null) {
                            dispatch(245192, tintList);
                        }
                    }
                    if (((Boolean) obtain.dispatch(91963, Integer.valueOf(androidx.appcompat.R.styleable.ViewBackgroundHelper_backgroundTint))).booleanValue()) {
                        TextAppearanceUtils.dispatchStatic(245261, this.view, (ColorStateList) obtain.dispatch(166013, Integer.valueOf(androidx.appcompat.R.styleable.ViewBackgroundHelper_backgroundTint)));
                    }
                    if (((Boolean) obtain.dispatch(247757, Integer.valueOf(androidx.appcompat.R.styleable.ViewBackgroundHelper_backgroundTintMode))).booleanValue()) {
                        // The tint mode attribute is read as an int with default -1 and parsed
                        // with null as the fallback mode.
                        TextAppearanceUtils.dispatchStatic(163535, this.view, (PorterDuff.Mode) TintModeParser.parseTintMode(114936, ((Integer) obtain.dispatch(33213, Integer.valueOf(androidx.appcompat.R.styleable.ViewBackgroundHelper_backgroundTintMode), Integer.valueOf(-1))).intValue(), null));
                    }
                } catch (Throwable th) {
                    obtain.dispatch(97072);
                    throw th;
                }
                obtain.dispatch(245204);
                break;
            case 6:
                Drawable changedBackground = (Drawable) args[0];
                // A new background drawable makes the stored resource id unknown again and clears
                // the tint with a null color list.
                this.backgroundResId = -1;
                dispatch(155802, (ColorStateList) null);
                dispatch(12772);
                break;
            case 7:
                this.backgroundResId = ((Integer) args[0]).intValue();
                // With no TintManager the tint list passed on is null.
                dispatch(15332, this.tintManager != null ? (ColorStateList) this.tintManager.dispatch(176229, this.view.getContext(), Integer.valueOf(this.backgroundResId)) : null);
                dispatch(229862);
                break;
            case 8:
                ColorStateList colorStateList2 = (ColorStateList) args[0];
                // A null list removes backgroundTint entirely instead of storing null in it.
                if (colorStateList2 != null) {
                    if (this.backgroundTint == null) {
                        this.backgroundTint = new TintInfo();
                    }
                    this.backgroundTint.tintList = colorStateList2;
                    this.backgroundTint.hasTintMode = true;
                } else {
                    this.backgroundTint = null;
                }
                dispatch(247740);
                break;
            case 9:
                ColorStateList colorStateList3 = (ColorStateList) args[0];
                // Unlike case 8, a null list still creates internalTint and sets its flag, so it
                // keeps a null list rather than being removed.
                if (this.internalTint == null) {
                    this.internalTint = new TintInfo();
                }
                this.internalTint.tintList = colorStateList3;
                this.internalTint.hasTintMode = true;
                dispatch(155796);
                break;
            case 10:
                PorterDuff.Mode mode2 = (PorterDuff.Mode) args[0];
                if (this.internalTint == null) {
                    this.internalTint = new TintInfo();
                }
                this.internalTint.tintMode = mode2;
                this.internalTint.hasTintList = true;
                dispatch(79176);
                break;
            case 11:
                // Up to API 21 the answer depends only on the level: true on exactly 21, false
                // below it. Above 21 it is true only while backgroundTint is set; for example, API
                // 19 gives false even with a tint set.
                if (Build.VERSION.SDK_INT <= 21) {
                    if (Build.VERSION.SDK_INT == 21) {
                        obj = Boolean.TRUE;
                        break;
                    }
                    obj = Boolean.FALSE;
                    break;
                }
                obj = Boolean.valueOf(this.backgroundTint != null);
                break;
            default:
                return null;
        }
        return obj;
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
