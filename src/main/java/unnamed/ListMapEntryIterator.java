/*
 * Walks the entries of an EntryMap in two phases: first by index over a List the map exposes, then
 * over the entrySet of a Map it exposes. index marks the list position and keeps counting past the
 * list's end, which is how next and remove tell which phase they are in. canRemove is set by each
 * next and cleared by remove, enforcing the Iterator rule of one remove per next. The public
 * Iterator methods and invoke all forward to dispatch.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SeedGenerator;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ListMapEntryIterator implements Iterator {

    public Iterator<Map.Entry> entries;
    public int index;

    public boolean canRemove;

    /**
     * The list and map are fetched afresh through EntryMap.dispatch on every call, so a change in
     * the list's size is seen at once.
     */
    public final EntryMap map;

    public ListMapEntryIterator(EntryMap map, EntryMapMarker marker) {
        this.map = map;
        // -1 means nothing has been returned yet, so the first next reads list index 0.
        index = -1;
    }

    public final Iterator<Map.Entry> entryIterator() {
        return (Iterator<Map.Entry>) dispatch(33203);
    }

    @Override
    public final boolean hasNext() {
        return (Boolean) dispatch(215944);
    }

    @Override
    public final Object next() {
        return dispatch(203433);
    }

    @Override
    public final void remove() {
        dispatch(170662);
    }

    private Object dispatch(int opcodeEncoded, Object... args) {
        switch (opcodeEncoded % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // lazily create the iterator over the map's entries
                if (entries == null) {
                    entries = ((Map) EntryMap.dispatch(84296, map)).entrySet().iterator();
                }
                return entries;
            }
            case 1408: {
                // True while a list element remains after index, or, once past the list, while the
                // map has entries left; e.g. a list of 2 with index 1 falls through to the map
                // check.
                return index + 1 < ((List) EntryMap.dispatch(245197, map)).size() || (!((Map) EntryMap.dispatch(84296, map)).isEmpty() && entryIterator().hasNext());
            }
            case 1667: {
                canRemove = true;
                // index is bumped before the test; e.g. with a list of 2, the first two calls
                // return list items 0 and 1, then index 2 sends the third call to the map
                // iterator.
                return ++index < ((List) EntryMap.dispatch(245197, map)).size() ? (Map.Entry) ((List) EntryMap.dispatch(245197, map)).get(index) : (Map.Entry) entryIterator().next();
            }
            case 2098: {
                if (canRemove) {
                    canRemove = false;
                    // Called before either removal path, with only the map as argument.
                    EntryMap.dispatch(104726, map);
                    if (index < ((List) EntryMap.dispatch(245197, map)).size()) {
                        // Removing at index and then decrementing it keeps the next call from
                        // skipping the element that shifted into this slot.
                        EntryMap.dispatch(240091, map, index--);
                        return null;
                    }
                    entryIterator().remove();
                } else {
                    // decode the error message
                    short key = (short) (SeedGenerator.currentSeed() ^ 0x2f4d);
                    short offset = (short) (SeedGenerator.currentSeed() ^ 0x6766);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[n] = codec.fromCode(key + n + codec.toCode(ch) + offset);
                        n++;
                    }
                    // A remove without a preceding next, or a second remove after one next, ends
                    // here.
                    throw new IllegalStateException(new String(codes, 0, n));
                }


            }
        }

        return null;
    }

    public Object invoke(int opcodeEncoded, Object... args) {
        return dispatch(opcodeEncoded, args);
    }


}
