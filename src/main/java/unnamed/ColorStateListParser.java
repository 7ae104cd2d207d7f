/*
 * Builds a ColorStateList from an XML resource by walking it with an XmlPullParser.
 * createFromResource opens the resource and hands its parser to createFromXml, which skips to the
 * first start tag and passes it to parseRootElement. That method accepts only a root tag matching
 * the name TextDecoder.decode produces, then calls parseSelector, which collects one color and one
 * state spec per matching child. withAlpha and obtainStyledAttributes serve parseSelector. Every
 * public method goes through the one static dispatch, which picks its case by the id modulo a
 * value from Entropy.lazyHash(), and rethrow lets checked parser exceptions leave dispatch
 * undeclared.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.StateSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.TextDecoder;

/**
 * Inflates ColorStateList objects from XML resources.
 */
public final class ColorStateListParser {
    public static ColorStateList createFromResource(Resources r, int id, Resources.Theme theme) {
        // Logs and returns null when loading or parsing fails, instead of throwing.
        return (ColorStateList) dispatch(3, r, id, theme);
    }

    public static ColorStateList createFromXml(Resources r, XmlPullParser parser, Resources.Theme theme) {
        return (ColorStateList) dispatch(25862, r, parser, theme);
    }

    public static ColorStateList parseRootElement(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        return (ColorStateList) dispatch(152817, r, parser, attrs, theme);
    }

    public static ColorStateList parseSelector(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        return (ColorStateList) dispatch(23514, r, parser, attrs, theme);
    }

    /**
     * Sets the specified alpha as the alpha value of the specified color.
     *
     * @param color The color to change the alpha value of.
     * @param alpha The alpha value to set as the alpha value of the color.
     * @return A color with the specified alpha value.
     */
    public static int withAlpha(int color, float alpha) {
        // Scales the color's existing alpha by the factor rather than replacing it.
        return (Integer) dispatch(49376, color, alpha);
    }

    public static TypedArray obtainStyledAttributes(
            Resources r, Resources.Theme theme, AttributeSet attrs, int[] attrsArray) {
        return (TypedArray) dispatch(94046, r, theme, attrs, attrsArray);
    }

