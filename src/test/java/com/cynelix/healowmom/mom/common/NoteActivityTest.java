package com.cynelix.healowmom.mom.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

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

    // Job 26 (notes): the weight tracker opens the note screen without a note while its note row shows the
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
}
