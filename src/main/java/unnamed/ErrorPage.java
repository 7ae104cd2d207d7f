package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

/** Shows a failed load's message in the web view in place of the page. */
public final class ErrorPage {

    private ErrorPage() {
    }

    public static void show(WebView webView, String message) {
        if (webView == null) {
            return;
        }
        webView.loadDataWithBaseURL(null, "<html><body>" + TextUtils.htmlEncode(String.valueOf(message)) + "</body></html>",
                "text/html", "UTF-8", null);
    }
}
