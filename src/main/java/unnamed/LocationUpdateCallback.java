package unnamed;

import android.location.Location;

/**
 * Told the location that a location finder found.
 */
public interface LocationUpdateCallback {
    void onLocation(Location location);
}
