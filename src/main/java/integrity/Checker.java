package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class Checker {
    private Checker() {
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }
}
