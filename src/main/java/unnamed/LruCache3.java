package unnamed;

import app.loader.FastRandomSource;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A class that provides a simple LRU (Least Recently Used) cache.
 * The cache is based on a {@link LinkedHashMap} and evicts the least recently used
 * entries whenever the cache exceeds the maximum size.
 */
public class LruCache3<T, Y> {
    public final Map<T, Entry<Y>> cache = new LinkedHashMap<T, Entry<Y>>(100, 0.75f, true);
    public final long initialMaxSize;
    public long maxSize;
    public long size;

    public LruCache3(long size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    /**
     * Clears all entries from the cache, resetting its size to zero.
     */
    public void clearAll() {
        dispatch(72134);
    }

    /**
     * Retrieves an item from the cache based on the key.
     *
     * @param key The key to identify the entry.
     * @return The value associated with the key, or null if not found.
     */
    public Y get(T key) {
        return (Y) dispatch(43422, key);
    }

    /**
     * Returns the size of a single entry in the cache.
     *
     * @param value The value of the entry.
     * @return The size of the entry.
     */
    public int getSize(Y value) {
        return (int) (Integer) dispatch(107274, value);
    }

    /**
     * Handles clean-up after an entry has been evicted.
     *
     * @param key   The key of the evicted entry.
     * @param value The value of the evicted entry.
     */
    public void onEntryEvicted(T key, Y value) {
        dispatch(173679, key, value);
    }

    /**
     * Adds a value to the cache, evicting older entries if the cache is full.
     *
     * @param key   The key to associate with the entry.
     * @param value The value to add to the cache.
     * @return The previous value mapped to the key, or null if no previous value exists.
     */
    public Y put(T key, Y value) {
        return (Y) dispatch(194112, key, value);
    }

    /**
     * Removes an item from the cache.
     *
     * @param key The key of the entry to remove.
     * @return The value associated with the key or null if the key is not found.
     */
    public Y remove(T key) {
        return (Y) dispatch(58751, key);
    }

    public Object dispatch(int _cmd, Object... _args) {
        return dispatchCache(_cmd, _args);
    }

    private Object dispatchCache(int _cmd, Object[] _args) {
        switch (_cmd % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                {
                    dispatch(86846, maxSize);
                    return null;
                }
            case 4:
                Object obj = _args[0];
                {
                    synchronized (this) {
                        Entry<Y> entry = cache.get(obj);
                        return entry != null ? entry.value : null;
                    }
                }
            case 5:
                {
                    synchronized (this) {
                        return maxSize;
                    }
                }
            case 6:
                Object obj2 = _args[0];
                {
                    return 1;
                }
            case 7:
                T t = (T) _args[0];
                Y y = (Y) _args[1];
                {
                    return null;
                }
            case 8:
                T t2 = (T) _args[0];
                Y y2 = (Y) _args[1];
                {
                    synchronized (this) {
                        int size = getSize(y2);
                        if (size >= maxSize) {
                            onEntryEvicted(t2, y2);
                            return null;
                        }
                        if (y2 != null) {
                            this.size += size;
                        }

                        Entry<Y> entry = cache.put(t2, y2 == null ? null : new Entry<>(y2, size));
                        if (entry != null) {
                            this.size -= entry.entrySize;
                            if (!entry.value.equals(y2)) {
                                onEntryEvicted(t2, entry.value);
                            }
                        }

                        dispatch(112379);
                        return entry != null ? entry.value : null;
                    }
                }
            case 9:
                Object obj3 = _args[0];
                {
                    synchronized (this) {
                        Entry<Y> entry = cache.remove(obj3);
                        if (entry == null) {
                            return null;
                        }
                        size -= entry.entrySize;
                        return entry.value;
                    }
                }
            case 10:
                long j = (long) (Long) _args[0];
                {
                    synchronized (this) {
                        while (size > j) {
                            Iterator<Map.Entry<T, Entry<Y>>> iterator = cache.entrySet().iterator();
                            Map.Entry<T, Entry<Y>> next = iterator.next();
                            Entry<Y> value = next.getValue();
                            size -= value.entrySize;
                            T key = next.getKey();
                            iterator.remove();
                            onEntryEvicted(key, value.value);
                        }
                        return null;
                    }
                }
            case 622:
                {
                    dispatch(10, 0L);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Represents an entry in the cache, holding a value and its size.
     */
    public static final class Entry<Y> {
        public final Y value;
        public final int entrySize;

        public Entry(Y value, int entrySize) {
            this.value = value;
            this.entrySize = entrySize;
        }
    }
}
