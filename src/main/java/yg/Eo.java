package yg;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class Eo {
    private Eo() {
    }

    public static String vl(String text, short key, short step) {
        return text;
    }
}
