/*
 * Wraps a supplier so its value is computed at most once. get checks a sentinel and, on first use,
 * locks, asks the delegate, stores the value and drops the delegate. wrap avoids wrapping an
 * existing SingletonProvider again. reconcile rejects a second, different value for an instance
 * that is already set.
 */
package unnamed;

import app.integrity.AppEnvironment;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.Utils;

/**
 * Supplier2 that computes its delegate's value once and caches it.
 */
public final class SingletonProvider<T> implements Supplier2<T> {

    /**
     * Marks an unset instance. Comparing against this object instead of null lets a delegate
     * return null and still have that null cached.
     */
    public static final Object uninitializedSentinel = new Object();

    public volatile Supplier2<T> delegate;

    public volatile Object instance;

    public SingletonProvider(Supplier2<T> delegate) {
        this.instance = uninitializedSentinel;
        this.delegate = delegate;
    }

    // Routes a static call to its body by operation code.
    public static Object routeStatic(int code, Object... args) {
        Object result;
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 3: {
                Supplier2 supplier = (Supplier2) args[0];
                result = supplier;
                Preconditions3.requireValue(result);
                // An existing SingletonProvider is returned as is, so wrapping twice never adds a
                // second caching layer.
                if (result instanceof SingletonProvider) {
                    break;
                }
                result = new SingletonProvider<>(supplier);
                break;
            }
            case 4: {
                Object earlierInstance = args[0];
                result = args[1];
                // Example: if earlier is the sentinel, any later value is accepted. If earlier is
                // A and later is A, it is accepted. If earlier is A and later is B, it throws
                // IllegalStateException naming both values.
                if (earlierInstance != uninitializedSentinel && earlierInstance != result) {
                    throw new IllegalStateException(Utils.decode("",
                            (short) (SeedSource.seed() ^ 0xffffe054)) + earlierInstance + AppEnvironment.decode("", (short) (SeedStore.seed() ^ 0x1c6a)) + result
                            + SignatureUtil.decode("",
                            (short) (PcgRandom.seed() ^ 0x43c7), (short) (PcgRandom.seed() ^ 0x654f)));
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 948: {
                Object current = this.instance;
                Object sentinel = uninitializedSentinel;
                if (current == sentinel) {
                    synchronized (this) {
                        // Second read under the lock, because another thread may have filled the
                        // instance after the first check, and recomputing would call the delegate
                        // twice.
                        current = this.instance;
                        if (current == sentinel) {
                            current = delegate.get();
                            this.instance = reconcile(this.instance, current);
                            // Clearing the delegate after the fill lets it be collected; it is
                            // read only while the instance is still the sentinel.
                            delegate = null;
                        }
                    }
                }
                return current;
            }
            default:
                return null;
        }
    }

    @Override
    public T get() {
        return (T) route(217240);
    }

    public static <P extends Supplier2<T>, T> Supplier2<T> wrap(P p0) {
        return (Supplier2) routeStatic(131659, p0);
    }

    public static Object reconcile(Object earlierInstance, Object laterInstance) {
        return (Object) routeStatic(162223, earlierInstance, laterInstance);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
