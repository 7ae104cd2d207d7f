/*
 * Scrolls a target view automatically while a touch stays near one of its edges. onTouch feeds
 * each touch position into per-axis velocity math built from two-element settings arrays, with
 * index 0 for horizontal and 1 for vertical, and stores the result in a ScrollAnimation. It then
 * starts a ScrollRunnable that repeatedly asks the animation for pixel deltas, scrolls by them and
 * reposts itself until scrolling ends. The nested ScrollAnimation owns the timing: a ramp-up phase
 * from its start time and a ramp-down phase after a stop is requested. Each operation is chosen by
 * reducing an int code modulo a value derived from FastRandomSource and switching on the
 * remainder.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import app.loader.FastRandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;

public abstract class EdgeAutoScroller implements View.OnTouchListener {
    /**
     * Read once when the class loads, so every instance shares the same system tap timeout.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * Set when scrolling starts and cleared by the runnable on its first pass; while it is still
     * set, a stop request only clears scrolling and leaves the animation alone.
     */
    public boolean animationReset;
    public final View view;
    public boolean enabled;
    public int edge;
    /**
     * Only read when reporting whether a touch was consumed: onTouch returns true just when this
     * is set and scrolling is under way.
     */
    public boolean keepActive;
    /**
     * Set on ACTION_DOWN and cleared by the runnable the first time it actually scrolls, so its
     * one-time step runs once per gesture.
     */
    public boolean downSeen;
    /**
     * Delay in milliseconds before the first scroll pass; zero or less runs the first pass at
     * once.
     */
    public int delay;
    public float[] edgeInset;
    public float[] maxEdge;
    public float[] maxVelocity;
    public float[] rampUp;
    public float[] rampDown;
    public Runnable scrollRunnable;
    public final ScrollAnimation scroller = new ScrollAnimation();
    public final Interpolator interpolator = new AccelerateInterpolator();
    public boolean scrolling;
    /**
     * Set after the first start in a gesture and cleared on ACTION_DOWN, so the activation delay
     * applies only to the first start after each down.
     */
    public boolean scheduled;

    public EdgeAutoScroller(View view) {
        this.edgeInset = new float[]{0.0F, 0.0F};
        this.maxEdge = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.rampUp = new float[]{0.0F, 0.0F};
        this.rampDown = new float[]{0.0F, 0.0F};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.view = view;
        // Pixel sizes are rounded by adding 0.5 and truncating to int, e.g. density 2.0 gives 1575
        // * 2 + 0.5 = 3150.5, stored as 3150.
        float density = Resources.getSystem().getDisplayMetrics().density;
        float mEdgeThreshold = (int) (1575.0F * density + 0.5F);
        this.invoke(127713, mEdgeThreshold, mEdgeThreshold);
        // Same rounding, e.g. density 1.5 gives 472.5 + 0.5 = 473.
        float mEdgeThreshold1 = (int) (density * 315.0F + 0.5F);
        this.invoke(199226, mEdgeThreshold1, mEdgeThreshold1);
        this.invoke(222208, 1);
        this.invoke(130266, Float.MAX_VALUE, Float.MAX_VALUE);
        this.invoke(173689, 0.2F, 0.2F);
        this.invoke(23004, 1.0F, 1.0F);
        this.invoke(234977, tapTimeout);
        this.invoke(143040, 500);
        this.invoke(51095, 500);
    }

    // Routes an operation code to the matching scroller operation.
    private Object dispatch(int arg0, Object... args) {
        Object result = null;
        switch (arg0 % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 3: {
                // Builds an event with action 3 (ACTION_CANCEL) at the current time and position
                // (0,0) and hands it straight to the target view's onTouchEvent. It is then
                // recycled because MotionEvent.obtain takes events from a shared pool.
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                this.view.onTouchEvent(event);
                event.recycle();
                break;
            }
            case 4: {
                int edgeIndex = (Integer) args[0];
                float value = (Float) args[1];
                float size = (Float) args[2];
                float targetSize = (Float) args[3];
                float value1 = this.edgeInset[edgeIndex];
                float threshold = this.maxEdge[edgeIndex];
                // The edge term comes from another operation given this axis's inset and limit,
                // the touched view's size and the coordinate. Zero means the touch is outside the
                // active edge, and the velocity stays zero.
                float distance = (Float) this.invoke(204326, value1, size, threshold, value);
                float velocity = 0.0F;
                if (distance != 0.0F) {
                    float rampUp = this.rampUp[edgeIndex];
                    float maxDistance = this.rampDown[edgeIndex];
                    float maxVelocity = this.maxVelocity[edgeIndex];
                    // Velocity is the edge term times rampUp[i] times targetSize; its magnitude is
                    // clamped to [rampDown[i], maxVelocity[i]] and then the sign is restored. E.g.
                    // rampUp 0.001, targetSize 500 and distance -0.4 give 0.2 before clamping and
                    // -0.2 after, if the bounds allow it.
                    float clampedDistance = rampUp * targetSize;
                    if (distance > 0.0F) {
                        velocity = (Float) dispatchStatic(125169, distance * clampedDistance, maxDistance, maxVelocity);
                    } else {
                        velocity = -((Float) dispatchStatic(125169, -distance * clampedDistance, maxDistance, maxVelocity));
                    }
                }
                result = velocity;
                break;
            }
            case 5: {
                float value = (Float) args[0];
                float maxValue = (Float) args[1];
                float scaledValue = 0.0F;
                // A zero limit always yields 0, which also avoids dividing by zero. For edge 0 or
                // 1, a value in [0, maxValue) falls off linearly, e.g. 10 with max 40 gives 0.75;
                // negative values give 1 only for edge 1 while scrolling. For edge 2 only negative
                // values count, e.g. -20 with max 40 gives 0.5.
                if (maxValue != 0.0F) {
                    int edge = this.edge;
                    if (edge != 0 && edge != 1) {
                        if (edge == 2 && value < 0.0F) {
                            scaledValue = value / -maxValue;
                        }
                    } else if (value < maxValue) {
                        if (value >= 0.0F) {
                            scaledValue = 1.0F - value / maxValue;
                        } else if (this.scrolling && edge == 1) {
                            scaledValue = 1.0F;
                        }
                    }
                }
                result = scaledValue;
                break;
            }
            case 6: {
                float relativeValue = (Float) args[0];
                float size = (Float) args[1];
                float maxValue = (Float) args[2];
                float current = (Float) args[3];
                float edgeValue = 0.0F;
                // Edge width is relativeValue times size, clamped to [0, maxValue], e.g. 0.2 * 500
                // = 100 capped to 80. The leading and trailing distances each pass through another
                // operation with that width, and their difference sets the direction.
                float edgeSize = (Float) dispatchStatic(125169, relativeValue * size, 0.0F, maxValue);
                float leadingValue = (Float) this.invoke(201771, current, edgeSize);
                float delta = (Float) this.invoke(81733, size - current, edgeSize) - leadingValue;
                float interpolated;
                if (delta < 0.0F) {
                    // AccelerateInterpolator with the default factor squares its input, so a delta
                    // of -0.5 becomes -0.25. The sign is applied outside because squaring would
                    // lose it, and the result is clamped to [-1, 1].
                    interpolated = -this.interpolator.getInterpolation(-delta);
                    edgeValue = (Float) dispatchStatic(125169, interpolated, -1.0F, 1.0F);
                } else if (delta > 0.0F) {
                    interpolated = this.interpolator.getInterpolation(delta);
                    edgeValue = (Float) dispatchStatic(125169, interpolated, -1.0F, 1.0F);
                }
                result = edgeValue;
                break;
            }
            case 7:
                // Before the runnable's first pass there is no running animation to ramp down, so
                // only the scrolling flag is cleared.
                if (this.animationReset) {
                    this.scrolling = false;
                    break;
                }
                this.scroller.invoke(140479);
                break;
            case 9: {
                int delay = (Integer) args[0];
                result = this;
                this.delay = delay;
                break;
            }
            case 10: {
                int edge = (Integer) args[0];
                result = this;
                this.edge = edge;
                break;
            }
            case 11: {
                boolean enabled = (Boolean) args[0];
                result = this;
                // The stop call runs only on a true-to-false change, and before the flag is
                // cleared.
                if (this.enabled && !enabled) {
                    this.invoke(7);
                }
                this.enabled = enabled;
                break;
            }
            case 12: {
                float horizontal = (Float) args[0];
                float vertical = (Float) args[1];
                // Each setter case returns this so that calls can be chained.
                result = this;
                this.maxEdge[0] = horizontal;
                this.maxEdge[1] = vertical;
                break;
            }
            case 13: {
                float horizontal = (Float) args[0];
                float vertical = (Float) args[1];
                result = this;
                // Stored divided by 1000, so an input of 1500 becomes 1.5; Float.MAX_VALUE stays
                // effectively unbounded.
                this.maxVelocity[0] = horizontal / 1000.0F;
                this.maxVelocity[1] = vertical / 1000.0F;
                break;
            }
            case 14: {
                float horizontal = (Float) args[0];
                float vertical = (Float) args[1];
                result = this;
                this.rampDown[0] = horizontal / 1000.0F;
                this.rampDown[1] = vertical / 1000.0F;
                break;
            }
            case 15: {
                int duration = (Integer) args[0];
                result = this;
                // Durations are passed on to the ScrollAnimation and are not kept in this class.
                this.scroller.invoke(237532, duration);
                break;
            }
            case 16: {
                int duration = (Integer) args[0];
                result = this;
                this.scroller.invoke(189007, duration);
                break;
            }
            case 17: {
                float horizontal = (Float) args[0];
                float vertical = (Float) args[1];
                result = this;
                this.edgeInset[0] = horizontal;
                this.edgeInset[1] = vertical;
                break;
            }
            case 18: {
                float horizontal = (Float) args[0];
                float vertical = (Float) args[1];
                result = this;
                this.rampUp[0] = horizontal / 1000.0F;
                this.rampUp[1] = vertical / 1000.0F;
                break;
            }
            case 19: {
                ScrollAnimation scroller = this.scroller;
                int offsetX = (Integer) scroller.invoke(17884);
                int offsetY = (Integer) scroller.invoke(99610);
                // Short-circuits: an axis whose value is zero is never checked, and the vertical
                // check runs only when the horizontal one does not succeed.
                result = offsetX != 0 && (Boolean) this.invoke(56190, offsetX)
                        || offsetY != 0 && (Boolean) this.invoke(224753, offsetY);
                break;
            }
            case 20:
                // The runnable is created lazily and reused across starts.
                if (this.scrollRunnable == null) {
                    this.scrollRunnable = new EdgeAutoScroller.ScrollRunnable();
                }

                this.scrolling = true;
                this.animationReset = true;
                // Only the first start after a down waits for the delay, posted through ViewIds;
                // later starts, or a non-positive delay, run the first pass synchronously.
                if (!this.scheduled && this.delay > 0) {
                    ViewIds.dispatchStatic(171173, this.view, this.scrollRunnable, (long) this.delay);
                } else {
                    this.scrollRunnable.run();
                }

                this.scheduled = true;
                break;
            case 1943: {
                View view = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                boolean handled = false;
                if (this.enabled) {
                    switch (event.getActionMasked()) {
                        // ACTION_DOWN resets the gesture flags and then falls through into
                        // ACTION_MOVE with no break, so the down position also sets the velocity.
                        case 0:
                            this.downSeen = true;
                            this.scheduled = false;
                        case 2:
                            // Axis 0 uses x against widths and axis 1 uses y against heights. The
                            // size comes from the touched view, while the target size comes from
                            // the scrolled view.
                            float velocityX = (Float) this.invoke(86840, 0, event.getX(), (float) view.getWidth(), (float) this.view.getWidth());
                            float velocityY = (Float) this.invoke(15328, 1, event.getY(), (float) view.getHeight(), (float) this.view.getHeight());
                            this.scroller.invoke(30660, velocityX, velocityY);
                            // Scrolling starts only when it is not already under way and the check
                            // reports that movement is possible.
                            if (!this.scrolling && (Boolean) this.invoke(35775)) {
                                this.invoke(43438);
                            }
                            break;
                        case 1:
                        case 3:
                            // ACTION_UP and ACTION_CANCEL both take this path and then fall into
                            // default.
                            this.invoke(10223);
                        default:
                            break;
                    }

                    // When disabled, the event is never reported as handled and no state changes.
                    handled = this.keepActive && this.scrolling;
                }

                result = handled;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Clamps a float (23) or an int (24) value into [min, max].
    public static Object dispatchStatic(int arg0, Object... args) {
        Number number;
        switch (arg0 % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 23: {
                float value = (Float) args[0];
                float min = (Float) args[1];
                float max = (Float) args[2];
                // value > max is tested first, so when min > max the result is max; a NaN value
                // fails both comparisons and is returned unchanged.
                if (!(value > max)) {
                    if (value < min) {
                        max = min;
                    } else {
                        max = value;
                    }
                }
                number = max;
                break;
            }
            case 24: {
                int value = (Integer) args[0];
                int min = (Integer) args[1];
                int max = (Integer) args[2];
                // Same order as the float case, e.g. value 12 in [0, 10] gives 10 and -3 gives 0.
                if (value <= max) {
                    if (value < min) {
                        max = min;
                    } else {
                        max = value;
                    }
                }
                number = max;
                break;
            }
            default:
                return null;
        }
        return number;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return (Boolean) this.dispatch(73455, view, event);
    }

    public Object invoke(int arg0, Object... args) {
        return this.dispatch(arg0, args);
    }

    public class ScrollRunnable implements Runnable {
        private Object runScroll(int arg0, Object... args) {
            switch (arg0 % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
                case 2146:
                    // A pass does nothing once scrolling is false, so a post that arrives after a
                    // stop ends the loop.
                    if (EdgeAutoScroller.this.scrolling) {
                        // The first pass after each start clears the flag and makes one extra
                        // animation call, so that call happens once per start.
                        if (EdgeAutoScroller.this.animationReset) {
                            EdgeAutoScroller.this.animationReset = false;
                            EdgeAutoScroller.this.scroller.invoke(104727);
                        }

                        EdgeAutoScroller.ScrollAnimation scroller = EdgeAutoScroller.this.scroller;
                        // Scrolling continues only while the animation check is false and the
                        // outer check is true; otherwise scrolling is cleared and the runnable is
                        // not reposted.
                        if (!(Boolean) scroller.invoke(181342) && (Boolean) EdgeAutoScroller.this.invoke(79193)) {
                            // The extra call runs only on the first scrolling pass after a down.
                            if (EdgeAutoScroller.this.downSeen) {
                                EdgeAutoScroller.this.downSeen = false;
                                EdgeAutoScroller.this.invoke(17881);
                            }

                            // Deltas are computed, read back as ints and applied to the view; the
                            // runnable then reposts itself through ViewIds so the next pass runs
                            // later.
                            scroller.invoke(122593);
                            int dx = (Integer) scroller.invoke(71514);
                            int dy = (Integer) scroller.invoke(28097);
                            EdgeAutoScroller.this.invoke(127708, dx, dy);
                            ViewIds.dispatchStatic(206927, EdgeAutoScroller.this.view, this);
                        } else {
                            EdgeAutoScroller.this.scrolling = false;
                        }
                    }

                    return null;
                default:
                    return null;
            }
        }

        @Override
        public void run() {
            this.runScroll(27686);
        }

        public Object invoke(int arg0, Object... args) {
            return this.runScroll(arg0, args);
        }
    }

    /**
     * Tracks timing for one scroll. startTime and lastTime mark the start and the last delta
     * computation, rampDownStart is -1 until a stop is requested, and fraction holds the value
     * reached when ramp-down began.
     */
    public static class ScrollAnimation {
        public int rampDownDuration;
        public int deltaX = 0;
        public int deltaY = 0;
        public float velocityY;
        public long startTime = Long.MIN_VALUE;
        public float velocityX;
        public int rampUpDuration;
        public int maxDuration;
        public long rampDownStart = -1L;
        public long lastTime = 0L;
        public float fraction;

        private Object dispatch(int arg1, Object... args) {
            Object result = null;
            switch (arg1 % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
                case 1: {
                    // lastTime stays 0 until the start case sets it, so computing deltas before a
                    // start throws a RuntimeException.
                    if (this.lastTime == 0L) {
                        throw new RuntimeException(SecurityUtils.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0xffffa62d)));
                    }

                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    // The time value passes through another operation to give a speed scale.
                    // Distance is the milliseconds since the last call times that scale, and each
                    // delta truncates velocity times distance, e.g. 16 ms, scale 0.75 and velocity
                    // 2 give 24 pixels.
                    float scale = (Float) this.invoke(166017, ((Float) this.invoke(237527, currentTime)).floatValue());
                    long duration = currentTime - this.lastTime;
                    this.lastTime = currentTime;
                    float distance = duration * scale;
                    this.deltaX = (int) (this.velocityX * distance);
                    this.deltaY = (int) (distance * this.velocityY);
                    break;
                }
                case 2:
                    result = this.deltaX;
                    break;
                case 3:
                    result = this.deltaY;
                    break;
                case 4:
                    // Yields -1, 0 or 1: zero velocity makes 0/0 = NaN, and casting NaN to int
                    // gives 0.
                    result = (int) (this.velocityX / Math.abs(this.velocityX));
                    break;
                case 5: {
                    long currentTime1 = (Long) args[0];
                    long startTime = this.startTime;
                    float value = 0.0F;
                    // Times before the start give 0. Ramp-up rises linearly to 0.5, e.g. 250 ms
                    // into a 500 ms ramp gives 0.25. After a stop, the value moves from 1 -
                    // fraction to 1 over rampDownDuration, e.g. fraction 0.5 at the halfway point
                    // gives 0.5 + 0.25 = 0.75.
                    if (currentTime1 >= startTime) {
                        long rampDownStart = this.rampDownStart;
                        if (rampDownStart >= 0L && currentTime1 >= rampDownStart) {
                            float fraction = this.fraction;
                            value = 1.0F - fraction + fraction * (Float) EdgeAutoScroller.dispatchStatic(125169,
                                    (float) (currentTime1 - rampDownStart) / this.rampDownDuration, 0.0F, 1.0F);
                        } else {
                            value = (Float) EdgeAutoScroller.dispatchStatic(125169,
                                    (float) (currentTime1 - startTime) / this.rampUpDuration, 0.0F, 1.0F) * 0.5F;
                        }
                    }

                    result = value;
                    break;
                }
                case 6:
                    result = (int) (this.velocityY / Math.abs(this.velocityY));
                    break;
                case 7: {
                    float value1 = (Float) args[0];
                    // The parabola 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5,
                    // e.g. v = 0.25 gives 0.75.
                    result = -4.0F * value1 * value1 + value1 * 4.0F;
                    break;
                }
                case 8:
                    // True only after a stop was requested and its whole ramp-down time has
                    // passed; rampDownStart is -1 before then, so this reads false.
                    result = this.rampDownStart > 0L && AnimationUtils.currentAnimationTimeMillis() > this.rampDownStart + this.rampDownDuration;
                    break;
                case 9: {
                    long currentTime2 = AnimationUtils.currentAnimationTimeMillis();
                    // Ramp-down lasts as long as the scroll has run, clamped to [0, maxDuration],
                    // e.g. 300 ms elapsed with a max of 500 gives 300.
                    int elapsed = (int) (currentTime2 - this.startTime);
                    int maxDuration = this.maxDuration;
                    this.rampDownDuration = (Integer) EdgeAutoScroller.dispatchStatic(160926, elapsed, 0, maxDuration);
                    // fraction comes from another operation called with the current time before
                    // rampDownStart is updated, so any read of rampDownStart inside it still sees
                    // the earlier value.
                    this.fraction = (Float) this.invoke(245189, currentTime2);
                    this.rampDownStart = currentTime2;
                    break;
                }
                case 10:
                    this.maxDuration = (Integer) args[0];
                    break;
                case 11:
                    this.rampUpDuration = (Integer) args[0];
                    break;
                case 12: {
                    float deltaX = (Float) args[0];
                    float deltaY = (Float) args[1];
                    this.velocityX = deltaX;
                    this.velocityY = deltaY;
                    break;
                }
                case 13: {
                    // Restarting clears any pending stop, sets lastTime so the delta computation
                    // can run, and resets fraction and both deltas.
                    long currentTime3 = (this.startTime = AnimationUtils.currentAnimationTimeMillis());
                    this.rampDownStart = -1L;
                    this.lastTime = currentTime3;
                    this.fraction = 0.5F;
                    this.deltaX = 0;
                    this.deltaY = 0;
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        public Object invoke(int arg1, Object... args) {
            return this.dispatch(arg1, args);
        }
    }
}
