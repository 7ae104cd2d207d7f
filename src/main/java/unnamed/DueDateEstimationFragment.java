/*
 * Shows one pregnancy due date estimate and, below it, a list of estimation methods. A static
 * factory puts a provider-data flag and the estimate, serialized to JSON, into the fragment's
 * arguments. onCreate reads both back, and onCreateView inflates the layout, shows the final or
 * initial date, and fills a ListView through the inner adapter or falls back to a no-data state.
 * Each lifecycle and helper method forwards to a private switch keyed by the remainder of a call
 * id, and remainders it does not handle go to the superclass dispatch. onDestroy drops the
 * estimate and date view before the superclass teardown runs.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.record.DueDateEstimation;
import com.cynelix.healowmom.mom.pojo.record.DueDateEstimationDetail;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.List;

import integrity.CharCodec;
import integrity.CharCursor;
import integrity.CharMapper;
import app.integrity.Entropy;
import integrity.KeyCodec;
import integrity.KeySeed;
import integrity.KeyTable;
import integrity.LabelCodec;
import integrity.MaskSource;
import integrity.MessageCodec;
import integrity.OffsetSeed;
import integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.StringCodec;
import integrity.TagCodec;
import integrity.TextCodec;

/**
 * This class is responsible to display Due date Estimation Fragment
 */
public class DueDateEstimationFragment extends ActivityCallbacks {
    /**
     * Set from the arguments in onCreate, replaced by an empty DueDateEstimation in onCreateView
     * when still null, and set back to null in onDestroy.
     */
    public DueDateEstimation estimation;
    /**
     * Assigned only in onCreateView, so the no-data path that hides it needs the view to exist
     * first; it is null again after onDestroy.
     */
    public TextView dateView;
    /**
     * Defaults to false when no arguments were set; while false the method list is hidden and the
     * provider message is shown.
     */
    public boolean providerDataAvailable;

