package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class FormatDecoder {
    private FormatDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeFormat(String text, short key, short key2) {
        return text;
    }
}
