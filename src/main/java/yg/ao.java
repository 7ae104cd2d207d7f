package yg;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class ao {
    private ao() {
    }

    public static String zC(String text, short key) {
        return text;
    }
}
