/*
 * Shows the records tab of the home screen. It inflates the tab layout, binds its cells, builds a
 * disclaimer from portal settings and loads the signed-in portal user from the local database. A
 * Request built from that user is run by ServiceCallTask, and recordsCallback hands the returned
 * flags, due date estimation and lists to the fragment through handleStaticAction. Tapping a cell
 * opens a detail fragment or activity with whatever those fields hold at that moment. Nearly every
 * step goes through an integer action code: dispatch, handleAction and handleStaticAction each
 * reduce the code by a modulus computed at run time before picking a case, and handleAction passes
 * codes it does not match to the base class.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.AppointmentsListActivity;
import com.cynelix.healowmom.modules.results.ResultsLauncher;
import com.cynelix.healowmom.mom.home.HomeActivity;
import com.cynelix.healowmom.mom.pojo.record.DueDateEstimation;
import com.cynelix.healowmom.mom.pojo.record.ProblemList;
import com.cynelix.healowmom.mom.pojo.record.RecordsWebResponse;
import com.cynelix.healowmom.pojo.authentication.DisclaimerTexts;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.KeyedDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.TextCipher;
import app.loader.TextDecoder;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The fragment is the click listener for every cell, for the disclaimer text and for its arrow, so
 * all taps arrive in onClick.
 */
public class DueDateRecordsFragment extends BaseFragmentDelegate implements View.OnClickListener {

    /**
     * Set from the records response and read when the due date cell is tapped or the estimated
     * date is shown. It is null until a response is stored and again after the view is destroyed.
     */
    public DueDateEstimation dueDateEstimation;
    public LocalPortalUser portalUser;
    /**
     * Stays 0 when no local healow user is found, and is still passed to the portal user lookup in
     * onCreate in that case.
     */
    public int healowUid;

    /**
     * Holds the chosen date text: the final estimate, or the initial estimate when the final one
     * is empty.
     */
    public String edd;
    public TextView eddView;
    public RelativeLayout dueDateCell, visitNotesCell, pregnancyRiskCell, pastPregnancyCell;
    public TextView visitNotesCountView;

    /**
     * Passed unchanged to VisitNotesFragment; its size drives the count badge.
     */
    public List<LinkedHashMap<String, Object>> visitNotes;

    public TextView providerNameView, facilityNameView;
    public ImageView practiceLogoView;

    public List<LinkedHashMap<String, Object>> pastPregnancies;
    public List<ProblemList> problems;

    /**
     * All four flags start true, so a detail screen opened before a response is stored gets true.
     * A non-null response overwrites all four at once.
     */
    public boolean visiblePastPregnancy = true;
    public boolean visibleEdd = true;
    public boolean visibleProblem = true;
    public boolean visibleFlowSheet = true;

    //Disclaimer view variables
    public ImageView disclaimerArrow;
    public TextView disclaimerView;
    /**
     * Starts at 1 and is replaced by the measured line count once the disclaimer has been laid
     * out. Expanding uses this value as the line limit.
     */
    public int disclaimerMaxLines = 1;
    /**
     * When true, the next tap expands the disclaimer; when false, the next tap collapses it back
     * to one line.
     */
    public boolean disclaimerExpanded = true;

    /**
     * Used as the tag in the exception logs of this class.
     */
    public static final String className = DueDateRecordsFragment.class.getName();

