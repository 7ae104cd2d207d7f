/*
 * Lifecycle owner that also exposes a SavedStateRegistry and routes numbered calls through
 * dispatch.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.lifecycle.LifecycleOwner;

public abstract interface SavedStateOwner extends LifecycleOwner {
    public abstract SavedStateRegistry getSavedStateRegistry();

    @Override
    public abstract Object dispatch(int id, Object... args);
}
