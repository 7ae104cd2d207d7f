/*
 * Lets the user pick a visit reason and hands it back to the calling screen. On creation it may
 * fetch the reason list from a web service, and the list narrows as the user types. onCreate
 * builds the request from intent extras and runs a BaseWebServiceTask with this activity as the
 * callback. onResult fills the visible list through showReasons and stores a master copy in
 * ReasonAdapter, and each keystroke runs ReasonFilter over that copy and shows the results through
 * showReasons again. Each of the three exit paths (back, typed reason, tapped item) sets
 * RESULT_OK, clears the application's activity ids and finishes.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.openaccess.VisitReason;
import com.cynelix.healowmom.pojo.openaccess.VisitReasonResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.DialogHelper;
import unnamed.NumberParser;
import unnamed.RequestData;
import unnamed.UrlVersionUtils;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.DualKeyDecoder;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.ShortKeyDecoder;
import app.integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class OaVisitReasonSearchActivity extends CustomNewTitleActivity implements TextWatcher, TextView.OnEditorActionListener, AdapterView.OnItemClickListener, Callback5 {

    /**
     * Its trimmed text is both the filter constraint and the reason returned when the user adds a
     * custom entry.
     */
    public EditText searchBox;
    /**
     * Created in onCreate before any listener is attached, so onTextChanged and showReasons can
     * rely on it once the screen is live.
     */
    public ReasonAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_visit_reason_search);
        setTitle(R.string.search_visit_reason);
        searchBox = (EditText) findViewById(R.id.reasonSearchBox);

        // Starts empty, so the list shows nothing until a web-service response arrives.
        adapter = new ReasonAdapter(new ArrayList<VisitReason>(0));

        searchBox.setOnEditorActionListener(this);
        searchBox.addTextChangedListener(this);

        ListView list = (ListView) findViewById(R.id.listViewReasonSearch);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

        findViewById(R.id.addReason).setOnClickListener(this);

        // The key for this extra is assembled in the loop below, one code point at a time.
        Intent extra = getIntent();
        // The string constants below are stored obfuscated and decoded character by character
        short extraKey = (short) (Entropy.seed() ^ 0xffffeef3);
        short extraStep = (short) (Entropy.seed() ^ 0xffffd9a3);
        // Each source code point fills at most one slot, so sizing by the source length is enough;
        // only the first extraLength entries are used afterwards.
        int[] extraCodes = new int["".length()];
        CharCursor extraCursor = new CharCursor("");
        int extraLength = 0;
        while (extraCursor.hasNext()) {
            int codePoint = extraCursor.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            extraCodes[extraLength] = strategy.encode((extraLength * extraStep ^ extraKey) + strategy.decode(codePoint));
            extraLength++;
        }
        // This extra value gates the request below and is also sent as one of its parameters.
        String extraValue = extra.getStringExtra(new String(extraCodes, 0, extraLength));
        // The request is built and sent only when this check passes; otherwise the list stays
        // empty and typing filters nothing.
        if (UrlVersionUtils.isTrustedHost(extraValue)) {
            short urlKey = (short) (TwisterRandom.seed() ^ 0x71e4);
            short urlOffset = (short) (TwisterRandom.seed() ^ 0x7434);
            int[] urlCodes = new int["".length()];
            CharCursor urlCursor = new CharCursor("");
            int urlLength = 0;
            while (urlCursor.hasNext()) {
                int codePoint = urlCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                urlCodes[urlLength] = strategy.encode(strategy.decode(codePoint) - (urlKey + urlLength) + urlOffset);
                urlLength++;
            }
            // The final URL is the appointment-search base from Global followed by the suffix
            // built just above.
            String url = Global.getAppointmentSearchUrl() + new String(urlCodes, 0, urlLength);
            RequestData requestData = new RequestData(2, 11, url);

            short paramKey = (short) (XorShiftRandom.seed() ^ 0xffffdc97);
            short paramStep = (short) (XorShiftRandom.seed() ^ 0xffff8922);
            int[] paramCodes = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int codePoint = paramCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                int value = strategy.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                paramCodes[paramLength] = strategy.encode(value - (keys[paramLength % keys.length] ^ paramLength * paramStep + paramKey));
                paramLength++;
            }
            // The intent extra read earlier is forwarded unchanged under the parameter name built
            // in the loop above.
            requestData.putParam(new String(paramCodes, 0, paramLength), extraValue);

            short idKey = (short) (PcgRandom.seed() ^ 0xffffcf38);
            short idOffset = (short) (PcgRandom.seed() ^ 0xffffb0d7);
            int[] idCodes = new int["".length()];
            CharCursor idCursor = new CharCursor("");
            int idLength = 0;
            while (idCursor.hasNext()) {
                int codePoint = idCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                idCodes[idLength] = strategy.encode(idKey + idLength + strategy.decode(codePoint) - idOffset);
                idLength++;
            }
            // A missing or unparsable extra falls back to 0 through the default argument, which
            // the next check then skips.
            int patientId = NumberParser.parseInt(getIntent().getStringExtra(new String(idCodes, 0, idLength)), 0);
            // The id parameter is added only for a positive id, so 0 or a negative value sends the
            // request without it.
            if (patientId > 0) {
                short idParamKey = (short) (XorShiftRandom.seed() ^ 0xffffd348);
                int[] idParamCodes = new int["".length()];
                CharCursor idParamCursor = new CharCursor("");
                int idParamLength = 0;
                while (idParamCursor.hasNext()) {
                    int codePoint = idParamCursor.nextCodePoint();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    idParamCodes[idParamLength] = strategy.encode((idParamKey ^ idParamLength) + strategy.decode(codePoint));
                    idParamLength++;
                }
                requestData.putIntParam(new String(idParamCodes, 0, idParamLength), patientId);
            }
            Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
            // This activity is passed both as the context and as the Callback5, so the response
            // comes back to onResult or onMessage below.
            BaseWebServiceTask task = new BaseWebServiceTask(this, this, loadingDialog, requestData);
            // The class given here matches the cast in onResult.
            task.execute(VisitReasonResponse.class);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            // A null event means the action came from the soft keyboard's Go button. A hardware
            // Enter is acted on only on key-up, so one press does not return twice.
            if (event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(DualKeyDecoder.decode("",
                        (short) (PcgRandom.seed() ^ 0xffffa4e2), (short) (PcgRandom.seed() ^ 0xffff8d2a)));
                // Hides the keyboard before the screen finishes.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                onAddReasonRequested();
                // Returning true consumes the action, so the editor does not handle it again.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the add-reason button is handled; clicks from any other view do nothing.
            case R.id.addReason: {
                onAddReasonRequested();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back still reports RESULT_OK, but the Intent carries no reason, so the caller must check
        // for a missing extra rather than rely on the result code.
        setResult(RESULT_OK, new Intent());
        ((HealowApplication) getApplication()).clearActivityIds();
        finish();
    }

    /**
     * Also reached from the keyboard's Go action, where the search box may be empty. In that case
     * the returned VisitReason holds an empty string.
     */
    public final void onAddReasonRequested() {
        String text = searchBox.getText().toString().trim();

        VisitReason reason = new VisitReason();
        reason.setReason(text);
        Intent intent = new Intent();
        // The chosen reason is stored under a key built by StringDecoder; onItemClick uses
        // ShortKeyDecoder for the same purpose.
        intent.putExtra(StringDecoder.decode("", (short) (PcgRandom.seed() ^ 0xffffc3b3)), reason);
        setResult(RESULT_OK, intent);
        ((HealowApplication) getApplication()).clearActivityIds();
        finish();
    }

    @Override
    public void onResult(Object object) {
        VisitReasonResponse response = (VisitReasonResponse) object;
        List<VisitReason> reasons = response.getVisitReasonList();
        // Order matters: showReasons fills the visible adapter rows, while setReasons replaces the
        // separate master list that ReasonFilter searches.
        showReasons(reasons);
        adapter.setReasons(reasons);
    }

    @Override
    public void onMessage(String message) {
        // A null message gets a generic "try later" text, so the dialog is never blank.
        if (message == null) {
            message = getString(R.string.failed_search_visit_reason_try_later);
        }
        CommonUtilities.showDialogSafely(this, DialogHelper.createSimpleMessage(message, this));
    }

    public void showReasons(List<VisitReason> reasons) {
        // The title section is made visible on every call and is never hidden again here.
        findViewById(R.id.reasonTitleSection).setVisibility(View.VISIBLE);
        LinearLayout emptyView = (LinearLayout) findViewById(R.id.noReasonFound);
        // A null list, such as a filter result before any data arrives, leaves the current rows
        // untouched and only hides the empty-state view.
        if (reasons == null || adapter == null) {
            emptyView.setVisibility(View.GONE);
            return;
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Clearing and re-adding changes only the adapter's displayed list, not
        // ReasonAdapter.reasons, so later filters still search the full set.
        adapter.clear();
        for (VisitReason provider : reasons) {
            adapter.add(provider);
        }
        adapter.notifyDataSetChanged();

        if (reasons.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            String searchKey = searchBox.getText().toString().trim();
            TextView visitReasonNotFound = (TextView) findViewById(R.id.noResultFound);
            String message = getString(R.string.reason_not_found_message, searchKey);
            visitReasonNotFound.setText(message);
            // With an empty query there is nothing to offer as a custom reason, so both the
            // message and the add button are hidden. The empty-state view itself stays visible.
            if ("".equals(searchKey)) {
                visitReasonNotFound.setVisibility(View.GONE);
                emptyView.findViewById(R.id.addReason).setVisibility(View.GONE);
            } else {
                visitReasonNotFound.setVisibility(View.VISIBLE);
                emptyView.findViewById(R.id.addReason).setVisibility(View.VISIBLE);
            }
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming here means a query of only spaces acts like an empty one. An empty prefix
        // matches every reason with a non-null name.
        adapter.getFilter().filter(s.toString().trim());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the parent's adapter at the tapped position, so it is the filtered
        // entry the user actually saw.
        VisitReason reason = (VisitReason) parent.getAdapter().getItem(position);
        Intent intent = new Intent();
        intent.putExtra(ShortKeyDecoder.decode("", (short) (SeedSource.seed() ^ 0x3529)), reason);
        setResult(RESULT_OK, intent);
        ((HealowApplication) getApplication()).clearActivityIds();
        finish();
    }

    /**
     * Keeps two lists. The ArrayAdapter's own list holds the visible rows, and reasons is a
     * private master copy used only as the filter's source.
     */
    public class ReasonAdapter extends ArrayAdapter<VisitReason> {

        public final ReasonFilter filter;
        public final LayoutInflater inflater;
        /**
         * A copy, not the list handed to super, so clear/add on the adapter never shrink the
         * filter's source.
         */
        public List<VisitReason> reasons;

        public ReasonAdapter(List<VisitReason> reasons) {
            // Resource id 0 is never used, because getView inflates its own row layout.
            super(OaVisitReasonSearchActivity.this, 0, reasons);
            this.filter = new ReasonFilter();
            this.reasons = new ArrayList<>();
            this.reasons.addAll(reasons);
            short serviceKey = (short) (PcgRandom.seed() ^ 0xfffff44b);
            short serviceOffset = (short) (PcgRandom.seed() ^ 0xffff992d);
            int[] serviceCodes = new int["".length()];
            CharCursor serviceCursor = new CharCursor("");
            int serviceLength = 0;
            while (serviceCursor.hasNext()) {
                int codePoint = serviceCursor.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.of(codePoint);
                serviceCodes[serviceLength] = strategy.encode(strategy.decode(codePoint) - (serviceKey + serviceLength) + serviceOffset);
                serviceLength++;
            }
            // The system-service name passed here is built in the loop just above, one code point
            // at a time.
            inflater = (LayoutInflater) getSystemService(new String(serviceCodes, 0, serviceLength));
        }

        public void setReasons(List<VisitReason> reasons) {
            this.reasons.clear();
            // A null list just empties the master copy, and later filters then return nothing.
            if (reasons != null) this.reasons.addAll(reasons);
        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and then recycled; the holder in the tag saves a findViewById
            // on each bind.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.oa_list_item_reason_search, null);
                TextView txt = (TextView) convertView.findViewById(R.id.reasonName);
                ReasonViewHolder holder = new ReasonViewHolder(txt);
                convertView.setTag(holder);
            }
            ReasonViewHolder holder = (ReasonViewHolder) convertView.getTag();
            VisitReason item = getItem(position);
            // A null item leaves whatever text a recycled row had before.
            if (item != null) holder.reasonView.setText(item.getReason());
            return convertView;
        }

        /**
         * Orders matches by relevance. For reasons ["Back pain", "Pain", "Checkup"] and query
         * "pa", the first pass gives "Pain" (starts with it), the second adds "Back pain"
         * (contains it), and "Checkup" is dropped.
         */
        public class ReasonFilter extends Filter {

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                List<VisitReason> filteredReason = new ArrayList<>();
                // A null constraint yields an empty result instead of the full list.
                if (constraint != null) {
                    Locale locale = Locale.getDefault();
                    // The query and each name are lowercased with the same default locale, so
                    // matching ignores case.
                    String prefix = constraint.toString().toLowerCase(locale);
                    List<VisitReason> remainingReasons = new ArrayList<>();
                    // Matches are removed from this working copy, so a reason taken by the prefix
                    // pass cannot be added again by the contains pass.
                    remainingReasons.addAll(ReasonAdapter.this.reasons);

                    for (Iterator<VisitReason> iterator = remainingReasons.iterator(); iterator.hasNext(); ) {
                        VisitReason reason = iterator.next();
                        String name = reason.getReason();
                        // Reasons with a null name are skipped by both passes and never shown
                        // while filtering.
                        if (name == null) continue;
                        name = name.toLowerCase(locale);
                        if (name.startsWith(prefix)) {
                            filteredReason.add(reason);
                            iterator.remove();
                        }
                    }

                    // Only reasons that did not start with the query reach this pass, so these
                    // come after all prefix matches, each group in source order.
                    for (Iterator<VisitReason> iterator = remainingReasons.iterator(); iterator.hasNext(); ) {
                        VisitReason reason = iterator.next();
                        String name = reason.getReason();
                        if (name == null) continue;
                        name = name.toLowerCase(locale);
                        if (name.contains(prefix)) {
                            filteredReason.add(reason);
                            iterator.remove();
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredReason;
                results.count = filteredReason.size();
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                List<VisitReason> reasons = (List<VisitReason>) results.values;
                // Results go through showReasons, so an empty match list shows the not-found
                // message for the current query.
                showReasons(reasons);
            }
        }
    }

    /**
     * Holds the row's text view so recycled rows can be rebound without another lookup.
     */
    public static class ReasonViewHolder {
        public final TextView reasonView;

        public ReasonViewHolder(TextView reasonView) {
            this.reasonView = reasonView;
        }
    }
}
