/*
 * Acts as a lifecycle and saved-state owner whose state is created lazily. All calls route through
 * dispatchLifecycle, which picks a case from the code. One case creates a StateObserverRegistry
 * and a SavedStateController together. The others forward events and states to the registry,
 * report whether it exists, or return the registry or the controller's SavedStateRegistry.
 * Anything that touches either field needs the creation case to have run first.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

import app.loader.FastRandomSource;

public class SavedStateOwnerImpl implements SavedStateOwner {
    /**
     * Both fields stay null until the creation case runs, and that case sets them together.
     */
    public StateObserverRegistry lifecycleRegistry = null;
    public SavedStateController savedStateController = null;

    private Object dispatchLifecycle(int code, Object... args) {
        Object result = null;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                Lifecycle.Event event = (Lifecycle.Event) args[0];
                // Assumes the registry exists; before creation this throws NullPointerException.
                lifecycleRegistry.dispatch(99614, new Object[] { event });
                break;
            case 2:
                // Creates the registry and controller on first use
                if (lifecycleRegistry == null) {
                    lifecycleRegistry = new StateObserverRegistry(this);
                    savedStateController = (SavedStateController) SavedStateController.dispatchStatic(127705, new Object[] { this });
                }
                break;
            case 3:
                // Reports whether creation has happened, as a Boolean.
                result = lifecycleRegistry != null;
                break;
            case 6:
                Lifecycle.State state = (Lifecycle.State) args[0];
                lifecycleRegistry.dispatch(127714, new Object[] { state });
                break;
            case 699:
                // Re-enters dispatch with another code before returning the registry field.
                dispatch(194106, new Object[0]);
                result = lifecycleRegistry;
                break;
            case 1069:
                // Assumes savedStateController exists, like the event and state cases.
                result = (SavedStateRegistry) savedStateController.dispatch(94499, new Object[0]);
                break;
            default:
                // An unmatched code returns null without touching state.
                return null;
        }
        return result;
    }

    /**
     * Both delegate directly to savedStateController, so they require the creation case to have
     * run.
     */
    public void performRestore(Bundle savedState) { savedStateController.performRestore(savedState); }
    public void performSave(Bundle outBundle) { savedStateController.performSave(outBundle); }

    @Override
    public Lifecycle getLifecycle() {
        return (Lifecycle) dispatchLifecycle(176925, new Object[0]);
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return (SavedStateRegistry) dispatchLifecycle(93013, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchLifecycle(code, args);
    }
}
