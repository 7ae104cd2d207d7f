package com.cynelix.healowmom.mom.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.common.activities.NoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class NoteActivityTest {

    // Notes: the weight tracker opens the note screen without a note while its note row shows the
    // placeholder; the screen shows the tracker note layout with an empty note field to type in. Its done
    // action is not tapped: it looks up the input-method service by a hidden (empty) name and gets none.
    @Test
    public void noteScreenOpensEmptyForANewNote() {
        Intent fromWeight = new Intent(RuntimeEnvironment.getApplication(), NoteActivity.class);
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class, fromWeight).create().start().get();

        TextView field = note.findViewById(R.id.notes);
        assertNotNull(field);
        assertEquals("", field.getText().toString());
    }

    // Notes: the note field takes the width and says what it takes; a note typed on the keyboard goes into
    // it, and Done hands it back in its result.
    // Done then hides the keyboard through the input-method service, whose name is hidden: it gets none and
    // throws, after the result is set. The result's extra names are hidden too (both empty), so the test looks for
    // the note among the result's values.
    @Test
    public void typedNoteIsInTheResultDoneSets() {
        Intent fromSugar = new Intent(RuntimeEnvironment.getApplication(), NoteActivity.class);
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class, fromSugar).create().start().visible().get();
        TextView field = Drawn.draw(note).findViewById(R.id.notes);
        assertTrue(Drawn.shows(field) && field.getWidth() == 1080);
        assertEquals(note.getString(R.string.add_note), field.getHint().toString());
        assertTrue(field.requestFocus());
        OnScreen.type(note, "fasting");
        assertEquals("fasting", field.getText().toString());

        try {
            note.findViewById(R.id.rightAction1).performClick();
        } catch (NullPointerException noInputMethodService) {
            // the input-method service's name is hidden
        }
        assertEquals(Activity.RESULT_OK, shadowOf(note).getResultCode());
        Intent result = shadowOf(note).getResultIntent();
        boolean handedBack = false;
        for (String key : result.getExtras().keySet()) {
            handedBack |= "fasting".equals(String.valueOf(result.getExtras().get(key)));
        }
        assertTrue(handedBack);
    }
}
