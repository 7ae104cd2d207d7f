package loader;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with AppConfigs.getRunSeed() as key:
 * they reduce by 2554.
 */
public final class AppConfigs {
    private AppConfigs() {
    }

    public static int getRunSeed() {
        return 0xdfb3eda4 ^ 2554;
    }
}
