package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.LayoutInflater;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.record.DueDateEstimation;
import com.cynelix.healowmom.mom.pojo.record.RecordsWebResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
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

    // Job 11 (health records): the practice's records answer (parsed from XML whose tag names are hidden, so it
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
}
