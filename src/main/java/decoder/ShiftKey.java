package decoder;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class ShiftKey {
    private ShiftKey() {
    }

    public static int seed() {
        return 0;
    }
}
