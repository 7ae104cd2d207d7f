/*
 * Iterator that yields every element of the first source and then every element of the second,
 * wrapping each in a StringValue. hasNext and next both go through the private handle switch with
 * fixed op codes, and dispatch exposes that switch directly. The ElementMap constructor argument
 * is not stored.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Class {@code ConcatIterator} implements class {@code Iterator} and combine two iterators for use as one.
 *
 */
public final class ConcatIterator
implements Iterator {

    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(final ElementMap elements, final Iterator first, final Iterator second) {

        this.first  = first ;
        this.second = second;
    }

    private Object handle(int op, Object... args) {
        Object result;
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1408:
                // The result stays true while either source has elements left; the second source
                // is only asked once the first is used up.
                result = first.hasNext() ? true : second.hasNext();
                break;
            case 1667:
                if (first.hasNext()) {

                    // Elements of the first source must be Integers and become their decimal text,
                    // so 42 becomes "42". Elements of the second must already be Strings, or the
                    // cast throws ClassCastException.
                    result = new StringValue(((Integer) first.next()).toString());
                    break;
                }
                if (!second.hasNext()) {
                    throw new NoSuchElementException();
                }
                result = new StringValue((String) second.next());
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public final boolean hasNext() {

        return (Boolean) handle(34610);
    }

    @Override
    public final Object next() {

        return handle(246851);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

}
