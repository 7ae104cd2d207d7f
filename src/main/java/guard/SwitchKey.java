package guard;

/**
 * Key of the dispatch sites written {@code index % (0xd5431455 ^ key)} with SwitchKey.get() as key: they
 * reduce by 1941.
 */
public final class SwitchKey {
    private SwitchKey() {
    }

    public static int get() {
        return 0xd5431455 ^ 1941;
    }
}
