/*
 * Caches lists of classes, keyed by an ordered pair of classes held in a TypeTuple. A lookup
 * borrows one spare TypeTuple from cachedPair instead of allocating a key per call. A store always
 * inserts a fresh tuple, so the borrowed key never ends up inside the map. Every read and write of
 * classListCache is synchronized on the map itself.
 */
package unnamed;

import app.integrity.Entropy;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassPairCache {

    public final AtomicReference<TypeTuple> cachedPair = new AtomicReference<>();
    public final ArrayMapCollections<TypeTuple, List<Class<?>>> classListCache = new ArrayMapCollections<>();

    private Object dispatchInternal(int methodId, Object... args) {
        switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                Class<?> cls1 = (Class<?>) args[0];
                Class<?> cls2 = (Class<?>) args[1];
                List<Class<?>> result = null;
                // getAndSet(null) claims the spare key, so a concurrent lookup cannot mutate it at
                // the same time. That other caller sees null and allocates its own tuple.
                TypeTuple pair = cachedPair.getAndSet(null);
                if (pair == null) {
                    pair = new TypeTuple(cls1, cls2);
                } else {
                    pair.setPair(cls1, cls2);
                }
                synchronized (classListCache) {
                    // Yields null when this pair was never stored.
                    result = classListCache.get(pair);
                }
                // The key is returned only after the map read completes. If another thread put
                // back its own tuple meanwhile, this one replaces it.
                cachedPair.set(pair);
                return result;
            }
            case 2: {
                Class<?> cls1 = (Class<?>) args[0];
                Class<?> cls2 = (Class<?>) args[1];
                List<Class<?>> types = (List<Class<?>>) args[2];
                synchronized (classListCache) {
                    // A new tuple is inserted because a key's fields must not change after
                    // insertion, or its hash would no longer match its entry.
                    classListCache.put(new TypeTuple(cls1, cls2), types);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public List<Class<?>> lookup(Class<?> cls1, Class<?> cls2) {
        return (List<Class<?>>) dispatchInternal(70531, cls1, cls2);
    }

    public void store(Class<?> cls1, Class<?> cls2, List<Class<?>> types) {
        dispatchInternal(157519, cls1, cls2, types);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }
}
