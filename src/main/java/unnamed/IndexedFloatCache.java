/*
 * Stores floats by key, then by name, in arrays that grow as needed and are indexed by an int.
 * invoke reduces the opcode modulo a runtime key. Opcode 1 reads (key, name, index). Opcode 2
 * writes (key, name, index, value), creating the inner map and array as needed. Any other opcode
 * returns null.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Arrays;
import java.util.HashMap;

public class IndexedFloatCache {
    /**
     * The outer map is keyed by any object and each inner map by name. Arrays grow on write and
     * are never shrunk.
     */
    public HashMap<Object, HashMap<String, float[]>> cache;
    
    public IndexedFloatCache() {
        this.cache = new HashMap<Object, HashMap<String, float[]>>();
    }
    
    // Opcode 1 reads a stored value (NaN when absent), opcode 2 stores one.
    private Object dispatchOp(final int n, final Object... array) {
        final int op = n % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        if (op != 1) {
            if (op != 2) {
                return null;
            }
            final Object key = array[0];
            final String name = (String)array[1];
            final int index = (int)array[2];
            final float value = (float)array[3];
            if (!this.cache.containsKey(key)) {
                final HashMap<String, float[]> entries = new HashMap<String, float[]>();
                // A new array has length index + 1 so that the index fits. Slots that were never
                // written read as 0.0, not NaN. For example, storing at index 3 under a new name
                // gives [0, 0, 0, value].
                final float[] values = new float[index + 1];
                values[index] = value;
                entries.put(name, values);
                this.cache.put(key, entries);
                return null;
            }
            final HashMap<String, float[]> entries = this.cache.get(key);
            if (!entries.containsKey(name)) {
                final float[] values = new float[index + 1];
                values[index] = value;
                entries.put(name, values);
                this.cache.put(key, entries);
                return null;
            }
            float[] values;
            if ((values = entries.get(name)).length <= index) {
                // Arrays.copyOf keeps the existing values and pads with zeros; writing index 5
                // into an array of length 3 grows it to length 6. Because the copy is a new array,
                // it is put back into the map below.
                values = Arrays.copyOf(values, index + 1);
            }
            values[index] = value;
            entries.put(name, values);
            return null;
        }
        else {
            final Object key = array[0];
            final String name = (String)array[1];
            final int index = (int)array[2];
            float value;
            // Each level is checked in turn, so a missing key, a missing name or an array that is
            // too short all give NaN instead of an exception.
            if (this.cache.containsKey(key) && this.cache.get(key).containsKey(name) && this.cache.get(key).get(name).length > index) {
                value = this.cache.get(key).get(name)[index];
            }
            else {
                value = Float.NaN;
            }
            return value;
        }
    }
    
    public Object invoke(final int n, final Object... array) {
        return this.dispatchOp(n, array);
    }
}
