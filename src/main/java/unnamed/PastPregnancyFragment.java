/*
 * Shows the signed-in user's past pregnancies in a list on a page hosted by
 * PregnancyProfileActivity, loads them from a web service and opens a detail screen when a row is
 * tapped. onCreate reads the session user's uid, onCreateView attaches an empty adapter to the
 * list, and onResume calls fetchPastPregnancies unless the host's pagerReady flag is set. The
 * shared callback fills the adapter on a result or shows a message dialog on failure, and sets the
 * empty view in both cases. The static hostActivity is set by newInstance and is used for dialogs,
 * row inflation and navigation, so newInstance must run before the fragment is shown.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyDetailActivity;
import com.cynelix.healowmom.mom.more.pregnancy.PregnancyProfileActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyResponse;
import com.cynelix.healowmom.mom.pojo.web.UrlTemplate;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import guard.CharShift;
import guard.CodePointReader;
import guard.Guard;
import guard.JoinCipher;
import guard.KeyTable;
import guard.LabelCipher;
import guard.Mask;
import guard.MessageCipher;
import guard.Nonce;
import guard.Offset;
import guard.PairCipher;
import guard.Pepper;
import guard.Pivot;
import guard.Salt;
import guard.StringCipher;
import guard.Stride;
import guard.TextCipher;

public class PastPregnancyFragment extends ActivityResultFragment implements AdapterView.OnItemClickListener {

    public static final String TAG = PastPregnancyFragment.class.getSimpleName();
    /**
     * Static, so every instance shares the activity passed to the most recent newInstance call.
     */
    public static Activity hostActivity;
    public PastPregnancyAdapter adapter;
    public View rootView;
    public ListView listView;
    /**
     * Stays 0 when the session has no user or onCreate fails; it fills the URL argument and also
     * selects the user whose token goes in the request header.
     */
    public int healowUid;
    public Dialog progressDialog;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A null user leaves healowUid at its default of 0.
            LocalHealowUser healowUser = SessionManager.getInstance().getUser();
            if (healowUser != null) {
                healowUid = healowUser.getHealowUid();
            }
        } catch (Exception e) {
            // decode the log message prefix
            short key = (short) (Salt.value() ^ 0xffffe862);
            // One slot per char is enough, because a string never has more code points than chars;
            // new String(codes, 0, index) reads only the slots that were filled.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShift shift = CharShift.forCodePoint(codePoint);
                int offset = shift.toOffset(codePoint);
                short[] keys = KeyTable.keys;
                codes[index] = shift.fromOffset(offset - (keys[index % keys.length] ^ key + index));
                index++;
            }
            CommonUtilities.logException(e, false, TAG, new String(codes, 0, index) + e.getMessage());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root params are not taken from a container.
        rootView = inflater.inflate(R.layout.mom_more_past_pregnancy, null);
        try {
            // Starts empty; rows arrive only through the callback after a fetch.
            adapter = new PastPregnancyAdapter(new ArrayList<PregnancyData>(0));
            listView = (ListView) rootView
                    .findViewById(R.id.pastPregnancyList);
            listView.setAdapter(adapter);
            // Taps on rows go to onItemClick below.
            listView.setOnItemClickListener(this);
        } catch (Exception e) {
            CommonUtilities.logException(e, false, TAG, LabelCipher.decode("", (short) (Salt.value() ^ 0xffff9004)) + e.getMessage());
        }
        return rootView;
    }

    /**
     * Resolves the past-pregnancy URL template with healowUid and adds the user's access token as
     * a header when the session holds that user. It then runs BaseWebServiceTask, which parses a
     * PregnancyResponse and reports to callback.
     */
    public void fetchPastPregnancies() {
        try {
            // The field dialog is created once and reused on later fetches until onDestroyView
            // clears it.
            if (progressDialog == null) {
                progressDialog = DialogHelper.createLoadingDialog(hostActivity);
            }
            UrlTemplate urlTemplate = new UrlTemplate(ApiEndpoints.pastPregnancyUrl);
            urlTemplate.resolveArgument(StringCipher.decode("", (short) (Salt.value() ^ 0xffffd368)), healowUid);
            Dialog progressDialog = DialogHelper
                    .createLoadingDialog(hostActivity);
            RequestData data = new RequestData(1, 11, urlTemplate.getUrl());
            LocalHealowUser healowUser = SessionManager.getInstance().getUser(healowUid, false);
            if (healowUser != null) {
                // With no user for this uid, the request is sent without this header.
                data.putHeader(StringCipher.unmask("", (short) (Pepper.value() ^ 0xfffff276)), healowUser.getAccessTokenWithType());
            }
            new BaseWebServiceTask(hostActivity,
                    callback, progressDialog, data).execute(PregnancyResponse.class);
        } catch (Exception e) {
            CommonUtilities.logException(e, false, TAG, TextCipher.decode("", (short) (Offset.value() ^ 0x70b5)) + e.getMessage());
        }
    }

    /**
     * Both handlers first dismiss the field dialog if it is showing, so the spinner is gone before
     * rows or an error appear.
     */
    public Callback5 callback = new Callback5() {

        @Override
        public void onResult(Object response) {
            try {
                if (getProgressDialog() != null && getProgressDialog().isShowing()) {
                    getProgressDialog().dismiss();
                }

                // Runs on every result, even a null one, before any new items are added.
                getAdapter().refresh();
                // A response of another type throws ClassCastException, which the catch below
                // logs.
                PregnancyResponse data = (PregnancyResponse) response;

                // A null response or null body skips adding and notifying, so the list keeps
                // whatever state refresh left.
                if (data != null && data.getResponse() != null) {
                    getAdapter().addItems(data.getResponse().getData());
                    getAdapter().notifyDataSetChanged();
                }

                // Set after every result, so tvNoData appears whenever the adapter ends up with no
                // rows.
                showEmptyView();

            } catch (Exception e) {
                // decode the log message prefix
                short key = (short) (Nonce.value() ^ 0x222e);
                // In this loop * binds before ^, so each offset is shifted by (index * step) ^
                // key.
                short step = (short) (Nonce.value() ^ 0x4abb);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShift shift = CharShift.forCodePoint(codePoint);
                    codes[index] = shift.fromOffset((index * step ^ key) + shift.toOffset(codePoint));
                    index++;
                }
                CommonUtilities.logException(e, true, getLogTag(), new String(codes, 0, index) + e.getMessage());
            }
        }


        @Override
        public void onMessage(String message) {
            try {
                if (getProgressDialog() != null && getProgressDialog().isShowing()) {
                    getProgressDialog().dismiss();
                }

                showEmptyView();
                // A null message falls back to the failed_to_get_past_preg string resource.
                Dialog dialog = DialogHelper.createSimpleMessage((message == null) ? getString(R.string.failed_to_get_past_preg) : message, hostActivity);
                dialog.setOwnerActivity(hostActivity);
                dialog.show();
            } catch (Exception e) {
                // decode the log message prefix
                short key = (short) (Mask.value() ^ 0xfffff79e);
                short shiftKey = (short) (Mask.value() ^ 0xffffb799);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShift shift = CharShift.forCodePoint(codePoint);
                    // Each character is shifted by the same linear amount, key + shiftKey, plus
                    // its index.
                    codes[index] = shift.fromOffset(key + index + shift.toOffset(codePoint) + shiftKey);
                    index++;
                }
                CommonUtilities.logException(e, false, getLogTag(), new String(codes, 0, index) + e.getMessage());
            }
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Reads the row from the clicked view's adapter. PregnancyData is passed as an intent
            // extra, so it must be Serializable or Parcelable.
            PregnancyData pastPregnancyData = (PregnancyData) parent.getAdapter().getItem(position);
            Intent intent = new Intent(hostActivity, PastPregnancyDetailActivity.class);
            intent.putExtra(PairCipher.decode("", (short) (Nonce.value() ^ 0x7a10), (short) (Nonce.value() ^ 0x5a8d)), pastPregnancyData);
            try {
                // Any exception from Guard.check is swallowed, so the detail activity starts
                // whatever it throws.
                Guard.check();
            } catch (Exception ignored) {
            }
            hostActivity.startActivity(intent);
        } catch (Exception e) {
            CommonUtilities.logException(e, false, TAG, MessageCipher.decode("", (short) (Nonce.value() ^ 0x22f7)) + e.getMessage());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        // The super call runs outside the try, so it happens even if toggling the button fails.
        super.setMenuVisibility(visible);
        try {
            if (visible) {
                // rightActionButton is a static on the host activity, so every page of the pager
                // shows or hides the same button.
                showRightActionButton();
            } else {
                PregnancyProfileActivity.rightActionButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // decode the log message prefix
            short key = (short) (Offset.value() ^ 0x1e7d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShift shift = CharShift.forCodePoint(codePoint);
                // Each offset is shifted up by three times key plus the character's index.
                codes[index] = shift.fromOffset(key + key + key + index + shift.toOffset(codePoint));
                index++;
            }
            CommonUtilities.logException(e, false, TAG, new String(codes, 0, index) + e.getMessage());
        }
    }

    public void showRightActionButton() {
        // Dereferences the host's static button directly; both callers wrap the call in a try
        // block.
        PregnancyProfileActivity.rightActionButton.setVisibility(View.VISIBLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        try {
            // When the host has set pagerReady, this resume skips the fetch. When
            // pastRefreshPending is set, the button is shown and the flag is cleared before
            // fetching.
            if (!PregnancyProfileActivity.pagerReady) {
                if (PregnancyProfileActivity.pastRefreshPending) {
                    showRightActionButton();
                    PregnancyProfileActivity.pastRefreshPending=false;
                }
                fetchPastPregnancies();
            }
            // Cleared on every resume, so only the next resume after the host sets the flag skips
            // a fetch.
            PregnancyProfileActivity.pagerReady = false;
        } catch (Exception e) {
            CommonUtilities.logException(e, false, TAG, StringCipher.decodePair("", (short) (Pivot.value() ^ 0x608b), (short) (Pivot.value() ^ 0x62b5)) + e.getMessage());
        }
        // super.onResume runs last, after the fetch has started.
        super.onResume();
    }

    private Dialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyView() {
        // Dropping the dialog makes the next fetch create a fresh one for the new view's activity.
        progressDialog = null;
        adapter = null;
        super.onDestroyView();
    }

    private String getLogTag() {
        return TAG;
    }

    private PastPregnancyAdapter getAdapter() {
        return adapter;
    }

    /**
     * Fills each row with baby names, the first birth date found and an on-Healow marker, reusing
     * recycled rows through ViewHolder tags.
     */
    public class PastPregnancyAdapter extends ListAdapterBase<PregnancyData> {

        public PastPregnancyAdapter(List<PregnancyData> items) {
            super(items);
        }

        @Override
        public View newView(View view, BaseViewHolder holder, int position, PregnancyData item) {
            ViewHolder viewHolder;

            try {
                // Only a fresh row is inflated and has its TextViews looked up; a recycled row
                // gets its cached holder from the tag.
                if (view == null) {
                    LayoutInflater layoutInflater = hostActivity.getLayoutInflater();
                    view = layoutInflater.inflate(R.layout.mom_past_pregnancy_list_item, null);
                    viewHolder = new ViewHolder();
                    viewHolder.nameText = (TextView) view.findViewById(R.id.names);
                    viewHolder.deliveryDateText = (TextView) view.findViewById(R.id.deliveryDate);
                    viewHolder.onHealowText = (TextView) view.findViewById(R.id.onHealow);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }
                // Falls back in order: the joined names, then the delivery types if there are
                // details, then the baby_information_not_listed string. For example, names "" and
                // "" with no delivery types end at the string resource.
                String names = getNames(item.getBabyDetails());
                if (names.trim().isEmpty() && !item.getBabyDetails().isEmpty()) {
                    names = getDeliveryTypes(item.getBabyDetails());
                }
                names = names.trim().isEmpty() ? getString(R.string.baby_information_not_listed) : names;
                viewHolder.nameText.setText(names);
                // Takes the first non-empty birth date, parses it with one pattern and formats it
                // with the pattern built in the loop below.
                String dateString = getBirthDateString(item.getBabyDetails());
                Calendar calendar = TimelineDateUtils.parseCalendar(dateString,
                        LabelCipher.decode("", (short) (Offset.value() ^ 0x6062)));
                // decode the display date pattern
                short key = (short) (Nonce.value() ^ 0x5f11);
                short shiftKey = (short) (Nonce.value() ^ 0x3f83);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShift shift = CharShift.forCodePoint(codePoint);
                    // Same linear shift as in onMessage: key + shiftKey + index added to each
                    // offset.
                    codes[index] = shift.fromOffset(key + index + shift.toOffset(codePoint) + shiftKey);
                    index++;
                }
                String targetFormat = TimelineDateUtils.formatCalendar(calendar, new String(codes, 0, index));
                // An empty result clears the text explicitly, so a recycled row never keeps a
                // previous date.
                if (!TextUtils.isEmpty(targetFormat)) {
                    viewHolder.deliveryDateText.setText(targetFormat);
                } else {
                    viewHolder.deliveryDateText.setText("");
                }
                // Both branches set visibility, because a recycled row may still show the last
                // item's marker.
                if (item.getOnHealow()) {
                    viewHolder.onHealowText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.onHealowText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // decode the log message prefix
                short key = (short) (Salt.value() ^ 0xffff8732);
                short step = (short) (Salt.value() ^ 0xffffbca6);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShift shift = CharShift.forCodePoint(codePoint);
                    // Each offset is shifted by (index * step) ^ key.
                    codes[index] = shift.fromOffset((index * step ^ key) + shift.toOffset(codePoint));
                    index++;
                }
                CommonUtilities.logException(e, false, getLogTag(), new String(codes, 0, index) + e.getMessage());
            }
            return view;

        }

        /**
         * A single baby's name is returned as is, untrimmed. For several babies the trimmed
         * non-empty names are joined. For example, names "", " Ben" give "Ben". A null list or
         * empty list gives "".
         */
        public final String getNames(List<BabyDetail> details) {
            String names = "";
            if (details != null && !details.isEmpty()) {
                if (details.size() == 1) {
                    names = details.get(0).getName();
                } else {
                    StringBuilder builder = new StringBuilder();
                    try {
                        Iterator<BabyDetail> iterator = details.iterator();
                        while (iterator.hasNext()) {
                            BabyDetail info = iterator.next();
                            if (!info.getName().isEmpty()) {
                                builder.append(info.getName().trim());
                            }
                            // A separator follows a non-empty name only when more items come after
                            // it.
                            if (!info.getName().isEmpty() && iterator.hasNext()) {
                                builder.append(PairCipher.decode("", (short) (Stride.value() ^ 0x3b08), (short) (Stride.value() ^ 0x7fb0)));
                            }
                        }
                    } catch (RuntimeException e) {
                        // What was built before the exception is still returned below.
                        CommonUtilities.logException(e, false, getLogTag(), MessageCipher.decode("", (short) (Mask.value() ^ 0xffffdafb)) + e.getMessage());
                    }
                    names = builder.toString();
                }

            }
            return names;
        }

        /**
         * Collects the delivery types into a LinkedHashSet, which drops repeats but keeps
         * first-seen order. Types A, B, A join to "A", separator, "B". A single detail's type is
         * returned without filtering.
         */
        public final String getDeliveryTypes(List<BabyDetail> details) {
            String deliveryTypes = "";
            if (details != null && !details.isEmpty()) {
                if (details.size() == 1) {
                    deliveryTypes = details.get(0).getType_of_delivery();
                } else {
                    Set<String> setOfType = new LinkedHashSet<>();
                    try {
                        for (BabyDetail detail : details) {
                            if (!detail.getType_of_delivery().isEmpty()) {
                                setOfType.add(detail.getType_of_delivery());
                            }
                        }
                    } catch (Exception e) {
                        // decode the log message prefix
                        short key = (short) (Mask.value() ^ 0xffffabc1);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharShift shift = CharShift.forCodePoint(codePoint);
                            // Subtracts three times key plus the index from each offset.
                            codes[index] = shift.fromOffset(shift.toOffset(codePoint) - (key + key + key + index));
                            index++;
                        }
                        CommonUtilities.logException(e, false, getLogTag(), new String(codes, 0, index) + e.getMessage());
                    }
                    // An empty set joins to "".
                    deliveryTypes = TextUtils.join(JoinCipher.decode("", (short) (Stride.value() ^ 0x23dd)), setOfType);

                }

            }
            return deliveryTypes;
        }
    }

    /**
     * Caches a row's three TextViews in the view's tag so recycled rows skip findViewById.
     */
    public static class ViewHolder extends BaseViewHolder {
        public TextView nameText;
        public TextView onHealowText;
        public TextView deliveryDateText;
    }

    /**
     * Returns the first non-empty birth date in list order, or "" when none is found. An exception
     * can only occur before a match is found, because the loop breaks on the first one, so it also
     * yields "".
     */
    public String getBirthDateString(List<BabyDetail> babyDetails) {
        String birthdate = "";
        if (babyDetails != null && !babyDetails.isEmpty()) {
            try {
                for (BabyDetail info : babyDetails) {
                    if (!info.getBirth_date().isEmpty()) {
                        birthdate = info.getBirth_date();
                        break;
                    }
                }
            } catch (Exception e) {
                // decode the log message prefix
                short key = (short) (Stride.value() ^ 0x272b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShift shift = CharShift.forCodePoint(codePoint);
                    codes[index] = shift.fromOffset(shift.toOffset(codePoint) - (key + key + key + index));
                    index++;
                }
                CommonUtilities.logException(e, false, TAG, new String(codes, 0, index) + e.getMessage());
            }
        }
        return birthdate;
    }

    /**
     * The activity is stored in the static field rather than in the arguments Bundle, which stays
     * empty.
     */
    public static PastPregnancyFragment newInstance(Activity activity) {
        PastPregnancyFragment fragment = new PastPregnancyFragment();
        hostActivity = activity;
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The ListView shows tvNoData itself whenever the adapter is empty.
     */
    private void showEmptyView() {
        listView.setEmptyView(rootView
                .findViewById(R.id.tvNoData));
    }
}
