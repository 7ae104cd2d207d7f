package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ShortKeyCodec {
    private ShortKeyCodec() {
    }

    public static String decodeShortKey(String text, short key) {
        return text;
    }
}