    public static Object dispatch(int _method_id, Object... _method_params) {
        try {
            // The whole switch sits in a try, so any Throwable, checked or not, is passed
            // unchanged through rethrow.
            switch (_method_id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    Resources r = (Resources) _method_params[0];
                    XmlPullParser parser = (XmlPullParser) _method_params[1];
                    Resources.Theme theme = (Resources.Theme) _method_params[2];
                    // The attribute set is a view of the same parser, so it reflects whichever tag
                    // the parser is currently on.
                    final AttributeSet attrs = Xml.asAttributeSet(parser);

                    int type;
                    // Skips text, comments and other tokens until the first start tag or the end
                    // of the document.
                    while ((type = parser.next()) != XmlPullParser.START_TAG
                            && type != XmlPullParser.END_DOCUMENT) {
                        // Seek parser to the first tag.
                    }

                    // A document without any start tag fails with an XmlPullParserException
                    // carrying a decoded message.
                    if (type != XmlPullParser.START_TAG) {
                        // Decode the message.
                        short key = (short) (SeedSource.seed() ^ 0xffffe4d4);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Each code point is decoded, shifted up by key XOR its index, and
                            // re-encoded by the same CodeStrategy.
                            chars[length] = strategy.encode((key ^ length) + strategy.decode(ch));
                            length++;
                        }
                        throw new XmlPullParserException(new String(chars, 0, length));
                    }

                    return parseRootElement(r, parser, attrs, theme);

                case 2:
                    Resources r0 = (Resources) _method_params[0];
                    XmlPullParser parser0 = (XmlPullParser) _method_params[1];
                    AttributeSet attrs0 = (AttributeSet) _method_params[2];
                    Resources.Theme theme0 = (Resources.Theme) _method_params[3];

                    // Any other root tag is rejected with a message built from the parser
                    // position, a decoded text and the tag name.
                    final String name = parser0.getName();
                    if (name.equals(TextDecoder.decode("", (short) (Prng.seed() ^ 0xffffc569),
                            (short) (Prng.seed() ^ 0xffff86ce)))) {
                        return parseSelector(r0, parser0, attrs0, theme0);
                    }

                    StringBuilder sb = new StringBuilder();
                    sb.append(parser0.getPositionDescription());
                    // Decode the message.
                    short key0 = (short) (BitHash.seed() ^ 0xffff86a6);
                    int[] chars0 = new int["".length()];
                    CharCursor cursor0 = new CharCursor("");
                    int length0 = 0;
                    while (cursor0.hasNext()) {
                        int ch = cursor0.next();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Here the shift is key0 plus the index, added to the decoded code.
                        chars0[length0] = strategy.encode(key0 + length0 + strategy.decode(ch));
                        length0++;
                    }
                    sb.append(new String(chars0, 0, length0)).append(name);
                    String message = sb.toString();
                    throw new XmlPullParserException(message);

                case 3:
                    Resources r1 = (Resources) _method_params[0];
                    int id = (Integer) _method_params[1];
                    Resources.Theme theme1 = (Resources.Theme) _method_params[2];

                    // Any exception while opening or parsing the resource is logged under a
                    // decoded tag and message and turns into a null result; Errors are not caught
                    // here and propagate.
                    try {
                        final XmlPullParser parser1 = r1.getXml(id);
                        return createFromXml(r1, parser1, theme1);
                    } catch (Exception e) {
                        // Decode the log tag.
                        short key1 = (short) (SeedSource.seed() ^ 0xffffe2da);
                        int[] chars1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int length1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.next();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // The tag shift adds three times key1 plus the index to each decoded
                            // code.
                            chars1[length1] = strategy.encode(key1 + key1 + key1 + length1 + strategy.decode(ch));
                            length1++;
                        }
                        Log.e(new String(chars1, 0, length1),
                                SignatureUtil.decodePair("",
                                        (short) (BitHash.seed() ^ 0xffffca61), (short) (BitHash.seed() ^ 0xffffb9f0)), e);
                        return null;
                    }

                case 4:
                    Resources r2 = (Resources) _method_params[0];
                    XmlPullParser parser2 = (XmlPullParser) _method_params[1];
                    AttributeSet attrs1 = (AttributeSet) _method_params[2];
                    Resources.Theme theme2 = (Resources.Theme) _method_params[3];

                    // Direct children of the selector sit one level deeper than the selector
                    // itself; deeper nested tags are skipped below.
                    final int innerDepth = parser2.getDepth() + 1;
                    // need temporary arrays since we won't know the size of the
                    // arrays to allocate until we're done parsing attributes
                    int[][] stateSpecList = new int[20][];
                    // colorList gets the same starting capacity of 20 as stateSpecList;
                    // ArrayUtils.putInt and putElement return the array to keep using, so both are
                    // reassigned.
                    int[] colorList = new int[stateSpecList.length];
                    int listSize = 0;

                    int depth;
                    // The loop ends at the end of the document or at an end tag shallower than
                    // innerDepth, which is the selector's own closing tag.
                    while ((type = parser2.next()) != XmlPullParser.END_DOCUMENT
                            && ((depth = parser2.getDepth()) >= innerDepth
                            || type != XmlPullParser.END_TAG)) {

                        // Only start tags of direct children are processed.
                        if (type != XmlPullParser.START_TAG || depth > innerDepth) {
                            continue;
                        }

                        final String itemName = parser2.getName();
                        // Decode the expected tag name.
                        short key2 = (short) (SeedStore.seed() ^ 0x3c0b);
                        int[] chars2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.next();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            chars2[length2] = strategy.encode(strategy.decode(ch) - (key2 + length2));
                            length2++;
                        }
                        // Children whose name differs from the decoded item name are skipped
                        // without reading their attributes.
                        if (!itemName.equals(new String(chars2, 0, length2))) {
                            continue;
                        }

                        // Reads the color and both alpha attributes, resolving theme references
                        // when a theme is given.
                        TypedArray a = obtainStyledAttributes(r2, theme2, attrs1,
                                androidx.core.R.styleable.ColorStateListItem);

                        // An item without a color falls back to Color.MAGENTA.
                        int baseColor = a.getColor(androidx.core.R.styleable.ColorStateListItem_android_color,
                                Color.MAGENTA);
                        float alphaMod = 1.0f;

                        // The platform android:alpha wins over the library alpha attribute; with
                        // neither, alphaMod stays 1.0 and the color keeps its own alpha.
                        if (a.hasValue(androidx.core.R.styleable.ColorStateListItem_android_alpha)) {
                            alphaMod =
                                    a.getFloat(androidx.core.R.styleable.ColorStateListItem_android_alpha, 1.0f);
                        } else if (a.hasValue(androidx.core.R.styleable.ColorStateListItem_alpha)) {
                            alphaMod = a.getFloat(androidx.core.R.styleable.ColorStateListItem_alpha, 1.0f);
                        }

                        // The TypedArray is recycled once its values are read; the raw attribute
                        // set is used from here on.
                        a.recycle();

                        // Parse all unrecognized attributes as state specifiers.
                        final int j = attrs1.getAttributeCount();
                        int[] stateSpec = new int[j];

                        int numAttrs = 0;
                        for (int i = 0; i < j; i++) {
                            // Color and both alpha attributes are skipped; every other attribute
                            // becomes a state entry.
                            final int stateResId = attrs1.getAttributeNameResource(i);
                            if (stateResId == android.R.attr.color
                                    || stateResId == android.R.attr.alpha
                                    || stateResId == androidx.core.R.attr.alpha) {
                                // Recognized attribute, ignore.
                            } else {
                                // A true boolean value stores the state id and anything else its
                                // negation, which ColorStateList reads as requiring the state to
                                // be absent; state_pressed="false" yields
                                // -android.R.attr.state_pressed.
                                stateSpec[numAttrs++] = attrs1.getAttributeBooleanValue(i, false) ?
                                        stateResId : -stateResId;
                            }
                        }

                        // Trim to fit numAttrs.
                        stateSpec = StateSet.trimStateSet(stateSpec, numAttrs);

                        // Color and spec are stored at the same index, so the two lists stay
                        // parallel.
                        colorList = ArrayUtils.putInt(colorList, listSize,
                                withAlpha(baseColor, alphaMod));
                        stateSpecList = ArrayUtils.putElement(stateSpecList, listSize,
                                stateSpec);

                        listSize++;
                    }

