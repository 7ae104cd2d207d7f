package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class CodeDecoder {
    private CodeDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
