/*
 * Collects suppliers and turns them into a shared set on first demand. Until the cache exists,
 * added suppliers wait in a concurrent pending set; the first request for instances creates the
 * cache under the lock and drains pending into it, and from then on additions are resolved at
 * once. Each code is routed by reducing it against the seed-derived divisor.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazySetProvider<T> implements ValueSupplier2 {

    /**
     * Set to null once drained, so it is touched only while cache is still null, and case 1 checks
     * this under the lock.
     */
    public volatile Set<ValueSupplier2<T>> pending;
    public volatile Set<T> cache = null;

    public static LazySetProvider<?> ofProviders(Collection<ValueSupplier2<?>> providers) {
        return (LazySetProvider) dispatchStatic(132813, providers);
    }

    public LazySetProvider(Collection<ValueSupplier2<T>> collection) {
        pending = Collections.newSetFromMap(new ConcurrentHashMap());
        pending.addAll(collection);
    }

    public void add(ValueSupplier2<T> vs) {
        dispatch(143025, vs);
    }

    public Set<T> getInstances() {
        return (Set) dispatch(48528);
    }

    public static Object dispatchStatic(int code, Object... arguments) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 5:
                Set set = (Set) arguments[0];
                return new LazySetProvider(set);
        }
        return null;
    }

    private Object dispatch(int code, Object... arguments) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                ValueSupplier2<T> vs = (ValueSupplier2) arguments[0];
                synchronized (this) {
                    if (this.cache == null) {
                        this.pending.add(vs);
                    } else {
                        // The supplier is called right away, and because sets handed out earlier
                        // are unmodifiable views of cache, they show the new value too.
                        this.cache.add(vs.get());
                    }
                }
                return null;
            case 2:
                // The volatile read lets callers skip the lock once cache exists; the second check
                // inside the lock stops a second creation.
                if (this.cache == null) {
                    synchronized (this) {
                        if (this.cache == null) {
                            this.cache = Collections.newSetFromMap(new ConcurrentHashMap());
                            // Reaches the drain step while still holding the lock, which is
                            // reentrant for this thread.
                            this.dispatch2(206877);
                        }
                    }
                }
                // Callers get a read-only view, so changes go only through add.
                return Collections.unmodifiableSet((Set) this.cache);
            case 3:
                // resolves every pending supplier into the cache
                synchronized (this) {
                    Iterator iterator = this.pending.iterator();
                    while (iterator.hasNext()) {
                        ValueSupplier2<T> pendingSupplier = (ValueSupplier2) iterator.next();
                        this.cache.add(pendingSupplier.get());
                    }
                    // Dropping the pending set releases its suppliers and marks the drain as done.
                    this.pending = null;
                }
                return null;
            case 1089:
                return this.getInstances();
        }
        return null;
    }

    @Override
    public Object get() {
        return dispatch(248827);
    }

    @Override
    public Object dispatch2(int code, Object... arguments) {
        return dispatch(code, arguments);
    }
}
