/*
 * Iterator over a SmallSortedMap that yields the overflow map's entries first, then the owner's
 * entry list from last element to first. remaining starts at the list size and counts down. The
 * overflow iterator is created lazily on first use, and removal is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import app.integrity.Entropy;

public final class MapEntryIterator implements Iterator {
    /**
     * Number of list entries not yet returned. next() decrements it before indexing.
     */
    public int remaining;
    public Iterator entryIterator;
    public final SmallSortedMap owner;

    public MapEntryIterator(SmallSortedMap outer) {
        owner = outer;
        remaining = SmallSortedMap.getEntryList(outer).size();
    }

    public MapEntryIterator(SmallSortedMap outer, ReadOnlyFieldsMessage marker) {
        this(outer);
    }

    public final Iterator getEntryIterator() {
        return (Iterator) route(136359);
    }

    @Override
    public final boolean hasNext() {
        return (boolean) route(60031);
    }

    @Override
    public final Object next() {
        return route(128460);
    }

    @Override
    public final void remove() {
        route(20729);
    }

    public Object dispatch(int methodId, Object... params) {
        return route(methodId, params);
    }

    private Object route(int methodId, Object... params) {
        switch (methodId % (0x5eca1f1a ^ Entropy.value())) {
            case 1: {
                if (entryIterator == null) {
                    // Created once and reused, so later calls continue the same traversal.
                    entryIterator = SmallSortedMap.getOverflowEntries(owner).entrySet().iterator();
                }
                return entryIterator;
            }
            case 1256: {
                int r = remaining;
                // List entries remain while remaining lies between 1 and the list size, so a list
                // that has shrunk below remaining ends the list part.
                return (r > 0 && r <= SmallSortedMap.getEntryList(owner).size())
                    || getEntryIterator().hasNext();
            }
            // Example: with no overflow entries and a list of 3, remaining goes 3, 2, 1 and next
            // reads indices 2, 1, 0.
            case 1506: {
                // overflow entries first, then the list from its end
                return getEntryIterator().hasNext()
                    ? (Map.Entry) getEntryIterator().next()
                    : (Map.Entry) SmallSortedMap.getEntryList(owner).get(--remaining);
            }
            case 1921: {
                // Removal is never supported, whatever the iterator's state.
                throw new UnsupportedOperationException();
            }
        }
        return null;
    }
}
