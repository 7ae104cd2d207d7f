package guard;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class GlyphCodec {
    private static final GlyphCodec PLAIN = new GlyphCodec();

    private GlyphCodec() {
    }

    public static GlyphCodec forChar(int value) {
        return PLAIN;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
