package integrity;

/**
 * Key of the dispatch sites written {@code index % (0x5eca1f1a ^ key)} with HashUtils.lazyHash() as key:
 * they reduce by 2351.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int lazyHash() {
        return 0x5eca1f1a ^ 2351;
    }
}
