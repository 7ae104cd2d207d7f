package app.integrity;

// Per-character codec of the hidden-string loops: it maps every value to itself.
public class CharCodec {
    private static final CharCodec PLAIN = new CharCodec();

    public static CharCodec forCodePoint(int codePoint) {
        return PLAIN;
    }

    public static CharCodec of(int codePoint) {
        return PLAIN;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
