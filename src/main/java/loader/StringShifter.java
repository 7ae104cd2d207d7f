package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringShifter {
    private StringShifter() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String shift(String text, short key) {
        return text;
    }
}
