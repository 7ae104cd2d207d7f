/*
 * A Binder-style listener interface for location availability changes, delivered location results
 * and the end of a session, plus a generic opcode dispatch entry.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface LocationCallbackListener extends IInterface {
    void onLocationAvailability(LocationAvailability locationAvailability);

    void onLocationResult(LocationResult locationResult);

    void onSessionEnd();

    public Object dispatch(int opcode, Object ... args);
}
