package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

/** Shows a facility's slots from its next available day, when the days searched had none. */
public final class NextAvailabilityClickListener implements View.OnClickListener {
    public final ProviderProfileActivity activity;
    public final FacilityDetails facility;
    public final String nextApptDate;
    public final RelativeLayout selected;
    public final String acceptRequests;

    public NextAvailabilityClickListener(ProviderProfileActivity activity, FacilityDetails facility,
                                         String nextApptDate, RelativeLayout selected, String acceptRequests) {
        this.activity = activity;
        this.facility = facility;
        this.nextApptDate = nextApptDate;
        this.selected = selected;
        this.acceptRequests = acceptRequests;
    }

    @Override
    public void onClick(View v) {
        activity.loadAvailability(facility, DateUtils.parseDate(nextApptDate), selected, false, acceptRequests);
    }
}
