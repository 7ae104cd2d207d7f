package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

/** Opens or closes a facility card's slots on the provider profile; slots are searched on the first opening. */
public final class AvailabilityToggleListener implements View.OnClickListener {
    public final ProviderProfileActivity activity;
    public final RelativeLayout availabilities;
    public final TextView toggle;
    public final FacilityDetails facility;
    public final String acceptRequests;

    public AvailabilityToggleListener(ProviderProfileActivity activity, RelativeLayout availabilities, TextView toggle,
                                      FacilityDetails facility, String acceptRequests) {
        this.activity = activity;
        this.availabilities = availabilities;
        this.toggle = toggle;
        this.facility = facility;
        this.acceptRequests = acceptRequests;
    }

    @Override
    public void onClick(View v) {
        if (availabilities.getVisibility() == View.VISIBLE) {
            availabilities.setVisibility(View.GONE);
            toggle.setSelected(false);
            return;
        }
        availabilities.setVisibility(View.VISIBLE);
        toggle.setSelected(true);
        if (availabilities.getTag() == null) {
            availabilities.setTag(facility);
            activity.loadAvailability(facility, null, availabilities, false, acceptRequests);
        }
    }
}
