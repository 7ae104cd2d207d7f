package codec;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class Symbols {
    private Symbols() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
