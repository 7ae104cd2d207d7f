package loader;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with SeedManager.resolveSeed() as
 * key: they reduce by 2554.
 */
public final class SeedManager {
    private SeedManager() {
    }

    public static int resolveSeed() {
        return 0xdfb3eda4 ^ 2554;
    }
}
