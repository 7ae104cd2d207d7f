/*
 * Pairs a SavedStateOwner with its own SavedStateRegistry and drives restoring and saving of that
 * owner's state. performRestore must run while the owner's lifecycle is still INITIALIZED; it adds
 * a Recreator observer and then hands the bundle to the registry. performSave writes the
 * registry's state into an outgoing bundle. invoke exposes the registry, and dispatchStatic
 * creates a controller for a given owner.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

import app.loader.FastRandomSource;
import app.loader.ApkSignatures;

public final class SavedStateController {

    public final SavedStateRegistry registry;

    public final SavedStateOwner owner;

    public SavedStateController(SavedStateOwner savedStateOwner) {
        this.owner = savedStateOwner;
        this.registry = new SavedStateRegistry();
    }

    public void performRestore(Bundle bundle) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Restoring after the lifecycle has moved past INITIALIZED throws IllegalStateException
        // with a decoded message.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException(ApkSignatures.decodeString("",
                    (short) (FastRandomSource.getSeed() ^ 0xffffc132)));
        } else {
            // The Recreator is attached to the lifecycle before the registry restores from the
            // bundle.
            lifecycle.addObserver(new Recreator(this.owner));
            this.registry.performRestore(lifecycle, bundle);
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 5:
                SavedStateOwner savedStateOwner = (SavedStateOwner) args[0];
                return new SavedStateController(savedStateOwner);
            default:
                return null;
        }
    }

    /**
     * Writes everything the registry holds into outBundle, which the caller owns.
     */
    public void performSave(Bundle outBundle) {
        this.registry.performSave(outBundle);
    }

    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.registry;

            default:
                return null;
        }
    }

    /**
     * Public entry point for the instance dispatcher; the handled case returns the registry.
     */
    public Object invoke(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }



}
