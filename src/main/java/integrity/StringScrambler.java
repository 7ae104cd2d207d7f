package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringScrambler {
    private StringScrambler() {
    }

    public static String restore(String text, short key, short key2) {
        return text;
    }

    public static String unscramble(String text, short key, short key2) {
        return text;
    }
}
