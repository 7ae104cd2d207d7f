package com.cynelix.healowmom.mom.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class ViewEditActivityTest {

    private static ViewEditActivity open(String message) {
        Intent fromLabor = new Intent(RuntimeEnvironment.getApplication(), ViewEditActivity.class)
                .putExtra(ViewEditActivity.messageExtraKey, message);
        return Robolectric.buildActivity(ViewEditActivity.class, fromLabor).create().start().get();
    }

    // Notes, announcement message: the labor announcement opens the message editor with its current
    // message; done hands the edited message back, trimmed, under the key LaborAnnounceActivity reads.
    @Test
    public void editedMessageIsHandedBackTrimmed() {
        ViewEditActivity edit = open("We are off to the hospital");
        EditText field = edit.findViewById(R.id.editMessageId);
        assertEquals("We are off to the hospital", field.getText().toString());

        field.setText("  Baby is here!  ");
        edit.findViewById(R.id.rightAction1).performClick();

        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        assertNotNull(result);
        assertEquals("Baby is here!", result.getStringExtra(ViewEditActivity.messageExtraKey));
    }

    // An empty (blank) message is refused: the editor stays open, shows a message and hands nothing back.
    @Test
    public void blankMessageIsRefused() {
        ViewEditActivity edit = open("   ");
        edit.findViewById(R.id.rightAction1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(edit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // The message field takes the screen's width, and an emptied field still says what it takes.
    @Test
    public void messageFieldTakesTheWidth() {
        ViewEditActivity edit = open("");
        EditText field = edit.findViewById(R.id.editMessageId);
        Drawn.draw(edit);
        assertTrue(Drawn.shows(field) && field.getWidth() >= 540);
        assertEquals(edit.getString(R.string.enter_message), field.getHint().toString());
    }
}
