/*
 * A ConstraintLayout that draws a circular dial behind its children. Every visible child other
 * than the center view gets an equal pie slice, and a tap on the dial clicks the child whose slice
 * it lands in. onMeasure sizes the center view to the inner circle and places each child on a
 * circle at its slice's middle angle. dispatchDraw paints the wedges and separators, clears the
 * inner disc, and stores each slice's start and end angles as tags on its child. Hit testing in
 * onTouchEvent reads those tags, so it relies on a draw pass having run first. Slices follow child
 * order, skipping the center view and GONE children.
 */
package com.cynelix.healowmom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import androidx.constraintlayout.widget.ConstraintSet;

public class DialLayout extends ConstraintLayout {

    /**
     * Keyed by child view id. A missing entry reads as 0, and 0 falls back to pieDefaultColor.
     */
    public SparseIntArray pieBackgroundColors = new SparseIntArray();
    /**
     * Keyed by child view id, in whole pixels. A missing or 0 entry falls back to
     * pieContentRadius.
     */
    public SparseIntArray pieContentRadii = new SparseIntArray();
    public float innerCircleRadius;
    public float pieContentRadius;
    public int centerViewId;
    public int pieDefaultColor;
    public int separatorColor;
    public float separatorWidth;
    /**
     * Degrees clockwise from 12 o'clock at which the first slice is centered.
     */
    public float pieStartAngle;
    public Paint pieFillPaint;
    public Paint separatorPaint;

    public DialLayout(Context context) {
        this(context, null);
    }

    public DialLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The literal indices are positions in the R.styleable.DialLayout array, so they must
        // follow that array's attribute order.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DialLayout, 0, 0);
        try {
            // centerView
            centerViewId = a.getResourceId(0, 0);

            // paint
            pieDefaultColor = a.getColor(2, CommonUtilities.getColor(context, R.color.white));
            pieContentRadius = a.getDimensionPixelSize(3, 0);
            // Also sets the center view's size: onMeasure constrains it to twice this value.
            innerCircleRadius = a.getDimensionPixelSize(1, 0);

            // separator
            separatorColor = a.getColor(4, Color.TRANSPARENT);
            separatorWidth = a.getDimensionPixelSize(5, 0);

            // start angle
            pieStartAngle = a.getFloat(6, 0f);
        } finally {
            a.recycle();
        }

        // paint
        pieFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // separator
        separatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        separatorPaint.setColor(separatorColor);
        separatorPaint.setStrokeWidth(separatorWidth);
        // SRC_IN keeps a separator only where pie pixels are already drawn, so lines stop at the
        // dial's edge.
        separatorPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Drawing into a software layer lets the Porter-Duff modes composite against this view's
        // own pie pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Draws the pie slices and separators behind the children.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int childCount = getPieCount();
        float sweepAngle = getPieSweepAngle();

        final int width = getWidth();
        final int height = getHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(width, height) / 2f;

        // Canvas arcs count from 3 o'clock, so subtracting 90 makes pieStartAngle 0 point straight
        // up.
        float start = pieStartAngle - 90;
        float sweep = 0;
        int childPosition = 1;

        int viewCount = getChildCount();
        for (int position = 0; position < viewCount; position++) {
            View child = getChildAt(position);
            if (child != null && child.getId() != centerViewId && child.getVisibility() != GONE) {
                int pieBackgroundColor = pieBackgroundColors.get(child.getId());
                pieFillPaint.setColor(pieBackgroundColor != 0 ? pieBackgroundColor : pieDefaultColor);
                // The half-sweep offset centers each wedge on its angle. With 4 pies and
                // pieStartAngle 0, start is -90 and the first wedge runs from -135 to -45,
                // centered at the top.
                float pieStart = start - (sweepAngle / 2);
                sweep = (childPosition - 1) * sweepAngle;
                // computeEndAngle also stores the start tag. containsAngle reads both tags, in a
                // 0..360 frame with 0 at the top.
                child.setTag(R.integer.pieEndAngle, computeEndAngle(sweepAngle, child, pieStart + sweep));
                canvas.drawArc(new RectF(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius), pieStart + sweep, sweepAngle, true, pieFillPaint);
                canvas.drawLine(cx, cy, (float) Math.cos(Math.toRadians(pieStart + sweep)) * radius + cx, (float) Math.sin(Math.toRadians(pieStart + sweep)) * radius + cy, separatorPaint);

                // The first slice's start line was drawn before the later wedges. The last wedge
                // ends at or near that edge, so the line is drawn again on top.
                if (childPosition == childCount) {
                    canvas.drawLine(cx, cy, (float) Math.cos(Math.toRadians(pieStart)) * radius + cx, (float) Math.sin(Math.toRadians(pieStart)) * radius + cy, separatorPaint);
                }
                childPosition++;
            }
        }

