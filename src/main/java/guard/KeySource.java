package guard;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 * Key of the dispatch sites written {@code index % (0xdfb3eda4 ^ key)} with KeySource.value() as key: they
 * reduce by 2554.
 */
public final class KeySource {
    private KeySource() {
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0xdfb3eda4 ^ 2554;
    }
}
