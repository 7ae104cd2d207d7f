/*
 * Draws a circular progress ring split into four colored segments, and animates it growing toward
 * a target. A progress value is clamped to progressMax and stored in degrees in progress. A
 * SpinRunnable thread then repeatedly advances currentAngle and posts an empty message to handler,
 * whose handleMessage runs on the Looper of the thread that built the view and calls invalidate.
 * onDraw paints the ring up to currentAngle while it is below progress, then the full progress
 * arc. onSizeChanged must set the arc rect and paint before drawing gives a sized, stroked ring.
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
import integrity.KeyMask;
import integrity.KeySeed;
import integrity.KeyShift;
import integrity.KeyTable;
import integrity.MaskDecoder;
import integrity.ShiftDecoder;


public class ColoredCircleProgressView extends View {
    public int height = 0;
    public int width = 0;
    /**
     * These offsets are recomputed from View padding and centering on every size change, replacing
     * these defaults.
     */
    public int topOffset = 5;
    public int bottomOffset = 5;
    public int leftOffset = 5;
    public int rightOffset = 5;
    /**
     * Both values are fixed in the constructor. The handler wraps currentAngle against fullCircle,
     * while the drawing code uses the literals 270 and 360 instead of these fields.
     */
    public final int startAngle;
    public final int fullCircle;
    /**
     * Each segment's share of the full circle is in percent. The defaults 27, 24, 15 and 34 add up
     * to 100.
     */
    public float firstPercent;
    public float secondPercent;
    public float thirdPercent;
    public float fourthPercent;
    /**
     * Progress input is divided by this, so an input equal to progressMax maps to a full
     * 360-degree sweep.
     */
    public int progressMax = 100;
    /**
     * Width in pixels, used both as the stroke width and as the inset of the arc rect.
     */
    public int barWidth = 14;
    public int barColor = 0xAA000000;
    public Paint paint = new Paint();
    public RectF arcRect = new RectF();
    /**
     * Degrees added to currentAngle each time the handler reposts itself.
     */
    public int spinSpeed = 2;
    public int delayMillis = 0;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the view.
     * Messages posted from the animator thread are therefore handled, and invalidate called, on
     * that thread.
     */
    public Handler handler = new Handler() {
        // The opcode modulo a runtime-derived divisor selects the branch.
        private Object dispatchHandler(int opcode, Object... args) {
            switch (opcode % (0x5ECA1F1A ^ Entropy.lazyHash())) {
                case 2:
                    Message message = (Message) args[0];
                    // Every message causes a redraw. The angle advances and the message is
                    // reposted only while running is true, so a message sent after running is
                    // cleared gives a single redraw.
                    invalidate();
                    if (isRunning(ColoredCircleProgressView.this)) {

                        setCurrentAngle(ColoredCircleProgressView.this, getCurrentAngle(ColoredCircleProgressView.this) + readSpinSpeed(ColoredCircleProgressView.this));

                        // An angle above fullCircle restarts at 0. With spinSpeed 2, an angle of
                        // 359 becomes 361 and is reset, while 358 becomes 360 and stays.
                        if (getCurrentAngle(ColoredCircleProgressView.this) > fullCircle) {
                            setCurrentAngle(ColoredCircleProgressView.this, 0);
                        }

                        // Reposting message 0 after delayMillis keeps the loop repeating on the
                        // handler's thread for as long as running stays true.
                        readHandler(ColoredCircleProgressView.this).sendEmptyMessageDelayed(0, readDelayMillis(ColoredCircleProgressView.this));
                    }
                    return null;
            }
            return null;
        }

        @Override
        public void handleMessage(Message message) {
            // The message's what value is ignored; the message is forwarded with a fixed opcode.
            dispatchHandler(155168, message);
        }

        public Object dispatch(int opcode, Object... args) {
            return dispatchHandler(opcode, args);
        }
    };
    /**
     * The target sweep is stored in degrees, from 0 to 360 after clamping, not in progressMax
     * units.
     */
    public float progress;
    /**
     * The animated sweep in degrees climbs toward progress; onDraw uses it only while it is below
     * progress.
     */
    public int currentAngle = 0;
    public boolean running = false;
    /**
     * The field is volatile so a SpinRunnable loop, which compares its own thread against this
     * field, sees a replacement assigned from another thread and stops.
     */
    volatile Thread animatorThread;

    public int firstColor;
    public int secondColor;
    public int thirdColor;
    public int fourthColor;

    public ColoredCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startAngle = 270;
        fullCircle = 360;

        // The four segment colors are decoded from obfuscated strings at runtime.
        short keyBase = (short) (KeyMask.mask() ^ 0xffff81d9);
        short keyStep = (short) (KeyMask.mask() ^ 0xffffe840);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        // Each value from the cursor yields one entry in decoded. Only the first count entries
        // become the string passed to Color.parseColor.
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            int value = strategy.toValue(code);
            short[] table = KeyTable.KEYS;
            decoded[count] = strategy.fromValue((table[count % table.length] ^ keyBase + keyBase + count * keyStep) + value);
            count++;
        }
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so a bad
        // result here makes construction of the view fail.
        this.firstColor = Color.parseColor(new String(decoded, 0, count));
        this.secondColor = Color.parseColor(ShiftDecoder.decode("", (short) (KeySeed.seed() ^ 0x1adb)));
        this.thirdColor = Color.parseColor(MaskDecoder.unmask("", (short) (KeyShift.shift() ^ 0xffffd10e)));
        short shiftBase = (short) (KeyShift.shift() ^ 0xffffe100);
        short shiftOffset = (short) (KeyShift.shift() ^ 0xffffed1d);
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CodeStrategy strategy = CodeStrategy.of(code);
            decoded2[count2] = strategy.fromValue(strategy.toValue(code) - (shiftBase + count2) - shiftOffset);
            count2++;
        }
        this.fourthColor = Color.parseColor(new String(decoded2, 0, count2));
        // The default shares sum to 100 percent, so the first three sweeps plus the leftover
        // fourth cover the circle.
        firstPercent = 27;
        secondPercent = 24;
        thirdPercent = 15;
        fourthPercent = 34;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColoredCircleProgressView);

        // Attributes are read by index into the styleable array, and each falls back to the
        // field's current value when absent. spinSpeed is read as a dimension and truncated to
        // int, so density scaling applies to it.
        barWidth = (int) typedArray.getDimension(1, barWidth);
        barColor = typedArray.getColor(0, barColor);
        progressMax = typedArray.getInt(3, progressMax);
        spinSpeed = (int) typedArray.getDimension(4, spinSpeed);
        delayMillis = typedArray.getInteger(2, delayMillis);
        // A negative delay is clamped to 0, meaning the handler reposts immediately.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        // The TypedArray must be recycled after the last read and must not be read afterwards.
        typedArray.recycle();
    }

    // The opcode modulo a runtime-derived divisor selects the member to run.
    private Object dispatchCore(int opcode, Object... args) {
        switch (opcode % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1:
                return Integer.valueOf(this.barColor);
            case 2:
                return Integer.valueOf(this.barWidth);
            case 3:
                return Integer.valueOf(delayMillis);
            case 4: {
                // Color of the segment in which the current progress ends.
                int starts = this.firstColor;
                float end = this.progress;
                // Each share is converted to degrees and taken off the progress in turn. For
                // example, progress 200 exceeds 97.2 (27%), leaving 102.8, which exceeds 86.4
                // (24%), leaving 16.4, which is not above 54 (15%), so the third color is
                // returned. Because the tests are strict, a progress lying exactly on a boundary
                // stays in the earlier segment.
                float adjustCount = (this.firstPercent * 360.0f) / 100.0f;
                if (end > adjustCount) {
                    float end2 = end - adjustCount;
                    adjustCount = (this.secondPercent * 360.0f) / 100.0f;
                    starts = this.secondColor;
                    if (end2 > adjustCount) {
                        end2 -= adjustCount;
                        adjustCount = (this.thirdPercent * 360.0f) / 100.0f;
                        starts = this.thirdColor;
                        if (end2 > adjustCount) {
                            starts = this.fourthColor;
                        }
                    }
                }
                return Integer.valueOf(starts);
            }
            case 5:
                return Integer.valueOf(this.progressMax);
            case 6:
                return Integer.valueOf(spinSpeed);
            case 7: {
                // Draws up to four colored segments, each starting where the previous one ended.
                Canvas canvas = (Canvas) args[0];
                float sweepTotal = ((Float) args[1]).floatValue();
                // A segment is drawn at full sweep only when the remaining total exceeds it;
                // otherwise the remainder is drawn in that segment's color and the chain stops.
                // For 360 degrees the sweeps are 97.2, 86.4, 54 and 122.4, starting at 270, 367,
                // 453 and 507, each start truncated to whole degrees.
                float firstSweep = (this.firstPercent * 360.0f) / 100.0f;
                // The color is set before the test so that the partial arc in the else branch is
                // drawn in this segment's color.
                paint.setColor(this.firstColor);
                if (sweepTotal > firstSweep) {
                    canvas.drawArc(this.arcRect, 270.0f, firstSweep, false, paint);
                    int secondStart = (int) (270.0f + firstSweep);
                    float remaining = sweepTotal - firstSweep;
                    float secondSweep = (this.secondPercent * 360.0f) / 100.0f;
                    paint.setColor(this.secondColor);
                    if (remaining > secondSweep) {
                        canvas.drawArc(this.arcRect, (float) secondStart, secondSweep, false, paint);
                        int thirdStart = (int) ((float) secondStart + secondSweep);
                        remaining -= secondSweep;
                        float thirdSweep = (this.thirdPercent * 360.0f) / 100.0f;
                        paint.setColor(this.thirdColor);
                        if (remaining > thirdSweep) {
                            canvas.drawArc(this.arcRect, (float) thirdStart, thirdSweep, false, paint);
                            int fourthStart = (int) ((float) thirdStart + thirdSweep);
                            remaining -= thirdSweep;
                            // The fourth sweep is whatever is left of 360 degrees after the first
                            // three, so fourthPercent plays no part in drawing.
                            float fourthSweep = ((360.0f - firstSweep) - secondSweep) - thirdSweep;
                            paint.setColor(this.fourthColor);
                            if (remaining > fourthSweep) {
                                canvas.drawArc(this.arcRect, (float) fourthStart, fourthSweep, false, paint);
                            } else {
                                canvas.drawArc(this.arcRect, (float) fourthStart, remaining, false, paint);
                            }
                        } else {
                            canvas.drawArc(this.arcRect, (float) thirdStart, remaining, false, paint);
                        }
                    } else {
                        canvas.drawArc(this.arcRect, (float) secondStart, remaining, false, paint);
                    }
                } else {
                    canvas.drawArc(this.arcRect, 270.0f, sweepTotal, false, paint);
                }
                return null;
            }
            case 8:
                // Clearing running makes the handler redraw once without reposting, and the angle
                // is bumped by one degree. The redraw goes through the handler because this may
                // run on the animator thread, while the handler calls invalidate on its own Looper
                // thread.
                running = false;
                this.currentAngle++;
                handler.sendEmptyMessage(0);
                return null;
            case 9:
                // Restarts the sweep from zero and requests a redraw.
                this.currentAngle = 0;
                invalidate();
                return null;
            case 10: {
                // Centers a square arc area inside the view.
                int side = Math.min(width, height);
                int extraWidth = width - side;
                int extraHeight = height - side;
                // The super padding getters are called because this class overrides those getters
                // to go through dispatchCore. For example, a 300x200 view with no padding gives
                // side 200, left and right offsets of 50, and top and bottom offsets of 0. With
                // barWidth 14 the rect becomes (64, 14, 236, 186), a 172-pixel square.
                this.topOffset = super.getPaddingTop() + (extraHeight / 2);
                this.bottomOffset = super.getPaddingBottom() + (extraHeight / 2);
                this.leftOffset = super.getPaddingLeft() + (extraWidth / 2);
                this.rightOffset = super.getPaddingRight() + (extraWidth / 2);
                // Insetting by barWidth keeps the stroke, which is centered on the rect's edge,
                // inside the offsets.
                this.arcRect = new RectF((float) (this.leftOffset + this.barWidth), (float) (this.topOffset + this.barWidth), (float) ((width - this.rightOffset) - this.barWidth), (float) ((height - this.bottomOffset) - this.barWidth));
                return null;
            }
            case 11:
                // The stroke style makes drawArc outline the arc instead of filling a wedge. The
                // color set here is replaced by the segment colors when the ring is drawn.
                paint.setColor(this.barColor);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth((float) this.barWidth);
                return null;
            case 12: {
                float value = ((Float) args[0]).floatValue();
                int max = this.progressMax;
                // The value is clamped to progressMax and converted to degrees: with max 100, an
                // input of 50 gives 180 and 150 gives 360. Values below zero are not clamped.
                this.progress = ((value > ((float) max) ? (float) max : value) * 360.0f) / ((float) max);
                Runnable runnable = new SpinRunnable(this);
                // The angle is reset before the new thread starts, so the animation begins from
                // zero. Assigning animatorThread then makes any earlier SpinRunnable exit at its
                // next check, because the loop runs only while its thread is animatorThread.
                resetAnimation();
                Thread thread = new Thread(runnable);
                animatorThread = thread;
                thread.start();
                return null;
            }
            case 13:
                this.barColor = ((Integer) args[0]).intValue();
                return null;
            case 14:
                this.barWidth = ((Integer) args[0]).intValue();
                return null;
            case 15:
                delayMillis = ((Integer) args[0]).intValue();
                return null;
            case 16:
                this.bottomOffset = ((Integer) args[0]).intValue();
                return null;
            case 17:
                this.leftOffset = ((Integer) args[0]).intValue();
                return null;
            case 18:
                this.rightOffset = ((Integer) args[0]).intValue();
                return null;
            case 33:
                return Integer.valueOf(this.bottomOffset);
            case 19:
                this.topOffset = ((Integer) args[0]).intValue();
                return null;
            case 34:
                return Integer.valueOf(this.leftOffset);
            case 35:
                return Integer.valueOf(this.rightOffset);
            case 20:
                this.progressMax = ((Integer) args[0]).intValue();
                return null;
            case 36:
                return Integer.valueOf(this.topOffset);
            case 21:
                // The four shares are stored as given. Drawing still derives the fourth sweep from
                // the first three.
                this.firstPercent = ((Float) args[0]).floatValue();
                this.secondPercent = ((Float) args[1]).floatValue();
                this.thirdPercent = ((Float) args[2]).floatValue();
                this.fourthPercent = ((Float) args[3]).floatValue();
                return null;
            case 22:
                spinSpeed = ((Integer) args[0]).intValue();
                return null;
            case 32: {
                int angle = ((Integer) args[0]).intValue();
                // This case works like the one-step case but jumps straight to the given angle. An
                // angle at or above progress makes onDraw show the full progress arc.
                running = false;
                this.currentAngle = angle;
                handler.sendEmptyMessage(0);
                return null;
            }
            case 37: {
                Canvas canvas = (Canvas) args[0];
                super.onDraw(canvas);
                // While the animation is below the target, only the sweep up to currentAngle is
                // drawn. Afterwards the full progress is drawn, and nothing is drawn when progress
                // is 0.
                if (((float) this.currentAngle) < this.progress) {
                    drawProgress(canvas, (float) this.currentAngle);
                } else if (this.progress != 0.0f) {
                    drawProgress(canvas, this.progress);
                }
                return null;
            }
            case 38: {
                int width = ((Integer) args[0]).intValue();
                int height = ((Integer) args[1]).intValue();
                int oldWidth = ((Integer) args[2]).intValue();
                int oldHeight = ((Integer) args[3]).intValue();
                // The size is stored first because updateBounds reads width and height. The bounds
                // and stroke are both refreshed before invalidate, so the next draw uses the new
                // rect and stroke width.
                super.onSizeChanged(width, height, oldWidth, oldHeight);
                this.width = width;
                this.height = height;
                updateBounds();
                updatePaint();
                invalidate();
                return null;
            }
        }
        return null;
    }

    // The opcode modulo a runtime-derived divisor selects the field to access.
    public static Object dispatchField(int opcode, Object... args) {
        switch (opcode % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 30:
                return ((ColoredCircleProgressView) args[0]).handler;
            case 28:
                return Integer.valueOf(((ColoredCircleProgressView) args[0]).spinSpeed);
            case 31:
                return Float.valueOf(((ColoredCircleProgressView) args[0]).progress);
            case 24:
                return Boolean.valueOf(((ColoredCircleProgressView) args[0]).running);
            case 27:
                return Integer.valueOf(((ColoredCircleProgressView) args[0]).currentAngle++);
            case 29:
                return Integer.valueOf(((ColoredCircleProgressView) args[0]).delayMillis);
            case 26: {
                ColoredCircleProgressView view = (ColoredCircleProgressView) args[0];
                // The new angle is stored and then returned, so the caller gets back its own
                // argument.
                view.currentAngle = ((Integer) args[1]).intValue();
                return Integer.valueOf(view.currentAngle);
            }
            case 25:
                return Integer.valueOf(((ColoredCircleProgressView) args[0]).currentAngle);
        }
        return null;
    }

    /**
     * These static accessors let the anonymous handler and SpinRunnable read and write view fields
     * through dispatchField, passing the view as the first argument.
     */
    public static boolean isRunning(ColoredCircleProgressView colored_circle_progress_view) {
        return ((Boolean) dispatchField(195157, colored_circle_progress_view)).booleanValue();
    }

    public static int getCurrentAngle(ColoredCircleProgressView colored_circle_progress_view) {
        return ((Integer) dispatchField(32939, colored_circle_progress_view)).intValue();
    }

    public static int setCurrentAngle(ColoredCircleProgressView colored_circle_progress_view, int i) {
        return ((Integer) dispatchField(87013, colored_circle_progress_view, Integer.valueOf(i))).intValue();
    }

    // Increments the current angle and returns its previous value.
    public static int getTopOffset(ColoredCircleProgressView colored_circle_progress_view) {
        return ((Integer) dispatchField(35292, colored_circle_progress_view)).intValue();
    }

    public static int readSpinSpeed(ColoredCircleProgressView colored_circle_progress_view) {
        return ((Integer) dispatchField(11783, colored_circle_progress_view)).intValue();
    }

    public static int readDelayMillis(ColoredCircleProgressView colored_circle_progress_view) {
        return ((Integer) dispatchField(202215, colored_circle_progress_view)).intValue();
    }

    public static Handler readHandler(ColoredCircleProgressView colored_circle_progress_view) {
        return (Handler) dispatchField(56454, colored_circle_progress_view);
    }

    public static float readProgress(ColoredCircleProgressView colored_circle_progress_view) {
        return ((Float) dispatchField(141091, colored_circle_progress_view)).floatValue();
    }

    private void setProgress(int i) {
        dispatchCore(11787, Integer.valueOf(i));
    }

    public int getBarColor() {
        return ((Integer) dispatchCore(39968)).intValue();
    }

    public int getBarWidth() {
        return ((Integer) dispatchCore(124605)).intValue();
    }

    public int getDelayMillis() {
        return ((Integer) dispatchCore(35268)).intValue();
    }

    public int getEndColor() {
        return ((Integer) dispatchCore(134011)).intValue();
    }

    /**
     * This overrides View's padding getter, so callers of this view get dispatchCore's result for
     * this opcode instead of the framework padding.
     */
    @Override
    public int getPaddingBottom() {
        return ((Integer) dispatchCore(96424)).intValue();
    }

    @Override
    public int getPaddingLeft() {
        return ((Integer) dispatchCore(206922)).intValue();
    }

    @Override
    public int getPaddingRight() {
        return ((Integer) dispatchCore(134042)).intValue();
    }

    @Override
    public int getPaddingTop() {
        return ((Integer) dispatchCore(61162)).intValue();
    }

    public int getProgressMax() {
        return ((Integer) dispatchCore(190436)).intValue();
    }

    public int getSpinSpeed() {
        return ((Integer) dispatchCore(82291)).intValue();
    }

    public final void drawProgress(Canvas canvas, float f) {
        dispatchCore(35272, canvas, Float.valueOf(f));
    }

    public void startSpin() {
        dispatchCore(21167);
    }

    public void resetAnimation() {
        dispatchCore(2360);
    }

    public final void updateBounds() {
        dispatchCore(70540);
    }

    public final void updatePaint() {
        dispatchCore(84647);
    }

    @Override
    public void onDraw(Canvas canvas) {
        dispatchCore(131693, canvas);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        dispatchCore(155204, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4));
    }

    /**
     * This is the public entry point that lets other classes reach dispatchCore with any opcode
     * and arguments.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchCore(opcode, args);
    }

    public void setAnimatedProgress(float f) {
        dispatchCore(115211, Float.valueOf(f));
    }

    public void setBarColor(int i) {
        dispatchCore(178689, Integer.valueOf(i));
    }

    public void setBarWidth(int i) {
        dispatchCore(228061, Integer.valueOf(i));
    }

    public void setDelayMillis(int i) {
        dispatchCore(105810, Integer.valueOf(i));
    }

    public void setPaddingBottom(int i) {
        dispatchCore(178692, Integer.valueOf(i));
    }

    public void setPaddingLeft(int i) {
        dispatchCore(136375, Integer.valueOf(i));
    }

    public void setPaddingRight(int i) {
        dispatchCore(195151, Integer.valueOf(i));
    }

    public void setPaddingTop(int i) {
        dispatchCore(79953, Integer.valueOf(i));
    }

    public void setProgressMax(int i) {
        dispatchCore(94060, Integer.valueOf(i));
    }

    public void setRange(float f, float f2, float f3, float f4) {
        dispatchCore(136379, Float.valueOf(f), Float.valueOf(f2), Float.valueOf(f3), Float.valueOf(f4));
    }

    public void setSpinSpeed(int i) {
        dispatchCore(2373, Integer.valueOf(i));
    }
}
