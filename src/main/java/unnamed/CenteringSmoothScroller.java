/*
 * Drives a RecyclerView smooth scroll toward a target position. While the target view is off
 * screen, it scrolls at a steady speed along the direction that computeScrollVectorForPosition
 * gives, aiming at a far interim point. Once the target view is laid out, it works out how far
 * that view must move to fit the padded area and finishes with a decelerating scroll. All logic
 * sits in handle, reached through the RecyclerView callbacks and dispatch. The cases share the
 * remaining interim distance, the last direction vector and a lazily cached speed per pixel.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.FastRandomSource;
import app.loader.ReflectUtil;

public class CenteringSmoothScroller extends RecyclerView.SmoothScroller {

    /**
     * Picks a case by the action code modulo a divisor computed at run time. A code that lands on
     * no case returns null, as do cases that set no result.
     */
    private Object handle(int action, Object... args) {
        Number result = null;
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getCachedValue())) {

        case 12: {
            int dx = (Integer) args[0];
            int dy = (Integer) args[1];
            RecyclerView.State state = (RecyclerView.State) args[2];
            RecyclerView.SmoothScroller.Action scrollAction = (RecyclerView.SmoothScroller.Action) args[3];
            // With no attached children there is nothing to measure, so the scroll is stopped
            // instead of carried on.
            if (getChildCount() == 0) {
                stop();
                break;
            }
            // The pixels consumed in this step are taken off the remaining interim distance by a
            // dispatched helper. Once both axes reach 0, the interim target is used up and a
            // further dispatched call receives the scroll action.
            scrollDx = (Integer) dispatch(178808, scrollDx, dx);
            scrollDy = (Integer) dispatch(61324, scrollDy, dy);
            if (scrollDx == 0 && scrollDy == 0) {
                dispatch(74087, scrollAction);
            }
            break;
        }

        case 13:
            break;

        case 14:
            // Clears the interim distance and direction so a reused scroller starts fresh. The
            // cached speed is kept because it depends only on the display.
            scrollDy = 0;
            scrollDx = 0;
            lastScrollVector = null;
            break;

        case 15: {
            View targetView = (View) args[0];
            RecyclerView.State state = (RecyclerView.State) args[1];
            RecyclerView.SmoothScroller.Action scrollAction = (RecyclerView.SmoothScroller.Action) args[2];
            // The helpers return how far the view must move to fit, so the scroll action gets the
            // negated values. The time comes from the straight-line distance: dx 300 and dy 400
            // give 500 px. A time of 0 means the view already fits, and no update is sent.
            final int dx = (Integer) dispatch(91967, targetView, ((Integer) dispatch(20461)).intValue());
            final int dy = (Integer) dispatch(71536, targetView, ((Integer) dispatch(51100)).intValue());
            final int dist = (Integer) dispatch(168590, (int) Math.sqrt(dx * dx + dy * dy));
            if (dist > 0) {
                scrollAction.update(-dx, -dy, dist, decelerateInterpolator);
            }
            break;
        }

        case 19: {
            // Speed depends only on the display metrics, so it is computed on first use and then
            // reused.
            if (!hasComputedSpeed) {
                scrollSpeed = (Float) dispatch(102185, displayMetrics);
                hasComputedSpeed = true;
            }
            result = scrollSpeed;
            break;
        }

        case 20: {
            PointF vector = lastScrollVector;
            int preference;
            // The snap preference follows the sign of the last direction on this axis: 1 for
            // positive, -1 for negative, and 0 when there is no vector or the component is 0.
            if (vector != null && vector.y != 0.0F) {
                preference = vector.y > 0.0F ? 1 : -1;
            } else {
                preference = 0;
            }
            result = preference;
            break;
        }

        case 21: {
            RecyclerView.SmoothScroller.Action scrollAction = (RecyclerView.SmoothScroller.Action) args[0];
            PointF vector = computeScrollVectorForPosition(getTargetPosition());
            // A null or zero vector gives no direction, so the scroller jumps straight to the
            // target position and stops.
            if (vector != null && (vector.x != 0.0F || vector.y != 0.0F)) {
                // Normalizing puts the interim target 10000 px along the direction: (3, 4) becomes
                // (0.6, 0.8), so scrollDx is 6000 and scrollDy is 8000.
                normalize(vector);
                lastScrollVector = vector;
                // Aim at an interim target far away and overshoot it a little
                scrollDx = (int) (vector.x * 10000.0F);
                scrollDy = (int) (vector.y * 10000.0F);
                int time = (Integer) dispatch(130281, 10000);
                // Distance and time are both scaled by 1.2, so the speed matches the unscaled
                // plan. The linear interpolator keeps that speed even until the target view
                // appears.
                scrollAction.update(
                        (int) (scrollDx * 1.2F),
                        (int) (scrollDy * 1.2F),
                        (int) (time * 1.2F),
                        linearInterpolator);
                break;
            }
            scrollAction.jumpTo(getTargetPosition());
            stop();
            break;
        }

        case 22: {
            int viewStart = (Integer) args[0];
            int viewEnd = (Integer) args[1];
            int boxStart = (Integer) args[2];
            int boxEnd = (Integer) args[3];
            int snapPreference = (Integer) args[4];
            int dt;
            // -1 aligns the view's start with the box start, and 1 aligns the end edges. 0 moves
            // the view only as far as needed: with box 0..1000, a view at 200..400 gives 0, and a
            // view at 1100..1300 gives -300. Any other value throws.
            if (snapPreference != -1) {
                if (snapPreference != 0) {
                    if (snapPreference != 1) {
                        throw new IllegalArgumentException(ReflectUtil.decode("",
                                (short) (FastRandomSource.getCachedValue() ^ 0xffff8401),
                                (short) (FastRandomSource.getCachedValue() ^ 0xfffffd75)));
                    }
                    dt = boxEnd - viewEnd;
                } else {
                    dt = boxStart - viewStart;
                    if (dt <= 0) {
                        dt = boxEnd - viewEnd;
                        if (dt >= 0) {
                            dt = 0;
                        }
                    }
                }
            } else {
                dt = boxStart - viewStart;
            }
            result = dt;
            break;
        }

        case 23: {
            View child = (View) args[0];
            int snapPreference = (Integer) args[1];
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            int dx;
            if (layoutManager != null && layoutManager.canScrollHorizontally()) {
                // Margins are added to the decorated bounds, so the view together with its margins
                // is fitted between the paddings.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = layoutManager.getDecoratedLeft(child) - params.leftMargin;
                int right = layoutManager.getDecoratedRight(child) + params.rightMargin;
                int start = layoutManager.getPaddingLeft();
                int end = layoutManager.getWidth() - layoutManager.getPaddingRight();
                dx = (Integer) dispatch(43440, left, right, start, end, snapPreference);
            } else {
                // With no layout manager, or one that does not scroll on this axis, the offset is
                // 0.
                dx = 0;
            }
            result = dx;
            break;
        }

        case 24: {
            View child = (View) args[0];
            int snapPreference = (Integer) args[1];
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            int dy;
            if (layoutManager != null && layoutManager.canScrollVertically()) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = layoutManager.getDecoratedTop(child) - params.topMargin;
                int bottom = layoutManager.getDecoratedBottom(child) + params.bottomMargin;
                int start = layoutManager.getPaddingTop();
                int end = layoutManager.getHeight() - layoutManager.getPaddingBottom();
                dy = (Integer) dispatch(143046, top, bottom, start, end, snapPreference);
            } else {
                dy = 0;
            }
            result = dy;
            break;
        }

        case 25: {
            DisplayMetrics metrics = (DisplayMetrics) args[0];
            // Milliseconds per pixel: densityDpi 160 gives 25 / 160 = 0.15625.
            result = 25.0F / metrics.densityDpi;
            break;
        }

        case 26: {
            double time = ((Integer) dispatch(143051, ((Integer) args[0]).intValue())).intValue();
            // The decelerating time stretches the linear time for the same distance: a linear time
            // of 100 ms gives ceil(100 / 0.3356) = 298.
            result = (int) Math.ceil(time / 0.3356);
            break;
        }

        case 27: {
            int totalDelta = (Integer) args[0];
            // The time is rounded up so a nonzero distance never gets 0 ms: 1000 px at 0.15625
            // ms/px gives 157.
            result = (int) Math.ceil(Math.abs(totalDelta) * (Float) dispatch(237541));
            break;
        }

        case 28: {
            int current = (Integer) args[0];
            // Returns the distance left after consuming the second argument. 100 and 30 give 70,
            // while 100 and 120 give 0 because the sign would flip; a current value of 0 always
            // gives 0.
            final int diff = current - ((Integer) args[1]).intValue();
            // Stop at zero once the sign changes
            result = current * diff <= 0 ? 0 : diff;
            break;
        }

        case 29: {
            PointF vector = lastScrollVector;
            int preference;
            // Horizontal counterpart of the vertical preference case, reading the x component
            // instead.
            if (vector != null && vector.x != 0.0F) {
                preference = vector.x > 0.0F ? 1 : -1;
            } else {
                preference = 0;
            }
            result = preference;
            break;
        }

        default:
            return null;
        }
        return result;
    }

    @Override
    public void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        handle(56200, dx, dy, state, action);
    }

    @Override
    public void onStart() {
        handle(217103);
    }

    @Override
    public void onStop() {
        handle(163470);
    }

    @Override
    public void onTargetFound(View view, RecyclerView.State state,
                     RecyclerView.SmoothScroller.Action action) {
        handle(122607, view, state, action);
    }

    /**
     * Public route into handle using the same action coding; the cases use it for their own helper
     * calls.
     */
    public Object dispatch(int action, Object... args) {
        return this.handle(action, args);
    }

    public final DisplayMetrics displayMetrics;
    /**
     * Unit direction of the current interim scroll. It is null before the first aim and after a
     * reset, and it drives both snap preferences.
     */
    public PointF lastScrollVector;
    public final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Guards scrollSpeed, which is only valid once this flag is set.
     */
    public boolean hasComputedSpeed = false;
    public float scrollSpeed;
    /**
     * Interim distance still to travel on each axis, counted down per step and cleared on reset.
     */
    public int scrollDx = 0;
    public int scrollDy = 0;

    /**
     * The display metrics are captured once here, and the speed later derived from them is cached.
     */
    public CenteringSmoothScroller(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

}
