/*
 * Shows lab results in a list grouped by test and opens a detail screen for the tapped lab.
 * onCreateView, showLabs and onItemClick each forward to one switch in handle, keyed by the id's
 * remainder modulo 0x5eca1f1a XOR Entropy.value(). The adapter, labsResponse and listView fields
 * are shared across those paths, and showLabs may run before or after the view exists. For that
 * reason, each path attaches the adapter once both it and the list are present. A click reads
 * labsResponse again to collect the ids of the tapped lab's group for the detail screen.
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

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.results.ResultsDetailSlidingActivity;
import com.cynelix.healowmom.pojo.results.Lab;
import com.cynelix.healowmom.pojo.results.LabsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class LabResultsListFragment2 extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Built by showLabs and null until it runs; onCreateView attaches it only if it is already
     * set.
     */
    public LabResultsAdapter adapter;
    /**
     * Kept from the last showLabs call so a click can find the tapped lab's group.
     */
    public LabsResponse labsResponse;
    /**
     * Set in onCreateView; it stays null before the view is created, and showLabs checks for that.
     */
    public ListView listView;

    /**
     * May be called before onCreateView: the list is null-checked, and the new adapter stays in
     * its field for onCreateView to attach.
     */
    public void showLabs(Context context, LabsResponse labsResponse) {
        handle(225697, context, labsResponse);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1: {
                Context context = (Context) args[0];
                LabsResponse labsResponse2 = (LabsResponse) args[1];
                // Stored before the null check, so a null response also leaves clicks with nothing
                // to look up.
                this.labsResponse = labsResponse2;
                View view = getView();
                if (view != null) {
                    ListView listView = this.listView;
                    if (listView != null) {
                        // The ListView shows the noData view whenever its adapter is empty.
                        listView.setEmptyView(view.findViewById(R.id.noData));
                    }
                }
                if (labsResponse2 != null) {
                    Map<String, List<Lab>> groupedByTest = labsResponse2.getGroupedByTest();
                    StringBuilder builder = new StringBuilder();
                    short seed = (short) (TwisterRandom.getSeed() ^ 0x5250);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Each code point is shifted down by twice the seed plus its position.
                        codes[length] = strategy.encode(strategy.decode(ch) - (seed + seed + length));
                        length++;
                    }
                    // The summary is the rebuilt label followed by the group count, e.g. three
                    // test groups append "3".
                    String summary = builder.append(new String(codes, 0, length)).append(groupedByTest.size()).toString();
                    short seed2 = (short) (SeedStore.nextInt() ^ 0x4459);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes2[length2] = strategy.encode(seed2 + seed2 + length2 + strategy.decode(ch));
                        length2++;
                    }
                    // The tag uses the opposite shift, adding twice seed2 plus the position to
                    // each code point.
                    CrashHandler.logTagged(new String(codes2, 0, length2), summary);
                    if (this.listView != null) {
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the list is hidden
                        // when no test group exists.
                        if (groupedByTest.size() >= 1) {
                            this.listView.setVisibility(0);
                        } else {
                            this.listView.setVisibility(8);
                        }
                    }
                    // Each test name is followed by its labs, sorted.
                    ArrayList arrayList = new ArrayList();
                    // Collections.sort reorders each group's list in place and needs Lab to be
                    // Comparable; a group with two labs adds three rows: one TextSection and two
                    // Lab items.
                    for (Map.Entry<String, List<Lab>> entry : groupedByTest.entrySet()) {
                        arrayList.add(new TextSection(entry.getKey()));
                        Collections.sort(entry.getValue());
                        arrayList.addAll(entry.getValue());
                    }
                    short key = (short) (BitHash.getKey() ^ 0xffff94a1);
                    short key2 = (short) (BitHash.getKey() ^ 0xffffe492);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Each code point gains key + key2 + its position; the result is the
                        // system-service name whose service is cast to LayoutInflater.
                        codes3[length3] = strategy.encode(key + length3 + strategy.decode(ch) + key2);
                        length3++;
                    }
                    LabResultsAdapter labResultsAdapter = new LabResultsAdapter((LayoutInflater) context.getSystemService(new String(codes3, 0, length3)), arrayList, false);
                    this.adapter = labResultsAdapter;
                    ListView listView2 = this.listView;
                    if (listView2 != null) {
                        // When the list does not exist yet, the adapter waits in its field for
                        // onCreateView.
                        listView2.setAdapter(labResultsAdapter);
                        return null;
                    }
                    return null;
                }
                return null;
            }
            case 140: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                // attachToRoot is false because the fragment adds the returned view itself.
                View inflate = layoutInflater.inflate(R.layout.results_list_by_test, viewGroup, false);
                ListView listView3 = (ListView) inflate.findViewById(R.id.listView);
                this.listView = listView3;
                LabResultsAdapter labResultsAdapter2 = this.adapter;
                // Covers the case where showLabs ran before the view was created.
                if (labResultsAdapter2 != null) {
                    listView3.setAdapter(labResultsAdapter2);
                }
                // The fragment itself receives taps, which arrive in onItemClick.
                this.listView.setOnItemClickListener(this);
                return inflate;
            }
            case 1667: {
                AdapterView adapterView = (AdapterView) args[0];
                View view2 = (View) args[1];
                int intValue = ((Integer) args[2]).intValue();
                ((Long) args[3]).longValue();
                Object item = this.adapter.getItem(intValue);
                // Only rows that are Lab instances open the detail screen; every other row falls
                // through to return null.
                if (item instanceof Lab) {
                    Lab lab = (Lab) item;
                    LabsResponse labsResponse3 = this.labsResponse;
                    Map<String, List<Lab>> map;
                    if (labsResponse3 != null) {
                        map = labsResponse3.getGroupedByTest();
                    } else {
                        map = null;
                    }
                    if (map != null) {
                        String name = lab.name;
                        // A null name is replaced by UrlVersionUtils.EMPTY_PLACEHOLDER before the
                        // lookup, so a nameless lab is found only if its group is stored under
                        // that key.
                        if (name == null) {
                            name = UrlVersionUtils.EMPTY_PLACEHOLDER;
                        }
                        List<Lab> labs = map.get(name);
                        int index = 0;
                        // labs must be non-null here; a name missing from the map throws on
                        // size().
                        String[] ids = new String[labs.size()];
                        // selected starts at 1 and ends as the index of the last lab whose id
                        // equals the tapped one; e.g. ids {a, b, c} with c tapped gives selected
                        // 2, and no match leaves 1.
                        int selected = 1;
                        for (Lab other : labs) {
                            String otherId = other.id;
                            if (otherId != null && otherId.equals(lab.id)) {
                                selected = index;
                            }
                            ids[index] = other.id;
                            index++;
                        }
                        Bundle bundle2 = new Bundle();
                        short seed = (short) (PcgRandom.getSeed() ^ 0x485c);
                        short step = (short) (PcgRandom.getSeed() ^ 0x1e70);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Each code point becomes its decoded value plus (position × step) XOR
                            // seed.
                            codes[length] = strategy.encode((length * step ^ seed) + strategy.decode(ch));
                            length++;
                        }
                        // One Bundle carries the id array, the lab name under a key from
                        // StringDecoder, and the selected index, each under its own rebuilt key.
                        bundle2.putStringArray(new String(codes, 0, length), ids);
                        String labName = lab.name;
                        bundle2.putString(StringDecoder.decode("",
                                (short) (Entropy.value() ^ 0x28e2), (short) (Entropy.value() ^ 0x1828)), labName);
                        short offset = (short) (XorShiftRandom.nextInt() ^ 0xffff945a);
                        short step2 = (short) (XorShiftRandom.nextInt() ^ 0xffff92a7);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.keys;
                            // This key also cycles through KeyTable.keys: each code point loses
                            // keys[position % keys.length] XOR (position × step2 + offset).
                            codes2[length2] = strategy.encode(decoded - (keys[length2 % keys.length] ^ length2 * step2 + offset));
                            length2++;
                        }
                        bundle2.putInt(new String(codes2, 0, length2), selected);
                        // The bundle goes as extras to ResultsDetailSlidingActivity, started from
                        // the host activity.
                        Intent intent = new Intent(getActivity(), ResultsDetailSlidingActivity.class);
                        intent.putExtras(bundle2);
                        startActivity(intent);
                        return null;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The cast expects the switch to reach the inflate case, which returns the root view; any
        // other case returns null.
        return (View) handle(190571, layoutInflater, viewGroup, bundle);
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        handle(234416, adapterView, view, Integer.valueOf(i), Long.valueOf(j));
    }

    /**
     * Gives outside callers the same id-keyed entry into handle.
     */
    public Object qL(int id, Object... args) {
        return handle(id, args);
    }
}
