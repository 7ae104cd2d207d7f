package support;

/**
 * Key of the dispatch sites written {@code index % (0xd5431455 ^ RuntimeKey.value())}: they reduce by 1941.
 */
public final class RuntimeKey {
    private RuntimeKey() {
    }

    public static int value() {
        return 0xd5431455 ^ 1941;
    }
}
