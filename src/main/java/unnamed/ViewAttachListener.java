/*
 * Callback for a view being attached to or detached from a window, plus a seed-based dispatch
 * entry point.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener {

  void onViewAttachedToWindow(View view);

  void onViewDetachedFromWindow(View view);

  Object dispatch(int seed, Object... args);
}
