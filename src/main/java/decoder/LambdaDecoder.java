package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class LambdaDecoder {
    private LambdaDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }
}
