package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class AsciiDecoder {
    private AsciiDecoder() {
    }

    public static String base64ToAscii(String text, short key) {
        return text;
    }
}
