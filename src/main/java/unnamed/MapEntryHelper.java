/*
 * Static entry points for sizing and writing a map entry made of a Pair2 plus a key and a value.
 * Each packs its arguments into an array and passes them to dispatch with a fixed code.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzen;

import app.integrity.Entropy;

public final class MapEntryHelper<K, V> {

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                {
                    // The arguments arrive in computeEntrySize's order: pair, then key, then
                    // value.
                    Pair2 pair = (Pair2) args[0];
                    Object key = args[1];
                    Object value = args[2];
                    throw null;
                }
            case 2:
                {
                    // The arguments arrive in writeEntry's order, with the zzen output placed
                    // before the pair.
                    zzen output = (zzen) args[0];
                    Pair2 pair = (Pair2) args[1];
                    Object key = args[2];
                    Object value = args[3];
                    throw null;
                }
            default:
                return null;
        }
    }

    public static <K, V> int computeEntrySize(Pair2<K, V> pair, K key, V value) {
        return (Integer) MapEntryHelper.dispatch(42319, pair, key, value);
    }

    public static <K, V> void writeEntry(zzen output, Pair2<K, V> pair, K key, V value) {
        MapEntryHelper.dispatch(98744, output, pair, key, value);
    }
}
