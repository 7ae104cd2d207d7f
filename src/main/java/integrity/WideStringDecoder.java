package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class WideStringDecoder {
    private WideStringDecoder() {
    }

    public static String decodeWide(String text, short key, short key2) {
        return text;
    }

    public static String decodeWideAlt(String text, short key, short key2) {
        return text;
    }
}
