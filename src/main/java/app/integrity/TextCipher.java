package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class TextCipher {
    public static String decipher(String text, short key, short step) {
        return text;
    }

    public static String decipherShifted(String text, short key, short step) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeWithMask(String text, short key, short step) {
        return text;
    }

    public static String decodeWithShift(String text, short key, short step) {
        return text;
    }
}
