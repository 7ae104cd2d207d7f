/*
 * Draws a circular progress indicator onto a Canvas, sized and coloured from the
 * CircularProgressIndicatorSpec held as the model. Every call goes through dispatch2, which
 * reduces the opcode modulo a key from FastRandomSource and picks a case; opcodes with no case
 * here go to the parent's dispatch2. Case 3 moves the canvas origin to the centre and fills the
 * shared fields direction, strokeWidth, capRadius and arcRadius. Cases 5 (full track), 4 (arc
 * segment) and 1 (rounded cap) read those fields, so case 3 has to run first for them to hold
 * current values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

import app.loader.FastRandomSource;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public final class CircularProgressDrawer extends ViewModelDrawer<CircularProgressIndicatorSpec> {
    /**
     * Radius of the stroke's centre line, measured from the canvas origin that case 3 sets. It
     * starts at (g - a) / 2 and shifts inward or outward when the stroke is thinned.
     */
    public float arcRadius;
    public float capRadius;
    /**
     * Either 1 or -1, taken from spec.i in case 3. It multiplies every angle, so with -1 the arcs
     * and caps are mirrored and sweep the other way.
     */
    public int direction;
    /**
     * Stroke thickness after scaling: spec.a times the fraction passed to case 3.
     */
    public float strokeWidth;
    
    public CircularProgressDrawer(final CircularProgressIndicatorSpec circularProgressIndicatorSpec) {
        super(circularProgressIndicatorSpec);
        // Starts at 1, so angles are not flipped until case 3 reads spec.i.
        this.direction = 1;
    }
    
    private Object dispatchOp(final int n, final Object... array) {
        final int op = n % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            default: {
                // Opcodes with no case here are passed on to the parent with the reduced value.
                return super.dispatch2(op, array);
            }
            case 6: {
                // Cases 6 and 7 re-enter dispatch2 with fixed opcodes and return the result as an
                // Integer, so which case answers depends on the runtime key.
                return (Integer)this.dispatch2(40866);
            }
            case 7: {
                return (Integer)this.dispatch2(107270);
            }
            case 5: {
                final Canvas canvas = (Canvas)array[0];
                final Paint paint = (Paint)array[1];
                // The track colour is the model's d value combined with the view's alpha through
                // ColorHelper, so the ring fades along with the view.
                final int color = (int)ColorHelper.dispatchColor(104715, ((CircularProgressIndicatorSpec)this.model).d, this.view.getAlpha());
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.BUTT);
                paint.setAntiAlias(true);
                paint.setColor(color);
                paint.setStrokeWidth(this.strokeWidth);
                final float left = -this.arcRadius;
                // Draws a full 360° ring, with no ends, inside a square of side 2 * arcRadius
                // centred on the origin that case 3 placed.
                canvas.drawArc(new RectF(left, left, this.arcRadius, this.arcRadius), 0.0f, 360.0f, false, paint);
                return null;
            }
            case 4: {
                final Canvas canvas = (Canvas)array[0];
                final Paint paint = (Paint)array[1];
                final float startFraction = (float)array[2];
                final float endFraction = (float)array[3];
                final int color = (int)array[4];
                // Equal start and end fractions draw nothing, rather than being taken as a full
                // turn.
                if (startFraction == endFraction) {
                    return null;
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.BUTT);
                paint.setAntiAlias(true);
                paint.setColor(color);
                paint.setStrokeWidth(this.strokeWidth);
                final float direction = this.direction;
                // Fractions are parts of one turn. With direction -1, a start of 0.25 becomes
                // -90°.
                final float startAngle = direction * 360.0f * startFraction;
                float sweepFraction;
                if (endFraction >= startFraction) {
                    sweepFraction = endFraction - startFraction;
                }
                else {
                    // Handles a segment that wraps past 0. For example, start 0.9 and end 0.1 give
                    // 0.1 + 1 - 0.9 = 0.2 of a turn, which is 72° before the direction sign is
                    // applied.
                    sweepFraction = endFraction + 1.0f - startFraction;
                }
                final float sweepAngle = sweepFraction * direction * 360.0f;
                final float left = -this.arcRadius;
                canvas.drawArc(new RectF(left, left, this.arcRadius, this.arcRadius), startAngle, sweepAngle, false, paint);
                // Caps are drawn only when capRadius is positive and the sweep is less than a full
                // circle, because a full ring has no ends. The start cap is flagged reversed; the
                // end cap sits at startAngle + sweepAngle.
                if (this.capRadius > 0.0f && Math.abs(sweepAngle) < 360.0f) {
                    paint.setStyle(Paint.Style.FILL);
                    final float capLeft = -this.capRadius;
                    final RectF capBounds = new RectF(capLeft, capLeft, this.capRadius, this.capRadius);
                    this.dispatch2(150687, canvas, paint, this.strokeWidth, this.capRadius, startAngle, true, capBounds);
                    this.dispatch2(199213, canvas, paint, this.strokeWidth, this.capRadius, startAngle + sweepAngle, false, capBounds);
                }
                return null;
            }
            case 3: {
                final Canvas canvas = (Canvas)array[0];
                final float fraction = (float)array[1];
                final CircularProgressIndicatorSpec spec = (CircularProgressIndicatorSpec)this.model;
                // half is the distance from the centre to the edge of the drawable. For example, g
                // = 40 and h = 4 give 24, so the canvas is clipped to the square from -24 to 24.
                final float half = spec.g / 2.0f + spec.h;
                canvas.translate(half, half);
                // Canvas angles start at the 3 o'clock position; rotating by -90° makes angle 0
                // point to 12 o'clock.
                canvas.rotate(-90.0f);
                final float negativeHalf = -half;
                canvas.clipRect(negativeHalf, negativeHalf, half, half);
                if (spec.i == 0) {
                    this.direction = 1;
                }
                else {
                    this.direction = -1;
                }
                // The stroke and the caps shrink with the fraction. For example, a = 4 and
                // fraction 0.5 give strokeWidth 2.
                this.strokeWidth = spec.a * fraction;
                this.capRadius = spec.b * fraction;
                // Keeps the full-width stroke inside g. For example, g = 40 and a = 4 give 18, so
                // the outer edge lies at 18 + 2 = 20.
                this.arcRadius = (spec.g - spec.a) / 2.0f;
                if (((boolean)this.view.invoke(79181) && ((CircularProgressIndicatorSpec)this.model).e == 2) || ((boolean)this.view.invoke(53640) && ((CircularProgressIndicatorSpec)this.model).f == 1)) {
                    // The radius grows by half of the width that was removed, which keeps the
                    // outer edge fixed. With a = 4 and fraction 0.5 the radius becomes 19, and the
                    // outer edge stays at 19 + 1 = 20.
                    this.arcRadius += (1.0f - fraction) * ((CircularProgressIndicatorSpec)this.model).a / 2.0f;
                    return null;
                }
                if (((boolean)this.view.invoke(229867) && ((CircularProgressIndicatorSpec)this.model).e == 1) || ((boolean)this.view.invoke(89396) && ((CircularProgressIndicatorSpec)this.model).f == 2)) {
                    // The radius shrinks by half of the width that was removed, which keeps the
                    // inner edge fixed. The radius becomes 17 and the inner edge stays at 16, the
                    // same as 18 - 2. If neither branch matches, the stroke thins evenly about the
                    // centre line.
                    this.arcRadius -= (1.0f - fraction) * ((CircularProgressIndicatorSpec)this.model).a / 2.0f;
                    return null;
                }
                return null;
            }
            case 2: {
                final BaseProgressIndicatorSpec model = this.model;
                // The total size is g + 2h, for example 40 + 8 = 48, which matches the 2 * half
                // clip square used in case 3.
                return ((CircularProgressIndicatorSpec)model).g + ((CircularProgressIndicatorSpec)model).h * 2;
            }
            case 1: {
                final Canvas canvas = (Canvas)array[0];
                final Paint paint = (Paint)array[1];
                final float width = (float)array[2];
                final float radius = (float)array[3];
                final float rotation = (float)array[4];
                boolean reversed;
                if ((boolean)array[5]) {
                    reversed = true;
                }
                else {
                    reversed = false;
                }
                final RectF capBounds = (RectF)array[6];
                float sign;
                if (reversed) {
                    sign = -1.0f;
                }
                else {
                    sign = 1.0f;
                }
                // The rotate and the two translates below change the canvas, so save and restore
                // keep them from affecting later draws.
                canvas.save();
                canvas.rotate(rotation);
                // The rectangle spans the stroke's width, inset by the cap radius at both edges.
                // For example, arcRadius 18, width 4 and radius 1 span x from 17 to 19. Its y
                // range runs from 0 to sign * radius * direction, which fills the gap between the
                // two quarter circles.
                final float innerEdge = this.arcRadius - width / 2.0f;
                final float offset = sign * radius;
                final float min = Math.min(0.0f, this.direction * offset);
                final float arcRadius = this.arcRadius;
                final float halfWidth = width / 2.0f;
                canvas.drawRect(innerEdge + radius, min, arcRadius + halfWidth - radius, Math.max(0.0f, offset * this.direction), paint);
                // The two quarter circles sit at the inner and outer corners of the stroke end,
                // here at x = 17 and then x = 17 + (4 - 2) = 19. sign and direction choose which
                // side they bulge toward, so the start cap reaches behind the arc's start and the
                // end cap reaches past its end.
                canvas.translate(this.arcRadius - halfWidth + radius, 0.0f);
                canvas.drawArc(capBounds, 180.0f, -sign * 90.0f * this.direction, true, paint);
                canvas.translate(width - radius * 2.0f, 0.0f);
                canvas.drawArc(capBounds, 0.0f, sign * 90.0f * this.direction, true, paint);
                canvas.restore();
                return null;
            }
        }
    }
    
    @Override
    public Object dispatch2(final int n, final Object... array) {
        return this.dispatchOp(n, array);
    }
}
