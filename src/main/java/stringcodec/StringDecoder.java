package stringcodec;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeStringB(String text, short key, short step) {
        return text;
    }
}
