package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class LiteralCipher {
    private LiteralCipher() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }
}
