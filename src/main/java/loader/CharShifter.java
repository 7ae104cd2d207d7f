package loader;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class CharShifter {
    private static final CharShifter PLAIN = new CharShifter();

    private CharShifter() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static CharShifter forCodePoint(int value) {
        return PLAIN;
    }

    public int fromOffset(int value) {
        return value;
    }

    public static String shift(String text, short key) {
        return text;
    }

    public int toOffset(int value) {
        return value;
    }
}
