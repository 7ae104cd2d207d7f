package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class CharDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeChars(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }
}
