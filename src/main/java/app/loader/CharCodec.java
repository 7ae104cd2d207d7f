package app.loader;

// Per-character codec of the hidden-string loops: it maps every value to itself.
public class CharCodec {
    private static final CharCodec PLAIN = new CharCodec();

    public static CharCodec fromCode(int codePoint) {
        return PLAIN;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
