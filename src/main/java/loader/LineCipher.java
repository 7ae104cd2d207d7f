package loader;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class LineCipher {
    private LineCipher() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }
}
