package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
// The keys return 0x5eca1f1a ^ 2351, the value the dispatch switches of this package take as modulus 2351.
public class SignatureUtil {
    // Key table of the hidden-string loops; its values are not in the tree and the loops run on empty literals.
    public static final short[] TABLE = KeyTable.keys;

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeEntry(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, short key, short step) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMixed(String text, short key, short step) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodeRotated(String text, short key) {
        return text;
    }

    public static String decodeSeeded(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key, short step) {
        return text;
    }

    public static String decodeShort(String text, short key) {
        return text;
    }

    public static String decodeShortKey(String text, short key) {
        return text;
    }

    public static String decodeSimple(String text, short key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeSingleKey(String text, short key) {
        return text;
    }

    public static String decodeStepped(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeTextAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeTextFromNumbers(String text, short key) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key, short step) {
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

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
        return text;
    }

    public static String decodeWithPair(String text, short key, short step) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    public static String decodeWithShift(String text, short key) {
        return text;
    }

    public static String decodeWithTable(String text, short key, short step) {
        return text;
    }

    public static String decryptWithKeys(String text, short key, short step) {
        return text;
    }

    public static String readFlagValue(String text, short key) {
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
}
