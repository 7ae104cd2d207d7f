package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class KeyedStringDecoder {
    private KeyedStringDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }
}
