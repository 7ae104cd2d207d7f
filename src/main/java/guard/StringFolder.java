package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringFolder {
    private StringFolder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodePair(String text, short key, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }
}
