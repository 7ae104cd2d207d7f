package integrity;

/**
 * Key of the dispatch sites written {@code index % (0x5eca1f1a ^ key)} with DispatchKey.value() as key:
 * they reduce by 2351.
 */
public final class DispatchKey {
    private DispatchKey() {
    }

    public static int value() {
        return 0x5eca1f1a ^ 2351;
    }
}
