package integrity;

/**
 * Key of the dispatch sites written {@code index % (0x5eca1f1a ^ key)} with ConfigConstants.constantValue()
 * as key: they reduce by 2351.
 */
public final class ConfigConstants {
    private ConfigConstants() {
    }

    public static int constantValue() {
        return 0x5eca1f1a ^ 2351;
    }
}
