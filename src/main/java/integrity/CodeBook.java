package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class CodeBook {
    private CodeBook() {
    }

    public static String decodePair(String text, short key, short key2) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }
}
