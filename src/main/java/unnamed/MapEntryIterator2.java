/*
 * Walks a SmallSortedMap's entry list by index, then its overflow map's entry iterator, and
 * supports remove. Every Iterator method calls dispatch with a fixed id, and dispatch reduces the
 * id by a modulus derived from Entropy.lazyHash() to pick the branch. pos and
 * nextCalledBeforeRemove persist across calls, so next must come before each remove.
 */
package unnamed;

import java.util.Iterator;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;

/** Iterates over the entry list of a SmallSortedMap, then over its overflow entries. */
public final class MapEntryIterator2 implements Iterator {
    /**
     * next sets this and remove clears it; while it is false, remove throws IllegalStateException.
     */
    public boolean nextCalledBeforeRemove;
    public Iterator lazyOverflowIterator;
    public final SmallSortedMap map;
    public int pos;

    public MapEntryIterator2(SmallSortedMap map) {
        this.map = map;
        // Starts before the first entry so that the first next lands on list index 0.
        this.pos = -1;
    }


    public final Iterator getOverflowIterator() {
        return (Iterator) dispatch(108147);
    }

    private Object dispatch(int id, Object... args) {

        Object lc = null;
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                // The overflow iterator is created once, on first use, and reused after that.
                if (lazyOverflowIterator == null) {
                    lazyOverflowIterator =
                        SmallSortedMap.getOverflowMap(map).entrySet().iterator();
                }
                lc = lazyOverflowIterator;
                break;
            }
            case 1256: {
                if (pos + 1 < SmallSortedMap.getEntryList(map).size()) {
                    return true;
                }
                // The isEmpty check comes first, so an empty overflow map never creates the
                // iterator.
                return !SmallSortedMap.getOverflowMap(map).isEmpty()
                    && getOverflowIterator().hasNext();
            }
            case 1506: {
                nextCalledBeforeRemove = true;

                // pos keeps growing past the list size while overflow entries are returned. This
                // is how remove tells where the last entry came from.
                if (++pos < SmallSortedMap.getEntryList(map).size()) {
                    return SmallSortedMap.getEntryList(map).get(pos);
                }
                return getOverflowIterator().next();
            }
            case 1921: {
                if (!nextCalledBeforeRemove) {
                    short selfkey = (short) (PcgRandom.getSeed() ^ 0x72e4);
                    short selfnext = (short) (PcgRandom.getSeed() ^ 0x3881);
                    int[] array = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int index = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
                        int coded1 = strategy.decode(nextChar);
                        short[] key = KeyTable.keys;
                        short keyx = key[index % key.length];
                        int coded2 = (selfkey + selfkey) + index * selfnext;
                        int coded3 = coded1 + (keyx ^ coded2);
                        array[index++] = (strategy.encode(coded3));
                    }
                    String decode = new String(array, 0, index);
                    throw new IllegalStateException(decode);
                }
                nextCalledBeforeRemove = false;
                // The map is made editable before anything is removed; the return value is not
                // used.
                SmallSortedMap.getEditable(map);
                if (pos < SmallSortedMap.getEntryList(map).size()) {
                    // Passing pos and then decrementing it makes the following next revisit the
                    // same list index.
                    SmallSortedMap.entryAt(map, pos--);
                } else {
                    // Otherwise the last entry came from the overflow map, so its iterator removes
                    // it.
                    getOverflowIterator().remove();
                }
                break;
            }
        }

        return lc;
    }


    /**
     * The second argument is ignored.
     */
    public MapEntryIterator2(SmallSortedMap smallSortedMap, ReadOnlyFieldsMessage ignore) {
        this(smallSortedMap);
    }

    public Object invoke(int id, Object... params) {
        return dispatch(id, params);
    }


    @Override
    public final boolean hasNext() {
        return (Boolean) dispatch(125859);
    }


    @Override
    public final Object next() {
        return (Object) dispatch(196639);
    }


    @Override
    public final void remove() {
        dispatch(27782);
    }
}
