/*
 * Wraps an iterator of Strings so that each element comes back as a StringValue; hasNext and next
 * pass through dispatch, which routes by a seed-reduced code.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Iterator;

public final class WrappingIterator implements Iterator {

    public final Iterator iterator;

    @Override
    public final boolean hasNext() {
        return (Boolean) invoke(187850);
    }

    @Override
    public final Object next() {
        return (Object) invoke(137029);
    }


    private Object dispatch(int code, Object... args) {
        int id = 0xdfb3eda4 ^ FastRandomSource.getSeed();
        switch (code % id) {
            case 1408: {  // hasNext()
                return iterator.hasNext();
            }
            case 1667: { // next()
                // Each element is cast to String, so a non-String element throws
                // ClassCastException, while a null element passes the cast and is wrapped.
                return new StringValue((String) iterator.next());
            }
            default:
                return null;
        }
    }

    public WrappingIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
