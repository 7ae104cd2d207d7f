package yg;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class xo {
    private xo() {
    }

    public static String zl(String text, short key) {
        return text;
    }

    public static String xC(String text, short key) {
        return text;
    }
}
