package com.cynelix.healowmom.mom.tracker.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.tracker.weight.Data;
import com.cynelix.healowmom.mom.pojo.tracker.weight.Response;
import com.cynelix.healowmom.mom.pojo.tracker.weight.WeightResponse;
import com.cynelix.healowmom.pojo.trackers.bmi.BmiAllDeviceListPojo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class WeightActivityTest {

    @After
    public void forgetUser() {
        SessionManager.instance = null;
    }

    // Weight, drawn: the weight form's note area holds the note and its hint, the date and time
    // areas hold their word and the values they set, the height fields say what they take and Save shows its word at
    // a size that can be tapped (the note, date and time stood outside their empty areas, the height fields were
    // blank). The form can't be made (its constructor stops at a hidden number pattern), so its layout is drawn.
    @Test
    public void formAreasHoldWhatTheySet() {
        View form = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.mom_weight_new_event, null);
        Drawn.draw(form);
        TextView notes = form.findViewById(R.id.tvNotes);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tap_to_add_note_here), String.valueOf(notes.getHint()));
        OnScreen.inside(form.findViewById(R.id.rlNoteContainer), notes);
        ViewGroup date = form.findViewById(R.id.date_container);
        ViewGroup time = form.findViewById(R.id.time_container);
        OnScreen.readable((TextView) date.getChildAt(0), (TextView) time.getChildAt(0));
        for (int id : new int[]{R.id.weekday, R.id.date}) {
            // its text is hidden and has no width: only its place is checked
            assertTrue(OnScreen.rect(date).contains(OnScreen.rect(form.findViewById(id))));
        }
        for (int id : new int[]{R.id.time, R.id.time_ap_pm}) {
            // its text is hidden and has no width: only its place is checked
            assertTrue(OnScreen.rect(time).contains(OnScreen.rect(form.findViewById(id))));
        }
        for (int id : new int[]{R.id.etWeight, R.id.etFeet, R.id.etInch, R.id.etPrePregnancyWeight}) {
            CharSequence hint = ((TextView) form.findViewById(id)).getHint();
            assertTrue(hint != null && hint.length() > 0);
        }
        OnScreen.tappable(form.findViewById(R.id.tvSave));
    }

    /** The history whose rows can be made: a row reads the screen's width through a service looked up by a hidden (empty) name. */
    public static class ShownHistory extends WeightViewHistoryActivity {
        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? WINDOW_SERVICE : name);
        }
    }

    // Weight history, drawn: an entry's row holds its date and weight in its tap area, which
    // opens the entry in the weight form, and an entry with a note shows the note's icon (the texts stood above an
    // empty strip, the icon drew 0x0). onResume stops at the tamper check, so the test makes the list and the row as
    // it does. The date's text comes out empty: its date patterns are hidden.
    @Test
    public void entryRowOpensTheEntryAndShowsItsNote() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        ShownHistory history = Robolectric.buildActivity(ShownHistory.class).create().start().get();
        history.initialize();
        View row = history.adapter.getItemView(0, null, null,
                new WeightViewHistoryActivity.WeightEntry(5, "2024-03-04", "10:00", "150", "65", "after lunch", "150 lb", true));
        Drawn.draw(row);
        View tapArea = row.findViewById(R.id.itemByWeek);
        OnScreen.readable((TextView) row.findViewById(R.id.weightId));
        for (int id : new int[]{R.id.weightDateId, R.id.weightId}) {
            // its text is hidden and has no width: only its place is checked
            assertTrue(OnScreen.rect(tapArea).contains(OnScreen.rect(row.findViewById(id))));
        }
        ImageView note = row.findViewById(R.id.imgNotesIndicator);
        assertTrue(Drawn.shows(note) && note.getDrawable() != null);
        OnScreen.inside(tapArea, note);

        tapArea.performClick();
        Intent form = shadowOf(history).getNextStartedActivity();
        assertEquals(WeightActivity.class.getName(), form.getComponent().getClassName());
    }

    // Weight history: the fetched entries are listed newest first, an entry whose date can't be read after
    // them. The fetch goes out through a web task, so the test hands its answer to the weight callback.
    @Test
    public void entriesAreListedNewestFirst() {
        WeightViewHistoryActivity history = Robolectric.buildActivity(WeightViewHistoryActivity.class).create().start().get();
        history.initialize();
        BmiAllDeviceListPojo older = entry(new GregorianCalendar(2024, Calendar.JANUARY, 1, 9, 0));
        BmiAllDeviceListPojo unreadable = entry(null);
        BmiAllDeviceListPojo newer = entry(new GregorianCalendar(2024, Calendar.JANUARY, 5, 9, 0));
        Data data = new Data();
        data.setBmi(Arrays.asList(older, unreadable, newer));
        WeightResponse answer = new WeightResponse();
        answer.setResponse(new Response());
        answer.getResponse().setData(data);

        history.weightCallback.onResult(answer);

        assertEquals(Arrays.asList(newer, older, unreadable), history.weightList);
    }

    // Weight history filled again from the start, as each resume does, begins with its week's header (the
    // entries' dates are read with a hidden pattern, so they all fall in one week); the header was left out,
    // since the earlier fill had shown that week last.
    @Test
    public void historyFilledAgainStartsWithItsWeek() {
        WeightViewHistoryActivity history = Robolectric.buildActivity(WeightViewHistoryActivity.class).create().start().get();
        BmiAllDeviceListPojo first = entry(null);
        BmiAllDeviceListPojo second = entry(null);
        first.wt = "150";
        second.wt = "152";
        Data data = new Data();
        data.setBmi(Arrays.asList(first, second));
        WeightResponse answer = new WeightResponse();
        answer.setResponse(new Response());
        answer.getResponse().setData(data);

        history.initialize();
        history.weightCallback.onResult(answer);
        history.initialize();
        history.weightCallback.onResult(answer);

        assertEquals(3, history.displayItems.size());
        assertTrue(history.displayItems.get(0) instanceof Integer);
    }

    // An entry whose date and time parse to dateTime (null: they can't be read). The parse itself stops under the
    // test at unnamed.StringUtils (its static initializer reads a system property whose hidden name is empty).
    private static BmiAllDeviceListPojo entry(Calendar dateTime) {
        return new BmiAllDeviceListPojo() {
            @Override
            public Calendar getDateTimeCalendar() {
                return dateTime;
            }
        };
    }
}
