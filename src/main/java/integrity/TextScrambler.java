package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TextScrambler {
    private TextScrambler() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
