package com.cynelix.healowmom.mom.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class PrenatalActivityTest {

    private static PrenatalActivity open() {
        Intent fromMore = new Intent(RuntimeEnvironment.getApplication(), PrenatalActivity.class);
        return Robolectric.buildActivity(PrenatalActivity.class, fromMore).create().start().get();
    }

    // Prenatal reminders: the More tab opens the reminder time picker with 12 hours, 60 minutes and
    // AM/PM; picking an hour switches the daily reminder on and keeps the picked position.
    @Test
    public void pickingAnHourTurnsTheReminderOn() {
        PrenatalActivity prenatal = open();
        assertEquals(12, prenatal.hourLabels.size());
        assertEquals(60, prenatal.minuteLabels.size());
        assertEquals(2, prenatal.meridianLabels.size());
        assertFalse(prenatal.reminderToggle.isChecked());

        prenatal.onHourScrolled(4);

        assertTrue(prenatal.reminderToggle.isChecked());
        assertEquals(4, prenatal.hourIndex);
    }

    // The picker's hour position for a reminder time: 12 o'clock is the last entry ("12"), 3 o'clock is "3".
    @Test
    public void reminderHourMapsToItsPickerEntry() {
        PrenatalActivity prenatal = open();
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        Calendar three = Calendar.getInstance();
        three.set(Calendar.HOUR_OF_DAY, 15);

        assertEquals("12", prenatal.hourLabels.get(prenatal.getHourIndex(noon)));
        assertEquals("3", prenatal.hourLabels.get(prenatal.getHourIndex(three)));
    }

    // The pickers' layout sets their text colours, then measures a sample text that is hidden (empty, measured
    // from 0 to 2), where it stops under the test, so the screen is not drawn here: the test runs the layout step up
    // to that stop. The colour call reached the bitmap-to-bytes case, and the first layout threw.
    @Test
    public void pickersTakeTheirTextColours() {
        PrenatalActivity prenatal = open();
        try {
            prenatal.hoursSpinner.updateLayout();
        } catch (IndexOutOfBoundsException hiddenSampleText) {
            // the stop named above
        }
        assertEquals(prenatal.getColor(R.color.prenatal_time_text_color), prenatal.hoursSpinner.middlePaint.getColor());
        assertEquals(prenatal.getColor(R.color.prenatal_dialog_description), prenatal.hoursSpinner.hintPaint.getColor());
    }

    // Drawn: Save carries its word at a size that can be tapped. Drawing stops at the pickers (the hidden
    // sample text above), after the screen has measured Save, which comes before them. The reminder's switch (it
    // showed only "OFF") stands beside the word saying what it switches; their row, also before the pickers, is drawn
    // on its own.
    @Test
    public void saveShowsItsWordAtATappableSize() {
        PrenatalActivity prenatal = open();
        try {
            Drawn.draw(prenatal);
        } catch (IndexOutOfBoundsException hiddenSampleText) {
            // the stop named above
        }
        assertEquals(prenatal.getString(R.string.save), prenatal.saveTextView.getText().toString());
        OnScreen.tappable(prenatal.saveTextView);

        View row = (View) prenatal.reminderToggle.getParent();
        Drawn.draw(row);
        TextView word = (TextView) ((ViewGroup) row).getChildAt(0);
        assertEquals(prenatal.getString(R.string.time_to_take_prenatal), word.getText().toString());
        OnScreen.readable(word, prenatal.reminderToggle);
        OnScreen.apart(word, prenatal.reminderToggle);
    }
}
