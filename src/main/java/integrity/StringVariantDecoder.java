package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringVariantDecoder {
    private StringVariantDecoder() {
    }

    public static String decodeVariant(String text, short key, short key2) {
        return text;
    }
}
