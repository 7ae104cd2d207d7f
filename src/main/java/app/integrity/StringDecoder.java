package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class StringDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeKeyedAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeStringPair(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decodeWithId(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithMask(String text, short key) {
        return text;
    }

    public static String decodeWithTable(String text, short key, short step) {
        return text;
    }
}
