/*
 * Callback contract for receiving blood sugar averages together with an int value, for signalling
 * completion, and for keyed dispatch.
 */
package unnamed;

import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAverages;

public interface BloodSugarAveragesCallback {
    void onAveragesReceived(BloodSugarAverages bloodSugarAverages, int i);

    void onFinished();

    public Object dispatch(int marker, Object... args);
}
