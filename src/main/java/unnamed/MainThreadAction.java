package unnamed;

import android.webkit.CookieManager;

/** Clears the web view cookies; posted to the main thread when the user's data is cleared. */
public final class MainThreadAction implements Runnable {
    public static final MainThreadAction INSTANCE = new MainThreadAction();

    @Override
    public void run() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
