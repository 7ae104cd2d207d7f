/*
 * Shows a list of ProblemList records in a fragment titled with R.string.pregnancy_complications.
 * newInstance packs a data-available flag and the list, turned into a String, into the fragment
 * arguments; onCreate reads both back and parses the list with a Type from ProblemListTypeToken.
 * onCreateView then either binds the list through the inner adapter or shows a no-data message,
 * and tapping a row adds a detail fragment for that position. Every override forwards to one key
 * dispatcher, whose unmatched remainders go to the base class dispatch. The setup and binding
 * steps catch RuntimeException and log it through CommonUtilities.logException instead of failing.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.record.ProblemList;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.lang.reflect.Type;
import java.util.List;

public class ProblemListFragment extends ActivityCallbacks implements AdapterView.OnItemClickListener {

    /**
     * Filled in handleCreate from the arguments, read by the adapter and by the detail fragment,
     * and set to null in releaseViews.
     */
    public List<ProblemList> problems;
    public ListView listView;
    public ProblemListAdapter adapter;
    /**
     * When false, buildView shows the provider no-data text and hides the list without creating an
     * adapter.
     */
    public boolean hasData;

    public static ProblemListFragment newInstance(List<ProblemList> result, boolean dataAvailability) {
        return (ProblemListFragment) dispatchNewInstance(204539, result, Boolean.valueOf(dataAvailability));
    }

    // Routes a static call to its handler by key.
    private static Object dispatchNewInstance(int key, Object... values) {
        // The key modulo a divisor from Entropy.lazyHash() picks the branch; an unmatched
        // remainder returns null, so newInstance would return null.
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 2:
                return createInstance((List) values[0], ((Boolean) values[1]).booleanValue());
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(197612, savedInstanceState);
    }

    // Routes a call to its handler by key; unknown keys go to the base class.
    private Object handleEvent(int key, Object... values) {
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 60:
                restoreTitle();
                return null;
            case 128:
                handleCreate((Bundle) values[0]);
                return null;
            case 140:
                return buildView((LayoutInflater) values[0], (ViewGroup) values[1], (Bundle) values[2]);
            case 142:
                releaseViews();
                return null;
            case 1667:
                openProblemDetail((AdapterView) values[0], (View) values[1], ((Integer) values[2]).intValue(), ((Long) values[3]).longValue());
                return null;
        }
        // The remainder, not the original key, is passed to super.dispatch, so the base class
        // receives an already reduced id.
        return super.dispatch(dispatchId, values);
    }

    @Override
    public Object dispatch(int key, Object... values) {
        return handleEvent(key, values);
    }

    static final Object createInstance(List result, boolean dataAvailability) {
        ProblemListFragment fragment = new ProblemListFragment();
        Bundle arguments = new Bundle();
        // handleCreate reads the flag and the list back by key, so the key strings used here and
        // there must agree, or the data will not round-trip through the Bundle.
        arguments.putBoolean(AppEnvironment.decodeStringWithKeys("", (short) (SeedStore.nextInt() ^ 0x3574), (short) (SeedStore.nextInt() ^ 0x49bd)), dataAvailability);
        ih1 builder = new ih1();
        builder.c();
        // The builder chain produces a String for the whole list, which lets it be stored with
        // putString.
        String data = builder.b().r(result);
        arguments.putString(StringDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffd31c), (short) (SeedSource.getSeed() ^ 0xfffffca7)), data);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void handleCreate(Bundle savedInstanceState) {
        // super.onCreate runs outside the try, so an exception thrown there propagates instead of
        // being logged below.
        super.onCreate(savedInstanceState);
        try {
            setTitleRes(R.string.pregnancy_complications);
            // Without arguments, hasData stays false and problems stays null; buildView then takes
            // the no-data path and never reads the list.
            if (getArguments() != null) {
                Bundle arguments = getArguments();
                hasData = arguments.getBoolean(AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xffffb31a)));
                Type type = new ProblemListTypeToken(this).e();
                hh1 parser = new hh1();
                Bundle jsonArguments = getArguments();
                problems = (List) parser.j(jsonArguments.getString(ApkUtils.decodeStringWithTable("", (short) (TwisterRandom.getSeed() ^ 0x22f), (short) (TwisterRandom.getSeed() ^ 0x4b15))), type);
            }
            // These title-bar calls run whether or not arguments were present.
            clearTitleDrawables();
            hideBackToDial();
            hideRightAction1();
        } catch (RuntimeException exp) {
            // Decode the log tag and message.
            short tagKey = (short) (BitHash.getSeed() ^ 0xffff9f2d);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int current = tagCursor.next();
                CodeStrategy strategy = CodeStrategy.of(current);
                tagCodes[tagLength] = strategy.encode(tagKey + tagLength + strategy.decode(current));
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            short messageKey = (short) (Prng.nextInt() ^ 0xffffb17f);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int current = messageCursor.next();
                CodeStrategy strategy = CodeStrategy.of(current);
                messageCodes[messageLength] = strategy.encode(messageKey + messageKey + messageKey + messageLength + strategy.decode(current));
                messageLength++;
            }
            // The exception is logged rather than rethrown, so onCreate completes with whatever
            // fields were set before the failure.
            CommonUtilities.logException(exp, false, tag, new String(messageCodes, 0, messageLength));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleEvent(9544, inflater, container, savedInstanceState);
    }

    private View buildView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout parameters are not applied to
        // the root view.
        View rootView = inflater.inflate(R.layout.mom_problem_list, null);
        try {
            listView = (ListView) rootView.findViewById(R.id.problemList);
            TextView tvMessage = (TextView) rootView.findViewById(R.id.tvNoData);
            // The empty view also appears when the adapter has no rows, so an available but empty
            // list shows tvMessage with its layout text.
            listView.setEmptyView(tvMessage);
            if (!hasData) {
                tvMessage.setText(getString(R.string.record_info_not_available_from_provider));
                listView.setVisibility(View.GONE);
            } else {
                // The adapter gets whatever handleCreate parsed; problems may be null if parsing
                // threw and the exception was logged.
                adapter = new ProblemListAdapter(problems);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(this);
            }
        } catch (RuntimeException exp) {
            // Decode the log tag and message.
            short tagKey = (short) (TwisterRandom.getSeed() ^ 0x6842);
            short tagOffset = (short) (TwisterRandom.getSeed() ^ 0x7b5e);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int current = tagCursor.next();
                CodeStrategy strategy = CodeStrategy.of(current);
                tagCodes[tagLength] = strategy.encode(strategy.decode(current) - (tagKey + tagLength) - tagOffset);
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            short messageKey = (short) (SeedSource.getSeed() ^ 0xfffff71f);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int current = messageCursor.next();
                CodeStrategy strategy = CodeStrategy.of(current);
                messageCodes[messageLength] = strategy.encode(strategy.decode(current) - (messageKey + messageLength));
                messageLength++;
            }
            // After logging, rootView is still returned, possibly only partly set up.
            CommonUtilities.logException(exp, false, tag, new String(messageCodes, 0, messageLength));
        }
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int clickedIndex, long id) {
        handleEvent(210906, adapterView, view, Integer.valueOf(clickedIndex), Long.valueOf(id));
    }

    private void openProblemDetail(AdapterView adapterView, View view, int clickedIndex, long id) {
        // Only the tapped position and the whole shared list reach the detail fragment, which is
        // added into R.id.fragmentContainer of the host activity.
        CommonUtilities.addFragment(getActivity(), R.id.fragmentContainer, ProblemDetailFragment.newInstance(clickedIndex, problems));
    }

    @Override
    public void onResume() {
        handleEvent(68239);
    }

    private void restoreTitle() {
        // On every resume, re-applies the title and the title-bar state set in handleCreate, apart
        // from hideRightAction1.
        super.onResume();
        try {
            setTitleRes(R.string.pregnancy_complications);
            clearTitleDrawables();
            hideBackToDial();
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, false, ApkSignatures.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x57aa), (short) (TwisterRandom.getSeed() ^ 0x520c)), ApkSignatures.decodeStringAlt("", (short) (XorShiftRandom.nextInt() ^ 0xffff8c11), (short) (XorShiftRandom.nextInt() ^ 0xffff90d8)));
        }
    }

    @Override
    public void onDestroy() {
        handleEvent(87129);
    }

    private void releaseViews() {
        // References are dropped before super.onDestroy; after this, problems is null, so no
        // detail fragment can be built from this instance.
        adapter = null;
        listView = null;
        problems = null;
        super.onDestroy();
    }

    /**
     * Row adapter over the problem list; newView and createItemView both route through
     * dispatchAdapter, and bindItemView does the inflating and filling.
     */
    public class ProblemListAdapter extends ListAdapterBase {
        public ProblemListAdapter(List<ProblemList> data) {
            super(data);
        }

        @Override
        public View newView(View convertView, BaseViewHolder baseViewHolder, int i, Object data) {
            return (View) dispatchAdapter(56427, convertView, baseViewHolder, Integer.valueOf(i), data);
        }

        public View createItemView(View convertView, BaseViewHolder baseViewHolder, int index, ProblemList data) {
            return (View) dispatchAdapter(9405, convertView, baseViewHolder, Integer.valueOf(index), data);
        }

        // Routes a call to its handler by key; unknown keys go to the base class.
        private Object dispatchAdapter(int key, Object... values) {
            // The key modulo a divisor from Entropy.lazyHash() picks the branch; unmatched
            // remainders go on to the base adapter's dispatch.
            int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (dispatchId) {
                case 1:
                    return bindItemView((View) values[0], (BaseViewHolder) values[1], ((Integer) values[2]).intValue(), (ProblemList) values[3]);
                case 3:
                    return createItemView((View) values[0], (BaseViewHolder) values[1], ((Integer) values[2]).intValue(), (ProblemList) values[3]);
            }
            return super.dispatch(dispatchId, values);
        }

        private View bindItemView(View convertView, BaseViewHolder holder, int index, ProblemList data) {
            // On first use a row view is inflated and its four TextViews are cached in a holder
            // stored as the view's tag; a recycled convertView reuses that holder, so findViewById
            // runs once per row view.
            View itemView = convertView;
            try {
                ProblemListViewHolder itemViewHolder;
                if (itemView == null) {
                    itemView = ProblemListFragment.this.getActivity().getLayoutInflater().inflate(R.layout.mom_problem_list_item, null);
                    itemViewHolder = new ProblemListViewHolder();
                    itemViewHolder.nameView = (TextView) itemView.findViewById(R.id.name);
                    itemViewHolder.dateView = (TextView) itemView.findViewById(R.id.dateIdentified);
                    itemViewHolder.statusView = (TextView) itemView.findViewById(R.id.status);
                    itemViewHolder.enteredByView = (TextView) itemView.findViewById(R.id.enteredBy);
                    itemView.setTag(itemViewHolder);
                } else {
                    // Assumes a recycled view carries a ProblemListViewHolder tag; any other tag
                    // type throws ClassCastException, which the handler below catches and logs.
                    itemViewHolder = (ProblemListViewHolder) itemView.getTag();
                }
                itemViewHolder.nameView.setText(data.getProblem());
                itemViewHolder.dateView.setText(data.getCreatedDate());
                itemViewHolder.statusView.setText(data.getStatus());
                itemViewHolder.enteredByView.setText(data.getCreatedBy());
            } catch (RuntimeException e) {
                CommonUtilities.logException(e, true, AppUtils.decodeText("", (short) (SeedStore.nextInt() ^ 0x57d5)), ApkUtils.decodeString("", (short) (PcgRandom.getSeed() ^ 0x3c15), (short) (PcgRandom.getSeed() ^ 0x4ba9)));
            }
            // If inflation failed, itemView is still null here and null is returned; otherwise the
            // view is returned even if filling it failed partway.
            return itemView;
        }

        @Override
        public Object dispatch(int key, Object... values) {
            return dispatchAdapter(key, values);
        }
    }

    /**
     * Holds the four row text views, so a recycled row can be refilled without looking them up
     * again.
     */
    public static class ProblemListViewHolder extends BaseViewHolder {
        public TextView dateView;
        public TextView enteredByView;
        public TextView nameView;
        public TextView statusView;

    }
}
