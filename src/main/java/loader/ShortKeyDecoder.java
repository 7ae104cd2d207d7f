package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ShortKeyDecoder {
    private ShortKeyDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
        return text;
    }
}
