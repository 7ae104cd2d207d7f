/*
 * Turns a gradient element from an XML resource into an Android Shader, choosing linear, radial or
 * sweep from its type attribute. dispatchGradient picks its work by an op code reduced modulo a
 * seed-derived value. One case reads the gradient element's attributes, one walks its child item
 * elements into a ColorStops, one chooses between those child stops and the start, center and end
 * colors, and one maps an integer to a Shader.TileMode. The element case calls dispatchGradient
 * again with argument lists shaped for the other cases, and shares its parser with the child walk,
 * which advances past the element's children.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeyDecoder;
import loader.KeySource;
import app.loader.KeyTable;
import loader.LabelDecoder;
import loader.MessageDecoder;
import loader.NameDecoder;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.TagDecoder;
import loader.TextDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses gradient definitions from XML resources.
 */
public final class GradientInflater {

    /**
     * Holder for color stops and offsets used to build shader color arrays.
     */
    public static final class ColorStops {
        /**
         * Parallel with offsets: index i of each array describes the same stop.
         */
        public final int[] colors;
        public final float[] offsets;

        /**
         * Arrays are sized from colorList, so offsetList must hold at least as many elements; a
         * null element fails when it is unboxed.
         */
        public ColorStops(List<Integer> colorList, List<Float> offsetList) {
            int size = colorList.size();
            colors = new int[size];
            offsets = new float[size];
            for (int i = 0; i < size; i++) {
                colors[i] = colorList.get(i);
                offsets[i] = offsetList.get(i);
            }
        }

        /**
         * Two stops, at the start and the end of the gradient.
         */
        public ColorStops(int startColor, int endColor) {
            colors = new int[]{startColor, endColor};
            offsets = new float[]{0.0f, 1.0f};
        }

        /**
         * Example: start, center and end sit at offsets 0, 0.5 and 1, so the center color is fixed
         * at the midpoint.
         */
        public ColorStops(int startColor, int centerColor, int endColor) {
            colors = new int[]{startColor, centerColor, endColor};
            offsets = new float[]{0.0f, 0.5f, 1.0f};
        }
    }

