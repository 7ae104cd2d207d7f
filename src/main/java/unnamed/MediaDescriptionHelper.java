/*
 * Static helpers that read the media Uri from a MediaDescription and set one on a
 * MediaDescription.Builder, each taking a plain Object, casting it, and running through a dispatch
 * switch keyed by a code's remainder.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;

import app.integrity.Entropy;

/**
 * Wraps android.media.MediaDescription.
 */
public class MediaDescriptionHelper {
  /**
   * The argument must be a MediaDescription, otherwise the cast in dispatch throws
   * ClassCastException.
   */
  public static Uri getMediaUri2(Object object) {
    return (android.net.Uri) dispatch(145763, object);
  }

  public static class MediaUriBuilder {
    public static Object dispatch(int code, Object... args) {
      switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1:
          Object object = (Object) args[0];
          Uri uri = (Uri) args[1];
          ((MediaDescription.Builder) object).setMediaUri(uri);
          return null;
      }
      return null;
    }

    /**
     * object must be a MediaDescription.Builder; the builder is changed in place and nothing is
     * returned.
     */
    public static void setMediaUri2(Object object, android.net.Uri uri) {
      dispatch(94041, object, uri);
    }
  }

  public static Object dispatch(int code, Object... args) {
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1:
        Object object = (android.media.MediaDescription) args[0];
        Uri mediaUri = ((android.media.MediaDescription) object).getMediaUri();
        return mediaUri;
    }
    return null;
  }
}
