package codec;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class GlyphTable {
    private static final GlyphTable PLAIN = new GlyphTable();

    private GlyphTable() {
    }

    public int fromIndex(int value) {
        return value;
    }

    public static GlyphTable of(int value) {
        return PLAIN;
    }

    public int toIndex(int value) {
        return value;
    }
}
