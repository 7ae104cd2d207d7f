package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringRotator {
    private StringRotator() {
    }

    public static String rotate(String text, short key) {
        return text;
    }

    public static String rotateBack(String text, short key) {
        return text;
    }
}
