package app.loader;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
// Per-character codec of the hidden-string loops: it maps every value to itself.
public class Codec {
    private static final Codec PLAIN = new Codec();

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static Codec forChar(int codePoint) {
        return PLAIN;
    }

    public static Codec forCode(int codePoint) {
        return PLAIN;
    }

    public static Codec forCodePoint(int codePoint) {
        return PLAIN;
    }

    public static Codec of(int codePoint) {
        return PLAIN;
    }

    public static Codec select(int codePoint) {
        return PLAIN;
    }

    public static Codec selectCodec(int codePoint) {
        return PLAIN;
    }

    public int charFor(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int decodeChar(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int encodeChar(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromInt(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int getValue(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toInt(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
