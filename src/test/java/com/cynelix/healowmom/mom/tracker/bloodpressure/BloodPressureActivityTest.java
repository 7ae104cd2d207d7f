package com.cynelix.healowmom.mom.tracker.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.tracker.bloodpressure.BloodPressureData;
import com.cynelix.healowmom.mom.pojo.tracker.bloodpressure.BloodPressureListResponse;
import com.cynelix.healowmom.mom.pojo.tracker.bloodpressure.BloodPressureListWebResponse;
import com.cynelix.healowmom.pojo.trackers.bloodpressure.BloodPressureListDataItem;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BloodPressureEntryFragment;
import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class BloodPressureActivityTest {

    @After
    public void forgetUser() {
        SessionManager.instance = null;
    }

    private static BloodPressureActivity openFromMore() {
        Intent fromMore = new Intent(RuntimeEnvironment.getApplication(), BloodPressureActivity.class);
        BloodPressureActivity tracker =
                Robolectric.buildActivity(BloodPressureActivity.class, fromMore).create().start().get();
        assertNotNull(tracker.contentFragment);
        CommonUtilities.addFragmentWithTag(tracker, R.id.rlContainer, tracker.contentFragment, "");
        tracker.getSupportFragmentManager().executePendingTransactions();
        Drawn.draw(tracker);
        return tracker;
    }

    // Blood pressure: the tracker shows its reading form; the server's OK to a saved reading closes the
    // tracker. onCreate stops at the signed-in user's lookup (the local database's table names are hidden) just
    // before it puts the form in its container, so the test does that step; the save request goes out through a
    // web task, so the test hands the server's answer (its status is hidden, so the empty one) to the form's
    // callback, as the web task would. The form's mode is hidden too: an empty mode reads as editing a reading,
    // so the OK is taken as an update, which goes back.
    @Test
    public void savedReadingClosesTheTracker() {
        BloodPressureActivity tracker = openFromMore();
        BloodPressureEntryFragment form = tracker.contentFragment;
        assertSame(form, tracker.getSupportFragmentManager().findFragmentById(R.id.rlContainer));
        assertFalse(tracker.isFinishing());

        HttpPostResponse ok = new HttpPostResponse();
        ok.setStatus("");
        form.saveCallback.onResult(ok);

        assertTrue(tracker.isFinishing());
    }

    // The history's delete asks first; "No" keeps the reading and "Yes" sends the delete request. A row's delete
    // button gets its listener after the row reads the screen's width through a service looked up by a hidden name
    // (there is none, so the row stops there); the test makes the listener that the row makes for its reading. The
    // user comes from the in-memory store; the web tasks are kept, not run. Resuming stops at the tamper check (it
    // loads a class whose name is hidden), so the test runs onResume's step that makes the list and its adapter.
    @Test
    public void deleteAsksAndOnlyYesDeletes() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        List<Runnable> sent = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(sent::add);
        BloodPressureViewHistoryActivity history =
                Robolectric.buildActivity(BloodPressureViewHistoryActivity.class).create().start().get();
        history.initViews();
        Drawn.draw(history);
        int before = sent.size();
        View.OnClickListener delete = history.adapter.new DeleteClickListener(
                new BloodPressureViewHistoryActivity.HistoryEntry(5, "2024-03-04", "120 80", "10:00", 120, 80, "", true));

        delete.onClick(null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(history.getString(R.string.no), ((TextView) ask.findViewById(R.id.rightButton)).getText().toString());
        ask.findViewById(R.id.rightButton).performClick();
        assertEquals(before, sent.size());

        delete.onClick(null);
        ask = ShadowDialog.getLatestDialog();
        assertEquals(history.getString(R.string.yes), ((TextView) ask.findViewById(R.id.leftButton)).getText().toString());
        ask.findViewById(R.id.leftButton).performClick();
        assertEquals(before + 1, sent.size());
    }

    // The reading form's delete, its title bar's right action (the form's mode is hidden; the empty mode is the
    // delete mode), asks first, and its "Yes" sends the delete request. Drawn, the title bar (the title bar of
    // every pregnancy screen) shows the title at the start and the right action at the end,
    // neither covering the other; the form's Save shows its word at a size that can be tapped; each pressure picker stands
    // in its own column under its word, its up arrow above and its down arrow below (the arrows showed no art); the
    // note's tap area holds the note and its hint, and the date and time areas hold their word and the values they set.
    @Test
    public void formDeleteSendsOnYes() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        List<Runnable> sent = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(sent::add);
        BloodPressureActivity tracker = openFromMore();
        int before = sent.size();
        View title = tracker.findViewById(R.id.title);
        View right = tracker.findViewById(R.id.rightActionText1);
        OnScreen.apart(title, right);
        assertTrue(OnScreen.rect(title).right <= OnScreen.rect(right).left);
        TextView save = tracker.findViewById(R.id.tvSave);
        assertEquals(tracker.getString(R.string.save), save.getText().toString());
        OnScreen.tappable(save);
        pickerColumn(tracker, R.string.systolic, R.id.numberPickerSystolicUpBtn, R.id.numberPickerSystolic,
                R.id.numberPickerSystolicDownBtn);
        pickerColumn(tracker, R.string.diastolic, R.id.numberPickerDiastolicUpBtn, R.id.numberPickerDiastolic,
                R.id.numberPickerDiastolicDownBtn);
        OnScreen.apart(tracker.findViewById(R.id.numberPickerSystolic), tracker.findViewById(R.id.numberPickerDiastolic));
        TextView notes = tracker.findViewById(R.id.tvNotes);
        assertEquals(tracker.getString(R.string.tap_to_add_note_here), String.valueOf(notes.getHint()));
        OnScreen.inside(tracker.findViewById(R.id.rlNoteContainer), notes);
        ViewGroup date = tracker.findViewById(R.id.date_container);
        ViewGroup time = tracker.findViewById(R.id.time_container);
        OnScreen.readable((TextView) date.getChildAt(0), (TextView) time.getChildAt(0));
        // its text is hidden and has no width: only its place is checked
        assertTrue(OnScreen.rect(date).contains(OnScreen.rect(tracker.findViewById(R.id.date))));
        // its text is hidden and has no width: only its place is checked
        assertTrue(OnScreen.rect(time).contains(OnScreen.rect(tracker.findViewById(R.id.time))));

        tracker.contentFragment.onClick(tracker.findViewById(R.id.rightActionText1));
        ShadowDialog.getLatestDialog().findViewById(R.id.leftButton).performClick();

        assertEquals(before + 1, sent.size());
    }

    // The reading form's view is made again when the user comes back to it (the linked-devices screen took its
    // place on the back stack; a plain fragment stands in for it here): Save still sends the reading. The form
    // dropped its locale with its view and never took it back, so the reading's date could not be written and
    // the save stopped there. The reading is set a minute back so that it is not in the future.
    @Test
    public void formMadeAgainStillSaves() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        List<Runnable> sent = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(sent::add);
        BloodPressureActivity tracker = openFromMore();
        CommonUtilities.addFragmentWithTag(tracker, R.id.rlContainer, new androidx.fragment.app.Fragment(), "devices");
        tracker.getSupportFragmentManager().executePendingTransactions();
        assertTrue(tracker.getSupportFragmentManager().popBackStackImmediate());
        BloodPressureEntryFragment form = tracker.contentFragment;
        assertNotNull(form.getView());
        int before = sent.size();

        form.calendar.add(Calendar.MINUTE, -1);
        form.onClick(tracker.findViewById(R.id.tvSave));

        assertEquals(before + 1, sent.size());
    }

    private static void pickerColumn(BloodPressureActivity tracker, int word, int upId, int pickerId, int downId) {
        ImageButton up = tracker.findViewById(upId);
        ImageButton down = tracker.findViewById(downId);
        TextView label = (TextView) ((ViewGroup) up.getParent()).getChildAt(0);
        assertEquals(tracker.getString(word), label.getText().toString());
        assertNotNull(up.getDrawable());
        assertNotNull(down.getDrawable());
        Rect above = OnScreen.rect(up);
        Rect picker = OnScreen.rect(tracker.findViewById(pickerId));
        Rect below = OnScreen.rect(down);
        assertTrue(OnScreen.rect(label).bottom <= above.top && above.bottom <= picker.top && picker.bottom <= below.top);
        assertTrue(picker.left <= above.left && above.right <= picker.right
                && picker.left <= below.left && below.right <= picker.right);
    }

    // Blood pressure history, drawn: a reading's row holds its date, pressure, time and note icon
    // in its tap area, which opens the reading in the form, and a reading with a note shows the note's icon (the
    // texts stood above an empty strip, the icon drew 0x0). onResume stops at the tamper check, so the test makes the
    // row as the list does; the row stops at the screen-width lookup (a service by a hidden name) before it fills its
    // texts and listeners, so the test fills the texts and sets the listener that the row sets for its reading.
    @Test
    public void readingRowOpensTheReadingAndShowsItsNote() {
        BloodPressureViewHistoryActivity history =
                Robolectric.buildActivity(BloodPressureViewHistoryActivity.class).create().start().get();
        history.initViews();
        BloodPressureViewHistoryActivity.HistoryEntry entry =
                new BloodPressureViewHistoryActivity.HistoryEntry(5, "2024-03-04", "120/80", "10:00", 120, 80, "fasting", true);
        View row = history.adapter.getItemView(0, null, null, entry);
        View tapArea = row.findViewById(R.id.itemByWeek);
        int[] ids = {R.id.dateId, R.id.monthId, R.id.bloodPressureCount, R.id.timeId};
        String[] texts = {"4", "Mar", "120/80", "10:00"};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) row.findViewById(ids[i])).setText(texts[i]);
        }
        tapArea.setOnClickListener(history.adapter.new EditClickListener(entry));
        Drawn.draw(row);
        for (int id : ids) {
            OnScreen.readable((TextView) row.findViewById(id));
            OnScreen.inside(tapArea, row.findViewById(id));
        }
        ImageView note = row.findViewById(R.id.imgNotesIndicator);
        assertTrue(Drawn.shows(note) && note.getDrawable() != null);
        OnScreen.inside(tapArea, note);

        tapArea.performClick();
        Intent form = shadowOf(history).getNextStartedActivity();
        assertEquals(BloodPressureActivity.class.getName(), form.getComponent().getClassName());
    }

    // Blood pressure history: the history opens without the "no entries" note and without the banner back
    // to a past pregnancy (shown only when a past pregnancy is being looked back at); when the readings can't be
    // fetched and none are listed, the note shows. The views are bound in onResume, which first runs the app's
    // tamper check (a class whose name is hidden), so the test binds them as onResume does; the fetch goes out
    // through a web task, so the test hands its failure to the fetch callback, as the web task would.
    @Test
    public void historyWithoutReadingsSaysSo() {
        Intent fromTracker = new Intent(RuntimeEnvironment.getApplication(), BloodPressureViewHistoryActivity.class);
        BloodPressureViewHistoryActivity history =
                Robolectric.buildActivity(BloodPressureViewHistoryActivity.class, fromTracker).create().start().get();
        history.initViews();
        Drawn.draw(history);
        TextView note = history.findViewById(R.id.tvNoData);
        assertFalse(Drawn.shows(note));
        assertFalse(Drawn.shows(history.findViewById(R.id.llLookBackReturnButton)));
        assertTrue(Drawn.shows(history.findViewById(R.id.title)));

        history.fetchCallback.onMessage(null);
        Drawn.draw(history);
        assertTrue(Drawn.shows(note));
        assertEquals(history.getString(R.string.no_entries_to_display), note.getText().toString());
    }

    // Blood pressure history: the fetched readings are listed newest first, a reading whose date can't be
    // read after them. The fetch goes out through a web task, so the test hands its answer to the fetch callback.
    @Test
    public void readingsAreListedNewestFirst() {
        BloodPressureViewHistoryActivity history =
                Robolectric.buildActivity(BloodPressureViewHistoryActivity.class).create().start().get();
        history.initViews();
        BloodPressureListDataItem older = reading(new GregorianCalendar(2024, Calendar.JANUARY, 1, 9, 0));
        BloodPressureListDataItem unreadable = reading(null);
        BloodPressureListDataItem newer = reading(new GregorianCalendar(2024, Calendar.JANUARY, 5, 9, 0));
        BloodPressureData data = new BloodPressureData();
        data.setBloodpressure(Arrays.asList(older, unreadable, newer));
        BloodPressureListWebResponse answer = new BloodPressureListWebResponse();
        answer.setResponse(new BloodPressureListResponse());
        answer.getResponse().setData(data);

        history.fetchCallback.onResult(answer);

        assertEquals(Arrays.asList(newer, older, unreadable), history.adapterItems);
    }

    // Blood pressure history filled again from the start, as each resume does, begins with its week's header
    // (the readings' dates are read with a hidden pattern, so they all fall in one week); the header was left
    // out, since the earlier fill had shown that week last.
    @Test
    public void historyFilledAgainStartsWithItsWeek() {
        BloodPressureViewHistoryActivity history =
                Robolectric.buildActivity(BloodPressureViewHistoryActivity.class).create().start().get();
        BloodPressureListDataItem reading = reading(null);
        reading.time = "10:00";
        reading.systolic = 120;
        reading.diastolic = 80;
        BloodPressureData data = new BloodPressureData();
        data.setBloodpressure(Arrays.asList(reading));
        BloodPressureListWebResponse answer = new BloodPressureListWebResponse();
        answer.setResponse(new BloodPressureListResponse());
        answer.getResponse().setData(data);

        history.initViews();
        history.fetchCallback.onResult(answer);
        history.initViews();
        history.fetchCallback.onResult(answer);

        assertEquals(2, history.items.size());
        assertTrue(history.items.get(0) instanceof Integer);
    }

    // A reading whose date and time parse to dateTime (null: they can't be read). The parse itself stops under the
    // test at unnamed.StringUtils (its static initializer reads a system property whose hidden name is empty).
    private static BloodPressureListDataItem reading(Calendar dateTime) {
        return new BloodPressureListDataItem() {
            @Override
            public Calendar getDateTimeCalendar() {
                return dateTime;
            }
        };
    }
}
