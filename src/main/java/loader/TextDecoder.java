package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key, short key2) {
        return text;
    }

    public static String decodeColumn(String text, short key) {
        return text;
    }

    public static String decodeFirst(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, short key, short key2) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeSecond(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short key2) {
        return text;
    }

    public static String decodeText(String text, short key, short key2) {
        return text;
    }

    public static boolean isActive(int value) {
        return value != 0;
    }

    public static void touch(int value) {
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key, short key2) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
