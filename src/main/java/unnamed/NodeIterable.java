/*
 * Entry set over a SmallSortedMap. Its iterator() returns a new MapEntryIterator over the same map
 * on every call. Any other dispatch index is reduced modulo the runtime value and passed on to
 * MapEntrySet.invoke.
 */
package unnamed;

import app.integrity.Entropy;

import java.util.Iterator;

public final class NodeIterable extends MapEntrySet {
    public final SmallSortedMap source;

    public NodeIterable(SmallSortedMap source) {
        super(source, null);
        this.source = source;
    }

    // Routes each call by its index modulo a runtime key; unknown indices go to the superclass.
    private Object dispatch(int index, Object... args) {
        // The reduced index, not the original one, is what the superclass receives, so the
        // superclass's branches must expect reduced values.
        index = index % (0x5eca1f1a ^ Entropy.lazyHash());

        switch (index) {
            default:
                return super.invoke(index, args);
            case 1381:
                return new MapEntryIterator(source, null);
        }
    }

    public NodeIterable(SmallSortedMap source, EntrySetMarker marker) {
        this(source);
    }

    @Override
    public final Iterator iterator() {
        return (Iterator) dispatch(38997);
    }

    @Override
    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
