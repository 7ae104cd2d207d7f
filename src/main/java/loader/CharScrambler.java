package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class CharScrambler {
    private CharScrambler() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
