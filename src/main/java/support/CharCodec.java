package support;

/**
 * Maps a code point to the value the decoding loops work on and back; the value stays as it is.
 */
public final class CharCodec {
    private static final CharCodec PLAIN = new CharCodec();

    private CharCodec() {
    }

    public static CharCodec forCodePoint(int codePoint) {
        return PLAIN;
    }

    public int decode(int codePoint) {
        return codePoint;
    }

    public int encode(int value) {
        return value;
    }
}
