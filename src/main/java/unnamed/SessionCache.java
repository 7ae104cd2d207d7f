package unnamed;

/** Data of the signed-in session kept in memory between screens; dropped when the session data is cleared. */
public final class SessionCache {
    public static Object userCache;
    public static Object portalCache;
    public static Object settingsCache;
    public static Object appointmentCache;
    public static Object messageCache;
    public static Object documentCache;
    public static Object profileCache;
    public static boolean dataLoaded;

    private SessionCache() {
    }
}
