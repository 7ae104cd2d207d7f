/*
 * Mutable Map.Entry whose getters and setter all route through one private opcode switch: the key
 * is fixed at construction, while the value can be replaced in place.
 */
package unnamed;

import java.util.Map;

import app.integrity.Entropy;

public class KeyValueEntry<K, V> implements Map.Entry<K, V> {

    public final K key;
    public V value;

    public KeyValueEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return (K) dispatch(41056);
    }

    @Override
    public V getValue() {
        return (V) dispatch(34122);
    }

    @Override
    public V setValue(V value) {
        return (V) dispatch(46769, value);
    }

    private Object dispatch(int opcode, Object... args) {
        int _lh = Entropy.lazyHash();
        switch (opcode % (0x5eca1f1a ^ _lh)) {
            // Stores the new value and returns the one it replaced, as Map.Entry.setValue
            // requires; an unmatched remainder yields null from any of the three accessors.
            case 2100: {
                Object v = this.value;
                this.value = (V) args[0];
                return v;
            }
            case 1208: {
                return value;
            }
            case 1089: {
                return key;
            }
        }
        return null;
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
