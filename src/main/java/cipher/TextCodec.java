package cipher;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TextCodec {
    private TextCodec() {
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }
}
