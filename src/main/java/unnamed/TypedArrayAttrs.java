/*
 * Static helpers that read a TypedArray slot only when the XmlPullParser declares the named
 * attribute, and otherwise return a default or null. Every public method packs its arguments and
 * passes them to one dispatch switch. The reading cases unpack the arguments by position and check
 * hasAttr before touching the array. The color-list and tint readers treat inline color values
 * differently from resource references, and an unresolved theme attribute raises
 * UnsupportedOperationException.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

import codec.CharCursor;
import codec.DispatchKey;
import codec.GlyphTable;
import codec.MaskKey;
import codec.PadKey;
import codec.SaltKey;
import codec.TextCipher;

/**
 * Obtains typed array XML attributes, reading a value only when the parser declares the attribute.
 */
public class TypedArrayAttrs {

    public static boolean getBooleanAttr(TypedArray typedArray, XmlPullParser parser,
            String name, int resId, boolean defValue) {
        // defValue is boxed into args and unboxed in the case; the Boolean cast of a null dispatch
        // result would throw NullPointerException.
        return (Boolean) dispatch(
                117551,
                typedArray,
                parser,
                name,
                resId,
                defValue
        );
    }

    public static int getColorAttr(TypedArray typedArray, XmlPullParser parser,
            String name, int resId, int defValue) {
        // Returns defValue when the attribute is absent; otherwise TypedArray.getColor resolves
        // the slot.
        return (Integer) dispatch(
                202188,
                typedArray,
                parser,
                name,
                resId,
                defValue
        );
    }

    /**
     * Returns null when the attribute is absent, a single-color list for an inline color, and
     * otherwise a list parsed from the referenced resource.
     */
    public static ColorStateList getColorStateListAttr(TypedArray typedArray, XmlPullParser parser,
            Resources.Theme theme, String name, int resId) {
        return (ColorStateList) dispatch(
                42321,
                typedArray,
                parser,
                theme,
                name,
                resId
        );
    }

    public static ColorStateList colorStateListFromValue(TypedValue value) {
        // Wraps the TypedValue's data as a one-color ColorStateList, with no type check.
        return (ColorStateList) dispatch(119905, value);
    }

    public static TintInfo getTintAttr(TypedArray typedArray, XmlPullParser parser,
            Resources.Theme theme, String name, int resId, int defValue) {
        // The reading case falls back to TintInfo.fromColor(defValue) both when the attribute is
        // absent and when the resource lookup returns null.
        return (TintInfo) dispatch(
                157522,
                typedArray,
                parser,
                theme,
                name,
                resId,
                defValue
        );
    }

    public static float getFloatAttr(TypedArray typedArray, XmlPullParser parser, String name,
            int resId, float defValue) {
        // defValue travels boxed as a Float and is unboxed with a float cast in the case.
        return (Float) dispatch(
                68185,
                typedArray,
                parser,
                name,
                resId,
                defValue
        );
    }

    public static int getIntAttr(TypedArray typedArray, XmlPullParser parser, String name,
            int resId, int defValue) {
        return (Integer) dispatch(
                39974,
                typedArray,
                parser,
                name,
                resId,
                defValue
        );
    }

    public static int getResourceIdAttr(TypedArray typedArray, XmlPullParser parser,
            String name, int resId, int defValue) {
        // Returns defValue when the attribute is absent; when it is present,
        // TypedArray.getResourceId also returns defValue if the slot holds no resource.
        return (Integer) dispatch(
                148121,
                typedArray,
                parser,
                name,
                resId,
                defValue
        );
    }

    public static String getStringAttr(TypedArray typedArray, XmlPullParser parser,
            String name, int resId) {
        // Returns null when the attribute is absent, and otherwise whatever TypedArray.getString
        // yields for resId.
        return (String) dispatch(
                136367,
                typedArray,
                parser,
                name,
                resId
        );
    }

    /**
     * Checks for the existence of an attribute in the parser.
     *
     * @param parser the parser to check
     * @param name the attribute name to check
     * @return whether an attribute exists in the parser
     */
    public static boolean hasAttr(XmlPullParser parser, String name) {
        return (Boolean) dispatch(
                103454,
                parser,
                name
        );
    }

