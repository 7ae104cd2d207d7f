package decoding;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class EncodedText {
    private EncodedText() {
    }

    public static String decodeKeyed(String text, short key, short key2) {
        return text;
    }

    public static String unmaskKeyed(String text, short key, short key2) {
        return text;
    }
}
