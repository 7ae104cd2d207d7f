package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class LiteralMask {
    private LiteralMask() {
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }
}
