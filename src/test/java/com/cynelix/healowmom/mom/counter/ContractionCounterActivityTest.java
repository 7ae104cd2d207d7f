package com.cynelix.healowmom.mom.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.counter.contraction.ContractionCounterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class ContractionCounterActivityTest {

    // Job 19 (contraction counter): a tap on the counter starts a contraction, the next tap ends it; the
    // contraction is kept and shown as a row on top of the list, and the "no data" text goes away.
    @Test
    public void twoTapsTimeOneContraction() {
        Intent fromMore = new Intent(RuntimeEnvironment.getApplication(), ContractionCounterActivity.class);
        ContractionCounterActivity counter =
                Robolectric.buildActivity(ContractionCounterActivity.class, fromMore).create().start().get();

        counter.counterButton.performClick();
        assertTrue(counter.running);
        assertEquals(counter.getString(R.string.contraction_timer_running), counter.counterButton.getText().toString());

        counter.counterButton.performClick();
        assertFalse(counter.running);
        assertEquals(1, counter.details.size());
        assertEquals(1, counter.recordList.getChildCount());
        assertSame(counter.details.get(0), counter.recordList.getChildAt(0).getTag());
        assertEquals(View.GONE, counter.noDataView.getVisibility());
    }
}
