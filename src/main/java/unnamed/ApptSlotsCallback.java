package unnamed;

import android.widget.RelativeLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;
import com.cynelix.healowmom.pojo.openaccess.ProviderAppointmentSlotsResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Date;

/** Receives a facility's appointment slots for the days searched and shows them on the provider profile. */
public final class ApptSlotsCallback implements Callback5 {
    public final ProviderProfileActivity activity;
    public final Date startOnDate;
    public final boolean retainSeats;
    public final RelativeLayout parent;
    public final FacilityDetails facility;
    public final String acceptRequests;

    public ApptSlotsCallback(ProviderProfileActivity activity, Date startOnDate, boolean retainSeats,
                             RelativeLayout parent, FacilityDetails facility, String acceptRequests) {
        this.activity = activity;
        this.startOnDate = startOnDate;
        this.retainSeats = retainSeats;
        this.parent = parent;
        this.facility = facility;
        this.acceptRequests = acceptRequests;
    }

    @Override
    public void onResult(Object result) {
        ProviderAppointmentSlotsResponse response = (ProviderAppointmentSlotsResponse) result;
        // a search that keeps what is shown keeps the last slots when this one brought none
        if (response != null || !retainSeats) {
            activity.appointmentAvailability.setSearchResponse(response);
        }
        activity.renderAvailabilityRows(response, parent, facility, acceptRequests);
    }

    @Override
    public void onMessage(String message) {
        if (message == null) {
            message = activity.getString(R.string.appt_search_error_msg);
        }
        CommonUtilities.showDialogSafely(activity, DialogHelper.createSimpleMessage(message, activity));
    }
}
