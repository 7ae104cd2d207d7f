/*
 * Walks indices from 0 up to a fixed limit in both directions, with one cursor that sits between
 * elements as java.util.ListIterator requires. Each public iterator method passes a fixed selector
 * to handle, which reduces it modulo a seed-derived value and switches on the remainder. Element
 * lookup goes back out through invoke, which is not final, so a subclass override can supply the
 * elements; remainders handle does not match fall through to ReadOnlyListIterator2.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SeedGenerator;

import java.util.NoSuchElementException;

public abstract class BoundedListIterator extends ReadOnlyListIterator2 {
    /**
     * Exclusive upper bound: the forward check holds only while the cursor is below it.
     */
    public final int limit;
    public int cursor;

    public BoundedListIterator(int limit, int cursor) {
        short offset = (short) (SeedGenerator.currentSeed() ^ 0x3076);
        short shift = (short) (SeedGenerator.currentSeed() ^ 0x19c0);
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            decoded[length] = codec.toChar(offset + length + codec.toValue(ch) + shift);
            length++;
        }
        String text = new String(decoded, 0, length);
        ((Integer) IndexChecks.dispatch(114932, cursor, limit, text)).intValue();
        // The fields are assigned only after the IndexChecks call above returns, so if that call
        // throws, no iterator is built.
        this.limit = limit;
        this.cursor = cursor;
    }

    private Object handle(int selector, Object... args) {
        int index = selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 1408:
                return this.cursor < this.limit;
            case 1409:
                return this.cursor > 0;
            // Reads the element at the cursor, then advances. With limit 3 and cursor 0, the
            // lookup gets index 0 and the cursor becomes 1; at cursor 3 it throws instead.
            case 1667:
                if (hasNext()) {
                    return (Object) invoke(15325, this.cursor++);
                }
                throw new NoSuchElementException();
            case 1669:
                return this.cursor;
            // Steps back first, then reads, so next followed by previous returns the same element
            // twice. From cursor 1 this fetches index 0 and leaves the cursor at 0.
            case 2019:
                if (hasPrevious()) {
                    return (Object) invoke(227307, --this.cursor);
                }
                throw new NoSuchElementException();
            case 2020:
                return this.cursor - 1;
            // The superclass receives the reduced remainder, not the original selector.
            default:
                return super.invoke(index, args);
        }
    }

    @Override
    public final boolean hasNext() {
        return (Boolean) handle(205728);
    }

    @Override
    public final boolean hasPrevious() {
        return (Boolean) handle(185297);
    }

    @Override
    public final Object next() {
        return (Object) handle(165123);
    }

    @Override
    public final int nextIndex() {
        return (Integer) handle(65519);
    }

    @Override
    public final Object previous() {
        return (Object) handle(53099);
    }

    @Override
    public final int previousIndex() {
        return (Integer) handle(9682);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
