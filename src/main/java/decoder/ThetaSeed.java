package decoder;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with ThetaSeed.value() as key: they
 * reduce by 2554.
 */
public final class ThetaSeed {
    private ThetaSeed() {
    }

    public static int value() {
        return 0xdfb3eda4 ^ 2554;
    }
}
