/*
 * Shares one CachedProvider instance whose get call runs through an opcode switch. The remainder
 * of the opcode against a seed-derived divisor picks one of three outcomes: the wrapped
 * BooleanFlags provider's value, a further dispatch, or null.
 */
package unnamed;

import loader.KeyProvider;

public final class CachedProvider implements Provider {

    public static final CachedProvider instance = new CachedProvider();
    /**
     * Wraps a new BooleanFlags in a value provider once per instance; case 1 reads it on each get.
     */
    public final Provider<TaskGate> provider = ValueWrappers.ensureWrapped(ValueWrappers.wrapValue(new BooleanFlags()));

    private Object dispatchGet(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1:
                return this.provider.get();
            case 2544:
                return (TaskGate) dispatch(99607);
            default:
                return null;
        }
    }

    @Override
    public final Object get() {
        return dispatchGet(211972);
    }

    public static Object getProvided(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 4:
                // A static entry point that takes a TaskGate from the shared instance's dispatch
                // and returns that gate's own get result.
                TaskGate p = (TaskGate) instance.dispatch(229861);
                return p.get();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchGet(opcode, args);
    }
}
