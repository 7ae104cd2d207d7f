package integrity;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static int key() {
        return 0;
    }
}
