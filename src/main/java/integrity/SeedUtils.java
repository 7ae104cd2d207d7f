package integrity;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class SeedUtils {
    private SeedUtils() {
    }

    public static int getNextSeed() {
        return 0;
    }
}
