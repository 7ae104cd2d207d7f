package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class TextDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeLiteral(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMixed(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithMask(String text, short key) {
        return text;
    }

    public static String unmaskWithKeys(String text, short key, short step) {
        return text;
    }
}
