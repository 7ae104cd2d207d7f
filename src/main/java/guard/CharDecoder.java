package guard;

/**
 * Maps a character to the value the decoding loops work on and back; the value stays as it is.
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class CharDecoder {
    private static final CharDecoder PLAIN = new CharDecoder();

    private CharDecoder() {
    }

    public int decode(int value) {
        return value;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public int encode(int value) {
        return value;
    }

    public static CharDecoder forChar(int value) {
        return PLAIN;
    }
}
