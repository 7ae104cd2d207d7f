/*
 * Converts between nullable Boolean values and byte codes; the single static entry picks the
 * conversion from the remainder of its operation number against a seed-derived divisor.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class BoolByteConverter {
    public static Object convert(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1:
                Boolean bool = (Boolean) args[0];
                // Maps true to 1, false to 0 and a null Boolean to -1, so all three states fit in
                // one byte.
                return Byte.valueOf(bool != null ? bool.booleanValue() ? (byte) 1 : (byte) 0 : -1);
            case 2:
                // Only 0 and 1 turn back into a Boolean; any other byte, including the -1 used for
                // null, yields null.
                switch (((Byte) args[0]).byteValue()) {
                    case 0:
                        return Boolean.FALSE;
                    case 1:
                        return Boolean.TRUE;
                    default:
                        return null;
                }
            default:
                return null;
        }
    }
}
