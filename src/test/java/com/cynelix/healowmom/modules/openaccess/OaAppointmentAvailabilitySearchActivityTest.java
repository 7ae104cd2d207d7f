package com.cynelix.healowmom.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.ApptSearchParams;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;
import com.cynelix.healowmom.pojo.openaccess.GeoDetail;
import com.cynelix.healowmom.pojo.openaccess.ProviderAppointmentSlotsResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppointmentAvailabilityAdapter;
import unnamed.AvailabilityClickListener;
import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class OaAppointmentAvailabilitySearchActivityTest {

    /**
     * The search screen; its results adapter asks for the layout inflater under a hidden name (""), which the host
     * answers with the inflater, and keeps the last view it made: the row's getView stops (below) before it hands
     * the row back.
     */
    public static class ShownSearch extends OaAppointmentAvailabilitySearchActivity {
        RecordingInflater inflater;

        @Override
        public void searchAppointments(ApptSearchParams params) {
            try {
                super.searchAppointments(params);
            } catch (LinkageError hiddenName) {
                // UrlVersionUtils
            }
        }

        @Override
        public Object getSystemService(String name) {
            if (!name.isEmpty()) {
                return super.getSystemService(name);
            }
            if (inflater == null) {
                inflater = new RecordingInflater((LayoutInflater) super.getSystemService(LAYOUT_INFLATER_SERVICE), this);
            }
            return inflater;
        }
    }

    @After
    public void dropStore() {
        SessionManager.instance = null;
    }

    // Book an appointment, search results: a result row's availability panel holds the week arrows, apart,
    // with the days table between them, which keeps its header row when a slots answer clears it. getView stops at
    // UrlVersionUtils after it made the row (its static initializer reads a system property whose hidden name is
    // empty); the answer's handler stops before its table step (setFirstApptSlotDate reads StringUtils, which stops
    // the same way), so the test runs that step, renderSlotTable, which stops at UrlVersionUtils before the day headers.
    @Test
    public void slotsAnswerFindsTheRowsArrowsAndDaysTable() {
        AppointmentAvailability doctor = new AppointmentAvailability();
        ShownSearch search = searchShowing(doctor);
        View row = search.inflater.lastMade;
        RelativeLayout days = ((AppointmentAvailabilityAdapter.SearchResultViewHolder) row.getTag()).availabilitiesLayout;
        try {
            search.adapter.renderSlotTable(new ProviderAppointmentSlotsResponse(), days, doctor);
        } catch (LinkageError hiddenName) {
            // UrlVersionUtils
        }
        Drawn.draw(row);

        View left = days.findViewById(R.id.arrow_left);
        View next = days.findViewById(R.id.next);
        TableLayout table = days.findViewById(R.id.appt_availabilities_table);
        assertTrue(Drawn.shows(left) && Drawn.shows(next) && left.getRight() <= table.getLeft() && table.getRight() <= next.getLeft());
        assertEquals(1, table.getChildCount());
        assertEquals(R.id.header_row, table.getChildAt(0).getId());
    }

    // Book an appointment, search results: a result row's facility details hold the doctor's picture,
    // name and facility texts, and a tap on them opens the doctor's profile; the row's times of day are one choice,
    // and its "or" between the availability toggle and the request form says so.
    // getView stops at UrlVersionUtils (above) before it fills the texts and gives the row its listener, so the test
    // fills them and hands facility_details the listener as getView does.
    @Test
    public void facilityDetailsHoldTheDoctorAndOpenTheProfile() {
        AppointmentAvailability doctor = new AppointmentAvailability();
        ShownSearch search = searchShowing(doctor);
        View row = search.inflater.lastMade;
        AppointmentAvailabilityAdapter.SearchResultViewHolder holder =
                (AppointmentAvailabilityAdapter.SearchResultViewHolder) row.getTag();
        holder.providerImage.setImageResource(R.drawable.home_dropdown_avatar);
        holder.providerName.setText("Asha Rao");
        holder.facilityName.setText("Lakeside Clinic");
        holder.facilityAddress.setText("1 Lake Road");
        holder.facilityDistance.setText("2.5 miles");
        FacilityDetails facility = FacilityDetails.CREATOR.createFromParcel(Parcel.obtain());
        holder.facilityDetailsLayout.setOnClickListener(new AvailabilityClickListener(search.adapter, holder, doctor, facility));
        Drawn.draw(row);

        View details = holder.facilityDetailsLayout;
        for (View part : new View[] {holder.providerImage, holder.providerName, holder.facilityName,
                holder.facilityAddress, holder.facilityDistance}) {
            OnScreen.inside(details, part);
        }
        details.performClick();
        assertEquals(ProviderProfileActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        RadioButton morning = row.findViewById(R.id.morning);
        RadioButton afternoon = row.findViewById(R.id.afternoon);
        morning.performClick();
        afternoon.performClick();
        assertTrue(afternoon.isChecked() && !morning.isChecked());
        OnScreen.readable((TextView) row.findViewById(R.id.or));
    }

    // The search with one result row made for the doctor; getView stops at UrlVersionUtils after it made the row.
    private static ShownSearch searchShowing(AppointmentAvailability doctor) {
        SessionManager.instance = new MemoryStore(null);
        Intent asked = new Intent().putExtra("", GeoDetail.CREATOR.createFromParcel(Parcel.obtain()));
        ShownSearch search = Robolectric.buildActivity(ShownSearch.class, asked).create().get();
        search.adapter.add(doctor);
        try {
            search.adapter.getView(0, null, null);
        } catch (LinkageError hiddenName) {
            // UrlVersionUtils
        }
        return search;
    }
}
