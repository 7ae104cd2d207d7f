package loader;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with DispatchKeySource.current() as
 * key: they reduce by 2554.
 */
public final class DispatchKeySource {
    private DispatchKeySource() {
    }

    public static int current() {
        return 0xdfb3eda4 ^ 2554;
    }
}
