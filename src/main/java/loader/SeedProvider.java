package loader;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with SeedProvider.current() as key:
 * they reduce by 2554.
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 */
public final class SeedProvider {
    private SeedProvider() {
    }

    public static int current() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int getSeed() {
        return 0;
    }
}
