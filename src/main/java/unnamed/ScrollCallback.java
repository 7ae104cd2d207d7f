/*
 * Nested-scroll callback that adds an onScrolled hook reporting deltas, unconsumed amounts, type
 * and a consumed array.
 */
package unnamed;

import android.view.View;

public interface ScrollCallback extends NestedScrollParentCallbacks {
   void onScrolled(View view, int dx, int dy, int unconsumedX, int unconsumedY, int type, int[] consumed);

   @Override
   Object dispatchCall(int op, Object... args);
}
