package loader;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with MaskSource.key() as key: they
 * reduce by 2554.
 */
public final class MaskSource {
    private MaskSource() {
    }

    public static int getMask() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int key() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int mask() {
        return 0;
    }

    public static int nextMask() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