    // Routes a static call id to its handler
    public static Object buildInstance(int id, Object... args) {
        // The case is chosen by the remainder of id over a value computed at run time from
        // Entropy.value(), not by id itself.
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 3: {
                // args must hold a DueDateEstimation and a Boolean in that order; a null Boolean
                // throws NullPointerException on unboxing.
                DueDateEstimation dueDateEstimation = (DueDateEstimation) args[0];
                boolean providerDataAvailable = (Boolean) args[1];
                Fragment fragment = new DueDateEstimationFragment();
                Bundle bundle = new Bundle();
                // The flag goes under a key returned at run time by StringCodec.decode, and the
                // estimate goes under the key built below.
                bundle.putBoolean(StringCodec.decode("", (short) (SeedSource.value() ^ 0xffffe0ed)),
                        providerDataAvailable);
                // configure() runs before build() so that the serializer producing the JSON
                // carries that configuration; onCreate later parses this string back into a
                // DueDateEstimation.
                JsonParserBuilder builder = new JsonParserBuilder();
                builder.configure();
                String json = builder.build().toJson(dueDateEstimation);
                // Decode the bundle key
                short seed = (short) (SeedStore.value() ^ 0xffffc0a0);
                short step = (short) (SeedStore.value() ^ 0xffffe3d8);
                // The input length is an upper bound on the code point count, and only the first
                // index entries are used when the String is built.
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codePoints[index] = mapper.fromValue((keys[index % keys.length] ^ seed + seed + index * step) + value);
                    index++;
                }
                bundle.putString(new String(codePoints, 0, index), json);
                // Arguments are attached before the fragment is returned, so onCreate can read
                // them.
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                return null;
        }
    }

    // Routes a call id to its handler
    private Object dispatchInternal(int id, Object... args) {
        // Only the layout case assigns view, so the no-data, onCreate and onDestroy cases all
        // return null.
        View view = null;
        int callNumber = id % (0x5eca1f1a ^ Entropy.value());
        switch (callNumber) {
            // No-data state: the grey section and the date are hidden and only the no-data text
            // stays visible.
            case 1: {
                RelativeLayout greySection = (RelativeLayout) args[0];
                TextView noDataTV = (TextView) args[1];
                greySection.setVisibility(View.GONE);
                noDataTV.setVisibility(View.VISIBLE);
                dateView.setVisibility(View.GONE);
                break;
            }
            case 128: {
                // The superclass onCreate runs before the title and the arguments are handled.
                super.onCreate((Bundle) args[0]);
                try {
                    setTitleRes(R.string.due_date_estimation);
                    // Without arguments, estimation stays null and the flag stays false;
                    // onCreateView then uses an empty estimate.
                    if (getArguments() != null) {
                        providerDataAvailable = getArguments().getBoolean(KeyCodec.decode("", (short) (SaltSource.value() ^ 0x1889)));
                        // Any exception from reading or parsing is logged by
                        // CommonUtilities.logException inside the try, and onCreate still returns
                        // normally.
                        estimation = new JsonParser().fromJson(getArguments().getString(CharCodec.decode("", (short) (MaskSource.value() ^ 0xffffa40b))), DueDateEstimation.class);
                    }
                    clearTitleDrawables();
                    hideBackToDial();
                    hideRightAction1();
                } catch (final Exception e) {
                    CommonUtilities.logException(e, false,
                            TextCodec.decodePair("", (short) (Entropy.value() ^ 0x745d), (short) (Entropy.value() ^ 0x72b9)),
                            TextCodec.decode("", (short) (MaskSource.value() ^ 0xffffc94c)));
                }
                break;
            }
            case 140: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                RelativeLayout greySection;

                // The row layout is inflated with a null parent, and the container argument is
                // never passed to the inflater.
                view = inflater.inflate(R.layout.mom_due_date_estimation, null);
                try {
                    dateView = (TextView) view.findViewById(R.id.date);
                    greySection = (RelativeLayout) view.findViewById(R.id.rlGreySection);

                    // An empty estimate lets the getters below run when no arguments were
                    // supplied.
                    if (estimation == null)
                        estimation = new DueDateEstimation();
                    // The final date wins, the initial date is the fallback, and when both are
                    // null the date view is hidden.
                    String dateString = estimation.getFinalEdd();
                    String initalEdd = estimation.getInitalEdd();
                    if (dateString == null)
                        dateString = initalEdd;
                    if (null != dateString) {
                        dateView.setText(dateString);
                    } else
                        dateView.setVisibility(View.GONE);

                    ListView methodList = (ListView) view.findViewById(R.id.methodList);
                    List<DueDateEstimationDetail> detailsList = estimation.getDueDateEstimationDetails();

                    TextView noDataTV = (TextView) view.findViewById(R.id.tvNoData);
                    // There are three outcomes: no provider data hides the list and shows the
                    // provider message; a null or empty list shows the no-data state with the
                    // layout's own text; otherwise titles are set and the adapter is attached.
                    if (!providerDataAvailable) {
                        noDataTV.setText(getString(R.string.record_info_not_available_from_provider));
                        methodList.setVisibility(View.GONE);
                        showNoData(greySection, noDataTV);
                    } else if (detailsList == null || detailsList.isEmpty())
                        showNoData(greySection, noDataTV);
                    else {
                        /* Setting the title of each estimation method explicitly */
                        if (null != detailsList.get(0)) {
                            // The first title is built like the bundle key but without a step: the
                            // offset is keys[i % len] ^ (2*seed + i), so for i = 1 it is keys[1 %
                            // len] ^ (2*seed + 1).
                            short seed = (short) (Entropy.value() ^ 0x790);
                            int[] codePoints = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                short[] keys = KeyTable.KEYS;
                                codePoints[index] = mapper.fromValue((keys[index % keys.length] ^ seed + seed + index) + value);
                                index++;
                            }
                            detailsList.get(0).setStrTitle(new String(codePoints, 0, index));
                        }
                        // Titles are assigned by position. Each of the first four entries is
                        // guarded by a size check and a null check, and entries past the fourth
                        // keep their own titles.
                        if (detailsList.size() > 1 && null != detailsList.get(1))
                            detailsList.get(1).setStrTitle(LabelCodec.decode("", (short) (KeySeed.value() ^ 0xffffadb1)));
                        if (detailsList.size() > 2 && null != detailsList.get(2))
                            detailsList.get(2).setStrTitle(LabelCodec.unmask("", (short) (SeedSource.value() ^ 0xffff8009)));
                        if (detailsList.size() > 3 && null != detailsList.get(3))
                            detailsList.get(3).setStrTitle(KeyCodec.unmask("", (short) (SeedStore.value() ^ 0xffff8892)));

                        // The adapter gets the same list object, so the titles set above are what
                        // the rows display.
                        methodList.setAdapter(new DueDateDetailAdapter(detailsList));
                    }

                }
                catch (Exception e) {
                    CommonUtilities.logException(e, true,
                            TagCodec.decodePair("", (short) (Entropy.value() ^ 0x18ec), (short) (Entropy.value() ^ 0x393c)),
                            MessageCodec.decode("", (short) (Entropy.value() ^ 0x55b6)));
                }
                break;
            }
            case 142:
                // References are cleared before super.onDestroy runs.
                this.estimation = null;
                this.dateView = null;
                super.onDestroy();
                break;
            default:
                // The remainder, not the original id, is what the superclass dispatch receives.
                return super.dispatch(callNumber, args);
        }
        return view;
    }

    public static DueDateEstimationFragment newInstance(DueDateEstimation dueDateEstimation, boolean providerDataAvailable) {
        // The cast gets the fragment built in buildInstance, or null when the id's remainder falls
        // outside its case.
        return (DueDateEstimationFragment) buildInstance(86990, dueDateEstimation, providerDataAvailable);
    }

    public final void showNoData(RelativeLayout greySection, TextView noDataTV) {
        // Hides dateView, so it must be called only after onCreateView has assigned it.
        dispatchInternal(51723, greySection, noDataTV);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInternal(155294, bundle);
    }

    @Override
    public Object dispatch(int messageId, Object... args) {
        // Lets callers route ids into this fragment's switch; unhandled remainders go on to the
        // superclass dispatch.
        return dispatchInternal(messageId, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return (View) dispatchInternal(169412, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy is reached only from inside the switch case, after the fields are
        // cleared.
        dispatchInternal(192924);
    }

    /**
     * Binds each DueDateEstimationDetail to a row with its title, estimated date and duration
     * text, and reuses rows through the holder kept in the view tag.
     */
    public class DueDateDetailAdapter extends ListAdapterBase {

        public DueDateDetailAdapter(List<DueDateEstimationDetail> dueDateEstimationDetails) {
            super(dueDateEstimationDetails);
        }

        // Routes a call id to its handler
        private Object dispatchView(int id, Object... args) {
            // As in the fragment, the remainder of id over the run-time value picks the case, and
            // others go to the superclass dispatch.
            int callNumber = id % (0x5eca1f1a ^ Entropy.value());
            View convertView;
            switch (callNumber) {
                case 1: {
                    // args must hold a View (possibly null), a BaseViewHolder, an Integer position
                    // and a DueDateEstimationDetail, in that order.
                    convertView = (View) args[0];
                    BaseViewHolder holder = (BaseViewHolder) args[1];
                    int position = (Integer) args[2];
                    DueDateEstimationDetail detail = (DueDateEstimationDetail) args[3];

                    DueDateDetailViewHolder vh = null;

                    try {
                        // A new row is inflated only when there is no recycled view. A recycled
                        // view must carry a DueDateDetailViewHolder tag, or the cast throws a
                        // RuntimeException that the catch below logs.
                        if (null == convertView) {
                            convertView = (View) DueDateEstimationFragment.this.getActivity().getLayoutInflater()
                                    .inflate(R.layout.mom_due_date_estimation_list_item, null);

                            vh = new DueDateDetailViewHolder();
                            vh.nameView = (TextView) convertView.findViewById(R.id.name);
                            vh.dateView = (TextView) convertView
                                    .findViewById(R.id.date);
                            vh.durationView = (TextView) convertView
                                    .findViewById(R.id.dateDuration);

                            // The holder is stored in the tag so that a recycled row skips the
                            // findViewById lookups.
                            convertView.setTag(vh);
                        } else {
                            vh = (DueDateDetailViewHolder) convertView.getTag();
                        }

                        vh.nameView.setText(detail.getStrTitle());
                        vh.dateView.setText(detail.getEddA());

                        String weekData = detail.getWeekA();
                        String daysData = detail.getDaysA();

                        StringBuilder weekStringBuilder = new StringBuilder();
                        StringBuilder dayStringBuilder = new StringBuilder();
                        String weekString = "";
                        String dayString = "";
                        String space = MessageCodec.decodePair("", (short) (KeySeed.value() ^ 0xffff84c4), (short) (KeySeed.value() ^ 0xffffe12f));

                        // Values above 1 take the plural word and exactly 1 takes the singular; 0
                        // or a negative value leaves the part empty. For example, "3" gives "3",
                        // space, the plural word, space. Non-numeric text throws
                        // NumberFormatException, which is caught below.
                        if (!TextUtils.isEmpty(weekData)) {
                            if (Integer.parseInt(weekData) > 1)
                                weekString = weekStringBuilder.append(weekData).append(space)
                                        .append(DueDateEstimationFragment.this.getString(R.string.weeks_plural_lowercase)).append(space).toString();
                            else if (Integer.parseInt(weekData) == 1)
                                    weekString = weekStringBuilder.append(weekData).append(space)
                                            .append(DueDateEstimationFragment.this.getString(R.string.week_singular_lowercase)).append(space).toString();
                        }
                        if (!TextUtils.isEmpty(daysData)) {
                            if (Integer.parseInt(daysData) > 1)
                                dayString = dayStringBuilder.append(daysData).append(space)
                                        .append(DueDateEstimationFragment.this.getString(R.string.days_plural_lowercase)).append(space).toString();
                            else if (Integer.parseInt(daysData) == 1)
                                    dayString = dayStringBuilder.append(daysData).append(space)
                                            .append(DueDateEstimationFragment.this.getString(R.string.day_singular_lowercase)).append(space).toString();
                        }

                        // The format string gets dateA, or an empty string when it is null, and
                        // then the joined week and day parts.
                        String duration = DueDateEstimationFragment.this.getString(R.string.due_date_estimation_date_duration
                                , (detail.getDateA() != null) ? detail.getDateA() : ""
                                , weekString + dayString);
                        StringBuilder str = new StringBuilder(duration);
                        // Separators left by empty parts are trimmed: a leading comma is removed,
                        // and a trailing comma followed by a space is removed. For example, "x, "
                        // becomes "x".
                        if (str.length() > 0) {
                            //Start index is close with ','
                            if (str.charAt(0) == ',')
                                str.deleteCharAt(0);
                            //End index is start with ','
                            if (str.charAt(str.length() - 1) == ' ' &&
                                    str.charAt(str.length() - 2) == ',') {
                                // The first delete removes the trailing space and the second
                                // removes the comma now at the end.
                                str.deleteCharAt(str.length() - 1);
                                str.deleteCharAt(str.length() - 1);
                            }
                        }
                        vh.durationView.setText(str);
                    } catch (final RuntimeException e) {
                        // When binding fails, the log tag is built from each code point's value
                        // plus seed plus its index, with no key table, and the row returned is
                        // whatever convertView holds at that point.
                        short seed = (short) (OffsetSeed.value() ^ 0x62e0);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            codePoints[index] = mapper.fromValue(seed + index + mapper.toValue(codePoint));
                            index++;
                        }
                        CommonUtilities.logException(e, true, new String(codePoints, 0, index),
                                CharCodec.decode("", (short) (SeedStore.value() ^ 0xffffb9ec)));
                    }
                    break;
                }
                case 3:
                    // Forwards the four arguments with typed casts to newDetailView, which
                    // dispatches again with its own id.
                    convertView = newDetailView((View) args[0], (BaseViewHolder) args[1], (Integer) args[2], (DueDateEstimationDetail) args[3]);
                    break;
                default:
                    return super.dispatch(callNumber, args);
            }
            return convertView;
        }

        @Override
        public View newView(View convertView, BaseViewHolder holder,
                                int position, Object data) {
            // data is passed as a plain Object; the cast to DueDateEstimationDetail happens inside
            // the row-binding case.
            return (View) dispatchView(138712, convertView, holder, position, data);
        }

        public View newDetailView(View convertView, BaseViewHolder holder,
                                  int position, DueDateEstimationDetail detail) {
            return (View) dispatchView(25862, convertView, holder, position, detail);
        }

        public Object dispatch(int messageId, Object... args) {
            // Routes external ids into this adapter's switch, and remainders it does not handle go
            // to the superclass.
            return dispatchView(messageId, args);
        }
    }

    /**
     * Caches the three row TextViews so that each inflated row is looked up only once.
     */
    public static class DueDateDetailViewHolder extends BaseViewHolder {
        public TextView nameView;
        public TextView dateView;
        public TextView durationView;
    }

}
