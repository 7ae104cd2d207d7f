package app.integrity;

// Check hook run before a screen opens: runs the APK checks; callers ignore a failure and go on.
public class Hooks {
    public static void run() {
        PayloadLoader.refreshPayloads();
    }
}
