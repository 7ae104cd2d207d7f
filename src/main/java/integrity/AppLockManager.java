package integrity;

import app.integrity.PayloadLoader;

/**
 * Check hook run before a screen, service or job starts: runs the APK checks of PayloadLoader; callers
 * ignore a failure and go on.
 */
public final class AppLockManager {
    private AppLockManager() {
    }

    public static void refreshActivityStartTime() {
        PayloadLoader.refreshPayloads();
    }
}
