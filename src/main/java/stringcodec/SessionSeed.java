package stringcodec;

/**
 * Key handed to the decode members; their literals are empty, so the value only feeds loops that do not run.
 */
public final class SessionSeed {
    private SessionSeed() {
    }

    public static int key() {
        return 0;
    }
}
