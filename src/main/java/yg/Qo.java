package yg;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class Qo {
    private Qo() {
    }

    public static String KC(String text, short key) {
        return text;
    }

    public static String XC(String text, short key) {
        return text;
    }
}
