package guard;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class TableKey {
    private TableKey() {
    }

    public static int get() {
        return 0;
    }
}
