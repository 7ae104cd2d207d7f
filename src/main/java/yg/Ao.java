package yg;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class Ao {
    private Ao() {
    }

    public static String YC(String text, short key) {
        return text;
    }

    public static String Tl(String text, short key, short step) {
        return text;
    }
}
