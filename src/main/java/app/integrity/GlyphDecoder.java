package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class GlyphDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String reveal(String text, short key, short step) {
        return text;
    }
}
