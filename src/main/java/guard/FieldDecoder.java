package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class FieldDecoder {
    private FieldDecoder() {
    }

    public static String decodeKeyed(String text, short key, short key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }
}
