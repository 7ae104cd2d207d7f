package com.cynelix.healowmom.mom.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.counter.contraction.ContractionCounterActivity;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionCounterDetail;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionRecord;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AssetDatabaseHelper;
import unnamed.Callback5;
import unnamed.CounterSyncHelper;
import unnamed.MemoryStore;
import unnamed.PregnancyStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class ContractionCounterActivityTest {

    @After
    public void forgetUserAndPregnancy() {
        SessionManager.instance = null;
        PregnancyStore.getInstance().setPregnancyData(null);
    }

    private static ActivityController<ContractionCounterActivity> openFromMore() {
        Intent fromMore = new Intent(RuntimeEnvironment.getApplication(), ContractionCounterActivity.class);
        ActivityController<ContractionCounterActivity> screen =
                Robolectric.buildActivity(ContractionCounterActivity.class, fromMore).create().start();
        Drawn.draw(screen.get());
        return screen;
    }

    // Contraction counter: a tap on the counter starts a contraction, the next tap ends it; the
    // contraction is kept and shown as a row on top of the list, and the "no data" text goes away.
    @Test
    public void twoTapsTimeOneContraction() {
        ContractionCounterActivity counter = openFromMore().get();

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

    // The counter's title bar (mom_window_title.xml) shows no back-to-dial arrow, since nothing here gives
    // it a listener (it showed and did nothing), and the title keeps its place at the bar's start, before "History"
    // (without the arrow it moved to the right edge).
    @Test
    public void titleBarShowsNoDeadArrow() {
        ContractionCounterActivity counter = openFromMore().get();

        assertFalse(Drawn.shows(counter.findViewById(R.id.backToDialAction)));
        View title = counter.findViewById(R.id.title);
        View history = counter.findViewById(R.id.rightActionText1);
        OnScreen.apart(title, history);
        assertEquals(OnScreen.rect(counter.findViewById(R.id.titleBar)).left, OnScreen.rect(title).left);
        assertTrue(OnScreen.rect(title).right <= OnScreen.rect(history).left);
    }

    // Leaving the counter stores the timed contraction under the current pregnancy, the one the dashboard keeps
    // (PregnancyStore) from its pregnancy answer, and under the user, as a new event (its own guid), and sends the
    // event. The local database's table names are hidden, so the test's store keeps the contractions in memory and
    // reads them back as the database does; the event goes out through a web task, which reports that there is no
    // connection (the connectivity service's name is hidden) to the counter's callback.
    @Test
    public void leavingStoresTheContractionAndSendsItsEvent() {
        List<ContractionCounterDetail> stored = new ArrayList<>();
        LocalHealowUser user = new LocalHealowUser();
        user.healowUid = 7;
        SessionManager.instance = new MemoryStore(user) {
            @Override
            public ContractionCounterDetail getLastContractionDetail(int healowUid) {
                return null;
            }

            @Override
            public Long insertContractionDetail(ContractionCounterDetail detail) {
                stored.add(detail);
                return 1L;
            }

            @Override
            public List<ContractionRecord> getContractionRecords(long healowUid) {
                List<ContractionRecord> records = new ArrayList<>();
                for (ContractionCounterDetail d : stored) {
                    if (d.getUserId() == healowUid) {
                        records.add(new ContractionRecord(d.getUserId(), d.getGuId(), 1L, "", "", "", "",
                                d.getStartTime(), d.getEndTime(), d.getDuration()));
                    }
                }
                return records;
            }
        };
        PregnancyData current = new PregnancyData();
        current.setPregnancyId(42);
        PregnancyStore.getInstance().setPregnancyData(current);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<ContractionCounterActivity> screen = openFromMore();
        List<String> answers = new ArrayList<>();
        screen.get().recordManager.contractionCallback = new Callback5() {
            @Override
            public void onResult(Object result) {
                answers.add("result");
            }

            @Override
            public void onMessage(String message) {
                answers.add("message");
            }

            @Override
            public Object dispatch(int code, Object... args) {
                return null;
            }
        };

        screen.get().counterButton.performClick();
        screen.get().counterButton.performClick();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, stored.size());
        assertEquals("42", stored.get(0).getPregnancyId());
        assertNotNull(stored.get(0).getGuId());
        assertEquals(stored.get(0).getGuId(), screen.get().recordManager.contractionEvent.getGuid());
        assertEquals(Arrays.asList("message"), answers);
    }

    // The dashboard sends the stored contractions as events (CounterSyncHelper), one per guid: two events of one
    // contraction each go out as two requests of one record each (each carried every stored record). The test's
    // database helper hands over the user and the two records; the helper's dispatch is watched for the requests.
    @Test
    public void eachEventSendsOnlyItsOwnRecords() {
        MemoryStore store = MemoryStore.withUser(7, null);
        SessionManager.instance = store;
        List<ContractionRecord> records = Arrays.asList(
                new ContractionRecord(7, "first", 1L, "", "", "", "", 1000L, 61000L, 60000L),
                new ContractionRecord(7, "second", 2L, "", "", "", "", 4000000L, 4060000L, 60000L));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity screen = Robolectric.buildActivity(Activity.class).create().get();
        List<Integer> sent = new ArrayList<>();
        AssetDatabaseHelper kept = AssetDatabaseHelper.getInstance();
        try {
            AssetDatabaseHelper.instance = new AssetDatabaseHelper(RuntimeEnvironment.getApplication()) {
                @Override
                public Object dispatch(int op, Object... args) {
                    return store.user;
                }

                @Override
                public List<ContractionRecord> getContractionRecords(long healowUid) {
                    return records;
                }
            };
            CounterSyncHelper sync = new CounterSyncHelper(screen, 42) {
                @Override
                public Object dispatch(int action, Object... args) {
                    if (action == 38313) {
                        sent.add(((JSONArray) args[0]).length());
                    }
                    return super.dispatch(action, args);
                }
            };
            sync.dispatch(97057, screen);
        } finally {
            AssetDatabaseHelper.instance = kept;
        }

        assertEquals(Arrays.asList(1, 1), sent);
    }
}
