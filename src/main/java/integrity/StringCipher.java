package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decrypt(String text, short key, short key2) {
        return text;
    }

    public static String decryptWithKeys(String text, short key, short key2) {
        return text;
    }

    public static String reveal(String text, short key, short key2) {
        return text;
    }

    public static String unmask(String text, short key, short key2) {
        return text;
    }
}
