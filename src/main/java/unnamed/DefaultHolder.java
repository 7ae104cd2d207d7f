package unnamed;

import app.loader.FastRandomSource;

/**
 * Holds the {@link ModuleFactory} in use, initially the default implementation.
 */
public final class DefaultHolder {

    public static final ModuleFactory defaultImpl = new ModuleFactoryImpl(null);
    public static volatile ModuleFactory impl = defaultImpl;

    /**
     * Returns the current implementation.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                return impl;
            default:
                return null;
        }
    }
}
