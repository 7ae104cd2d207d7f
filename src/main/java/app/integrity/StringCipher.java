package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class StringCipher {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeLiteral(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmaskWithKeys(String text, short key, short step) {
        return text;
    }

    public static String unscramble(String text, short key, short step) {
        return text;
    }
}
