package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class CharTransformer {
    private CharTransformer() {
    }

    public static String decodeString(String text, short key, short key2) {
        return text;
    }
}
