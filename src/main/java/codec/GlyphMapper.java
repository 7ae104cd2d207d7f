package codec;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class GlyphMapper {
    private static final GlyphMapper PLAIN = new GlyphMapper();

    private GlyphMapper() {
    }

    public static GlyphMapper forCodePoint(int value) {
        return PLAIN;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
