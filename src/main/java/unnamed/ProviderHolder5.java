/*
 * Holds a single shared Provider of Gate, built once from a RemoteConfigFlag, and reports whether
 * the gate is enabled. get and dispatch both lead to one private routine, whose cases either read
 * the wrapped provider or re-enter dispatch with operation 1. The static check routine fetches the
 * gate through the shared instance. It then either evaluates the gate and reports true, or returns
 * the boolean from the gate's own dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ProviderHolder5 implements Provider {
    public static final ProviderHolder5 INSTANCE = new ProviderHolder5();
    /**
     * Wrapping happens once per instance at construction, and the shared INSTANCE is created when
     * the class loads.
     */
    public final Provider<Gate> provider = ValueWrappers.ensureWrapped(ValueWrappers.wrapValue(new RemoteConfigFlag()));

    private Object getProvided(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1:
                return provider.get();
            case 2544:
                // Re-enters through dispatch with operation 1, so the case that 1 selects under
                // the divisor decides the result.
                return (Gate) dispatch(1);
            default:
                return null;
        }
    }

    public static Object checkEnabled(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 4:
                ((Gate) INSTANCE.dispatch(79175)).evaluate();
                return Boolean.TRUE;
            case 5:
                return ((Boolean) ((Gate) INSTANCE.dispatch(143025)).dispatch(222197)).booleanValue();
            default:
                return null;
        }
    }

    public static boolean isEnabled() {
        // Unboxes the check routine's result, which must be a Boolean for the cast to succeed.
        return ((Boolean) checkEnabled(53638)).booleanValue();
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return getProvided(op, args);
    }

    @Override
    public final Object get() {
        return getProvided(150676);
    }
}
