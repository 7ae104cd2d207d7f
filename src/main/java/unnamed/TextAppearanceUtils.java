package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.loader.FastRandomSource;

// View helpers of the UI toolkit, routed by call code onto the served ViewCompat.
public final class TextAppearanceUtils {

    private TextAppearanceUtils() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        View view = (View) args[0];
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4:
                return ViewCompat.getLayoutDirection(view);
            case 13:
                ViewCompat.setTransitionName(view, (String) args[1]);
                return null;
            case 22:
                return ViewCompat.getTransitionName(view);
            case 26:
                return ViewCompat.getWindowSystemUiVisibility(view);
            case 32:
                return ViewCompat.isAttachedToWindow(view);
            case 33:
                return ViewCompat.isLaidOut(view);
            case 41:
                return ViewCompat.onApplyWindowInsets(view, (WindowInsetsCompat) args[1]);
            case 46:
                return ViewCompat.animate(view);
            case 49:
                ViewCompat.postInvalidateOnAnimation(view);
                return null;
            case 63:
                ViewCompat.requestApplyInsets(view);
                return null;
            case 65:
                ViewCompat.saveAttributeDataForStyleable(view, (Context) args[1], (int[]) args[2], (AttributeSet) args[3],
                        (TypedArray) args[4], (Integer) args[5], (Integer) args[6]);
                return null;
            case 71:
                ViewCompat.setAccessibilityHeading(view, (Boolean) args[1]);
                return null;
            case 75:
                ViewCompat.setBackground(view, (Drawable) args[1]);
                return null;
            case 76:
                return ViewCompat.getBackgroundTintList(view);
            case 77:
                ViewCompat.setBackgroundTintList(view, (ColorStateList) args[1]);
                return null;
            case 78:
                return ViewCompat.getBackgroundTintMode(view);
            case 79:
                ViewCompat.setBackgroundTintMode(view, (PorterDuff.Mode) args[1]);
                return null;
            case 83:
                ViewCompat.setElevation(view, (Float) args[1]);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object applyToView(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object applyTextStyle(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchViewFlag(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object getTagValue(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
