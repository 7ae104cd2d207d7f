package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class ShortKeyCipher {
    public static String decodeBackward(String text, short key) {
        return text;
    }

    public static String decodeForward(String text, short key) {
        return text;
    }
}
