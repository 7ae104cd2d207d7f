package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TextUnmasker {
    private TextUnmasker() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeVariant(String text, short key, short key2) {
        return text;
    }
}
