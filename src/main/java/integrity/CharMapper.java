package integrity;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class CharMapper {
    private static final CharMapper PLAIN = new CharMapper();

    private CharMapper() {
    }

    public static CharMapper forChar(int value) {
        return PLAIN;
    }

    public static CharMapper forCode(int value) {
        return PLAIN;
    }

    public static CharMapper forCodePoint(int value) {
        return PLAIN;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public static CharMapper of(int value) {
        return PLAIN;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
