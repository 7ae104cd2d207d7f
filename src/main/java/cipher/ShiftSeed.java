package cipher;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with ShiftSeed.value() as key: they
 * reduce by 2554.
 */
public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int value() {
        return 0xdfb3eda4 ^ 2554;
    }
}
