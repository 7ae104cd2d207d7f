package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class TokenCipher {
    private TokenCipher() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }
}
