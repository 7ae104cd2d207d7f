/*
 * Draws a two-ring circular progress view: an outer arc in one bar colour, and an inner arc split
 * into up to four coloured segments. setAnimatedProgress turns the progress values into target
 * sweep angles in degrees and starts a background thread. That thread steps the shared counters
 * mOuterProgress and mInnerProgress and posts to the handler, which invalidates the view so onDraw
 * redraws the arcs at the current counters. onSizeChanged must run before drawing is meaningful,
 * because it sets the arc rectangles and the paint stroke widths.
 */
package com.cynelix.healowmom.widget;

import com.cynelix.healowmom.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;


import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyPairDecoder;
import integrity.KeyTable;
import integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class ColoredDoubleCircleProgressView extends View {
    /**
     * In Canvas.drawArc angles, 0 is at three o'clock and angles grow clockwise, so 270 starts
     * every arc at the top of the circle.
     */
    public final int startAngle = 270;
    public final int fullAngle = 360;
    public int offsetTop = 5, offsetBottom = 5, offsetLeft = 5, offsetRight = 5;
    public int barWidth = 14;
    public int barColor = 0xaa000000;
    public int innerBarWidth = 14;
    public int innerBarColor = 0xaa000000;
    /**
     * Target sweeps in degrees (0 to 360), set by setAnimatedProgress and compared against the
     * progress counters in onDraw and the runner loop.
     */
    public float mOuterSweep, mInnerSweep;
    public int mProgressMax = 100;
    public int mInnerProgressMax = 100;
    public int firstRangeColor, secondRangeColor, thirdRangeColor, fourthRangeColor;
    /**
     * Segment shares of the inner ring in percent; drawRangeArcs turns each into degrees as
     * percent * 360 / 100.
     */
    public float firstRangePercent, secondRangePercent, thirdRangePercent, fourthRangePercent;

    public Paint barPaint = new Paint();
    public Paint innerBarPaint = new Paint();
    public RectF barRect = new RectF();
    public RectF arcRect = new RectF();
    public int spinSpeed = 2;
    public int delayMillis = 0;
    public int mOuterProgress = 0;
    public int mInnerProgress = 0;
    /**
     * Only the runner whose thread equals this field keeps looping, so starting a new animation
     * makes any earlier runner stop at its next check.
     */
    private volatile Thread animatorThread;
    public boolean isAnimating = false;

    public int w, h;

    public ColoredDoubleCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each segment colour is parsed with Color.parseColor from a string built at construction;
        // a string Color cannot parse makes the constructor throw.
        firstRangeColor    = Color.parseColor(StringDecoder.decode("", (short)(TwisterRandom.getSeed() ^ 0x436)));

        // Decodes the colour string one character at a time
        short secondKey = (short) (Entropy.lazyHash() ^ 0x2601);
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int code = secondCursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            secondChars[secondLength] = strategy.fromIndex(
                    strategy.toIndex(code) - (secondKey + secondKey + secondKey + secondLength));
            secondLength++;
        }
        secondRangeColor    = Color.parseColor(new String(secondChars, 0, secondLength));

        short thirdKey = (short) (XorShiftRandom.nextInt() ^ 0xFFFF839A);
        int[] thirdChars = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int code = thirdCursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            int index = strategy.toIndex(code);
            short[] keys = KeyTable.KEYS;
            thirdChars[thirdLength] = strategy.fromIndex(
                    index - (keys[thirdLength % keys.length] ^ (thirdKey + thirdLength)));
            thirdLength++;
        }
        thirdRangeColor    = Color.parseColor(new String(thirdChars, 0, thirdLength));

        fourthRangeColor    = Color.parseColor(KeyPairDecoder.decode("", (short)(TwisterRandom.getSeed() ^ 0x14AD),
                (short)(TwisterRandom.getSeed() ^ 0x1246)));
        firstRangePercent    = 27.0f;
        secondRangePercent    = 24.0f;
        thirdRangePercent    = 15.0f;
        fourthRangePercent    = 34.0f;
        // The styleable entries are read by raw index rather than by named constants, so those
        // indices must match the attribute order in the declared styleable.
        final TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.ColoredDoubleCircleProgressView);
        barWidth = (int) attributes.getDimension(1, barWidth);
        barColor = attributes.getColor(0, barColor);
        innerBarWidth = (int) attributes.getDimension(4, innerBarWidth);
        innerBarColor = attributes.getColor(3, innerBarColor);
        mProgressMax = attributes.getInt(6, mProgressMax);
        mInnerProgressMax = attributes.getInt(5, mInnerProgressMax);
        // spinSpeed is read as a dimension and truncated to int, so a dp value is converted to
        // pixels before it is used as a degree step.
        spinSpeed = (int) attributes.getDimension(9, spinSpeed);
        delayMillis = attributes.getInteger(2, delayMillis);
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        attributes.recycle();
    }

    public class AnimationRunner implements Runnable {

        private final ColoredDoubleCircleProgressView view;

        public AnimationRunner(ColoredDoubleCircleProgressView view) {
            this.view = view;
        }

        @Override
        public void run() {
            // Each pass raises both counters by two in total, one inside advanceProgress and one
            // here, and sleeps 15 ms, until both counters reach their sweeps or a newer runner
            // replaces this one.
            while((mOuterProgress < mOuterSweep || mInnerProgress < mInnerSweep) && Thread.currentThread() == animatorThread){
                view.advanceProgress();
                mOuterProgress++;
                mInnerProgress++;
                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    // keep animating
                }
            }
        }
    };

    /**
     * Draws the inner ring up to progress degrees, filling segments in order. With the default
     * 27/24/15/34 percent, progress 200 fills segment one (97.2°) and segment two (86.4°), then
     * draws 16.4° of segment three. currRangePoint is an int, so 270 + 97.2 truncates to 367.
     */
    public final void drawRangeArcs(Canvas canvas, float progress) {
        int currRangePoint = startAngle;
        float currRangeSweep = firstRangePercent * fullAngle / 100;
        int currRangeColor = firstRangeColor;
        innerBarPaint.setColor(currRangeColor);

        if (progress > currRangeSweep) {
            canvas.drawArc(arcRect, currRangePoint, currRangeSweep, false, innerBarPaint);
            currRangePoint += currRangeSweep;
            progress -= currRangeSweep;
            float firstSweep = currRangeSweep;
            currRangeSweep = secondRangePercent * fullAngle / 100;
            currRangeColor = secondRangeColor;
            innerBarPaint.setColor(currRangeColor);

            if (progress > currRangeSweep) {
                canvas.drawArc(arcRect, currRangePoint, currRangeSweep, false, innerBarPaint);
                currRangePoint += currRangeSweep;
                progress -= currRangeSweep;
                float secondSweep = currRangeSweep;
                currRangeSweep = thirdRangePercent * fullAngle / 100;
                currRangeColor = thirdRangeColor;

                innerBarPaint.setColor(currRangeColor);

                if (progress > currRangeSweep) {
                    canvas.drawArc(arcRect, currRangePoint, currRangeSweep, false, innerBarPaint);
                    currRangePoint += currRangeSweep;
                    progress -= currRangeSweep;

                    // The fourth segment takes whatever is left of 360°, so fourthRangePercent is
                    // not used when drawing: 360 - (97.2 + 86.4 + 54) = 122.4°.
                    currRangeSweep = fullAngle - (firstSweep + secondSweep + currRangeSweep);
                    currRangeColor = fourthRangeColor;
                    innerBarPaint.setColor(currRangeColor);
                    if (progress > currRangeSweep) {
                        canvas.drawArc(arcRect, currRangePoint, currRangeSweep, false, innerBarPaint);

                    } else {
                        canvas.drawArc(arcRect, currRangePoint, progress, false, innerBarPaint);
                    }

                } else {
                    canvas.drawArc(arcRect, currRangePoint, progress, false, innerBarPaint);
                }
            } else {

                canvas.drawArc(arcRect, currRangePoint, progress, false, innerBarPaint);
            }
        } else {
            canvas.drawArc(arcRect, startAngle, progress, false, innerBarPaint);
        }
    }

    /**
     * This runs on the animator thread, so the redraw is posted to the handler rather than calling
     * invalidate directly. Clearing isAnimating stops the handler's self-repeating spin branch.
     */
    public void advanceProgress() {
        isAnimating = false;
        mOuterProgress++;
        mInnerProgress++;
        handler.sendEmptyMessage(0);

    }

    /**
     * A Handler built with no Looper argument binds to the looper of the thread that constructs
     * the view, so handleMessage runs there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            ColoredDoubleCircleProgressView.this.invalidate();
            if (isAnimating) {
                mOuterProgress += spinSpeed;
                mInnerProgress += spinSpeed;
                // The spin branch wraps both counters back to 0 once either passes a full circle,
                // then reposts itself after delayMillis.
                if (mOuterProgress > 360 || mInnerProgress > 360) {
                    mOuterProgress = 0;
                    mInnerProgress = 0;
                }
                handler.sendEmptyMessageDelayed(0, delayMillis);
            }
        }
    };


    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // While a counter is below its sweep, the arc is drawn at the counter; after that it stays
        // fixed at the target sweep.
        if (mOuterProgress < mOuterSweep) {

            canvas.drawArc(barRect, startAngle, mOuterProgress, false, barPaint);
        } else {
            if (mOuterSweep != 0)
                canvas.drawArc(barRect, startAngle, mOuterSweep, false, barPaint);
        }

        if (mInnerProgress < mInnerSweep) {
            drawRangeArcs(canvas, mInnerProgress);
        } else {
            if (mOuterSweep != 0)
                drawRangeArcs(canvas, mInnerSweep);
        }
    }

    /**
     * Sets the outer and inner progress and animates the arcs towards them.
     *
     * @param progress The outer progress, capped at the progress maximum
     * @param innerProgress The inner progress, capped at the inner progress maximum
     */
    public void setAnimatedProgress(float progress, float innerProgress) {

        if (progress > mProgressMax) {
            progress = mProgressMax;
        }

        if (innerProgress > mInnerProgressMax) {
            innerProgress = mInnerProgressMax;
        }

        // Maps the clamped value onto degrees: progress 50 with a maximum of 100 gives a 180°
        // sweep. Values below zero are not clamped.
        mOuterSweep = progress * fullAngle / mProgressMax;
        mInnerSweep = innerProgress * fullAngle / mInnerProgressMax;

        AnimationRunner animRunner = new AnimationRunner(this);
        // The counters are reset before the new thread is published, so the new runner starts from
        // zero.
        resetProgress();
        Thread thread = new Thread(animRunner);
        animatorThread = thread;
        thread.start();
    }

    /*
    Return the color for the first three ranges
     */
    public int getEndColorUpto3Range() {
        // Walks the segment boundaries against the target sweep. mInnerSweep 200 passes 97.2°, and
        // its remaining 102.8° exceeds 86.4°, so the third colour is returned. The fourth colour
        // is never returned here.
        int currColor = firstRangeColor;
        float firstSweep = firstRangePercent * fullAngle / 100;
        if (mInnerSweep > firstSweep) {
            currColor = secondRangeColor;
            if (mInnerSweep - firstSweep > secondRangePercent * fullAngle / 100) {
                currColor = thirdRangeColor;
            }
        }
        return currColor;
    }

    /*
    Return the color for the entire range including 4th
     */
    public int getEndColor() {
        int currColor = firstRangeColor;
        // The 0.01 margin keeps a sweep that ends exactly on a boundary in the earlier colour. For
        // example, mInnerSweep 97.2 leaves about 0 remaining and returns the first colour.
        float remaining = mInnerSweep - firstRangePercent * fullAngle / 100;
        if (remaining >= 0.01f) {
            currColor = secondRangeColor;
            remaining = remaining - secondRangePercent * fullAngle / 100;
            if (remaining >= 0.01f) {
                currColor = thirdRangeColor;
                if (remaining - thirdRangePercent * fullAngle / 100 >= 0.01f) {
                    currColor = fourthRangeColor;
                }
            }
        }
        return currColor;
    }

    @Override
    public int getPaddingTop() {
        return offsetTop;
    }

    @Override
    public int getPaddingBottom() {
        return offsetBottom;
    }

    @Override
    public int getPaddingLeft() {
        return offsetLeft;
    }

    @Override
    public int getPaddingRight() {
        return offsetRight;
    }

    public int getBarWidth() {
        return barWidth;
    }

    public int getBarColor() {
        return barColor;
    }

    public int getInnerProgressMax() {
        return mInnerProgressMax;
    }

    public int getProgressMax() {
        return mProgressMax;
    }

    public int getSpinSpeed() {
        return spinSpeed;
    }

    public int getDelayMillis() {
        return delayMillis;
    }

    public void setPaddingTop(int pad) {
        this.offsetTop = pad;
    }

    public void setPaddingBottom(int pad) {
        this.offsetBottom = pad;
    }

    public void setPaddingLeft(int pad) {
        this.offsetLeft = pad;
    }

    public void setPaddingRight(int pad) {
        this.offsetRight = pad;
    }

    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    /**
     * Sets the length of many degrees spin per step.
     */
    public void setSpinSpeed(int spinSpeed) {
        this.spinSpeed = spinSpeed;
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
    }

    public void setInnerProgressMax(int max) {
        this.mInnerProgressMax = max;
    }

    public void setRangeColors(int color1, int color2, int color3, int color4) {
        firstRangeColor = color1;
        secondRangeColor = color2;
        thirdRangeColor = color3;
        fourthRangeColor = color4;
    }

    public void setRange(float range1, float range2, float range3, float range4) {
        firstRangePercent = range1;
        secondRangePercent = range2;
        thirdRangePercent = range3;
        fourthRangePercent = range4;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setProgressMax(int progressMax) {
        this.mProgressMax = progressMax;
    }

    public void resetProgress() {
        mOuterProgress = 0;
        mInnerProgress = 0;
        invalidate();
    }

    public final void computeBounds() {
        // Centres a square in the view. For w=400 and h=300, xpad is 100, so each side gets 50
        // extra. With zero padding and barWidth 14, barRect is (64,14,336,286).
        int xpad = (w - Math.min(w, h));
        int ypad = (h - Math.min(w, h));
        offsetTop = super.getPaddingTop() + (ypad / 2);
        offsetBottom = super.getPaddingBottom() + (ypad / 2);
        offsetLeft = super.getPaddingLeft() + (xpad / 2);
        offsetRight = super.getPaddingRight() + (xpad / 2);
        barRect = new RectF(
                offsetLeft + barWidth,
                offsetTop + barWidth,
                w - offsetRight - barWidth,
                h - offsetBottom - barWidth);

        // The inner ring is inset by barWidth again, not by innerBarWidth; with the numbers above,
        // arcRect is (78,28,322,272).
        arcRect = new RectF(
                barRect.left + barWidth,
                barRect.top + barWidth,
                barRect.right - barWidth,
                barRect.bottom - barWidth);

    }

    /**
     * The paints are updated in place, so colour or width setters take effect only at the next
     * size change.
     */
    public final void initPaints() {
        barPaint.setColor(barColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        innerBarPaint.setColor(innerBarColor);
        innerBarPaint.setAntiAlias(true);
        innerBarPaint.setStyle(Paint.Style.STROKE);
        innerBarPaint.setStrokeWidth(innerBarWidth);
    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        this.w = w;
        this.h = h;
        // Bounds are computed before the paints are set up and the view is invalidated, so the
        // first draw after a resize uses the new rectangles.
        computeBounds();
        initPaints();
        invalidate();
    }

}
