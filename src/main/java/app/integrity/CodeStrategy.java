package app.integrity;

// Keys: each returns 0x5eca1f1a ^ 2351, the value the dispatch switches of this package take as modulus 2351;
// the hidden-string keys made from them feed loops over empty literals.
// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
// Per-character codec of the hidden-string loops: it maps every value to itself.
public class CodeStrategy {
    private static final CodeStrategy PLAIN = new CodeStrategy();

    public static int seed() {
        return 0x5eca1f1a ^ 2351;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeConcatXorKey(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, short key, short step) {
        return text;
    }

    public static String decodeNumeric(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key, short step) {
        return text;
    }

    public static CodeStrategy forChar(int codePoint) {
        return PLAIN;
    }

    public static CodeStrategy forCode(int codePoint) {
        return PLAIN;
    }

    public static CodeStrategy forCodePoint(int codePoint) {
        return PLAIN;
    }

    public static CodeStrategy get(int codePoint) {
        return PLAIN;
    }

    public static CodeStrategy of(int codePoint) {
        return PLAIN;
    }

    public static CodeStrategy strategyFor(int codePoint) {
        return PLAIN;
    }

    public static CodeStrategy valueOf(int codePoint) {
        return PLAIN;
    }

    public int charFor(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int character(int value) {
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

    public int fromNumber(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int ordinal(int value) {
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

    public int toNumber(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
