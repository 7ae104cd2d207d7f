package cipher;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class WordCipher {
    private WordCipher() {
    }

    public static String decrypt(String text, short key) {
        return text;
    }
}
