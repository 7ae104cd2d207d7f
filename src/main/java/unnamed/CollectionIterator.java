/*
 * Iterates an ElementMap by index. hasNext and next forward to dispatch, whose cases ask the
 * source through invoke for its size and for the element at the current index. index starts at 0
 * and is advanced only when an element is returned. Once the elements run out, next throws
 * NoSuchElementException with a message that ends in the failing index.
 */
package unnamed;

import app.loader.Codec;
import app.loader.CharStream;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SeedGenerator;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator implements Iterator {
    public final ElementMap source;

    /**
     * Position of the next element to return; the post-increment in the element request moves it
     * on after each fetch.
     */
    public int index;

    public CollectionIterator(ElementMap list) {
        source = list;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return (Boolean)dispatch(164864);
    }

    @Override
    public final Object next() {
        return (Object)dispatch(195771);
    }

    public Object invoke(int dispatchId, Object... args) {
        return dispatch(dispatchId, args);
    }


    private Object dispatch(int dispatchId, Object... args) {
        switch (dispatchId % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 1408:

                return index < (Integer) (this).source.invoke(150691);

            case 1667:

                // The size is asked for again on every call, so a change in the source's size is
                // seen on the next call.
                if (index < (Integer) (this).source.invoke(17883)) {
                    return (Value) (this).source.invoke(140477, index++);
                } else {
                    // Copies the index before the message is built; the message appends this index
                    // after the decoded text.
                    int index = this.index;
                    StringBuilder builder = new StringBuilder(32);
                    short key = (short) (SeedGenerator.currentSeed() ^ 0x7b6a);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        Codec codec = Codec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        codes[count] = codec.encode(value - (keys[count % keys.length] ^ key + count));
                        count++;
                    }
                    throw new NoSuchElementException(builder
                            .append(new String(codes, 0, count))
                            .append(index)
                            .toString());
                }

            default:
                return null;
        }
    }
}
