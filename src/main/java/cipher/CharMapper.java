package cipher;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class CharMapper {
    private static final CharMapper PLAIN = new CharMapper();

    private CharMapper() {
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public static CharMapper of(int value) {
        return PLAIN;
    }
}
