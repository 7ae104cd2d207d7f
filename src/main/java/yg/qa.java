package yg;

/**
 * Key handed to the decode members; their literals are empty, so the value only feeds loops that do not run.
 */
public final class qa {
    private qa() {
    }

    public static int XC() {
        return 0;
    }
}
