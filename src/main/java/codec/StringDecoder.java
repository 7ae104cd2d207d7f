package codec;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key, short key2) {
        return text;
    }
}
