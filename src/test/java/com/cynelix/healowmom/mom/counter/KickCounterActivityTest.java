package com.cynelix.healowmom.mom.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.counter.kick.KickCounterActivity;
import com.cynelix.healowmom.mom.counter.kick.KickViewHistoryActivity;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterData;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterEvent;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterEventsResponse;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterListResponse;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.MemoryStore;
import unnamed.PregnancyStore;
import unnamed.SessionManager;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class KickCounterActivityTest {

    @After
    public void forgetUserAndPregnancy() {
        SessionManager.instance = null;
        PregnancyStore.getInstance().setPregnancyData(null);
    }

    private static KickCounterActivity openFromMore() {
        Intent fromMore = new Intent(RuntimeEnvironment.getApplication(), KickCounterActivity.class);
        KickCounterActivity kick = Robolectric.buildActivity(KickCounterActivity.class, fromMore).create().start().get();
        Drawn.draw(kick);
        return kick;
    }

    // Kick counter: the More tab opens the counter; the first tap on the count button starts a count,
    // each further tap records a kick and shows the running total under the count button's label, above the kick
    // list's header (the kick's list row is not checked: it is
    // inflated through a service looked up by a hidden name). The local database's table names are hidden, so the
    // start keeps its time in the in-memory store; the test runs the button's listener body, onCountClicked.
    // The list, which the code shows at the first kick, stood shown before it with its header alone; the
    // button's pink word read on its white at 4.35:1 during a count.
    @Test
    public void tapsStartACountAndRecordKicks() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        KickCounterActivity kick = openFromMore();
        ViewGroup list = kick.findViewById(R.id.llKickList);
        assertFalse(Drawn.shows(list));

        View count = kick.findViewById(R.id.countContainer);
        kick.onCountClicked(count);
        kick.onCountClicked(count);
        kick.onCountClicked(count);

        assertEquals(2, kick.kickCount);
        assertEquals("02/10", kick.totalKickCount.getText().toString());
        Drawn.draw(kick);
        assertTrue(Drawn.shows(count));
        assertTrue(Drawn.shows(kick.findViewById(R.id.kickCounter)));
        assertTrue(readsOn(kick.kickCounterText, count));
        // the kick list keeps its header as child 0: rows go in below it and a new count clears from index 1
        View header = list.getChildAt(0);
        kick.clearKickList();
        assertEquals(header, list.getChildAt(0));
        assertTrue(Drawn.shows(header));
    }

    // Before a count nothing offers to cancel it; once a count starts, its cancel control shows its word
    // inside it, with the start time and timer shown, and a tap on it discards the count and hides them again.
    // The start keeps its time in the preferences, which write through the local database, whose table names are
    // hidden: the user and preferences come from the in-memory store.
    @Test
    public void startedCountShowsItsCancelWordWhichDiscardsIt() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        KickCounterActivity kick = openFromMore();
        View cancel = kick.findViewById(R.id.llCancelEvent);
        assertFalse(Drawn.shows(cancel));

        kick.onCountClicked(kick.findViewById(R.id.countContainer));
        kick.onCountClicked(kick.findViewById(R.id.countContainer));
        Drawn.draw(kick);
        TextView word = (TextView) ((ViewGroup) cancel).getChildAt(0);
        OnScreen.readable(word);
        assertEquals(kick.getString(R.string.cancel), word.getText().toString());
        OnScreen.inside(cancel, word);
        assertTrue(Drawn.shows(kick.findViewById(R.id.llAfterStarting)));

        cancel.performClick();
        Drawn.draw(kick);
        assertEquals(-1, kick.kickCount);
        assertFalse(Drawn.shows(cancel));
        assertFalse(Drawn.shows(kick.findViewById(R.id.llAfterStarting)));
    }

    // The tenth kick sends the count for the current pregnancy, the one the dashboard keeps (PregnancyStore) from
    // its pregnancy answer. The user comes from the in-memory store. The request's parameter names are hidden (all
    // empty, so the id's entry is overwritten by the later ones) and so is the server's address: the request, run
    // at once here, fails, and the counter keeps the count for a retry, which shows the save was sent. The autosaved
    // note, hidden during the count, then shows its word (it was empty). The count button's word
    // reads on its orange before the count and as "Start another kick count" after it (it was white on orange, 2.2:1).
    @Test
    public void tenthKickSendsTheCountOfTheCurrentPregnancy() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        PregnancyData current = new PregnancyData();
        current.setPregnancyId(42);
        PregnancyStore.getInstance().setPregnancyData(current);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        KickCounterActivity kick = openFromMore();
        ViewGroup autosaved = kick.findViewById(R.id.llAutosaved);
        assertFalse(Drawn.shows(autosaved));
        View count = kick.findViewById(R.id.countContainer);
        assertTrue(readsOn(kick.kickCounterText, count));

        for (int tap = 0; tap <= 10; tap++) {
            kick.onCountClicked(count);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(10, kick.kickCount);
        assertTrue(kick.retryPending);
        Drawn.draw(kick);
        TextView word = (TextView) autosaved.getChildAt(0);
        OnScreen.readable(word);
        OnScreen.inside(autosaved, word);
        OnScreen.readable(kick.kickCounterText);
        assertEquals(kick.getString(R.string.start_another_kick_count), kick.kickCounterText.getText().toString());
        assertTrue(readsOn(kick.kickCounterText, count));
    }

    private static boolean readsOn(TextView text, View button) {
        return ColorUtils.calculateContrast(text.getCurrentTextColor(),
                ((GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor()) >= 4.5;
    }

    // The history takes the server's answer of two counts: its list has its adapter from the start, and the
    // answer's counts are taken in and counted in the heading. (The rows themselves are not built here: each
    // count's date is read with a pattern that is hidden, and an empty pattern reads no date.)
    @Test
    public void historyTakesAnAnswerOfTwoCounts() {
        KickViewHistoryActivity history = Robolectric.buildActivity(KickViewHistoryActivity.class).create().start().get();
        KickCounterData data = new KickCounterData();
        data.setKicks(Arrays.asList(
                new KickCounterEvent("a", "2024-03-04", "10:00", "2024-03-04", "10:00", "2024-03-04", "10:20", 1200L, 10, new ArrayList<>()),
                new KickCounterEvent("b", "2024-03-05", "11:00", "2024-03-05", "11:00", "2024-03-05", "11:30", 1800L, 10, new ArrayList<>())));
        KickCounterListResponse body = new KickCounterListResponse();
        body.setData(data);
        KickCounterEventsResponse answer = new KickCounterEventsResponse();
        answer.setResponse(body);

        history.callback.onResult(answer);
        Drawn.draw(history);

        assertSame(history.adapter, history.listView.getAdapter());
        assertEquals("(2)", history.pastEntriesCountView.getText().toString());
    }

    // The history filled again from the first page (as on a later resume, once no further page is pending) counts
    // the answer's counts anew: the heading said (4) after a second fill of the same two counts. The user comes from
    // the in-memory store; the web tasks are kept, not run, and the test hands each answer to the callback.
    @Test
    public void historyFilledAgainFromTheFirstPageCountsAnew() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        KickViewHistoryActivity history = Robolectric.buildActivity(KickViewHistoryActivity.class).create().start().get();
        KickCounterEventsResponse answer = new KickCounterEventsResponse();
        answer.setResponse(new KickCounterListResponse());
        answer.getResponse().setData(new KickCounterData());
        answer.getResponse().getData().setKicks(Arrays.asList(
                new KickCounterEvent("a", "2024-03-04", "10:00", "2024-03-04", "10:00", "2024-03-04", "10:20", 1200L, 10, new ArrayList<>()),
                new KickCounterEvent("b", "2024-03-05", "11:00", "2024-03-05", "11:00", "2024-03-05", "11:30", 1800L, 10, new ArrayList<>())));

        history.loadHistory();
        history.callback.onResult(answer);
        history.loadHistory();
        history.callback.onResult(answer);

        assertEquals("(2)", history.pastEntriesCountView.getText().toString());
    }
}
