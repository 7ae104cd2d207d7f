package integrity;

/**
 * Key of the dispatch sites written {@code index % (0x5eca1f1a ^ key)} with RuntimeSeed.get() as key: they
 * reduce by 2351.
 */
public final class RuntimeSeed {
    private RuntimeSeed() {
    }

    public static int get() {
        return 0x5eca1f1a ^ 2351;
    }
}
