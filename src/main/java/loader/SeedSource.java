package loader;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with SeedSource.getSeed() as key:
 * they reduce by 2554.
 */
public final class SeedSource {
    private SeedSource() {
    }

    public static int current() {
        return 0;
    }

    public static int currentValue() {
        return 0;
    }

    public static int getSeed() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int key() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int nextValue() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int seedValue() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
