/*
 * Base for byte and character coders whose subclasses supply decode, encode and compare; the one
 * shared operation, an equality test over a byte range, is built on compare.
 */
package unnamed;

import integrity.ConfigConstants;

public abstract class ByteCoder {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 3:
                // Starts compare with state 0 over the given offset and length and counts a result
                // of exactly 0 as a match.
                return compare(0, (byte[]) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue()) == 0;
            default:
                return null;
        }
    }

    /**
     * Boxes offset and length for handle and unboxes the Boolean it returns.
     */
    public final boolean isEqualBytes(byte[] b, int offset, int length) {
        return ((Boolean) handle(96394, b, Integer.valueOf(offset), Integer.valueOf(length))).booleanValue();
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public abstract String decode(byte[] bytes, int offset, int length);

    public abstract int encode(CharSequence chars, byte[] bytes, int offset, int length);

    public abstract int compare(int state, byte[] bytes, int offset, int limit);
}
