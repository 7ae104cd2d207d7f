package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class LabelDecoder {
    private LabelDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }
}
