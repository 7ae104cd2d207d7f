package unnamed;

import android.widget.RadioGroup;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;
import com.cynelix.healowmom.pojo.openaccess.ProviderAppointmentSlotsResponse;

import app.integrity.TwisterRandom;
import integrity.TextCodec;

/** Stores a search result's visit-type choice and searches its slots again from the day shown. */
public final class PstCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AppointmentAvailabilityAdapter adapter;
    public final AppointmentAvailability availability;
    public final FacilityDetails facilityDetails;
    public final AppointmentAvailabilityAdapter.SearchResultViewHolder viewHolder;

    public PstCheckListener(AppointmentAvailabilityAdapter adapter, AppointmentAvailability availability,
                            FacilityDetails facilityDetails, AppointmentAvailabilityAdapter.SearchResultViewHolder viewHolder) {
        this.adapter = adapter;
        this.availability = availability;
        this.facilityDetails = facilityDetails;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.yes) {
            availability.setPSTBroadCast(true);
        } else if (checkedId == R.id.no) {
            availability.setPSTBroadCast(false);
        }
        ProviderAppointmentSlotsResponse response = availability.getSearchResponse();
        if (response != null && response.getFirstApptSlotDate() != null) {
            String startDate = facilityDetails.getFacilitycalendar() == null ? response.getFirstApptSlotDate()
                    : DateUtils.formatCalendar(facilityDetails.getFacilitycalendar(),
                            TextCodec.unmask("", (short) (TwisterRandom.getSeed() ^ 0xe26)));
            adapter.showSlotsForDate(availability, startDate, viewHolder.availabilitiesLayout, false);
        }
    }
}
