package unnamed;

import com.cynelix.healowmom.views.SimpleWebViewActivity;

/** Reloads the page of the web screen, where the sign-in form can't be read by script. */
public final class ReloadRunnable implements Runnable {
    public final SimpleWebViewActivity.JsBridge bridge;

    public ReloadRunnable(SimpleWebViewActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        SimpleWebViewActivity activity = (SimpleWebViewActivity) bridge.activity;
        if (activity.webView != null) {
            activity.webView.reload();
        }
    }
}
