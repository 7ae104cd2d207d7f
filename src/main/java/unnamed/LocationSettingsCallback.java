/*
 * Binder-style interface, as it extends IInterface, that delivers a LocationSettingsResult through
 * onResult, plus a generic selector dispatch.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.LocationSettingsResult;

public interface LocationSettingsCallback extends IInterface {

    void onResult(LocationSettingsResult result);

    Object dispatch(int selector, Object... args);
}
