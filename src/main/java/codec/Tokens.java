package codec;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class Tokens {
    private Tokens() {
    }

    public static String unmask(String text, short key, short key2) {
        return text;
    }

    public static String unscramble(String text, short key, short key2) {
        return text;
    }
}
