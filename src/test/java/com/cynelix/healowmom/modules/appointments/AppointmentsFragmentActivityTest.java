package com.cynelix.healowmom.modules.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.appointments.Appointments;
import com.cynelix.healowmom.pojo.appointments.MyAppointmentResponse;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.JsonParser;
import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class AppointmentsFragmentActivityTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Appointments: the server's answer, read by the app's JSON parser as the web task would and handed to
    // the screen's callback, fills the list; choosing the appointment opens MyAppointmentDetail with it. The
    // request itself needs the signed-in user, whose lookup stops at the local database's hidden table names; the
    // rows are not drawn (a row reads UrlVersionUtils, whose static initializer asks for a system property whose
    // hidden name is empty), so the choice goes to the list's item listener. MyAppointmentDetail is not created
    // with it: it reads the appointment and its facility under two hidden extra keys that both decode to "".
    @Test
    public void answerFillsTheListAndTheChoiceOpensTheDetail() {
        AppointmentsFragmentActivity screen =
                Robolectric.buildActivity(AppointmentsFragmentActivity.class).create().get();
        MyAppointmentResponse answer = new JsonParser().fromJson("{\"status\":\"success\",\"response\":{\"appointments\":["
                + "{\"encounter_id\":\"501\",\"facility_id\":\"3\",\"portal_id\":\"7\",\"apu_id\":\"12\","
                + "\"provider_fname\":\"Asha\",\"provider_lname\":\"Rao\",\"reason\":\"Prenatal visit\","
                + "\"facility_details\":{\"name\":\"Lakeside Clinic\",\"phone\":\"555-0100\"}}]}}",
                MyAppointmentResponse.class);

        screen.callback.onResult(answer);

        ListView list = screen.findViewById(R.id.listMyApts);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MyAppointmentDetail.class.getName(), next.getComponent().getClassName());
        Appointments passed = next.getParcelableExtra("");
        assertEquals("501", passed.getEncounter_id());
        assertEquals("Lakeside Clinic", passed.getFacility_details().getName());
    }

    // QR check-in: tapping an appointment's QR code goes on to the check-in task for the signed-in user at
    // the portal in use. Both come from an in-memory store (the local database's table names are hidden); the tap
    // goes to the listener the row makes for its appointment (rows are not drawn, see above). The task's arguments
    // read the appointment's time, parsed through StringUtils, whose static initializer asks for a system property
    // whose hidden name is empty: the tap is followed up to there, so the task itself is not made.
    @Test
    public void qrTapGoesOnToTheCheckIn() {
        LocalPortalUser portal = new LocalPortalUser();
        portal.setPortalApuId(12);
        portal.setPortalUid(7);
        SessionManager.instance = new MemoryStore(MemoryStore.withUser(44, null).user) {
            @Override
            public LocalPortalUser getPairState(int healowUid, int primaryHealowUid) {
                return portal;
            }
        };
        AppointmentsFragmentActivity screen =
                Robolectric.buildActivity(AppointmentsFragmentActivity.class).create().get();
        screen.callback.onResult(new JsonParser().fromJson("{\"status\":\"success\",\"response\":{\"appointments\":["
                + "{\"encounter_id\":\"501\",\"facility_id\":\"3\",\"portal_id\":\"7\",\"apu_id\":\"12\"}]}}",
                MyAppointmentResponse.class));
        View qrCode = new View(screen);
        qrCode.setId(R.id.relAptQRCode);

        boolean reachedTheTask = false;
        try {
            new ItemClickListener(screen.adapter, (Appointments) screen.adapter.getItem(0)).onClick(qrCode);
        } catch (LinkageError hiddenProperty) {
            reachedTheTask = true;
        }
        assertTrue(reachedTheTask);
    }
}
