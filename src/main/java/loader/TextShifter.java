package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TextShifter {
    private TextShifter() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String unshift(String text, short key, short key2) {
        return text;
    }
}
