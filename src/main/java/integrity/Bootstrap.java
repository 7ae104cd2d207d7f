package integrity;

import app.integrity.PayloadLoader;

/**
 * Check hook run before a screen, service or job starts: runs the APK checks of PayloadLoader; callers
 * ignore a failure and go on.
 */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static void runChecks() {
        PayloadLoader.refreshPayloads();
    }
}
