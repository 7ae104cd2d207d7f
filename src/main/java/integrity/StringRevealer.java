package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringRevealer {
    private StringRevealer() {
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String reveal(String text, short key, short key2) {
        return text;
    }

    public static String revealShifted(String text, short key, short key2) {
        return text;
    }
}
