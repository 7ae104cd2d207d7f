package app.loader;

// Check hooks run before a screen or service starts: they run the APK checks; callers ignore a failure and go on.
public class PayloadLoader {
    public static String decodeName(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static void purgeExpired() {
        app.integrity.PayloadLoader.refreshPayloads();
    }

    public static void init() {
        app.integrity.PayloadLoader.refreshPayloads();
    }
}
