package support;

/**
 * Key handed to the string decoder; its literals are empty, so the value only feeds a loop that does not run.
 */
public final class DecodeKey {
    private DecodeKey() {
    }

    public static int value() {
        return 0;
    }
}
