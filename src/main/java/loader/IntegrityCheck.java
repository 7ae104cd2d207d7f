package loader;

import app.integrity.PayloadLoader;

/**
 * Check hook run before a screen, service or job starts: runs the APK checks of PayloadLoader; callers
 * ignore a failure and go on.
 */
public final class IntegrityCheck {
    private IntegrityCheck() {
    }

    public static void verify() {
        PayloadLoader.refreshPayloads();
    }
}
