/*
 * Draws two concentric progress arcs, each over a full 330 degree rim starting at 105 degrees: an
 * outer bar on rectBounds and an inner bar on innerBounds. A size change recomputes a centered
 * square, then the paints. setAnimatedProgress scales its inputs to degree targets, resets both
 * arcs and starts an AnimationRunnable thread that raises progress and innerProgress, posting to
 * handler so each redraw is requested on the handler's thread. onDraw stops each arc at its
 * target, and the static accessors are how the runnable and the handler reach the shared counters.
 */
package com.cynelix.healowmom.widget;

import com.cynelix.healowmom.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;


public class DoubleProgressWheel extends View {
    /**
     * Last size passed to onSizeChanged; setupBounds reads both to fit the circle into a square.
     */
    public int height = 0, width = 0;

    //Padding (with defaults)
    public int paddingTop = 5;

    public int paddingBottom = 5;

    public int paddingLeft = 5;

    public int paddingRight = 5;

    public int rimWidth = 20;

    /**
     * Default rim color as a packed ARGB int, which Paint.setColor expects; a styled attribute
     * replaces it when present.
     */
    public int rimColor = -1428300323;

    public int barWidth = 20;

    public int barColor = -1442840576;

    public int innerBarWidth = 20;

    public int innerBarColor = -1442840576;

    //Paints
    public Paint rimPaint = new Paint();

    public Paint barPaint = new Paint();

    public Paint innerBarPaint = new Paint();

    //Rectangles
    public RectF rectBounds = new RectF();
    public RectF innerBounds = new RectF();

    //Animation
    //Amount added to both arcs on each spin step
    public int spinSpeed = 2;

    //The number of milliseconds to wait inbetween each draw
    public int delayMillis = 0;

    //Other
    public int progress = 0;
    /**
     * Current sweeps in degrees for the outer and inner bars; the animator thread writes them and
     * onDraw reads them.
     */
    public int innerProgress = 0;
    /**
     * While true, each handler message advances both arcs by spinSpeed and reschedules itself;
     * incrementProgress and setProgress clear it.
     */
    public boolean spinning = false;
    /**
     * onDraw and the handler use the literals 105 and 330 rather than these fields, so changing
     * these fields alone moves nothing on screen.
     */
    public final int startAngle = 105;
    public final int sweepAngle = 330;
    /**
     * Input ranges for setAnimatedProgress: a value equal to the max maps to the full 330 degree
     * sweep.
     */
    public int progressMax = 190;
    public int innerProgressMax=100;
    /**
     * Target sweeps in degrees; a target of zero makes onDraw show only the rim for that ring.
     */
    public int progressTarget;
    public int innerProgressTarget;
    /**
     * Only the thread stored here keeps looping in AnimationRunnable, so storing a new thread
     * stops the previous one at its next check; volatile makes the new value visible to the old
     * thread.
     */
    volatile Thread animatorThread;

