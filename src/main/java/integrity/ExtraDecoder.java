package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ExtraDecoder {
    private ExtraDecoder() {
    }

    public static String decodeMixed(String text, short key, short key2) {
        return text;
    }

    public static String decodePair(String text, short key, short key2) {
        return text;
    }

    public static String unmask(String text, short key, short key2) {
        return text;
    }

    public static String unscramble(String text, short key, short key2) {
        return text;
    }
}
