/*
 * Holds four lazy providers, and one dispatch case resolves each of them and builds an Exceptions
 * object from the results. create() and construct() are the static entry points. construct's cases
 * either wrap four providers into a new factory or build Exceptions from four resolved values, and
 * both read params by position. Instance calls route through dispatch, which reduces the operation
 * code by a seed-derived modulus, and codes that match no case yield null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class TrackerSetFactory implements ResultSource {
    /**
     * The providers are read only inside dispatch, which calls get() on all four in the same order
     * as the Exceptions constructor arguments.
     */
    public final LazyProvider<Dispatchable18> configProvider;
    public final LazyProvider<Dispatchable18> taskProvider;
    public final LazyProvider<CacheConfig> batteryProvider;
    public final LazyProvider<DatabaseMigrations> storageProvider;

    public TrackerSetFactory(LazyProvider<Dispatchable18> configProvider, LazyProvider<Dispatchable18> taskProvider, LazyProvider<CacheConfig> batteryProvider, LazyProvider<DatabaseMigrations> storageProvider) {
        this.configProvider = configProvider;
        this.taskProvider = taskProvider;
        this.batteryProvider = batteryProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public Object get() {
        return dispatch(85371);
    }

    private Object dispatch(int operation, Object... params) {
        int __flag = operation % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (__flag) {
            case 1:
                // Values are resolved in field order: config, task, battery, storage. The first
                // two are cast here and the last two only inside construct, so a provider
                // returning the wrong type surfaces there as a ClassCastException.
                return (Exceptions) construct(183892,
                    (Dispatchable18) configProvider.get(),
                    (Dispatchable18) taskProvider.get(),
                    batteryProvider.get(),
                    storageProvider.get()
                );
            case 1089:
                // Re-enters invoke with another code, so the result depends on which case that
                // code reaches, and it is cast to Exceptions.
                return (Exceptions) invoke(25541);
        }
        return null;
    }

    public static TrackerSetFactory create(LazyProvider<Dispatchable18> configProvider, LazyProvider<Dispatchable18> taskProvider, LazyProvider<CacheConfig> batteryProvider, LazyProvider<DatabaseMigrations> storageProvider) {
        // A code that reaches no case in construct yields null, and casting null succeeds, so this
        // can return a null factory.
        return (TrackerSetFactory) construct(79177, configProvider, taskProvider, batteryProvider, storageProvider);
    }

    /**
     * Both cases need params to hold four entries in constructor order. Fewer entries throw
     * ArrayIndexOutOfBoundsException when a matching case reads them, and a code with no case
     * returns null.
     */
    public static Object construct(int operation, Object... params) {
        int __flag = operation % (0xdfb3eda4 ^
                FastRandomSource.getSeed());
        switch (__flag) {
            case 3: {
                LazyProvider<Dispatchable18> configProvider =
                        (LazyProvider<Dispatchable18>) params[0];
                LazyProvider<Dispatchable18> taskProvider =
                        (LazyProvider<Dispatchable18>) params[1];
                LazyProvider<CacheConfig> batteryProvider =
                        (LazyProvider<CacheConfig>) params[2];
                LazyProvider<DatabaseMigrations> storageProvider =
                        (LazyProvider<DatabaseMigrations>) params[3];

                return new TrackerSetFactory(configProvider, taskProvider, batteryProvider, storageProvider);
            }
            case 4: {
                Dispatchable18 config = (Dispatchable18) params[0];
                Dispatchable18 task = (Dispatchable18) params[1];
                // battery and storage arrive untyped and are cast only at the constructor call.
                Object battery = params[2];
                Object storage = params[3];
                return new Exceptions(
                        config,
                        task,
                        (CacheConfig) battery,
                        (DatabaseMigrations) storage
                );
            }
        }
        return null;
    }

    @Override
    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }
}
