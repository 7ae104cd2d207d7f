package loader;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with RandomSource.getSeed() as key:
 * they reduce by 2554.
 */
public final class RandomSource {
    private RandomSource() {
    }

    public static int getSeed() {
        return 0xdfb3eda4 ^ 2554;
    }
}
