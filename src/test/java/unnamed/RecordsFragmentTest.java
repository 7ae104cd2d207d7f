package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.record.DueDateEstimation;
import com.cynelix.healowmom.mom.pojo.record.DueDateEstimationDetail;
import com.cynelix.healowmom.mom.pojo.record.RecordsWebResponse;
import com.cynelix.healowmom.modules.appointments.list.AppointmentsListActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class RecordsFragmentTest {

    // The fragment's view is built from mom_record_tab; building it in a host stops at UrlVersionUtils, whose
    // static initializer asks for a system property whose hidden name is empty. So the fragment gets the two
    // views of that layout that the answer fills, and the answer is handed to its callback.
    private static RecordsFragment openRecords() {
        View tab = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.mom_record_tab, null);
        RecordsFragment records = new RecordsFragment();
        records.eddView = tab.findViewById(R.id.tvEdd);
        records.visitNotesCountView = tab.findViewById(R.id.tvVisitNotesCount);
        return records;
    }

    private static RecordsWebResponse answer(String initialEdd, String finalEdd, int visitNotes, boolean notesShown) {
        RecordsWebResponse response = new RecordsWebResponse();
        response.setVisibleEdd(true);
        response.setVisibleFlowSheet(notesShown);
        response.setVisibleProblem(true);
        response.setVisiblePastPregnancy(true);
        DueDateEstimation estimation = new DueDateEstimation();
        estimation.setInitalEdd(initialEdd);
        estimation.setFinalEdd(finalEdd);
        response.setDueDateEstimation(estimation);
        List<LinkedHashMap<String, Object>> notes = new ArrayList<>();
        for (int i = 0; i < visitNotes; i++) {
            LinkedHashMap<String, Object> note = new LinkedHashMap<>();
            note.put("Visit", "Week " + (10 + i));
            notes.add(note);
        }
        response.setObFlowSheet(notes);
        response.setProblemList(new ArrayList<>());
        response.setPastPregnancies(new ArrayList<>());
        return response;
    }

    // Health records: the practice's records answer (parsed from XML whose tag names are hidden, so it
    // is built here) shows the final due date and the number of visit notes.
    @Test
    public void recordsAnswerShowsDueDateAndVisitNoteCount() {
        RecordsFragment records = openRecords();

        records.responseCallback.onResult(answer("08/20/2027", "08/14/2027", 2, true));

        assertEquals("08/14/2027", records.eddView.getText().toString());
        assertEquals("2", records.visitNotesCountView.getText().toString());
        assertEquals(View.VISIBLE, records.visitNotesCountView.getVisibility());
    }

    // Without a final due date the first estimate is shown; visit notes the practice doesn't publish show no count.
    @Test
    public void initialDueDateStandsInAndHiddenVisitNotesShowNoCount() {
        RecordsFragment records = openRecords();

        records.responseCallback.onResult(answer("08/20/2027", "", 3, false));

        assertEquals("08/20/2027", records.eddView.getText().toString());
        assertEquals(View.GONE, records.visitNotesCountView.getVisibility());
    }

    /** The records tab from behind its stop: its view is built and its sections' listeners set, then the disclaimer
     * step reads UrlVersionUtils, whose static initializer asks for a system property whose hidden name is empty. */
    public static class StartedRecords extends RecordsFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            try {
                return super.onCreateView(inflater, container, savedInstanceState);
            } catch (LinkageError hiddenProperty) {
                return eddView.getRootView();
            }
        }
    }

    // Health records: drawn with the practice's answer in, each section the tab listens to shows its word,
    // the due date and the visit-note count inside their sections (the sections were empty strips with the two
    // values outside); a tap on a section opens its page in the tab's container, and "My appointments" the list.
    @Test
    public void sectionsShowTheirWordsAndOpenTheirPages() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        RecordsFragment records = new StartedRecords();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, records).commitNow();
        records.responseCallback.onResult(answer("08/20/2027", "08/14/2027", 2, true));
        Drawn.draw(host);

        opens(host, R.id.dueDateEstimationSection, R.id.tvEdd, DueDateEstimationFragment.class);
        opens(host, R.id.visitNoteListSection, R.id.tvVisitNotesCount, VisitNotesFragment.class);
        opens(host, R.id.pregnancyComplicationsListSection, 0, ProblemListFragment.class);
        opens(host, R.id.pastPregnancyListSection, 0, PastPregnancyFragment2.class);
        opens(host, R.id.patientEdicationListSelection, 0, PatientEducationFragment.class);
        host.findViewById(R.id.appointmentSection).performClick();
        assertEquals(AppointmentsListActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    private static void opens(FragmentActivity host, int sectionId, int valueId, Class<?> page) {
        ViewGroup section = host.findViewById(sectionId);
        OnScreen.tappable(section);
        for (TextView text : valueId == 0 ? new TextView[]{(TextView) section.getChildAt(0)}
                : new TextView[]{(TextView) section.getChildAt(0), host.findViewById(valueId)}) {
            OnScreen.readable(text);
            OnScreen.inside(section, text);
        }
        section.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isInstance(host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)));
    }

    // The records disclaimer (set after the stop above, so the test hands the tab its text and its arrow's listener
    // as that step does): the arrow shows its art beside the text, in the panel the tab hides when there is no
    // disclaimer (it had no art and stood outside); a tap on it unfolds the text with the arrow up, the next folds it
    // to one line with the arrow down again.
    @Test
    public void disclaimerArrowShowsAndFoldsTheText() {
        View tab = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.mom_record_tab, null);
        RecordsFragment records = new RecordsFragment();
        records.disclaimerView = tab.findViewById(R.id.tvRecordsDisclaimer);
        records.arrowView = tab.findViewById(R.id.ivArrowRecords);
        records.disclaimerView.setText("Records come from your practice's chart.");
        records.arrowView.setOnClickListener(records);
        Drawn.draw(tab);

        View panel = tab.findViewById(R.id.llRecordDisclaimer);
        OnScreen.readable(records.disclaimerView);
        assertTrue(Drawn.shows(records.arrowView) && records.arrowView.getDrawable() != null);
        OnScreen.inside(panel, records.disclaimerView);
        OnScreen.inside(panel, records.arrowView);

        records.arrowView.performClick();
        assertEquals(R.drawable.ic_keyboard_arrow_up_black_24dp,
                shadowOf(records.arrowView.getDrawable()).getCreatedFromResId());
        records.arrowView.performClick();
        assertEquals(1, records.disclaimerView.getMaxLines());
        assertEquals(R.drawable.ic_keyboard_arrow_down_black_24dp,
                shadowOf(records.arrowView.getDrawable()).getCreatedFromResId());
    }

    // Due date estimation: a practice that sends two estimation methods has both listed. The page is handed its
    // estimate as newInstance's arguments would (their two hidden keys are both empty, so the second overwrites the first).
    @Test
    public void twoEstimationMethodsAreBothListed() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        DueDateEstimation estimation = new DueDateEstimation();
        estimation.setFinalEdd("08/14/2027");
        List<DueDateEstimationDetail> methods = new ArrayList<>();
        methods.add(new DueDateEstimationDetail("01/10/2027", "4", "08/14/2027", "2"));
        methods.add(new DueDateEstimationDetail("02/01/2027", "8", "08/20/2027", "1"));
        estimation.setDueDateEstimationDetails(methods);

        DueDateEstimationFragment page = new DueDateEstimationFragment();
        page.estimation = estimation;
        page.providerDataAvailable = true;

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        ListView list = host.findViewById(R.id.methodList);
        assertEquals(2, list.getAdapter().getCount());
    }
}
