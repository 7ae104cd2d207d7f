/*
 * Declares nested-scroll callbacks that take an extra int type argument on top of
 * NestedScrollParent, and declares the opcode-based invoke again so every implementer has the same
 * entry point.
 */
package unnamed;

import android.view.View;

public interface NestedScrollParentCallbacks extends NestedScrollParent {

    boolean onNestedPreFling(View directTargetChild, View target, int axes, int type);

    void onNestedScrollStart(View child, View target, int axes, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollStop(View target, int type);

    @Override
    Object invoke(int opcode, Object... args);

}
