package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TextScrambler {
    private TextScrambler() {
    }

    public static String unscramble(String text, short key, short key2) {
        return text;
    }
}
