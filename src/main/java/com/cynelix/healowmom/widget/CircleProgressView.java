/*
 * Draws a fixed ring with an arc on top of it that grows clockwise from the top of the circle.
 * setAnimatedProgress converts a progress value into a target angle and starts a background thread
 * running ProgressAnimator, which raises animatedProgress step by step. On each step,
 * startSpinning posts to the handler, and the handler calls invalidate on the thread that built
 * the view. onDraw then picks the arc's sweep from animatedProgress and targetAngle. onSizeChanged
 * sizes the drawing square and builds the paints from the current fields.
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


/**
 * 类名字：CircleProgressView
 *
 */
public class CircleProgressView extends View {

    public int height = 0;
    public int width = 0;
    public int rimWidth = 14;//圆圈宽度
    public int rimColor = 0xAADDDDDD;//圆圈颜色
    /**
     * In Canvas.drawArc angles run clockwise from three o'clock, so 270 puts the arc's start at
     * twelve o'clock.
     */
    public final int startAngle = 270;
    public final int sweepAngle = 360;
    /**
     * Target sweep in degrees, from 0 up to 360 when progress is not negative, set only by
     * setAnimatedProgress.
     */
    public float targetAngle;
    public float progressMax = 100; //进度条最大值
    //圈child的坐标
    public int arcTop = 5;
    public int arcBottom = 5;
    public int arcLeft = 5;
    public int arcRight = 5;

    public int barWidth = 20;//进度条宽度
    public int barColor = 0xAA000000;//进度条颜色

    public Paint rimPaint = new Paint();
    public Paint barPaint = new Paint();
    public RectF arcBounds = new RectF();
    /**
     * Added to animatedProgress on each handler message while running is true; it is not scaled by
     * time.
     */
    public int spinSpeed = 2; //转动的速度
    public int delayMillis = 0;
    public float animatedProgress = 0;

    /**
     * The handler reschedules itself only while this is true; the methods shown here only ever set
     * it to false.
     */
    public boolean running = false;

    /**
     * Each ProgressAnimator loop checks that it is still running on this thread, so a newer
     * setAnimatedProgress call ends the older loop at its next check.
     */
    private volatile Thread animatorThread;

