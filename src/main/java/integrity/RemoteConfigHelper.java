package integrity;

/**
 * Refreshes the protector's payloads before the next screen; the payload runtime is not in the first
 * commit, so there is nothing to refresh.
 */
public final class RemoteConfigHelper {
    private RemoteConfigHelper() {
    }

    public static void refreshPayloads() {
    }
}
