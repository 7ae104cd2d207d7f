package com.cynelix.healowmom.mom.tracker.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.tracker.bloodsugar.BloodSugarData;
import com.cynelix.healowmom.mom.pojo.tracker.bloodsugar.BloodSugarResponse;
import com.cynelix.healowmom.mom.pojo.tracker.bloodsugar.Response;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.pojo.trackers.bloodsugar.BloodSugarAllDevicesPojo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class BloodSugarActivityTest {

    // onCreate stops at the signed-in user's lookup (the local database's table names are hidden), before it
    // builds the form; the test runs the steps that follow it.
    private static BloodSugarActivity openForm() {
        Intent fromMore = new Intent(RuntimeEnvironment.getApplication(), BloodSugarActivity.class);
        BloodSugarActivity form = Robolectric.buildActivity(BloodSugarActivity.class, fromMore).create().start().get();
        form.setContentView(form.buildForm());
        form.readEntry(null);
        form.showEntry();
        Drawn.draw(form);
        return form;
    }

    // Blood sugar: a reading is typed and saved; the server's OK (its status is hidden, so the empty one)
    // marks the history for reloading, says the reading is saved and closes the form. The request goes out through a web task, so the test
    // hands the server's answer to the form's callback, as the web task would.
    @Test
    public void savedReadingClosesTheFormAndReloadsTheHistory() {
        BloodSugarActivity form = openForm();
        form.glucoseInput.setText("95");
        BloodSugarActivity.needsReload = false;

        HttpPostResponse ok = new HttpPostResponse();
        ok.setStatus("");
        form.saveCallback.onResult(ok);

        assertTrue(BloodSugarActivity.needsReload);
        assertEquals(form.getString(R.string.blood_sugar_saved_successfully),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMsgText)).getText().toString());
        assertTrue(form.isFinishing());
    }

    // An empty reading is not sent: the form says so and stays open.
    @Test
    public void emptyReadingIsRefused() {
        BloodSugarActivity form = openForm();
        form.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
    }

    // A reading too long to be a number the form can read is refused as an empty one is.
    @Test
    public void tooLongReadingIsRefused() {
        BloodSugarActivity form = openForm();
        form.glucoseInput.setText("99999999999");
        form.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(form.getString(R.string.please_enter_valid),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(form.isFinishing());
    }

    // Blood sugar history: the history opens without the "no entries" note and without the banner back to
    // a past pregnancy; when the readings can't be fetched and none are listed, the note shows. The views are
    // looked up in onResume, which first runs the app's tamper check (a class whose name is hidden), so the test
    // looks them up as onResume does; the fetch goes out through a web task, so the test hands its failure to the
    // history callback, as the web task would.
    @Test
    public void historyWithoutReadingsSaysSo() {
        Intent fromForm = new Intent(RuntimeEnvironment.getApplication(), BloodSugarViewHistoryActivity.class);
        BloodSugarViewHistoryActivity history =
                Robolectric.buildActivity(BloodSugarViewHistoryActivity.class, fromForm).create().start().get();
        history.loadFromCache();
        Drawn.draw(history);
        TextView note = history.findViewById(R.id.tvNoData);
        assertFalse(Drawn.shows(note));
        assertFalse(Drawn.shows(history.findViewById(R.id.llLookBackReturnButton)));

        history.historyCallback.onMessage(null);
        Drawn.draw(history);
        assertTrue(Drawn.shows(note));
        assertEquals(history.getString(R.string.no_entries_to_display), note.getText().toString());
    }

    // Blood sugar history: a further page that starts on the last day shown adds its readings to that day's and
    // keeps the day's shown readings once (the shown reading was added again, so the count said 3). The dates are
    // read with a hidden pattern (the empty one), so the test gives each reading an empty date and its time as a
    // calendar, and hands the list the week and the day as the first page made them; the page comes as the web
    // task would hand it to historyCallback.
    @Test
    public void pageGoingOnWithTheLastDayKeepsItsReadingsOnce() {
        BloodSugarViewHistoryActivity history =
                Robolectric.buildActivity(BloodSugarViewHistoryActivity.class).create().start().get();
        history.loadFromCache();
        BloodSugarAllDevicesPojo shown = new BloodSugarAllDevicesPojo();
        BloodSugarAllDevicesPojo next = new BloodSugarAllDevicesPojo();
        shown.date = "";
        next.date = "";
        shown.dateTimeCalendar = new GregorianCalendar(2024, Calendar.MARCH, 4, 9, 0);
        next.dateTimeCalendar = new GregorianCalendar(2024, Calendar.MARCH, 4, 8, 0);
        history.entries.add(shown);
        history.listItems.addAll(Arrays.asList(0, new BloodSugarViewHistoryActivity.DaySection(new Date(),
                Collections.singletonList(shown), "0", "0")));
        BloodSugarResponse page = new BloodSugarResponse();
        page.setResponse(new Response());
        page.getResponse().setData(new BloodSugarData());
        page.getResponse().getData().setBloodsugar(Collections.singletonList(next));

        history.historyCallback.onResult(page);

        assertEquals(2, history.totalCount);
    }

    @After
    public void forgetUser() {
        SessionManager.instance = null;
    }

    /**
     * The history whose day rows can be made: a day row asks for two system services by hidden names (empty here),
     * the layout inflater for its readings' rows and then, for each of its readings (one a day unless said), the
     * window manager for the screen's width; the host answers the empty name with each in turn.
     */
    public static class ShownHistory extends BloodSugarViewHistoryActivity {
        int readingsADay = 1;
        int asked;

        @Override
        public Object getSystemService(String name) {
            if (name.isEmpty()) {
                name = asked++ % (readingsADay + 1) == 0 ? LAYOUT_INFLATER_SERVICE : WINDOW_SERVICE;
            }
            return super.getSystemService(name);
        }
    }

    // Blood sugar history: tapping a reading opens the form on it; its delete asks first, and only "Yes"
    // sends the delete, by the reading's log id. The server's answer, which historyCallback takes, is grouped into
    // days by a hidden date pattern that parses no date (groupEntries lists no day), so the test hands the list the
    // week and the day as that grouping makes them. onResume stops at the tamper check, so the test binds the list as it does.
    // The form's extras and the delete's parameters sit under hidden (empty) names: the test sees the form started
    // with its extras and the log id read. The user comes from the in-memory store; the web tasks are kept, not run.
    // Drawn: the day's tap area holds its date and the arrow that closes it, the reading's tap area holds
    // its value, and a reading with a note shows the note's icon (the day's texts and the reading's value stood
    // outside their empty areas, the arrows and the icon drew nothing).
    @Test
    public void readingOpensTheFormAndDeleteAsksFirst() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        List<Runnable> sent = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(sent::add);
        ShownHistory history = Robolectric.buildActivity(ShownHistory.class).create().start().get();
        history.loadFromCache();
        history.loadLocalData();
        int[] idReads = {0};
        BloodSugarAllDevicesPojo reading = new BloodSugarAllDevicesPojo() {
            @Override
            public int getLog_id() {
                idReads[0]++;
                return 31;
            }
        };
        reading.glucose = 95;
        reading.edit_flag = true;
        reading.notes = "fasting";
        history.adapter.addItems(Arrays.asList(10, new BloodSugarViewHistoryActivity.DaySection(new Date(),
                Collections.singletonList(reading), "95", "0")));
        history.adapter.refreshItems();
        Drawn.draw(history);
        history.listView.getChildAt(1).findViewById(R.id.llBloodSugarHeader).performClick();
        Drawn.draw(history);
        View day = history.listView.getChildAt(1);
        TextView value = day.findViewById(R.id.bloodSugarValueId);
        assertEquals("95", value.getText().toString());
        OnScreen.readable(value, day.findViewById(R.id.dateValueId));
        View closeArrow = ((ViewGroup) day.findViewById(R.id.dropDown1Id)).getChildAt(0);
        assertTrue(Drawn.shows(closeArrow));
        for (View inDay : new View[]{day.findViewById(R.id.dateValueId), closeArrow}) {
            OnScreen.inside(day.findViewById(R.id.llBloodSugarHeader), inDay);
        }
        OnScreen.inside(day.findViewById(R.id.itemByWeek), value);
        ImageView note = day.findViewById(R.id.imgNotesIndicator);
        assertTrue(Drawn.shows(note) && note.getDrawable() != null);

        day.findViewById(R.id.itemByWeek).performClick();
        Intent form = shadowOf(history).getNextStartedActivity();
        assertEquals(BloodSugarActivity.class.getName(), form.getComponent().getClassName());
        assertNotNull(form.getBundleExtra(""));
        int before = sent.size();
        int reads = idReads[0];

        day.findViewById(R.id.btnDelete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(history.getString(R.string.ask_before_delete),
                ((TextView) ask.findViewById(R.id.message)).getText().toString());
        assertEquals(before, sent.size());
        ask.findViewById(R.id.leftButton).performClick();
        assertEquals(before + 1, sent.size());
        assertEquals(reads + 1, idReads[0]);
    }

    // Blood sugar history: in the shown window a finger opens a day of two readings and touches the
    // second reading's value, inside the list, and the form opens. The list now fills the space it has; as wrap_content
    // it grew with the opened day here too, so this holds either way. Only the second reading may be edited (the first
    // takes touches and opens nothing), so the form shows the touch reached it. Set up as above; touches are
    // MotionEvents at each view's place, handed to the window's root.
    @Test
    public void fingerOnTheSecondReadingOpensTheForm() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        ShownHistory history = Robolectric.buildActivity(ShownHistory.class).create().start().visible().get();
        history.readingsADay = 2;
        history.loadFromCache();
        history.loadLocalData();
        BloodSugarAllDevicesPojo first = new BloodSugarAllDevicesPojo();
        BloodSugarAllDevicesPojo second = new BloodSugarAllDevicesPojo();
        first.glucose = 95;
        second.glucose = 140;
        second.edit_flag = true;
        history.adapter.addItems(Arrays.asList(10, new BloodSugarViewHistoryActivity.DaySection(new Date(),
                Arrays.asList(first, second), "95", "140")));
        history.adapter.refreshItems();
        shadowOf(Looper.getMainLooper()).idle();

        OnScreen.touch(history.listView.getChildAt(1).findViewById(R.id.llBloodSugarHeader));
        TextView value = ((ViewGroup) history.listView.getChildAt(1).findViewById(R.id.llChildList)).getChildAt(1)
                .findViewById(R.id.bloodSugarValueId);
        assertEquals("140", value.getText().toString());
        OnScreen.inside(history.listView, value);
        OnScreen.touch(value);
        assertEquals(BloodSugarActivity.class.getName(),
                shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }
}
