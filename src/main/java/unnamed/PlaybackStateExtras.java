/*
 * Reads the extras Bundle of an android.media.session.PlaybackState passed as Object. getExtras4
 * sends a fixed key to dispatch, whose matching case casts the argument and calls getExtras;
 * otherwise it returns null.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import app.integrity.Entropy;

public class PlaybackStateExtras {
    public static Bundle getExtras4(Object playbackState) {
        return (Bundle) dispatch(171624, playbackState);
    }

    public static Object dispatch(int marker, Object... args) {
        switch (marker % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return ((PlaybackState) args[0]).getExtras();
            default:
                return null;
        }
    }
}
