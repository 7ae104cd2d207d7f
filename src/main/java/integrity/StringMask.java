package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringMask {
    private StringMask() {
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key, short key2) {
        return text;
    }
}
