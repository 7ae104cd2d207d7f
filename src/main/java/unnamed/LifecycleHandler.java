/*
 * Callback contract that receives a LifecycleSource's Lifecycle.Event together with a running flag
 * and a LifecycleCallback2, plus generic dispatch.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleHandler {
    void onStateChanged(LifecycleSource lifecycleOwner, Lifecycle.Event event, boolean running, LifecycleCallback2 lifecycleCallback);

    Object dispatch(int selector, Object... args);
}
