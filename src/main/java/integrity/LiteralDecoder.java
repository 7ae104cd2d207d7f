package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class LiteralDecoder {
    private LiteralDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeLiteral(String text, short key) {
        return text;
    }

    public static String decodeLiteralAlt(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }
}
