package integrity;

/**
 * Key of the dispatch sites written {@code index % (0x5eca1f1a ^ key)} with DispatchSeed.value() as key:
 * they reduce by 2351.
 */
public final class DispatchSeed {
    private DispatchSeed() {
    }

    public static int value() {
        return 0x5eca1f1a ^ 2351;
    }
}
