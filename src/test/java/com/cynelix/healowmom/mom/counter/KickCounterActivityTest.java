package com.cynelix.healowmom.mom.counter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.counter.kick.KickCounterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class KickCounterActivityTest {

    // Job 18 (kick counter): the More tab opens the counter; the first tap on the count button starts a count,
    // each further tap records a kick and shows the running total (the kick's list row is not checked: it is
    // inflated through a service looked up by a hidden name). onCreate stops before
    // it sets the button's listener, at the signed-in user's lookup (the local database's table names are hidden),
    // so the test runs the listener's body, onCountClicked, on the button.
    @Test
    public void tapsStartACountAndRecordKicks() {
        Intent fromMore = new Intent(RuntimeEnvironment.getApplication(), KickCounterActivity.class);
        KickCounterActivity kick = Robolectric.buildActivity(KickCounterActivity.class, fromMore).create().start().get();

        View count = kick.findViewById(R.id.countContainer);
        kick.onCountClicked(count);
        kick.onCountClicked(count);
        kick.onCountClicked(count);

        assertEquals(2, kick.kickCount);
        assertEquals(kick.getString(R.string.zero_plus_count, 2), kick.totalKickCount.getText().toString());
    }
}
