package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class KeyedDecoder {
    private KeyedDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeMixed(String text, short key) {
        return text;
    }
}
