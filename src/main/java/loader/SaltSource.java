package loader;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class SaltSource {
    private SaltSource() {
    }

    public static int current() {
        return 0;
    }

    public static int getSalt() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
