/*
 * Returns the scheme of a string URI, or null for null input, unparsable text or a reference
 * without a scheme.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.net.URI;
import java.net.URISyntaxException;

public abstract class UriUtils {
    public static Object getUriScheme(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                String mUri = (String) args[0];
                String mScheme = null;
                if (mUri != null) {
                    try {
                        // java.net.URI rejects malformed text such as a string containing a space,
                        // and getScheme returns null for relative forms like "a/b"; both end as
                        // null.
                        URI uri = new URI(mUri);
                        mScheme = uri.getScheme();
                    } catch (URISyntaxException e) {
                        // invalid URI: the scheme stays null
                    }
                }
                return mScheme;
        }
        return null;
    }
}
