package decoding;

/**
 * Key of the dispatch sites written {@code index % (0x5eca1f1a ^ key)} with KeyState.value() as key: they
 * reduce by 2351.
 */
public final class KeyState {
    private KeyState() {
    }

    public static int value() {
        return 0x5eca1f1a ^ 2351;
    }
}
