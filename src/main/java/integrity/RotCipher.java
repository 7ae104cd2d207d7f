package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class RotCipher {
    private RotCipher() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
