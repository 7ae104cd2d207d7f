/*
 * Base ByteIterator whose next and remove each pass a fixed selector to one private switch. Its
 * branches either box the subclass's nextByte result or throw UnsupportedOperationException.
 */
package unnamed;

import app.loader.FastRandomSource;

public abstract class BaseIterator implements ByteIterator {

    private Object invoke(int selector, Object... args) {
        // The remainder after the seed-mixed modulo chooses the branch; unmatched remainders
        // return null.
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1667:
                return nextByte();
            case 2098:
                // Removal is not supported.
                throw new UnsupportedOperationException();
            default:
                return null;
        }
    }

    @Override
    public final Object next() {
        return invoke(14437);
    }

    @Override
    public final void remove() {
        invoke(160446);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