    //The constructor for the ProgressWheel
    public DoubleProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context.obtainStyledAttributes(attrs, R.styleable.DoubleProgressWheel));
    }

    /**
     * Reads sizes, colors, speed and delay from the styled attributes, keeping the field default
     * for any attribute that is absent; each number is a position in the
     * R.styleable.DoubleProgressWheel array.
     */
    private void parseAttributes(TypedArray a) {

        rimWidth = (int) a.getDimension(6, rimWidth);
        rimColor = a.getColor(5, rimColor);
        barWidth = (int) a.getDimension(1, barWidth);
        barColor = a.getColor(0, barColor);
        innerBarWidth = (int) a.getDimension(4, innerBarWidth);
        innerBarColor = a.getColor(3, innerBarColor);

        // getDimension converts the value to pixels, so spinSpeed is read as a size and truncated
        // to int.
        spinSpeed = (int) a.getDimension(7, spinSpeed);
        delayMillis = a.getInteger(2, delayMillis);
        if (delayMillis < 0) {

            delayMillis = 0;
        }
        // Recycling hands the TypedArray back to the system; it must not be read after this.
        a.recycle();
    }

    //This is the logic to add animation/progress to the progress wheel
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Draw the rim
        if(progress < progressTarget) {
            // While the bar is still growing, the full rim is drawn first and the partial bar on
            // top at the current sweep.
            canvas.drawArc(rectBounds, 105, 330, false, rimPaint);
            canvas.drawArc(rectBounds, 105, progress, false, barPaint);
        } else {
            // Once progress reaches or passes the target, the bar is drawn at the target, which
            // hides overshoot: with a target of 165 the runnable stops at 166 after steps of 2,
            // yet 165 degrees are drawn.
            if(progressTarget != 0) {
                canvas.drawArc(rectBounds, 105, 330, false, rimPaint);
                canvas.drawArc(rectBounds, 105, progressTarget, false, barPaint);
            } else {
                canvas.drawArc(rectBounds, 105, 330, false, rimPaint);
            }
        }

        // The inner ring repeats the same three cases on innerBounds with innerBarPaint, sharing
        // rimPaint with the outer ring.
        if(innerProgress < innerProgressTarget) {
            canvas.drawArc(innerBounds, 105, 330, false, rimPaint);
            canvas.drawArc(innerBounds, 105, innerProgress, false, innerBarPaint);
        } else {
            if(innerProgressTarget != 0) {
                canvas.drawArc(innerBounds, 105, 330, false, rimPaint);
                canvas.drawArc(innerBounds, 105, innerProgressTarget, false, innerBarPaint);
            } else {
                canvas.drawArc(innerBounds, 105, 330, false, rimPaint);
            }
        }
    }

    //Here we set up the rings position, rim color, rim width, inner ring color, inner ring width
    //The outer and inner bar width then gets set up
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Bounds and paints are rebuilt before invalidate so the next onDraw uses the new
        // geometry; within this class setupPaints runs only here, so color and width setters take
        // effect on the next size change.
        this.setupBounds();
        this.setupPaints();
        this.invalidate();

    }

    //Sets color, stroke style and width for the rim and both bars
    public final void setupPaints() {
        // STROKE style draws only the arc outline, so the stroke width sets each ring's thickness,
        // centered on its oval.
        rimPaint.setColor(rimColor);
        rimPaint.setAntiAlias(true);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(rimWidth);

        barPaint.setColor(barColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);


        innerBarPaint.setColor(innerBarColor);
        innerBarPaint.setAntiAlias(true);
        innerBarPaint.setStyle(Paint.Style.STROKE);
        innerBarPaint.setStrokeWidth(innerBarWidth);
    }

    //determine the smallest width and sets the margins
    public final void setupBounds() {
        //Width should equal to Height, find the min value to setup the circle
        int minValue = Math.min(width,height);

        //Calc the Offset if needed
        int xOffset = width - minValue;
        // Example: a 400 by 300 view gives minValue 300, xOffset 100 and yOffset 0, so 50 px is
        // added to the left and right padding and the circle sits centered.
        int yOffset = height - minValue;

        //Add the offset
        paddingTop = super.getPaddingTop() + (yOffset / 2);
        // View's own padding is read through super because this class overrides the getters to
        // return these adjusted values; using them would add the offset again on every size
        // change.
        paddingBottom = super.getPaddingBottom() + (yOffset / 2);
        paddingLeft = super.getPaddingLeft() + (xOffset / 2);
        paddingRight = super.getPaddingRight() + (xOffset / 2);



        //Set up the bounds for the Rectangle
        rectBounds = new RectF(paddingLeft + barWidth,
                paddingTop + barWidth,
                width - paddingRight - barWidth,
                height - paddingBottom - barWidth);


        // The inner oval is the outer one shrunk by a fixed 40 px on each side, not scaled with
        // the bar widths.
        innerBounds = new RectF(
                rectBounds.left + 40,
                rectBounds.top + 40,
                rectBounds.right - 40,
                rectBounds.bottom - 40
        );

    }

    /**
     * Called by the animator thread once per pass; this adds 1 to each arc and the runnable's own
     * increments add another, making steps of 2. The redraw is requested through handler, which
     * Handler() binds to the looper of the thread that created the view.
     */
    public void incrementProgress() {
        this.spinning = false;
        this.progress++;
        this.innerProgress++;
        handler.sendEmptyMessage(0);
    }


    /**
     * Example: progress 95 with progressMax 190 gives 330 * 95 / 190 = 165 degrees. Integer
     * division floors the result, and a max of zero throws ArithmeticException.
     */
    public void setAnimatedProgress(int progress, int innerProgress) {
        //Targets are scaled to the 330 degree sweep
        this.progressTarget = 330 * progress / progressMax;
        this.innerProgressTarget = 330 * innerProgress/ innerProgressMax;

        AnimationRunnable runnable = new AnimationRunnable(this);
        // Both arcs are reset before the new thread exists, so every animation grows from zero.
        this.startAnimation();
        Thread thread = new Thread(runnable);
        // animatorThread is set before start so the new loop's first check sees itself as current;
        // the same assignment makes any older loop exit.
        animatorThread = thread;
        thread.start();
    }

    /**
     * Sets sweeps directly in degrees, without scaling by the max values, and leaves the targets
     * unchanged; onDraw still stops each arc at its target.
     */
    public void setProgress(int progress, int innerProgress) {
        this.spinning = false;
        this.progress = progress;
        this.innerProgress = innerProgress;
        handler.sendEmptyMessage(0);


    }


    /**
     * Each message invalidates the view. While spinning is set, it also advances both arcs by
     * spinSpeed, resets both to zero once either passes 330, and posts itself again after
     * delayMillis, looping until spinning is cleared.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            DoubleProgressWheel.this.invalidate();

            if(DoubleProgressWheel.isSpinning(DoubleProgressWheel.this)) {
                DoubleProgressWheel.setOuterAngle(DoubleProgressWheel.this,
                   DoubleProgressWheel.getOuterAngle(DoubleProgressWheel.this) + DoubleProgressWheel.getSpinSpeed2(DoubleProgressWheel.this)
                );
                DoubleProgressWheel.setInnerAngle(DoubleProgressWheel.this,
                        DoubleProgressWheel.getInnerAngle(DoubleProgressWheel.this) + DoubleProgressWheel.getSpinSpeed2(DoubleProgressWheel.this)
                );


                if (DoubleProgressWheel.getOuterAngle(DoubleProgressWheel.this) > 330 ||
                        DoubleProgressWheel.getInnerAngle(DoubleProgressWheel.this) > 330) {
                    //restart the circle
                    DoubleProgressWheel.setOuterAngle(DoubleProgressWheel.this,0);
                    DoubleProgressWheel.setInnerAngle(DoubleProgressWheel.this, 0);
                }

                //This updates the next draw with new params
                DoubleProgressWheel.getHandler(DoubleProgressWheel.this).sendEmptyMessageDelayed(0, DoubleProgressWheel.getDelayMillis2(DoubleProgressWheel.this));
            }

        }
    };

    //Resets both arcs to zero and redraws
    public void startAnimation() {
        this.progress = 0;
        this.innerProgress = 0;
        this.invalidate();
    }

    /**
     * The padding getters return the centered values from setupBounds rather than the padding View
     * was given.
     */
    @Override
    public int getPaddingTop() {
        return this.paddingTop;
    }

    @Override
    public int getPaddingBottom() {
        return this.paddingBottom;
    }

    @Override
    public int getPaddingLeft() {
        return this.paddingLeft;
    }

    @Override
    public int getPaddingRight() {
        return this.paddingRight;
    }


    public int getProgressMax() {
        return this.progressMax;
    }

    /**
     * The max setters affect only later setAnimatedProgress calls; targets already set are not
     * rescaled.
     */
    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
    }

    public int getInnerProgressMax() {
        return this.innerProgressMax;
    }

    public void setInnerProgressMax(int innerProgressMax) {
        this.innerProgressMax = innerProgressMax;
    }

    public int getRimColor() {
        return this.rimColor;
    }

    /**
     * Color and width setters only store the value; paints and bounds pick it up when
     * onSizeChanged next runs.
     */
    public void setRimColor(int rimColor) {
        this.rimColor = rimColor;
    }

    public int getRimWidth() {
        return this.rimWidth;
    }

    public void setRimWidth(int rimWidth) {
        this.rimWidth = rimWidth;
    }

    public int getBarColor() {
        return this.barColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
    }
    public int getBarWidth() {
        return this.barWidth;
    }

    public void setSpinSpeed(int spinSpeed) {
        this.spinSpeed = spinSpeed;
    }
    public int getSpinSpeed() {
        return this.spinSpeed;
    }


    /**
     * Unlike parseAttributes, this setter does not clamp a negative delay to zero.
     */
    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
    }
    public int getDelayMillis() {
        return this.delayMillis;
    }


    /**
     * The padding setters are overwritten by setupBounds on the next size change.
     */
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    //Static accessors used by the handler and the animation runnable
    public static boolean isSpinning(DoubleProgressWheel wheel) {
        return wheel.spinning;
    }

    public static int getOuterAngle(DoubleProgressWheel wheel) {
        return wheel.progress;
    }

    /**
     * The static setters return the value just assigned.
     */
    public static int setOuterAngle(DoubleProgressWheel wheel, int value) {
        return wheel.progress = value;
    }

    /**
     * The increment accessors post-increment, returning the value from before the increment.
     */
    public static int incrementOuterAngle(DoubleProgressWheel wheel) {
        return wheel.progress++;
    }

    public static int getSpinSpeed2(DoubleProgressWheel wheel) {
        return wheel.spinSpeed;
    }

    public static int getInnerAngle(DoubleProgressWheel wheel) {
        return wheel.innerProgress;
    }

    public static int setInnerAngle(DoubleProgressWheel wheel, int value) {
        return wheel.innerProgress = value;
    }

    public static int incrementInnerAngle(DoubleProgressWheel wheel) {
        return wheel.innerProgress++;
    }

    public static int getDelayMillis2(DoubleProgressWheel wheel) {
        return wheel.delayMillis;
    }

    public static Handler getHandler(DoubleProgressWheel wheel) {
        return wheel.handler;
    }

    public static int getProgressTarget(DoubleProgressWheel wheel) {
        return wheel.progressTarget;
    }

    public static int getInnerProgressTarget(DoubleProgressWheel wheel) {
        return wheel.innerProgressTarget;
    }
}
