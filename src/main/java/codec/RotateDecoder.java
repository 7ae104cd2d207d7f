package codec;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class RotateDecoder {
    private RotateDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String unwrap(String text, short key, short key2) {
        return text;
    }
}
