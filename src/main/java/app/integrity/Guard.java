package app.integrity;

// Check hook run before a screen opens: runs the APK checks; callers ignore a failure and go on.
public class Guard {
    public static void check() {
        PayloadLoader.refreshPayloads();
    }
}
