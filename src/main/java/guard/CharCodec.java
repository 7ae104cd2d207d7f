package guard;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class CharCodec {
    private static final CharCodec PLAIN = new CharCodec();

    private CharCodec() {
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public static CharCodec forChar(int value) {
        return PLAIN;
    }

    public int fromCode(int value) {
        return value;
    }

    public static CharCodec of(int value) {
        return PLAIN;
    }

    public int toCode(int value) {
        return value;
    }
}
