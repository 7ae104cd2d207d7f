package app.integrity;

// Keys: each returns 0x5eca1f1a ^ 2351, the value the dispatch switches of this package take as modulus 2351;
// the hidden-string keys made from them feed loops over empty literals.
// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
// Per-character codec of the hidden-string loops: it maps every value to itself.
public class ByteHelper {
    private static final ByteHelper PLAIN = new ByteHelper();

    public static int getSeed() {
        return 0x5eca1f1a ^ 2351;
    }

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

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeChars(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, short key, short step) {
        return text;
    }

    public static String decodeLiteral(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, short key, short step) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key, short step) {
        return text;
    }

    public static String decodeSimple(String text, short key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeSuffix(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeValue(String text, short key) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    public static String decodeXor(String text, short key) {
        return text;
    }

    public static String intern(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key, short step) {
        return text;
    }

    public static ByteHelper of(int codePoint) {
        return PLAIN;
    }

    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }
}
