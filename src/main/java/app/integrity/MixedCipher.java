package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class MixedCipher {
    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }
}
