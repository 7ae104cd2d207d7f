package unnamed;

import android.widget.RelativeLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.ProviderAppointmentSlotsResponse;
import com.cynelix.healowmom.pojo.openaccess.ProviderApptSlotsResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.AppEnvironment;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;
import integrity.TextCodec;

import java.util.Date;

/** Receives the slots of a search result's days from the date asked for and shows them in its table. */
public final class SlotsResponseHandler implements Callback5 {
    public final AppointmentAvailabilityAdapter adapter;
    public final Date startDate;
    public final AppointmentAvailability availability;
    public final boolean moreClicked;
    public final RelativeLayout facilityLayout;

    public SlotsResponseHandler(AppointmentAvailabilityAdapter adapter, Date startDate,
                                AppointmentAvailability availability, boolean moreClicked, RelativeLayout facilityLayout) {
        this.adapter = adapter;
        this.startDate = startDate;
        this.availability = availability;
        this.moreClicked = moreClicked;
        this.facilityLayout = facilityLayout;
    }

    @Override
    public void onResult(Object result) {
        ProviderAppointmentSlotsResponse response = (ProviderAppointmentSlotsResponse) result;
        if (response != null && AppEnvironment.decodeStringWithKeys("", (short) (XorShiftRandom.nextInt() ^ 0xffffa61a),
                (short) (XorShiftRandom.nextInt() ^ 0xffffc46c)).equals(response.getStatus())) {
            response.setFirstApptSlotDate(DateUtils.formatDateWith(startDate,
                    TextCodec.unmask("", (short) (TwisterRandom.getSeed() ^ 0xe26))));
            ProviderApptSlotsResponse slots = response.getResponse();
            if (slots != null) {
                // kept for the next page of slots (AppointmentSlotsCallback puts them back)
                adapter.searchLocation = slots.getProviderFname();
                adapter.searchSpecialty = slots.getProviderLname();
                adapter.selectedFacility = slots.getFacilityDetails();
                slots.setDegree(availability.getProviderDegree());
            }
            availability.setSearchResponse(response);
            adapter.renderSlotTable(response, facilityLayout, availability);
            return;
        }
        CommonUtilities.showMessage(adapter.activity, R.string.appt_availibility_failure_msg);
    }

    @Override
    public void onMessage(String message) {
        if (message == null) {
            message = adapter.activity.getString(R.string.appt_availibility_failure_msg);
        }
        CommonUtilities.showMessage(adapter.activity, message);
    }
}
