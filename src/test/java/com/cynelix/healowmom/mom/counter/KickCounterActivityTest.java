package com.cynelix.healowmom.mom.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cynelix.healowmom.DrawnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.counter.kick.KickCounterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class KickCounterActivityTest {

    // Job 18 (kick counter): the More tab opens the counter; the first tap on the count button starts a count,
    // each further tap records a kick and shows the running total under the count button's label, above the kick
    // list's header (the kick's list row is not checked: it is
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
        DrawnScreen.draw(kick);
        assertTrue(DrawnScreen.shows(count));
        assertTrue(DrawnScreen.shows(kick.findViewById(R.id.kickCounter)));
        // the kick list keeps its header as child 0: rows go in below it and a new count clears from index 1
        ViewGroup list = kick.findViewById(R.id.llKickList);
        View header = list.getChildAt(0);
        kick.clearKickList();
        assertEquals(header, list.getChildAt(0));
        assertTrue(DrawnScreen.shows(header));
    }
}
