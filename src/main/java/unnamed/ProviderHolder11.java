/*
 * Singleton provider that wraps a RemoteBooleanFlag2 through ValueWrappers and returns its
 * Expandable value. A static helper reads isExpandable from that value. Every lookup goes through
 * a switch keyed by the task code modulo a runtime seed.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ProviderHolder11 implements Provider {

    public static final ProviderHolder11 INSTANCE = new ProviderHolder11();
    public final Provider<Expandable> provider;

    /**
     * The wrapped provider is built in the constructor, so INSTANCE keeps a single wrapped
     * provider for its lifetime.
     */
    public ProviderHolder11() {
        Provider dd = ValueWrappers.wrapValue(new RemoteBooleanFlag2());
        provider = ValueWrappers.ensureWrapped(dd);
    }

    @Override
    public Object dispatch(int task, Object... args) {
        return resolve(task, args);
    }

    private Object resolve(int task, Object... args) {
        switch (task % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return (Expandable) provider.get();
            // Re-enters dispatch with another code rather than reading the provider directly.
            case 2544:
                Expandable wrapped = (Expandable) dispatch(20433);
                return wrapped;
            default:
        }
        return null;
    }

    @Override
    public final Object get() {
        return resolve(130244);
    }

    public static Object current(int task, Object... params) {
        switch (task % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // isExpandable is called on the dispatched result without a null check, so a null
            // result throws NullPointerException.
            case 4:
                Expandable currentKey = (Expandable) INSTANCE.dispatch(68959);
                return currentKey.isExpandable();
        }
        return null;
    }
}
