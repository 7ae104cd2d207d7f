/*
 * Shows lab results in a ListView, either under date headers or under test-name headers, and opens
 * a sliding detail activity when a lab row is tapped. The display mode travels in the fragment
 * arguments; onCreateView reads it and wires the list, then onViewCreated takes the LabsResponse
 * from the hosting ResultsLauncher and builds the rows into a ResultsAdapter. Grouping, row
 * building, binding, click handling and the detail launch all go through the private dispatch,
 * whose case is picked from the selector together with a runtime seed. displayMode and
 * labsResponse are the shared state that the grouping and click branches read.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.results.ResultsDetailSlidingActivity;
import com.cynelix.healowmom.modules.results.ResultsLauncher;
import com.cynelix.healowmom.pojo.results.Lab;
import com.cynelix.healowmom.pojo.results.LabsResponse;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import loader.SeedSource;
import loader.SeedTable;
import loader.StringDecoder;
import loader.TextDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class LabResultsFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Set when results are bound; the click branches regroup labs from it and do nothing while it
     * is null.
     */
    public LabsResponse labsResponse;
    public ListView listView;
    /**
     * Built when results are bound; onCreateView reattaches it if the view is recreated after the
     * data has arrived.
     */
    public ResultsAdapter adapter;
    // 1: grouped by result date, 2: grouped by date, 3: grouped by test
    public int displayMode = 1;

    public LabResultsFragment() {
    }

    /**
     * Creates the fragment with the int mode from args[0] stored in its arguments under a key
     * decoded from a character stream; onCreateView reads the mode back from the arguments.
     */
    public static Object staticDispatch(int n, Object... args) {
        switch (n % (0xdfb3eda4 ^ FastRandomSource.nextSeed())) {
            case 10: {
                int mode = (Integer) args[0];
                Bundle bundle = new Bundle();
                short seed = (short) (FastRandomSource.nextSeed() ^ 0xffff89ed);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    // Each character is shifted back by three times the seed plus its position
                    // before being re-encoded by its Codec.
                    codes[index] = codec.fromValue(codec.toValue(ch) - (seed + seed + seed + index));
                    index++;
                }
                bundle.putInt(new String(codes, 0, index), mode);
                Fragment fragment = new LabResultsFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created with arguments,
        // as the factory does.
        View rootView = inflater.inflate(R.layout.results_list_by_date, container, false);
        // When the key is absent the mode falls back to 1, grouping by result date.
        displayMode = getArguments().getInt(StringDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffcde2)), 1);
        listView = (ListView) rootView.findViewById(R.id.LabResult_ByDate_TableView);
        // The adapter only exists when results were bound before this view was created; otherwise
        // the bind step attaches it later.
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
        listView.setOnItemClickListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hosting activity must implement ResultsLauncher or the cast throws; binding is
        // skipped while the activity or its response is missing.
        ResultsLauncher launcher = (ResultsLauncher) getActivity();
        if (launcher != null && launcher.getLabsResponse() != null) {
            yv(120045, launcher, launcher.getLabsResponse());
        }
    }

    public final List<Object> buildDateRows(LabsResponse response) {
        return (List<Object>) dispatch(173673, response);
    }

    public final List<Object> buildTestRows(LabsResponse response) {
        return (List<Object>) dispatch(79176, response);
    }

    /**
     * Which date the labs are grouped by depends on displayMode.
     */
    public final Map<Date, List<Lab>> getDateGroups(LabsResponse response) {
        return (Map<Date, List<Lab>>) dispatch(94501, response);
    }

    public final void openResultDetail(ArrayList<? extends Parcelable> labs, String[] labIds, int initialPosition, String title) {
        dispatch(112380, labs, labIds, initialPosition, title);
    }

    public final void showDateResults(Lab lab, Map<Date, List<Lab>> groupedByDate) {
        dispatch(91949, lab, groupedByDate);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // All four click arguments are forwarded; the handler uses only the position in p1[2].
        dispatch(144858, parent, view, position, id);
    }

    public Object yv(int n, Object... args) {
        return dispatch(n, args);
    }

    private Object dispatch(int n, Object... p1) {
        Object j = null;
        switch (n % (0xdfb3eda4 ^ FastRandomSource.nextSeed())) {
            case 1: {
                // one header row per date, followed by that date's sorted labs
                LabsResponse response = (LabsResponse) p1[0];
                List<Object> rows = new ArrayList<>();
                j = rows;
                Map<Date, List<Lab>> dateGroups = getDateGroups(response);
                // The number of date groups is handed on through yv.
                yv(250300, dateGroups.size());
                for (Map.Entry<Date, List<Lab>> dateEntry : dateGroups.entrySet()) {
                    // The header comes from the first lab of the group, so each group must be
                    // non-empty; mode 2 shows the test display date, other modes the result
                    // display date.
                    String headerText = displayMode == 2 ? dateEntry.getValue().get(0).getDisplayDate() : dateEntry.getValue().get(0).getResultDisplayDate();
                    rows.add(new SectionHeader(headerText));
                    // Labs are sorted by their natural ordering before being appended, so two
                    // dates holding labs b, a and c give rows [header1, a, b, header2, c].
                    Collections.sort(dateEntry.getValue());
                    rows.addAll(dateEntry.getValue());
                }
                break;
            }
            case 2: {
                List<Object> sections = new ArrayList<>();
                j = sections;
                // Test-name keys become the section headers, and each group's labs follow in
                // sorted order.
                Map<String, List<Lab>> testGroups = ((LabsResponse) p1[0]).getGroupedByTest();
                yv(10224, testGroups.size());
                for (Map.Entry<String, List<Lab>> testEntry : testGroups.entrySet()) {
                    sections.add(new SectionHeader(testEntry.getKey()));
                    Collections.sort(testEntry.getValue());
                    sections.addAll(testEntry.getValue());
                }
                break;
            }
            case 3: {
                Map<Date, List<Lab>> grouped;
                // Mode 2 groups by test date; modes 1 and 3 group by result date, matching the
                // date that the click handler looks up.
                if (displayMode == 2) {
                    grouped = ((LabsResponse) p1[0]).getGroupedByDate();
                } else {
                    grouped = ((LabsResponse) p1[0]).getGroupedByResultDate();
                }
                j = grouped;
                break;
            }
            case 4: {
                ArrayList<? extends Parcelable> labs = (ArrayList<? extends Parcelable>) p1[0];
                String[] labIds = (String[]) p1[1];
                int initialPosition = ((Integer) p1[2]).intValue();
                String key = (String) p1[3];
                // The extras carry the labs list, their ids, the title and the starting position,
                // each under its own decoded key, for ResultsDetailSlidingActivity.
                Bundle args = new Bundle();
                short seedA = (short) (RandomSource.nextSeed() ^ 0xffff8e0c);
                short seedB = (short) (RandomSource.nextSeed() ^ 0xfffff1d0);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    // Each character is shifted back by seedA plus its position and by seedB
                    // before being re-encoded.
                    codes[index] = codec.fromValue(codec.toValue(ch) - (seedA + index) - seedB);
                    index++;
                }
                args.putParcelableArrayList(new String(codes, 0, index), labs);
                args.putStringArray(ReflectUtil.decode("", (short) (SeedTable.nextSeed() ^ 0xffffffb4),
                        (short) (SeedTable.nextSeed() ^ 0xfffff866)), labIds);
                args.putString(TextDecoder.unmask("", (short) (RandomMixer.nextSeed() ^ 0x62ca)), key);
                short seedC = (short) (FastRandomSource.nextSeed() ^ 0xffffd824);
                short seedD = (short) (FastRandomSource.nextSeed() ^ 0xffff8332);
                int[] positionCodes = new int["".length()];
                CharStream positionStream = new CharStream("");
                int positionIndex = 0;
                while (positionStream.hasNext()) {
                    int ch = positionStream.next();
                    Codec codec = Codec.forChar(ch);
                    // Here the shift is added: seedC plus the position, minus seedD.
                    positionCodes[positionIndex] = codec.fromValue(seedC + positionIndex + codec.toValue(ch) - seedD);
                    positionIndex++;
                }
                args.putInt(new String(positionCodes, 0, positionIndex), initialPosition);
                Intent intent = new Intent(getActivity(), ResultsDetailSlidingActivity.class);
                intent.putExtras(args);
                startActivity(intent);
                break;
            }
            case 5: {
                Map<Date, List<Lab>> groupedData = (Map<Date, List<Lab>>) p1[1];
                Lab labOnDate = (Lab) p1[0];
                // The lookup date is chosen with the same displayMode rule as the grouping, so the
                // clicked lab finds its own group; without a matching group nothing opens.
                List<Lab> dayLabs = groupedData.get(displayMode == 2 ? labOnDate.getDate() : labOnDate.getResultDate());
                if (dayLabs != null) {
                    String[] dayLabIds = new String[dayLabs.size()];
                    int idx = 0;
                    // The start position stays 1 when no id matches; with ids [x, y, z] a click on
                    // z gives 2, a click on y gives 1, and if an id repeats the last match wins.
                    int labPosition = 1;
                    for (Lab dayLab : dayLabs) {
                        String dayLabId = dayLab.id;
                        if (dayLabId != null) {
                            if (dayLabId.equals(labOnDate.id)) {
                                labPosition = idx;
                            }
                        }
                        dayLabIds[idx] = dayLab.id;
                        idx++;
                    }
                    String detailTitle = displayMode == 2 ? labOnDate.getDisplayDate() : labOnDate.getResultDisplayDate();
                    // The day's list is cast to ArrayList, so the grouped map must hold ArrayList
                    // values.
                    openResultDetail((ArrayList<? extends Parcelable>) dayLabs, dayLabIds, labPosition, detailTitle);
                }
                break;
            }
            case 6: {
                Map<String, List<Lab>> groupedLabs = null;
                Lab clickedLab = (Lab) p1[0];
                if (labsResponse != null) {
                    groupedLabs = labsResponse.getGroupedByTest();
                }
                if (groupedLabs != null) {
                    String labKey = clickedLab.name;
                    // A lab without a name is looked up under UrlVersionUtils.EMPTY_PLACEHOLDER.
                    if (labKey == null) {
                        labKey = UrlVersionUtils.EMPTY_PLACEHOLDER;
                    }
                    // A group must exist for the key, because its size is read without a null
                    // check.
                    List<Lab> testResults = groupedLabs.get(labKey);
                    String[] resultIds = new String[testResults.size()];
                    int clickedPosition = 1;
                    int cursor = 0;
                    for (Lab result : testResults) {
                        String resultId = result.id;
                        if (resultId != null && resultId.equals(clickedLab.id)) {
                            clickedPosition = cursor;
                        }
                        resultIds[cursor] = result.id;
                        cursor++;
                    }
                    // The title is the raw name, which may be null even though the lookup used the
                    // placeholder.
                    openResultDetail((ArrayList<? extends Parcelable>) testResults, resultIds, clickedPosition, clickedLab.name);
                }
                break;
            }
            case 7: {
                Context context = (Context) p1[0];
                LabsResponse labsResponse = (LabsResponse) p1[1];
                // The response is stored before the null check, so binding null clears the
                // previous data and leaves the current adapter as it is.
                this.labsResponse = labsResponse;
                View parentView = getView();
                if (parentView != null) {
                    ListView listView = this.listView;
                    if (listView != null) {
                        // With the empty view set, the noData view shows whenever the adapter has
                        // no rows.
                        listView.setEmptyView(parentView.findViewById(R.id.noData));
                    }
                }
                if (labsResponse == null) {
                    break;
                }
                List<Object> items = new ArrayList<>();
                // Modes 1 and 2 produce date rows and mode 3 test rows; any other mode gives an
                // empty list.
                if (displayMode == 2 || displayMode == 1) {
                    items.addAll(buildDateRows(labsResponse));
                } else if (displayMode == 3) {
                    items.addAll(buildTestRows(labsResponse));
                }
                // The last argument tells the adapter whether the rows are grouped by test.
                adapter = new ResultsAdapter((LayoutInflater) context.getSystemService(TextDecoder.unscramble("", (short) (SeedSource.nextSeed() ^ 0xffffdf2a))), items, displayMode == 3);
                // listView is still null before onCreateView has run; in that case onCreateView
                // attaches the stored adapter.
                if (listView != null) {
                    listView.setAdapter(adapter);
                }
                break;
            }
            case 8: {
                int count = ((Integer) p1[0]).intValue();
                if (listView != null) {
                    // One group or more shows the list; zero hides it.
                    if (count >= 1) {
                        listView.setVisibility(View.VISIBLE);
                    } else {
                        listView.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 1834: {
                int position = ((Integer) p1[2]).intValue();
                // The adapter must already be set, since the tapped row is read from it by
                // position.
                Object selectedItem = adapter.getItem(position);
                // Header rows are not Lab instances, so taps on them do nothing.
                if (selectedItem instanceof Lab) {
                    Lab lab = (Lab) selectedItem;
                    // Date modes open the labs for the clicked lab's date; any other mode opens
                    // its test group through yv.
                    if (displayMode == 2 || displayMode == 1) {
                        Map<Date, List<Lab>> groupedByDate = null;
                        if (labsResponse != null) {
                            groupedByDate = getDateGroups(labsResponse);
                        }
                        if (groupedByDate != null) {
                            showDateResults(lab, groupedByDate);
                        }
                    } else {
                        yv(114936, lab);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return j;
    }
}
