/*
 * Holds a single Provider built by wrapping a new RemoteFlag through ValueWrappers. get() and the
 * instance cases return the stored provider's value, and the static case casts the INSTANCE
 * dispatch result to Checkable and calls check().
 */
package unnamed;

import app.loader.FastRandomSource;

public final class BiProvider implements Provider {
    public final Provider<Checkable> provider;
    public BiProvider() {
        RemoteFlag remoteFlag = new RemoteFlag();
        Provider provider = ValueWrappers.wrapValue(remoteFlag);

        // Only the result of ensureWrapped, applied to the wrapValue result, is kept in the final
        // field.
        Provider provider2 = ValueWrappers.ensureWrapped(provider);
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        return dispatchInstance(132798);
    }

    /**
     * Built during class initialization, so one RemoteFlag exists per class load.
     */
    public static final BiProvider INSTANCE = new BiProvider();

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4:
                return ((Checkable) INSTANCE.dispatch(130255)).check();
        }
        return null;
    }

    private Object dispatchInstance(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.provider.get();
            case 2544:
                return (Checkable) dispatch(211983);
        }
        return null;
    }

    @Override
    public Object dispatch(int id,Object... args) {
        return dispatchInstance(id, args);
    }
}
