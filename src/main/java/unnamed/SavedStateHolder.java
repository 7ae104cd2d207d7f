package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * A {@link LifecycleHolder} that also gives access to a {@link SavedStateRegistry}.
 */
public interface SavedStateHolder extends LifecycleHolder {

    /**
     * Returns the {@link SavedStateRegistry} associated with this owner.
     *
     * @return the saved state registry providing access to persisted state
     */
    SavedStateRegistry getSavedStateRegistry();

    @Override
    Object invoke(int token, Object... args);
}
