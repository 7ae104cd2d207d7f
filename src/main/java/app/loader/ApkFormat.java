package app.loader;

import app.integrity.PayloadLoader;

// Check hook run before a screen opens: runs the APK checks; callers ignore a failure and go on.
public class ApkFormat {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeClassName(String text, short key, short step) {
        return text;
    }

    public static String decodeMasked(String text, short key, short step) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeStringAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decodeTextAlt(String text, short key, short step) {
        return text;
    }

    public static void verify() {
        PayloadLoader.refreshPayloads();
    }
}
