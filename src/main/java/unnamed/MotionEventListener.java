/*
 * Callback contract for lifecycle hooks, touch events and an integer-keyed dispatch call.
 */
package unnamed;

import android.view.MotionEvent;

public interface MotionEventListener {
   void onStart();

   void onResume2();

   void onPause();

   void onStop();

   void onTouchEvent(MotionEvent p);

   Object dispatch(int p, Object... p2);
}
