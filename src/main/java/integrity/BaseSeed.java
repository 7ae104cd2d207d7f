package integrity;

/**
 * Key handed to the string decoders; their literals are empty, so the value only feeds a loop that does not
 * run.
 * Key of the dispatch sites written {@code index % (0x5eca1f1a ^ key)} with BaseSeed.value() as key: they
 * reduce by 2351.
 */
public final class BaseSeed {
    private BaseSeed() {
    }

    public static int get() {
        return 0;
    }

    public static int value() {
        return 0x5eca1f1a ^ 2351;
    }
}
