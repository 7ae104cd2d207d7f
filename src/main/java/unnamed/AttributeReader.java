/*
 * Reads typed values for XML-inflated resources. It asks the TypedArray for a value only when the
 * parser's current tag carries the named attribute; otherwise it returns the caller's default, or
 * null. All readers are reached through readAttribute, one static switch that reduces an integer
 * code modulo a seed-derived divisor and casts the varargs to the chosen reader's parameters. Each
 * reader first calls hasAttribute, which goes back through readAttribute to attributeExists, so
 * the presence test and the typed read share one dispatch path. Color results come either from a
 * raw color int or from a resource id inflated against the given theme.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import loader.SeedManager;

import org.xmlpull.v1.XmlPullParser;

public class AttributeReader {

    /**
     * Each case casts args by position, so the count and order must match that reader exactly; a
     * mismatch throws ClassCastException or ArrayIndexOutOfBoundsException. Boxed Integer, Float
     * and Boolean arguments are unboxed by the call, so a null there throws NullPointerException.
     * Java's remainder keeps the dividend's sign, so a negative code gives zero or less and lands
     * in default, returning null.
     */
    public static Object readAttribute(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ SeedManager.resolveSeed())) {
            default:
                return null;
            case 2: return attrColor((TypedArray) args[0], (XmlPullParser) args[1], (String) args[2], (Integer) args[3], (Integer) args[4]);
            case 7: return attrInt((TypedArray) args[0], (XmlPullParser) args[1], (String) args[2], (Integer) args[3], (Integer) args[4]);
            case 6: return attrFloat((TypedArray) args[0], (XmlPullParser) args[1], (String) args[2], (Integer) args[3], (Float) args[4]);
            case 5: return attrColorStateList((TypedArray) args[0], (XmlPullParser) args[1], (Resources.Theme) args[2], (String) args[3], (Integer) args[4], (Integer) args[5]);
            case 11: return themedTypedArray((Resources) args[0], (Resources.Theme) args[1], (AttributeSet) args[2], (int[]) args[3]);
            case 10: return attributeExists((XmlPullParser) args[0], (String) args[1]);
            case 9: return attrString((TypedArray) args[0], (XmlPullParser) args[1], (String) args[2], (Integer) args[3]);
            case 3: return buildColorStateListFromTypedValue((TypedArray) args[0], (XmlPullParser) args[1], (Resources.Theme) args[2], (String) args[3], (Integer) args[4]);
            case 8: return attrResourceId((TypedArray) args[0], (XmlPullParser) args[1], (String) args[2], (Integer) args[3], (Integer) args[4]);
            case 4: return buildColorStateListFromTypedValue((TypedValue) args[0]);
            case 12: return attrValue((TypedArray) args[0], (XmlPullParser) args[1], (String) args[2], (Integer) args[3]);
            case 1: return attrBoolean((TypedArray) args[0], (XmlPullParser) args[1], (String) args[2], (Integer) args[3], (Boolean) args[4]);
        }
    }

    /**
     * Without a theme, attributes are resolved from the resources alone, so references to theme
     * attributes stay unresolved. With a theme, the default style attribute and the default style
     * resource are both passed as 0.
     */
    private static TypedArray themedTypedArray(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? resources.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    private static boolean attributeExists(XmlPullParser xmlParser, String name) {
        // The key mixes a runtime value with a constant. Each code point from the stream is
        // shifted down by the key plus its position to form the namespace string that is passed to
        // the parser.
        short key = (short) (FastRandomSource.current() ^ 0x438b);
        int[] codePoints = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int codePoint = stream.next();
            Codec codec = Codec.forCodePoint(codePoint);
            codePoints[length] = codec.encode(codec.decode(codePoint) - (key + length));
            length++;
        }
        // Only a null lookup counts as missing, so an attribute written with an empty value still
        // exists.
        return xmlParser.getAttributeValue(new String(codePoints, 0, length), name) != null;
    }

    /**
     * Returns null when the tag lacks the attribute; peekValue itself may also return null when
     * the array holds nothing at attr.
     */
    private static TypedValue attrValue(TypedArray typedArray, XmlPullParser xmlParser, String name, int attr) {
        return hasAttribute(xmlParser, name) ? typedArray.peekValue(attr) : null;
    }

    private static boolean attrBoolean(
            TypedArray typedArray,
            XmlPullParser xmlParser,
            String name,
            int attr,
            boolean defValue) {
        // The default covers two cases: the attribute is absent from the tag, or the TypedArray
        // has no value at attr.
        return hasAttribute(xmlParser, name)
                ? typedArray.getBoolean(attr, defValue)
                : defValue;
    }

    private static int attrColor(
            TypedArray typedArray, XmlPullParser xmlParser, String name, int attr, int defValue) {
        return hasAttribute(xmlParser, name)
                ? typedArray.getColor(attr, defValue)
                : defValue;
    }

    /**
     * Color-int types in the range TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT are wrapped
     * directly from value.data. Any other type is treated as a resource reference and inflated
     * with the theme.
     */
    private static ComplexColor attrColorStateList(
            TypedArray typedArray,
            XmlPullParser xmlParser,
            Resources.Theme theme,
            String name,
            int attr,
            int defValue) {
        if (hasAttribute(xmlParser, name)) {
            final TypedValue value = new TypedValue();
            typedArray.getValue(attr, value);

            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return (ComplexColor) ComplexColor.inflate(240086, value.data);
            }
            ComplexColor result = (ComplexColor) ComplexColor.inflate(
                    56201, typedArray.getResources(), typedArray.getResourceId(attr, 0), theme);
            // A null from inflation, such as a resource that yields no color, falls through to the
            // default below.
            if (result != null) {
                return result;
            }
        }
        // Attribute missing or resource not inflatable: fall back to the default color.
        return (ComplexColor) ComplexColor.inflate(240086, defValue);
    }

    /**
     * value.data is taken as a single ARGB color for every state, so this only makes sense for
     * color-int types.
     */
    private static ColorStateList buildColorStateListFromTypedValue(TypedValue value) {
        return ColorStateList.valueOf(value.data);
    }

    private static ColorStateList buildColorStateListFromTypedValue(
            final TypedArray typedArray,
            XmlPullParser xmlParser,
            Resources.Theme theme,
            String name,
            int attr) {
        // Unlike the ComplexColor reader, a missing attribute yields null rather than a default.
        if (!hasAttribute(xmlParser, name)) {
            return null;
        }

        final TypedValue value = new TypedValue();
        typedArray.getValue(attr, value);

        // An unresolved theme attribute cannot become a color list, so the method throws. The
        // message joins a prefix string, the attr index, a middle string and the TypedValue, and
        // both strings are built from keyed code-point streams.
        if (value.type == TypedValue.TYPE_ATTRIBUTE) {
            short key = (short) (EntropyState.current() ^ 0x5799);
            int[] headCodePoints = new int["".length()];
            CharStream headStream = new CharStream("");
            int headLength = 0;
            while (headStream.hasNext()) {
                int codePoint = headStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = KeyTable.keys;
                headCodePoints[headLength] = codec.encode(decoded - (keys[headLength % keys.length] ^ key + headLength));
                headLength++;
            }
            String head = new String(headCodePoints, 0, headLength);
            short offset = (short) (RandomMixer.current() ^ 0xffffb6e2);
            short shift = (short) (RandomMixer.current() ^ 0xfffffb9d);
            int[] middleCodePoints = new int["".length()];
            CharStream middleStream = new CharStream("");
            int middleLength = 0;
            while (middleStream.hasNext()) {
                int codePoint = middleStream.next();
                Codec codec = Codec.forCodePoint(codePoint);
                middleCodePoints[middleLength] = codec.encode(offset + middleLength + codec.decode(codePoint) - shift);
                middleLength++;
            }
            String middle = new String(middleCodePoints, 0, middleLength);
            throw new UnsupportedOperationException(
                    head
                            + attr
                            + middle
                            + value);
        } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            // A raw color goes back through readAttribute with the TypedValue as its only
            // argument.
            return (ColorStateList) readAttribute(94502, value);
        } else {
            // Not a raw color: inflate it from the referenced resource.
            return (ColorStateList) ColorStateListInflater.dispatchInflate(5, typedArray.getResources(), typedArray.getResourceId(attr, 0), theme);
        }
    }

    private static int attrInt(
            TypedArray typedArray, XmlPullParser xmlParser, String name, int attr, int defValue) {
        // The same gate pattern as attrColor: parse the int only when the tag names the attribute.
        return hasAttribute(xmlParser, name)
                ? typedArray.getInt(attr, defValue)
                : defValue;
    }

    private static float attrFloat(
            TypedArray typedArray, XmlPullParser xmlParser, String name, int attr, float defValue) {
        // The float read follows the same rule; defValue also stands when the array holds no value
        // at attr.
        return hasAttribute(xmlParser, name)
                ? typedArray.getFloat(attr, defValue)
                : defValue;
    }

    private static int attrResourceId(
            TypedArray typedArray, XmlPullParser xmlParser, String name, int attr, int defValue) {
        // getResourceId also returns defValue when the value at attr is not a resource reference.
        return hasAttribute(xmlParser, name)
                ? typedArray.getResourceId(attr, defValue)
                : defValue;
    }

    private static String attrString(
            TypedArray typedArray, XmlPullParser xmlParser, String name, int attr) {

        // Returns null when the tag lacks the attribute; getString can also return null for a
        // missing value.
        return hasAttribute(xmlParser, name) ? typedArray.getString(attr) : null;
    }

    public static int getIntAttribute(TypedArray typedArray, XmlPullParser xmlParser, String styleName, int attr, int defValue) {
        // The default is boxed into args, and the dispatcher's Object result is unboxed by the int
        // cast.
        return (int) readAttribute(158355, typedArray, xmlParser, styleName, attr, defValue);
    }

    public static String getStringAttribute(TypedArray typedArray, XmlPullParser xmlParser, String styleName, int attr) {
        return (String) readAttribute(63859, typedArray, xmlParser, styleName, attr);
    }

    /**
     * This is the gate every reader above calls before touching the TypedArray.
     */
    public static boolean hasAttribute(XmlPullParser xmlParser, String styleName) {
        return (boolean) readAttribute(10, xmlParser, styleName);
    }
}
