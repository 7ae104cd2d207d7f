/*
 * Static helpers that read styled attributes, each chosen by a code reduced modulo a seed-derived
 * value. They cover color state lists, drawables and text appearance styles from TypedArray
 * entries, dimension sizes that may point at theme attributes, and font-scale checks on the
 * context's configuration. Where an entry holds a resource id, the lookup goes through
 * ColorResourceCache first and falls back to the TypedArray's own getter only when that yields
 * null. Codes that match no branch return null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import app.loader.FastRandomSource;

public class ThemeResolver {

    /**
     * Arguments are positional and cast per branch, so a wrong count or type fails with
     * ClassCastException or ArrayIndexOutOfBoundsException.
     */
    public static Object resolve(int code, Object... args) {
        int id = 0xdfb3eda4 ^ FastRandomSource.getSeed();
        switch (code % id) {
            case 1: { // color state list from a TypedArray
                Context context = (Context)args[0];
                TypedArray a = (TypedArray)args[1];
                int index = (int)args[2];
                ColorStateList colorStateList = null;

                // The resource id is tried first; a missing value or Resources.ID_NULL skips
                // straight to the fallbacks.
                if (a.hasValue(index)) {
                    int resId = a.getResourceId(index, Resources.ID_NULL);
                    if (resId != Resources.ID_NULL) {
                        colorStateList = (ColorStateList) ColorResourceCache.dispatchResources(15328, context, resId);
                        if (colorStateList != null) return colorStateList;
                    }
                }

                // On API 15 and below a plain color is wrapped in a single-state list. -1 serves
                // as the not-found marker, so an entry whose color is exactly -1 (opaque white) is
                // treated as absent and falls through to getColorStateList.
                if (Build.VERSION.SDK_INT <= 15) {
                    int baseColor = a.getColor(index, -1);
                    if (baseColor != -1) {
                        colorStateList = ColorStateList.valueOf(baseColor);
                        return colorStateList;
                    }
                }

                colorStateList = a.getColorStateList(index);
                return colorStateList;
            }
            case 2: { // color state list from a TypedArrayWrapper
                final Context context = (Context)args[0];
                final TypedArrayWrapper a= (TypedArrayWrapper)args[1];
                final int index = (int)args[2];
                ColorStateList colorStateList;

                // Same sequence as the TypedArray branch, with each lookup made through the
                // wrapper's own dispatch codes.
                if ((boolean) a.dispatch(168583, index)) {
                    int resId = (int) a.dispatch(53648, index, Resources.ID_NULL);
                    if (resId != Resources.ID_NULL) {
                        colorStateList = (ColorStateList) ColorResourceCache.dispatchResources(15328, context, resId);
                        if (colorStateList != null) return colorStateList;
                    }
                }

                if (Build.VERSION.SDK_INT <= 15) {
                    int baseColor = (int) a.dispatch(35758, index, -1);
                    if (baseColor != -1) {
                        colorStateList = ColorStateList.valueOf(baseColor);
                        return colorStateList;
                    }
                }

                colorStateList = (ColorStateList) a.dispatch(137919, index);
                return colorStateList;
            }
            case 7: { // font scale of at least 1.3
                Context context = (Context)args[0];
                Configuration configuration = context.getResources().getConfiguration();

                // Example: a font scale of 1.3 or 1.5 returns true here, while 1.15 returns false.
                return configuration.fontScale >= 1.3f;
            }
            case 8: { // font scale of at least 2.0
                Context context = (Context)args[0];
                Configuration configuration = context.getResources().getConfiguration();

                return configuration.fontScale >= 2.0f;
            }
            case 6: { // text appearance style from a TypedArray
                Context context = (Context)args[0];
                TypedArray a = (TypedArray)args[1];
                int index = (int)args[2];

                TextAppearanceStyle textAppearanceStyle = null;

                if (a.hasValue(index)) {
                    int resId = a.getResourceId(index, Resources.ID_NULL);
                    if (resId != Resources.ID_NULL) {
                        textAppearanceStyle = new TextAppearanceStyle(context, resId);
                    }
                }

                // Stays null when the entry is absent or holds no resource id.
                return textAppearanceStyle;
            }
            case 5: { // the index if it has a value, else the fallback
                TypedArray t = (TypedArray)args[0];
                int index = (int)args[1];
                int defValue = (int)args[2];

                // Returns the index itself, not the stored value: index 4 with a value gives 4,
                // and without one gives defValue.
                if (!t.hasValue(index)) return defValue;
                return index;
            }
            case 4: { // drawable from a TypedArray
                Context context = (Context)args[0];
                TypedArray a = (TypedArray)args[1];
            final int index = (int)args[2];

                Drawable drawable = null;

                if (a.hasValue(index)) {
                    int resId = a.getResourceId(index, Resources.ID_NULL);
                    if (resId != Resources.ID_NULL) {
                        drawable = (Drawable) ColorResourceCache.dispatchResources(94503, context, resId);
                        if (drawable != null) return drawable;
                    }
                }

                // Reached when there is no resource id or the cache lookup returns null.
                drawable = a.getDrawable(index);

                return drawable;
            }
            case 3: { // dimension pixel size from a TypedArray
                Context context = (Context)args[0];
                TypedArray a = (TypedArray)args[1];
                int index = (int)args[2];
                int defValue = (int)args[3];

                TypedValue value = new TypedValue();
                int dimension;

            /* A theme attribute reference is resolved against the context's theme. */
                if (!a.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
                    // Plain dimensions, and entries getValue cannot read, are converted directly,
                    // with defValue as the fallback.
                    dimension = a.getDimensionPixelSize(index, defValue);
                } else {
                    TypedArray ta = context.getTheme()
                            .obtainStyledAttributes(new int[]{value.data});
                    dimension = ta.getDimensionPixelSize(0, defValue);
                    // The one-attribute array from obtainStyledAttributes is recycled after its
                    // only read.
                    ta.recycle();
                }

                return dimension;
            }
        }
        return null;
    }
}
