package com.cynelix.healowmom.mom.tracker.bloodpressure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

import unnamed.BloodPressureEntryFragment;

@RunWith(RobolectricTestRunner.class)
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
}