    // Receives the records web service result and fills the tab
    public ResultCallback3 recordsCallback = new ResultCallback3() {

        // Each callback method sends a fixed code here. The code is reduced by the same run-time
        // modulus as the fragment's switches before a case is chosen, so the literal a caller
        // passes is not itself the case label.
        private Object handleCallbackAction(int action, Object... values) {
            switch (action % (0xdfb3eda4 ^ FastRandomSource.value())) {
                case 247: {
                    // Error path: builds a text by shifting each character of a source sequence by
                    // three times shift plus its index, then hands that text and a tag from
                    // handleStaticAction to CrashRecoveryHandler.
                    String message = (String) values[0];
                    String tag = (String) DueDateRecordsFragment.handleStaticAction(30811);
                    short shift = (short) (PcgRandom.value() ^ 0xffff9766);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[index] = codec.encode(codec.decode(ch) - (shift + shift + shift + index));
                        index++;
                    }
                    CrashRecoveryHandler.crashDispatch(240085, tag, new String(codes, 0, index));
                    return null;
                }
                case 649: {
                    // Success path: the result is expected to be a RecordsWebResponse.
                    Object response = values[0];

                    try {
                        // A result of another type throws ClassCastException, and a null result
                        // throws as soon as its getters are called. Both are RuntimeExceptions, so
                        // they are caught below and logged instead of escaping the callback.
                        RecordsWebResponse recordsWebResponse = (RecordsWebResponse) response;

                        // Each handleStaticAction call here passes the fragment and one part of
                        // the response. The setter cases of handleStaticAction assign the matching
                        // field and return the same value, which is why the results are cast into
                        // locals.
                        DueDateRecordsFragment.handleStaticAction(81738, DueDateRecordsFragment.this, recordsWebResponse);

                        DueDateEstimation dueDateEstimation = (DueDateEstimation) DueDateRecordsFragment.handleStaticAction(63861, DueDateRecordsFragment.this, recordsWebResponse.getDueDateEstimation());
                        List<LinkedHashMap<String, Object>> listObFlowSheet = (List<LinkedHashMap<String, Object>>) DueDateRecordsFragment.handleStaticAction(61308, DueDateRecordsFragment.this, recordsWebResponse.getObFlowSheet());

                        // These two calls pass only the fragment and run after the due date and
                        // flow sheet values have been handed over, so any refresh they lead to
                        // sees the new data.
                        DueDateRecordsFragment.handleStaticAction(20445, DueDateRecordsFragment.this);
                        DueDateRecordsFragment.handleStaticAction(91958, DueDateRecordsFragment.this);

                        // The problem and past pregnancy lists are handed over last; until then
                        // the fragment keeps its earlier lists.
                        List<ProblemList> listProblemList = (List<ProblemList>) DueDateRecordsFragment.handleStaticAction(237683, DueDateRecordsFragment.this, recordsWebResponse.getProblemList());
                        List<LinkedHashMap<String, Object>> listPastPregnancy = (List<LinkedHashMap<String, Object>>) DueDateRecordsFragment.handleStaticAction(250454, DueDateRecordsFragment.this, recordsWebResponse.getPastPregnancies());
                    }
                    catch (RuntimeException runtimeException) {
                        String tag = (String) DueDateRecordsFragment.handleStaticAction(30811);
                        // The log text comes from StringDecoder with a run-time key. It is passed
                        // to CommonUtilities together with the exception, the flag true and the
                        // tag.
                        String text = StringDecoder.decode("", (short) (FastRandomSource.value() ^ 0xffffdbdd));
                        CommonUtilities.handleStaticAction(53770, runtimeException, true, tag, text);
                    }

                    return null;
                }
                default: {
                    return null;
                }
            }
        }

        @Override
        public void onError(final String message) {
            // Forwards the error message under a fixed code.
            handleCallbackAction(247, message);
        }

        @Override
        public void onSuccess(final Object result) {
            // Forwards the parsed result under a fixed code; the modulus in handleCallbackAction
            // decides which case it reaches.
            handleCallbackAction(227955, result);
        }

