package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ShiftCipher {
    private ShiftCipher() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key, short key2) {
        return text;
    }
}
