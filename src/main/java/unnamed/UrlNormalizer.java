package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

/** Reduces a URL to its origin (scheme, host and port), so that paging links can be moved onto the portal's own host. */
public final class UrlNormalizer {

    private UrlNormalizer() {
    }

    public static String normalize(String url) {
        if (url == null) {
            return null;
        }
        try {
            URL parsed = new URL(url);
            return new URL(parsed.getProtocol(), parsed.getHost(), parsed.getPort(), "").toString();
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
