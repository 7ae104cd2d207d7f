package com.cynelix.healowmom.modules.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.FacilityDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppointmentClickListener;
import unnamed.CalendarEventHelper;
import unnamed.JsonParser;
import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class AppointmentUpcomingActivityTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Appointments: the reminder action of an upcoming appointment opens the reminder choice. The dialog
    // helper drops every dialog but a loading one while the PIN screen covers the app, and it took that state as
    // always on, so the choice never showed. The store is in memory (MemoryStore).
    @Test
    public void reminderChoiceShows() {
        SessionManager.instance = new MemoryStore(null);
        AppointmentUpcomingActivity upcoming =
                Drawn.draw(Robolectric.buildActivity(AppointmentUpcomingActivity.class).create().get());

        upcoming.openReminderPopup(null);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // Appointment detail: with the facility's answer in (handed to the screen as its request's callback
    // would; a phone number in it is formatted through UrlVersionUtils, whose static initializer asks for a system
    // property whose hidden name is empty, so the number and the call's listener are handed to the screen as that
    // step sets them), each area the screen listens to holds what belongs to it: the phone number its call, the address its
    // map, the reminder choice its reminder, the notes its editor (with a word of its own, as the notes may be
    // empty), and the televisit start its word (shown when the portal allows televisits; this store allows none,
    // so it is shown here as the screen shows it). The areas were empty strips with their texts outside. A tap on
    // each goes where the screen sends it: the dialer, the map, the reminder choice, the note editor.
    @Test
    public void eachAreaHoldsItsTextAndItsTapGoesThrough() {
        SessionManager.instance = new MemoryStore(null);
        AppointmentUpcomingActivity upcoming = Robolectric.buildActivity(AppointmentUpcomingActivity.class).create().get();
        upcoming.showFacilityDetails(new JsonParser().fromJson("{\"name\":\"Lakeside Clinic\",\"address1\":\"12 Lake Road\"}",
                FacilityDetails.class));
        ((TextView) upcoming.findViewById(R.id.txtPhoneNo)).setText("5550100");
        upcoming.findViewById(R.id.linCall).setOnClickListener(upcoming);
        upcoming.findViewById(R.id.llstarttelevisit).setVisibility(View.VISIBLE);
        Drawn.draw(upcoming);

        holds(upcoming, R.id.linCall, R.id.txtPhoneNo);
        holds(upcoming, R.id.linMap, R.id.txtFacilityAddress);
        holds(upcoming, R.id.addReminder, R.id.txtReminder);
        holds(upcoming, R.id.noteEdit, 0);
        holds(upcoming, R.id.llstarttelevisit, 0);
        assertTrue(shadowOf((View) upcoming.findViewById(R.id.llstarttelevisit)).getOnClickListener()
                instanceof AppointmentClickListener);
        // The detail scrolls: its areas lie in the parent scroll view that the screen listens to (it was empty).
        assertNotNull(((ViewGroup) upcoming.findViewById(R.id.parentScrollView)).findViewById(R.id.linCall));

        upcoming.findViewById(R.id.linCall).performClick();
        assertEquals("5550100", shadowOf(upcoming).getNextStartedActivity().getDataString());
        upcoming.findViewById(R.id.linMap).performClick();
        assertEquals(MyAppointmentsMapActivity.class.getName(),
                shadowOf(upcoming).getNextStartedActivity().getComponent().getClassName());
        upcoming.findViewById(R.id.noteEdit).performClick();
        assertEquals(ApptNotesEdit.class.getName(),
                shadowOf(upcoming).getNextStartedActivity().getComponent().getClassName());
        upcoming.findViewById(R.id.addReminder).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The map screen, noting the name of each system service it asks for. */
    public static class AskingMap extends MyAppointmentsMapActivity {
        public final List<String> asked = new ArrayList<>();

        @Override
        public Object getSystemService(String name) {
            asked.add(name);
            return super.getSystemService(name);
        }
    }

    // Appointment map: once the location permission asked under code 101 is granted, the screen starts a locator,
    // which asks for the location service (its name is hidden, empty here). Finding no provider on, it builds the
    // dialog that asks to turn location on, whose title check stops here (StringUtils: its static initializer asks
    // for a system property whose hidden name is empty). A fresh locator told to stop asked for nothing.
    @Test
    public void grantedLocationStartsTheLocator() {
        AskingMap map = Robolectric.buildActivity(AskingMap.class).get();
        map.asked.clear();
        try {
            map.onRequestPermissionsResult(101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        } catch (LinkageError hiddenProperty) {
            // StringUtils
        }

        assertTrue(map.asked.contains(""));
    }

    /**
     * The device's calendar: every table holds one row whose columns read 42 (so event 42); it notes each table asked
     * for, and each delete (address and arguments).
     */
    public static class DeviceCalendar extends ContentProvider {
        public final List<Uri> asked = new ArrayList<>();
        public final List<String> deleted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            asked.add(uri);
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{"_id"});
            cursor.addRow(Collections.nCopies(cursor.getColumnCount(), 42));
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, 42);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            deleted.add(uri + " " + Arrays.toString(selectionArgs));
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    // Reminder saved from a web page (SimpleWebViewActivity, whose path stops at StringUtils here): an event the
    // calendar already holds is updated, and its id comes back (the count of updated rows, 1, came back instead).
    @Test
    public void savingAnEventTheCalendarHoldsGivesItsId() {
        Robolectric.buildContentProvider(DeviceCalendar.class).create(CalendarContract.AUTHORITY);

        assertEquals(42L, CalendarEventHelper.saveEvent(RuntimeEnvironment.getApplication(), "Checkup",
                "Lakeside Clinic", 0, new Date(), "", new Date()));
    }

    // Appointments: a reminder picked for an upcoming appointment goes into the device's primary calendar, which the
    // helper asks the calendars table for (it asked on Android 6 alone and put the event into calendar 1 on every
    // later version). The helper's column names are hidden (all "" here), so the values it writes can't be told apart.
    @Test
    public void aReminderAsksForThePrimaryCalendar() {
        SessionManager.instance = new MemoryStore(null);
        DeviceCalendar calendar = Robolectric.buildContentProvider(DeviceCalendar.class).create(CalendarContract.AUTHORITY).get();
        AppointmentUpcomingActivity upcoming = Robolectric.buildActivity(AppointmentUpcomingActivity.class).create().get();
        upcoming.appointment = new Appointment();
        upcoming.appointment.setStartDateTime(new Date());
        upcoming.appointment.setAppointmentTime(Calendar.getInstance());

        upcoming.setReminderIndex(0);

        assertTrue(calendar.asked.contains(CalendarContract.Calendars.CONTENT_URI));
    }

    // Appointments: taking an appointment's reminder off deletes its calendar event and that event's reminders, found
    // by the event's id. The event's id was taken as a reminder's own row id, so the reminder with that row id, which
    // belongs to another event, was deleted.
    @Test
    public void aReminderTakenOffDeletesItsEventsReminders() {
        SessionManager.instance = new MemoryStore(null);
        DeviceCalendar calendar = Robolectric.buildContentProvider(DeviceCalendar.class).create(CalendarContract.AUTHORITY).get();
        AppointmentUpcomingActivity upcoming = Robolectric.buildActivity(AppointmentUpcomingActivity.class).create().get();
        upcoming.appointment = new Appointment();
        upcoming.reminderId = 42;

        upcoming.setReminderIndex(5);

        assertEquals(Arrays.asList(CalendarContract.Events.CONTENT_URI + "/42 null",
                CalendarContract.Reminders.CONTENT_URI + " [42]"), calendar.deleted);
    }

    /** The area shows at a size a finger can tap, with its first child's word in it and the text it holds, if any. */
    private static void holds(AppointmentUpcomingActivity upcoming, int areaId, int textId) {
        ViewGroup area = upcoming.findViewById(areaId);
        OnScreen.tappable(area);
        TextView text = textId == 0 ? (TextView) area.getChildAt(0) : upcoming.findViewById(textId);
        OnScreen.readable(text);
        OnScreen.inside(area, text);
    }
}
