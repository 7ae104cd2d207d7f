package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class CustomCipher {
    private CustomCipher() {
    }

    public static String decodeToString(String text, short key, short key2) {
        return text;
    }
}
