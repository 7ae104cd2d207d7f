package decoding;

/**
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with ModulusKey.value() as key: they
 * reduce by 2554.
 */
public final class ModulusKey {
    private ModulusKey() {
    }

    public static int value() {
        return 0xdfb3eda4 ^ 2554;
    }
}
