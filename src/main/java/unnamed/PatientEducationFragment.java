/*
 * Shows a paged list of patient education records. Each public entry point sends a fixed key to
 * the private action method, and the remainder of that key picks a handler case. The inflate case
 * builds the list and adapter, reads a filter from the arguments and requests the first page. The
 * request case sends a BaseWebServiceTask whose outcome returns through callback, which appends
 * records to EducationAdapter and updates hasMore. The scroll case raises page and requests again
 * when the list end is reached. The click case opens SimpleEducationPDFActivity for the chosen
 * row.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.record.PtEduList;
import com.cynelix.healowmom.mom.pojo.record.PtEducation;
import com.cynelix.healowmom.mom.pojo.record.PtEducationResponse;
import com.cynelix.healowmom.mom.pojo.record.PtEducationStatusAndResponse;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.views.SimpleEducationPDFActivity;

import java.util.ArrayList;
import java.util.List;

import app.integrity.AppEnvironment;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import codec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import codec.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class PatientEducationFragment extends ActivityCallbacks implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    /**
     * Tag passed to CrashHandler.logTagged. It is assigned once, in the static initializer, from a
     * per-character transform.
     */
    public static String logTag = "";
    /**
     * Base URL of the logged-in portal. It is refreshed each time a request is built, and Global's
     * servlet path is appended to it.
     */
    public String portalUrl;
    public ListView listView;
    public EducationAdapter adapter;
    public TextView emptyView;
    /**
     * One-based page number sent with each request. The scroll case increments it, and the message
     * case steps it back when the adapter holds fewer than page * 10 rows.
     */
    public int page = 1;
    /**
     * Rows per page, matching the literal 10 sent as the size parameter and used in callback's
     * rollback check.
     */
    public final int pageSize = 10;
    /**
     * Set by the result case from the server response, and it must be true before a scroll can
     * trigger another load.
     */
    public boolean hasMore;
    /**
     * Item count at which the last scroll-triggered load fired. Repeated onScroll calls at that
     * same count therefore do not request again.
     */
    public int lastLoadedCount = 0;
    /**
     * Taken from the fragment arguments when the list is created, and reused for every later page
     * request.
     */
    public String filter = null;
    /**
     * Receives web-service outcomes: onMessage for a message string and onResult for the response
     * object. Both route through handle.
     */
    public Callback5 callback = new Callback5() {
        // Routes calls by key to the matching handler.
        private Object handle(int key, Object... args) {
            // The key's remainder modulo a value derived from Entropy.lazyHash selects the case,
            // and unmatched remainders return null.
            switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 223: {
                    String message = (String) args[0];
                    ListView listView = PatientEducationFragment.this.listView;
                    // Steps page back when the last request left it unfilled. For example, page 3
                    // with 25 rows gives 25 < 30, so page becomes 2. Pages at or below 1 are never
                    // decremented.
                    if (listView != null && PatientEducationFragment.this.page > 1 && listView.getAdapter().getCount() < PatientEducationFragment.this.page * 10) {
                        PatientEducationFragment.this.page--;
                    }
                    if (listView != null) {
                        // The empty view is attached only here, so the no-data text can appear
                        // only after a message or result has arrived.
                        listView.setEmptyView(PatientEducationFragment.this.emptyView);
                    }
                    // A non-null message is shown in a simple dialog and ends the case, so only a
                    // null message reaches the logging below.
                    if (message != null) {
                        FragmentActivity activity = PatientEducationFragment.this.getActivity();
                        CommonUtilities.showDialogSafely(activity, DialogHelper.createSimpleMessage(message, activity));
                        return null;
                    }
                    // Builds the log text by shifting each source character back by twice the seed
                    // plus its index, then logs it under logTag.
                    short seed = (short) (TwisterRandom.getSeed() ^ 0x5a82);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[length] = strategy.encode(strategy.decode(ch) - (seed + seed + length));
                        length++;
                    }
                    CrashHandler.logTagged(logTag, new String(codes, 0, length));
                    return null;
                }
                case 560: {
                    Object result = args[0];
                    List<PtEduList> educations;
                    ListView listView = PatientEducationFragment.this.listView;
                    if (listView != null) {
                        listView.setEmptyView(PatientEducationFragment.this.emptyView);
                    }
                    PtEducationStatusAndResponse statusAndRespo = (PtEducationStatusAndResponse) result;
                    // A null wrapper, response or PtEducation leaves both hasMore and the list
                    // unchanged.
                    PtEducationResponse respo = statusAndRespo != null ? statusAndRespo.getResponse() : null;
                    PtEducation ptEducation = respo != null ? respo.getPtEducation() : null;
                    if (ptEducation != null) {
                        // With an accepted filter, the server's isMore flag decides. Otherwise
                        // more pages exist while page is below getTotalPages: page 2 of 5 gives
                        // true, and page 5 of 5 gives false.
                        if (UrlVersionUtils.isTrustedHost(PatientEducationFragment.this.filter)) {
                            PatientEducationFragment.this.hasMore = ptEducation.isMore();
                        } else {
                            PatientEducationFragment.this.hasMore = PatientEducationFragment.this.page < ptEducation.getTotalPages();
                        }
                        // Records are appended, never replaced, so pages accumulate in arrival
                        // order. Nothing is added if the record list or the adapter is null.
                        if (!((educations = ptEducation.getPtEduList()) == null || PatientEducationFragment.this.adapter == null)) {
                            PatientEducationFragment.this.adapter.addEducations(educations);
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        }

        @Override
        public void onMessage(String message) {
            handle(115422, message);
        }

        @Override
        public void onResult(Object result) {
            handle(42878, result);
        }

        @Override
        public Object dispatch(int key, Object... args) {
            return handle(key, args);
        }
    };

    static {
        // Runs once at class load. Two successive SeedStore.nextInt calls supply seed and offset,
        // and each character is shifted by seed plus its index minus offset.
        short seed = (short) (SeedStore.nextInt() ^ 0x754a);
        short offset = (short) (SeedStore.nextInt() ^ 0x3989);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            codes[length] = strategy.encode(seed + length + strategy.decode(ch) - offset);
            length++;
        }
        logTag = new String(codes, 0, length);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) action(117690, layoutInflater, viewGroup, bundle);
    }

    /**
     * Requests the current value of page. The result arrives asynchronously through callback, so
     * page must already hold the wanted number.
     */
    public void loadPage(String filterValue) {
        action(211591, filterValue);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        action(187396, adapterView, view, position, id);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Scroll state changes trigger no work; paging is driven only by onScroll.
        action(185109, absListView, scrollState);
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        action(180405, absListView, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return action(key, args);
    }

    // Routes calls by key to the matching handler; unknown keys go to the base class.
    private Object action(int key, Object... args) {
        View view = null;
        // The remainder of the key modulo a value derived from Entropy.lazyHash picks the case.
        // Unmatched remainders go to the base class dispatch with the reduced key, not the
        // original.
        int caseKey = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (caseKey) {
            // Builds and sends one page request. It does nothing when the fragment has no activity
            // or no portal user is logged in.
            case 1: {
                String filterValue = (String) args[0];
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    LocalPortalUser portalUser = CommonUtilities.getPortalUser();
                    if (portalUser != null) {
                        this.portalUrl = portalUser.getPortalUrl();
                        String url = this.portalUrl + Global.getAppServlet();
                        RequestData requestData = new RequestData(2, 11, url);
                        // The parameter name subtracts, per character, the KeyTable entry at that
                        // index (wrapping by table length) XORed with index*nameStep+nameSeed.
                        // Java precedence applies the XOR to that whole sum.
                        short nameSeed = (short) (BitHash.seed() ^ 0x58e2);
                        short nameStep = (short) (BitHash.seed() ^ 0x4f9);
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.keys;
                            nameCodes[nameLength] = strategy.encode(decoded - (keys[nameLength % keys.length] ^ nameLength * nameStep + nameSeed));
                            nameLength++;
                        }
                        String paramName = new String(nameCodes, 0, nameLength);
                        short valueSeed = (short) (Entropy.lazyHash() ^ 0x369);
                        short valueOffset = (short) (Entropy.lazyHash() ^ 0x59b7);
                        int[] valueCodes = new int["".length()];
                        CharCursor valueCursor = new CharCursor("");
                        int valueLength = 0;
                        while (valueCursor.hasNext()) {
                            int ch = valueCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // The value string shifts each character by valueSeed plus its index
                            // minus valueOffset.
                            valueCodes[valueLength] = strategy.encode(valueSeed + valueLength + strategy.decode(ch) - valueOffset);
                            valueLength++;
                        }
                        requestData.putParam(paramName, new String(valueCodes, 0, valueLength));
                        int portalUid = portalUser.getPortalUid();
                        short uidSeed = (short) (SeedSource.seed() ^ 0xffff8e83);
                        int[] uidCodes = new int["".length()];
                        CharCursor uidCursor = new CharCursor("");
                        int uidLength = 0;
                        while (uidCursor.hasNext()) {
                            int ch = uidCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // The uid parameter name adds the seed XORed with the index to each
                            // character. For index 0 that is simply the seed.
                            uidCodes[uidLength] = strategy.encode((uidSeed ^ uidLength) + strategy.decode(ch));
                            uidLength++;
                        }
                        requestData.putIntParam(new String(uidCodes, 0, uidLength), portalUid);
                        // The filter is sent only when UrlVersionUtils.isTrustedHost accepts it;
                        // otherwise the request carries no filter.
                        if (UrlVersionUtils.isTrustedHost(filterValue)) {
                            requestData.putParam(SignatureUtil.decodeKeyed("", (short) (BitHash.seed() ^ 0x5008), (short) (BitHash.seed() ^ 0x570e)), filterValue);
                        }
                        short sizeSeed = (short) (SeedStore.nextInt() ^ 0x57e9);
                        int[] sizeCodes = new int["".length()];
                        CharCursor sizeCursor = new CharCursor("");
                        int sizeLength = 0;
                        while (sizeCursor.hasNext()) {
                            int ch = sizeCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            sizeCodes[sizeLength] = strategy.encode(sizeSeed + sizeLength + strategy.decode(ch));
                            sizeLength++;
                        }
                        // The fixed size of 10 must stay in step with the page * 10 rollback check
                        // in callback.
                        requestData.putIntParam(new String(sizeCodes, 0, sizeLength), 10);
                        // page is read at send time, which is why the scroll case increments it
                        // before calling loadPage.
                        int currentPage = this.page;
                        requestData.putIntParam(AppEnvironment.decodeString("", (short) (XorShiftRandom.seed() ^ 0xffffb375)), currentPage);
                        requestData.putParam(Global.getParamAccessToken(), portalUser.getAccessToken());
                        Dialog dialog = DialogHelper.createLoadingDialog(fragmentActivity);
                        // The loading dialog and callback are handed to the task, and
                        // PtEducationStatusAndResponse.class is the type callback's result case
                        // casts to.
                        new BaseWebServiceTask(fragmentActivity, this.callback, dialog, requestData).execute(new Class[]{PtEducationStatusAndResponse.class});
                    }
                }
                break;
            }
            // Inflates the tab layout, creates an adapter over a new empty list, and registers
            // this fragment as item-click and scroll listener before any data is requested.
            case 140: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                view = layoutInflater.inflate(R.layout.fragment_patient_education_tab, viewGroup, false);
                this.emptyView = (TextView) view.findViewById(R.id.noData);
                this.listView = (ListView) view.findViewById(R.id.listEduTitle);
                EducationAdapter educationAdapter = this.adapter = new EducationAdapter(getActivity(), new ArrayList<>());
                this.listView.setAdapter(educationAdapter);
                this.listView.setOnItemClickListener(this);
                this.listView.setOnScrollListener(this);
                setTitleRes(R.string.title_patient_edu);
                clearTitleDrawables();
                hideBackToDial();
                hideRightAction1();
                // When MenuVisibility allows it, the filter is read from the arguments (null
                // without arguments) and the first page is requested. Otherwise the not-published
                // view is shown, the list is hidden, and nothing is requested.
                if (MenuVisibility.isMenuVisible(getActivity(), ByteHelper.decodeLiteral("", (short) (TwisterRandom.getSeed() ^ 0x6db6)))) {
                    Bundle arguments = getArguments();
                    String argument;
                    if (arguments != null) {
                        short seed = (short) (PcgRandom.seed() ^ 0xffffc6fd);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // The argument key shifts each character back by three times the seed
                            // plus its index.
                            codes[length] = strategy.encode(strategy.decode(ch) - (seed + seed + seed + length));
                            length++;
                        }
                        argument = arguments.getString(new String(codes, 0, length));
                    } else {
                        argument = null;
                    }
                    // Stored so that scroll-triggered loads reuse the same filter.
                    this.filter = argument;
                    loadPage(argument);
                    break;
                }
                view.findViewById(R.id.noDataPublished).setVisibility(View.VISIBLE);
                this.listView.setVisibility(View.GONE);
                break;
            }
            // Opens SimpleEducationPDFActivity for the clicked row, passing its cleaned reason and
            // its URL as extras under keys built below.
            case 1667: {
                AdapterView adapterView = (AdapterView) args[0];
                View clickedView = (View) args[1];
                int position = (Integer) args[2];
                ((Long) args[3]).longValue();
                PtEduList ped = (PtEduList) adapterView.getAdapter().getItem(position);
                Intent intent = new Intent(getActivity(), SimpleEducationPDFActivity.class);
                // replaceAll treats the built pattern as a regular expression and removes every
                // match from the reason.
                String reason = ped.getReason()
                        .replaceAll(ApkUtils.decodeStringWithTable("", (short) (XorShiftRandom.seed() ^ 0xfffff35c),
                        (short) (XorShiftRandom.seed() ^ 0xffffa66a)), "");
                short reasonSeed = (short) (Prng.seed() ^ 0xffffc2f3);
                int[] reasonCodes = new int["".length()];
                CharCursor reasonCursor = new CharCursor("");
                int reasonLength = 0;
                while (reasonCursor.hasNext()) {
                    int ch = reasonCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    reasonCodes[reasonLength] = strategy.encode(strategy.decode(ch) - (reasonSeed + reasonLength));
                    reasonLength++;
                }
                intent.putExtra(new String(reasonCodes, 0, reasonLength), reason);
                String url = ped.getUrl();
                short urlSeed = (short) (PcgRandom.seed() ^ 0xffffa2de);
                int[] urlCodes = new int["".length()];
                CharCursor urlCursor = new CharCursor("");
                int urlLength = 0;
                while (urlCursor.hasNext()) {
                    int ch = urlCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    int decoded = strategy.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Adds, per character, the KeyTable entry at that index XORed with twice
                    // urlSeed plus the index. As above, the XOR binds looser than the sums.
                    urlCodes[urlLength] = strategy.encode((keys[urlLength % keys.length] ^ urlSeed + urlSeed + urlLength) + decoded);
                    urlLength++;
                }
                intent.putExtra(new String(urlCodes, 0, urlLength), url);
                startActivity(intent);
                break;
            }
            case 1729: {
                AbsListView absListView = (AbsListView) args[0];
                int firstVisibleItem = (Integer) args[1];
                int visibleItemCount = (Integer) args[2];
                int totalItemCount = (Integer) args[3];
                // Loads the next page only when items exist, the last item is visible, this count
                // has not already triggered a load, and more pages exist. For example, with 10
                // items, first visible 4 and 6 visible, 4+6=10, so page goes from 1 to 2.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount && this.lastLoadedCount != totalItemCount && this.hasMore) {
                    this.page++;
                    loadPage(this.filter);
                    // Recorded after the request, so further onScroll calls at 10 items are
                    // ignored until the list grows.
                    this.lastLoadedCount = totalItemCount;
                }
                break;
            }
            case 1731: {
                AbsListView absListView = (AbsListView) args[0];
                ((Integer) args[1]).intValue();
                break;
            }
            default:
                return super.dispatch(caseKey, args);
        }
        // Only the inflate case assigns view; every other handled case returns null.
        return view;
    }

    /**
     * ArrayAdapter that keeps rows in its own educations list. getCount, getItem and getView are
     * overridden to read that list rather than ArrayAdapter's storage.
     */
    public class EducationAdapter extends ArrayAdapter {

        /**
         * Backing list, appended to by addEducations and read by position for each row.
         */
        public List<PtEduList> educations;
        public Context context;

        public EducationAdapter(Context context2, List<PtEduList> list) {
            super(context2, R.id.txtTitle);
            this.context = context2;
            this.educations = list;
        }

        /**
         * Appends a page of records and refreshes the list. A null list adds nothing but still
         * triggers the refresh.
         */
        public void addEducations(List<PtEduList> list) {
            action(1, list);
        }

        /**
         * Position must lie in 0..size-1, since the handler indexes the list directly.
         */
        public PtEduList getEducationAt(int i) {
            return (PtEduList) action(72883, i);
        }

        @Override
        public int getCount() {
            return (Integer) action(92695);
        }

        @Override
        public Object getItem(int i) {
            return action(135090, i);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            return (View) action(24725, i, view, viewGroup);
        }

        public Object dispatch(int key, Object... args) {
            return action(key, args);
        }

        // Routes calls by key to the matching handler.
        private Object action(int key, Object... args) {
            Object result = null;
            switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1: {
                    List list = (List) args[0];
                    if (list != null) {
                        this.educations.addAll(list);
                    }
                    // Called even when nothing was added, so the ListView always redraws after a
                    // result.
                    notifyDataSetChanged();
                    break;
                }
                case 2: {
                    int position = (Integer) args[0];
                    result = this.educations.get(position);
                    break;
                }
                case 1006:
                    result = this.educations.size();
                    break;
                case 1083:
                    // Delegates to getEducationAt, so both accessors return the same PtEduList.
                    result = getEducationAt((Integer) args[0]);
                    break;
                // Reuses a recycled row and its tagged holder when one is given; otherwise it
                // inflates edu_title_list and stores a new holder in the view's tag. It then fills
                // reason, date and description for the position.
                case 1215: {
                    int position = (Integer) args[0];
                    View itemView = (View) args[1];
                    result = itemView;
                    ViewGroup parent = (ViewGroup) args[2];
                    LayoutInflater inflater = LayoutInflater.from(this.context);
                    EducationViewHolder holder;
                    if (result == null) {
                        itemView = inflater.inflate(R.layout.edu_title_list, parent, false);
                        result = itemView;
                        holder = new EducationViewHolder(itemView);
                        itemView.setTag(holder);
                    } else {
                        holder = (EducationViewHolder) itemView.getTag();
                    }
                    String reason = this.educations.get(position).getReason();
                    short patternSeed = (short) (XorShiftRandom.seed() ^ 0xffffafe0);
                    int[] patternCodes = new int["".length()];
                    CharCursor patternCursor = new CharCursor("");
                    int patternLength = 0;
                    while (patternCursor.hasNext()) {
                        int ch = patternCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // The pattern adds the seed XORed with the index to each character.
                        patternCodes[patternLength] = strategy.encode((patternSeed ^ patternLength) + strategy.decode(ch));
                        patternLength++;
                    }
                    String cleanedReason = reason.replaceAll(new String(patternCodes, 0, patternLength), "");
                    // Blank results after cleaning and trimming show the n_a string, while
                    // non-blank results keep their original spacing.
                    EducationViewHolder.getReasonView(holder).setText(cleanedReason.trim().isEmpty() ? PatientEducationFragment.this.getString(R.string.n_a) : cleanedReason);
                    TextView encDateView = EducationViewHolder.getEncDateView(holder);
                    String encDate = this.educations.get(position).getEncDate();
                    String inputFormat = SignatureUtil.decodeKeyed("", (short) (TwisterRandom.getSeed() ^ 0x3d68), (short) (TwisterRandom.getSeed() ^ 0x2c94));
                    short formatSeed = (short) (BitHash.seed() ^ 0x3ff9);
                    int[] formatCodes = new int["".length()];
                    CharCursor formatCursor = new CharCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        formatCodes[formatLength] = strategy.encode(formatSeed + formatLength + strategy.decode(ch));
                        formatLength++;
                    }
                    // encDate is reformatted with DateUtils.formatWithPattern from inputFormat to
                    // the output pattern built just above.
                    encDateView.setText(DateUtils.formatWithPattern(encDate, inputFormat, new String(formatCodes, 0, formatLength)));
                    EducationViewHolder.getDescriptionView(holder).setText(this.educations.get(position).getDxDescription());
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        /**
         * Caches the three TextViews of one row, so recycled rows skip findViewById.
         */
        public class EducationViewHolder {

            public final TextView encDateView;
            public final TextView reasonView;
            public final TextView descriptionView;

            public EducationViewHolder(View view) {
                this.reasonView = (TextView) view.findViewById(R.id.txtReason);
                this.encDateView = (TextView) view.findViewById(R.id.txtEncDate);
                this.descriptionView = (TextView) view.findViewById(R.id.txtDescription);
            }

            // Returns the view field selected by key.
            public static Object access(int key, Object... args) {
                TextView field;
                // Uses the same Entropy.lazyHash-based reduction as the other dispatchers, and
                // unmatched remainders return null.
                switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
                    case 2:
                        field = ((EducationViewHolder) args[0]).reasonView;
                        break;
                    case 3:
                        field = ((EducationViewHolder) args[0]).encDateView;
                        break;
                    case 4:
                        field = ((EducationViewHolder) args[0]).descriptionView;
                        break;
                    default:
                        return null;
                }
                return field;
            }

            public static TextView getReasonView(EducationViewHolder holder) {
                return (TextView) access(192784, holder);
            }

            public static TextView getEncDateView(EducationViewHolder holder) {
                return (TextView) access(213944, holder);
            }

            public static TextView getDescriptionView(EducationViewHolder holder) {
                return (TextView) access(164574, holder);
            }
        }
    }
}
