/*
 * An abstract Iterator base that refuses removal: remove() sends a fixed code into dispatch, whose
 * only non-null case throws UnsupportedOperationException, and invoke opens the same dispatch to
 * callers.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Iterator;

public abstract class AbstractListIterator implements Iterator {

    @Override
    @Deprecated
    public final void remove() {
        dispatch(173216);
    }

    public Object invoke(int dispatchId, Object... args) {
        return dispatch(dispatchId, args);
    }


    private Object dispatch(int dispatchId, Object... args) {
        switch (dispatchId % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 2098:

                throw new UnsupportedOperationException();

            default:
                return null;
        }
    }
}
