package textcodec;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class GlyphCodec {
    private static final GlyphCodec PLAIN = new GlyphCodec();

    private GlyphCodec() {
    }

    public int fromCode(int value) {
        return value;
    }

    public static GlyphCodec of(int value) {
        return PLAIN;
    }

    public int toCode(int value) {
        return value;
    }
}
