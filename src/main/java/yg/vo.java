package yg;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class vo {
    private vo() {
    }

    public static String zC(String text, short key) {
        return text;
    }

    public static String Vl(String text, short key, short step) {
        return text;
    }
}
