/*
 * Shows lab results grouped by date and opens the detail screen for a tapped result. populateLabs
 * flattens the date-to-labs map into one list of section headers and Lab rows, then hands it to a
 * LabResultsAdapter. It can run before or after onCreateView: each side installs the adapter if
 * the other already exists, and listView is null-checked for the early case. On a tap, the tapped
 * lab's date group is fetched again, and its ids and position are passed to
 * ResultsDetailSlidingActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.KeyedStringDecoder;
import app.integrity.PcgRandom;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.results.ResultsDetailSlidingActivity;
import com.cynelix.healowmom.pojo.results.Lab;
import com.cynelix.healowmom.pojo.results.LabsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LabResultsListFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Set only by populateLabs; onCreateView attaches it if data arrived before the view existed.
     */
    public LabResultsAdapter adapter;
    public ListView listView;
    /**
     * Kept so onItemClick can rebuild the date groups for the tapped row.
     */
    public LabsResponse labsResponse;

    /**
     * The response is stored even when null, but the list is only rebuilt for a non-null response.
     */
    public void populateLabs(Context ctx, LabsResponse labsResponse) {
        this.labsResponse = labsResponse;

        View rootview = getView();
        // The empty view is only wired when the view hierarchy already exists.
        if (rootview != null && this.listView != null) {
            listView.setEmptyView(rootview.findViewById(R.id.noData));
        }

        if (null != labsResponse) {
            Map<Date, List<Lab>> dateListMap = labsResponse.getGroupedByDate();
            String sizeMessage = Utils.decodeString("", (short) (BitHash.getKey() ^ 0xffffc844)) + dateListMap.size();
            // The log tag loop subtracts three times tagKey plus the index from each code point;
            // with tagKey 10, index 2 drops by 32.
            short tagKey = (short) (PcgRandom.nextSeed() ^ 0x2ccd);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                tagChars[tagLength] = strategy.encode(strategy.decode(ch) - (tagKey + tagKey + tagKey + tagLength));
                tagLength++;
            }
            AppLog.log(new String(tagChars, 0, tagLength), sizeMessage);

            // Hides the list when there are no date groups, leaving the empty view to show.
            if (listView != null) {
                if (dateListMap.size() >= 1)
                    listView.setVisibility(View.VISIBLE);
                else
                    listView.setVisibility(View.GONE);
            }

            // Rows mix TextSection headers and Lab items, e.g. dates with 2 and 3 labs yield 7
            // rows: header, 2 labs, header, 3 labs. Groups appear in the order the map's entry set
            // iterates.
            List<Object> listData = new ArrayList<Object>();
            Set<Map.Entry<Date, List<Lab>>> dateLabsSet = dateListMap.entrySet();
            for (Map.Entry<Date, List<Lab>> dateLabs : dateLabsSet) {
                // add date display string as the sub-section header
                Lab lab = dateLabs.getValue().get(0);
                listData.add(new TextSection(lab.getDisplayDate()));

                // Sorts the group in place using Lab's natural ordering before its rows are added,
                // so each group lists in that order.
                Collections.sort(dateLabs.getValue());

                listData.addAll(dateLabs.getValue());
            }

            // The inflater is fetched with a service name obtained from AppUtils.decodeShifted.
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(AppUtils.decodeShifted("",
                    (short) (TwisterRandom.nextSeed() ^ 0xfffff404)));

            adapter = new LabResultsAdapter(inflater, listData, true);

            // If the view is not created yet, onCreateView attaches this adapter later.
            if (listView != null)
                listView.setAdapter(adapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.results_list_by_date, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView);
        if (adapter != null)
            listView.setAdapter(adapter);
        // Taps on both header and lab rows arrive here; onItemClick ignores non-Lab rows.
        listView.setOnItemClickListener(this);

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        Object obj = adapter.getItem(position);
        // Section headers are not Lab instances, so tapping them does nothing.
        if (obj instanceof Lab) {
            Lab lab = (Lab) obj;

            Map<Date, List<Lab>> dateListMap = null;
            if (labsResponse != null)
                dateListMap = labsResponse.getGroupedByDate();

            if (dateListMap != null) {
                // Looks up the tapped lab's siblings by its date, the same key the list was
                // grouped on.
                List<Lab> labs = dateListMap.get(lab.getDate());
                if (labs != null) {
                    String[] piar = new String[labs.size()];
                    int count = 0;
                    // Starts at 1 and is replaced by the matching lab's position. With ids [a, b,
                    // c] and b tapped, the index becomes 1; if no id matches, it stays 1. If ids
                    // repeat, the last match wins.
                    int selectedLabIndex = 1;
                    for (Lab l : labs) {
                        // The null check on l.id keeps a lab without an id from throwing; such a
                        // lab is still added to the id array as null.
                        if (l.id != null && l.id.equals(lab.id))
                            selectedLabIndex = count;

                        // Ids are stored in the group's list order, so selectedLabIndex points
                        // into this array.
                        piar[count] = l.id;
                        count++;
                    }

                    Intent intent;
                    Bundle b = new Bundle();
                    // Bundle keys are produced by the keyed decoder helpers; the detail screen
                    // must read the same keys.
                    b.putStringArray(KeyedStringDecoder.decodeWithKeys("", (short) (BitHash.getKey() ^ 0xffffdea1),
                            (short) (BitHash.getKey() ^ 0xffffb60a)), piar);
                    String title = lab.getDisplayDate();
                    short titleKey = (short) (BitHash.getKey() ^ 0xffff8403);
                    int[] titleChars = new int["".length()];
                    CharCursor titleCursor = new CharCursor("");
                    int titleLength = 0;
                    while (titleCursor.hasNext()) {
                        int ch = titleCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                        // Title key loop: each code point is lowered by twice titleKey plus its
                        // index, e.g. titleKey 5 at index 1 drops by 11.
                        titleChars[titleLength] = strategy.encode(strategy.decode(ch) - (titleKey + titleKey + titleLength));
                        titleLength++;
                    }
                    // The decoded string is the key and the lab's display date is the value.
                    b.putString(new String(titleChars, 0, titleLength), title);
                    b.putInt(ByteHelper.decodeString("", (short) (XorShiftRandom.nextSeed() ^ 0x5908)), selectedLabIndex);

                    intent = new Intent(getActivity(), ResultsDetailSlidingActivity.class);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            }
        }
    }
}