        @Override
        public Object dispatch(int action, final Object... values) {
            // Lets other code reach the same switch with its own action codes.
            return handleCallbackAction(action, values);
        }
    };

    @Override
    public Object dispatch(int action, Object... values) {
        // Public entry to handleAction. A code no handleAction case matches is reduced and then
        // sent to the base class dispatch.
        return handleAction(action, values);
    }

    /**
     * Works on the fragment passed as values[0] rather than on an instance, so the anonymous
     * callback and other classes can reach fragment fields through one static switch. Unmatched
     * codes return null.
     */
    public static Object handleStaticAction(int action, Object... values) {
        switch (action % (0xdfb3eda4 ^ FastRandomSource.value())) {
            // Triggers a fragment action that takes no arguments.
            case 13: {
                ((DueDateRecordsFragment) values[0]).dispatch(10219);
                return null;
            }
            case 162: {
                // The setter cases share one pattern: assign the field on the given fragment and
                // return the same reference so the caller can keep it. A null value clears the
                // field.
                DueDateRecordsFragment dueDateRecordsFragment = (DueDateRecordsFragment) values[0];
                List<LinkedHashMap<String, Object>> listPastPregnancy = (List<LinkedHashMap<String, Object>>) values[1];

                dueDateRecordsFragment.pastPregnancies = listPastPregnancy;
                return listPastPregnancy;
            }
            case 161: {
                DueDateRecordsFragment dueDateRecordsFragment = (DueDateRecordsFragment) values[0];
                List<ProblemList> listProbList = (List<ProblemList>) values[1];

                dueDateRecordsFragment.problems = listProbList;
                return listProbList;
            }
            case 12: {
                DueDateRecordsFragment dueDateRecordsFragment = (DueDateRecordsFragment) values[0];
                List<LinkedHashMap<String, Object>> listVisitNotes = (List<LinkedHashMap<String, Object>>) values[1];

                dueDateRecordsFragment.visitNotes = listVisitNotes;
                return listVisitNotes;
            }
            case 163: {
                // Returns the class name, which is also the logging tag.
                return className;
            }
            case 11: {
                DueDateRecordsFragment dueDateRecordsFragment = (DueDateRecordsFragment) values[0];
                DueDateEstimation dueDateEstimationVal = (DueDateEstimation) values[1];

                dueDateRecordsFragment.dueDateEstimation = dueDateEstimationVal;
                return dueDateEstimationVal;
            }
            case 10: {
                // Forwards the whole response to the fragment's dispatch under its own code.
                DueDateRecordsFragment dueDateRecordsFragment = (DueDateRecordsFragment) values[0];
                RecordsWebResponse recordsWebResponse = (RecordsWebResponse) values[1];

                dueDateRecordsFragment.dispatch(30654, recordsWebResponse);
                return null;
            }
            case 14: {
                ((DueDateRecordsFragment) values[0]).dispatch(79181);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent. The view is returned even if the binding below
        // throws.
        View view = inflater.inflate(R.layout.mom_record_tab, null);
        try {
            // Each cast assumes the layout's view type. A wrong type or a missing id throws a
            // RuntimeException, which the catch at the end logs, and the binding after that point
            // is skipped.
            eddView = (TextView) view.findViewById(R.id.tvEdd);
            dueDateCell = (RelativeLayout) view.findViewById(R.id.Records_DueDateEstimation_Cell);
            visitNotesCell = (RelativeLayout) view.findViewById(R.id.Records_VisitNotes_Cell);
            visitNotesCountView = (TextView) view.findViewById(R.id.tvVisitNotesCount);
            pregnancyRiskCell = (RelativeLayout) view.findViewById(R.id.Records_PregnancyRisk_Cell);
            pastPregnancyCell = (RelativeLayout) view.findViewById(R.id.Records_PastPregnancyList_Cell);
            RelativeLayout patientEducationCell = (RelativeLayout) view.findViewById(R.id.Records_PatientEducation_Cell);

            //Practice info views
            providerNameView = (TextView) view.findViewById(R.id.tvProvoderName);
            facilityNameView = (TextView) view.findViewById(R.id.tvFacilityName);
            practiceLogoView = (ImageView) view.findViewById(R.id.practiceLogo);

            // Every tappable cell uses this fragment as its listener, including the appointments
            // and lab cells that have no field. onClick then decides by view id.
            view.findViewById(R.id.Records_Appointments_Cell).setOnClickListener(this);
            view.findViewById(R.id.Records_Lab_Cell).setOnClickListener(this);
            dueDateCell.setOnClickListener(this);
            visitNotesCell.setOnClickListener(this);
            pregnancyRiskCell.setOnClickListener(this);
            pastPregnancyCell.setOnClickListener(this);
            patientEducationCell.setOnClickListener(this);

            //Disclaimer view init
            disclaimerView = (TextView) view.findViewById(R.id.tvRecordsDisclaimer);
            disclaimerArrow = (ImageView) view.findViewById(R.id.ivArrowRecords);

            // These calls run only after all the view fields above are bound, so the handleAction
            // cases or base class code they reach can use those views.
            dispatch(196663);
            dispatch(227310);
            dispatch(168571);
            dispatch(48529);

            // This local has the same name as the field and reads the same id, so both refer to
            // the same TextView. The posted Runnable below captures the local.
            final TextView disclaimerView = (TextView) view.findViewById(R.id.tvRecordsDisclaimer);
            StringBuilder value = new StringBuilder();
            // If no disclaimer texts are loaded, the builder stays empty and only the restriction
            // check below decides whether the row is visible.
            DisclaimerTexts disclaimerTexts = PortalSettingsManager.disclaimerTexts;
            if (disclaimerTexts != null) {
                // The PHR text is added only when UrlHelper.isTrustedHost accepts it.
                value.append(UrlHelper.isTrustedHost(disclaimerTexts.getPhr_disclaimer()) ? PortalSettingsManager.disclaimerTexts.getPhr_disclaimer() : "");
                FragmentActivity activity = getActivity();
                // The setting key is built character by character from a source sequence; each
                // offset is the index times multiplier, XORed with step.
                short step = (short) (SeedGenerator.value() ^ 0x26a8);
                short multiplier = (short) (SeedGenerator.value() ^ 0x5aed);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[index] = codec.encode((index * multiplier ^ step) + codec.decode(ch));
                    index++;
                }
                String settingKey = new String(codes, 0, index);
                // The result is unboxed to boolean. A null return would throw
                // NullPointerException, which is caught and logged below.
                boolean isShowLabsDisclaimer = (Boolean) PortalSettingsManager.dispatch(217093, activity, settingKey);
                if (isShowLabsDisclaimer) {
                    // The two UrlHelper.NEW_LINE separators are added only when both texts pass
                    // the check. For example, an accepted PHR text P and an accepted labs text L
                    // give P, two separators, then L. A rejected P with an accepted L gives L
                    // alone, and a rejected labs text adds nothing.
                    if (UrlHelper.isTrustedHost(PortalSettingsManager.disclaimerTexts.getPhr_disclaimer()) && UrlHelper.isTrustedHost(PortalSettingsManager.disclaimerTexts.getLabs_disclaimer())) {
                        value.append(UrlHelper.NEW_LINE);
                        value.append(UrlHelper.NEW_LINE);
                        value.append(PortalSettingsManager.disclaimerTexts.getLabs_disclaimer());
                    }
                    else if (UrlHelper.isTrustedHost(PortalSettingsManager.disclaimerTexts.getLabs_disclaimer())) {
                        value.append(PortalSettingsManager.disclaimerTexts.getLabs_disclaimer());
                    }
                }
            }

            // When UrlHelper.isRestricted rejects the combined text, the whole disclaimer row is
            // hidden and no disclaimer listeners are set.
            if (UrlHelper.isRestricted(value.toString())) {
                LinearLayout llRecordDisclaimer = (LinearLayout) view.findViewById(R.id.llRecordDisclaimer);
                llRecordDisclaimer.setVisibility(View.GONE);
            }
            else {
                LinearLayout llRecordDisclaimer = (LinearLayout) view.findViewById(R.id.llRecordDisclaimer);
                llRecordDisclaimer.setVisibility(View.VISIBLE);
                disclaimerView.setText(value);
                // Both the arrow and the text toggle expansion through onClick.
                view.findViewById(R.id.ivArrowRecords).setOnClickListener(this);
                // The line count is only known after layout, so it is read in a posted Runnable.
                // Until that runs, disclaimerMaxLines keeps its starting value of 1.
                disclaimerView.post(new Runnable() {
                    @Override
                    public void run() {
                        disclaimerMaxLines = (disclaimerView.getLineCount());
                        disclaimerView.setEllipsize(TextUtils.TruncateAt.END);
                    }
                });
                disclaimerView.setOnClickListener(this);
            }
        }
        catch (RuntimeException runtimeException) {
            // The log message is built by shifting each character by shift plus its index, then
            // logged with the class tag.
            short shift = (short) (SlotStore.value() ^ 0xffffd41e);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[index] = codec.encode(shift + index + codec.decode(ch));
                index++;
            }
            CommonUtilities.logException(runtimeException, true, className, new String(codes, 0, index));
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, before any action can reach base class code.
        super.onCreate(savedInstanceState);
        try {
            // The tab title resource and the activity are handed to actions, which can reach the
            // base class through handleAction's default case.
            dispatch(237544, R.string.tab_records);
            dispatch(143043, getActivity());

            // The local healow user must be read before the portal lookup, because its uid is an
            // argument to that lookup.
            LocalHealowUser localHealowUser = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(122647);

            if (localHealowUser != null) {
                healowUid = localHealowUser.getHealowUid();
            }

            // Without a current portal user, portalUser stays null. Later cases that need it then
            // either skip their work or log a caught exception.
            LocalPortalUser portalUserVal = (LocalPortalUser) CommonUtilities.handleStaticAction(30704);
            if (portalUserVal != null) {
                AssetDatabaseHelper db = AssetDatabaseHelper.getInstance();
                // The database lookup takes the healow uid, the portal apu id and true. Its result
                // replaces the field and may be null.
                portalUser = (LocalPortalUser) db.dispatch(86939, healowUid, portalUserVal.getPortalApuId(), true);
            }

            // Runs last, after portalUser is known.
            dispatch(137917);
        }
        catch (RuntimeException runtimeException) {
            CommonUtilities.logException(runtimeException, true, className,
                    StringDecoder.decode("", (short) (EntropyState.value() ^ 0xffffb2c3)));
        }
    }

    @Override
    public void onDestroyView() {
        // Delegates to handleAction; the case that clears the fields ends by calling
        // super.onDestroyView.
        handleAction(5135);
    }

    @Override
    public void onResume() {
        // Delegates to handleAction; the resume case calls super.onResume before its own steps.
        handleAction(102232);
    }

    private Object handleAction(int action, final Object... values) {
        // Every literal code passes through this modulus, which is computed at run time. Case
        // labels are compared with the remainder, and the same remainder is what the default case
        // passes to the base class.
        int reducedAction = action % (0xdfb3eda4 ^ FastRandomSource.value());
        switch (reducedAction) {
            case 1769: {
                // Click case: values[0] is the tapped view, and its id selects either the
                // disclaimer toggle or a navigation target.
                final View view = (View) values[0];
                try {
                    final int viewId = view.getId();

                    if (viewId == R.id.ivArrowRecords || viewId == R.id.tvRecordsDisclaimer) {
                        // Expanding removes the ellipsis and allows the measured line count. For
                        // example, a disclaimer measured at 4 lines shows all 4 lines and an up
                        // arrow. The next tap returns it to 1 line with an ellipsis and a down
                        // arrow.
                        if (disclaimerExpanded) {
                            disclaimerExpanded = false;
                            disclaimerView.setEllipsize(null);
                            disclaimerView.setMaxLines(disclaimerMaxLines);
                            disclaimerArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                        }
                        else {
                            disclaimerExpanded = true;
                            disclaimerView.setEllipsize(TextUtils.TruncateAt.END);
                            disclaimerView.setMaxLines(1);
                            disclaimerArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                        }
                    }
                    else {
                        // Detail fragments receive the current fields. Opening one before the
                        // records response is stored therefore passes nulls and the default true
                        // flags.
                        switch (viewId) {
                            case R.id.Records_Appointments_Cell:
                                // Appointments and lab results open as separate activities and
                                // leave the tab bar as it is.
                                Intent appointIntent = new Intent(getActivity(), AppointmentsListActivity.class);
                                startActivity(appointIntent);
                                break;
                            case R.id.Records_DueDateEstimation_Cell:
                                // The due date fragment is created through its own static switch,
                                // using the estimation and the EDD flag. Each detail screen
                                // replaces the fragment container and hides the tab bar, and the
                                // resume case shows the bar again.
                                DueDateEstimationFragment dueDateEstimationFragment = (DueDateEstimationFragment) DueDateEstimationFragment.handleStaticAction(5111, dueDateEstimation, visibleEdd);
                                CommonUtilities.replaceFragment(getActivity(), R.id.fragmentContainer, dueDateEstimationFragment);
                                ((HomeActivity) getActivity()).setTabBarVisible(false);
                                break;
                            case R.id.Records_VisitNotes_Cell:
                                VisitNotesFragment visitNotesFragment = VisitNotesFragment.newInstance(visitNotes, visibleFlowSheet);
                                CommonUtilities.replaceFragment(getActivity(), R.id.fragmentContainer, visitNotesFragment);
                                ((HomeActivity) getActivity()).setTabBarVisible(false);
                                break;
                            case R.id.Records_PregnancyRisk_Cell:
                                ProblemListFragment problemListFragment = ProblemListFragment.newInstance(problems, visibleProblem);
                                CommonUtilities.replaceFragment(getActivity(), R.id.fragmentContainer, problemListFragment);
                                ((HomeActivity) getActivity()).setTabBarVisible(false);
                                break;
                            case R.id.Records_PastPregnancyList_Cell:
                                PastPregnancyFragment2 pastPregnancyFragment2 = PastPregnancyFragment2.newInstance(pastPregnancies, visiblePastPregnancy);
                                CommonUtilities.replaceFragment(getActivity(), R.id.fragmentContainer, pastPregnancyFragment2);
                                ((HomeActivity) getActivity()).setTabBarVisible(false);
                                break;
                            case R.id.Records_Lab_Cell:
                                Intent intent = new Intent(getActivity(), ResultsLauncher.class);
                                startActivity(intent);
                                break;
                            case R.id.Records_PatientEducation_Cell:
                                PatientEducationFragment patientEducationFragment=new PatientEducationFragment();
                                CommonUtilities.replaceFragment(getActivity(), R.id.fragmentContainer,patientEducationFragment);
                                ((HomeActivity) getActivity()).setTabBarVisible(false);
                                break;
                            default:
                                break;
                        }
                    }
                }
                catch (RuntimeException runtimeException) {
                    // Failures here, such as an activity that is not a HomeActivity, are logged
                    // with a message built from base and offset.
                    short base = (short) (RandomMixer.value() ^ 0x7b2b);
                    short offset = (short) (RandomMixer.value() ^ 0x323a);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[index] = codec.encode(codec.decode(ch) - (base + index) + offset);
                        index++;
                    }
                    CommonUtilities.logException(runtimeException, true, className, new String(codes, 0, index));
                }
                return null;
            }
            case 164: {
                // Logo case: values[0] is the bitmap and may be null.
                Bitmap bitmapImg = (Bitmap) values[0];

                if (bitmapImg != null) {

                    // A grey rounded border is set behind the image. CommonUtilities resizes the
                    // bitmap with fixed size arguments before it is displayed.
                    practiceLogoView.setBackgroundResource(R.drawable.rounded_img_grey_border);

                    Bitmap resized = (Bitmap) CommonUtilities.handleStaticAction(97102, bitmapImg, getActivity(), 54, 54, 20);

                    practiceLogoView.setImageBitmap(resized);
                }
                else {
                    // With no bitmap, ImageHelper receives null for the logo view.
                    ImageHelper.setImage(practiceLogoView, null);
                }

                return null;
            }
            case 27: {
                // Clears the data and view references so the fragment no longer holds them, then
                // calls the base class onDestroyView.
                pastPregnancies = null;
                problems = null;
                eddView = null;
                dueDateEstimation = null;
                edd = null;
                providerNameView = null;
                facilityNameView = null;
                practiceLogoView = null;
                dueDateCell = null;
                visitNotesCell = null;
                pregnancyRiskCell = null;
                pastPregnancyCell = null;
                visitNotes = null;
                portalUser = null;

                super.onDestroyView();
                return null;
            }
            case 3: {
                // EDD case: nothing changes when no estimation is stored.
                if (dueDateEstimation != null) {
                    String finalEdd = dueDateEstimation.getFinalEdd();
                    String initialEdd = dueDateEstimation.getInitalEdd();

                    // Falls back to the initial estimate when the final one is null or empty; for
                    // example, a null final estimate and an initial estimate X give X. edd is
                    // stored even when the view is hidden.
                    finalEdd = TextUtils.isEmpty(finalEdd) ? initialEdd : finalEdd;
                    edd = finalEdd;

                    // Text is set only when the view still exists, EDD display is allowed and the
                    // chosen value is not empty. An empty result leaves the previous text in
                    // place.
                    if (eddView != null && visibleEdd && !TextUtils.isEmpty(finalEdd)) {

                        eddView.setText(edd);

                    }
                }
                return null;
            }
            case 7: {
                try {
                    if (visitNotesCountView != null) {

                        // The count stays 0 for a null or empty list.
                        int count = 0;

                        if (visitNotes != null && !visitNotes.isEmpty()) {
                            count = visitNotes.size();
                        }

                        // For example, three notes with the flow sheet visible show 3. The same
                        // notes with the flag false, or no notes at all, hide the badge.
                        if (visibleFlowSheet && count > 0) {

                            visitNotesCountView.setText(String.valueOf(count));

                            visitNotesCountView.setVisibility(View.VISIBLE);

                        }
                        else {

                            visitNotesCountView.setVisibility(View.GONE);

                        }
                    }
                }
                catch (RuntimeException runtimeException) {
                    CommonUtilities.logException(runtimeException, false, className,
                            TextCipher.unshift("", (short) (RandomMixer.value() ^ 0x1d15)));
                }
                return null;
            }
            case 5: {
                try {
                    // A null portalUser makes this line throw NullPointerException. The catch logs
                    // it, and no logo request is made.
                    String apuId = String.valueOf(portalUser.getPortalApuId());

                    // The logo is requested for the apu id, and PracticeLogoCallback is given this
                    // fragment so it can deliver the bitmap back.
                    CommonUtilities.handleStaticAction(25643, getActivity(), apuId, new PracticeLogoCallback(this));
                }
                catch (RuntimeException runtimeException) {
                    CommonUtilities.logException(runtimeException, true, className,
                            TextDecoder.decode("", (short) (FastRandomSource.value() ^ 0xffffab39)));
                }
                return null;
            }
            case 4: {
                try {
                    // Provider and facility text are set only for a known portal user. A null view
                    // would throw here, and the exception is logged with the flag false.
                    if (portalUser != null) {
                        providerNameView.setText(portalUser.getPracticeName());
                        facilityNameView.setText(portalUser.getPracticeAddress());
                    }
                }
                catch (RuntimeException runtimeException) {
                    CommonUtilities.logException(runtimeException, false, className,
                            TextCipher.unmask("", (short) (FastRandomSource.value() ^ 0xffffbd28)));
                }
                return null;
            }
            case 6: {
                // Flags case: a null response leaves all four flags unchanged.
                RecordsWebResponse recordsWebResponse = (RecordsWebResponse) values[0];

                if (recordsWebResponse != null) {
                    visiblePastPregnancy = recordsWebResponse.isVisiblePastPregnancy();
                    visibleEdd = recordsWebResponse.isVisibleEdd();
                    visibleProblem = recordsWebResponse.isVisibleProblem();
                    visibleFlowSheet = recordsWebResponse.isVisibleFlowSheet();
                }

                return null;
            }
            case 1: {
                // Records request: nothing is sent without a portal user.
                if(portalUser != null){

                    // The endpoint is the portal URL followed by the app servlet path from Global.
                    String url = portalUser.getPortalUrl() + Global.getAppServlet();

                    Request request = new Request(2, 22, url);
                    // The request receives, through dispatch2, the access token, a key and value
                    // that are each built per character, the portal uid under a built name, and
                    // the response parser.
                    request.dispatch2(25544, Global.getParamAccessToken(), portalUser.getAccessToken());

                    short keyShift = (short) (FastRandomSource.value() ^ 0xffffbaeb);
                    short keyStep = (short) (FastRandomSource.value() ^ 0xffffb6ed);
                    int[] keyCodes = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyIndex = 0;
                    while (keyStream.hasNext()) {
                        int ch = keyStream.next();
                        Codec codec = Codec.of(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.KEYS;
                        // Java binds + before ^, so each offset is the KeyTable entry at the index
                        // modulo the table length, XORed with (2·keyShift + index·keyStep). That
                        // offset is then added to the character.
                        keyCodes[keyIndex] = codec.encode((table[keyIndex % table.length] ^ keyShift + keyShift + keyIndex * keyStep) + decoded);
                        keyIndex++;
                    }
                    String paramKey = new String(keyCodes, 0, keyIndex);

                    short valueShift = (short) (PcgRandom.value() ^ 0xffff8a9f);
                    int[] valueCodes = new int["".length()];
                    CharStream valueStream = new CharStream("");
                    int valueIndex = 0;
                    while (valueStream.hasNext()) {
                        int ch = valueStream.next();
                        Codec codec = Codec.of(ch);
                        // Each offset is valueShift XORed with the index, and it is subtracted
                        // from the character.
                        valueCodes[valueIndex] = codec.encode(codec.decode(ch) - (valueShift ^ valueIndex));
                        valueIndex++;
                    }
                    request.dispatch2(122596, paramKey, new String(valueCodes, 0, valueIndex));

                    int portalUid = portalUser.getPortalUid();
                    short uidShift = (short) (RandomSource.value() ^ 0xffffb958);
                    short uidStep = (short) (RandomSource.value() ^ 0xffffc055);
                    int[] uidCodes = new int["".length()];
                    CharStream uidStream = new CharStream("");
                    int uidIndex = 0;
                    while (uidStream.hasNext()) {
                        int ch = uidStream.next();
                        Codec codec = Codec.of(ch);
                        // Multiplication binds first, so each offset is (index·uidStep) XORed with
                        // uidShift.
                        uidCodes[uidIndex] = codec.encode(codec.decode(ch) - (uidIndex * uidStep ^ uidShift));
                        uidIndex++;
                    }
                    request.dispatch2(20434, new String(uidCodes, 0, uidIndex), portalUid);
                    request.dispatch2(33215, new RecordsWebResponseParser());

                    // A loading dialog for the activity is passed to ServiceCallTask together with
                    // recordsCallback. The response is handled in that callback, not here.
                    Dialog dialog = LoadingDialogFactory.create(getActivity());
                    ServiceCallTask serviceCallTask = new ServiceCallTask(getActivity(), recordsCallback, dialog, request);
                    // The class array names RecordsWebResponse as the expected result type.
                    serviceCallTask.execute(new Class[]{RecordsWebResponse.class});
                }
                return null;
            }
            case 2: {
                // Passes the bitmap on to handleAction under another code.
                handleAction(66568, (Bitmap) values[0]);
                return null;
            }
            case 72: {
                // super.onResume runs before the fragment's own resume steps.
                super.onResume();
                try {
                    // Marks the app source as the mom app each time this step runs.
                    Global.appSource = Global.SOURCE.HEALOW_MOM_APP;
                    dispatch(217112, R.string.tab_records);
                    dispatch(247755);
                    dispatch(94517, getActivity());
                    // After these actions, the tab bar is shown again, undoing the hide done when
                    // a detail screen was opened.
                    dispatch(137931);
                    ((HomeActivity) getActivity()).setTabBarVisible(true);
                }
                catch (RuntimeException runtimeException) {
                    CommonUtilities.logException(runtimeException, false, className,
                            KeyedDecoder.decode("", (short) (SlotStore.value() ^ 0xfffff9f4), (short) (SlotStore.value() ^ 0xffffb167)));
                }
                return null;
            }
            default: {
                // Unmatched remainders go to the base class dispatch, which receives the reduced
                // code rather than the original one.
                return super.dispatch(reducedAction, values);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // All click handling happens in handleAction, with the tapped view as its argument.
        handleAction(234183, v);
    }
}
