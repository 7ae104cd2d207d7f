package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class MaskedStringDecoder {
    private MaskedStringDecoder() {
    }

    public static String decodeMasked(String text, short key, short key2) {
        return text;
    }
}
