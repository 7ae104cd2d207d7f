package unnamed;

import androidx.savedstate.SavedStateRegistry;

public abstract interface SavedStateOwner extends LifecycleOwner {
    public abstract SavedStateRegistry getSavedStateRegistry();

    @Override
    public abstract Object dispatch(int id, Object... args);
}
