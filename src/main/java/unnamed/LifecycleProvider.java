/*
 * Declares a Lifecycle getter plus a generic id-and-arguments dispatch entry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleProvider {
    Lifecycle getLifecycle();
    Object dispatch(int methodId, Object... args);
}
