package com.cynelix.healowmom.modules.appointments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class ApptNotesEditTest {

    // Appointments, my notes: the upcoming-appointment screen starts ApptNotesEdit with the current notes
    // under an extra key the code hides (it decodes to the empty name here). Checks that the note editor shows
    // those notes with the cursor placed after them, ready to append, in a field as wide as the screen.
    @Test
    public void notesEditorShowsTheAppointmentNotes() {
        String notes = "Bring the glucose log";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApptNotesEdit.class).putExtra("", notes);

        ApptNotesEdit screen = Robolectric.buildActivity(ApptNotesEdit.class, intent).create().get();

        EditText edit = screen.findViewById(R.id.txtApptMyNotes);
        assertEquals(notes, edit.getText().toString());
        assertEquals(notes.length(), edit.getSelectionStart());
        Drawn.draw(screen);
        assertEquals(screen.getWindow().getDecorView().getWidth(), edit.getWidth());
    }
}
