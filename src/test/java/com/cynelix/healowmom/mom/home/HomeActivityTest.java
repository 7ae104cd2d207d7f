package com.cynelix.healowmom.mom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.JournalListFragment;
import unnamed.MoreFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class HomeActivityTest {

    /**
     * The pregnancy home from behind its last step: onCreate shows the tab bar and the asked-for tab, then stores a
     * value in the encrypted preferences, which write through the local database, whose table names are hidden,
     * and throws.
     */
    public static class StartedHomeActivity extends HomeActivity {
        @Override
        public void onCreate(Bundle bundle) {
            try {
                super.onCreate(bundle);
            } catch (IllegalStateException hiddenTables) {
                // the local database's table names are hidden
            }
        }
    }

    // Job 15 (home): the home opens on the tab its caller asks for, the journal (2), and shows the journal list
    // with its tab selected and its tag filter icon, and the tab bar shows its labelled tabs; the More tab then shows the More page with its
    // trackers and counters. The tab's extra name is hidden, so it is
    // given under the empty name it has at run time. (The default tab, the timeline, is job 16:
    // unnamed/TimelineFragmentTest.)
    @Test
    public void asksForTabThenMoreTab() {
        Intent toJournal = new Intent(RuntimeEnvironment.getApplication(), StartedHomeActivity.class).putExtra("", 2);
        HomeActivity home = Robolectric.buildActivity(StartedHomeActivity.class, toJournal).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, home.currentTab);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof JournalListFragment);
        assertTrue(((TextView) home.findViewById(R.id.journalLabel)).isSelected());
        Drawn.draw(home);
        for (int id : new int[]{R.id.timeline, R.id.records, R.id.journal, R.id.message, R.id.more,
                R.id.timelineLabel, R.id.recordsLabel, R.id.journalLabel, R.id.messagesLabel}) {
            assertTrue(Drawn.shows(home.findViewById(id)));
        }
        assertTrue(Drawn.shows(home.findViewById(R.id.ivTag)));

        home.findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Drawn.draw(home);
        for (int id : new int[]{R.id.weightContainerId, R.id.bloodPressureContainerId, R.id.bloodSugarContainerId,
                R.id.kickCounterContainerId, R.id.contractionCounterContainerId}) {
            assertTrue(Drawn.shows(home.findViewById(id)));
        }

        assertEquals(4, home.currentTab);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MoreFragment);
        assertFalse(((TextView) home.findViewById(R.id.journalLabel)).isSelected());
    }

    // Issue 29: the back-to-dial arrow, hidden in the pregnancy title bar until a screen shows it, shows on the home's
    // journal tab and closes the home when tapped.
    @Test
    public void backToDialArrowClosesHome() {
        Intent toJournal = new Intent(RuntimeEnvironment.getApplication(), StartedHomeActivity.class).putExtra("", 2);
        HomeActivity home = Robolectric.buildActivity(StartedHomeActivity.class, toJournal).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        Drawn.draw(home);

        View arrow = home.findViewById(R.id.backToDialAction);
        assertTrue(Drawn.shows(arrow));
        arrow.performClick();

        assertTrue(home.isFinishing());
    }
}
