package cipher;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class SeedKey {
    private SeedKey() {
    }

    public static int get() {
        return 0;
    }
}
