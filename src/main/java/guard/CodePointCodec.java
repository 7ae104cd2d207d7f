package guard;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class CodePointCodec {
    private static final CodePointCodec PLAIN = new CodePointCodec();

    private CodePointCodec() {
    }

    public static CodePointCodec forCodePoint(int value) {
        return PLAIN;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
