package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ValueDecoder {
    private ValueDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodePair(String text, short key, short key2) {
        return text;
    }

    public static String decodePairAlt(String text, short key, short key2) {
        return text;
    }
}
