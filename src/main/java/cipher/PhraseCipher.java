package cipher;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class PhraseCipher {
    private PhraseCipher() {
    }

    public static String decrypt(String text, short key) {
        return text;
    }
}
