package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class GlyphDecoder {
    private GlyphDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }
}
