/*
 * Wraps a string list iterator so that reads pass through and changes are refused. The constructor
 * gets a ProtoList by calling StringCollectionHolder.dispatch on the owner and opens its
 * listIterator at the given index. Each ListIterator method calls the private dispatch with its
 * own selector; the branches either forward to the wrapped iterator, boxing the result, or throw
 * UnsupportedOperationException.
 */
package unnamed;

import loader.KeyProvider;

import java.util.ListIterator;

public final class ReadOnlyListIterator implements ListIterator {

    public final StringCollectionHolder owner;
    public final int index;
    public final ListIterator<String> iterator;

    public ReadOnlyListIterator(StringCollectionHolder holder, int index) {
        this.owner = holder;
        this.index = index;
        // The wrapped iterator is created once here, so later changes to owner or index do not
        // move it.
        this.iterator = ((ProtoList) StringCollectionHolder.dispatch(245186, holder)).listIterator(index);
    }

    @Override 
    public final void add(Object element) {
        dispatch(92469, element);
    }

    @Override 
    public final boolean hasNext() {
        return ((Boolean) dispatch(187850)).booleanValue();
    }

    @Override 
    public final boolean hasPrevious() {
        return ((Boolean) dispatch(200621)).booleanValue();
    }

    @Override 
    public final Object next() {
        return dispatch(22099);
    }

    @Override 
    public final int nextIndex() {
        return ((Integer) dispatch(65519)).intValue();
    }

    @Override 
    public final Object previous() {
        return dispatch(30113);
    }

    @Override 
    public final int previousIndex() {
        return ((Integer) dispatch(114396)).intValue();
    }

    @Override 
    public final void remove() {
        dispatch(40408);
    }

    @Override 
    public final void set(Object element) {
        dispatch(209046, element);
    }

    // Reads are delegated; every modification is rejected.
    private Object dispatch(int i, Object... args) {
        // The branch is the remainder of i modulo a divisor computed from KeyProvider.getSeed(); a
        // remainder with no case returns null.
        switch (i % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 525: {
                // The cast to String runs before the throw, so a non-String argument raises
                // ClassCastException instead of UnsupportedOperationException.
                String element = (String) args[0];
                throw new UnsupportedOperationException();
            }
            case 1408:
                return Boolean.valueOf(this.iterator.hasNext());
            case 1409:
                return Boolean.valueOf(this.iterator.hasPrevious());
            // At either end of the list, the exception thrown by the wrapped iterator's next or
            // previous passes straight through.
            case 1667:
                return (String) this.iterator.next();
            case 1669:
                return Integer.valueOf(this.iterator.nextIndex());
            case 2019:
                return (String) this.iterator.previous();
            case 2020:
                return Integer.valueOf(this.iterator.previousIndex());
            case 2098:
                throw new UnsupportedOperationException();
            case 2172: {
                String element = (String) args[0];
                throw new UnsupportedOperationException();
            }
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
