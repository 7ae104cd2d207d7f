package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringUnscrambler {
    private StringUnscrambler() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String unscramble(String text, short key, short key2) {
        return text;
    }
}
