/*
 * Static helpers for hashing byte ranges, longs and booleans, for null checks, for merging
 * messages and for decoding bytes with a charset, all served by one static dispatch that picks a
 * branch by index modulo a runtime value. The charsets are resolved once at class load. The empty
 * constants give callers a shared zero-length array, buffer and reader.
 */
package unnamed;

import app.integrity.Entropy;
import integrity.StringCodec;
import integrity.TextCodec;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class BytesUtil {

    /**
     * Both charset names are decoded during class initialization; a name Charset.forName does not
     * know makes it throw, and the class then fails to load.
     */
    public static final Charset defaultCharset = Charset.forName(StringCodec.decode("", (short) (Entropy.lazyHash() ^ 0x28a2)));
    public static final Charset fallbackCharset = Charset.forName(TextCodec.decode("", (short) (Entropy.lazyHash() ^ 0xb37)));

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

    /**
     * Declared after EMPTY_BYTES because static initializers run in textual order; in the other
     * order this would receive null.
     */
    public static final ByteInput EMPTY_READER = ByteInput.fromBytes(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);

    // Routes each call by its index modulo a runtime key.
    public static Object dispatch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                int baseHash = (int) args[0];
                byte[] data = (byte[]) args[1];
                int start = (int) args[2];
                int length = (int) args[3];

                // Polynomial hash in the style of Arrays.hashCode: the running value is multiplied
                // by 31 and each signed byte is added. With baseHash 1 and bytes {1,2}: 1*31+1 =
                // 32, then 32*31+2 = 994. Int overflow wraps silently.
                int result = baseHash;

                for (int i = start; i < start + length; i++) {
                    result = ((result * 31) + data[i]);
                }

                return result;
            case 3:
                long h = (long) args[0];

                // Folds the high 32 bits into the low ones, as Long.hashCode does; for 1L << 32
                // the result is 1.
                return (int) (h ^ h >>> 32);
            case 4:
                boolean value = (boolean) args[0];

                // These are the same constants Boolean.hashCode returns for true and false.
                return value ? 1231 : 1237;
            case 5:
                var item = args[0];

                Objects.requireNonNull(item);

                return item;
            case 6:
                var a = (Message2) args[0];
                var b = (Message2) args[1];

                // Returns whatever build() gives after b is merged into a builder taken from a.
                return a.toBuilder().mergeFrom(b).build();
            case 7:
                var object = args[0];
                var message = (String) args[1];

                Objects.requireNonNull(object, message);

                return object;
            case 8:
                Message2 m = (Message2) args[0];

                if (m instanceof AbstractFrozenMessage) {
                    AbstractFrozenMessage frozen = (AbstractFrozenMessage) m;
                }

                // Every path reaches this return, so the result is false for any input, null
                // included.
                return false;
            case 9:
                var bytes = (byte[]) args[0];

                return Utf8Partial.checkBytes(bytes);
            case 10:
                bytes = (byte[]) args[0];

                return new String(bytes, defaultCharset);
            case 11:
                bytes = (byte[]) args[0];

                int count = bytes.length;
                // The hash is seeded with the array length and covers every byte; a null array
                // throws at the length read.
                index = hashBytes(count, bytes, 0, count);

                // A zero hash becomes 1, so this branch never returns 0; for an empty array the
                // seed 0 hashes to 0 and is returned as 1.
                return index == 0 ? 1 : index;
        }

        return null;
    }

    public static int hashBoolean(boolean value) {
        return (int) dispatch(152819, value);
    }

    public static int hashLong(long value) {
        return (int) dispatch(91692, value);
    }

    public static int hashBytes(int baseHash, byte[] data, int start, int length) {
        return (int) dispatch(18810, baseHash, data, start, length);
    }

    public static <T> T nonNull(T value) {
        return (T) dispatch(166926, value);
    }

    public static <T> T nonNullWithMessage(T value, String message) {
        return (T) dispatch(75239, value, message);
    }

    public static boolean isEmptyMessage(Message2 m) {
        return (boolean) dispatch(108154, m);
    }

    public static boolean checkUtf8(byte[] bytes) {
        return (boolean) dispatch(117559, bytes);
    }

    public static int lengthOf(byte[] bytes) {
        return (int) dispatch(18819, bytes);
    }

    public static String toUtf8String(byte[] bytes) {
        return (String) dispatch(103454, bytes);
    }

    public static Object mergeValues(Object a, Object b) {
        return dispatch(18814, a, b);
    }
}
