package unnamed;

import android.os.Bundle;

/**
 * Receives a display message with its data bundle, and offers integer-coded dispatch.
 */
public interface BundleCallback {
    void onBundle(String displayMessage, Bundle data);

    Object dispatch(int operation, Object... args);
}
