/*
 * Wraps a TypedArray together with the Context that produced it. Colour, drawable and font
 * attributes that point at resources are then loaded through AppCompat loaders as well as the
 * framework array. Static factories build an instance from a style resource, from an AttributeSet,
 * or from an AttributeSet with a default style attribute and resource. Instance getters forward to
 * a private dispatcher, whose cases either pass straight to the TypedArray or resolve a resource
 * id first. The caller owns the instance and must call recycle when done. The background helper
 * does this in a finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import app.integrity.Entropy;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.content.res.AppCompatResources;

public class TintTypedArray {
    public final Context context;
    public final TypedArray typedArray;
    /**
     * Scratch TypedValue for font loading. It is created on first use and reused for later font
     * lookups from the same instance.
     */
    public TypedValue cachedTypedValue;

    public TintTypedArray(Context context, TypedArray typedArray) {
        super();
        this.context = context;
        this.typedArray = typedArray;
    }

    public static TintTypedArray obtainStyledAttributesFromResId(Context context, int n, int[] array) {
        return (TintTypedArray) createFromAttributes(47041, context, n, array);
    }

    /**
     * Static dispatcher for the factories, selected by the key's remainder like the instance
     * dispatcher. Each case matches one Context.obtainStyledAttributes overload and reads its
     * arguments by position.
     */
    public static Object createFromAttributes(int key, Object... args) {
        switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 21:
                Context context = (Context) args[0];
                int n = (int) args[1];
                int[] array = (int[]) args[2];
                return new TintTypedArray(context, context.obtainStyledAttributes(n, array));
            case 22:
                Context context1 = (Context) args[0];
                AttributeSet set = (AttributeSet) args[1];
                int[] array1 = (int[]) args[2];
                return new TintTypedArray(context1, context1.obtainStyledAttributes(set, array1));
            case 23:
                Context context2 = (Context) args[0];
                AttributeSet set1 = (AttributeSet) args[1];
                int[] array2 = (int[]) args[2];
                int n2 = (int) args[3];
                int n3 = (int) args[4];
                // The fourth and fifth arguments are the default style attribute and the default
                // style resource; the background helper passes 0 for the latter.
                return new TintTypedArray(context2, context2.obtainStyledAttributes(set1, array2, n2, n3));
            default:
                break;
        }
        // Unknown keys give null, which the typed factory methods return as a null TintTypedArray.
        return null;
    }

    public static TintTypedArray obtainStyledAttributesFromSet(Context context, AttributeSet set, int[] array) {
        return (TintTypedArray) createFromAttributes(105817, context, set, array);
    }

    public static TintTypedArray obtainStyledAttributesWithStyle(Context context, AttributeSet set, int[] array, int n, int n2) {
        return (TintTypedArray) createFromAttributes(221017, context, set, array, n, n2);
    }

    /**
     * Unlike getDrawable, this returns null when the attribute is absent or not a resource
     * reference, and it uses AppCompatDrawableManager instead of the framework.
     */
    public Drawable getDrawableIfKnown(int index) {
        return (Drawable) dispatchValue(14113, index);
    }

    public Drawable getDrawable(int index) {
        return (Drawable) dispatchValue(141066, index);
    }

    public int getInt(int index, int defValue) {
        return (int) dispatchValue(216302, index, defValue);
    }

    public Typeface getFont(int index, int style, FontLoader2.FontRequestCallback fontCallback) {
        return (Typeface) dispatchValue(35274, index, style, fontCallback);
    }

    public boolean getBoolean(int index, boolean defValue) {
        return (boolean) dispatchValue(56425, index, defValue);
    }

    public int getColor(int index, int defValue) {
        return (int) dispatchValue(176327, index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        return (ColorStateList) dispatchValue(162222, index);
    }

    public int getDimensionPixelOffset(int index, int defValue) {
        return (int) dispatchValue(190435, index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return (int) dispatchValue(166926, index, defValue);
    }

    public int getLayoutDimension(int index, int defValue) {
        return (int) dispatchValue(103456, index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return (int) dispatchValue(103457, index, defValue);
    }

    public String getString(int index) {
        return (String) dispatchValue(65842, index);
    }

    public CharSequence[] getTextArray(int index) {
        return (CharSequence[]) dispatchValue(32930, index);
    }

    public CharSequence getText(int index) {
        return (CharSequence) dispatchValue(28227, index);
    }

    public int getInteger(int index, int defValue) {
        return (int) dispatchValue(72892, index, defValue);
    }

    public float getFloat(int index, float defValue) {
        return (float) dispatchValue(143419, index, defValue);
    }

    public boolean hasValue(int index) {
        return (boolean) dispatchValue(145780, index);
    }

    public TypedArray getWrappedTypedArray() {
        return (TypedArray) dispatchValue(136375);
    }

    public void recycle() {
        dispatchValue(230417);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchValue(key, args);
    }

    /**
     * Instance dispatcher behind every getter. Cases that take a default return it when the
     * attribute is absent, following the TypedArray method they call.
     */
    private Object dispatchValue(int key, Object... args) {
        switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                int n = (int) args[0];
                boolean b = (boolean) args[1];
                return this.typedArray.getBoolean(n, b);
            case 2:
                int n2 = (int) args[0];
                int n3 = (int) args[1];
                return this.typedArray.getColor(n2, n3);
            case 3:
                // A resource id is tried first through AppCompatResources. The framework
                // getColorStateList is the fallback when the attribute is absent, its id is 0 (an
                // inline literal such as #FF0000 gives 0), or the compat loader returns null.
                int n4 = (int) args[0];
                if (this.typedArray.hasValue(n4)) {
                    int resourceId = this.typedArray.getResourceId(n4, 0);
                    if (resourceId != 0) {
                        ColorStateList list = AppCompatResources.getColorStateList(this.context, resourceId);
                        if (list != null) {
                            return list;
                        }
                    }
                }
                return this.typedArray.getColorStateList(n4);
            case 4:
                int n5 = (int) args[0];
                int n6 = (int) args[1];
                return this.typedArray.getDimensionPixelOffset(n5, n6);
            case 5:
                int n7 = (int) args[0];
                int n8 = (int) args[1];
                return this.typedArray.getDimensionPixelSize(n7, n8);
            case 6:
                // The resource id path goes through AppCompatResources.getDrawable, and its result
                // is returned even if null. Only an absent attribute or an id of 0 falls back to
                // the framework.
                int n9 = (int) args[0];
                if (this.typedArray.hasValue(n9)) {
                    int resourceId2 = this.typedArray.getResourceId(n9, 0);
                    if (resourceId2 != 0) {
                        return AppCompatResources.getDrawable(this.context, resourceId2);
                    }
                }
                return this.typedArray.getDrawable(n9);
            case 7:
                int n10 = (int) args[0];
                if (this.typedArray.hasValue(n10)) {
                    int resourceId3 = this.typedArray.getResourceId(n10, 0);
                    if (resourceId3 != 0) {
                        // The drawable is requested from the shared manager with a final true
                        // argument. Otherwise there is no framework fallback, and null is
                        // returned.
                        return AppCompatDrawableManager.getInstance().getDrawable(this.context, resourceId3, true);
                    }
                }
                return null;
            case 8:
                int n11 = (int) args[0];
                float n12 = (float) args[1];
                return this.typedArray.getFloat(n11, n12);
            case 9:
                int n13 = (int) args[0];
                int n14 = (int) args[1];
                FontLoader2.FontRequestCallback fontRequestCallback = (FontLoader2.FontRequestCallback) args[2];
                // Only a font given as a resource reference is loaded. An inline value has id 0
                // and yields null.
                int resourceId4 = this.typedArray.getResourceId(n13, 0);
                if (resourceId4 == 0) {
                    return null;
                }
                if (this.cachedTypedValue == null) {
                    this.cachedTypedValue = new TypedValue();
                }
                // The style and callback are passed to FontLoader2.loadFont, with the cached
                // TypedValue as scratch space.
                return FontLoader2.loadFont(this.context, resourceId4, this.cachedTypedValue, n14, fontRequestCallback);
            case 10:
                int n15 = (int) args[0];
                int n16 = (int) args[1];
                // TypedArray.getInt also returns enum and flag attribute values as ints. The
                // background helper relies on this for backgroundTintMode.
                return this.typedArray.getInt(n15, n16);
            case 11:
                int n17 = (int) args[0];
                int n18 = (int) args[1];
                return this.typedArray.getInteger(n17, n18);
            case 12:
                int n19 = (int) args[0];
                int n20 = (int) args[1];
                // getLayoutDimension accepts match_parent and wrap_content as well as real
                // dimensions, returning their negative constants.
                return this.typedArray.getLayoutDimension(n19, n20);
            case 13:
                int n21 = (int) args[0];
                int n22 = (int) args[1];
                return this.typedArray.getResourceId(n21, n22);
            case 14:
                int n23 = (int) args[0];
                return this.typedArray.getString(n23);
            case 15:
                int n24 = (int) args[0];
                return this.typedArray.getText(n24);
            case 16:
                int n25 = (int) args[0];
                return this.typedArray.getTextArray(n25);
            case 17:
                // Hands out the wrapped array itself, for example to
                // ViewCompat.saveAttributeDataForStyleable in the background helper.
                return this.typedArray;
            case 18:
                int n26 = (int) args[0];
                return this.typedArray.hasValue(n26);
            case 19:
                // After recycling, the wrapped array must not be read again, so this has to be the
                // last call made on the instance.
                this.typedArray.recycle();
                return null;
            default:
                break;
        }
        return null;
    }
}
