package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ByteDecoder {
    private ByteDecoder() {
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
        return text;
    }
}
