/*
 * Wraps a LifecycleRegistry that is created on demand and owned by this holder, and forwards state
 * changes and events to it. getLifecycle creates the registry on first access. setCurrentState and
 * handleLifecycleEvent use the field directly, so ensureRegistry or getLifecycle must run before
 * them.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import app.integrity.Entropy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleHolder implements LifecycleOwner{
    public LifecycleRegistry lifecycleRegistry = null;

    public boolean hasRegistry() {
        return lifecycleRegistry != null;
    }

    /**
     * Calling it again keeps the existing registry and its current state.
     */
    public void ensureRegistry() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
    }

    public void setCurrentState(Lifecycle.State s) {
        lifecycleRegistry.setCurrentState(s);
    }

    public void handleLifecycleEvent(Lifecycle.Event e) {
        lifecycleRegistry.handleLifecycleEvent(e);
    }


    @Override
    public Lifecycle getLifecycle() {
        ensureRegistry();
        return lifecycleRegistry;
    }

    /** 按编号分派到各方法 */
    @Override
    public Object invoke(int methodId, Object... args) {
        // Case 303 returns the lifecycle, and reduced ids 1 to 4 map to the methods above. Any
        // other id returns null.
        switch (methodId % (0x5eca1f1a ^ Entropy.getKey())) {
            case 1:
                handleLifecycleEvent((Lifecycle.Event) args[0]);
                return null;
            case 2:
                ensureRegistry();
                return null;
            case 3:
                return hasRegistry();
            case 4:
                setCurrentState((Lifecycle.State) args[0]);
                return null;
            case 303:
                return getLifecycle();
            default:
                return null;
        }
    }

}
