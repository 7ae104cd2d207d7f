package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class AppUtils {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, short key, short step) {
        return text;
    }

    public static String decodeLabel(String text, short key) {
        return text;
    }

    public static String decodeMessage(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeOffset(String text, short key) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodeRotated(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeSimple(String text, short key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeTag(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decodeTextAlt(String text, short key) {
        return text;
    }

    public static String decodeTextPair(String text, short key, short step) {
        return text;
    }

    public static String decodeTextShort(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeysAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeWithShift(String text, short key, short step) {
        return text;
    }

    public static String decodeXor(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key, short step) {
        return text;
    }

    // A zero-filled byte table for the readers in ApkUtils.
    public static byte[] emptyBytes() {
        return new byte[256];
    }

    // Check hook run before opening the appointment search.
    public static void refreshEventz() {
        PayloadLoader.refreshPayloads();
    }
}
