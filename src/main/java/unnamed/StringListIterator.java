/*
 * Iterates the strings of a StringCollectionHolder by wrapping the iterator of the ProtoList
 * obtained through StringCollectionHolder.invoke. hasNext and next reach that iterator through
 * dispatch, which picks a case from the index modulo a seed-derived divisor. The removal case
 * throws UnsupportedOperationException rather than changing the list.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Iterator;

public final class StringListIterator implements Iterator {
    public final StringCollectionHolder source;

    public final Iterator<String> iterator;

    private Object dispatchImpl(int index, Object... args) {
        switch (index % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1408:
                return iterator.hasNext();
            case 1667:
                return iterator.next();
            // Remainders without a case return null.
            case 2098:
                throw new UnsupportedOperationException();
        }
        return null;
    }

    // constructs the string list iterator for a string list holder.
    public StringListIterator(StringCollectionHolder holder) {
        super();
        source = holder;
        // The iterator is taken once in the constructor, so each StringListIterator walks a single
        // pass.
        iterator = ((ProtoList) StringCollectionHolder.invoke(245186, holder)).iterator();
    }

    @Override
    public final boolean hasNext() {
        return (boolean) dispatch(16732);
    }

    @Override
    public final Object next() {
        return (Object) dispatch(188109);
    }

    @Override
    public final void remove() {
        dispatch(221742);
    }

    public Object dispatch(int index, Object... args) {
        return dispatchImpl(index, args);
    }


}