                    // Copies exactly listSize entries out of the over-allocated buffers; a
                    // selector with no matching items yields a ColorStateList with no entries.
                    final int[] colors = new int[listSize];
                    final int[][] stateSpecs = new int[listSize][];
                    System.arraycopy(colorList, 0, colors, 0, listSize);
                    System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);

                    return new ColorStateList(stateSpecs, colors);

                case 5:
                    final int baseColor0 = (Integer) _method_params[0];
                    float alphaMod0 = (Float) _method_params[1];
                    // For 0x80FF0000 with alphaMod 0.5, alpha is round(128 * 0.5) = 64, and the
                    // RGB bits are kept, giving 0x40FF0000.
                    final int alpha = Math.round(Color.alpha(baseColor0) * alphaMod0);
                    return (baseColor0 & 0xFFFFFF) | (alpha << 24);

                case 6:
                    Resources r3 = (Resources) _method_params[0];
                    Resources.Theme theme3 = (Resources.Theme) _method_params[1];
                    AttributeSet attrs2 = (AttributeSet) _method_params[2];
                    int[] attrsArray = (int[]) _method_params[3];

                    // Without a theme, attributes come from Resources alone, so theme attribute
                    // references are not resolved.
                    return theme3 == null ? r3.obtainAttributes(attrs2, attrsArray)
                            : theme3.obtainStyledAttributes(attrs2, attrsArray, 0, 0);

                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    static private <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
