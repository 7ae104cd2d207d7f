package decoding;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ColumnDecoder {
    private ColumnDecoder() {
    }

    public static String decodeRotated(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }
}
