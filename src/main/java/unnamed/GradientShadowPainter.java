/*
 * Paints soft shadows whose color fades from the base color to transparent. It draws a
 * wedge-shaped radial shadow for arcs and a linear shadow for edges, each under a Matrix the
 * caller supplies. drawShadow picks its case from the selector's remainder: draw the arc shadow,
 * draw the edge rectangle, return the solid paint, or derive three alpha shades from one color.
 * The constructor runs the color step first, so the shades and solidPaint are set before any draw.
 * The static color and stop arrays are shared by all instances and rewritten on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import app.loader.FastRandomSource;
import androidx.core.graphics.ColorUtils;

public class GradientShadowPainter {
    public final Path arcPath = new Path();
    /**
     * The four radial colors run from transparent at the center outward through the three shades,
     * in an order the sweep direction decides.
     */
    public static final int[] radialColors = new int[4];
    public Paint pathPaint = new Paint();
    public static final float[] linearStops = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] linearColors = new int[3];
    public final Paint radialPaint;
    public int colorMid;
    public final Paint linearPaint;
    public int colorEnd;
    public final Paint solidPaint;
    /**
     * colorStart, colorMid and colorEnd hold the base color at alpha 68, 20 and 0, set by the
     * color case.
     */
    public int colorStart;
    /**
     * Stop 0 stays at 0 and stop 3 at 1. Stops 1 and 2 are recomputed for each arc from the radius
     * and shadow size.
     */
    public static final float[] radialStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};

    private Object drawShadow(int selector, Object... args) {
        Paint paint = null;
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1: {
                Canvas canvas = (Canvas) args[0];
                Matrix matrix = (Matrix) args[1];
                RectF rectF = (RectF) args[2];
                int shadowSize = (Integer) args[3];
                float startAngle = (Float) args[4];
                float sweepAngle = (Float) args[5];
                // A negative sweep skips building the wedge path and growing the rect, and
                // reverses the color order.
                boolean negativeSweep = sweepAngle < 0.0f;
                Path path = this.arcPath;
                if (negativeSweep) {
                    int[] colors = radialColors;
                    colors[0] = 0;
                    colors[1] = this.colorEnd;
                    colors[2] = this.colorMid;
                    colors[3] = this.colorStart;
                } else {
                    // rewind clears the reused path while keeping its storage. The wedge runs from
                    // the center along the arc and is closed back to the center.
                    path.rewind();
                    path.moveTo(rectF.centerX(), rectF.centerY());
                    path.arcTo(rectF, startAngle, sweepAngle);
                    path.close();
                    float inset = -shadowSize;
                    // A negative inset grows the caller's RectF by shadowSize on every side, which
                    // changes it in place. For example, a width of 100 with shadow 10 becomes 120,
                    // giving a radius of 60.
                    rectF.inset(inset, inset);
                    int[] colors = radialColors;
                    colors[0] = 0;
                    colors[1] = this.colorStart;
                    colors[2] = this.colorMid;
                    colors[3] = this.colorEnd;
                }
                float radius = rectF.width() / 2.0f;
                // When the radius is zero or less, nothing is drawn, which also avoids dividing by
                // zero on the next step.
                if (radius <= 0.0f) {
                    break;
                }
                // With radius 60 and shadow 10: innerStop = 1 − 10/60 ≈ 0.833, and the middle stop
                // = 0.167/2 + 0.833 ≈ 0.917. The fade therefore fills the outer 10 pixels.
                float innerStop = 1.0f - shadowSize / radius;
                float[] stops = radialStops;
                stops[1] = innerStop;
                stops[2] = (1.0f - innerStop) / 2.0f + innerStop;
                RadialGradient radialGradient = new RadialGradient(rectF.centerX(), rectF.centerY(), radius, radialColors, stops,
                        Shader.TileMode.CLAMP);
                this.radialPaint.setShader(radialGradient);
                canvas.save();
                canvas.concat(matrix);
                // The gradient's radius comes from the width, so scaling y by height/width
                // stretches the circle to fit the rect's height.
                canvas.scale(1.0f, rectF.height() / rectF.width());
                if (!negativeSweep) {
                    // Clipping out the wedge leaves only the outer ring for the gradient.
                    // pathPaint has color 0, so drawing the path adds no visible color.
                    canvas.clipPath(path, Region.Op.DIFFERENCE);
                    canvas.drawPath(path, this.pathPaint);
                }
                canvas.drawArc(rectF, startAngle, sweepAngle, true, this.radialPaint);
                canvas.restore();
                break;
            }
            case 2: {
                Canvas canvas = (Canvas) args[0];
                Matrix matrix = (Matrix) args[1];
                RectF rectF = (RectF) args[2];
                int shadowSize = (Integer) args[3];
                // Adding to bottom and then shifting up moves the top edge up by shadowSize and
                // leaves the bottom where it was. For example, top 0 and bottom 50 with shadow 8
                // become top −8 and bottom 50.
                rectF.bottom += (float) shadowSize;
                rectF.offset(0.0f, -shadowSize);
                int[] colors = linearColors;
                // Transparent is at the top and colorStart at the bottom, so the edge shadow fades
                // upward, away from the edge.
                colors[0] = this.colorEnd;
                colors[1] = this.colorMid;
                colors[2] = this.colorStart;
                float left = rectF.left;
                this.linearPaint.setShader(new LinearGradient(left, rectF.top, left, rectF.bottom, colors, linearStops,
                        Shader.TileMode.CLAMP));
                canvas.save();
                canvas.concat(matrix);
                canvas.drawRect(rectF, this.linearPaint);
                canvas.restore();
                break;
            }
            case 3:
                paint = this.solidPaint;
                break;
            case 4: {
                int color = (Integer) args[0];
                // On the 0–255 alpha scale, 68 is about 27%, 20 about 8% and 0 fully transparent.
                // The RGB part of the color is kept.
                this.colorStart = ColorUtils.setAlphaComponent(color, 68);
                this.colorMid = ColorUtils.setAlphaComponent(color, 20);
                this.colorEnd = ColorUtils.setAlphaComponent(color, 0);
                this.solidPaint.setColor(this.colorStart);
                break;
            }
            default:
                return null;
        }
        return paint;
    }

    public GradientShadowPainter() {
        // −16777216 is 0xFF000000, which is opaque black.
        this(-16777216);
    }

    public GradientShadowPainter(int color) {
        this.solidPaint = new Paint();
        // solidPaint has to exist before this call, because the color case sets its color.
        this.dispatch(194108, color);
        this.pathPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG. linearPaint copies this paint, so it gets the same flag and
        // FILL style.
        this.radialPaint = new Paint(4);
        this.radialPaint.setStyle(Paint.Style.FILL);
        this.linearPaint = new Paint(this.radialPaint);
    }

    public Object dispatch(int selector, Object... args) {
        return this.drawShadow(selector, args);
    }
}
