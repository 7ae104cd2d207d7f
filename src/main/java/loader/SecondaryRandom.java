package loader;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class SecondaryRandom {
    private SecondaryRandom() {
    }

    public static int next() {
        return 0;
    }
}
