package cipher;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with DispatchKey.get() as key: they
 * reduce by 2554.
 */
public final class DispatchKey {
    private DispatchKey() {
    }

    public static int get() {
        return 0xdfb3eda4 ^ 2554;
    }
}
