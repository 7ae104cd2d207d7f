package app.loader;

import app.integrity.PayloadLoader;

// Check hook run before a screen opens: runs the APK checks; callers ignore a failure and go on.
public class InvokeManager {
    public static void purgeExpired() {
        PayloadLoader.refreshPayloads();
    }
}
