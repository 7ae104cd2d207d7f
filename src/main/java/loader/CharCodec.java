package loader;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class CharCodec {
    private static final CharCodec PLAIN = new CharCodec();

    private CharCodec() {
    }

    public static CharCodec forChar(int value) {
        return PLAIN;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
