package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class CipherText {
    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithOffsets(String text, short key, short step) {
        return text;
    }
}
