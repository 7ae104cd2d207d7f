package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
// The keys return 0x5eca1f1a ^ 2351, the value the dispatch switches of this package take as modulus 2351.
public class AppEnvironment {
    public static int seed() {
        return 0x5eca1f1a ^ 2351;
    }

    public static int value() {
        return 0x5eca1f1a ^ 2351;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeHash(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, short key, short step) {
        return text;
    }

    public static String decodeKeyed(String text, short key, short step) {
        return text;
    }

    public static String decodeKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeLabel(String text, short key) {
        return text;
    }

    public static String decodeLegacy(String text, short key) {
        return text;
    }

    public static String decodeMixed(String text, short key, short step) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodeSimple(String text, short key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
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

    public static String decodeStringWithKey(String text, short key) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeStringWithTable(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeTextWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeToken(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithPair(String text, short key, short step) {
        return text;
    }

    public static String decryptWithKey(String text, short key) {
        return text;
    }

    public static String decryptWithKeys(String text, short key, short step) {
        return text;
    }

    public static String unmask(String text, short key, short step) {
        return text;
    }

    public static String unscramble(String text, short key, short step) {
        return text;
    }

    // Check hook run before a screen or service starts: runs the APK checks; callers ignore a failure.
    public static void check() {
        PayloadLoader.refreshPayloads();
    }

    // Tag of a tamper payload: the seed mixed with the hash of the runner's thread id.
    public static int computeReflectively(int seed, long id) {
        return seed ^ Long.valueOf(id).hashCode();
    }
}
