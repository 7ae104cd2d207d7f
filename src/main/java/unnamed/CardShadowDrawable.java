/*
 * Draws a rounded card with a soft shadow: a radial-gradient corner ring is drawn four times,
 * rotated, with linear-gradient edge strips between the corners around an inner content rectangle,
 * and the static sRenderer then draws the card body. Each Drawable override forwards to dispatch
 * with a fixed code, and the cases reach one another through invoke. The size and radius cases
 * validate, round and store their values, set dirty and invalidate. The drawing case then rebuilds
 * contentBounds and the shadow path from getBounds() before painting. The card color is a
 * ColorStateList, and the color for the current state is pushed into cardPaint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.loader.Codec;
import app.loader.CharStream;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.StringDecoder;

public class CardShadowDrawable extends Drawable {

    /**
     * Cosine of 45 degrees (about 0.7071); the lerpDimension cases add (1 - cos45) times the
     * corner radius as padding for rounded corners.
     */
    public static final double cos45 = Math.cos(Math.toRadians(45));

    /**
     * The shadow gradient colors are read from the cardview resources at construction: the start
     * color sits nearest the card and the end color is the outer fade.
     */
    public final int shadowStartColor;

    public final int shadowEndColor;

    /**
     * Extra inset in pixels, added to shadowSize and to the corner and edge offsets used in
     * drawing and sizing.
     */
    public final int insetShadow;

    /**
     * Fills the card body; its color follows cardColor for the current state, and it is the only
     * paint that takes the color filter.
     */
    public Paint cardPaint;

    /**
     * Paints the corner ring with a radial gradient; edgePaint starts as a copy of it and gets a
     * linear gradient for the straight strips.
     */
    public Paint cornerPaint;

    public Paint edgePaint;

    /**
     * Area inside the shadow, recomputed from the bounds in case 1; the drawing case places
     * corners and edges from it and passes it to sRenderer.
     */
    public final RectF contentBounds;

    /**
     * Kept rounded to a whole pixel, both by the constructor and by case 14.
     */
    public float cornerRadius;

    /**
     * Corner shadow ring built in case 2 and reused on later rebuilds; it stays null until the
     * first build.
     */
    public Path shadowPath;

    // set once a shadow size had to be clamped to the max shadow size
    public boolean clampedMax = false;

    /**
     * Largest allowed shadow, rounded to an even int in case 17; rawShadowSize is clamped to it
     * there.
     */
    public float rawMaxShadowSize;

    // rawShadowSize * 1.5 plus the inset shadow, rounded
    public float shadowSize;

    /**
     * Requested shadow after even rounding and clamping; the drawing case shifts the shadow down
     * by half of it.
     */
    public float rawShadowSize;

    public ColorStateList cardColor;

    /**
     * True when contentBounds and the shadow geometry must be rebuilt before the next draw. The
     * size, radius, bounds and color-change cases set it, and the drawing case clears it.
     */
    public boolean dirty = true;

    /**
     * When true, the padding case adds (1 - cos45) * cornerRadius on each side; case 11 changes
     * it.
     */
    public boolean addPaddingForCorners = true;

    /**
     * Static renderer for the card body; the drawing case calls it without a null check, so it
     * must be assigned before any draw.
     */
    public static ShadowRenderer sRenderer;

    /**
     * Reads colors and inset from the resources and forwards backgroundColor to invoke. It rounds
     * radius to a whole pixel (10.4 becomes 10, 10.5 becomes 11), then forwards both shadow sizes
     * to invoke for validation and rounding.
     */
    public CardShadowDrawable(Resources resources, ColorStateList backgroundColor,
                              float radius, float shadowSize, float maxShadowSize) {
        shadowStartColor = resources.getColor(androidx.cardview.R.color.cardview_shadow_start_color);
        shadowEndColor = resources.getColor(androidx.cardview.R.color.cardview_shadow_end_color);
        insetShadow = resources.getDimensionPixelSize(CardViewResources.cardview_compat_inset_shadow);
        // Created before backgroundColor is forwarded, because the case that stores a
        // ColorStateList writes its color into cardPaint.
        cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        (this).invoke(107280, backgroundColor);
        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerRadius = (int) (radius + .5f);
        contentBounds = new RectF();
        // Copying cornerPaint keeps the FILL style and flags; anti-aliasing is then turned off for
        // the straight edge strips.
        edgePaint = new Paint(cornerPaint);
        edgePaint.setAntiAlias(false);
        (this).invoke(17895, shadowSize, maxShadowSize);
    }

    @Override
    public void setAlpha(int alpha) {
        (this).invoke(181362, alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        (this).invoke(38339, colorFilter);
    }

    @Override
    public int getOpacity() {
        // Unboxes the dispatch result; the case that returns PixelFormat.TRANSLUCENT gives back an
        // Integer.
        return ((int)((this).invoke(122616)));
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        (this).invoke(30675, bounds);
    }

    @Override
    public boolean getPadding(Rect padding) {
        return ((boolean)((this).invoke(196683, padding)));
    }

    @Override
    public boolean isStateful() {
        return ((boolean)((this).invoke(122618)));
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // The state-change case returns a boxed Boolean that tells whether the card color changed.
        Object object = (this).invoke(101525, stateSet);
        return ((Boolean) object).booleanValue();
    }

    @Override
    public void draw(Canvas canvas) {
        (this).invoke(181357, canvas);
    }

    /**
     * Callback type for the static sRenderer; the drawing case passes it the canvas,
     * contentBounds, cornerRadius and cardPaint as args.
     */
    public interface ShadowRenderer {
        public Object invoke(int code, Object... args);
    }

    // every operation is reached through a code reduced by a runtime modulus
    private Object dispatch(int dispatchId, Object... args) {
        switch (dispatchId % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 1: {

                // Shrinks the bounds by the max shadow on the left and right and by 1.5 times it
                // on the top and bottom. For example, bounds 0,0,200,100 with rawMaxShadowSize 8
                // give content 8,12,192,88.
                Rect bounds = (Rect) args[0];
                final float offsetX = rawMaxShadowSize;
                final float offsetY = rawMaxShadowSize * 1.5f;
                contentBounds.set(bounds.left + offsetX, bounds.top + offsetY,
                        bounds.right - offsetX, bounds.bottom - offsetY);
                (this).invoke(158350);

                break;
            }
            case 2: {

                // Build the corner shadow path and the corner and edge gradients
                final float cornerRadius = this.cornerRadius;
                // A square of side 2 * cornerRadius centered on the origin, so each corner is
                // drawn with the origin at the center of its inner arc.
                final RectF roundRectHolderF = new RectF(-cornerRadius, -cornerRadius,
                        cornerRadius, cornerRadius);

                RectF roundRectF = new RectF(roundRectHolderF);

                // Growing the square by shadowSize on every side gives the rectangle for the outer
                // arc.
                roundRectF.inset(-shadowSize, -shadowSize);

                // Reuses the Path after the first build instead of allocating a new one on each
                // rebuild.
                if (shadowPath == null) {
                    shadowPath = new Path();
                } else {
                    shadowPath.reset();
                }

                // EVEN_ODD fill, with the outer arc drawn forward and the inner arc back, leaves a
                // quarter ring between radius cornerRadius and cornerRadius + shadowSize.
                shadowPath.setFillType(Path.FillType.EVEN_ODD);
                // Starts at the left point of the inner arc and steps outward by shadowSize to
                // reach the outer arc.
                shadowPath.moveTo(-cornerRadius, 0);
                shadowPath.rLineTo(-shadowSize, 0);


                // outer arc
                shadowPath.arcTo(roundRectF, 180f, 90f, false);

                // inner arc, drawn back
                shadowPath.arcTo(roundRectHolderF, 270f, -90f, false);

                shadowPath.close();

                // The point where the fade begins: with cornerRadius 10 and shadowSize 15 it is 10
                // / 25 = 0.4, so the part inside the corner stays solid.
                float startRatio = cornerRadius / (cornerRadius + shadowSize);
                cornerPaint.setShader(new RadialGradient(0, 0, cornerRadius + shadowSize,
                        new int[]{shadowStartColor, shadowStartColor, shadowEndColor},
                        new float[]{0f, startRatio, 1f},
                        Shader.TileMode.CLAMP));

                // The gradient runs from y = -cornerRadius + shadowSize to y = -cornerRadius -
                // shadowSize and holds the start color for the first half, so it stays solid up to
                // y = -cornerRadius.
                edgePaint.setShader(new LinearGradient(0, -cornerRadius + shadowSize, 0,
                        -cornerRadius - shadowSize,
                        new int[]{shadowStartColor, shadowStartColor, shadowEndColor},
                        new float[]{0f, .5f, 1f}, Shader.TileMode.CLAMP));
                edgePaint.setAntiAlias(false);

                break;
            }
            case 3: {

                Canvas canvas = (Canvas) args[0];
                // In each corner's rotated frame the edge strips run from the outer shadow edge in
                // toward the card.
                final float edgeShadowTop = -cornerRadius - shadowSize;
                // Distance from the content edges to each corner center; with cornerRadius 10,
                // insetShadow 2 and rawShadowSize 8 it is 10 + 2 + 4 = 16.
                final float inset = cornerRadius + insetShadow + (rawShadowSize / 2);
                // Edges on an axis are skipped when the content is too small to leave a gap
                // between the two corners on that axis.
                final boolean drawHorizontalEdges = contentBounds.width() - 2 * inset > 0;
                final boolean drawVerticalEdges = contentBounds.height() - 2 * inset > 0;

                // LT
                int saved = canvas.save();
                canvas.translate(contentBounds.left + inset, contentBounds.top + inset);
                canvas.drawPath(shadowPath, cornerPaint);
                if (drawHorizontalEdges) {
                    canvas.drawRect(0, edgeShadowTop,
                            contentBounds.width() - 2 * inset, -cornerRadius, edgePaint);
                }
                canvas.restoreToCount(saved);
                // RB
                saved = canvas.save();
                canvas.translate(contentBounds.right - inset, contentBounds.bottom - inset);
                // Rotating by 180 degrees reuses the top-left ring for the bottom-right corner;
                // the 270 and 90 degree rotations below do the same for bottom-left and top-right.
                canvas.rotate(180f);
                canvas.drawPath(shadowPath, cornerPaint);
                if (drawHorizontalEdges) {
                    // Unlike the other three strips, this bottom strip ends at -cornerRadius +
                    // shadowSize, so it reaches shadowSize further toward the card.
                    canvas.drawRect(0, edgeShadowTop,
                            contentBounds.width() - 2 * inset, -cornerRadius + shadowSize,
                            edgePaint);
                }
                canvas.restoreToCount(saved);
                // LB
                saved = canvas.save();
                canvas.translate(contentBounds.left + inset, contentBounds.bottom - inset);
                canvas.rotate(270f);
                canvas.drawPath(shadowPath, cornerPaint);
                if (drawVerticalEdges) {
                    canvas.drawRect(0, edgeShadowTop,
                            contentBounds.height() - 2 * inset, -cornerRadius, edgePaint);
                }
                canvas.restoreToCount(saved);
                // RT
                saved = canvas.save();
                canvas.translate(contentBounds.right - inset, contentBounds.top + inset);
                canvas.rotate(90f);
                canvas.drawPath(shadowPath, cornerPaint);
                if (drawVerticalEdges) {
                    canvas.drawRect(0, edgeShadowTop,
                            contentBounds.height() - 2 * inset, -cornerRadius, edgePaint);
                }
                canvas.restoreToCount(saved);

                break;
            }
            // Cases 4, 5, 7 and 10 are plain getters for the card color, the radius, the max
            // shadow and the raw shadow size.
            case 4:

                return cardColor;
            case 5:

                return cornerRadius;
            case 6: {

                // Fills padding through the public getPadding, which goes back into dispatch.
                Rect padding = (Rect) args[0];
                getPadding(padding);

                break;
            }
            case 7:

                return rawMaxShadowSize;
            case 8: {

                // Twice the larger of the max shadow and the corner extent, plus twice the offset.
                // With max 8, radius 10 and inset 2 this is max(8, 18) * 2 + 14 * 2 = 64.
                float hOffset = rawMaxShadowSize * 1.5f + insetShadow;
                return (float) ((Math.max(rawMaxShadowSize,
                        cornerRadius + insetShadow + rawMaxShadowSize * 1.5f / 2) * 2) +
                        (hOffset) * 2);
            }
            case 9: {

                // The same sum without the 1.5 factor: with max 8, radius 10 and inset 2 it is
                // max(8, 16) * 2 + 10 * 2 = 52.
                float vOffset = rawMaxShadowSize + insetShadow;
                return (float) ((Math.max(rawMaxShadowSize,
                        cornerRadius + insetShadow + rawMaxShadowSize / 2) * 2) +
                        (vOffset * 2));
            }
            case 10:

                return rawShadowSize;
            case 11:

                // Padding depends on this flag, so the drawable is invalidated after it changes.
                this.addPaddingForCorners = (Boolean) args[0];
                (this).invalidateSelf();

                break;
            case 12: {

                ColorStateList color = (ColorStateList) args[0];
                // A null list becomes transparent, so cardColor is not null once this case has
                // run.
                if (color == null) {
                    color = ColorStateList.valueOf(Color.TRANSPARENT);
                }
                cardColor = color;
                // Takes the color for the drawable's current state, or the list's default color if
                // the state has none.
                cardPaint.setColor(color.getColorForState(getState(),
                        cardColor.getDefaultColor()));

                break;
            }
            case 13:

                (this).invoke(15336, (ColorStateList) args[0]);
                (this).invalidateSelf();

                break;
            case 14: {

                float radius = (Float) args[0];
                // A negative radius is rejected, and the message carries the rejected value
                // between two decoded parts.
                if (radius < 0) {
                    throw new IllegalArgumentException(ReflectionUtils.decodeLiteral("", (short) (SeedGenerator.currentSeed() ^ 0x7976), (short) (SeedGenerator.currentSeed() ^ 0x2fc5)) + radius + SignatureVerifier.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x6f0f)));
                }
                // Rounds to a whole pixel; if the result is unchanged the case returns early,
                // without marking dirty or invalidating.
                radius = (int) (radius + .5f);
                if (this.cornerRadius == radius) {
                    break;
                }
                this.cornerRadius = radius;
                dirty = true;
                (this).invalidateSelf();

                break;
            }
            case 15: {

                // Keeps the current rawShadowSize and passes it with the new max to invoke, so
                // both values go through the same two-size path; case 16 does the reverse.
                float maxShadowSize = (Float) args[0];
                (this).invoke(222215, rawShadowSize, maxShadowSize);

                break;
            }
            case 16: {

                float shadowSize1 = (Float) args[0];
                (this).invoke(38327, shadowSize1, rawMaxShadowSize);

                break;
            }
            case 17: {

                // Validates both sizes, rounds each to an even int, clamps the raw size to the max
                // and recomputes shadowSize.
                float rawShadowSize = (Float) args[0];
                float rawMaxShadowSize = (Float) args[1];
                // message suffix shared by both argument errors
                short key = (short) (FastRandomSource.nextInt() ^ 0xffffd2be);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.next();
                    Codec codec = Codec.of(codePoint);
                    codes[count] = codec.encode(key + key + key + count + codec.decode(codePoint));
                    count++;
                }
                String suffix = new String(codes, 0, count);
                // Negative sizes throw before any field is written, so a failed call leaves the
                // drawable unchanged.
                if (rawShadowSize < 0) {
                    throw new IllegalArgumentException(StringDecoder.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x5035)) + rawShadowSize + suffix);
                }
                if (rawMaxShadowSize < 0) {
                    StringBuilder builder = new StringBuilder();
                    short key2 = (short) (SlotStore.current() ^ 0xffff9433);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int count2 = 0;
                    while (stream2.hasNext()) {
                        int codePoint = stream2.next();
                        Codec codec = Codec.of(codePoint);
                        codes2[count2] = codec.encode(codec.decode(codePoint) - (key2 + key2 + key2 + count2));
                        count2++;
                    }
                    throw new IllegalArgumentException(builder.append(new String(codes2, 0, count2)).append(rawMaxShadowSize).append(suffix).toString());
                }
                // Both values are expected back as Integer, the type that the even-rounding case
                // returns.
                rawShadowSize = ((Integer) (this).invoke(158366, rawShadowSize)).intValue();
                rawMaxShadowSize = ((Integer) (this).invoke(102178, rawMaxShadowSize)).intValue();
                // Clamps the raw size, so raw 12 with max 8 stores 8; clampedMax is set to true
                // and never reset.
                if (rawShadowSize > rawMaxShadowSize) {
                    rawShadowSize = rawMaxShadowSize;
                    if (!clampedMax) {
                        clampedMax = true;
                    }
                }
                // Returns early when nothing changed after rounding, which avoids a rebuild and an
                // invalidate.
                if (this.rawShadowSize == rawShadowSize && this.rawMaxShadowSize == rawMaxShadowSize) {
                    break;
                }
                this.rawShadowSize = rawShadowSize;
                this.rawMaxShadowSize = rawMaxShadowSize;
                // For example, raw 8 with insetShadow 2 gives 8 * 1.5 + 2 + 0.5 = 14.5, truncated
                // to 14.
                shadowSize = (int) (rawShadowSize * 1.5f + insetShadow + .5f);
                dirty = true;
                (this).invalidateSelf();

                break;
            }
            case 18: {

                // round, then drop to the next even number
                float value = (Float) args[0];
                // For example, 2.4 becomes 2, 2.5 becomes 3 and then 2, and 4.6 becomes 5 and then
                // 4; the inputs from case 17 are not negative.
                int i = (int) (value + .5f);
                if (i % 2 == 1) {
                    return i - 1;
                }
                return i;
            }
            case 23: {

                Canvas canvas = (Canvas) args[0];
                // The geometry is rebuilt from the current bounds only when marked dirty.
                if (dirty) {
                    (this).invoke(38311, getBounds());
                    dirty = false;
                }
                // The shadow is drawn shifted down by half the raw shadow size, and the shift is
                // undone before the body is drawn, so the body stays at contentBounds.
                canvas.translate(0, rawShadowSize / 2);
                (this).invoke(76623, canvas);
                canvas.translate(0, -rawShadowSize / 2);
                sRenderer.invoke(204728, canvas, contentBounds, cornerRadius, cardPaint);

                break;
            }
            case 24:

                return PixelFormat.TRANSLUCENT;
            case 25: {

                Rect bounds = (Rect) args[0];
                // With rawMaxShadowSize 8, radius 10 and padding for corners on, the two
                // lerpDimension cases give about 10.93 and 14.93, which ceil rounds to 11 and 15.
                int vOffset1 = (int) Math.ceil(
                        (Float) lerpDimension(99628, rawMaxShadowSize, cornerRadius, addPaddingForCorners));
                int hOffset1 = (int) Math.ceil(
                        (Float) lerpDimension(17899, rawMaxShadowSize , cornerRadius, addPaddingForCorners));
                bounds.set(hOffset1, vOffset1, hOffset1, vOffset1);
                return true;
            }
            case 26:

                // The drawable is stateful when the color list varies by state or when the base
                // Drawable reports that it is stateful.
                return (cardColor != null && cardColor.isStateful()) || super.isStateful();
            case 27:

                // A bounds change only marks dirty; the geometry is rebuilt on the next draw.
                super.onBoundsChange((Rect) args[0]);
                dirty = true;

                break;
            case 28: {

                int alpha = (int) args[0];
                // Alpha applies to the body and to both shadow paints, while the color filter case
                // below touches only cardPaint.
                cardPaint.setAlpha(alpha);
                cornerPaint.setAlpha(alpha);
                edgePaint.setAlpha(alpha);

                break;
            }
            case 29: {

                ColorFilter colorFilter = (ColorFilter) args[0];
                cardPaint.setColorFilter(colorFilter);

                break;
            }
            case 1919: {

                int[] stateSet = (int[]) args[0];
                // Picks the color for the new state. Only a real change updates the paint, marks
                // dirty and invalidates, and the result tells the caller whether a redraw is
                // needed.
                final int newColor = cardColor.getColorForState(stateSet,
                        cardColor.getDefaultColor());
                final boolean colorChanged = cardPaint.getColor() != newColor;
                if (colorChanged) {
                    cardPaint.setColor(newColor);
                    dirty = true;
                    (this).invalidateSelf();

                }
                return colorChanged;
            }

            default:
                return null;
        }
        return null;
    }

    /**
     * Static padding helper. One case returns dimension + (1 - cos45) * offset when args[2] is
     * true; the other does the same with dimension scaled by 1.5; when args[2] is false the offset
     * term is dropped. For example, dimension 8 with offset 10 gives about 10.93, or about 14.93
     * in the scaled case.
     */
    public static Object lerpDimension(int dispatchId, Object... args) {
        switch (dispatchId % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 21: {

                float dimension = (Float) args[0];
                float offset = (Float) args[1];
                float val = 0;
                if ((Boolean) args[2]) {
                    val = (float) (dimension + (1 - cos45) * offset);
                } else {
                    val = dimension;
                }
                return val;
            }
            case 22: {

                float dimension_1 = (Float) args[0];
                float offset_1 = (Float) args[1];
                float val_1 = 0;
                if ((Boolean) args[2]) {
                    val_1 = (float) (dimension_1 * 1.5f + (1 - cos45) * offset_1);
                } else {
                    val_1 = dimension_1 * 1.5f;
                }
                return val_1;
            }
            default:
                return null;
        }
    }

    /**
     * The single public entry that every Drawable override, and the cases themselves, use to reach
     * dispatch.
     */
    public Object invoke(int dispatchId, Object... args) {
        return dispatch(dispatchId, args);
    }

}
