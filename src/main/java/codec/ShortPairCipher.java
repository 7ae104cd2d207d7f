package codec;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ShortPairCipher {
    private ShortPairCipher() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }
}
