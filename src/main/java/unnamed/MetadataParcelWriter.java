package unnamed;

import android.media.MediaMetadata;
import android.os.Parcel;

import app.integrity.Entropy;

public class MetadataParcelWriter {

    /**
     * Runs the call selected by {@code callType}; case 1 writes a MediaMetadata object to a parcel.
     */
    public static Object dispatchWrite(int callType, Object... args) {
        switch (callType % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                // args[0] = MediaMetadata metadata
                // args[1] = Parcel dest
                // args[2] = int flags
                MediaMetadata metadata = (MediaMetadata) args[0];
                Parcel dest = (Parcel) args[1];
                int flags = (int) args[2];
                metadata.writeToParcel(dest, flags);
                return null;
        }
        return null;
    }

    public static void writeMetadataToParcel(Object metadata, Parcel dest, int flags) {
        dispatchWrite(63478, metadata, dest, flags);
    }
}
