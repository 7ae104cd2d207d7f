package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleListener extends LifecycleObserver {

  void onStateChanged(LifecycleOwner owner, Lifecycle.Event event);

  Object dispatch(
      int opcode,
      Object... args);
}
