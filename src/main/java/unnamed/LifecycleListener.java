/*
 * Lifecycle observer told of each owner state change, plus a general opcode dispatch entry point.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleListener extends LifecycleObserver {

  void onStateChanged(LifecycleOwner owner, Lifecycle.Event event);

  Object dispatch(
      int opcode,
      Object... args);
}
