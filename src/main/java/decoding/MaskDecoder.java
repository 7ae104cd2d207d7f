package decoding;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class MaskDecoder {
    private MaskDecoder() {
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmaskMessage(String text, short key) {
        return text;
    }
}
