/*
 * Fires once after the delay set in requestLocation and reports a failed lookup if no update
 * arrived first.
 */
package unnamed;

import android.location.Location;

import java.util.TimerTask;

public class LocationTimeoutTask extends TimerTask {
    public final LocationFinder finder;

    public LocationTimeoutTask(LocationFinder finder) {
        this.finder = finder;
    }

    @Override
    public void run() {
        if (!finder.locationReceived) {
            finder.onLocationChanged((Location) null);
        }
    }
}
