package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class FormatCipher {
    private FormatCipher() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
