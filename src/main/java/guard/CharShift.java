package guard;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class CharShift {
    private static final CharShift PLAIN = new CharShift();

    private CharShift() {
    }

    public static CharShift forCodePoint(int value) {
        return PLAIN;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
