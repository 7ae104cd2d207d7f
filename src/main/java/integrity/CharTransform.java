package integrity;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 */
public final class CharTransform {
    private static final CharTransform PLAIN = new CharTransform();

    private CharTransform() {
    }

    public static CharTransform forCodePoint(int value) {
        return PLAIN;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