    /**
     * The constructor for the CircleProgressView
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Get the attributes from the XML file
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);

        // Indexes are positions in the R.styleable.CircleProgressView array and must follow its
        // order.
        rimWidth = (int) typedArray.getDimension(5, rimWidth);
        rimColor = typedArray.getColor(4, rimColor);
        barWidth = (int) typedArray.getDimension(1, barWidth);
        barColor = typedArray.getColor(0, barColor);
        progressMax = typedArray.getFloat(3, progressMax);

        // The speed is read as a dimension and truncated to an int.
        spinSpeed = (int) typedArray.getDimension(6, spinSpeed);
        delayMillis = typedArray.getInteger(2, delayMillis);

        // Negative delays from XML are clamped to zero; setDelayMillis does not clamp.
        if (delayMillis < 0) {
            delayMillis = 0;
        }

        // The TypedArray must be recycled only after every value has been read from it.
        typedArray.recycle();

    }

    /**
     * handler
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            invalidate();

            if (running) {
                animatedProgress += spinSpeed;

                // Wraps the angle, for example 359 + 2 = 361 becomes 0.
                if (animatedProgress > 360) {
                    animatedProgress = 0;
                }
                handler.sendEmptyMessageDelayed(0, delayMillis);
            }
        }
    };

    /**
     * 初始化 paint
     */
    public final void updatePaints() {
        rimPaint.setColor(rimColor);
        rimPaint.setAntiAlias(true);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(rimWidth);

        barPaint.setColor(barColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
    }

    /**
     * 初始化区域
     */
    public final void updateBounds() {

        // Centers a square in the view: width 300, height 200, no padding and barWidth 20 give min
        // 200 and arcLeft = arcRight = 50, so the bounds are (70, 20, 230, 180), a 160 by 160
        // square.
        int min = Math.min(width, height);
        int xOffset = width - min;
        int yOffset = height - min;

        arcTop = super.getPaddingTop() + yOffset / 2;
        arcBottom = super.getPaddingBottom() + yOffset / 2;
        arcLeft = super.getPaddingLeft() + xOffset / 2;
        arcRight = super.getPaddingRight() + xOffset / 2;

        // The bounds are inset by the full barWidth, so a stroke centered on the oval stays inside
        // the view.
        arcBounds = new RectF(arcLeft + barWidth,
                arcTop + barWidth,
                width - arcRight - barWidth,
                height - arcBottom - barWidth);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        // The width and color setters only store fields, so new values are applied to the bounds
        // and paints here, on the next size change.
        updateBounds();
        updatePaints();
        invalidate();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Shows the growing arc while it is below the target, holds it at the target once reached
        // or passed (the animator can overshoot by one degree), and draws only the rim when the
        // target is zero.
        if (animatedProgress < targetAngle) {
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, rimPaint);
            canvas.drawArc(arcBounds, startAngle, animatedProgress, false, barPaint);
        } else if (targetAngle != 0) {
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, rimPaint);
            canvas.drawArc(arcBounds, startAngle, targetAngle, false, barPaint);
        } else {
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, rimPaint);
        }
    }

    /**
     * The value is in degrees, not scaled by progressMax, and only one redraw is requested because
     * running is false.
     */
    public void setProgress(float progress) {
        this.running = false;
        this.animatedProgress = progress;
        handler.sendEmptyMessage(0);
    }

    public void resetProgress() {
        this.animatedProgress = 0;
        invalidate();
    }

    /**
     * 数字到达后的动画效果
     */
    public class ProgressAnimator implements Runnable {
        @Override
        public void run() {
            // Each pass adds 2 degrees, one in startSpinning and one below, then sleeps 15 ms, so
            // a 90-degree target takes about 45 passes.
            while (animatedProgress < targetAngle && Thread.currentThread() == animatorThread) {
                startSpinning();
                animatedProgress += 1.0f;
                try {
                    // An interrupt is ignored, and the loop keeps going until the target is
                    // reached or the thread is replaced.
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    public void setAnimatedProgress(float progress) {
        // With progressMax 100, progress 25 gives 90 degrees, and progress 150 is clamped to 100,
        // giving 360.
        targetAngle = ((progress > progressMax ? progressMax : progress) * 360) / progressMax;
        ProgressAnimator animator = new ProgressAnimator();
        // Reset before the thread starts so that the arc grows from zero.
        resetProgress();
        Thread thread = new Thread(animator);
        // Assigned before start so the new loop's thread check passes immediately.
        animatorThread = thread;
        thread.start();
    }

    // Advances the progress by one degree and requests a redraw; the handler does not repeat since running is false.
    public void startSpinning() {
        running = false;
        animatedProgress += 1.0f;
        handler.sendEmptyMessage(0);
    }

    //===================get/set===============================//


    public int getSpinSpeed() {
        return spinSpeed;
    }

    public void setSpinSpeed(int degreesPerSecond) {
        spinSpeed = degreesPerSecond;
    }

    public int getRimColor() {
        return rimColor;
    }

    public void setRimColor(int color) {
        rimColor = color;
    }

    public int getRimWidth() {
        return rimWidth;
    }

    public void setRimWidth(int rimWidth) {
        this.rimWidth = rimWidth;
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int color) {
        barColor = color;
    }

    public int getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
    }

    public int getDelayMillis() {
        return delayMillis;
    }

    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    /**
     * Overriding the padding getters makes them return the arc fields instead of the view's own
     * padding; updateBounds reads the view's own padding through the superclass getters.
     */
    @Override
    public int getPaddingTop() {
        return arcTop;
    }

    /**
     * Changes only the arc field, which updateBounds overwrites on the next size change.
     */
    public void setPaddingTop(int paddingTop) {
        this.arcTop = paddingTop;
    }

    @Override
    public int getPaddingBottom() {
        return arcBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.arcBottom = paddingBottom;
    }

    @Override
    public int getPaddingLeft() {
        return arcLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.arcLeft = paddingLeft;
    }

    @Override
    public int getPaddingRight() {
        return arcRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.arcRight = paddingRight;
    }

    public float getProgressMax() {
        return progressMax;
    }

    /**
     * Affects only later setAnimatedProgress calls; the current targetAngle is not recomputed.
     */
    public void setProgressMax(float maxProgress) {
        this.progressMax = maxProgress;
    }
}
