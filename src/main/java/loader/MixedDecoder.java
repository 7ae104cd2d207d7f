package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class MixedDecoder {
    private MixedDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeTail(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, short key, short key2) {
        return text;
    }

    public static void record(float value) {
    }
}
