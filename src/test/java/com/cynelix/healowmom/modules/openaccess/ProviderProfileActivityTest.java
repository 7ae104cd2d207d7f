package com.cynelix.healowmom.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;
import com.cynelix.healowmom.pojo.openaccess.ProviderAppointmentSlotsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class ProviderProfileActivityTest {

    // The local store's table names are hidden (SQLite refuses every statement), so the screen reads and
    // writes its settings through the in-memory store; no one is signed in.
    @Before
    public void useMemoryStore() {
        SessionManager.instance = new MemoryStore(null);
    }

    @After
    public void dropStore() {
        SessionManager.instance = null;
    }

    // Job 8 (book an appointment, provider profile): the profile sets the filter icon and hides it at once, so
    // its title bar shows no right action, neither the icon nor a label. Created, not resumed.
    @Test
    public void titleBarShowsNoFilterAction() {
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class).create().get();

        assertEquals(View.GONE, profile.findViewById(R.id.right_action).getVisibility());
        assertEquals("", ((TextView) profile.findViewById(R.id.right_action_text)).getText().toString());
    }

    // Job 8 (book an appointment, provider profile): a facility card's availability panel holds the week arrows,
    // apart, with the days table between them, which keeps its header row when a slots answer clears it. The
    // profile reads its doctor under a hidden extra name that the search params share, so the test sets it.
    // addFacilityCard stops at the address (FacilityDetails.getFullAddress decodes a hidden separator to no
    // character) after it added the card, before the toggle gets its listener, so the test runs the toggle's step,
    // loadAvailability, and the slots answer's step, renderAvailabilityRows, which stops at StringUtils before the
    // day headers.
    @Test
    public void facilityCardFindsItsArrowsAndDaysTable() {
        ProviderProfileActivity profile = Robolectric.buildActivity(ProviderProfileActivity.class).create().get();
        profile.appointmentAvailability = new AppointmentAvailability();
        FacilityDetails facility = FacilityDetails.CREATOR.createFromParcel(Parcel.obtain());
        LinearLayout middle = profile.findViewById(R.id.provider_middle);
        try {
            profile.addFacilityCard("", facility, middle, 0);
        } catch (IllegalArgumentException hiddenSeparator) {
            // FacilityDetails.getFullAddress
        }
        RelativeLayout days = middle.getChildAt(0).findViewById(R.id.availabilities);
        profile.loadAvailability(facility, null, days, false, "");
        try {
            profile.renderAvailabilityRows(new ProviderAppointmentSlotsResponse(), days, facility, "");
        } catch (LinkageError hiddenName) {
            // StringUtils
        }
        Drawn.draw(profile);

        View left = days.findViewById(R.id.arrow_left);
        View next = days.findViewById(R.id.next);
        TableLayout table = days.findViewById(R.id.appt_availabilities_table);
        assertTrue(left.hasOnClickListeners() && next.hasOnClickListeners());
        assertTrue(Drawn.shows(left) && Drawn.shows(next) && left.getRight() <= table.getLeft() && table.getRight() <= next.getLeft());
        assertEquals(1, table.getChildCount());
        assertEquals(R.id.header_row, table.getChildAt(0).getId());
    }
}
