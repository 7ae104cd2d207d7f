package decoder;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class SaltKey {
    private SaltKey() {
    }

    public static int seed() {
        return 0;
    }
}
