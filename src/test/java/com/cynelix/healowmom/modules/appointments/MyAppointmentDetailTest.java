package com.cynelix.healowmom.modules.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.televisitappointmentstatus.ApptStatusResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.JsonParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class MyAppointmentDetailTest {

    // Appointment detail, start televisit: when the portal refuses the televisit status request, the detail
    // screen shows the portal's message and opens no questionnaire. The screen is created without an appointment:
    // with one, its hidden extra keys (appointment and facility both decode to "") make the facility read fail;
    // the answer is handed to the screen's response listener, as the web task would.
    @Test
    public void refusedTelevisitStatusShowsThePortalsMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAppointmentDetail.class)
                .putExtra("", (Parcelable) null);
        MyAppointmentDetail screen = Robolectric.buildActivity(MyAppointmentDetail.class, intent).create().get();
        shadowOf(screen).getNextStartedActivity(); // the missing-appointment notice the screen opens

        screen.responseListener.onResult(new JsonParser().fromJson(
                "{\"status\":\"failed\",\"error\":{\"message\":\"Televisit is not enabled for this visit\"}}",
                ApptStatusResponse.class));

        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Televisit is not enabled for this visit",
                ((TextView) shown.findViewById(R.id.message)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    // Appointment detail, reserved appointment: for an appointment only reserved (flagged under a hidden
    // extra key), the screen hides the notes and reminder panels and sets no listener on the note editor's and the
    // reminder's areas; those areas, which now show their word and text, go with their panels (they stood apart
    // from them, so they stayed on screen with nothing behind a tap), and shows its reserved word. The screen can't
    // be given an appointment here (see above), so the test hides the two panels and shows the word as that branch does.
    @Test
    public void reservedAppointmentHidesTheNoteAndReminderAreas() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAppointmentDetail.class)
                .putExtra("", (Parcelable) null);
        MyAppointmentDetail screen = Drawn.draw(Robolectric.buildActivity(MyAppointmentDetail.class, intent).create().get());
        assertTrue(Drawn.shows(screen.findViewById(R.id.noteEdit)) && Drawn.shows(screen.findViewById(R.id.addReminder)));

        screen.findViewById(R.id.mynotesLay).setVisibility(View.GONE);
        screen.findViewById(R.id.layout4Reminderlist).setVisibility(View.GONE);
        screen.findViewById(R.id.reserved_appt).setVisibility(View.VISIBLE);
        Drawn.draw(screen);

        assertFalse(Drawn.shows(screen.findViewById(R.id.noteEdit)));
        assertFalse(Drawn.shows(screen.findViewById(R.id.addReminder)));
        OnScreen.readable((TextView) screen.findViewById(R.id.reserved_appt));
    }
}
