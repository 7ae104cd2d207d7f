package yg;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class eo {
    private eo() {
    }

    public static String yC(String text, short key) {
        return text;
    }

    public static String kC(String text, short key) {
        return text;
    }
}
