/*
 * Holds one sampled state of a widget's motion: a time, a left/top/width/height box, rotation,
 * alpha, drawing modes and custom attributes, plus per-type value and velocity arrays. Every
 * operation goes through dispatch, which passes straight to handle, where the remainder of an
 * operation code modulo a seed-derived value picks a branch. Branches copy settings from a motion
 * frame, compare times, flag which box fields differ from another state, and pack or unpack box
 * values in caller-supplied arrays. Others build centre points and rectangle corners, or place
 * this state between a start and an end state from a key position. Another applies interpolated
 * values to an Android View by measuring, laying out and rotating it. The five-argument
 * constructor chooses the placement by the key's position type.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintAttribute;

import loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import loader.StringDecoder;
import loader.TextDecoder;

import java.util.Arrays;
import java.util.LinkedHashMap;

public class WidgetMotion implements Comparable {
    /**
     * Filled once by the static initializer below and shared by every instance.
     */
    public static String[] strings;
    public Interpolator3 interpolator;
    public float progress;
    public float time;
    public float left;
    public float top;
    public float width;
    public float height;
    /**
     * Copied from a frame's or key's drawPath.
     */
    public int mode = 0;
    /**
     * NaN until copied from a motion frame; packed as the sixth standard value.
     */
    public float rotation = Float.NaN;
    public float alpha = Float.NaN;
    public int pathMode = MotionConstants.DEFAULT_VALUE;
    public LinkedHashMap<String, ConstraintAttribute> customAttributes = new LinkedHashMap<>();
    /**
     * Zero until a key placement sets it to 1, 2 or 3, one value per placement branch.
     */
    public int positionType = 0;
    /**
     * Indexed by the types listed in toUse, with 1 to 4 the box position and size and 5 a path
     * rotation when applied to a view; reallocated larger when a type exceeds the length and
     * refilled with NaN on each application.
     */
    public double[] values = new double[18];
    /**
     * Velocity for the same index as values; it is not cleared between applications, so only
     * indices that have a value or a cycle offset are read.
     */
    public double[] velocities = new double[18];

    // Decodes the lookup strings when the class is loaded
    static {
        // Each input character is mapped through the Codec chosen for it and shifted by key plus
        // its position minus offset; the array is sized by the input length and index counts the
        // filled slots, so only those become the string.
        short key = (short) (SeedGenerator.currentSeed() ^ 0xffffc54a);
        short offset = (short) (SeedGenerator.currentSeed() ^ 0xffff86e8);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            codes[index] = codec.encode(key + index + codec.decode(ch) - offset);
            index++;
        }
        String first = new String(codes, 0, index);
        short secondKey = (short) (SeedGenerator.currentSeed() ^ 0xffffb7a1);
        int[] secondCodes = new int["".length()];
        CharStream secondStream = new CharStream("");
        int secondIndex = 0;
        while (secondStream.hasNext()) {
            int ch = secondStream.nextChar();
            Codec codec = Codec.select(ch);
            // The second string uses the opposite shift, subtracting key plus the character's
            // position.
            secondCodes[secondIndex] = codec.encode(codec.decode(ch) - (secondKey + secondIndex));
            secondIndex++;
        }
        // The remaining four strings come from separate decoder helpers, each with its own
        // seed-derived key.
        strings = new String[]{first, new String(secondCodes, 0, secondIndex), TextDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffbf61)),
                CharDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffc308)),
                SignatureVerifier.decodeText("", (short) (EntropyState.getCachedValue() ^ 0xffffdea4), (short) (EntropyState.getCachedValue() ^ 0xffffd8fc)),
                StringDecoder.decode("", (short) (PcgRandom.seed() ^ 0x7e12))};
    }

    /**
     * Leaves the box at zero and the optional values at their field defaults, to be filled later
     * through dispatch.
     */
    public WidgetMotion() {}

    // Routes each operation code to its implementation
    private Object handle(int code, Object... args) {
        Object result = null;
        // The remainder picks the branch; result stays null for branches that only change this
        // object's fields, and an unmatched remainder returns null at once.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                {
                    // Takes the easing, arc mode, rotation and draw mode from the frame's motion
                    // settings and alpha from its property set; the box is not touched.
                    MotionData.MotionFrame frame = (MotionData.MotionFrame) args[0];
                    interpolator = (Interpolator3) Interpolator3.dispatchStatic(43425, frame.motion.transitionEasing);
                    MotionData.MotionSettings motion = frame.motion;
                    pathMode = motion.pathMotionArc;
                    this.rotation = motion.rotation;
                    mode = motion.drawPath;
                    alpha = frame.propertySet.alpha;
                    for (String name : frame.customAttributes.keySet()) {
                        ConstraintAttribute attribute = frame.customAttributes.get(name);
                        // Attributes whose c() is STRING_TYPE are skipped; an entry already stored
                        // under the same name is replaced.
                        if (attribute.c() != ConstraintAttribute.AttributeType.STRING_TYPE) {
                            customAttributes.put(name, attribute);
                        }
                    }
                    break;
                }
            case 2:
                {
                    WidgetMotion other = (WidgetMotion) args[0];
                    // Float.compare orders by time, placing NaN after every number and -0.0 before
                    // 0.0.
                    result = Float.compare(this.time, other.time);
                    break;
                }
            case 3:
                {
                    // Whether two values differ, treating NaN as equal only to NaN
                    float first = (Float) args[0];
                    float second = (Float) args[1];
                    boolean firstNaN = Float.isNaN(first);
                    boolean differs = true;
                    if (!firstNaN && !Float.isNaN(second)) {
                        // A gap within 1e-6 counts as equal: 1.0 and 1.0000005 differ by about
                        // 5e-7, so differs becomes false; NaN against 1.0 leaves differs true, and
                        // NaN against NaN clears it.
                        if (!(Math.abs(first - second) > 1e-06F)) {
                            differs = false;
                        }
                    } else if (Float.isNaN(first) == Float.isNaN(second)) {
                        differs = false;
                    }
                    result = differs;
                    break;
                }
            case 4:
                {
                    WidgetMotion other = (WidgetMotion) args[0];
                    boolean[] mask = (boolean[]) args[1];
                    String[] names = (String[]) args[2];
                    boolean arcMode = (Boolean) args[3];
                    // Each flag is ORed with a comparison result returned through dispatch, so a
                    // flag already set stays set and the mask accumulates over several calls.
                    boolean timeChanged = mask[0];
                    float thisTime = this.time;
                    float otherTime = other.time;
                    mask[0] = timeChanged | (Boolean) dispatch(33205, thisTime, otherTime);
                    boolean leftChanged = mask[1];
                    float thisLeft = this.left;
                    float otherLeft = other.left;
                    // When arcMode is true the left and top flags are set even if the values
                    // match.
                    mask[1] = leftChanged | ((Boolean) dispatch(43421, thisLeft, otherLeft) | arcMode);
                    boolean topChanged = mask[2];
                    float thisTop = this.top;
                    float otherTop = other.top;
                    mask[2] = arcMode | (Boolean) dispatch(12773, thisTop, otherTop) | topChanged;
                    boolean widthChanged = mask[3];
                    float thisWidth = this.width;
                    float otherWidth = other.width;
                    mask[3] = widthChanged | (Boolean) dispatch(160905, thisWidth, otherWidth);
                    boolean heightChanged = mask[4];
                    float thisHeight = this.height;
                    float otherHeight = other.height;
                    mask[4] = (Boolean) dispatch(48529, thisHeight, otherHeight) | heightChanged;
                    break;
                }
            case 5:
                {
                    double[] data = (double[]) args[0];
                    int[] toUse = (int[]) args[1];
                    // The standard order is time, left, top, width, height, rotation, so toUse
                    // entries 0 to 5 select from it.
                    float[] set = new float[6];
                    float time = this.time;
                    int i = 0;
                    set[0] = time;
                    set[1] = this.left;
                    set[2] = this.top;
                    set[3] = this.width;
                    set[4] = this.height;
                    set[5] = this.rotation;
                    float[] standard = set;
                    int count = 0;
                    for (; i < toUse.length; i++) {
                        // Types of 6 or more are skipped and data is packed without gaps: toUse
                        // {1, 2, 7} writes left to data[0] and top to data[1].
                        if (toUse[i] < 6) {
                            data[count] = standard[toUse[i]];
                            count++;
                        }
                    }
                    break;
                }
            case 6:
                {
                    int[] toUse = (int[]) args[0];
                    double[] data = (double[]) args[1];
                    float[] point = (float[]) args[2];
                    int offset = (Integer) args[3];
                    // Starts from this box and, for each toUse type 1 to 4, replaces left, top,
                    // width or height with the matching data entry; other types are ignored.
                    float x = this.left;
                    float y = this.top;
                    float w = this.width;
                    float h = this.height;
                    for (int i = 0; i < toUse.length; i++) {
                        float value = (float) data[i];
                        int type = toUse[i];
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    if (type == 4) {
                                        h = value;
                                    }
                                } else {
                                    w = value;
                                }
                            } else {
                                y = value;
                            }
                        } else {
                            x = value;
                        }
                    }
                    // Writes the centre: left 10 with width 20 gives x 20. point needs room at
                    // offset and offset plus one.
                    point[offset] = x + w / 2.0F + 0.0F;
                    point[offset + 1] = y + h / 2.0F + 0.0F;
                    break;
                }
            case 7:
                {
                    String name = (String) args[0];
                    double[] data = (double[]) args[1];
                    int offset = (Integer) args[2];
                    // The name must be stored; otherwise get returns null and the next call throws
                    // NullPointerException.
                    ConstraintAttribute attribute = customAttributes.get(name);
                    int count = attribute.f();
                    int used = 1;
                    // A single value is written from d(); otherwise f() floats are filled by e and
                    // copied from offset on. The number of slots written, 1 or f(), is returned.
                    if (count == 1) {
                        data[offset] = attribute.d();
                    } else {
                        used = attribute.f();
                        float[] buffer = new float[used];
                        attribute.e(buffer);
                        int i = 0;
                        while (i < used) {
                            data[offset] = buffer[i];
                            i++;
                            offset++;
                        }
                    }
                    result = used;
                    break;
                }
            case 8:
                {
                    String name = (String) args[0];
                    // Throws NullPointerException for a name that is not stored.
                    result = customAttributes.get(name).f();
                    break;
                }
            case 9:
                {
                    int[] toUse = (int[]) args[0];
                    double[] data = (double[]) args[1];
                    float[] rect = (float[]) args[2];
                    int offset = (Integer) args[3];
                    // Applies the same type overrides as the centre branch, then writes the four
                    // corners as eight floats from offset, clockwise from top-left.
                    float x = this.left;
                    float y = this.top;
                    float w = this.width;
                    float h = this.height;
                    for (int i = 0; i < toUse.length; i++) {
                        float value = (float) data[i];
                        int type = toUse[i];
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    if (type == 4) {
                                        h = value;
                                    }
                                } else {
                                    w = value;
                                }
                            } else {
                                y = value;
                            }
                        } else {
                            x = value;
                        }
                    }
                    float right = w + x;
                    float bottom = h + y;
                    Float.isNaN(Float.NaN);
                    Float.isNaN(Float.NaN);
                    float cornerX = right + 0.0F;
                    float cornerY = bottom + 0.0F;
                    float lowerLeftX = x + 0.0F;
                    float lowerLeftY = bottom + 0.0F;
                    int topLeftY = offset + 1;
                    // Example: x 10, y 5, width 20, height 10 gives 10,5, 30,5, 30,15, 10,15.
                    rect[offset] = x + 0.0F;
                    int topRightX = topLeftY + 1;
                    rect[topLeftY] = y + 0.0F;
                    int topRightY = topRightX + 1;
                    rect[topRightX] = right + 0.0F;
                    int bottomRightX = topRightY + 1;
                    rect[topRightY] = y + 0.0F;
                    int bottomRightY = bottomRightX + 1;
                    rect[bottomRightX] = cornerX;
                    int bottomLeftX = bottomRightY + 1;
                    rect[bottomRightY] = cornerY;
                    rect[bottomLeftX] = lowerLeftX;
                    rect[bottomLeftX + 1] = lowerLeftY;
                    break;
                }
            case 10:
                {
                    String name = (String) args[0];
                    result = customAttributes.containsKey(name);
                    break;
                }
            case 11:
                {
                    KeyPositionAttributes key = (KeyPositionAttributes) args[0];
                    WidgetMotion start = (WidgetMotion) args[1];
                    WidgetMotion end = (WidgetMotion) args[2];
                    // The key's position is a percentage, so 50 gives a progress and time of 0.5;
                    // missing width or height fractions fall back to it.
                    float percent = key.position / 100.0F;
                    progress = percent;
                    mode = key.drawPath;
                    float scaleWidth = Float.isNaN(key.percentWidth) ? percent : key.percentWidth;
                    float scaleHeight = Float.isNaN(key.percentHeight) ? percent : key.percentHeight;
                    float endWidth = end.width;
                    float startWidth = start.width;
                    float endHeight = end.height;
                    float startHeight = start.height;
                    this.time = progress;
                    float startLeft = start.left;
                    float startTop = start.top;
                    float endCenterX = end.left + endWidth / 2.0F;
                    float endCenterY = end.top + endHeight / 2.0F;
                    // pathX and pathY run from the start box's centre to the end box's centre, and
                    // half of each size growth is taken off so the box grows evenly about its
                    // centre.
                    float pathX = endCenterX - (startWidth / 2.0F + startLeft);
                    float pathY = endCenterY - (startHeight / 2.0F + startTop);
                    float growWidth = (endWidth - startWidth) * scaleWidth;
                    float halfGrowWidth = growWidth / 2.0F;
                    this.left = (int) (startLeft + pathX * percent - halfGrowWidth);
                    float growHeight = (endHeight - startHeight) * scaleHeight;
                    float halfGrowHeight = growHeight / 2.0F;
                    this.top = (int) (startTop + pathY * percent - halfGrowHeight);
                    this.width = (int) (startWidth + growWidth);
                    this.height = (int) (startHeight + growHeight);
                    // Forms a 2x2 transform from the key's values: missing diagonal terms fall
                    // back to the progress and missing cross terms to zero, which gives straight
                    // travel along the path.
                    float dxdx = Float.isNaN(key.percentX) ? percent : key.percentX;
                    float dydx = Float.isNaN(key.motionTarget) ? 0.0F : key.motionTarget;
                    float dydy = !Float.isNaN(key.percentY) ? key.percentY : percent;
                    float dxdy = !Float.isNaN(key.framePosition) ? key.framePosition : 0.0F;
                    positionType = 2;
                    // Example: start at 0,0 sized 10x10, end at left 100 with the same size,
                    // position 50: pathX is 100, pathY 0 and growth 0, so left is 50 and top 0.
                    // Results are truncated to whole pixels.
                    this.left = (int) (start.left + dxdx * pathX + dxdy * pathY - halfGrowWidth);
                    this.top = (int) (start.top + pathX * dydx + pathY * dydy - halfGrowHeight);
                    interpolator = (Interpolator3) Interpolator3.dispatchStatic(43425, key.transitionEasing);
                    pathMode = key.pathMotionArc;
                    break;
                }
            case 12:
                {
                    KeyPositionAttributes key = (KeyPositionAttributes) args[0];
                    WidgetMotion start = (WidgetMotion) args[1];
                    WidgetMotion end = (WidgetMotion) args[2];
                    float percent = key.position / 100.0F;
                    progress = percent;
                    mode = key.drawPath;
                    float scaleWidth = Float.isNaN(key.percentWidth) ? percent : key.percentWidth;
                    float scaleHeight = Float.isNaN(key.percentHeight) ? percent : key.percentHeight;
                    float deltaWidth = end.width - start.width;
                    float deltaHeight = end.height - start.height;
                    this.time = progress;
                    // A percentX value replaces the progress for movement along the path only;
                    // width and height growth still use their own fractions.
                    if (!Float.isNaN(key.percentX)) {
                        percent = key.percentX;
                    }
                    float startLeft = start.left;
                    float startWidth = start.width;
                    float startTop = start.top;
                    float startHeight = start.height;
                    float endCenterX = end.left + end.width / 2.0F;
                    float endCenterY = end.top + end.height / 2.0F;
                    float pathX = endCenterX - (startWidth / 2.0F + startLeft);
                    float pathY = endCenterY - (startHeight / 2.0F + startTop);
                    float offsetX = pathX * percent;
                    float growWidth = deltaWidth * scaleWidth;
                    float halfGrowWidth = growWidth / 2.0F;
                    this.left = (int) (startLeft + offsetX - halfGrowWidth);
                    float offsetY = percent * pathY;
                    float growHeight = deltaHeight * scaleHeight;
                    float halfGrowHeight = growHeight / 2.0F;
                    this.top = (int) (startTop + offsetY - halfGrowHeight);
                    this.width = (int) (startWidth + growWidth);
                    this.height = (int) (startHeight + growHeight);
                    float perpendicular;
                    if (Float.isNaN(key.percentY)) {
                        perpendicular = 0.0F;
                    } else {
                        perpendicular = key.percentY;
                    }
                    // (-pathY, pathX) is the path turned a quarter turn, scaled by percentY: with
                    // pathX 100, pathY 0 and percentY 0.1 the box shifts 10 down.
                    float perpendicularX = -pathY * perpendicular;
                    float perpendicularY = pathX * perpendicular;
                    positionType = 1;
                    float baseLeft = this.left = (int) (start.left + offsetX - halfGrowWidth);
                    float baseTop = this.top = (int) (start.top + offsetY - halfGrowHeight);
                    // The perpendicular shift is added after truncation, so left and top can be
                    // fractional here.
                    this.left = baseLeft + perpendicularX;
                    this.top = baseTop + perpendicularY;
                    interpolator = (Interpolator3) Interpolator3.dispatchStatic(43425, key.transitionEasing);
                    pathMode = key.pathMotionArc;
                    break;
                }
            case 13:
                {
                    int parentWidth = (Integer) args[0];
                    int parentHeight = (Integer) args[1];
                    KeyPositionAttributes key = (KeyPositionAttributes) args[2];
                    WidgetMotion start = (WidgetMotion) args[3];
                    WidgetMotion end = (WidgetMotion) args[4];
                    float percent = key.position / 100.0F;
                    progress = percent;
                    mode = key.drawPath;
                    float scaleWidth = Float.isNaN(key.percentWidth) ? percent : key.percentWidth;
                    float scaleHeight = Float.isNaN(key.percentHeight) ? percent : key.percentHeight;
                    float endWidth = end.width;
                    float startWidth = start.width;
                    float endHeight = end.height;
                    float startHeight = start.height;
                    this.time = progress;
                    float startLeft = start.left;
                    float startTop = start.top;
                    float endCenterX = end.left + endWidth / 2.0F;
                    float endCenterY = end.top + endHeight / 2.0F;
                    float growWidth = (endWidth - startWidth) * scaleWidth;
                    this.left = (int) (startLeft + (endCenterX - (startWidth / 2.0F + startLeft)) * percent - growWidth / 2.0F);
                    float growHeight = (endHeight - startHeight) * scaleHeight;
                    this.top = (int) (startTop + (endCenterY - (startTop + startHeight / 2.0F)) * percent - growHeight / 2.0F);
                    this.width = (int) (startWidth + growWidth);
                    this.height = (int) (startHeight + growHeight);
                    positionType = 3;
                    // A percentX sets left to that fraction of the parent width left over beside
                    // the box: parent 500, width 100, percentX 0.25 gives left 100. A missing
                    // fraction keeps the path-based position.
                    if (!Float.isNaN(key.percentX)) {
                        int freeWidth = (int) (parentWidth - this.width);
                        this.left = (int) (key.percentX * freeWidth);
                    }
                    if (!Float.isNaN(key.percentY)) {
                        int freeHeight = (int) (parentHeight - this.height);
                        this.top = (int) (key.percentY * freeHeight);
                    }
                    interpolator = (Interpolator3) Interpolator3.dispatchStatic(43425, key.transitionEasing);
                    pathMode = key.pathMotionArc;
                    break;
                }
            case 14:
                {
                    float newLeft = (Float) args[0];
                    float newTop = (Float) args[1];
                    float newWidth = (Float) args[2];
                    float newHeight = (Float) args[3];
                    this.left = newLeft;
                    this.top = newTop;
                    this.width = newWidth;
                    this.height = newHeight;
                    break;
                }
            case 15:
                {
                    float locationX = (Float) args[0];
                    float locationY = (Float) args[1];
                    float[] dpdt = (float[]) args[2];
                    int[] toUse = (int[]) args[3];
                    double[] deltaData = (double[]) args[4];
                    double[] data = (double[]) args[5];
                    float deltaX = 0.0F;
                    float deltaWidth = 0.0F;
                    float deltaY = 0.0F;
                    float deltaHeight = 0.0F;
                    // Takes the rate of each box field from deltaData by toUse type; fields not
                    // listed keep a zero rate.
                    for (int i = 0; i < toUse.length; i++) {
                        float delta = (float) deltaData[i];
                        double value = data[i];
                        int type = toUse[i];
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    if (type == 4) {
                                        deltaHeight = delta;
                                    }
                                } else {
                                    deltaWidth = delta;
                                }
                            } else {
                                deltaY = delta;
                            }
                        } else {
                            deltaX = delta;
                        }
                    }
                    float deltaLeft = deltaX - 0.0F * deltaWidth / 2.0F;
                    float deltaTop = deltaY - 0.0F * deltaHeight / 2.0F;
                    // Blends the left and right edge rates at locationX, which reduces to deltaX
                    // plus deltaWidth times locationX: deltaX 2, deltaWidth 4 and locationX 0.5
                    // give 4.
                    dpdt[0] = deltaLeft * (1.0F - locationX) + (deltaWidth * 1.0F + deltaLeft) * locationX + 0.0F;
                    dpdt[1] = deltaTop * (1.0F - locationY) + (deltaHeight * 1.0F + deltaTop) * locationY + 0.0F;
                    break;
                }
            case 16:
                {
                    View view = (View) args[0];
                    int[] toUse = (int[]) args[1];
                    double[] data = (double[]) args[2];
                    double[] slope = (double[]) args[3];
                    double[] cycle = (double[]) args[4];
                    float x = this.left;
                    float y = this.top;
                    float w = this.width;
                    float h = this.height;
                    // Only the last toUse entry is checked against the length, so toUse must end
                    // with its largest type; both arrays then grow to that type plus one.
                    if (toUse.length != 0 && this.values.length <= toUse[toUse.length - 1]) {
                        int size = toUse[toUse.length - 1] + 1;
                        this.values = new double[size];
                        velocities = new double[size];
                    }
                    // Clearing every value to NaN makes types missing from toUse count as absent
                    // before data and slope are scattered by type.
                    Arrays.fill(this.values, Double.NaN);
                    for (int i = 0; i < toUse.length; i++) {
                        this.values[toUse[i]] = data[i];
                        velocities[toUse[i]] = slope[i];
                    }
                    int i = 0;
                    float pathRotate = Float.NaN;
                    float dx = 0.0F;
                    float dWidth = 0.0F;
                    float dy = 0.0F;
                    float dHeight = 0.0F;
                    while (true) {
                        double[] current = this.values;
                        if (i >= current.length) {
                            break;
                        }
                        boolean missing = Double.isNaN(current[i]);
                        double value = 0.0;
                        // A type is used if it has a value or a non-zero cycle offset; the offset
                        // is added to the value, and an absent value adds nothing.
                        if (!missing || cycle != null && cycle[i] != 0.0) {
                            if (cycle != null) {
                                value = cycle[i];
                            }
                            if (!Double.isNaN(this.values[i])) {
                                value += this.values[i];
                            }
                            float position = (float) value;
                            float velocity = (float) velocities[i];
                            if (i != 1) {
                                if (i != 2) {
                                    if (i != 3) {
                                        if (i != 4) {
                                            if (i == 5) {
                                                pathRotate = position;
                                            }
                                        } else {
                                            h = position;
                                            dHeight = velocity;
                                        }
                                    } else {
                                        w = position;
                                        dWidth = velocity;
                                    }
                                } else {
                                    y = position;
                                    dy = velocity;
                                }
                            } else {
                                dx = velocity;
                                x = position;
                            }
                        }
                        i++;
                    }
                    if (Float.isNaN(pathRotate)) {
                        if (!Float.isNaN(Float.NaN)) {
                            view.setRotation(Float.NaN);
                        }
                    } else {
                        double baseRotation = Float.isNaN(Float.NaN) ? 0.0F : Float.NaN;
                        double rotate = pathRotate;
                        // With a path rotation the view turns to that angle plus the heading of
                        // the centre's velocity, the atan2 in degrees of the y and x rates each
                        // plus half the size rate; baseRotation is zero here.
                        double angle = Math.toDegrees(Math.atan2(dy + dHeight / 2.0F, dx + dWidth / 2.0F));
                        Double.isNaN(rotate);
                        Double.isNaN(baseRotation);
                        view.setRotation((float) (baseRotation + (rotate + angle)));
                    }
                    // Adding 0.5 before truncating rounds the position, and right and bottom come
                    // from the rounded start plus size: x 10.4 with width 20.3 gives left 10,
                    // right 31 and width 21.
                    float leftEdge = x + 0.5F;
                    int l = (int) leftEdge;
                    float topEdge = y + 0.5F;
                    int t = (int) topEdge;
                    int r = (int) (leftEdge + w);
                    int b = (int) (topEdge + h);
                    int measuredWidth = r - l;
                    int measuredHeight = b - t;
                    // The view is remeasured with MeasureSpec EXACTLY only when its size changes,
                    // then laid out at the new bounds.
                    if ((measuredWidth == view.getMeasuredWidth() && measuredHeight == view.getMeasuredHeight() ? 0 : 1) != 0) {
                        view.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824),
                                View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824));
                    }
                    view.layout(l, t, r, b);
                    break;
                }
            case 805:
                // Passes the other state on through dispatch and unboxes the Integer it returns.
                result = ((Integer) dispatch(201768, (WidgetMotion) args[0])).intValue();
                break;
            default:
                return null;
        }
        return result;
    }

    public WidgetMotion(int parentWidth, int parentHeight, KeyPositionAttributes key, WidgetMotion start, WidgetMotion end) {
        // Key position types 1 and 2 each select their own placement call, and only type 2 passes
        // the parent size; any other type uses the third call.
        int type = key.keyPositionType;
        if (type != 1) {
            if (type != 2) {
                dispatch(107279, key, start, end);
                return;
            }
            dispatch(166023, parentWidth, parentHeight, key, start, end);
            return;
        }
        dispatch(250304, key, start, end);
    }

    @Override
    public int compareTo(Object o) {
        // The branch reached must return an Integer, or unboxing fails with NullPointerException
        // or ClassCastException.
        return (Integer) handle(248543, o);
    }

    public Object dispatch(int code, Object... args) {
        // Public entry to handle, used by the constructor and by branches that call back into this
        // object.
        return handle(code, args);
    }
}
