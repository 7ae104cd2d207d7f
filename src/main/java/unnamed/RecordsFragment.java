/*
 * Shows the records tab. onCreate loads the session's portal user and requests the records, and
 * responseCallback stores the answer in this fragment's fields and refreshes the due date and
 * visit-note count. Because the request starts before onCreateView, createRecordsView fills the
 * same views again from whatever has already arrived. Clicks open sub-screens that receive the
 * stored lists and visibility flags, or toggle the disclaimer between one ellipsized line and
 * maxLines lines. Public and static members pass an integer code to dispatch91 or dispatchStatic,
 * which pick a case from the code's remainder against a value built from Entropy.lazyHash().
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.AppointmentsListActivity;
import com.cynelix.healowmom.modules.results.ResultsLauncher;
import com.cynelix.healowmom.mom.home.HomeActivity;
import com.cynelix.healowmom.mom.pojo.record.DueDateEstimation;
import com.cynelix.healowmom.mom.pojo.record.ProblemList;
import com.cynelix.healowmom.mom.pojo.record.RecordsWebResponse;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.util.LinkedHashMap;
import java.util.List;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.MaskDecoder;
import integrity.OffsetDecoder;
import integrity.PairDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.ShiftDecoder;
import integrity.TableDecoder;
import app.integrity.XorShiftRandom;

/**
 * Records tab
 */
public class RecordsFragment extends ActivityCallbacks implements View.OnClickListener
{
    /**
     * Fully qualified class name, used as the log tag here and returned by dispatchStatic's case
     * 25.
     */
    public static final String TAG=RecordsFragment.class.getName();
    public RelativeLayout dueDateSection;
    public RelativeLayout visitNoteSection;
    /**
     * Set from the response through setDueDateEstimation; null until then and again after
     * onDestroy.
     */
    public DueDateEstimation dueDateEstimation;
    /**
     * Visit-note rows from the response's getObFlowSheet(); their count drives
     * visitNotesCountView, and the list is handed to VisitNotesFragment on click.
     */
    public List<LinkedHashMap<String,Object>> visitNotes;
    public List<LinkedHashMap<String,Object>> pastPregnancies;
    /**
     * Stored from the response only; it is shown nowhere here and is passed to ProblemListFragment
     * when the complications section is tapped.
     */
    public List<ProblemList> problemList;
    /**
     * Loaded in onCreate; while it is null no records request is sent and the practice name and
     * address stay unset.
     */
    public LocalPortalUser portalUser;
    public TextView eddView;
    /**
     * Last due-date text chosen by updateDueDate; it is kept even when the view is missing or the
     * due date is hidden.
     */
    public String eddText;
    public ImageView practiceLogoView;
    public TextView visitNotesCountView;
    public TextView practiceNameView;
    public TextView practiceAddressView;
    /**
     * These four flags start true so that every section shows until applyRecords copies the
     * response's flags over them.
     */
    public boolean visiblePastPregnancy=true;
    public boolean visibleEdd=true;
    public boolean visibleProblem=true;
    public boolean visibleFlowSheet=true;
    public RelativeLayout complicationsSection;
    public RelativeLayout pastPregnancySection;
    public TextView disclaimerView;
    /**
     * Line count the disclaimer is expanded to; it stays 1 until EllipsizeRunnable measures the
     * laid-out text.
     */
    public int maxLines=1;
    public ImageView arrowView;
    /**
     * True while the disclaimer shows one ellipsized line with the down arrow. False after a tap
     * has expanded it to maxLines lines with the up arrow.
     */
    public boolean sectionExpanded=true;

