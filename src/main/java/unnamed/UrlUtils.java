package unnamed;

import android.net.Uri;

/** Parts of the URLs the web services return. */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** The scheme and authority of the URL ("https://host:port"), or the URL itself when it has none. */
    public static String getBaseUrl(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return url;
        }
        return uri.getScheme() + "://" + uri.getAuthority();
    }
}
