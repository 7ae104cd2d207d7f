package unnamed;

/** Whether this run has synced the user's data with the server; reset when the user signs out. */
public final class SyncState {
    public static volatile boolean synced;

    private SyncState() {
    }

    public static void reset() {
        synced = false;
    }
}
