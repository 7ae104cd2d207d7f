package textcodec;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class LiteralDecoder {
    private LiteralDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
