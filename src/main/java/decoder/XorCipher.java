package decoder;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class XorCipher {
    private XorCipher() {
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decrypt(String text, short key) {
        return text;
    }
}
