package unnamed;

import android.os.Parcelable;

/**
 * Abstraction for objects that can save and restore Android Parcelable state.
 */
public interface ParcelableHolder {
    void setState(Parcelable state);

    Parcelable getState();

    Object invoke(int opcode, Object... args);
}
