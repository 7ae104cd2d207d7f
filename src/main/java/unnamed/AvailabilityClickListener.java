package unnamed;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.BitHash;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;
import app.loader.LaunchGuard;
import integrity.KeyCodec;
import integrity.MixedCodec;
import integrity.SimpleCodec;
import integrity.StringCodec;
import integrity.TextCodec;

import java.util.GregorianCalendar;

/** Handles the clicks on a search result card: show/hide its slots, profile, request, time of day, date search. */
public final class AvailabilityClickListener implements View.OnClickListener {
    public final AppointmentAvailabilityAdapter adapter;
    public final AppointmentAvailabilityAdapter.SearchResultViewHolder viewHolder;
    public final AppointmentAvailability availability;
    public final FacilityDetails facilityDetails;

    public AvailabilityClickListener(AppointmentAvailabilityAdapter adapter,
                                     AppointmentAvailabilityAdapter.SearchResultViewHolder viewHolder,
                                     AppointmentAvailability availability, FacilityDetails facilityDetails) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.availability = availability;
        this.facilityDetails = facilityDetails;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String dateFormat = TextCodec.unmask("", (short) (TwisterRandom.getSeed() ^ 0xe26));
        if (id == R.id.toggle_availabilities) {
            boolean shown = viewHolder.availabilitiesLayout.getVisibility() == View.VISIBLE;
            viewHolder.availabilitiesLayout.setVisibility(shown ? View.GONE : View.VISIBLE);
            viewHolder.toggleAvailabilities.setText(shown ? R.string.show_availabilities : R.string.hide_availabilities);
            availability.setSearchResponseShown(!shown);
            if (!shown) {
                adapter.showSlotsForDate(availability, facilityDetails.getFacilitycalendar() == null ? availability.getApptDate()
                        : DateUtils.formatCalendar(facilityDetails.getFacilitycalendar(), dateFormat), viewHolder.availabilitiesLayout, true);
            }
        } else if (id == R.id.send_appt_request_bottom_view) {
            new SendRequestClickListener(adapter, adapter.activity, availability).onClick(v);
        } else if (id == R.id.facility_details) {
            Intent intent = new Intent(adapter.activity, ProviderProfileActivity.class);
            intent.putExtra(KeyCodec.decode("", (short) (PcgRandom.getSeed() ^ 0x2d41)), availability);
            intent.putExtra(StringCodec.unmask("", (short) (SeedStore.nextInt() ^ 0x6a13)), adapter.searchParams);
            try {
                LaunchGuard.check();
            } catch (Exception e) {
            }
            adapter.activity.startActivity(intent);
        } else if (id == R.id.anytime) {
            adapter.expandAvailability(availability, viewHolder.availabilitiesLayout, SimpleCodec.decode("", (short) (BitHash.getKey() ^ 0xffffa3c1)));
        } else if (id == R.id.morning) {
            adapter.expandAvailability(availability, viewHolder.availabilitiesLayout, MixedCodec.decode("", (short) (Entropy.lazyHash() ^ 0x4b7e)));
        } else if (id == R.id.afternoon) {
            adapter.expandAvailability(availability, viewHolder.availabilitiesLayout, StringCodec.decode("", (short) (TwisterRandom.getSeed() ^ 0x1f58)));
        } else if (id == R.id.evening) {
            adapter.expandAvailability(availability, viewHolder.availabilitiesLayout, TextCodec.decode("", (short) (SeedStore.nextInt() ^ 0x52c9)));
        } else if (id == R.id.search && availability.getSearchResponse() != null) {
            if (facilityDetails.getFacilitycalendar() == null) {
                facilityDetails.setFacilitycalendar(new GregorianCalendar());
            }
            DatePickerDialog picker = DialogHelper2.createDatePicker(adapter.activity, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    facilityDetails.getFacilitycalendar().set(year, month, day);
                    adapter.showSlotsForDate(availability, DateUtils.formatCalendar(facilityDetails.getFacilitycalendar(), dateFormat),
                            viewHolder.availabilitiesLayout, false);
                }
            }, facilityDetails.getFacilitycalendar());
            picker.getDatePicker().setMinDate(System.currentTimeMillis());
            CommonUtilities.showDialogSafely(adapter.activity, picker);
        }
    }
}
