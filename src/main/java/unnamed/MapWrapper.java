/*
 * Map built on AbstractArrayMap, whose collection views come from a lazily created MapAdapter.
 * entrySet, keySet and values all go through getCollection, which builds the adapter once and
 * caches it in collectionView. putAll requests room for the combined size before inserting, and
 * retainAll delegates to a static helper. Every public method funnels into one private switch
 * keyed by the opcode's remainder against a divisor mixed from FastRandomSource.nextInt();
 * unmatched remainders go to the superclass's dispatch2.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class MapWrapper<K, V> extends AbstractArrayMap<K, V> implements Map<K, V> {

    public MapWrapper() {
    }

    public MapWrapper(int capacity) {
        super(capacity);
    }

    public MapWrapper(AbstractArrayMap map) {
        super(map);
    }

    private Object dispatch(int modular, Object... parameters) {
        Object result = null;
        final int op = modular % (0xdfb3eda4 ^ FastRandomSource.nextInt());
        switch (op) {
            // putAll()
            case 2029: {
                // unpack
                Map<? extends K, ? extends V> map = (Map<? extends K, ? extends V>) parameters[0];
                // The combined size is sent through dispatch2 before inserting, e.g. 4 current
                // plus 6 incoming requests 10; keys already present are overwritten by put, so the
                // final size can be smaller.
                this.dispatch2(38312, this.size + map.size());
                for (Entry<? extends K, ? extends V> e : map.entrySet()) {
                    this.put(e.getKey(), e.getValue());
                }
                break;
            }
            // entrySet()
            case 991: {
                result = this.getCollection().getEntrySet();
                break;
            }
            // keySet()
            case 1573: {
                result = this.getCollection().getKeySet();
                break;
            }
            // getCollection()
            case 12: {
                // Created on first use and then reused, so all three views share one adapter bound
                // to this map.
                if (this.collectionView == null) {
                    this.collectionView = new MapAdapter(this);
                }
                result = this.collectionView;
                break;
            }
            // values()
            case 2468: {
                result = this.getCollection().getValues();
                break;
            }
            // retainAll()
            case 13: {
                Collection<?> collection = (Collection<?>) parameters[0];
                // retainAll casts this result to Boolean.
                result = AbstractMapCollection.retainAllHelper(this, collection);
                break;
            }
            default: {
                result = super.dispatch2(op, parameters);
            }
        }
        return result;
    }

    /**
     * Null until getCollection first runs, then holds the adapter reused by every view.
     */
    public AbstractMapCollection<K, V> collectionView;

    @Override
    public Set<Entry<K, V>> entrySet() {
        return (Set<Entry<K, V>>) dispatch(207865);
    }

    @Override
    public Set<K> keySet() {
        return (Set<K>) dispatch(223771);
    }

    @Override
    public Collection<V> values() {
        return (Collection<V>) dispatch(89304);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        this.dispatch(254875, map);
    }

    public final AbstractMapCollection<K, V> getCollection() {
        return (AbstractMapCollection<K, V>) dispatch(196670);
    }

    public boolean retainAll(Collection<?> c1) {
        return (Boolean) this.dispatch(112389, c1);
    }

    @Override
    public Object dispatch2(int modular, Object... parameters) {
        return this.dispatch(modular, parameters);
    }
}
