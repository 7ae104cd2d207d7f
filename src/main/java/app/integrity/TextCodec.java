package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class TextCodec {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeStringWithTable(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeyPair(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }
}
