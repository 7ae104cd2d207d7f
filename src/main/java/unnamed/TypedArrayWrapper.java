/*
 * Wraps a TypedArray together with the Context it came from, so that attribute values are read
 * through id-based dispatch and resource-backed colors, drawables and fonts are resolved through
 * other helpers. The static obtainInternal builds a wrapper from one of three
 * obtainStyledAttributes overloads, and the instance dispatch reads one typed value per call.
 * Callers obtain a wrapper, read values and finish with the recycle case, because a TypedArray
 * must not be read after it is recycled.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.loader.FastRandomSource;

public class TypedArrayWrapper {
    public final Context context;
    /**
     * Created lazily and reused for every font lookup, so repeated calls allocate at most one
     * TypedValue.
     */
    public TypedValue peekValue;
    public final TypedArray typedArray;

    public TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * Passes the context, the attribute set and the styleable array to obtainInternal as args[0],
     * args[1] and args[2].
     */
    public static TypedArrayWrapper obtain(Context context, AttributeSet attributeSet, int[] iArr) {
        return (TypedArrayWrapper) obtainInternal(56211, context, attributeSet, iArr);
    }

    public static Object obtainInternal(int id, Object... args) {
        TypedArrayWrapper typedArrayWrapper = null;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Each case casts args by position: case 22 reads a style resource id, case 23 an
            // AttributeSet, and case 24 an AttributeSet plus a default style attribute and a
            // default style resource. A reduced id outside 22 to 24 returns null.
            case 22:
                Context context = (Context) args[0];
                int intValue = ((Integer) args[1]).intValue();
                int[] iArr = (int[]) args[2];
                typedArrayWrapper = new TypedArrayWrapper(context, context.obtainStyledAttributes(intValue, iArr));
                break;
            case 23:
                Context context2 = (Context) args[0];
                AttributeSet attributeSet = (AttributeSet) args[1];
                int[] iArr2 = (int[]) args[2];
                typedArrayWrapper = new TypedArrayWrapper(context2, context2.obtainStyledAttributes(attributeSet, iArr2));
                break;
            case 24:
                Context context3 = (Context) args[0];
                AttributeSet attributeSet2 = (AttributeSet) args[1];
                int[] iArr3 = (int[]) args[2];
                int intValue2 = ((Integer) args[3]).intValue();
                int intValue3 = ((Integer) args[4]).intValue();
                typedArrayWrapper = new TypedArrayWrapper(context3, context3.obtainStyledAttributes(attributeSet2, iArr3, intValue2, intValue3));
                break;
        }
        return typedArrayWrapper;
    }

    private Object getValueInternal(int id, Object... args) {
        Object obj = null;
        // Cases 1, 2, 4 to 6, 9 and 11 to 14 pass args[0] as the index and args[1] as the default
        // straight to the TypedArray getter of the same name and box the result; cases 15 to 17
        // and 19 take only the index.
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                obj = Boolean.valueOf(this.typedArray.getBoolean(((Integer) args[0]).intValue(), ((Boolean) args[1]).booleanValue()));
                break;
            case 2:
                obj = Integer.valueOf(this.typedArray.getColor(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()));
                break;
            // Tries the attribute's resource id through ColorResourceCache first, and falls back
            // to the TypedArray when the attribute is absent, its resource id is 0, or the cache
            // returns null.
            case 3:
                int intValue = ((Integer) args[0]).intValue();
                if (this.typedArray.hasValue(intValue)) {
                    int resourceId = this.typedArray.getResourceId(intValue, 0);
                    if (resourceId != 0) {
                        ColorStateList colorStateList = (ColorStateList) ColorResourceCache.dispatchResources(15328, this.context, resourceId);
                        if (colorStateList != null) {
                            obj = colorStateList;
                            break;
                        }
                    }
                }
                obj = this.typedArray.getColorStateList(intValue);
                break;
            case 4:
                obj = Float.valueOf(this.typedArray.getDimension(((Integer) args[0]).intValue(), ((Float) args[1]).floatValue()));
                break;
            case 5:
                obj = Integer.valueOf(this.typedArray.getDimensionPixelOffset(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()));
                break;
            case 6:
                obj = Integer.valueOf(this.typedArray.getDimensionPixelSize(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()));
                break;
            // Unlike case 3, once a nonzero resource id is found the cache's result is returned as
            // it is, with no fallback to the TypedArray.
            case 7:
                int intValue2 = ((Integer) args[0]).intValue();
                if (this.typedArray.hasValue(intValue2)) {
                    int resourceId2 = this.typedArray.getResourceId(intValue2, 0);
                    if (resourceId2 != 0) {
                        obj = (Drawable) ColorResourceCache.dispatchResources(94503, this.context, resourceId2);
                        break;
                    }
                }
                obj = this.typedArray.getDrawable(intValue2);
                break;
            // Drawables come only through the shared TintManager here; without a resource id the
            // result is null rather than an inline value.
            case 8:
                int intValue3 = ((Integer) args[0]).intValue();
                if (this.typedArray.hasValue(intValue3)) {
                    int resourceId3 = this.typedArray.getResourceId(intValue3, 0);
                    if (resourceId3 != 0) {
                        obj = (Drawable) ((TintManager) TintManager.dispatchStaticTint(130262)).dispatch(224754, this.context, Integer.valueOf(resourceId3), true);
                        break;
                    }
                }
                obj = null;
                break;
            case 9:
                obj = Float.valueOf(this.typedArray.getFloat(((Integer) args[0]).intValue(), ((Float) args[1]).floatValue()));
                break;
            // args are the attribute index, a style value and a font callback; an attribute with
            // no resource id returns null without calling FontLoader.
            case 10:
                int intValue4 = ((Integer) args[0]).intValue();
                int intValue5 = ((Integer) args[1]).intValue();
                FontLoader.FontCallback fontCallback = (FontLoader.FontCallback) args[2];
                int resourceId4 = this.typedArray.getResourceId(intValue4, 0);
                if (resourceId4 == 0) {
                    obj = null;
                    break;
                } else {
                    if (this.peekValue == null) {
                        this.peekValue = new TypedValue();
                    }
                    obj = (Typeface) FontLoader.loadTypeface(168572, this.context, resourceId4, this.peekValue, intValue5, fontCallback);
                    break;
                }
            case 11:
                obj = Integer.valueOf(this.typedArray.getInt(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()));
                break;
            case 12:
                obj = Integer.valueOf(this.typedArray.getInteger(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()));
                break;
            case 13:
                obj = Integer.valueOf(this.typedArray.getLayoutDimension(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()));
                break;
            case 14:
                obj = Integer.valueOf(this.typedArray.getResourceId(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue()));
                break;
            case 15:
                obj = this.typedArray.getString(((Integer) args[0]).intValue());
                break;
            case 16:
                obj = this.typedArray.getText(((Integer) args[0]).intValue());
                break;
            case 17:
                obj = this.typedArray.getTextArray(((Integer) args[0]).intValue());
                break;
            // Returns the wrapped TypedArray itself, for callers that need the raw array.
            case 18:
                obj = this.typedArray;
                break;
            case 19:
                obj = Boolean.valueOf(this.typedArray.hasValue(((Integer) args[0]).intValue()));
                break;
            case 20:
                // Releases the TypedArray while obj stays null; this wrapper must not be read
                // after this call.
                this.typedArray.recycle();
                break;
        }
        return obj;
    }

    public Object dispatch(int id, Object... args) {
        return getValueInternal(id, args);
    }
}
