/*
 * Supplies a FeatureGate through one shared INSTANCE, whose provider wraps a RemoteFlags2 by way
 * of ValueWrappers. get goes through a coded switch to that provider. evaluateFlags runs several
 * boolean checks on the gate, and each of its cases fetches the gate again through
 * INSTANCE.dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class FeatureProviderHolder implements Provider {
    public final Provider<FeatureGate> provider;

    public FeatureProviderHolder() {
        // wrapValue makes a Provider from the RemoteFlags2 object, and the result goes through
        // ensureWrapped before it is stored for later get calls.
        Provider delegate = ValueWrappers.wrapValue(new RemoteFlags2());
        provider = ValueWrappers.ensureWrapped(delegate);
    }

    private Object resolveProvider(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return provider.get();
            case 2544:
                return (FeatureGate) dispatch(199213);
            default:
                return null;
        }
    }

    public static Object evaluateFlags(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4:
                // These cases use INSTANCE; static fields are set during class initialization,
                // which finishes before any outside call to this method.
                return ((FeatureGate) INSTANCE.dispatch(173673)).isEnabled();
            case 5:
                // The Boolean result is unboxed, so a null result would throw
                // NullPointerException.
                return ((Boolean) ((FeatureGate) INSTANCE.dispatch(227307)).dispatch(204319)).booleanValue();
            case 6:
                return ((FeatureGate) INSTANCE.dispatch(232415)).isActive();
            case 7:
                return ((FeatureGate) INSTANCE.dispatch(242631)).isSupported();
            default:
                return null;
        }
    }

    public static final FeatureProviderHolder INSTANCE = new FeatureProviderHolder();

    @Override
    public final Object get() {
        return resolveProvider(186432);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return resolveProvider(i, args);
    }
}
