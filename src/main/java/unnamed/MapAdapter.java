/*
 * Bridges AbstractMapCollection to a MapWrapper: each branch reads or changes the owner map's
 * size, index lookups, entries or flat key/value array. Calls arrive through dispatch2, putEntry,
 * setValue and getMap, which all route into one private switch. Opcodes whose remainder matches no
 * case fall through to the superclass's dispatch2.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Map;

public class MapAdapter extends AbstractMapCollection {
    /**
     * The map whose storage the branches here read or write; set once in the constructor.
     */
    public final MapWrapper owner;

    public MapAdapter(MapWrapper map) {
        super();
        this.owner = map;
    }

    private Object dispatch(int modular, Object... parameters) {
        Object result = null;
        final int op = modular % (0xdfb3eda4 ^ FastRandomSource.nextInt());
        switch (op) {
            // the backing map
            case 3: {
                result = this.owner;
                break;
            }
            // size
            case 4: {
                result = this.owner.size;
                break;
            }
            // index of a key
            case 5: {
                // unpack
                Object key = (Object) parameters[0];

                // Index lookups are delegated to the owner's own dispatch2 and unboxed, so the
                // result is whatever int index the owner reports.
                result = ((Integer)owner.dispatch2(15328, key)).intValue();
                break;
            }
            // index of a value
            case 6: {
                // unpack
                Object value = (Object) parameters[0];

                result = ((Integer)owner.dispatch2(22992, value)).intValue();
                break;
            }
            // put(Object key, Object value)
            case 7: {
                // unpack
                Object key = (Object) parameters[0];
                Object value = (Object) parameters[1];

                owner.put(key, value);
                break;
            }
            // remove the entry at an index
            case 8: {
                int index = (Integer) parameters[0];

                this.owner.removeAt(index);
                break;
            }
            // set the value at an index
            case 9: {
                // unpack
                int index = (Integer) parameters[0];
                Object value = (Object) parameters[1];

                result = owner.setValueAt(index, value);
                break;
            }
            // clear()
            case 1: {
                this.owner.clear();
                break;
            }
            // key (0) or value (1) of the entry at an index
            case 2: {
                // unpack
                int key = (Integer) parameters[0];
                int value = (Integer) parameters[1];

                // The arithmetic reads keyValues as interleaved pairs, with the second argument
                // choosing key (0) or value (1); e.g. index 3 with selector 1 reads slot 2*3+1 =
                // 7.
                result = owner.keyValues[0 + key + key + value];
                break;
            }
            default: {
                // Unmatched calls pass on the already reduced op, not the original modular.
                result = super.dispatch2(op, parameters);
            }
        }
        return result;
    }

    @Override
    public Object dispatch2(int i, Object... parameters) {
        return this.dispatch(i, parameters);
    }

    @Override
    public void putEntry(Object key, Object value) {
        // putEntry, setValue and getMap each forward a fixed opcode; which branch it reaches
        // depends on the divisor at call time.
        this.dispatch(222205, key, value);
    }

    @Override
    public Object setValue(int i, Object value) {
        return this.dispatch(234977, i, value);
    }

    @Override
    public Map getMap() {
        return (Map) this.dispatch(12773);
    }
}
