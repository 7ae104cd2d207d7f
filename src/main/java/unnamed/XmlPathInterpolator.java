/*
 * Interpolates along a curve from (0,0) to (1,1) that is sampled into parallel xPoints and yPoints
 * arrays and evaluated by a binary search on x plus linear blending of y. Construction reads
 * styled attributes and either looks up a named path or builds a quadratic or cubic curve from one
 * or two points. It then samples that path, rejecting wrong endpoints, decreasing x or extra
 * contours. Every step is a branch of one opcode switch reached through dispatch, and construction
 * must fill the arrays before getInterpolation runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.animation.Interpolator;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import loader.KeyProvider;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;

import org.xmlpull.v1.XmlPullParser;

public class XmlPathInterpolator implements Interpolator {

    /**
     * Parallel arrays of sampled curve points: index i in both arrays is one point, and x is
     * non-decreasing. The sampling branch fills them and the evaluation branch reads them.
     */
    public float[] xPoints;
    public float[] yPoints;

    /**
     * All interpolator work runs here, chosen by the opcode's remainder against a seed-derived
     * divisor: building cubic and quadratic paths, sampling a path, parsing attributes and
     * evaluating at t.
     */
    private Object dispatchPath(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1:
                float x1 = ((Float) args[0]).floatValue();
                float y1 = ((Float) args[1]).floatValue();
                float x2 = ((Float) args[2]).floatValue();
                float y2 = ((Float) args[3]).floatValue();
                // Builds a cubic between the fixed endpoints (0,0) and (1,1), using the two given
                // control points.
                Path path = new Path();
                path.moveTo(0.0f, 0.0f);
                path.cubicTo(x1, y1, x2, y2, 1.0f, 1.0f);
                // Re-enters dispatch with the path as the only argument, which is the shape the
                // sampling branch reads.
                dispatch(227308, path);
                return null;
            case 2:
                Path path2 = (Path) args[0];
                // forceClosed is false, so the curve is measured as an open path and no closing
                // segment adds length.
                PathMeasure measure = new PathMeasure(path2, false);
                float length = measure.getLength();
                // Takes about one sample per 0.002 of path length plus one, capped at 3000. A
                // length near 1.2 gives roughly 601 points, and any length above about 6 hits the
                // cap.
                int numPoints = Math.min(3000, ((int) (length / 0.002f)) + 1);
                // A non-positive count skips sampling and falls through to the length error below.
                // For huge lengths the int cast saturates at Integer.MAX_VALUE, and adding one
                // then wraps negative.
                if (numPoints > 0) {
                    this.xPoints = new float[numPoints];
                    this.yPoints = new float[numPoints];
                    float[] pos = new float[2];
                    for (int i = 0; i < numPoints; i++) {
                        // The distance i*length/(numPoints-1) spaces the samples evenly, so the
                        // first lies at the start and the last at the full length; tangents are
                        // not requested.
                        measure.getPosTan((i * length) / (numPoints - 1), pos, null);
                        this.xPoints[i] = pos[0];
                        this.yPoints[i] = pos[1];
                    }
                    // The path has to start at (0, 0) and end at (1, 1)
                    if ((Math.abs(this.xPoints[0]) > 1.0E-5d) || (Math.abs(this.yPoints[0]) > 1.0E-5d) || (Math.abs(this.xPoints[numPoints - 1] - 1.0f) > 1.0E-5d) || (Math.abs(this.yPoints[numPoints - 1] - 1.0f) > 1.0E-5d)) {
                        // Builds the message from three decoded text pieces placed around the
                        // first and last sampled points, reusing the middle piece between each x
                        // and y.
                        StringBuilder sb = new StringBuilder();
                        short startKey1 = (short) (SlotStore.initSeed() ^ 0xffffb7de);
                        short startKey2 = (short) (SlotStore.initSeed() ^ 0xffffbcda);
                        int[] startCodes = new int["".length()];
                        CharStream startStream = new CharStream("");
                        int startLen = 0;
                        while (startStream.hasNext()) {
                            int ch = startStream.next();
                            Codec codec = Codec.forChar(ch);
                            startCodes[startLen] = codec.fromCode(startKey1 + startLen + codec.toCode(ch) + startKey2);
                            startLen++;
                        }
                        String start = new String(startCodes, 0, startLen);
                        short separatorKey = (short) (RandomSource2.nextInt2() ^ 0xffffcfaa);
                        int[] separatorCodes = new int["".length()];
                        CharStream separatorStream = new CharStream("");
                        int separatorLen = 0;
                        while (separatorStream.hasNext()) {
                            int ch = separatorStream.next();
                            Codec codec = Codec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] keys = KeyTable.keys;
                            // Keys come from KeyTable.keys, taken cyclically by index. Since +
                            // binds tighter than ^, the table entry is XORed with separatorKey
                            // plus the index before being subtracted.
                            separatorCodes[separatorLen] = codec.fromCode(code - (keys[separatorLen % keys.length] ^ separatorKey + separatorLen));
                            separatorLen++;
                        }
                        String separator = new String(separatorCodes, 0, separatorLen);
                        short endKey1 = (short) (RandomMixer.nextRandomInt() ^ 0x6a8e);
                        short endKey2 = (short) (RandomMixer.nextRandomInt() ^ 0x7eb0);
                        int[] endCodes = new int["".length()];
                        CharStream endStream = new CharStream("");
                        int endLen = 0;
                        while (endStream.hasNext()) {
                            int ch = endStream.next();
                            Codec codec = Codec.forChar(ch);
                            endCodes[endLen] = codec.fromCode(endKey1 + endLen + codec.toCode(ch) - endKey2);
                            endLen++;
                        }
                        String end = new String(endCodes, 0, endLen);
                        throw new IllegalArgumentException(sb.append(start).append(this.xPoints[0]).append(separator).append(this.yPoints[0]).append(end).append(this.xPoints[numPoints - 1]).append(separator).append(this.yPoints[numPoints - 1]).toString());
                    }
                    // x has to grow monotonically
                    float prevX = 0.0f;
                    // idx advances in step with i2, so each pass reads xPoints[i2] and writes the
                    // same value back; only the comparison with prevX can change the outcome.
                    int idx = 0;
                    for (int i2 = 0; i2 < numPoints; i2++) {
                        float[] xs = this.xPoints;
                        int current = idx;
                        idx++;
                        float val = xs[current];
                        // Equal neighbours pass, so flat stretches are allowed. Because prevX
                        // starts at 0, a first x slightly below 0 but inside the 1e-5 endpoint
                        // tolerance is still rejected.
                        if (val < prevX) {
                            StringBuilder sb2 = new StringBuilder();
                            throw new IllegalArgumentException(sb2.append(StringDecoder.decodeString("", (short) (SeedGenerator.currentSeed() ^ 18742))).append(val).toString());
                        }
                        xs[i2] = val;
                        prevX = val;
                    }
                    // Only the first contour was sampled, so a path that has another contour is
                    // refused.
                    if (measure.nextContour()) {
                        short contourKey1 = (short) (SeedGenerator.currentSeed() ^ 0x1e6b);
                        short contourKey2 = (short) (SeedGenerator.currentSeed() ^ 0x2fd0);
                        int[] contourCodes = new int["".length()];
                        CharStream contourStream = new CharStream("");
                        int contourLen = 0;
                        while (contourStream.hasNext()) {
                            int ch = contourStream.next();
                            Codec codec = Codec.forChar(ch);
                            contourCodes[contourLen] = codec.fromCode(codec.toCode(ch) - (contourKey1 + contourLen) - contourKey2);
                            contourLen++;
                        }
                        throw new IllegalArgumentException(new String(contourCodes, 0, contourLen));
                    }
                    return null;
                }
                // Reached when the sample count is not positive; the message ends with the
                // measured length.
                StringBuilder sb4 = new StringBuilder();
                short lengthKey = (short) (SlotStore.initSeed() ^ 0xffff8c93);
                int[] lengthCodes = new int["".length()];
                CharStream lengthStream = new CharStream("");
                int lengthLen = 0;
                while (lengthStream.hasNext()) {
                    int ch = lengthStream.next();
                    Codec codec = Codec.forChar(ch);
                    lengthCodes[lengthLen] = codec.fromCode(codec.toCode(ch) - (lengthKey + lengthLen));
                    lengthLen++;
                }
                throw new IllegalArgumentException(sb4.append(new String(lengthCodes, 0, lengthLen)).append(length).toString());
            case 3:
                float x12 = ((Float) args[0]).floatValue();
                float y12 = ((Float) args[1]).floatValue();
                // Builds a quadratic curve from (0,0) to (1,1) with one control point, then
                // samples it through the same dispatch as the cubic.
                Path path3 = new Path();
                path3.moveTo(0.0f, 0.0f);
                path3.quadTo(x12, y12, 1.0f, 1.0f);
                dispatch(120040, path3);
                return null;
            case 4:
                TypedArray a = (TypedArray) args[0];
                // Receives the styled attributes and the parser that the constructor passes in.
                XmlPullParser parser = (XmlPullParser) args[1];
                short pathKey = (short) (PcgRandom.nextSeed() ^ 0xffffc04d);
                int[] pathCodes = new int["".length()];
                CharStream pathStream = new CharStream("");
                int pathLen = 0;
                while (pathStream.hasNext()) {
                    int ch = pathStream.next();
                    Codec codec = Codec.forChar(ch);
                    pathCodes[pathLen] = codec.fromCode(pathKey + pathKey + pathLen + codec.toCode(ch));
                    pathLen++;
                }
                String pathDataName = new String(pathCodes, 0, pathLen);
                // This Boolean-returning readAttribute call tests the parser for the decoded name.
                // A true result takes the named-path route and skips the coordinate attributes.
                if (((Boolean) AttributeReader.readAttribute(10, parser, pathDataName)).booleanValue()) {
                    // Reads the path name at attribute index 4 and resolves it to a Path.
                    String pathName = (String) AttributeReader.readAttribute(63859, a, parser, pathDataName, 4);
                    Path path4 = (Path) PathLookup.lookupPath(224757, pathName);
                    if (path4 != null) {
                        dispatch(209430, path4);
                        return null;
                    }
                    // A name that resolves to no Path raises an InflateException carrying that
                    // name.
                    StringBuilder sb5 = new StringBuilder();
                    throw new InflateException(sb5.append(SecurityUtils.decodeWithKey("", (short) (SlotStore.initSeed() ^ 0xfffffe01))).append(pathName).toString());
                }
                String propertyXName = SignatureVerifier.decodeStringAlt("", (short) (EntropyState.getCachedValue() ^ 0xfffffbee), (short) (EntropyState.getCachedValue() ^ 0xffffb7ae));
                // Both coordinate names, checked here and below, are required; if either is
                // missing, an InflateException is thrown before any value is read.
                if (!((Boolean) AttributeReader.readAttribute(10, parser, propertyXName)).booleanValue()) {
                    throw new InflateException(SignatureVerifier.decodeString("", (short) (KeyProvider.getSeed() ^ 0xffff87e1), (short) (KeyProvider.getSeed() ^ 0xffffe13d)));
                }
                short propertyYKey = (short) (PcgRandom.nextSeed() ^ 0xffff902d);
                int[] propertyYCodes = new int["".length()];
                CharStream propertyYStream = new CharStream("");
                int propertyYLen = 0;
                while (propertyYStream.hasNext()) {
                    int ch = propertyYStream.next();
                    Codec codec = Codec.forChar(ch);
                    propertyYCodes[propertyYLen] = codec.fromCode(propertyYKey + propertyYLen + codec.toCode(ch));
                    propertyYLen++;
                }
                String propertyYName = new String(propertyYCodes, 0, propertyYLen);
                if (!((Boolean) AttributeReader.readAttribute(10, parser, propertyYName)).booleanValue()) {
                    throw new InflateException(LibraryLoader.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 18673), (short) (RandomMixer.nextRandomInt() ^ 289)));
                }
                // Reads the two values from indexes 0 and 1, each with 0 passed in as the
                // fallback.
                float x3 = ((Float) AttributeReader.readAttribute(242636, a, parser, propertyXName, 0, 0.0f)).floatValue();
                float y3 = ((Float) AttributeReader.readAttribute(242636, a, parser, propertyYName, 1, 0.0f)).floatValue();
                String hasC1 = SecurityUtils.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0xd3e), (short) (RandomMixer.nextRandomInt() ^ 14407));
                boolean control1 = ((Boolean) AttributeReader.readAttribute(10, parser, hasC1)).booleanValue();
                short c2Key1 = (short) (KeyProvider.getSeed() ^ 0xffff9656);
                short c2Key2 = (short) (KeyProvider.getSeed() ^ 0xffffe785);
                int[] c2Codes = new int["".length()];
                CharStream c2Stream = new CharStream("");
                int c2Len = 0;
                while (c2Stream.hasNext()) {
                    int ch = c2Stream.next();
                    Codec codec = Codec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    c2Codes[c2Len] = codec.fromCode((keys[c2Len % keys.length] ^ c2Key1 + c2Key1 + c2Len * c2Key2) + code);
                    c2Len++;
                }
                String hasC2 = new String(c2Codes, 0, c2Len);
                boolean control2 = ((Boolean) AttributeReader.readAttribute(10, parser, hasC2)).booleanValue();
                // The two optional attributes must be either both present or both absent; having
                // one without the other throws an InflateException.
                if (control1 != control2) {
                    short mismatchKey = (short) (RandomSource.nextInt() ^ 0xffff8081);
                    int[] mismatchCodes = new int["".length()];
                    CharStream mismatchStream = new CharStream("");
                    int mismatchLen = 0;
                    while (mismatchStream.hasNext()) {
                        int ch = mismatchStream.next();
                        Codec codec = Codec.forChar(ch);
                        mismatchCodes[mismatchLen] = codec.fromCode(codec.toCode(ch) - (mismatchKey ^ mismatchLen));
                        mismatchLen++;
                    }
                    throw new InflateException(new String(mismatchCodes, 0, mismatchLen));
                }
                // With neither optional attribute present, the single point is sent as two Floats,
                // which is the argument shape of the quadratic branch.
                if (!control1) {
                    dispatch(20435, Float.valueOf(x3), Float.valueOf(y3));
                    return null;
                }
                // Reads the second pair from indexes 2 and 3, under the two names that were just
                // tested.
                float c1x = ((Float) AttributeReader.readAttribute(242636, a, parser, hasC1, 2, 0.0f)).floatValue();
                float c1y = ((Float) AttributeReader.readAttribute(242636, a, parser, hasC2, 3, 0.0f)).floatValue();
                // Four Floats, the first pair then the second, match the cubic branch's argument
                // order.
                dispatch(71513, Float.valueOf(x3), Float.valueOf(y3), Float.valueOf(c1x), Float.valueOf(c1y));
                return null;
            case 1225: {
                // Evaluates for getInterpolation: t at or below 0 returns 0, and t at or above 1
                // returns 1, without touching the arrays.
                float t = ((Float) args[0]).floatValue();
                float result = 0.0f;
                if (!(t <= 0.0f)) {
                    if (t >= 1.0f) {
                        result = 1.0f;
                    } else {
                        // Binary search for the segment containing t
                        int low = 0;
                        int high = this.xPoints.length - 1;
                        // Narrows low and high toward the segment around t until they are
                        // neighbours. For example, with xPoints {0, 0.5, 1} and t = 0.25, mid 1
                        // holds 0.5, which is greater than t, so high becomes 1 and the loop ends
                        // with low at 0.
                        while (high - low > 1) {
                            int mid = (low + high) / 2;
                            if (t < this.xPoints[mid]) {
                                high = mid;
                                continue;
                            }
                            low = mid;
                        }
                        // A zero-width segment is possible because equal x values are allowed; it
                        // returns yPoints[low] instead of dividing by zero.
                        float range = this.xPoints[high] - this.xPoints[low];
                        if (range == 0.0f) {
                            result = this.yPoints[low];
                        } else {
                            // Blends linearly between the two samples. Continuing the example with
                            // yPoints {0, 0.8, 1}, fraction is 0.25/0.5 = 0.5 and the result is 0
                            // + 0.5*0.8 = 0.4.
                            float fraction = (t - this.xPoints[low]) / range;
                            float startY = this.yPoints[low];
                            result = startY + fraction * (this.yPoints[high] - startY);
                        }
                    }
                }
                return Float.valueOf(result);
            }
        }
        return null;
    }

    public XmlPathInterpolator(Resources res, Resources.Theme theme, AttributeSet attrs, XmlPullParser parser) {
        // Obtains the styled attributes for XmlAttrs.pathData from the resources and theme.
        TypedArray a = (TypedArray) AttributeReader.readAttribute(74077, res, theme, attrs, XmlAttrs.pathData);
        // Passes the array and the parser in the order the attribute branch reads them; that
        // branch builds and samples the path before this call returns.
        dispatch(160906, a, parser);
        // The array is recycled after parsing, so it must not be kept or read afterwards.
        a.recycle();
    }

    public XmlPathInterpolator(Context context, AttributeSet attrs, XmlPullParser parser) {
        // Delegates to the main constructor with the context's resources and theme.
        this(context.getResources(), context.getTheme(), attrs, parser);
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float t) {
        // Unboxes the evaluation result; the arrays must already be filled, which construction
        // does.
        return ((Float) dispatchPath(113601, Float.valueOf(t))).floatValue();
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchPath(opcode, args);
    }
}
