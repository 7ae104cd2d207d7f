package loader;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class CharMapper {
    private static final CharMapper PLAIN = new CharMapper();

    private CharMapper() {
    }

    public static CharMapper forCode(int value) {
        return PLAIN;
    }

    public int fromIndex(int value) {
        return value;
    }

    public static CharMapper of(int value) {
        return PLAIN;
    }

    public int toChar(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
