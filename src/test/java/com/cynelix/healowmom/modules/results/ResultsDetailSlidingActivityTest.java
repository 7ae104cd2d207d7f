package com.cynelix.healowmom.modules.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.results.LabDetail;
import com.cynelix.healowmom.pojo.results.LabDetailResponse;
import com.cynelix.healowmom.pojo.results.LabProperty;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.LabResultDetailFragment;
import unnamed.MemoryStore;
import unnamed.ResultAdapter;
import unnamed.TransparentPanelClickListener;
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

    // Lab results, detail: with three results to page through (their ids come under an extra key the
    // code hides, the empty name here) and the detail answer in, the next and previous arrows look unlike each
    // other and turn the pages; a CLiiP lab hides the arrows' bar (showLab stops at UrlVersionUtils before it, so
    // the test hides the bar as it does) and both arrows with it. Created, not resumed.
    @Test
    public void arrowsTurnThePages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsDetailSlidingActivity.class)
                .putExtra("", new String[]{"31", "32", "33"});
        ResultsDetailSlidingActivity detail =
                Robolectric.buildActivity(ResultsDetailSlidingActivity.class, intent).create().get();
        detail.onResult(new LabDetailResponse());
        View next = detail.findViewById(R.id.actionNext);
        View previous = detail.findViewById(R.id.actionPrevious);
        Drawn.draw(detail);
        assertFalse(look(next).sameAs(look(previous)));

        next.performClick();
        assertEquals(1, detail.viewPager.getCurrentItem());

        previous.performClick();
        assertEquals(0, detail.viewPager.getCurrentItem());

        detail.findViewById(R.id.topLayout2).setVisibility(View.GONE);
        Drawn.draw(detail);
        assertFalse(Drawn.shows(next) || Drawn.shows(previous));
    }

    private static Bitmap look(View arrow) {
        Bitmap bitmap = Bitmap.createBitmap(arrow.getWidth(), arrow.getHeight(), Bitmap.Config.ARGB_8888);
        arrow.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Lab result notes: a result's page binds its notes after a check through UrlVersionUtils, whose static
    // initializer asks for a system property whose hidden name is empty; so the page's view gets the texts and the
    // panel's listener as that step sets them. Drawn, the notes bar shows who wrote the note and when inside it, and
    // a tap opens the note panel: its bar, with the same two texts, and the note; a tap on that bar closes the panel
    // and brings the notes bar back. Both bars were empty, with their texts outside them. A page whose notes aren't
    // published hides the bar and shows the no-notes panel with that message in it (the two stood apart and both
    // showed).
    @Test
    public void notesBarOpensTheNoteAndItsBarClosesIt() {
        LabResultDetailFragment page = new LabResultDetailFragment();
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.result_detail_fragment_view, null);
        for (int id : new int[]{R.id.txtNotesByName, R.id.txtNotesByName2}) {
            ((TextView) view.findViewById(id)).setText("Dr. Rao");
        }
        for (int id : new int[]{R.id.txtResultNoteDate, R.id.txtResultNoteDate2}) {
            ((TextView) view.findViewById(id)).setText("Jan 5, 2026");
        }
        ((TextView) view.findViewById(R.id.location_description)).setText("Iron a little low; take the supplement.");
        TransparentPanel panel = view.findViewById(R.id.resultsdetailPopupWindow);
        RelativeLayout show = view.findViewById(R.id.show_popup_button);
        RelativeLayout hide = view.findViewById(R.id.hide_popup_button);
        TransparentPanelClickListener listener = new TransparentPanelClickListener(page, panel, show, hide);
        show.setOnClickListener(listener);
        hide.setOnClickListener(listener);

        Drawn.draw(view);
        holdsWhoAndWhen(view, show, R.id.txtNotesByName, R.id.txtResultNoteDate);
        assertEquals(View.GONE, panel.getVisibility());

        show.performClick();
        Drawn.draw(view);
        holdsWhoAndWhen(view, hide, R.id.txtNotesByName2, R.id.txtResultNoteDate2);
        OnScreen.readable((TextView) view.findViewById(R.id.location_description));
        assertEquals(View.GONE, show.getVisibility());

        hide.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, show.getVisibility());

        show.setVisibility(View.GONE);
        view.findViewById(R.id.noNotes).setVisibility(View.VISIBLE);
        TextView noNotes = view.findViewById(R.id.tvnoNotes);
        noNotes.setText(R.string.nolabnotepublishedmessage);
        Drawn.draw(view);
        OnScreen.readable(noNotes);
        OnScreen.inside(view.findViewById(R.id.noNotes), noNotes);
    }

    private static void holdsWhoAndWhen(View view, View bar, int whoId, int whenId) {
        OnScreen.tappable(bar);
        for (int id : new int[]{whoId, whenId}) {
            TextView text = view.findViewById(id);
            OnScreen.readable(text);
            OnScreen.inside(bar, text);
        }
        OnScreen.apart(view.findViewById(whoId), view.findViewById(whenId));
    }

    // Lab result values: a result with two lab values lists both on its page (turning the values into rows
    // threw ClassCastException). The page binds its list after the notes check, which stops at UrlVersionUtils, so the
    // test binds the page's list as that step does, with its row keys as the code gets them (hidden: empty). A value's
    // map (getViewableData) stops at StringUtils, so each value gives its map as that step makes it: its keys are
    // hidden, one is left, holding the range; each row's texts show it.
    @Test
    public void labPageListsBothValues() {
        LabDetail lab = new LabDetail("31", null, "Dr. Rao", "CBC", null, null, Arrays.asList(
                labValue("Hemoglobin", "11.2 g/dL", "12-16"), labValue("Iron", "40 ug/dL", "60-170")));
        View page = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.result_detail_fragment_view, null);
        ListView list = page.findViewById(R.id.listView);
        list.setAdapter(new ResultAdapter(new LabResultDetailFragment(), RuntimeEnvironment.getApplication(),
                new ArrayList(CommonUtilities.mapItemsToMaps(lab.getProperties())), R.layout.list_items_result_detail_view,
                new String[]{"", "", ""}, new int[]{R.id.txtResultName, R.id.txtResultValue, R.id.txtRange}));
        Drawn.draw(page);

        assertEquals(2, list.getChildCount());
        TextView first = list.getChildAt(0).findViewById(R.id.txtRange);
        TextView second = list.getChildAt(1).findViewById(R.id.txtRange);
        assertEquals("12-16|60-170", first.getText() + "|" + second.getText());
        OnScreen.readable(first, second);
        OnScreen.stacked(first, second);
        OnScreen.inside(list, second);
    }

    private static LabProperty labValue(String name, String value, String range) {
        return new LabProperty(name, value, range) {
            @Override
            public Map<String, String> getViewableData() {
                return Collections.singletonMap("", range);
            }
        };
    }

    // A result's rows (the page's list of test values) hold the value's name, value and range side by side, and no
    // copy of the page's notes bars (the row was a copy of the page, with both bars empty). The row's keys are
    // hidden, so the adapter is given plain ones here.
    @Test
    public void resultRowHoldsNameValueAndRange() {
        Map<String, String> values = new HashMap<>();
        values.put("name", "Hemoglobin");
        values.put("value", "11.2 g/dL");
        values.put("range", "12-16");
        ResultAdapter adapter = new ResultAdapter(new LabResultDetailFragment(), RuntimeEnvironment.getApplication(),
                Collections.singletonList(values), R.layout.list_items_result_detail_view,
                new String[]{"name", "value", "range"}, new int[]{R.id.txtResultName, R.id.txtResultValue, R.id.txtRange});
        View row = adapter.getView(0, null, new ListView(RuntimeEnvironment.getApplication()));
        Drawn.draw(row);

        TextView name = row.findViewById(R.id.txtResultName);
        TextView value = row.findViewById(R.id.txtResultValue);
        TextView range = row.findViewById(R.id.txtRange);
        OnScreen.readable(name, value, range);
        OnScreen.apart(name, value, range);
        assertEquals(OnScreen.rect(name).top, OnScreen.rect(range).top);
        assertNull(row.findViewById(R.id.show_popup_button));
        assertNull(row.findViewById(R.id.hide_popup_button));
    }
}
