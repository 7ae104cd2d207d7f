package app.integrity;

// Per-character codec of the hidden-string loops: it maps every value to itself.
public class CharMapper {
    private static final CharMapper PLAIN = new CharMapper();

    public static CharMapper forCodePoint(int codePoint) {
        return PLAIN;
    }

    public static CharMapper of(int codePoint) {
        return PLAIN;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
