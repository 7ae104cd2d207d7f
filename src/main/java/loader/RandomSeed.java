package loader;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class RandomSeed {
    private RandomSeed() {
    }

    public static int getSeed() {
        return 0;
    }
}
