package app.integrity;

// Hidden-string decoders: the literals they get are written empty, so each returns its input as it is.
public class ApkSignatures {
    public static int getKey() {
        return 0x5eca1f1a ^ 2351;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeKeyed(String text, short key, short step) {
        return text;
    }

    public static String decodeMasked(String text, short key, short step) {
        return text;
    }

    public static String decodeMessage(String text, short key, short step) {
        return text;
    }

    public static String decodeMixed(String text, short key, short step) {
        return text;
    }

    public static String decodeName(String text, short key, short step) {
        return text;
    }

    public static String decodeOffset(String text, short key, short step) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodeShifted(String text, short key, short step) {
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

    public static String decodeStringAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeStringSimple(String text, short key) {
        return text;
    }

    public static String decodeStringWithTable(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithSteps(String text, short key, short step) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key, short step) {
        return text;
    }

    public static String unmaskWithKeys(String text, short key, short step) {
        return text;
    }

    public static String unscramble(String text, short key, short step) {
        return text;
    }

    // Run by ApkUtils.runChecks when its check holds: starts the check timers.
    public static void runStartupHook() {
        TaskTimer.start();
        RandomTimerTask.start();
    }
}
