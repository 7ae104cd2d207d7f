package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class KeyPairDecoder {
    private KeyPairDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeWithKeyPair(String text, short key, short key2) {
        return text;
    }

    public static String decodeWithKeyPairAlt(String text, short key, short key2) {
        return text;
    }
}
