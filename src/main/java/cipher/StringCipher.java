package cipher;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decrypt(String text, short key, short key2) {
        return text;
    }
}
