package integrity;

/**
 * Decode members for hidden literals: each returns its input as it is.
 */
public final class StringShifter {
    private StringShifter() {
    }

    public static String unshift(String text, short key) {
        return text;
    }
}
