package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class WordCipher {
    private WordCipher() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
