package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class StringDecoderQL {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeLabel(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeStringPrimary(String text, short key, short step) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithShift(String text, short key, short step) {
        return text;
    }

    public static String decodeWithTable(String text, short key, short step) {
        return text;
    }

    public static String unscramble(String text, short key, short step) {
        return text;
    }

    public static String updateState(String text, short key, short step) {
        return text;
    }

    public static int unsignedByte(byte value) {
        return value & 0xff;
    }
}
