package integrity;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class CharTable {
    private static final CharTable PLAIN = new CharTable();

    private CharTable() {
    }

    public int charFor(int value) {
        return value;
    }

    public static CharTable forChar(int value) {
        return PLAIN;
    }

    public int indexOf(int value) {
        return value;
    }
}
