package loader;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with BaseMask.get() as key: they
 * reduce by 2554.
 */
public final class BaseMask {
    private BaseMask() {
    }

    public static int get() {
        return 0xdfb3eda4 ^ 2554;
    }
}
