/*
 * Static, token-dispatched helpers around Android's MediaDescription: one reads a description's
 * media URI, and the nested helper sets a URI on a MediaDescription.Builder.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;

import app.loader.FastRandomSource;

public class MediaDescriptionUtil {
    public static Object mediaUriOf(int token, Object... args) {
        // Only the reduced case 1 does any work, and there args[0] must be a MediaDescription; any
        // other case returns null.
        switch (token % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return ((MediaDescription) (Object) args[0]).getMediaUri();
            default:
                return null;
        }
    }

    public static class MediaBuilderHelper {
        public static Object setMediaUri2(int token, Object... args) {
            switch (token % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    {
                        Object builder = (Object) args[0];
                        Uri uri = (Uri) args[1];
                        ((MediaDescription.Builder) builder).setMediaUri(uri);
                        return null;
                    }
                default:
                    return null;
            }
        }
    }
}
