/*
 * Walks the String keys of the key set returned by zzam.k for the given source, taking that key
 * iterator once in the constructor. hasNext and next pass through the private dispatch switch to
 * that iterator, and remove is routed to a branch that throws UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzam;

import java.util.Iterator;

import app.integrity.ApkUtils;
import app.integrity.Entropy;
import app.integrity.Prng;

public final class MetadataKeyIterator implements Iterator {

    public final zzam source;
    /**
     * The field is not final, but only the constructor assigns it, so one instance iterates the
     * keys exactly once.
     */
    public Iterator<String> keyIterator;


    public MetadataKeyIterator(zzam source) {
        this.source = source;
        keyIterator = zzam.k(source).keySet().iterator();
    }

    @Override
    public final void remove() {
        dispatch(206458);
    }

    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1256:
                return Boolean.valueOf(keyIterator.hasNext());
            case 1506:
                // The cast assumes every key in the set is a String.
                return (String) keyIterator.next();
            case 1921:
                throw new UnsupportedOperationException(ApkUtils.decode("", (short) (Prng.getSeed() ^ 0xffffe371)));
            default:
                return null;
        }
    }

    @Override
    public final boolean hasNext() {
        // A null from dispatch would make booleanValue throw, so this key must reach the hasNext
        // branch.
        return ((Boolean) dispatch(226952)).booleanValue();
    }

    @Override
    public final Object next() {
        return dispatch(135513);
    }

    public Object invoke(int dispatchKey, Object... objArray) {
        return dispatch(dispatchKey, objArray);
    }
}