    /**
     * Read from the session's local user in onCreate and passed to loadPortalUser; it stays 0 when
     * the session has no such user.
     */
    public int healowUid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The result is dispatch91's local view, which only the inflating case sets; every other
        // handled case returns null.
        return (View) dispatch91(169412, inflater, container, savedInstanceState);
    }

    private View createRecordsView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container argument is not used and nothing is attached
        // here.
        View rootView = inflater.inflate(R.layout.mom_record_tab, null);

        try {
            //Due date section
            eddView = rootView.findViewById(R.id.tvEdd);
            dueDateSection=rootView.findViewById(R.id.dueDateEstimationSection);

            //Visit notes section
            visitNoteSection=rootView.findViewById(R.id.visitNoteListSection);
            visitNotesCountView=rootView.findViewById(R.id.tvVisitNotesCount);

            //Problem list
            complicationsSection=rootView.findViewById(R.id.pregnancyComplicationsListSection);

            //Past pregnancy list
            pastPregnancySection=rootView.findViewById(R.id.pastPregnancyListSection);

            //Patient education
            RelativeLayout patientEducationSection=rootView.findViewById(R.id.patientEdicationListSelection);

            //Practice information section
            practiceNameView=rootView.findViewById(R.id.tvProvoderName);
            practiceAddressView=rootView.findViewById(R.id.tvFacilityName);
            practiceLogoView=rootView.findViewById(R.id.practiceLogo);

            //Initialize all onClick listeners
            rootView.findViewById(R.id.appointmentSection).setOnClickListener(this);
            // Every section sends its taps to onClick, which tells them apart by view id.
            rootView.findViewById(R.id.labListSection).setOnClickListener(this);
            dueDateSection.setOnClickListener(this);
            visitNoteSection.setOnClickListener(this);
            complicationsSection.setOnClickListener(this);
            pastPregnancySection.setOnClickListener(this);
            patientEducationSection.setOnClickListener(this);
            disclaimerView=rootView.findViewById(R.id.tvRecordsDisclaimer);
            arrowView=rootView.findViewById(R.id.ivArrowRecords);
            //Update details and visibility
            bindViews();
            updatePracticeInfo();
            updateVisitNotesCount();
            // If the response came first, this shows its due date; if it comes later, the response
            // handler calls the same update again.
            updateDueDate();
            TextView disclaimerView= rootView.findViewById(R.id.tvRecordsDisclaimer);
            StringBuilder disclaimer=new StringBuilder();
            // With no disclaimers loaded the builder stays empty, and the disclaimer block below
            // is hidden.
            if(MenuVisibility.disclaimers!=null){
                // Adds the getPhr_disclaimer text only when UrlVersionUtils.isTrustedHost accepts
                // it, and adds nothing otherwise.
                disclaimer.append(UrlVersionUtils.isTrustedHost(MenuVisibility.disclaimers.getPhr_disclaimer())?MenuVisibility.disclaimers.getPhr_disclaimer():"");
                short featureKey = (short) (Prng.getSeed() ^ 0xffffe5bb);
                int[] featureChars = new int["".length()];
                CharCursor featureCursor = new CharCursor("");
                int featureCount = 0;
                while (featureCursor.hasNext()) {
                    int next = featureCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(next);
                    int decoded = strategy.decode(next);
                    short[] keys = KeyTable.KEYS;
                    featureChars[featureCount] = strategy.encode((keys[featureCount % keys.length] ^ featureKey + featureKey + featureCount) + decoded);
                    featureCount++;
                }
                String labsFeature = new String(featureChars, 0, featureCount);
                // The labs disclaimer is considered only when MenuVisibility.isMenuVisible returns
                // true for the feature name built just above.
                if(MenuVisibility.isMenuVisible(getActivity(), labsFeature)){
                    // When both texts pass isTrustedHost, UrlVersionUtils.systemOsVersion is
                    // appended twice and then the labs text. When only the labs text passes, it is
                    // appended alone. When neither passes, nothing is added here.
                    if(UrlVersionUtils.isTrustedHost(MenuVisibility.disclaimers.getPhr_disclaimer())
                            &&UrlVersionUtils.isTrustedHost(MenuVisibility.disclaimers.getLabs_disclaimer())){
                        disclaimer.append(UrlVersionUtils.systemOsVersion);
                        disclaimer.append(UrlVersionUtils.systemOsVersion);
                        disclaimer.append(MenuVisibility.disclaimers.getLabs_disclaimer());
                    }else if(UrlVersionUtils.isTrustedHost(MenuVisibility.disclaimers.getLabs_disclaimer())){
                        disclaimer.append(MenuVisibility.disclaimers.getLabs_disclaimer());
                    }

                }
            }

            // An empty result hides the whole disclaimer container. Otherwise the container is
            // shown, filled, and made tappable on both the text and the arrow.
            if(UrlVersionUtils.isEmpty(disclaimer.toString())){
                ((LinearLayout)rootView.findViewById(R.id.llRecordDisclaimer)).setVisibility(View.GONE);
            }else{
                ((LinearLayout)rootView.findViewById(R.id.llRecordDisclaimer)).setVisibility(View.VISIBLE);
                disclaimerView.setText(disclaimer);
                rootView.findViewById(R.id.ivArrowRecords).setOnClickListener(this);
                // This is posted rather than run now, so that getLineCount is read once the text
                // has a layout; before layout it returns 0.
                disclaimerView.post(new EllipsizeRunnable(this, disclaimerView));
                disclaimerView.setOnClickListener(this);
            }

        }catch (RuntimeException e){
            // Any RuntimeException during view setup is logged, and the partly bound rootView is
            // still returned.
            short errorKey = (short) (SeedSource.getSeed() ^ 0xffff81c5);
            int[] errorChars = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorCount = 0;
            while (errorCursor.hasNext()) {
                int next = errorCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                errorChars[errorCount] = strategy.encode(strategy.decode(next) - (errorKey ^ errorCount));
                errorCount++;
            }
            CommonUtilities.logException(e, true,TAG, new String(errorChars, 0, errorCount));
        }
        return rootView;
    }

    /**
     * Request the practice logo
     */
    public final void bindViews() {
        dispatch91(192787);
    }

    /**
     * Update practice information
     */
    public final void updatePracticeInfo() {
        dispatch91(94044);
    }

    /**
     * Update estimated due date
     */
    public final void updateDueDate() {
        dispatch91(216295);
    }

    /**
     * Set logo from parent method
     */
    public void setLogoBitmap(Bitmap logo){
        dispatch91(14108, logo);
    }

    /**
     * Attach logo
     */
    private void showLogo(Bitmap logo){
        dispatch91(54099, logo);
    }

    /**
     * Update visit notes count
     */
    public final void updateVisitNotesCount() {
        dispatch91(30570);
    }

    @Override
    public void onClick(View view) {
        dispatch91(215545, view);
    }


    @Override
    public void onDestroy() {
        dispatch91(58917);
    }

    /**
     * Get current session to fetch Local portal user
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch91(195261, savedInstanceState);
    }

    /**
     * Apply section visibility flags from the response
     */
    public final void applyRecords(RecordsWebResponse recordsWebResponse) {
        dispatch91(77589, recordsWebResponse);
    }

    /**
     * Api call to fetch all records
     */
    public final void fetchRecords() {
        dispatch91(178677);
    }


    /**
     * Response handler
     */
    public Callback5 responseCallback=new Callback5() {
        @Override
        public Object dispatch(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 560:
                    Object object = (Object) args[0];
                    try {
                        // A result that isn't a RecordsWebResponse throws ClassCastException,
                        // which the catch below logs.
                        RecordsWebResponse recordsWebResponse = (RecordsWebResponse) object;
                        // The visibility flags are applied before the views are refreshed, so
                        // updateDueDate and the count see the response's flags and not the
                        // defaults. A null response leaves the flags alone, but the next line then
                        // throws and the error is logged.
                        applyRecords(recordsWebResponse);

                        // The due date is stored before updateDueDate runs, because that update
                        // reads the field.
                        setDueDateEstimation(RecordsFragment.this,recordsWebResponse.getDueDateEstimation());
                        setVisitNotes(RecordsFragment.this,recordsWebResponse.getObFlowSheet());
                        updateDueDate();
                        RecordsFragment.this.updateVisitNotesCount();
                        // The problem list and past pregnancies are only stored; they are shown
                        // when their sections are tapped.
                        setProblemList(RecordsFragment.this,recordsWebResponse.getProblemList());
                        setPastPregnancies(RecordsFragment.this,recordsWebResponse.getPastPregnancies());
                    }catch (RuntimeException e){
                        // If one step fails, the steps after it are skipped and the fields keep
                        // their earlier values.
                        String tag = getLogTag();
                        short errorKey = (short) (SeedSource.getSeed() ^ 0xffffc4c3);
                        int[] errorChars = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorCount = 0;
                        while (errorCursor.hasNext()) {
                            int next = errorCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            errorChars[errorCount] = strategy.encode(strategy.decode(next) - (errorKey + errorKey + errorKey + errorCount));
                            errorCount++;
                        }
                        CommonUtilities.logException(e, true, tag, new String(errorChars, 0, errorCount));
                    }
                    break;
                case 223:
                    // Logs an error under the class tag; the message argument itself is not
                    // included in the log.
                    String message = (String) args[0];
                    Log.e(getLogTag(), OffsetDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0xffffcabe)));
                    break;
            }
            return null;
        }

        @Override
        public void onResult(Object results) {
            dispatch(193342, results);
        }




        @Override
        public void onMessage(String message) {
            dispatch(75455, message);
        }
    };

    @Override
    public void onResume() {
        dispatch91(28272);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Forwards to dispatch91, which handles its own cases and passes any other remainder on to
        // super.dispatch.
        return dispatch91(code, args);
    }

    /**
     * The static setters assign the given value to the fragment's field and return the same value,
     * null included.
     */
    public static DueDateEstimation setDueDateEstimation(RecordsFragment fragment, DueDateEstimation estimation) {
        return (DueDateEstimation) dispatchStatic(155177, fragment, estimation);
    }

    public static List setVisitNotes(RecordsFragment fragment, List list) {
        return (List) dispatchStatic(98754, fragment, list);
    }

    /**
     * These static forms just call the instance updateDueDate and updateVisitNotesCount on the
     * given fragment.
     */
    public static void updateDueDate(RecordsFragment fragment) {
        dispatchStatic(225709, fragment);
    }

    public static void updateVisitNotesCount(RecordsFragment fragment) {
        dispatchStatic(77597, fragment);
    }

    public static List setProblemList(RecordsFragment fragment, List list) {
        return (List) dispatchStatic(84651, fragment, list);
    }

    public static List setPastPregnancies(RecordsFragment fragment, List list) {
        return (List) dispatchStatic(148129, fragment, list);
    }

    public static void applyResponse(RecordsFragment fragment, RecordsWebResponse response) {
        dispatchStatic(206898, fragment, response);
    }

    public static String getLogTag() {
        return (String) dispatchStatic(91714);
    }

    /**
     * Central handler: the code's remainder against 0x5eca1f1a ^ Entropy.lazyHash() selects a
     * case. An unmatched remainder goes to super.dispatch as the remainder, not as the original
     * code. The return value is view, which only the inflating case sets.
     */
    private Object dispatch91(int code, Object... args) {
        View view = null;
        int index = code % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 1:
                // The records request is sent only with a loaded portal user.
                if (this.portalUser != null) {
                    // The endpoint is the user's portal URL followed by Global.getAppServlet();
                    // the access token travels as a parameter.
                    String url = this.portalUser.getPortalUrl() + Global.getAppServlet();
                    RequestData requestData = new RequestData(2, 22, url);
                    requestData.putParam(Global.getParamAccessToken(), this.portalUser.getAccessToken());
                    String paramName = PairDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0xffffef61), (short) (PcgRandom.getSeed() ^ 0xfffff477));
                    short valueKey = (short) (BitHash.getKey() ^ 0x1d4);
                    short valueShift = (short) (BitHash.getKey() ^ 0x57d5);
                    int[] valueChars = new int["".length()];
                    CharCursor valueCursor = new CharCursor("");
                    int valueCount = 0;
                    while (valueCursor.hasNext()) {
                        int next = valueCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(next);
                        valueChars[valueCount] = strategy.encode(valueKey + valueCount + strategy.decode(next) - valueShift);
                        valueCount++;
                    }
                    requestData.putParam(paramName, new String(valueChars, 0, valueCount));
                    int portalUid = this.portalUser.getPortalUid();
                    short uidKey = (short) (BitHash.getKey() ^ 0x4220);
                    int[] uidChars = new int["".length()];
                    CharCursor uidCursor = new CharCursor("");
                    int uidCount = 0;
                    while (uidCursor.hasNext()) {
                        int next = uidCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(next);
                        uidChars[uidCount] = strategy.encode((uidKey ^ uidCount) + strategy.decode(next));
                        uidCount++;
                    }
                    // The portal uid goes in as an int parameter under the name built just above.
                    requestData.putIntParam(new String(uidChars, 0, uidCount), portalUid);
                    // RecordsWebParser turns the reply into the RecordsWebResponse type the task
                    // is started with below.
                    requestData.setCallback(new RecordsWebParser());
                    // A loading dialog from DialogHelper is given to the task together with
                    // responseCallback, which receives the result or the error message.
                    Dialog dialog = DialogHelper.createLoadingDialog(getActivity());
                    BaseWebServiceTask task = new BaseWebServiceTask(getActivity(), this.responseCallback, dialog, requestData);
                    task.execute(RecordsWebResponse.class);
                }
                break;
            case 2:
                showLogo((Bitmap) args[0]);
                break;
            case 3: {
                // Runs only after a due-date estimation has been stored; with none, eddText and
                // the view keep their values.
                DueDateEstimation estimation = this.dueDateEstimation;
                if (estimation != null) {
                    String finalEdd = estimation.getFinalEdd();
                    String initialEdd = this.dueDateEstimation.getInitalEdd();
                    // A missing final date falls back to the initial one: an empty finalEdd with
                    // initialEdd "X" gives eddText "X".
                    if (TextUtils.isEmpty(finalEdd)) {
                        finalEdd = initialEdd;
                    }
                    // Stored before the view checks, so the text is kept even when the view
                    // doesn't exist yet.
                    this.eddText = finalEdd;
                    // The view is written only when it exists, the due date is visible and the
                    // text is non-empty; otherwise its old text stays.
                    if (this.eddView != null && this.visibleEdd && !TextUtils.isEmpty(finalEdd)) {
                        this.eddView.setText(this.eddText);
                    }
                }
                break;
            }
            case 4:
                try {
                    // Fills the practice name and address from the portal user; any runtime
                    // failure is logged without rethrowing.
                    LocalPortalUser user = this.portalUser;
                    if (user != null) {
                        this.practiceNameView.setText(user.getPracticeName());
                        this.practiceAddressView.setText(this.portalUser.getPracticeAddress());
                    }
                } catch (RuntimeException e) {
                    short errorKey = (short) (SeedStore.getSeed() ^ 0x6fa9);
                    short errorStep = (short) (SeedStore.getSeed() ^ 0x315);
                    int[] errorChars = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorCount = 0;
                    while (errorCursor.hasNext()) {
                        int next = errorCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(next);
                        int decoded = strategy.decode(next);
                        short[] keys = KeyTable.KEYS;
                        errorChars[errorCount] = strategy.encode((keys[errorCount % keys.length] ^ errorKey + errorKey + errorCount * errorStep) + decoded);
                        errorCount++;
                    }
                    CommonUtilities.logException(e, false, TAG, new String(errorChars, 0, errorCount));
                }
                break;
            case 5:
                try {
                    // Calls CommonUtilities.fetchRemoteConfig with the user's portal apu id and an
                    // ImageLoadedListener that holds this fragment. With no portal user, the
                    // NullPointerException is caught and logged.
                    CommonUtilities.fetchRemoteConfig(getActivity(), String.valueOf(this.portalUser.getPortalApuId()), new ImageLoadedListener(this));
                } catch (RuntimeException e) {
                    short errorKey = (short) (Entropy.lazyHash() ^ 0x6e96);
                    int[] errorChars = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorCount = 0;
                    while (errorCursor.hasNext()) {
                        int next = errorCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(next);
                        errorChars[errorCount] = strategy.encode(errorKey + errorCount + strategy.decode(next));
                        errorCount++;
                    }
                    CommonUtilities.logException(e, true, TAG, new String(errorChars, 0, errorCount));
                }
                break;
            case 6: {
                // A null response leaves all four visibility flags as they were.
                RecordsWebResponse response = (RecordsWebResponse) args[0];
                if (response != null) {
                    this.visiblePastPregnancy = response.isVisiblePastPregnancy();
                    this.visibleEdd = response.isVisibleEdd();
                    this.visibleProblem = response.isVisibleProblem();
                    this.visibleFlowSheet = response.isVisibleFlowSheet();
                }
                break;
            }
            case 7:
                try {
                    // Nothing changes before the view exists; a later call, either from
                    // createRecordsView or from the response, does the work.
                    if (this.visitNotesCountView != null) {
                        List<LinkedHashMap<String, Object>> notes = this.visitNotes;
                        int size;
                        // A null or empty list both count as 0.
                        if (notes != null && !notes.isEmpty()) {
                            size = this.visitNotes.size();
                        } else {
                            size = 0;
                        }
                        // Three notes with visibleFlowSheet true show "3"; a count of 0 or a
                        // hidden flow sheet hides the badge.
                        if (this.visibleFlowSheet && size > 0) {
                            this.visitNotesCountView.setText(String.valueOf(size));
                            this.visitNotesCountView.setVisibility(View.VISIBLE);
                            break;
                        }
                        this.visitNotesCountView.setVisibility(View.GONE);
                    }
                } catch (RuntimeException e) {
                    CommonUtilities.logException(e, false, TAG, ShiftDecoder.decode("", (short) (Prng.getSeed() ^ 0xffffea9d)));
                }
                break;
            case 26: {
                // A non-null logo gets the grey-border background and a rounded copy built by
                // CommonUtilities.toRoundedBitmap.
                Bitmap logo = (Bitmap) args[0];
                if (logo != null) {
                    this.practiceLogoView.setBackgroundResource(R.drawable.rounded_img_grey_border);
                    this.practiceLogoView.setImageBitmap(CommonUtilities.toRoundedBitmap(logo, getActivity(), 54, 54, 20));
                    break;
                }
                // With no bitmap, the logo view's background is cleared through
                // UiHelper.setBackgroundCompat.
                UiHelper.setBackgroundCompat(this.practiceLogoView, null);
                break;
            }
            case 60:
                // super.onResume must come first, as the Fragment lifecycle requires. The title
                // and bar changes after it are restored each time the tab returns, and the bottom
                // navigation, hidden when a sub-screen opened, is shown again. A host that isn't a
                // HomeActivity fails the cast, and the error is logged.
                super.onResume();
                try {
                    Global.appSource = Global.SOURCE.HEALOW_MOM_APP;
                    setTitleRes(R.string.tab_records);
                    clearTitleDrawables();
                    showBackToDial(getActivity());
                    hideRightAction1();
                    ((HomeActivity) getActivity()).setBottomNavVisible(true);
                } catch (RuntimeException e) {
                    CommonUtilities.logException(e, false, TAG, MaskDecoder.decode("", (short) (SeedStore.getSeed() ^ 0x7e5e), (short) (SeedStore.getSeed() ^ 0x2f)));
                }
                break;
            case 128:
                // super.onCreate runs first, and then the users are loaded so that fetchRecords
                // has a portal user to send with.
                super.onCreate((Bundle) args[0]);
                try {
                    setTitleRes(R.string.tab_records);
                    showBackToDial(getActivity());
                    LocalHealowUser healowUser = SessionManager.getInstance().getLocalHealowUser();
                    if (healowUser != null) {
                        // Without a session user, healowUid stays 0 and that 0 is passed to
                        // loadPortalUser.
                        this.healowUid = healowUser.getHealowUid();
                    }
                    LocalPortalUser currentUser = CommonUtilities.getPortalUser();
                    if (currentUser != null) {
                        // The portal user is only replaced when CommonUtilities.getPortalUser()
                        // returns one; otherwise it stays null and no request is made.
                        this.portalUser = SessionManager.getInstance().loadPortalUser(this.healowUid, currentUser.getPortalApuId(), true);
                    }
                    // This must follow the portal user lookup, since the request case does nothing
                    // while portalUser is null.
                    this.fetchRecords();
                } catch (RuntimeException e) {
                    CommonUtilities.logException(e, true, TAG, TableDecoder.decode("", (short) (XorShiftRandom.getSeed() ^ 0xffffeef0), (short) (XorShiftRandom.getSeed() ^ 0xffffe897)));
                }
                break;
            case 140:
                // The only case that sets the value dispatch91 returns.
                view = createRecordsView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                break;
            case 142:
                // The data, the section views and the user are released before super.onDestroy.
                // The disclaimer, arrow and count views are left set.
                this.pastPregnancies = null;
                this.problemList = null;
                this.eddView = null;
                this.dueDateEstimation = null;
                this.eddText = null;
                this.practiceNameView = null;
                this.practiceAddressView = null;
                this.practiceLogoView = null;
                this.dueDateSection = null;
                this.visitNoteSection = null;
                this.complicationsSection = null;
                this.pastPregnancySection = null;
                this.visitNotes = null;
                this.portalUser = null;
                super.onDestroy();
                break;
            case 1604: {
                View clicked = (View) args[0];
                try {
                    // Each section id either starts an activity or adds a fragment to
                    // R.id.fragmentContainer and hides the bottom navigation; any other id does
                    // nothing.
                    switch (clicked.getId()) {
                        case R.id.appointmentSection:
                            startActivity(new Intent(getActivity(), AppointmentsListActivity.class));
                            break;
                        case R.id.dueDateEstimationSection:
                            // The sub-screen receives the stored data together with its visibility
                            // flag, so data arriving after the tap isn't passed to an already
                            // opened screen.
                            DueDateEstimationFragment dueDateFragment = DueDateEstimationFragment.newInstance(this.dueDateEstimation, this.visibleEdd);
                            CommonUtilities.addFragment(getActivity(), R.id.fragmentContainer, dueDateFragment);
                            ((HomeActivity) getActivity()).setBottomNavVisible(false);
                            break;
                        case R.id.labListSection:
                            startActivity(new Intent(getActivity(), ResultsLauncher.class));
                            break;
                        case R.id.visitNoteListSection:
                            VisitNotesFragment visitNotesFragment = VisitNotesFragment.newInstance(this.visitNotes, this.visibleFlowSheet);
                            CommonUtilities.addFragment(getActivity(), R.id.fragmentContainer, visitNotesFragment);
                            ((HomeActivity) getActivity()).setBottomNavVisible(false);
                            break;
                        case R.id.pregnancyComplicationsListSection:
                            ProblemListFragment problemListFragment = ProblemListFragment.newInstance(this.problemList, this.visibleProblem);
                            CommonUtilities.addFragment(getActivity(), R.id.fragmentContainer, problemListFragment);
                            ((HomeActivity) getActivity()).setBottomNavVisible(false);
                            break;
                        case R.id.pastPregnancyListSection:
                            PastPregnancyFragment2 pastPregnancyFragment = PastPregnancyFragment2.newInstance(this.pastPregnancies, this.visiblePastPregnancy);
                            CommonUtilities.addFragment(getActivity(), R.id.fragmentContainer, pastPregnancyFragment);
                            ((HomeActivity) getActivity()).setBottomNavVisible(false);
                            break;
                        case R.id.patientEdicationListSelection:
                            PatientEducationFragment educationFragment = new PatientEducationFragment();
                            CommonUtilities.addFragment(getActivity(), R.id.fragmentContainer, educationFragment);
                            ((HomeActivity) getActivity()).setBottomNavVisible(false);
                            break;
                        case R.id.tvRecordsDisclaimer:
                        case R.id.ivArrowRecords:
                            // The disclaimer text and the arrow share one toggle. In the true
                            // state a tap expands the text to maxLines with no ellipsis and an up
                            // arrow; in the false state it collapses back to one ellipsized line
                            // with a down arrow.
                            if (!this.sectionExpanded) {
                                this.sectionExpanded = true;
                                this.disclaimerView.setEllipsize(TextUtils.TruncateAt.END);
                                this.disclaimerView.setMaxLines(1);
                                this.arrowView.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                                break;
                            }
                            this.sectionExpanded = false;
                            this.disclaimerView.setEllipsize(null);
                            // With maxLines still 1, because the post has not run yet, expanding
                            // shows only one line.
                            this.disclaimerView.setMaxLines(this.maxLines);
                            this.arrowView.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                            break;
                        default:
                            break;
                    }
                } catch (RuntimeException e) {
                    // Failures in any click branch, such as a host that isn't a HomeActivity, are
                    // logged instead of thrown.
                    CommonUtilities.logException(e, true, TAG, TableDecoder.decodeKeyed("", (short) (BitHash.getKey() ^ 0x697c)));
                }
                break;
            }
            default:
                return super.dispatch(index, args);
        }
        return view;
    }

    /**
     * Static counterpart of dispatch91, chosen by the same remainder. Setter cases return the
     * value they assign, case 25 returns TAG, and unmatched remainders return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        List list;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // Calls the instance applyRecords on the given fragment and returns null.
            case 10:
                ((RecordsFragment) args[0]).applyRecords((RecordsWebResponse) args[1]);
                break;
            case 11: {
                RecordsFragment fragment = (RecordsFragment) args[0];
                DueDateEstimation estimation = (DueDateEstimation) args[1];
                result = estimation;
                // The field assignment here is what updateDueDate later reads.
                fragment.dueDateEstimation = estimation;
                break;
            }
            case 12: {
                RecordsFragment fragment = (RecordsFragment) args[0];
                list = (List) args[1];
                result = list;
                fragment.visitNotes = list;
                break;
            }
            case 13:
                ((RecordsFragment) args[0]).updateDueDate();
                break;
            case 14:
                ((RecordsFragment) args[0]).updateVisitNotesCount();
                break;
            case 15: {
                RecordsFragment fragment = (RecordsFragment) args[0];
                list = (List) args[1];
                result = list;
                fragment.problemList = list;
                break;
            }
            case 16: {
                RecordsFragment fragment = (RecordsFragment) args[0];
                list = (List) args[1];
                result = list;
                fragment.pastPregnancies = list;
                break;
            }
            case 25:
                result = TAG;
                break;
            default:
                // An unknown remainder changes nothing and returns null, the same value a setter
                // returns when given null.
                return null;
        }
        return result;
    }
}
