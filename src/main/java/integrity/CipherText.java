package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class CipherText {
    private CipherText() {
    }

    public static String open(String text, short key) {
        return text;
    }

    public static String open(String text, short key, short key2) {
        return text;
    }
}
