package loader;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class NoiseSource {
    private NoiseSource() {
    }

    public static int getSeed() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