    /**
     * Simply obtains styled attributes from the provided parameters. If the theme is {@code null},
     * returns styled attributes from the resources, otherwise, the theme styled attributes.
     *
     * @param res the resources
     * @param theme the theme or {@code null}
     * @param set the attribute set to parse attributes
     * @param attrs an array of attributes to obtain indexed values for
     * @return a typed array of attributes obtained from an attribute set
     */
    public static TypedArray obtainStyledAttrs(Resources res, Resources.Theme theme,
            AttributeSet set, int[] attrs) {
        return (TypedArray) dispatch(
                105806,
                res,
                theme,
                set,
                attrs
        );
    }

    public static TypedValue peekValueAttr(TypedArray typedArray, XmlPullParser parser,
            String name, int resId) {
        // Returns null when the attribute is absent; otherwise returns TypedArray.peekValue for
        // resId.
        return (TypedValue) dispatch(
                145774,
                typedArray,
                parser,
                name,
                resId
        );
    }

    // Routes a call by its operation code, reduced modulo a runtime key.
    public static Object dispatch(int code, Object... args) {
        Object result;
        // Each case unpacks args by position, in the same order as the parameters of the
        // like-named public method, so callers must keep that order exactly.
        switch (code % (0x5eca1f1a ^ DispatchKey.key())) {
            case 1: {
                TypedArray typedArray = (TypedArray) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                String name = (String) args[2];
                // The (int) cast unboxes an Integer; an argument of another boxed type throws
                // ClassCastException.
                int resId = (int) args[3];
                boolean defValue = (boolean) args[4];
                // Example: for an absent name with defValue true, the result is true and
                // typedArray is never read.
                result = hasAttr(parser, name) ? typedArray
                        .getBoolean(resId, defValue) : defValue;
                break;
            }
            case 2: {
                TypedArray typedArray = (TypedArray) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                String name = (String) args[2];
                int resId = (int) args[3];
                int defValue = (int) args[4];
                result = hasAttr(parser, name) ? typedArray
                        .getColor(resId, defValue) : defValue;
                break;
            }
            case 3: {
                TypedArray typedArray = (TypedArray) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                Resources.Theme theme = (Resources.Theme) args[2];
                String name = (String) args[3];
                int resId = (int) args[4];
                if (hasAttr(parser, name)) {
                    TypedValue value = new TypedValue();
                    // getValue copies the raw slot into value, and TYPE_ATTRIBUTE there means a
                    // theme reference that has not been resolved.
                    typedArray.getValue(resId, value);
                    int type = value.type;
                    if (type != TypedValue.TYPE_ATTRIBUTE) {
                        // If the value is a color, resolve a generic ColorStateList.
                        if (type >= TypedValue.TYPE_FIRST_COLOR_INT
                                && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                            result = colorStateListFromValue(value);
                            break;
                        }
                        // Every other non-attribute type is treated as a resource reference;
                        // getResourceId gives 0 when the slot holds no resource id, and that id is
                        // passed on with the theme.
                        result = ColorStateListParser.createFromResource(typedArray.getResources(),
                                typedArray.getResourceId(resId, 0), theme);
                        break;
                    }
                    // An unresolved theme attribute: build the error message from encoded parts.
                    StringBuilder message = new StringBuilder();
                    short prefixKey = (short) (SaltKey.key() ^ 0xffffb657);
                    short prefixOffset = (short) (SaltKey.key() ^ 0xffffd2d0);
                    int[] prefixChars = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        GlyphTable table = GlyphTable.of(codePoint);
                        prefixChars[prefixLength] = table.fromIndex(
                                prefixKey + prefixLength + table.toIndex(codePoint) - prefixOffset);
                        prefixLength++;
                    }
                    StringBuilder withIndex = message.append(new String(prefixChars, 0, prefixLength))
                            .append(resId);
                    short separatorKey = (short) (MaskKey.key() ^ 0x9d4);
                    int[] separatorChars = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.next();
                        GlyphTable table = GlyphTable.of(codePoint);
                        separatorChars[separatorLength] = table.fromIndex(
                                (separatorKey ^ separatorLength) + table.toIndex(codePoint));
                        separatorLength++;
                    }
                    String text = withIndex.append(new String(separatorChars, 0, separatorLength))
                            .append(value).toString();
                    // The exception stops an unresolved theme attribute from being read as a color
                    // or a resource id.
                    throw new UnsupportedOperationException(text);
                }
                // Reached only when the parser does not declare the attribute.
                result = null;
                break;
            }
            case 4:
                result = ColorStateList.valueOf(((TypedValue) args[0]).data);
                break;
            case 5: {
                TypedArray typedArray = (TypedArray) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                Resources.Theme theme = (Resources.Theme) args[2];
                String name = (String) args[3];
                int resId = (int) args[4];
                int defValue = (int) args[5];
                if (hasAttr(parser, name)) {
                    TypedValue value = new TypedValue();
                    typedArray.getValue(resId, value);
                    int type = value.type;
                    if (type >= TypedValue.TYPE_FIRST_COLOR_INT
                            && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                        // An inline color becomes a tint straight from its data, skipping the
                        // resource lookup.
                        result = TintInfo.fromColor(value.data);
                        break;
                    }
                    result = TintInfo.fromResource(typedArray.getResources(),
                            typedArray.getResourceId(resId, 0), theme);
                    // A null from fromResource falls through to the default tint below instead of
                    // being returned.
                    if (result != null) {
                        break;
                    }
                }
                // Also reached directly when the attribute is absent.
                result = TintInfo.fromColor(defValue);
                break;
            }
            case 6: {
                TypedArray typedArray = (TypedArray) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                String name = (String) args[2];
                int resId = (int) args[3];
                float defValue = (float) args[4];
                result = hasAttr(parser, name) ? typedArray
                        .getFloat(resId, defValue) : defValue;
                break;
            }
            case 7: {
                TypedArray typedArray = (TypedArray) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                String name = (String) args[2];
                int resId = (int) args[3];
                int defValue = (int) args[4];
                result = hasAttr(parser, name) ? typedArray
                        .getInt(resId, defValue) : defValue;
                break;
            }
            case 8: {
                TypedArray typedArray = (TypedArray) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                String name = (String) args[2];
                int resId = (int) args[3];
                int defValue = (int) args[4];
                result = hasAttr(parser, name) ? typedArray
                        .getResourceId(resId, defValue) : defValue;
                break;
            }
            case 9: {
                TypedArray typedArray = (TypedArray) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                String name = (String) args[2];
                int resId = (int) args[3];
                if (!hasAttr(parser, name)) {
                    result = null;
                    break;
                }
                result = typedArray.getString(resId);
                break;
            }
            case 10: {
                XmlPullParser parser = (XmlPullParser) args[0];
                String name = (String) args[1];
                // XmlPullParser.getAttributeValue takes a namespace and a name, and the namespace
                // here is decoded at runtime. A non-null value means the attribute is declared,
                // even if it is empty.
                result = parser.getAttributeValue(TextCipher.decodeWithKeys("",
                        (short) (PadKey.key() ^ 0xffffda7c), (short) (PadKey.key() ^ 0xffffdf86)),
                        name) != null;
                break;
            }
            case 11: {
                Resources res = (Resources) args[0];
                Resources.Theme theme = (Resources.Theme) args[1];
                AttributeSet set = (AttributeSet) args[2];
                int[] attrs = (int[]) args[3];
                // Without a theme, Resources.obtainAttributes resolves only the set's own values.
                // With a theme, obtainStyledAttributes also applies theme values, using 0 for both
                // the default style attribute and the default style resource.
                if (theme == null) {
                    result = res.obtainAttributes(set, attrs);
                    break;
                }
                result = theme.obtainStyledAttributes(set, attrs, 0, 0);
                break;
            }
            case 12: {
                TypedArray typedArray = (TypedArray) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                String name = (String) args[2];
                int resId = (int) args[3];
                if (!hasAttr(parser, name)) {
                    result = null;
                    break;
                }
                // peekValue can still return null for a declared attribute if the array slot holds
                // no data.
                result = typedArray.peekValue(resId);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
