package codec;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class KeyDecoder {
    private KeyDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key, short key2) {
        return text;
    }
}
