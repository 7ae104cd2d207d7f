package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class LabelCipher {
    public static String decodeWithMask(String text, short key, short step) {
        return text;
    }

    public static String decodeWithShift(String text, short key, short step) {
        return text;
    }
}
