package guard;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class Descrambler {
    private Descrambler() {
    }

    public static String descramble(String text, short key, short key2) {
        return text;
    }
}
