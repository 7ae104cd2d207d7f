/*
 * Combines a lifecycle owner with access to the back-press dispatcher and a generic dispatch entry
 * point.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressedHost extends LifecycleOwner {
  OnBackPressedDispatcher getOnBackPressedDispatcher();

  @Override
  Object dispatch(int i, Object... objArr);
}
