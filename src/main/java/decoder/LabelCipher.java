package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class LabelCipher {
    private LabelCipher() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
