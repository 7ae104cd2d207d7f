package decoding;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class LayerKey {
    private LayerKey() {
    }

    public static int value() {
        return 0;
    }
}
