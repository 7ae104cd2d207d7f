package unnamed;

import app.loader.FastRandomSource;

import java.util.HashMap;
import java.util.Map;

/**
 * A BaseCache for KeyedEntries.
 */
public class KeyedEntryCache<K, V> extends BaseCache<K, V> {
    public HashMap<K, KeyedEntry<K, V>> entries = new HashMap<K, KeyedEntry<K, V>>();

    /**
     * @return an entry containing the value that was previously stored with the
     * given key.
     */
    @Override
    public KeyedEntry<K, V> findEntry(K key) {
        return (KeyedEntry<K, V>) runCacheOp(150689, key);
    }

    public boolean contains(K key) {
        return (Boolean) runCacheOp(74076, key);
    }

    /**
     * Saves a value to the cache unless the key already has an entry.
     *
     * @return the value already stored with this key, or null if the key was absent.
     */
    @Override
    public V put(K key, V value) {
        return (V) runCacheOp(127707, key, value);
    }

    /**
     * Attempts to remove the value with the provided key from the cache
     *
     * @return the attempted removed value
     */
    @Override
    public V remove(K key) {
        return (V) runCacheOp(8, key);
    }

    /**
     * @return the entry linked before the entry for the given key, or null if the key is absent.
     */
    public Map.Entry<K, V> getEntry(K key) {
        return (Map.Entry<K, V>) runCacheOp(10227, key);
    }

    private Object runCacheOp(int opcode, Object... args) {
        K k;
        KeyedEntry<K, V> keyedEntry;
        Object result;
        K key;
        V value;
        int op = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 3: {
                k = (K) args[0];
                result = (KeyedEntry<K, V>) entries.get(k);
            }
            break;
            case 7: {
                key = (K) args[0];
                value = (V) args[1];
                keyedEntry = findEntry(key);
                if (keyedEntry != null) {
                    result = keyedEntry.value;
                } else {
                    entries.put(key, createEntry(key, value));
                    result = null;
                }
            }
            break;
            case 8: {
                K key1 = (K) args[0];
                result = super.remove(key1);
                entries.remove(key1);
            }
            break;
            case 10:
                k = (K) args[0];
                result = entries.containsKey(k);
                break;
            case 11:
                k = (K) args[0];
                result = contains(k) ? entries.get(k).previous : null;
                break;
            default:
                return super.dispatch(op, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return runCacheOp(opcode, args);
    }
}
