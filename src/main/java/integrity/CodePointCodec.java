package integrity;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class CodePointCodec {
    private static final CodePointCodec PLAIN = new CodePointCodec();

    private CodePointCodec() {
    }

    public static CodePointCodec of(int value) {
        return PLAIN;
    }

    public int read(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
