package com.cynelix.healowmom.modules.appointments.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.modules.appointments.AppointmentPastActivity;
import com.cynelix.healowmom.modules.appointments.MyAppointmentsMapActivity;
import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.FacilityDetails;
import com.cynelix.healowmom.pojo.appointments.MyAppointmentResponse;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppointmentActionListener;
import unnamed.AppointmentRow;
import unnamed.MemoryStore;
import unnamed.MenuVisibility;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class AppointmentsListActivityTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Appointments list: a visit's row (made by AppointmentRow; the list's adapter asks getSystemService
    // for its inflater under a hidden name, so the row is given one here) holds the provider and reason in the
    // details area the row listens to (the date and time are formatted by hidden patterns and come out empty), and a
    // tap there opens the past visit. The row's section is the practice's own (its name is hidden and matches the
    // empty section title), so the facility part stays hidden.
    @Test
    public void rowDetailsHoldTheVisitAndOpenIt() {
        SessionManager.instance = new MemoryStore(null);
        AppointmentsListActivity list = Robolectric.buildActivity(AppointmentsListActivity.class).create().get();
        Appointment visit = new Appointment();
        visit.setAppointmentTime(new GregorianCalendar(2026, 0, 5, 9, 30));
        visit.setUfname("Asha");
        visit.setUlname("Rao");
        visit.setReason("Prenatal visit");
        visit.setIsVisitSummary(true);
        View row = new AppointmentRow(visit, LayoutInflater.from(list), list, "", 0).decorate(null);
        Drawn.draw(row);

        View details = row.findViewById(R.id.detailsView);
        OnScreen.tappable(details);
        for (int id : new int[]{R.id.txtProviderNameApt, R.id.txtProviderSpecialistApt}) {
            TextView text = row.findViewById(id);
            OnScreen.readable(text);
            OnScreen.inside(details, text);
        }
        assertEquals(View.GONE, row.findViewById(R.id.detailFromFacility).getVisibility());

        details.performClick();
        assertEquals(AppointmentPastActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    // Appointments list: the upcoming answer (here with no appointments) is bound to the list, then the past
    // part is loaded with the past menu hidden (no menu is shown in this store): the rows it adds, the notices
    // that the upcoming and the past appointments aren't published, are in the list's adapter with the others.
    // They went into the list the adapter had been built from, and the adapter never showed them.
    @Test
    public void noticesAddedAfterTheUpcomingAnswerAreShown() {
        SessionManager.instance = new MemoryStore(null);
        MenuVisibility.menuVisibility = null;
        AppointmentsListActivity list = Robolectric.buildActivity(AppointmentsListActivity.class).create().get();

        list.upcomingCallback.onResult(new MyAppointmentResponse());

        assertEquals(6, list.items.size());
        assertEquals(list.items.size(), list.listView.getAdapter().getCount());
    }

    // The row's facility part: the row fills the facility's name and address, then checks the phone through
    // UrlVersionUtils (its static initializer asks for a system property whose hidden name is empty) before it sets
    // the three actions; so the row is given the two texts here. Drawn, the map action holds the name and address,
    // the call action its word and the check-in action its QR icon, apart, all in the facility part the row hides for
    // the practice's own section. The three were empty strips, and the texts stood outside them.
    @Test
    public void facilityActionsHoldTheirTextsAndIcon() {
        View row = LayoutInflater.from(Robolectric.buildActivity(AppointmentsListActivity.class).get())
                .inflate(R.layout.list_items_appointments_view, null);
        ((TextView) row.findViewById(R.id.txtPracticeNameApt)).setText("Lakeside Clinic");
        ((TextView) row.findViewById(R.id.txtPracticeAddApt)).setText("12 Lake Road");
        row.findViewById(R.id.tvTelevisit).setVisibility(View.GONE);
        Drawn.draw(row);

        ViewGroup location = row.findViewById(R.id.relAptLocation);
        ViewGroup phone = row.findViewById(R.id.relAptPhone);
        ViewGroup qrCode = row.findViewById(R.id.relAptQRCode);
        OnScreen.tappable(location, phone, qrCode);
        OnScreen.apart(location, phone, qrCode);
        OnScreen.readable(row.findViewById(R.id.txtPracticeNameApt), row.findViewById(R.id.txtPracticeAddApt),
                (TextView) phone.getChildAt(0));
        OnScreen.inside(location, row.findViewById(R.id.txtPracticeNameApt));
        OnScreen.inside(location, row.findViewById(R.id.txtPracticeAddApt));
        OnScreen.inside(phone, phone.getChildAt(0));
        ImageView qrIcon = (ImageView) qrCode.getChildAt(0);
        assertNotNull(qrIcon.getDrawable());
        OnScreen.inside(qrCode, qrIcon);
        Rect facility = OnScreen.rect(row.findViewById(R.id.detailFromFacility));
        for (View action : new View[]{location, phone, qrCode}) {
            assertTrue(facility.contains(OnScreen.rect(action)));
        }
    }

    // A tap on a row's map action with no portal user in the store (the lookup gives none) opens the facility's map.
    // The tap read the missing user's id and stopped with a NullPointerException.
    @Test
    public void mapTapWithNoPortalUserOpensTheMap() {
        SessionManager.instance = new MemoryStore(null);
        AppointmentsListActivity list = Robolectric.buildActivity(AppointmentsListActivity.class).create().get();
        AppointmentRow row = new AppointmentRow(new Appointment(), LayoutInflater.from(list), list, "", 0);
        Parcel empty = Parcel.obtain();
        row.facilityDetails = new FacilityDetails(empty);
        empty.recycle();
        row.facilityDetails.fullAddress = "12 Lake Road";
        View location = new View(list);
        location.setId(R.id.relAptLocation);

        new AppointmentActionListener(row).onClick(location);

        assertEquals(MyAppointmentsMapActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
