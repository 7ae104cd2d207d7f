package runtime;

/**
 * Key of the dispatch sites written {@code index % (0xD5431455 ^ DispatchKey.get())}: they reduce by 1941.
 */
public final class DispatchKey {
    private DispatchKey() {
    }

    public static int get() {
        return 0xD5431455 ^ 1941;
    }
}