        // The disc is cleared before super.dispatchDraw, so children, including the center view,
        // draw over the hole untouched.
        drawInnerCircle(canvas, cx);

        super.dispatchDraw(canvas);
    }

    public final void drawInnerCircle(Canvas canvas, float cx) {
        Paint clearRadiusResultPaint = new Paint();
        // With FILL_AND_STROKE, the cleared disc extends half the stroke, 2.5dp, beyond
        // innerCircleRadius.
        clearRadiusResultPaint.setStrokeWidth(CommonUtilities.dpToPixels(getContext(), 5f));
        clearRadiusResultPaint.setColor(Color.TRANSPARENT);
        // A transparent source under SRC_IN gives zero alpha, which erases the pie inside the
        // circle.
        clearRadiusResultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        clearRadiusResultPaint.setAntiAlias(true);
        clearRadiusResultPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(cx, getHeight() / 2f, innerCircleRadius, clearRadiusResultPaint);
    }

    // Sizes the center view and places each pie's content on a circle around it
    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The center view is sized to the inner circle's diameter and centered on this layout
        // before the children are placed around it.
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        set.constrainWidth(centerViewId, (int) (innerCircleRadius * 2));
        set.constrainHeight(centerViewId, (int) (innerCircleRadius * 2));
        set.centerHorizontally(centerViewId, getId());
        set.centerVertically(centerViewId, getId());
        set.applyTo(this);

        int viewCount = getChildCount();
        int childPosition = 1;
        float sweepAngle = getPieSweepAngle();

        for (int position = 0; position < viewCount; position++) {
            View child = getChildAt(position);

            if (child != null && child.getId() != centerViewId && child.getVisibility() != GONE) {
                // SparseIntArray returns 0 for an unknown id, which selects the shared default
                // radius.
                Integer pie = pieContentRadii.get(child.getId());
                if (pie == 0) {
                    pie = (int) pieContentRadius;
                }

                ConstraintSet childSet = new ConstraintSet();
                childSet.clone(this);
                // ConstraintLayout circle angles also run clockwise from the top, so content lands
                // at its slice's middle. With 4 pies and start 0, the angles are 0, 90, 180 and
                // 270.
                childSet.constrainCircle(child.getId(), getId(), pie, pieStartAngle + ((childPosition - 1) * sweepAngle));
                childSet.applyTo(this);

                childPosition++;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth();
        // Dials narrower than 130dp skip slice hit testing and get default touch handling.
        float widthDp = CommonUtilities.dpToPixels(getContext(), 130f);

        if (width < widthDp)
            return super.onTouchEvent(event);

        if (event == null)
            return super.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN keeps this view receiving the matching UP.
                return true;
            case MotionEvent.ACTION_UP:
                // Get the x and y of the touch within the view.
                if (isTouchInsideDial(event, width)) {
                    return true;
                }
        }
        return super.onTouchEvent(event);
    }

    public final boolean isTouchInsideDial(final MotionEvent event, final int width) {
        float x = event.getX();
        float y = event.getY();

        int height = getHeight();

        float cx = width / 2f;
        float cy = height / 2f;

        // Only the outer radius is checked, so a touch inside the cleared inner circle still maps
        // to a slice.
        float absoluteRadius = Math.min(width, height) / 2f;
        double touchRadius = Math.sqrt((cx - x) * (cx - x) + (cy - y) * (cy - y));

        if (touchRadius > absoluteRadius) {
            return false;
        }

        // atan2 counts from 3 o'clock. Wrapping to 0..360 and adding 90 moves 0 to the top,
        // matching the tags. A touch straight left gives 180, then 270.
        double touchedAngle = Math.toDegrees(Math.atan2(y - cy, x - cx));
        if (touchedAngle < 0)
            touchedAngle = 360 + touchedAngle;
        touchedAngle += 90;
        if (touchedAngle >= 360)
            touchedAngle = touchedAngle - 360;
        return containsAngle(touchedAngle);
    }

    /**
     * Returns the i-th pie child, counting from 1 and skipping the center view and GONE children,
     * or null if there are fewer.
     */
    public final View findPieView(final int i) {
        int k = 0;
        int viewCount = getChildCount();
        for (int position = 0; position < viewCount; position++) {
            View view = getChildAt(position);
            if (view.getId() != centerViewId && view.getVisibility() != GONE) {
                k++;
            }
            if (k == i) {
                return view;
            }
        }
        return null;
    }

    public final boolean containsAngle(final double touchedAngle) {
        int pieCount = getPieCount();
        for (int i = 1; i <= pieCount; i++) {
            View pieView = findPieView(i);
            if (pieView != null) {
                float start = (float) pieView.getTag(R.integer.pieStartAngle);
                float end = (float) pieView.getTag(R.integer.pieEndAngle);

                // Both bounds are inclusive, so a touch on a shared edge goes to the earlier pie
                // in child order.
                if (start <= end) {
                    if (start > touchedAngle || end < touchedAngle)
                        continue;
                    pieView.performClick();
                    return true;
                } else if (isAngleInWrappedPie(touchedAngle, pieView, start, end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For a slice that crosses the top, such as start 315 and end 45, a hit lies in 315..360 or
     * 0..45.
     */
    public final boolean isAngleInWrappedPie(final double touchedAngle, final View pieView, final float start, final float end) {
        if ((start <= touchedAngle && 360 >= touchedAngle)
                || (0 <= touchedAngle && end >= touchedAngle)) {

            pieView.performClick();
            return true;
        }
        return false;
    }

    public int getPieCount() {
        int childCount = getChildCount();
        int k = 0;
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view.getId() != centerViewId && view.getVisibility() != GONE) {
                k++;
            }
        }
        return k;
    }

    private int getPieSweepAngle() {
        int sweepAngle = 0;
        int pieCount = getPieCount();
        // Integer division truncates: 7 pies get 51 degrees each, so the slices span 357 degrees.
        if (pieCount != 0)
            sweepAngle = 360 / pieCount;
        return sweepAngle;
    }

    /**
     * Both angles are shifted from canvas degrees to the dial frame. For a start of -135 with
     * sweep 90, the start becomes 315 and the end becomes 45. Only one 360 is added or removed, so
     * a start between -360 and 630 lands in 0..360.
     */
    public final float computeEndAngle(final float sweepAngle, final View child, final float start) {
        float normalizedStart = start;
        if (normalizedStart < 0)
            normalizedStart += 360;

        // start angle normalized - 0..360
        normalizedStart += 90;
        if (normalizedStart >= 360)
            normalizedStart -= 360;

        child.setTag(R.integer.pieStartAngle, normalizedStart);

        float end = start + sweepAngle;
        if (end < 0)
            end += 360;
        // end angle normalized - 0..360
        end += 90;
        if (end >= 360)
            end -= 360;
        return end;
    }

    public float getInnerCircleRadius() {
        return innerCircleRadius;
    }

    /**
     * Requests neither layout nor redraw, so the value applies on the next measure and draw pass.
     */
    public void setInnerCircleRadius(float innerCircleRadius) {
        this.innerCircleRadius = innerCircleRadius;
    }

    /**
     * Passing 0 as the color leaves the slice at pieDefaultColor.
     */
    public void setPieBackgroundColor(int viewId, int color) {
        pieBackgroundColors.put(viewId, color);
    }

    public void setPieContentRadius(float pieContentRadius) {
        this.pieContentRadius = pieContentRadius;
    }

    /**
     * The radius is truncated to whole pixels, and a result of 0 falls back to pieContentRadius.
     */
    public void setPieContentRadius(int id, float radius) {
        pieContentRadii.put(id, (int) radius);
    }
}
