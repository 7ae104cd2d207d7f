package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TableCipher {
    private TableCipher() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
