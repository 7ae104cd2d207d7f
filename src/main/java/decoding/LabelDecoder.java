package decoding;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class LabelDecoder {
    private LabelDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
