package app.integrity;

// Check hook run before a screen opens: runs the APK checks; callers ignore a failure and go on.
public class Dispatcher2 {
    public static void verify() {
        PayloadLoader.refreshPayloads();
    }
}
