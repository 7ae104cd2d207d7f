/*
 * Lets ArrayMapBase's generic collection logic work on one ArrayMapCollections. Each overridden
 * hook passes a fixed number to dispatch, and its cases forward to the wrapped map's clear, put,
 * removeAt, setValueAt, count and backing table. Numbers that match no case go to ArrayMapBase's
 * invokeDispatch. The view stores no entries of its own, so changes made through it land in the
 * wrapped map, and changes to the map show up through it.
 */
package unnamed;

import java.util.Map;

import app.integrity.Entropy;

public class MapCollectionsView extends ArrayMapBase {

    /**
     * Final, so a view stays bound to the map that created it.
     */
    public final ArrayMapCollections collections;

    public MapCollectionsView(ArrayMapCollections collections) {
        super();
        this.collections = collections;
    }

    private Object dispatch(int callType, Object... args) {
        int index = callType % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 1:
                // clearAll
                this.collections.clear();
                return null;
            case 2:
                // getEntryAt
                return this.collections.table[(((int) args[0]) << 1) + ((int) args[1])];
            case 3:
                // getMap
                return this.collections;
            case 4:
                // size
                return this.collections.count;
            case 5:
                // indexOfKey
                return this.collections.indexOfValue(args[0]);
            case 6:
                // indexOfValue
                return this.collections.indexOfKey(args[0]);
            case 7:
                // putEntry
                Object key = args[0];
                Object value = args[1];
                // put replaces the value for a key already present, so the size only grows for new
                // keys.
                this.collections.put(key, value);
                return null;
            case 8:
                // removeAt
                this.collections.removeAt(((int) args[0]));
                return null;
            case 9:
                // setValueAt
                return this.collections.setValueAt(((int) args[0]), args[1]);
            default:
                return super.invokeDispatch(index, args);
        }
    }

    @Override
    public int indexOfValue(Object obj) {
        return (int) this.dispatch(157523, obj);
    }

    @Override
    public void removeAt(int index) {
        this.dispatch(223353, index);
    }

    @Override
    public Object setValueAt(int index, Object value) {
        return this.dispatch(86996, index, value);
    }

    @Override
    public void clearAll() {
        this.dispatch(136359);
    }

    @Override
    public Object getEntryAt(int index, int offset) {
        return this.dispatch(82287, index, offset);
    }

    @Override
    public Map getMap() {
        return (Map) this.dispatch(141063);
    }

    @Override
    public int size() {
        return (int) this.dispatch(166925);
    }

    @Override
    public int indexOfKey(Object obj) {
        return (int) this.dispatch(202191, obj);
    }

    @Override
    public void putEntry(Object k, Object v) {
        this.dispatch(230405, k, v);
    }

    @Override
    public Object invokeDispatch(int callType, Object... args) {
        return this.dispatch(callType, args);
    }
}
