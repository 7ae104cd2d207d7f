package app.integrity;

import android.content.Context;

// The application context, set by HealowApplication.onCreate.
public class AppContextHolder {
    public static Context appContext;
}
