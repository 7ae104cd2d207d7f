/*
 * Iterable whose iterator() routes through handle and, for remainder 1381, returns the iterator
 * from EmptyIterables.getEmptyIterator(); any other remainder makes iterator() return null.
 */
package unnamed;

import java.util.Iterator;

import app.integrity.Entropy;

public final class PoolIterable implements Iterable<Object> {

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1381:
                return EmptyIterables.getEmptyIterator();
            default:
                return null;
        }
    }

    @Override
    public final Iterator<Object> iterator() {
        return (Iterator)handle(97772);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
