package decoding;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class Glyph {
    private static final Glyph PLAIN = new Glyph();

    private Glyph() {
    }

    public int fromOffset(int value) {
        return value;
    }

    public static Glyph of(int value) {
        return PLAIN;
    }

    public int toOffset(int value) {
        return value;
    }
}
