package decoding;

/**
 * Key of the dispatch sites written {@code index % (0xd5431455 ^ key)} with AlphaKey.key() as key: they
 * reduce by 1941.
 */
public final class AlphaKey {
    private AlphaKey() {
    }

    public static int key() {
        return 0xd5431455 ^ 1941;
    }
}
