package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class SaltedCrypto {
    private SaltedCrypto() {
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeyPair(String text, short key, short key2) {
        return text;
    }
}
