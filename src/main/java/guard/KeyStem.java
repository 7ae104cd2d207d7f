package guard;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with KeyStem.seed() as key: they
 * reduce by 2554.
 */
public final class KeyStem {
    private KeyStem() {
    }

    public static int seed() {
        return 0xdfb3eda4 ^ 2554;
    }
}
