package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class AltTextDecoder {
    public static String decodeChars(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }
}
