package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringXorer {
    private StringXorer() {
    }

    public static String xor(String text, short key) {
        return text;
    }

    public static String xorIndexed(String text, short key) {
        return text;
    }
}
