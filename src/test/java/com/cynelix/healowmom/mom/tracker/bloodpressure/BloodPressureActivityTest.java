package com.cynelix.healowmom.mom.tracker.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cynelix.healowmom.DrawnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BloodPressureEntryFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class BloodPressureActivityTest {

    // Job 21 (blood pressure): the tracker shows its reading form; the server's OK to a saved reading closes the
    // tracker. onCreate stops at the signed-in user's lookup (the local database's table names are hidden) just
    // before it puts the form in its container, so the test does that step; the save request goes out through a
    // web task, so the test hands the server's answer (its status is hidden, so the empty one) to the form's
    // callback, as the web task would. The form's mode is hidden too: an empty mode reads as editing a reading,
    // so the OK is taken as an update, which goes back.
    @Test
    public void savedReadingClosesTheTracker() {
        Intent fromMore = new Intent(RuntimeEnvironment.getApplication(), BloodPressureActivity.class);
        BloodPressureActivity tracker =
                Robolectric.buildActivity(BloodPressureActivity.class, fromMore).create().start().get();
        BloodPressureEntryFragment form = tracker.contentFragment;
        assertNotNull(form);
        CommonUtilities.addFragmentWithTag(tracker, R.id.rlContainer, form, "");
        tracker.getSupportFragmentManager().executePendingTransactions();
        assertSame(form, tracker.getSupportFragmentManager().findFragmentById(R.id.rlContainer));
        assertFalse(tracker.isFinishing());

        HttpPostResponse ok = new HttpPostResponse();
        ok.setStatus("");
        form.saveCallback.onResult(ok);

        assertTrue(tracker.isFinishing());
    }

    // Job 21 (blood pressure history): the history opens without the "no entries" note and without the banner back
    // to a past pregnancy (shown only when a past pregnancy is being looked back at); when the readings can't be
    // fetched and none are listed, the note shows. The views are bound in onResume, which first runs the app's
    // tamper check (a class whose name is hidden), so the test binds them as onResume does; the fetch goes out
    // through a web task, so the test hands its failure to the fetch callback, as the web task would.
    @Test
    public void historyWithoutReadingsSaysSo() {
        Intent fromTracker = new Intent(RuntimeEnvironment.getApplication(), BloodPressureViewHistoryActivity.class);
        BloodPressureViewHistoryActivity history =
                Robolectric.buildActivity(BloodPressureViewHistoryActivity.class, fromTracker).create().start().get();
        history.initViews();
        DrawnScreen.draw(history);
        TextView note = history.findViewById(R.id.tvNoData);
        assertFalse(DrawnScreen.shows(note));
        assertFalse(DrawnScreen.shows(history.findViewById(R.id.llLookBackReturnButton)));
        assertTrue(DrawnScreen.shows(history.findViewById(R.id.title)));

        history.fetchCallback.onMessage(null);
        DrawnScreen.draw(history);
        assertTrue(DrawnScreen.shows(note));
        assertEquals(history.getString(R.string.no_entries_to_display), note.getText().toString());
    }
}
