package integrity;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class CharCodec {
    private static final CharCodec PLAIN = new CharCodec();

    private CharCodec() {
    }

    public int decode(int value) {
        return value;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public int encode(int value) {
        return value;
    }

    public static CharCodec forChar(int value) {
        return PLAIN;
    }

    public static CharCodec forCodePoint(int value) {
        return PLAIN;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public static CharCodec of(int value) {
        return PLAIN;
    }

    public int toChar(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
