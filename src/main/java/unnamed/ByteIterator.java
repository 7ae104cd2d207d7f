/*
 * Declares a byte iterator that also has a numbered dispatch entry point.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
    Object dispatch(int actionId, Object... params);
}
