package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TagCipher {
    private TagCipher() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key, short key2) {
        return text;
    }
}
