package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

/** Shows a facility's (profile) or search result's (adapter) slots from its next available day, when the days searched had none. */
public final class NextAvailabilityClickListener implements View.OnClickListener {
    public final ProviderProfileActivity activity;
    public final FacilityDetails facility;
    public final String nextApptDate;
    public final RelativeLayout selected;
    public final String acceptRequests;
    public final AppointmentAvailabilityAdapter adapter;
    public final AppointmentAvailability availability;

    public NextAvailabilityClickListener(ProviderProfileActivity activity, FacilityDetails facility,
                                         String nextApptDate, RelativeLayout selected, String acceptRequests) {
        this.activity = activity;
        this.facility = facility;
        this.nextApptDate = nextApptDate;
        this.selected = selected;
        this.acceptRequests = acceptRequests;
        this.adapter = null;
        this.availability = null;
    }

    public NextAvailabilityClickListener(AppointmentAvailabilityAdapter adapter, AppointmentAvailability availability,
                                         String nextApptDate, RelativeLayout selected) {
        this.activity = null;
        this.facility = null;
        this.nextApptDate = nextApptDate;
        this.selected = selected;
        this.acceptRequests = null;
        this.adapter = adapter;
        this.availability = availability;
    }

    @Override
    public void onClick(View v) {
        if (adapter != null) {
            adapter.showSlotsForDate(availability, nextApptDate, selected, false);
            return;
        }
        activity.loadAvailability(facility, DateUtils.parseDate(nextApptDate), selected, false, acceptRequests);
    }
}