    /**
     * Throws XmlPullParserException for an unexpected element name, a non-positive radius on a
     * radial gradient, or an item lacking color or offset; IOException can come from advancing the
     * parser.
     */
    public static Object dispatchGradient(int opId, Object... args)
            throws IOException, XmlPullParserException {
        switch (opId % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 4: {
                int tileMode = (Integer) args[0];
                // Value 0 and any unrecognized value, such as 3 or -1, fall back to CLAMP.
                switch (tileMode) {
                    case 1:
                        return Shader.TileMode.REPEAT;
                    case 2:
                        return Shader.TileMode.MIRROR;
                    case 0:
                    default:
                        return Shader.TileMode.CLAMP;
                }
            }
            case 1: {
                ColorStops defaultColorStops = (ColorStops) args[0];
                int startColor = (Integer) args[1];
                int endColor = (Integer) args[2];
                boolean hasCenterColor = (Boolean) args[3];
                int centerColor = (Integer) args[4];
                // Stops from child items take priority, so the single start, center and end colors
                // are ignored whenever a ColorStops is supplied.
                if (defaultColorStops != null) {
                    return defaultColorStops;
                }
                // The flag, not the color value, decides: a center color of 0 still yields three
                // stops when the flag is true.
                if (hasCenterColor) {
                    return new ColorStops(startColor, centerColor, endColor);
                }
                return new ColorStops(startColor, endColor);
            }
            case 2: {
                // Arguments in order: Resources, XmlPullParser, AttributeSet, Theme; the child
                // walk case reads the same four.
                Resources res = (Resources) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                AttributeSet attrs = (AttributeSet) args[2];
                Resources.Theme theme = (Resources.Theme) args[3];
                // The element's own name, compared below with a name built by a keyed loop; a
                // mismatch is reported with the parser position.
                String item = parser.getName();
                short tagKey = (short) (EntropyState.getCachedValue() ^ 0xffff8c31);
                short tagStep = (short) (EntropyState.getCachedValue() ^ 0xffffd522);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.next();
                    Codec codec = Codec.of(ch);
                    tagChars[tagLength] = codec.encode(codec.decode(ch) - (tagLength * tagStep ^ tagKey));
                    tagLength++;
                }
                if (item.equals(new String(tagChars, 0, tagLength))) {
                    // Styled attributes of the gradient element resolved against the theme; every
                    // attribute read below uses this array and must finish before the recycle
                    // call.
                    TypedArray typedArray = (TypedArray) AttributeReader.readAttribute(
                            74077, res, theme, attrs, androidx.core.R.styleable.GradientColor);

                    // Each attribute name is built by a keyed loop or a decoder call, then passed
                    // with the parser, the typed array, the styleable index and a default value.
                    short startXKey = (short) (RandomSource.nextInt() ^ 0x624d);
                    short startXOffset = (short) (RandomSource.nextInt() ^ 0x1cac);
                    int[] startXChars = new int["".length()];
                    CharStream startXStream = new CharStream("");
                    int startXLength = 0;
                    while (startXStream.hasNext()) {
                        int ch = startXStream.next();
                        Codec codec = Codec.of(ch);
                        // This variant subtracts the key plus the index and then adds a separate
                        // offset before re-encoding.
                        startXChars[startXLength] = codec.encode(
                                codec.decode(ch) - (startXKey + startXLength) + startXOffset);
                        startXLength++;
                    }
                    float startX = (Float) AttributeReader.readAttribute(
                            242636, typedArray, parser,
                            new String(startXChars, 0, startXLength),
                            androidx.core.R.styleable.GradientColor_android_startX, 0f);

                    float startY = (Float) AttributeReader.readAttribute(
                            242636, typedArray, parser,
                            TextDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff8c03)),
                            androidx.core.R.styleable.GradientColor_android_startY, 0f);

                    short endXKey = (short) (FastRandomSource.getSeed() ^ 0xfffffd12);
                    int[] endXChars = new int["".length()];
                    CharStream endXStream = new CharStream("");
                    int endXLength = 0;
                    while (endXStream.hasNext()) {
                        int ch = endXStream.next();
                        Codec codec = Codec.of(ch);
                        endXChars[endXLength] = codec.encode(
                                endXKey + endXKey + endXKey + endXLength + codec.decode(ch));
                        endXLength++;
                    }
                    float endX = (Float) AttributeReader.readAttribute(
                            242636, typedArray, parser,
                            new String(endXChars, 0, endXLength),
                            androidx.core.R.styleable.GradientColor_android_endX, 0f);

                    short endYKey = (short) (SlotStore.initSeed() ^ 0xffffba6d);
                    int[] endYChars = new int["".length()];
                    CharStream endYStream = new CharStream("");
                    int endYLength = 0;
                    while (endYStream.hasNext()) {
                        int ch = endYStream.next();
                        Codec codec = Codec.of(ch);
                        endYChars[endYLength] = codec.encode(
                                codec.decode(ch) - (endYKey + endYKey + endYKey + endYLength));
                        endYLength++;
                    }
                    float endY = (Float) AttributeReader.readAttribute(
                            242636, typedArray, parser,
                            new String(endYChars, 0, endYLength),
                            androidx.core.R.styleable.GradientColor_android_endY, 0f);

                    float centerX = (Float) AttributeReader.readAttribute(
                            242636, typedArray, parser,
                            LabelDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffd89c)),
                            androidx.core.R.styleable.GradientColor_android_centerX, 0f);

                    short centerYKey = (short) (SeedGenerator.currentSeed() ^ 0x5991);
                    short centerYOffset = (short) (SeedGenerator.currentSeed() ^ 0x137a);
                    int[] centerYChars = new int["".length()];
                    CharStream centerYStream = new CharStream("");
                    int centerYLength = 0;
                    while (centerYStream.hasNext()) {
                        int ch = centerYStream.next();
                        Codec codec = Codec.of(ch);
                        centerYChars[centerYLength] = codec.encode(
                                codec.decode(ch) - (centerYKey + centerYLength) - centerYOffset);
                        centerYLength++;
                    }
                    float centerY = (Float) AttributeReader.readAttribute(
                            242636, typedArray, parser,
                            new String(centerYChars, 0, centerYLength),
                            androidx.core.R.styleable.GradientColor_android_centerY, 0f);

                    short typeKey = (short) (RandomSource.nextInt() ^ 0x3dff);
                    short typeOffset = (short) (RandomSource.nextInt() ^ 0xa4d);
                    int[] typeChars = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int ch = typeStream.next();
                        Codec codec = Codec.of(ch);
                        typeChars[typeLength] = codec.encode(typeKey + typeLength + codec.decode(ch) + typeOffset);
                        typeLength++;
                    }
                    // The integer type selects the shader below: 1 radial, 2 sweep, anything else
                    // linear.
                    int type = (Integer) AttributeReader.readAttribute(
                            158355, typedArray, parser,
                            new String(typeChars, 0, typeLength),
                            androidx.core.R.styleable.GradientColor_android_type, 0);

                    short startColorKey = (short) (RandomSource.nextInt() ^ 0xfd6);
                    int[] startColorChars = new int["".length()];
                    CharStream startColorStream = new CharStream("");
                    int startColorLength = 0;
                    while (startColorStream.hasNext()) {
                        int ch = startColorStream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        startColorChars[startColorLength] = codec.encode(
                                value - (keys[startColorLength % keys.length] ^ startColorKey + startColorLength));
                        startColorLength++;
                    }
                    int startColor = (Integer) AttributeReader.readAttribute(
                            153242, typedArray, parser,
                            new String(startColorChars, 0, startColorLength),
                            androidx.core.R.styleable.GradientColor_android_startColor, 0);

                    short centerColorKey = (short) (KeySource.nextKey() ^ 0xffff8125);
                    short centerColorOffset = (short) (KeySource.nextKey() ^ 0xffff918a);
                    int[] centerColorChars = new int["".length()];
                    CharStream centerColorStream = new CharStream("");
                    int centerColorLength = 0;
                    while (centerColorStream.hasNext()) {
                        int ch = centerColorStream.next();
                        Codec codec = Codec.of(ch);
                        centerColorChars[centerColorLength] = codec.encode(
                                centerColorKey + centerColorLength + codec.decode(ch) - centerColorOffset);
                        centerColorLength++;
                    }
                    // One name serves both the presence check and the color read, so both refer to
                    // the same attribute.
                    String centerColorName = new String(centerColorChars, 0, centerColorLength);

                    // Read with the parser and name only, without the typed array; the result
                    // decides between two and three stops.
                    boolean hasCenterColor = (Boolean) AttributeReader.readAttribute(
                            10, parser, centerColorName);

                    // Read even when the presence flag is false; the two-stop path then leaves it
                    // unused.
                    int centerColor = (Integer) AttributeReader.readAttribute(
                            153242, typedArray, parser, centerColorName,
                            androidx.core.R.styleable.GradientColor_android_centerColor, 0);

                    int endColor = (Integer) AttributeReader.readAttribute(
                            153242, typedArray, parser,
                            KeyDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffd6cb)),
                            androidx.core.R.styleable.GradientColor_android_endColor, 0);

                    // Kept as an integer and turned into a Shader.TileMode later through code 4,
                    // only for the radial and linear branches.
                    int tileModeValue = (Integer) AttributeReader.readAttribute(
                            158355, typedArray, parser,
                            NameDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffa231)),
                            androidx.core.R.styleable.GradientColor_android_tileMode, 0);

                    short radiusKey = (short) (KeySource.nextKey() ^ 0xffff98b0);
                    int[] radiusChars = new int["".length()];
                    CharStream radiusStream = new CharStream("");
                    int radiusLength = 0;
                    while (radiusStream.hasNext()) {
                        int ch = radiusStream.next();
                        Codec codec = Codec.of(ch);
                        radiusChars[radiusLength] = codec.encode(
                                codec.decode(ch) - (radiusKey + radiusKey + radiusLength));
                        radiusLength++;
                    }
                    // The 0f passed as default would fail the radial check below if the reader
                    // returned it, so a radial gradient depends on this attribute being set.
                    float gradientRadius = (Float) AttributeReader.readAttribute(
                            242636, typedArray, parser,
                            new String(radiusChars, 0, radiusLength),
                            androidx.core.R.styleable.GradientColor_android_gradientRadius, 0f);

                    // Released after the last attribute read; the child walk obtains its own typed
                    // arrays.
                    typedArray.recycle();

                    // The inner call receives resources, parser, attributes and theme, the shape
                    // the child walk case reads; its result, possibly null, goes first in the
                    // argument list of the color-choice call, which prefers a non-null ColorStops
                    // over the single colors.
                    ColorStops colorStops = (ColorStops) dispatchGradient(74067,
                            (ColorStops) dispatchGradient(171121, res, parser, attrs, theme),
                            startColor, endColor, hasCenterColor, centerColor);

                    switch (type) {
                        case 1: {
                            // A radial shader needs a positive radius, so zero or negative is
                            // rejected here; the check applies to type 1 only.
                            if (gradientRadius <= 0) {
                                throw new XmlPullParserException(
                                        MessageDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffadea),
                                                (short) (SlotStore.initSeed() ^ 0xffffe089)));
                            }
                            // Passes the raw code 4, which reaches the tile-mode case only when it
                            // survives the modulo unchanged, that is when the divisor's magnitude
                            // exceeds 4.
                            Shader.TileMode tileMode = (Shader.TileMode) dispatchGradient(4, tileModeValue);
                            return new RadialGradient(centerX, centerY, gradientRadius,
                                    colorStops.colors, colorStops.offsets, tileMode);
                        }
                        case 2: {
                            // Sweep gradients take no tile mode and use neither the start and end
                            // points nor the radius.
                            return new SweepGradient(centerX, centerY,
                                    colorStops.colors, colorStops.offsets);
                        }
                        default: {
                            // Any type other than 1 or 2, including the default 0, draws a line
                            // from the start point to the end point.
                            float gradX0 = startX;
                            float gradY0 = startY;
                            float gradX1 = endX;
                            float gradY1 = endY;
                            Shader.TileMode tileMode = (Shader.TileMode) dispatchGradient(4, tileModeValue);
                            return new LinearGradient(gradX0, gradY0, gradX1, gradY1,
                                    colorStops.colors, colorStops.offsets, tileMode);
                        }
                    }
                } else {
                    // Error text is the parser position, then a built message, then the unexpected
                    // element name.
                    StringBuilder errorBuilder = new StringBuilder().append(parser.getPositionDescription());
                    short errorKey = (short) (EntropyState.getCachedValue() ^ 0xffffffe9);
                    int[] errorChars = new int["".length()];
                    CharStream errorStream = new CharStream("");
                    int errorLength = 0;
                    while (errorStream.hasNext()) {
                        int ch = errorStream.next();
                        Codec codec = Codec.of(ch);
                        errorChars[errorLength] = codec.encode(errorKey + errorLength + codec.decode(ch));
                        errorLength++;
                    }
                    String message = errorBuilder.append(new String(errorChars, 0, errorLength))
                            .append(item).toString();
                    throw new XmlPullParserException(message);
                }
            }
            case 3: {
                Resources res = (Resources) args[0];
                XmlPullParser parser = (XmlPullParser) args[1];
                AttributeSet attrs = (AttributeSet) args[2];
                Resources.Theme theme = (Resources.Theme) args[3];
                // Example: with the gradient element at depth 1, innerDepth is 2; items at depth 2
                // are read, their nested children at depth 3 are skipped, and the end tag back at
                // depth 1 ends the walk.
                int innerDepth = parser.getDepth() + 1;
                // A capacity of 20 is only an initial size; more items still fit.
                List<Float> offsetList = new ArrayList<>(20);
                List<Integer> colorList = new ArrayList<>(20);

                while (true) {
                    int eventType = parser.next();
                    // Stops at the end of input, so truncated XML cannot loop forever.
                    if (eventType == XmlPullParser.END_DOCUMENT) {
                        break;
                    }
                    int depth = parser.getDepth();
                    // Only an end tag above the children's level stops the walk; the items' own
                    // end tags, at innerDepth, are passed over.
                    if (depth < innerDepth && eventType == XmlPullParser.END_TAG) {
                        break;
                    }
                    // Text, comments and the items' end tags fall through here.
                    if (eventType != XmlPullParser.START_TAG) {
                        continue;
                    }
                    // Elements nested inside items are skipped rather than read as stops.
                    if (depth > innerDepth) {
                        continue;
                    }
                    // Only elements with the item name count; other start tags at this depth are
                    // skipped without error.
                    if (parser.getName().equals(TagDecoder.decode("",
                            (short) (KeySource.nextKey() ^ 0xffffdb94),
                            (short) (KeySource.nextKey() ^ 0xffffbc25)))) {
                        TypedArray typedArray = (TypedArray) AttributeReader.readAttribute(
                                74077, res, theme, attrs, androidx.core.R.styleable.GradientColorItem);

                        // hasValue tells a missing attribute from one set to 0, so an explicit
                        // color or offset of 0 is accepted.
                        boolean hasColor = typedArray.hasValue(androidx.core.R.styleable.GradientColorItem_android_color);
                        boolean hasOffset = typedArray.hasValue(androidx.core.R.styleable.GradientColorItem_android_offset);
                        // Both attributes are required on each item; stops keep document order and
                        // their offsets are not sorted.
                        if (hasColor && hasOffset) {
                            int color = typedArray.getColor(androidx.core.R.styleable.GradientColorItem_android_color, 0);
                            float offset = typedArray.getFloat(androidx.core.R.styleable.GradientColorItem_android_offset, 0);
                            typedArray.recycle();
                            colorList.add(color);
                            offsetList.add(offset);
                        } else {
                            StringBuilder errorBuilder = new StringBuilder().append(parser.getPositionDescription());
                            short errorKey = (short) (SlotStore.initSeed() ^ 0xffffd490);
                            short errorStep = (short) (SlotStore.initSeed() ^ 0xffff9a8f);
                            int[] errorChars = new int["".length()];
                            CharStream errorStream = new CharStream("");
                            int errorLength = 0;
                            while (errorStream.hasNext()) {
                                int ch = errorStream.next();
                                Codec codec = Codec.of(ch);
                                int value = codec.decode(ch);
                                short[] keys = KeyTable.keys;
                                // The adjustment mixes in KeyTable.keys; + and * bind before ^, so
                                // each table key is XORed with twice errorKey plus the index times
                                // errorStep.
                                errorChars[errorLength] = codec.encode(
                                        (keys[errorLength % keys.length] ^ errorKey + errorKey + errorLength * errorStep)
                                                + value);
                                errorLength++;
                            }
                            // This message carries the parser position and the built text, without
                            // the element name.
                            String message = errorBuilder.append(new String(errorChars, 0, errorLength)).toString();
                            throw new XmlPullParserException(message);
                        }
                    }
                }

                // No items yields null rather than an empty ColorStops; the color-choice case
                // treats null as absent.
                if (colorList.size() > 0) {
                    return new ColorStops(colorList, offsetList);
                }
                return null;
            }
            default:
                // Unmatched codes return null instead of throwing.
                return null;
        }
    }
}
