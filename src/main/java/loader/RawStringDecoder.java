package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class RawStringDecoder {
    private RawStringDecoder() {
    }

    public static String decodeRaw(String text, short key) {
        return text;
    }

    public static String decodeRawAlt(String text, short key) {
        return text;
    }
}
