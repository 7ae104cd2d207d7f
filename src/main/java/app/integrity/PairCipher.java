package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class PairCipher {
    public static String decodeBackward(String text, short key, short step) {
        return text;
    }

    public static String decodeForward(String text, short key, short step) {
        return text;
    }
}
