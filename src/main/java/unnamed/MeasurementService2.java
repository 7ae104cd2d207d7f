/*
 * Binder interface for logging a named event with a Bundle and timestamp, and for reading a
 * version.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface MeasurementService2 extends IInterface {
    void logEvent(String origin, String name, Bundle params, long timestamp);

    int getVersion();

    Object dispatch(int code, Object... args);

}
