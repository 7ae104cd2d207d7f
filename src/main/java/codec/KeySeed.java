package codec;

/**
 * Key of the dispatch sites written {@code index % (0x5eca1f1a ^ key)} with KeySeed.value() as key: they
 * reduce by 2351.
 */
public final class KeySeed {
    private KeySeed() {
    }

    public static int value() {
        return 0x5eca1f1a ^ 2351;
    }
}
