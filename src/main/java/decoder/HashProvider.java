package decoder;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class HashProvider {
    private HashProvider() {
    }

    public static int nextKey() {
        return 0;
    }
}
