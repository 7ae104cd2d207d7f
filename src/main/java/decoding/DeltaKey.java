package decoding;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class DeltaKey {
    private DeltaKey() {
    }

    public static int key() {
        return 0;
    }
}
