package unnamed;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.ProvidersAtPracticeResponse;
import com.cynelix.healowmom.pojo.openaccess.ProvidersAtPracticeWebResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

/**
 * Receives one page of the practice's providers for a profile opened by NPI alone: finds the provider's
 * availability and shows the profile, or asks for the next page while there is one.
 */
public final class ProviderAvailabilityCallback implements Callback5 {
    public final ProviderProfileActivity activity;
    public final String requestDate;
    public final String npi;

    public ProviderAvailabilityCallback(ProviderProfileActivity activity, String requestDate, String npi) {
        this.activity = activity;
        this.requestDate = requestDate;
        this.npi = npi;
    }

    @Override
    public void onResult(Object result) {
        ProvidersAtPracticeWebResponse webResponse = (ProvidersAtPracticeWebResponse) result;
        ProvidersAtPracticeResponse response = webResponse != null ? webResponse.getResponse() : null;
        if (response == null) {
            onMessage(null);
            return;
        }
        if (response.getApptAvailabilities() != null) {
            for (AppointmentAvailability availability : response.getApptAvailabilities()) {
                if (npi != null && npi.equals(availability.getProviderNPI())) {
                    activity.appointmentAvailability = availability;
                    if (activity.searchParams == null) {
                        activity.searchParams = response.getSearchParams();
                    }
                    activity.loadProviderData();
                    return;
                }
            }
        }
        if (response.getMore()) {
            activity.pageNumber++;
            activity.loadPracticeProviders(npi, requestDate);
        } else {
            onMessage(null);
        }
    }

    @Override
    public void onMessage(String message) {
        if (message == null) {
            message = activity.getString(R.string.appt_search_error_msg);
        }
        CommonUtilities.showDialogSafely(activity, DialogHelper.createSimpleMessage(message, activity));
    }
}
