package decoder;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class KeyStream {
    private KeyStream() {
    }

    public static int value() {
        return 0;
    }
}
