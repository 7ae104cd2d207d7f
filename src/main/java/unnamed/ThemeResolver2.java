/*
 * Resolves theme and theme-overlay resource ids from view attributes and wraps a context in a
 * ThemeContextWrapper when needed. One case reads the two theme attributes, another reads the
 * overlay attribute with a default style attribute and style resource, and a third combines
 * dispatch calls shaped like those two. It wraps the context in the overlay only when the overlay
 * id is nonzero and not already held by an existing wrapper, then applies the theme style on top.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.loader.FastRandomSource;

public class ThemeResolver2 {
    public static final int[] themeAttrs = {android.R.attr.theme, com.google.android.material.R.attr.theme};
    public static final int[] overlayAttrs = {com.google.android.material.R.attr.materialThemeOverlay};

    public static Object dispatch(int p, Object... args) {
        Context context;
        switch (p % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                TypedArray obtainStyledAttributes = ((Context) args[0]).obtainStyledAttributes((AttributeSet) args[1], themeAttrs);
                int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
                // Recycled only after both indexes are read, since a TypedArray must not be used
                // after recycle.
                obtainStyledAttributes.recycle();
                // Prefers index 0 and falls back to index 1 only when the first is unset (0); for
                // example, ids 0 and 5 give 5.
                return Integer.valueOf(resourceId == 0 ? resourceId2 : resourceId);
            case 3:
                TypedArray obtainStyledAttributes2 = ((Context) args[0]).obtainStyledAttributes((AttributeSet) args[1], overlayAttrs, ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue());
                int resourceId3 = obtainStyledAttributes2.getResourceId(0, 0);
                obtainStyledAttributes2.recycle();
                return Integer.valueOf(resourceId3);
            case 4:
                Context context2 = (Context) args[0];
                AttributeSet attributeSet = (AttributeSet) args[1];
                int intValue = ((Integer) args[2]).intValue();
                int intValue2 = ((Integer) args[3]).intValue();
                int intValue3 = ((Integer) dispatch(125149, context2, attributeSet, Integer.valueOf(intValue), Integer.valueOf(intValue2))).intValue();
                boolean isThemeWrapper = context2 instanceof ThemeContextWrapper;
                // Skips wrapping when the context is already a wrapper holding the same id, so
                // identical wrappers do not nest.
                boolean sameTheme = isThemeWrapper && ((Integer) ((ThemeContextWrapper) context2).invoke(28097)).intValue() == intValue3;
                context = context2;
                if (intValue3 != 0 && !sameTheme) {
                    Context themedContext = new ThemeContextWrapper(context2, intValue3);
                    int intValue4 = ((Integer) dispatch(188998, context2, attributeSet)).intValue();
                    if (intValue4 != 0) {
                        // force=true lets this style overwrite attributes already set by the
                        // overlay theme.
                        themedContext.getTheme().applyStyle(intValue4, true);
                    }
                    context = themedContext;
                    break;
                }
                break;
            default:
                return null;
        }
        // Returns the original context when the overlay id is 0 or already applied; unknown keys
        // have already returned null.
        return context;
    }
}
