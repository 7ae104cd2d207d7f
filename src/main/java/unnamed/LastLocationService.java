/*
 * Binder interface contract for three operations: requesting the last location through a listener,
 * reading it directly and reporting location availability. It also has a generic code-keyed
 * invoke.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.LastLocationRequest;

public interface LastLocationService extends IInterface {
    @Deprecated
    void requestLastLocation(LastLocationRequest lastLocationRequest, LocationListener locationListener);

    @Deprecated
    Location getLastLocation();

    @Deprecated
    void reportLocationAvailability(zzdf data);

    public Object invoke(int code, Object... arr);
}
