/*
 * Extends ArrayMap with cases that expose key, value and entry views and bulk operations, all
 * reached through one private dispatcher. Each public method passes a fixed call number to
 * dispatch2, which reduces it modulo a value mixed from Entropy.lazyHash and runs the matching
 * case. Numbers that match no case go on to the parent class's invokeDispatch. The
 * MapCollectionsView is created on first use and cached, so every later caller shares one view
 * bound to this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.integrity.Entropy;
import androidx.collection.ArrayMap;

public class ArrayMapCollections<K, V> extends ArrayMap<K, V>
        implements Map<K, V> {

    /**
     * Null until the view-building case first runs; after that the same instance is returned each
     * time.
     */
    public ArrayMapBase<K, V> entrySetView;

    public ArrayMapCollections() {
        super();
    }

    private Object dispatch2(int callType, Object... args) {
        // Java's % keeps the sign of callType, so a negative number yields an index of zero or
        // below, which matches none of these cases.
        int index = callType % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 12:
                if (this.entrySetView == null) {
                    this.entrySetView = new MapCollectionsView(this);
                }
                return this.entrySetView;
            case 13:
                // args[0] = Collection c
                Collection c = (Collection) args[0];
                // Passes this map and the collection to a static ArrayMapBase helper and returns
                // its result unchanged.
                return ArrayMapBase.removeAllFromCollection(this, c);
            case 860:
                return this.getCollections().getKeySet();
            case 1417:
                return this.getCollections().getValuesView();
            case 1855:
                // args[0] = Map map
                int ourLen;
                Map map = (Map) args[0];
                // Capacity is reserved once for the current count plus the incoming size, for
                // example 3 + 5 = 8, instead of growing on each put. Duplicate keys overwrite
                // through put, so the final count can stay below the reserved size.
                ourLen = this.count;
                this.ensureCapacity(ourLen + map.size());
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    this.put((K) entry.getKey(), (V) entry.getValue());
                }
                return null;
            case 2271:
                return this.getCollections().getEntrySet();
            default:
                return super.invokeDispatch(index, args);
        }
    }

    public ArrayMapCollections(int size) {
        super(size);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return (Set<Map.Entry<K, V>>) this.dispatch2(210099);
    }

    @Override
    public Set<K> keySet() {
        return (Set<K>) this.dispatch2(95457);
    }

    public final ArrayMapBase<K, V> getCollections() {
        return (ArrayMapBase<K, V>) this.dispatch2(141072);
    }

    public boolean removeAllValues(Collection<?> collection) {
        return (boolean) this.dispatch2(162232, collection);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        this.dispatch2(220498, map);
    }

    @Override
    public Object invokeDispatch(int callType, Object... args) {
        // External call numbers go through the same reduction as the internal ones.
        return this.dispatch2(callType, args);
    }

    @Override
    public Collection<V> values() {
        return (Collection<V>) this.dispatch2(98662);
    }
}
