package integrity;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class CharDecoder {
    private static final CharDecoder PLAIN = new CharDecoder();

    private CharDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeAlt(String text, short key, short key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static CharDecoder forChar(int value) {
        return PLAIN;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
