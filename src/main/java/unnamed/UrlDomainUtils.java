package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

/** The host part of a server URL, to compare and swap the server of paging links. */
public final class UrlDomainUtils {

    private UrlDomainUtils() {
    }

    public static String getDomain(String url) {
        try {
            return new URL(url).getHost();
        } catch (MalformedURLException e) {
            return url;
        }
    }
}
