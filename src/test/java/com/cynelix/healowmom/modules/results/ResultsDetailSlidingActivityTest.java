package com.cynelix.healowmom.modules.results;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.results.LabDetailResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class ResultsDetailSlidingActivityTest {

    // The local store's table names are hidden (SQLite refuses every statement), so the screen reads its
    // settings through the in-memory store; no one is signed in.
    @Before
    public void useMemoryStore() {
        SessionManager.instance = new MemoryStore(null);
    }

    @After
    public void dropStore() {
        SessionManager.instance = null;
    }

    // Job 10 (lab results, detail): with three results to page through (their ids come under an extra key the
    // code hides, the empty name here) and the detail answer in, the next and previous arrows turn the pages.
    // Created, not resumed.
    @Test
    public void arrowsTurnThePages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsDetailSlidingActivity.class)
                .putExtra("", new String[]{"31", "32", "33"});
        ResultsDetailSlidingActivity detail =
                Robolectric.buildActivity(ResultsDetailSlidingActivity.class, intent).create().get();
        detail.onResult(new LabDetailResponse());

        detail.findViewById(R.id.actionNext).performClick();
        assertEquals(1, detail.viewPager.getCurrentItem());

        detail.findViewById(R.id.actionPrevious).performClick();
        assertEquals(0, detail.viewPager.getCurrentItem());
    }
}
