/*
 * Callbacks for nested scrolling, each taking a type argument along with the views, deltas or
 * axes, plus the id-based dispatch inherited from NestedScrollBase.
 */
package unnamed;

import android.view.View;

public interface NestedScrollHandler extends NestedScrollBase {
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
    void onNestedScrollAccepted(View child, View target, int axes, int type);
    boolean onStartNestedScroll(View child, View target, int axes, int type);
    void onStopNestedScroll(View target, int type);
    @Override
    Object dispatch(int routeId, Object... args);
}
