package com.cynelix.healowmom.mom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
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
import unnamed.MemoryStore;
import unnamed.MoreFragment;
import unnamed.SessionManager;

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

    // Home: the home opens on the tab its caller asks for, the journal (2), and shows the journal list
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

    // The back-to-dial arrow, hidden in the pregnancy title bar until a screen shows it, shows on the home's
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

    // On the journal list, the tag icon shows the tag header: its return area holds its word and the six
    // tag choices show words; a load-more row shows its word. The list reads the signed-in user first: the in-memory store holds one (the local
    // database's table names are hidden). The tap then fetches the tagged entries, which stops at a class whose
    // static initializer reads a system property whose hidden name is empty; the header shows before that.
    @Test
    public void journalTagHeaderShowsItsReturnWordAndChoices() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        Intent toJournal = new Intent(RuntimeEnvironment.getApplication(), StartedHomeActivity.class).putExtra("", 2);
        HomeActivity home = Robolectric.buildActivity(StartedHomeActivity.class, toJournal).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        try {
            home.findViewById(R.id.ivTag).performClick();
        } catch (LinkageError hiddenPropertyName) {
            // unnamed.UrlVersionUtils reads a system property whose hidden name is empty
        } finally {
            SessionManager.instance = null;
        }
        Drawn.draw(home);

        ViewGroup back = home.findViewById(R.id.rlSectionReturn);
        TextView word = (TextView) ((ViewGroup) back.getChildAt(0)).getChildAt(0);
        OnScreen.readable(word);
        assertTrue(back.hasOnClickListeners() && OnScreen.rect(back).contains(OnScreen.rect(word)));
        for (int id : new int[]{R.id.rbTagAppointments, R.id.rbTagBellyPics, R.id.rbTagTodo, R.id.rbTagDefault,
                R.id.rbTagMemories, R.id.rbTagNameStorming}) {
            TextView choice = home.findViewById(id);
            OnScreen.readable(choice);
            assertFalse(choice.getText().toString().startsWith("Rb tag"));
        }
        // the list's load-more row, which the list listens to, shows its word
        JournalListFragment list = (JournalListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ViewGroup loadMore = (ViewGroup) list.new JournalAdapter().onCreateViewHolder(list.recyclerView, 1).itemView;
        Drawn.draw(loadMore);
        OnScreen.readable((TextView) loadMore.getChildAt(1));
    }
}
