package com.cynelix.healowmom.modules.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.appointments.Appointment;

import java.util.Collections;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MemoryStore;
import unnamed.MenuVisibility;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class AppointmentPastActivityTest {

    // The local store's table names are hidden (SQLite refuses every statement), so the screen reads and
    // writes its settings through the in-memory store; no one is signed in.
    @Before
    public void useMemoryStore() {
        SessionManager.instance = new MemoryStore(null);
    }

    @After
    public void dropStore() {
        SessionManager.instance = null;
        MenuVisibility.menuVisibility = null;
    }

    // Appointments, past visit: with the portal's education menu on (its settings key is hidden and
    // reads as the empty name), the education icon shows in the title bar and its taps go to the screen's click
    // handler, whose education branch it is. (That branch then reads UrlVersionUtils, whose static initializer
    // asks for a system property whose hidden name is empty, so the education screen is not started here.)
    // Created, not resumed.
    @Test
    public void educationIconGoesToTheScreensClickHandler() {
        MenuVisibility.menuVisibility = new java.util.HashMap<>(Collections.singletonMap("", true));
        Appointment appointment = new Appointment();
        appointment.setAppointmentTime(new GregorianCalendar(2026, 0, 5, 9, 30));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentPastActivity.class)
                .putExtra("", appointment);
        AppointmentPastActivity past = Robolectric.buildActivity(AppointmentPastActivity.class, intent).create().get();

        View education = past.findViewById(R.id.right_action);

        assertEquals(View.VISIBLE, education.getVisibility());
        assertSame(past, shadowOf(education).getOnClickListener());
    }

    // Past visit, my notes: the notes area the screen listens to holds the visit's notes and a word of its
    // own (the notes may be empty); it was an empty strip with the notes outside it. A tap on it opens the note
    // editor. Created, not resumed.
    @Test
    public void notesAreaHoldsTheNotesAndOpensTheEditor() {
        Appointment appointment = new Appointment();
        appointment.setAppointmentTime(new GregorianCalendar(2026, 0, 5, 9, 30));
        appointment.setPtApptNotes("Bring the glucose log");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentPastActivity.class)
                .putExtra("", appointment);
        AppointmentPastActivity past = Drawn.draw(Robolectric.buildActivity(AppointmentPastActivity.class, intent).create().get());

        ViewGroup noteEdit = past.findViewById(R.id.noteEdit);
        TextView notes = past.findViewById(R.id.txtMyNotes);
        OnScreen.tappable(noteEdit);
        OnScreen.readable((TextView) noteEdit.getChildAt(0), notes);
        OnScreen.inside(noteEdit, noteEdit.getChildAt(0));
        OnScreen.inside(noteEdit, notes);
        assertSame(noteEdit, ((ViewGroup) past.findViewById(R.id.parentScrollView)).findViewById(R.id.noteEdit));

        noteEdit.performClick();
        assertEquals(ApptNotesEdit.class.getName(), shadowOf(past).getNextStartedActivity().getComponent().getClassName());
    }
}
