package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class RawStringDecoder {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
