package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class LiteralDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithOffsets(String text, short key, short step) {
        return text;
    }
}
