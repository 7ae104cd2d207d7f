package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TextMask {
    private TextMask() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }
}
