package guard;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with DispatchSeed.get() and
 * DispatchSeed.value() as key: they reduce by 2554.
 */
public final class DispatchSeed {
    private DispatchSeed() {
    }

    public static int get() {
        return 0xdfb3eda4 ^ 2554;
    }

    public static int value() {
        return 0xdfb3eda4 ^ 2554;
    }
}
