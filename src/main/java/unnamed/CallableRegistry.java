/*
 * Keeps a mutable map from names to factories that produce Scope2 objects. register passes the
 * pair to the private dispatcher, and its case 1 stores it, replacing any earlier factory under
 * the same name.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CallableRegistry {
    /**
     * name to factory map
     */
    public final Map<String, Callable<? extends Scope2>> callables;

    public CallableRegistry() {
        // A plain HashMap holds one factory per name and accepts a null name; it is not
        // synchronized, so concurrent registration needs outside locking.
        callables = new HashMap<>();
    }

    public final void register(String name, Callable<? extends Scope2> factory) {
      dispatchRegister(196659, name, factory);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchRegister(opcode, args);
    }

    private Object dispatchRegister(int opcode, Object... args) {
        // The divisor depends on FastRandomSource.key(), so which case an opcode reaches is
        // settled at run time; every other remainder returns null and changes nothing.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 1:
                final String name = (String)args[0];
                final Callable<? extends Scope2> factory = (Callable<? extends Scope2>)args[1];
                callables.put(name, factory);
                return null;
            default:
                return null;
        }
    }
}
