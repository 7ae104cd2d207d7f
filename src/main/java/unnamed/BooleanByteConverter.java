/*
 * Converts between a nullable Boolean and a single byte in both directions, with one static key
 * dispatcher reaching the two private converters.
 */
package unnamed;

import app.integrity.Entropy;

public final class BooleanByteConverter {

    // Routes a call to its converter by key.
    private static Object convert(int key, Object... values) {
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 1:
                return booleanToByte((Boolean) values[0]);
            case 2:
                return byteToBoolean(((Byte) values[0]).byteValue());
        }
        return null;
    }

    public static byte toByte(Boolean b) {
        // The cast to Byte is followed by auto-unboxing, so if the dispatcher returns null this
        // throws NullPointerException.
        return (Byte) convert(159869, b);
    }

    public static Boolean toBoolean(byte b) {
        return (Boolean) convert(230400, Byte.valueOf(b));
    }

    // true -> 1, false -> 0, null -> -1
    private static Byte booleanToByte(Boolean b) {
        // Three states fit in one byte: for example, toByte(null) gives -1, and toBoolean(-1)
        // gives null again, so a missing value survives the round trip.
        return b != null ? b.booleanValue() ? (byte) 1 : (byte) 0 : (byte) -1;
    }

    // 0 -> false, 1 -> true, anything else -> null
    private static Boolean byteToBoolean(byte b) {
        switch (b) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return Boolean.TRUE;
            default:
                return null;
        }
    }
}
