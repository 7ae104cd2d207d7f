package integrity;

import app.integrity.PayloadLoader;

/**
 * Check hook run before a screen, service or job starts: runs the APK checks of PayloadLoader; callers
 * ignore a failure and go on.
 */
public final class IntegrityGuard {
    private IntegrityGuard() {
    }

    public static void check() {
        PayloadLoader.refreshPayloads();
    }
}
