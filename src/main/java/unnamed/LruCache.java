/*
 * Size-bounded cache over an access-ordered LinkedHashMap, where iteration runs from least to most
 * recently used entry. A put adds the item's size to currentSize and then calls evictIfNeeded.
 * Trimming removes entries from the front until the total fits the limit and calls onItemEvicted
 * for each one it drops. Map work runs inside synchronized blocks on the cache, and every
 * operation passes through the private dispatch, which picks a branch by index modulo a runtime
 * value.
 */
package unnamed;

import app.integrity.Entropy;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    /**
     * The capacity of 100 and load factor of 0.75 only tune the hash table. The true flag selects
     * access order, which the trim loop relies on to remove the least recently used entry first.
     */
    public final Map<T, Y> map = new LinkedHashMap<>(100, 0.75f, true);
    public final long initialSize;
    public long maxSize;
    /**
     * Running sum of the sizes of the stored values, updated by put, remove and trimming.
     */
    public long currentSize;

    public LruCache(long length) {
        this.initialSize = length;
        this.maxSize = length;
    }

    // Routes each call by its index modulo a runtime key.
    private Object dispatch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            default: return null;
            case 9:
                T t = (T) args[0];

                synchronized (this) {
                    var y = map.remove(t);

                    // The size is subtracted only when an entry existed, so removing a missing key
                    // leaves currentSize unchanged.
                    if (y != null) {
                        currentSize -= getSize(y);
                    }

                    return y;
                }
            case 4:
                t = (T) args[0];

                synchronized (this) {
                    var y = map.get(t);

                    return y;
                }
            case 8:
                T t1 = (T) args[0];
                Y y = (Y) args[1];

                synchronized (this) {
                    long size = getSize(y);

                    // An item at least as large as the whole limit is never stored. It is reported
                    // as evicted at once and the put returns null, and any old value for that key
                    // stays in place. With maxSize 10, an item of size 10 is rejected.
                    if (size >= maxSize) {
                        onItemEvicted(t1, y);
                        return null;
                    }

                    if (y != null) {
                        currentSize += size;
                    }

                    Y oldItem = map.put(t1, y);

                    // When a key is replaced, the old item's size is taken off the total. It is
                    // reported as evicted only if it is not equal to the new item, so putting an
                    // equal value again does not fire the callback.
                    if (oldItem != null) {
                        currentSize -= getSize(oldItem);

                        if (!oldItem.equals(y)) {
                            onItemEvicted(t1, oldItem);
                        }
                    }

                    evictIfNeeded();

                    return oldItem;
                }
            case 10:
                long l = (long) args[0];

                synchronized (this) {
                    // Each pass removes the head of the access-ordered map, which is the least
                    // recently used entry, until currentSize is at most the limit; a limit of 0
                    // empties the cache.
                    while (currentSize > l) {
                        var iterator = map.entrySet().iterator();
                        var mapEntry = iterator.next();

                        var y1 = mapEntry.getValue();
                        currentSize -= getSize(y1);

                        var key = mapEntry.getKey();
                        iterator.remove();

                        // The callback runs after the entry is removed and while the cache lock is
                        // still held.
                        onItemEvicted(key, y1);
                    }
                }

                break;
            case 3:
                trimToSize(maxSize);
                break;
            case 543:
                trimToSize(0L);
                break;
            case 6:
                t1 = (T) args[0];

                // This branch ignores its argument and gives every item a size of 1, so with it
                // maxSize counts entries.
                return 1;
            case 5:
                synchronized (this) {
                    return maxSize;
                }
            case 7:
                t = (T) args[0];
                y = (Y) args[1];

                break;
        }

        return null;
    }

    public final void evictIfNeeded() {
        dispatch(181030);
    }

    public void onItemEvicted(T key, Y item) {
        dispatch(150471, key, item);
    }

    public int getSize(Y item) {
        return (int) dispatch(145768, item);
    }

    public void clear() {
        dispatch(35808);
    }

    public void trimToSize(long size) {
        dispatch(28222, size);
    }

    public long getMaxSize() {
        return (long) dispatch(150469);
    }

    public Y get(T key) {
        return (Y) dispatch(119905, key);
    }

    public Y put(T key, Y item) {
        return (Y) dispatch(209247, key, item);
    }

    public Y remove(T key) {
        return (Y) dispatch(115208, key);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
