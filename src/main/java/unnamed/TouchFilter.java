/*
 * Decides whether a touch event is consumed, with numbered dispatch.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchFilter {
    boolean consumesTouch(MotionEvent event);
    Object dispatch(int methodId, Object... args);
}
