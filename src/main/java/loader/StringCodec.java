package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeAlt(String text, short key, short key2) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key, short key2) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
