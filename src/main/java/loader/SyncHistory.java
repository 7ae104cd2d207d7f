package loader;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with SyncHistory.instanceCount() as
 * key: they reduce by 2554.
 */
public final class SyncHistory {
    private SyncHistory() {
    }

    public static int instanceCount() {
        return 0xdfb3eda4 ^ 2554;
    }
}
