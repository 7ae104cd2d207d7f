/*
 * Builds one shared iterator and one shared iterable once, in the static initializer, and returns
 * them; getEmptyIterable casts the shared iterable to any element type without a check.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterables {

    public static final Iterator<Object> emptyIterator;
    public static final Iterable<Object> emptyIterable;

    static {
        emptyIterator = new EmptyIterator();
        emptyIterable = new PoolIterable();
    }

    public static <T> Iterable<T> getEmptyIterable() {
        @SuppressWarnings("unchecked")
        Iterable<T> cast = (Iterable<T>) (Iterable<?>) emptyIterable;
        return cast;
    }

    public static Iterator getEmptyIterator() {
        return emptyIterator;
    }
}
