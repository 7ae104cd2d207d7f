/*
 * Shows a list of past visit notes, where each note is a map of fields, with a date badge on every
 * row and a detail screen when a row is tapped. newInstance puts a records flag and the notes,
 * converted to a string, into the fragment arguments. onCreate reads both back into fields.
 * onCreateView then either shows a not-available message when the flag is false or binds the
 * normalized list to an adapter. A tap opens a detail fragment, giving it the row position and
 * that same list, and onDestroy drops the list.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.integrity.Gz;
import app.integrity.Oa;
import app.integrity.QL;
import app.integrity.Wo;
import app.integrity.Xt;
import app.integrity.YC;
import app.integrity.YL;
import app.integrity.lX;
import app.integrity.vL;
import app.integrity.xz;
import app.integrity.qa;
import app.integrity.ao;
import app.integrity.eo;
import app.integrity.yl;

public class VisitNotesFragment extends ActivityCallbacks implements AdapterView.OnItemClickListener {

    /**
     * Starts as the list parsed from the arguments and is replaced by the normalized list in
     * onCreateView; the adapter and the detail fragment use that list, and it is null after
     * onDestroy.
     */
    public List<LinkedHashMap<String, Object>> visitNotes;
    /**
     * When false, onCreateView hides the list and the past-appointments section and shows the
     * provider message instead.
     */
    public boolean hasRecords;
    
    /**
     * The flag and the notes are stored under argument keys built at runtime, and onCreate must
     * read them back with matching keys.
     */
    public static VisitNotesFragment newInstance(List<LinkedHashMap<String, Object>> visitNotes, boolean hasRecords) {
        VisitNotesFragment fragment = new VisitNotesFragment();
        Bundle args = new Bundle();
        args.putBoolean(vL.YC("", (short) (yl.XC() ^ 0x1f4a)), hasRecords);
        ih1 builder = new ih1();
        // The builder is configured before b() creates the converter that turns the list into a
        // string.
        builder.c();
        hh1 converter = builder.b();
        args.putString(vL.xC("", (short) (Oa.XC() ^ 0x6d1f)), converter.r(visitNotes));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while reading arguments or changing the title bar is logged and swallowed,
        // which can leave visitNotes null; onCreateView replaces null with an empty list.
        try {
            if (getArguments() != null) {
                Bundle args = getArguments();
                hasRecords = args.getBoolean(eo.yC("", (short) (Oa.XC() ^ 0x794f)));
                // The type token supplies the full generic list type to the parsing call.
                Type listType = new VisitNotesTypeToken().e();
                visitNotes = (List<LinkedHashMap<String, Object>>) new hh1().j(
                        getArguments().getString(QL.vl("", (short) (Xt.XC() ^ 0x1f36), (short) (Xt.XC() ^ 0x2225))), listType);
            }
            // These title bar changes run even when the fragment has no arguments.
            clearTitleDrawables();
            hideBackToDial();
            hideRightAction1();
        } catch (Exception e) {
            CommonUtilities.logException(e, false, ao.zC("", (short) (xz.XC() ^ 0xffffc58c)),
                    YL.ZC("", (short) (Oa.XC() ^ 0x5098)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View rootView  = inflater.inflate(R.layout.mom_visit_notes_list, null);
        try {
            final ListView visitNotesList = (ListView) rootView.findViewById(R.id.visitNotesList);
            TextView emptyView = (TextView) rootView.findViewById(R.id.tvNoData);
            // With tvNoData set as the empty view, the ListView shows it on its own whenever the
            // adapter has no rows.
            visitNotesList.setEmptyView(emptyView);
            // The early return leaves the adapter and the click listener unset when records are
            // unavailable.
            if(!hasRecords) {
                emptyView.setText(getString(R.string.record_info_not_available_from_provider));
                rootView.findViewById(R.id.pastAppointmentsSection).setVisibility(View.GONE);
                visitNotesList.setVisibility(View.GONE);
                return rootView;
            }
            // Covers arguments that were missing or failed to parse in onCreate.
            if(visitNotes == null)
                visitNotes = new ArrayList<LinkedHashMap<String,Object>>();
            // The normalized list replaces the field, so adapter positions and onItemClick refer
            // to the same list.
            visitNotes = CommonUtilities.normalizeLinkedMaps(visitNotes);
            visitNotesList.setAdapter(new VisitNotesAdapter(visitNotes));
            // With no notes, the section header is hidden while the empty view shows.
            if(visitNotes.isEmpty()) {
                rootView.findViewById(R.id.pastAppointmentsSection).setVisibility(View.GONE);
            }

            visitNotesList.setOnItemClickListener(this);

        } catch (RuntimeException e) {
            // Runtime failures while binding are logged with a label built in the loop below, and
            // the partly set up view is still returned.
            short labelSeed = (short) (xz.XC() ^ 0xffffc795);
            short labelShift = (short) (xz.XC() ^ 0xffffe1ee);
            int[] labelChars = new int["".length()];
            Gz labelReader = new Gz("");
            int labelLength = 0;
            while (labelReader.Tl()) {
                int codePoint = labelReader.zl();
                lX codec = lX.XC(codePoint);
                labelChars[labelLength] = codec.jh(labelSeed + labelLength + codec.xh(codePoint) + labelShift);
                labelLength++;
            }
            CommonUtilities.logException(e,true,new String(labelChars, 0, labelLength),
                    Wo.Vl("", (short) (yl.XC() ^ 0x212e), (short) (yl.XC() ^ 0x3e40)));
        }
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View view, int position, long id) {

        // position indexes the list bound to the adapter, which is the same visitNotes passed to
        // the detail fragment.
        RecordDetailFragment fragment = RecordDetailFragment.newInstance(position, visitNotes);
        CommonUtilities.addFragment(getActivity(),R.id.fragmentContainer,fragment);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, so it returns each time the fragment comes back
        // to the foreground.
        setTitleRes(R.string.visit_notes);
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy so the fragment no longer holds the notes.
        visitNotes = null;
        super.onDestroy();
    }

    // Routes a numeric call code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        // Remainders not handled here go to the parent dispatch as the reduced index, not the
        // original code.
        int index = code % (0x5eca1f1a ^ yl.XC());
        switch (index) {
            case 60:
                onResume();
                return null;
            case 128:
                onCreate((Bundle) args[0]);
                return null;
            case 140:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 142:
                onDestroy();
                return null;
            case 1667:
                onItemClick((AdapterView<?>) args[0], (View) args[1], (Integer) args[2], (Long) args[3]);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    /**
     * Binds each note map to a row with date, month and weekday text, caching one holder per
     * inflated row in the view's tag.
     */
    public class VisitNotesAdapter extends ListAdapterBase<LinkedHashMap<String, Object>> {

        public VisitNotesAdapter(List<LinkedHashMap<String, Object>> list) {
            super(list);
        }

        @Override
        public View newView(View reusedView, BaseViewHolder viewHolder, int position, LinkedHashMap<String, Object> data) {
            try {
                VisitNoteViewHolder visitNoteViewHolder;
                // A null reusedView means a new row: it is inflated, its three text views are
                // found once and cached in the tag, and recycled rows read that cached holder.
                if(reusedView == null) {
                    reusedView = VisitNotesFragment.this.getActivity().getLayoutInflater().inflate(R.layout.mom_visit_notes_list_item, null);
                    visitNoteViewHolder = new VisitNoteViewHolder();
                    visitNoteViewHolder.dateView = (TextView) reusedView.findViewById(R.id.date);
                    visitNoteViewHolder.monthView = (TextView) reusedView.findViewById(R.id.month);
                    visitNoteViewHolder.weekDayView = (TextView) reusedView.findViewById(R.id.weekDay);

                    reusedView.setTag(visitNoteViewHolder);
                } else {
                    visitNoteViewHolder = (VisitNoteViewHolder) reusedView.getTag();
                }

                // Reads the note's date text under a runtime key. The loop below builds the parse
                // pattern, subtracting twice the seed plus the index from each value.
                String date = (String) data.get(QL.vl("", (short) (Xt.XC() ^ 0x1efb), (short) (Xt.XC() ^ 0x1c27)));
                short parseSeed = (short) (Oa.XC() ^ 0x618b);
                int[] parseChars = new int["".length()];
                Gz parseReader = new Gz("");
                int parseLength = 0;
                while (parseReader.Tl()) {
                    int codePoint = parseReader.zl();
                    lX codec = lX.XC(codePoint);
                    parseChars[parseLength] = codec.jh(codec.xh(codePoint) - (parseSeed + parseSeed + parseLength));
                    parseLength++;
                }
                // The parsed calendar drives all three labels. If it throws a RuntimeException,
                // the remaining labels are skipped, so a recycled row keeps the text it had
                // before.
                Calendar cal = TimelineDateUtils.parseCalendar(date, new String(parseChars, 0, parseLength));
                String dayFormat = YL.ZC("", (short) (Oa.XC() ^ 0x5b4e));
                visitNoteViewHolder.dateView.setText(TimelineDateUtils.formatCalendar(cal, dayFormat));
                short monthSeed = (short) (YC.XC() ^ 0x2fe7);
                short monthShift = (short) (YC.XC() ^ 0x3a41);
                int[] monthChars = new int["".length()];
                Gz monthReader = new Gz("");
                int monthLength = 0;
                while (monthReader.Tl()) {
                    int codePoint = monthReader.zl();
                    lX codec = lX.XC(codePoint);
                    monthChars[monthLength] = codec.jh(monthSeed + monthLength + codec.xh(codePoint) + monthShift);
                    monthLength++;
                }
                String monthFormat = new String(monthChars, 0, monthLength);
                // Locale.ENGLISH makes the upper-casing independent of the device locale's casing
                // rules, such as the Turkish dotted I.
                visitNoteViewHolder.monthView.setText(TimelineDateUtils.formatCalendar(cal, monthFormat).toUpperCase(Locale.ENGLISH));
                visitNoteViewHolder.weekDayView.setText(TimelineDateUtils.formatWeekHeader(VisitNotesFragment.this.getActivity(), cal));
            } catch (RuntimeException e) {
                // The log label is built by multiplying the index by a step and XORing it with the
                // seed before adding each value.
                short labelSeed = (short) (qa.XC() ^ 0xffffb1b7);
                short labelStep = (short) (qa.XC() ^ 0xffffe877);
                int[] labelChars = new int["".length()];
                Gz labelReader = new Gz("");
                int labelLength = 0;
                while (labelReader.Tl()) {
                    int codePoint = labelReader.zl();
                    lX codec = lX.XC(codePoint);
                    labelChars[labelLength] = codec.jh((labelLength * labelStep ^ labelSeed) + codec.xh(codePoint));
                    labelLength++;
                }
                CommonUtilities.logException(e,true,new String(labelChars, 0, labelLength),
                        QL.Tl("", (short) (xz.XC() ^ 0xffffc76a), (short) (xz.XC() ^ 0xffff9a64)));
            }

            // The view is returned even after a failure, so the list still gets a row for this
            // position.
            return reusedView;
        }

        // Routes a numeric call code to the matching member.
        @Override
        public Object dispatch(int code, Object... args) {
            int index = code % (0x5eca1f1a ^ yl.XC());
            switch (index) {
                // Remainders 1 and 3 both bind a row; others go to the parent with the reduced
                // index.
                case 1:
                case 3:
                    return newView((View) args[0], (BaseViewHolder) args[1], (Integer) args[2],
                            (LinkedHashMap<String, Object>) args[3]);
                default:
                    return super.dispatch(index, args);
            }
        }
    }

    /**
     * Caches a row's three text views so recycled rows skip findViewById.
     */
    public static class VisitNoteViewHolder extends BaseViewHolder {
        public TextView dateView;
        public TextView monthView;
        public TextView weekDayView;
    }
}
