package unnamed;

/** The app's log tag and log calls; the lines go to the crash handler's log. */
public final class AppLog {
    public static final String TAG = AppLog.class.getSimpleName();

    private AppLog() {
    }

    public static void debug(String tag, String msg) {
        CrashHandler.logTagged(tag, msg);
    }

    public static void log(String tag, String msg) {
        CrashHandler.logTagged(tag, msg);
    }

    public static void info(String msg) {
        CrashHandler.logTagged(TAG, msg);
    }

    public static void error(String tag, String msg) {
        CrashHandler.logTagged(tag, msg);
    }

    public static void logError(String tag, String msg) {
        CrashHandler.logTagged(tag, msg);
    }

    public static void logError(Throwable e, String tag, String msg) {
        CrashHandler.logThrowableMessage(e, tag, msg);
    }
}
