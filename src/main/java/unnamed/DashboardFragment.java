/*
 * Drives a dashboard dial of five sections (timeline, records, journal, appointments, more): it
 * loads the signed-in user's pregnancy, records and appointment data and sends section taps to
 * other screens. onCreate loads the session user and portal users and builds the SSO intent, then
 * may call loadPregnancies and refreshPatientData, which starts the records, current-pregnancy and
 * appointment requests. Each request runs through a BaseWebServiceTask, and its result comes back
 * through one of the Callback5 fields or AppointmentCallback. Those callbacks update the
 * PregnancyStore singleton, the static JournalCache flags, per-user Prefs entries and the fields
 * read later by onClick. bindViews (from onCreateView) must run before any method that touches the
 * section views, and loadPortalUsers must run before prepareSsoIntent. dispatch maps numeric
 * operation codes onto these methods.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.authentication.SSOActivity;
import com.cynelix.healowmom.mom.home.HomeActivity;
import com.cynelix.healowmom.mom.more.pregnancy.PregnancyProfileActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.CurrentPregnancyResponse;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyResponse;
import com.cynelix.healowmom.mom.pojo.record.DueDateEstimation;
import com.cynelix.healowmom.mom.pojo.record.RecordsWebResponse;
import com.cynelix.healowmom.mom.pojo.timeline.DateRange;
import com.cynelix.healowmom.mom.pojo.web.UrlTemplate;
import com.cynelix.healowmom.pojo.appointments.Appointments;
import com.cynelix.healowmom.pojo.appointments.MyAppointmentResponse;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.widget.DialLayout;
import com.jorgecastilloprz.expandablepanel.ExpandablePanelView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCodec;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.KeyedDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.StringCipher;
import app.integrity.StringCodec;
import app.integrity.TextCipher;
import app.integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Dashboard screen showing summary cards for timeline, records, journal,
 * appointments, and pregnancy data.
 */
public class DashboardFragment extends ProfilePhotoFragment implements View.OnClickListener,
        Dialogs.ThreeButtonCallback {

    /**
     * Static, so every instance and the static helpers share one value. onCreate sets it from the
     * session user only when that user is non-null, and onDestroy does not clear it. It is the uid
     * argument resolved into every UrlTemplate here, and it is the suffix appended to per-user
     * preference keys.
     */
    public static long healowUid;
    /**
     * Log tag for the logException calls in the outer methods. Inner callbacks reach it through
     * getLogTag.
     */
    public static final String TAG = DashboardFragment.class.getName();
    /**
     * This and the other section views are assigned in bindViews and set to null in onDestroy.
     * setSectionClickListeners and setSectionsVisibility dereference them, so both fail into their
     * catch blocks if bindViews has not run.
     */
    public View moreSection;
    /**
     * A new intent is created on each call to navigateToHome(View). openPregnancyProfile checks it
     * for null, but onButton1Click and onButton2Click use it directly, so they depend on
     * navigateToHome(View) having run before the dialog buttons fire.
     */
    public Intent profileIntent;
    /**
     * Set to true by the pregnancy-list callbacks when the server returns at least one pregnancy,
     * or by onPatientSelected when the stored per-user flag does not match. While it is true,
     * navigateToHome(View) shows the three-button dialog and does not open the profile itself.
     */
    public boolean showNewPregnancyPrompt;
    /**
     * Set first in onDestroy. setBusy, setRefreshing and refreshDashboard check it together with
     * isAdded() so they do not touch views after the fragment is gone.
     */
    public boolean destroyed;
    /**
     * Recomputed on every appointments result in handleAppointments. showAppointments reads it to
     * pick the highlighted styling, and navigateToHome(View, Intent) copies it into the SSO intent
     * for the appointments section.
     */
    public boolean hasTodayAppointment;
    public View apptSection;
    /**
     * Alias of the superclass profileImageView, taken in bindViews after initProfileImage has
     * assigned it. setSectionsVisibility hides or shows it.
     */
    public ImageView momProfilePic;
    /**
     * Refreshed from SessionManager in onCreate and again in prepareSsoIntent. loadPortalUsers
     * uses its uid, and the current-pregnancy callback reads it through getHealowUser.
     */
    public LocalHealowUser healowUser;
    /**
     * Assigned only when prepareSsoIntent finds a portal user that matches the current one. A
     * failed search leaves any earlier intent in place. navigateToHome(View, Intent) and
     * openMoreScreen do nothing while it is null.
     */
    public Intent ssoIntent;
    /**
     * Latest due-date estimation from the records response, written before the callback checks
     * whether the estimation may be applied.
     */
    public DueDateEstimation dueDateEstimation;
    /**
     * Due date for the active pregnancy. It is first copied from the store's calendar and replaced
     * by the parsed server date when that date differs or no calendar existed.
     */
    public Calendar dueDate;
    /**
     * Holds the portal user last examined by prepareSsoIntent's scan. After a match it is the
     * matching entry whose ids are copied into the SSO intent.
     */
    public LocalPortalUser portalUser;
    public View mainDashboard;
    /**
     * Its click listener is swapped by setBusy and setRefreshing, and showAppointments tints its
     * appointments pie slice.
     */
    public DialLayout dialLayout;
    public View timelineSection;
    public View recordsSection;
    public View journalSection;

    /**
     * Receives the outcome of the request sent by autoClosePregnancy. Both methods are reached
     * through dispatch or by BaseWebServiceTask calling them directly.
     */
    public final Callback5 closePregnancyCallback = new Callback5() {
        @Override
        public void onMessage(String message) {
            // A null server message is replaced with the localized close-failure text, so the user
            // always sees a reason.
            Dialog dialog = DialogHelper.createSimpleMessage(message == null
                    ? DashboardFragment.this.getString(R.string.failed_close_pregnancy_try_later) : message,
                    DashboardFragment.this.getActivity());
            // Ties the dialog to the host activity before showing it. getActivity() may be null if
            // the fragment has been detached by the time the reply arrives.
            dialog.setOwnerActivity(DashboardFragment.this.getActivity());
            dialog.show();
        }

        @Override
        public void onResult(Object result) {
            try {
                // The cast and every getter below sit inside the try. A result of another type
                // ends in the catch block, which logs it and changes nothing.
                PregnancyResponse response = (PregnancyResponse) result;
                if (response == null || response.getResponse() == null
                        || response.getResponse().getData() == null) {
                    return;
                }
                List<PregnancyData> data = response.getResponse().getData();
                // The per-user preference key is this prefix followed by the static uid, so each
                // account keeps its own stored value.
                String keyPrefix = TextDecoder.decode("", (short) (SeedStore.seed() ^ 0xffffe908));
                if (data != null && !data.isEmpty()) {
                    Prefs prefs = Prefs.getDefault();
                    String key = keyPrefix + getHealowUid();
                    String value;
                    {
                        // Builds the stored value one character at a time. CharCodec picks a codec
                        // for each character, and the output code is fromCode(seed + index +
                        // inputCode + offset). For example, seed 5, offset 3, index 2 and input
                        // code 10 give fromCode(20).
                        short seed = (short) (PcgRandom.seed() ^ 0xffffc515);
                        short offset = (short) (PcgRandom.seed() ^ 0xffffa54d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[length] = codec.fromCode(seed + length + codec.toCode(ch) + offset);
                            length++;
                        }
                        value = new String(codes, 0, length);
                    }
                    prefs.putString(key, value);
                    // A non-empty pregnancy list means the next section tap shows the
                    // new-pregnancy dialog rather than opening the profile.
                    setShowNewPregnancyPrompt(DashboardFragment.this, true);
                } else {
                    // Reached only for an empty list, because a null list has already returned
                    // above. The other value is written under the same key and the prompt is
                    // switched off.
                    Prefs prefs = Prefs.getDefault();
                    String key = keyPrefix + getHealowUid();
                    String value = StringCodec.decode("", (short) (PcgRandom.seed() ^ 0xffffd893),
                            (short) (PcgRandom.seed() ^ 0xffffc515));
                    prefs.putString(key, value);
                    setShowNewPregnancyPrompt(DashboardFragment.this, false);
                }
            } catch (RuntimeException e) {
                CommonUtilities.logException(e, true, getLogTag(),
                        StringCipher.decode("", (short) (XorShiftRandom.seed() ^ 0x7ff9),
                                (short) (XorShiftRandom.seed() ^ 0x6d07)) + e.getMessage());
            }
        }

        @Override
        public Object dispatch(int code, Object... args) {
            // The incoming code is reduced modulo a seed-derived divisor before matching. 223 goes
            // to onMessage and 560 to onResult, and every path returns null. The casts of args[0]
            // are outside any try, so a wrong argument type throws to the caller.
            switch (code % (0x5eca1f1a ^ XorShiftRandom.seed())) {
                case 223:
                    onMessage((String) args[0]);
                    break;
                case 560:
                    onResult(args[0]);
                    break;
                default:
                    return null;
            }
            return null;
        }
    };

    public List<LocalPortalUser> portalUsers = new ArrayList<>();
    public boolean hasRecordsDueDate = false;

    /**
     * Handles the reply to loadCurrentPregnancy. It decides whether a pregnancy is active, keeps
     * the due date and week ranges in PregnancyStore in step, and then checks whether the
     * pregnancy should be auto-closed.
     */
    public final Callback5 currentPregnancyCallback = new Callback5() {
        @Override
        public void onMessage(String message) {
            // Failure text is logged only. No dialog is shown for this request.
            CrashHandler.logTagged(getLogTag(),
                    TextCipher.decode("", (short) (Entropy.seed() ^ 0x3b7d)) + message);
        }

        @Override
        public void onResult(Object result) {
            try {
                CurrentPregnancyResponse response = (CurrentPregnancyResponse) result;
                // Neither the response nor its body is null-checked, so a null at either point
                // raises a NullPointerException that the catch block logs before any state is
                // changed.
                if (response.getResponse().getData() == null) {
                    // With no current pregnancy on the server, the local pregnancy state is reset
                    // for this user, the store data and the active flag are cleared, and the
                    // pregnancy list is requested. pregnancyListCallback then decides whether to
                    // prompt for a new pregnancy.
                    CommonUtilities.resetPregnancy(DashboardFragment.this.getActivity(), getUserId(DashboardFragment.this));
                    PregnancyStore.getInstance().setPregnancyData(null);
                    JournalCache.hasActivePregnancy = false;
                    requestPregnancies(DashboardFragment.this);
                } else {
                    String dueDate = response.getResponse().getData().getDueDate();
                    JournalCache.hasActivePregnancy = true;
                    // Starts from whatever calendar the store already holds, which recordsCallback
                    // may have set from an EDD.
                    setDueDate(DashboardFragment.this, PregnancyStore.getInstance().getCalendar());
                    boolean dueDateChanged;
                    if (!dueDate.isEmpty()) {
                        // The server due date is compared with the store's value before
                        // setPregnancyData replaces the stored data on the next line. An empty
                        // server date counts as unchanged.
                        dueDateChanged = !dueDate.equals(PregnancyStore.getInstance().getDueDate());
                        PregnancyStore.getInstance().setPregnancyData(response.getResponse().getData());
                        // Starts CommonUtilities.showProgressCount with the new pregnancy id and
                        // the session user's uid. This needs healowUser to be non-null.
                        CommonUtilities.showProgressCount(DashboardFragment.this.getActivity(),
                                response.getResponse().getData().getPregnancyId(),
                                getHealowUser(DashboardFragment.this).getHealowUid());
                    } else {
                        dueDateChanged = false;
                    }
                    // When a calendar exists and the due date is unchanged, only the
                    // end-of-pregnancy check runs. Otherwise the server date is parsed and the
                    // derived state is rebuilt first.
                    if (getDueDate(DashboardFragment.this) != null && !dueDateChanged) {
                        DashboardFragment.this.checkPregnancyEnd(response.getResponse().getData());
                    } else {
                        String format = TextDecoder.decode("", (short) (TwisterRandom.seed() ^ 0xfffffe32));
                        setDueDate(DashboardFragment.this, TimelineDateUtils.parseCalendar(dueDate, format));
                        if (getDueDate(DashboardFragment.this) != null) {
                            // A due date taken from records takes precedence, so the week ranges
                            // are rebuilt from the server date only when recordsCallback has not
                            // already built them.
                            if (!hasRecordsDueDate(DashboardFragment.this)) {
                                PregnancyStore.getInstance().setSecondaryDateRanges(
                                        TimelineDateUtils.buildWeekMap(TimelineDateUtils.normalizeCalendar(getDueDate(DashboardFragment.this))));
                            }
                            applySyncTime(DashboardFragment.this);
                        }
                        // The index is reset to (false, 0) before checkPregnancyEnd, which reads
                        // the index from the store to decide whether the pregnancy has run past
                        // its window.
                        PregnancyStore.getInstance().setIndex(false, 0);
                        DashboardFragment.this.checkPregnancyEnd(response.getResponse().getData());
                    }
                    // Marks the pregnancy as loaded only on the active-pregnancy path. The
                    // no-pregnancy path leaves this flag untouched.
                    JournalCache.pregnancyLoaded = true;
                }
                DashboardFragment fragment = DashboardFragment.this;
                // Listeners are re-attached once the pregnancy state is known.
                // setSectionClickListeners ignores its argument and uses the bound section fields.
                fragment.setSectionClickListeners(fragment.getView());
            } catch (RuntimeException e) {
                String message;
                {
                    // Builds the log prefix with the same shifted-code formula as the earlier
                    // value: fromCode(seed + index + inputCode + offset), with seed and offset
                    // taken from Prng.
                    short seed = (short) (Prng.seed() ^ 0x126);
                    short offset = (short) (Prng.seed() ^ 0x7aef);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.fromCode(seed + length + codec.toCode(ch) + offset);
                        length++;
                    }
                    message = new String(codes, 0, length);
                }
                CommonUtilities.logException(e, true, getLogTag(),
                        new StringBuilder().append(message).append(e.getMessage()).toString());
            }
        }

        @Override
        public Object dispatch(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ XorShiftRandom.seed())) {
                case 223:
                    onMessage((String) args[0]);
                    break;
                case 560:
                    onResult(args[0]);
                    break;
                default:
                    return null;
            }
            return null;
        }
    };

    /**
     * Handles the reply to loadPregnancies. Like closePregnancyCallback, it stores a per-user
     * value that records whether any pregnancy exists and sets the prompt flag to match.
     */
    public final Callback5 pregnancyListCallback = new Callback5() {
        @Override
        public void onMessage(String message) {
            String tag = getLogTag();
            String text;
            {
                short seed = (short) (SeedSource.seed() ^ 0x51d7);
                short offset = (short) (SeedSource.seed() ^ 0xcd4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(seed + length + codec.toCode(ch) - offset);
                    length++;
                }
                text = new String(codes, 0, length);
            }
            // Only the derived text is logged. The message argument passed in is not included.
            CrashHandler.logTagged(tag, text);
        }

        @Override
        public void onResult(Object result) {
            try {
                PregnancyResponse response = (PregnancyResponse) result;
                if (response == null || response.getResponse() == null
                        || response.getResponse().getData() == null) {
                    return;
                }
                List<PregnancyData> data = response.getResponse().getData();
                String keyPrefix;
                {
                    // This prefix adds (seed XOR index) to each input code. For seed 8 at index 3
                    // that is 11, so input code 100 becomes fromCode(111).
                    short seed = (short) (Entropy.seed() ^ 0x46d8);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.fromCode((seed ^ length) + codec.toCode(ch));
                        length++;
                    }
                    keyPrefix = new String(codes, 0, length);
                }
                if (data != null && !data.isEmpty()) {
                    Prefs prefs = Prefs.getDefault();
                    String key = keyPrefix + getHealowUid();
                    String value;
                    {
                        // Each character adds a value cycled from KeyTable.KEYS by index. Because
                        // + binds tighter than ^, the term is keys[i] ^ (seed + seed + i * step).
                        // For example, key 16, seed 1, step 2 and index 3 give 16 ^ 8 = 24. KEYS
                        // must be non-empty once any character is processed, or the modulo throws
                        // ArithmeticException.
                        short seed = (short) (XorShiftRandom.seed() ^ 0x49c4);
                        short step = (short) (XorShiftRandom.seed() ^ 0x77ca);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[length] = codec.fromCode((keys[length % keys.length] ^ seed + seed + length * step) + code);
                            length++;
                        }
                        value = new String(codes, 0, length);
                    }
                    prefs.putString(key, value);
                    setShowNewPregnancyPrompt(DashboardFragment.this, true);
                } else {
                    Prefs prefs = Prefs.getDefault();
                    String key = keyPrefix + getHealowUid();
                    String value;
                    {
                        // The empty-list value uses the plain formula fromCode(seed + index +
                        // inputCode).
                        short seed = (short) (SeedSource.seed() ^ 0x4347);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[length] = codec.fromCode(seed + length + codec.toCode(ch));
                            length++;
                        }
                        value = new String(codes, 0, length);
                    }
                    prefs.putString(key, value);
                    setShowNewPregnancyPrompt(DashboardFragment.this, false);
                }
            } catch (RuntimeException e) {
                // The log prefix here adds three times the seed plus the index. For seed 2 at
                // index 1 that is 7.
                String message;
                {
                    short seed = (short) (XorShiftRandom.seed() ^ 0x554b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.fromCode(seed + seed + seed + length + codec.toCode(ch));
                        length++;
                    }
                    message = new String(codes, 0, length);
                }
                CommonUtilities.logException(e, true, getLogTag(),
                        new StringBuilder().append(message).append(e.getMessage()).toString());
            }
        }

        @Override
        public Object dispatch(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ XorShiftRandom.seed())) {
                case 223:
                    onMessage((String) args[0]);
                    break;
                case 560:
                    onResult(args[0]);
                    break;
                default:
                    return null;
            }
            return null;
        }
    };

    /**
     * Handles the reply to loadRecords. It may set PregnancyStore's calendar and week ranges from
     * the records EDD, trying the final EDD before the initial one and accepting a date only
     * inside a fixed week window.
     */
    public Callback5 recordsCallback = new Callback5() {
        @Override
        public void onMessage(String message) {
            String tag = getLogTag();
            String text;
            {
                short seed = (short) (SeedSource.seed() ^ 0x5918);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts (seed + index) from each input code, the reverse direction of the
                    // additive formulas above.
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length));
                    length++;
                }
                text = new String(codes, 0, length);
            }
            CrashHandler.logTagged(tag, text);
        }

        @Override
        public void onResult(Object result) {
            try {
                RecordsWebResponse response = (RecordsWebResponse) result;
                // The estimation is saved even when the checks below return early, so
                // getDueDateEstimation always reflects the latest response.
                setDueDateEstimation(DashboardFragment.this, response.getDueDateEstimation());
                // Stops when the server hides the EDD, when this load has already applied a
                // records due date, or when no estimation came back. loadRecords resets the
                // records flag before each request.
                if (!response.isVisibleEdd() || hasRecordsDueDate(DashboardFragment.this)
                        || getDueDateEstimation(DashboardFragment.this) == null) {
                    return;
                }
                String finalEdd = getDueDateEstimation(DashboardFragment.this).getFinalEdd();
                String initalEdd = getDueDateEstimation(DashboardFragment.this).getInitalEdd();
                boolean noFinalEdd = TextUtils.isEmpty(finalEdd);
                String format;
                {
                    short seed = (short) (TwisterRandom.seed() ^ 0xffff82fe);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = codec.fromCode((keys[length % keys.length] ^ seed + seed + length) + code);
                        length++;
                    }
                    format = new String(codes, 0, length);
                }
                // The final EDD wins. It is accepted only when getWeekIndex returns 4 to 43
                // inclusive. For example, 20 is applied with index (true, 20), while 44 or 3
                // clears the calendar so the initial EDD can be tried.
                if (!noFinalEdd) {
                    Calendar calendar = TimelineDateUtils.parseCalendar(finalEdd, format);
                    int weeks = TimelineDateUtils.getWeekIndex(calendar);
                    if (weeks >= 4 && weeks <= 43) {
                        PregnancyStore.getInstance().setFlag(true);
                        PregnancyStore.getInstance().setCalendar(calendar);
                        PregnancyStore.getInstance().setSecondaryDateRanges(TimelineDateUtils.buildWeekMap(TimelineDateUtils.normalizeCalendar(calendar)));
                        PregnancyStore.getInstance().setIndex(true, weeks);
                        setHasRecordsDueDate(DashboardFragment.this, true);
                        // The sync time is saved only after an accepted EDD.
                        applySyncTime(DashboardFragment.this);
                    } else {
                        PregnancyStore.getInstance().setCalendar(null);
                    }
                } else {
                    PregnancyStore.getInstance().setCalendar(null);
                }
                // The initial EDD is used only when no calendar survived the final-EDD step, so an
                // accepted final EDD always takes precedence.
                boolean noDueDate = PregnancyStore.getInstance().getCalendar() == null;
                if (!TextUtils.isEmpty(initalEdd) && noDueDate) {
                    Calendar calendar = TimelineDateUtils.parseCalendar(initalEdd, format);
                    int weeks = TimelineDateUtils.getWeekIndex(calendar);
                    if (weeks >= 4 && weeks <= 43) {
                        PregnancyStore.getInstance().setFlag(true);
                        PregnancyStore.getInstance().setCalendar(calendar);
                        PregnancyStore.getInstance().setSecondaryDateRanges(TimelineDateUtils.buildWeekMap(TimelineDateUtils.normalizeCalendar(calendar)));
                        PregnancyStore.getInstance().setIndex(true, weeks);
                        setHasRecordsDueDate(DashboardFragment.this, true);
                        applySyncTime(DashboardFragment.this);
                        // Returns right after an accepted initial EDD, so the line below, which
                        // clears the calendar, runs only when the initial EDD is outside the 4 to
                        // 43 window.
                        return;
                    }
                    PregnancyStore.getInstance().setCalendar(null);
                }
            } catch (RuntimeException e) {
                CommonUtilities.logException(e, true, getLogTag(),
                        Utils.decode("", (short) (SeedSource.seed() ^ 0x51b8)) + e.getMessage());
            }
        }

        @Override
        public Object dispatch(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ XorShiftRandom.seed())) {
                case 223:
                    onMessage((String) args[0]);
                    break;
                case 560:
                    onResult(args[0]);
                    break;
                default:
                    return null;
            }
            return null;
        }
    };

    /**
     * setRefreshing swaps these two onto the dial. onDestroy clears them, and setBusy clears the
     * dial's listener.
     */
    public View.OnClickListener primaryDialListener = new PrimaryDialClickListener(this);
    public View.OnClickListener secondaryDialListener = new SecondaryDialClickListener(this);

    /**
     * Auto-closes a pregnancy whose stored week index is outside 1 to 43. A pregnancy still inside
     * that range returns at once. For example, an index of 0 (as set by the current-pregnancy
     * path) or 44 continues to the close steps.
     */
    public final void checkPregnancyEnd(PregnancyData data) {
        try {
            int week = PregnancyStore.getInstance().getIndex();
            if (week > 0 && week <= 43) {
                return;
            }
            // The end date is the end of the week range stored at key 43. A missing entry raises
            // an exception that the catch block logs, and then nothing is closed.
            Calendar endDate = ((DateRange) PregnancyStore.getInstance().getSecondaryDateRanges().get(43)).getEndDate();
            // The store is cleared before the requests are built. The data argument still carries
            // every field the two requests read.
            PregnancyStore.getInstance().setPregnancyData(null);
            JournalCache.hasActivePregnancy = false;
            // The details request is sent only when there are no baby details, so
            // loadPregnancyDetails always takes its no-baby branch here.
            if (data.getBabyDetails() == null || data.getBabyDetails().isEmpty()) {
                loadPregnancyDetails(data);
            }
            autoClosePregnancy(data, endDate);
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, false, TAG,
                    ByteHelper.decode("", (short) (PcgRandom.seed() ^ 0xffffee66),
                            (short) (PcgRandom.seed() ^ 0xffffae92)) + e.getMessage());
        }
    }

    /**
     * Builds and sends the request that closes the given pregnancy. It copies most PregnancyData
     * fields as parameters, plus an end date and an auto-close comment, and the reply goes to
     * closePregnancyCallback with no progress dialog.
     */
    public final void autoClosePregnancy(PregnancyData data, Calendar calendar) {
        String format = TextDecoder.decodeAlt("", (short) (TwisterRandom.seed() ^ 0xffff9e78));
        try {
            // A null calendar becomes a null end-date parameter. The comment text embeds today's
            // date formatted with the same pattern.
            String endDate = calendar != null ? TimelineDateUtils.formatCalendar(calendar, format) : null;
            String comment = getString(R.string.pregnancy_record_auto_closed_by_healowon_val,
                    TimelineDateUtils.formatCalendar(new GregorianCalendar(), format));
            // The endpoint template takes the static uid as its argument under a derived key. Its
            // RequestData arguments (2, 11) are the same as loadPregnancyDetails uses, while the
            // two loaders use (1, 11).
            UrlTemplate template = new UrlTemplate(ApiEndpoints.endpointH);
            String uidKey;
            {
                short seed = (short) (PcgRandom.seed() ^ 0xffffbe3c);
                short step = (short) (PcgRandom.seed() ^ 0xffff8f5d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = codec.fromCode((keys[length % keys.length] ^ seed + seed + length * step) + code);
                    length++;
                }
                uidKey = new String(codes, 0, length);
            }
            template.resolveArgument(uidKey, Long.valueOf(healowUid));
            RequestData request = new RequestData(2, 11, template.getUrl());
            request.putParam(KeyedDecoder.decode("", (short) (Entropy.seed() ^ 0x7f1)),
                    String.valueOf(data.getPregnancyId()));
            String gaWeeksKey;
            {
                short seed = (short) (SeedStore.seed() ^ 0xffffa696);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(seed + seed + seed + length + codec.toCode(ch));
                    length++;
                }
                gaWeeksKey = new String(codes, 0, length);
            }
            request.putParam(gaWeeksKey, String.valueOf(data.getGaWeeks()));
            request.putParam(CodeStrategy.decode("", (short) (PcgRandom.seed() ^ 0xffffc0cd),
                    (short) (PcgRandom.seed() ^ 0xffffb43d)), String.valueOf(data.getDeviceAction()));
            String laborKey;
            {
                short seed = (short) (Prng.seed() ^ 0x7cd8);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length));
                    length++;
                }
                laborKey = new String(codes, 0, length);
            }
            String lengthOfLabor = data.getLengthOfLabor();
            String empty = "";
            // Null labor and pregnancy lengths are sent as empty strings. Non-null values go
            // through String.valueOf.
            request.putParam(laborKey, lengthOfLabor != null ? String.valueOf(data.getLengthOfLabor()) : "");
            request.putParam(CodeStrategy.decode("", (short) (SeedSource.seed() ^ 0x1755)),
                    data.getLengthOfPregnancy() != null ? String.valueOf(data.getLengthOfPregnancy()) : empty);
            request.putParam(Utils.decode("", (short) (Entropy.seed() ^ 0x24)), data.getDueDate());
            String startDateKey;
            {
                short seed = (short) (TwisterRandom.seed() ^ 0xffffbdab);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + length));
                    length++;
                }
                startDateKey = new String(codes, 0, length);
            }
            request.putParam(startDateKey, data.getStartDate());
            String endDateKey;
            {
                short seed = (short) (SeedStore.seed() ^ 0xffffc5a4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = codec.fromCode(code - (keys[length % keys.length] ^ seed + length));
                    length++;
                }
                endDateKey = new String(codes, 0, length);
            }
            request.putParam(endDateKey, endDate);
            request.putParam(StringCipher.decodeShifted("", (short) (SeedSource.seed() ^ 0x7796),
                    (short) (SeedSource.seed() ^ 0x7d91)), data.getPrePregnancyWeight());
            request.putParam(TextCipher.decode("", (short) (PcgRandom.seed() ^ 0xffffb91e)), data.getFatherName());
            request.putParam(TextDecoder.decode("", (short) (SeedSource.seed() ^ 0x44ce)), data.getPcpName());
            request.putParam(TextCipher.decode("", (short) (TwisterRandom.seed() ^ 0xfffff3cd),
                    (short) (TwisterRandom.seed() ^ 0xffffdfe6)), data.getPcpPhone());
            request.putParam(StringCodec.decode("", (short) (SeedStore.seed() ^ 0xffffb645),
                    (short) (SeedStore.seed() ^ 0xffffb9ad)), data.getObGynName());
            String obGynPhoneKey;
            {
                short seed = (short) (BitHash.seed() ^ 0xffffe800);
                short offset = (short) (BitHash.seed() ^ 0xffffe080);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length) + offset);
                    length++;
                }
                obGynPhoneKey = new String(codes, 0, length);
            }
            request.putParam(obGynPhoneKey, data.getObGynPhone());
            String phoneKey;
            {
                short seed = (short) (Prng.seed() ^ 0xd71);
                short step = (short) (Prng.seed() ^ 0x630a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = codec.fromCode(code - (keys[length % keys.length] ^ length * step + seed));
                    length++;
                }
                phoneKey = new String(codes, 0, length);
            }
            request.putParam(phoneKey, data.getPhoneNumber());
            request.putParam(ByteHelper.decode("", (short) (XorShiftRandom.seed() ^ 0x787f),
                    (short) (XorShiftRandom.seed() ^ 0x65b)), data.getPedName());
            String pedPhoneKey;
            {
                short seed = (short) (Entropy.seed() ^ 0xd09);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode((seed ^ length) + codec.toCode(ch));
                    length++;
                }
                pedPhoneKey = new String(codes, 0, length);
            }
            request.putParam(pedPhoneKey, data.getPedPhone());
            String placeKey;
            {
                short seed = (short) (SeedSource.seed() ^ 0x34e9);
                short step = (short) (SeedSource.seed() ^ 0x52fd);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = codec.fromCode((keys[length % keys.length] ^ seed + seed + length * step) + code);
                    length++;
                }
                placeKey = new String(codes, 0, length);
            }
            request.putParam(placeKey, String.valueOf(data.getPlaceOfDelivery()));
            String[] deliveryTypes = getResources().getStringArray(R.array.type_of_delivery);
            String deliveryTypeKey;
            {
                short seed = (short) (XorShiftRandom.seed() ^ 0x62dc);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(seed + length + codec.toCode(ch));
                    length++;
                }
                deliveryTypeKey = new String(codes, 0, length);
            }
            // Always sends the last entry of the type_of_delivery array. An empty array would
            // index -1 and throw, and the catch block would log it.
            request.putParam(deliveryTypeKey, deliveryTypes[deliveryTypes.length - 1]);
            request.putParam(StringCodec.decode("", (short) (SeedSource.seed() ^ 0x14ea)),
                    data.getPlannedDeliveryPractice());
            String addressKey;
            {
                short seed = (short) (XorShiftRandom.seed() ^ 0x4e12);
                short offset = (short) (XorShiftRandom.seed() ^ 0x58a9);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length) - offset);
                    length++;
                }
                addressKey = new String(codes, 0, length);
            }
            request.putParam(addressKey, data.getPlannedDeliveryAddress());
            String deliveredByKey;
            {
                short seed = (short) (TwisterRandom.seed() ^ 0xffffd03f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length));
                    length++;
                }
                deliveredByKey = new String(codes, 0, length);
            }
            request.putParam(deliveredByKey, String.valueOf(data.getDeliveredBy()));
            request.putParam(CodeStrategy.decode("", (short) (XorShiftRandom.seed() ^ 0x78ba)), comment);
            // Sends the literal text "false" produced by String.valueOf(false).
            request.putParam(Utils.decode("", (short) (SeedStore.seed() ^ 0xffff946e)), String.valueOf(false));
            // Runs the request with closePregnancyCallback and no dialog, mapping the reply to
            // HttpPostResponse.
            new BaseWebServiceTask(getActivity(), closePregnancyCallback, null, request).execute(new Class[]{HttpPostResponse.class});
        } catch (RuntimeException e) {
            String message;
            {
                short seed = (short) (TwisterRandom.seed() ^ 0xffffe442);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + length));
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, false, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    /**
     * Requests the user's pregnancy list with a loading dialog. The reply goes to
     * pregnancyListCallback as a PregnancyResponse.
     */
    public final void loadPregnancies() {
        try {
            UrlTemplate template = new UrlTemplate(ApiEndpoints.endpointE);
            String uidKey = KeyedDecoder.decodeAlt("", (short) (SeedSource.seed() ^ 0x4063));
            template.resolveArgument(uidKey, Long.valueOf(healowUid));
            Dialog dialog = DialogHelper.createLoadingDialog(getActivity());
            RequestData request = new RequestData(1, 11, template.getUrl());
            new BaseWebServiceTask(getActivity(), pregnancyListCallback, dialog, request).execute(new Class[]{PregnancyResponse.class});
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, false, TAG,
                    StringCipher.decodeShifted("", (short) (XorShiftRandom.seed() ^ 0x3d80),
                            (short) (XorShiftRandom.seed() ^ 0x7f2b)) + e.getMessage());
        }
    }

    /**
     * Asks the current portal user's server for records, including the due-date estimation, and
     * hands the reply to recordsCallback. It returns silently when there is no portal user.
     */
    public final void loadRecords() {
        try {
            LocalPortalUser user = CommonUtilities.getPortalUser();
            if (user == null) {
                return;
            }
            // Reset before sending so this load's recordsCallback can apply an EDD again. The
            // current-pregnancy callback reads this flag to decide whether to rebuild the week
            // ranges.
            hasRecordsDueDate = false;
            // The URL is the portal's base URL plus the servlet path from Global. The access
            // token, an action pair and the portal uid are added as parameters.
            String url = user.getPortalUrl() + Global.getAppServlet();
            RequestData request = new RequestData(2, 22, url);
            request.putParam(Global.getParamAccessToken(), user.getAccessToken());
            String actionKey;
            {
                short seed = (short) (Prng.seed() ^ 0x40c1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + length));
                    length++;
                }
                actionKey = new String(codes, 0, length);
            }
            String actionValue;
            {
                short seed = (short) (Entropy.seed() ^ 0x7d09);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(seed + seed + length + codec.toCode(ch));
                    length++;
                }
                actionValue = new String(codes, 0, length);
            }
            request.putParam(actionKey, actionValue);
            String portalUidKey;
            {
                short seed = (short) (PcgRandom.seed() ^ 0xffff8219);
                short offset = (short) (PcgRandom.seed() ^ 0xffffcf49);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(seed + length + codec.toCode(ch) + offset);
                    length++;
                }
                portalUidKey = new String(codes, 0, length);
            }
            request.putIntParam(portalUidKey, user.getPortalUid());
            // RecordsWebParser is installed on the request to turn the raw reply into a
            // RecordsWebResponse before recordsCallback sees it.
            request.setCallback(new RecordsWebParser());
            new BaseWebServiceTask(getActivity(), recordsCallback, null, request).execute(new Class[]{RecordsWebResponse.class});
        } catch (RuntimeException e) {
            String message;
            {
                short seed = (short) (XorShiftRandom.seed() ^ 0x8ea);
                short step = (short) (XorShiftRandom.seed() ^ 0x5882);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode((length * step ^ seed) + codec.toCode(ch));
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, false, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    /**
     * If the activity's panel exists and u() returns true, m() is called on it (the same call
     * collapsePanel makes), then the SSO more screen opens. There is no try block, so a null
     * activity throws to the caller.
     */
    private void handleDialClick(View view) {
        if (getPatientActivity().expandablePanel != null && getPatientActivity().expandablePanel.u()) {
            getPatientActivity().expandablePanel.m();
        }
        openMoreScreen();
    }

    /**
     * Calls m() on the host's panel after checking that both the activity and the panel are
     * non-null.
     */
    private void collapsePanel(View view) {
        try {
            PatientActivity activity = getPatientActivity();
            if (activity != null) {
                ExpandablePanelView panel = activity.getExpandablePanel();
                if (panel != null) {
                    panel.m();
                }
            }
        } catch (RuntimeException e) {
            String message;
            {
                short seed = (short) (XorShiftRandom.seed() ^ 0x7fbc);
                short offset = (short) (XorShiftRandom.seed() ^ 0x28e8);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length) - offset);
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, true, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    /**
     * Calls l() on the host's panel, with the same null checks as collapsePanel.
     */
    private void expandPanel(View view) {
        try {
            PatientActivity activity = getPatientActivity();
            if (activity != null) {
                ExpandablePanelView panel = activity.getExpandablePanel();
                if (panel != null) {
                    panel.l();
                }
            }
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, true, TAG,
                    CodeStrategy.decodeAlt("", (short) (SeedSource.seed() ^ 0x127)) + e.getMessage());
        }
    }

    @Override
    public void onPatientSelected(PatientActivity activity) {
        // The default flag is derived before the activity check. It is both the value compared
        // against and the fallback for a missing preference entry.
        String defaultFlag;
        {
            short seed = (short) (PcgRandom.seed() ^ 0xffffa637);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[length] = codec.fromCode(seed + seed + seed + length + codec.toCode(ch));
                length++;
            }
            defaultFlag = new String(codes, 0, length);
        }
        if (activity != null) {
            try {
                // Premium users skip the whole reload.
                if (isPremiumUser(activity)) {
                    return;
                }
                Prefs prefs = Prefs.getDefault();
                StringBuilder builder = new StringBuilder();
                String keyPrefix;
                {
                    short seed = (short) (TwisterRandom.seed() ^ 0xffffcc92);
                    short offset = (short) (TwisterRandom.seed() ^ 0xffff98ee);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length) - offset);
                        length++;
                    }
                    keyPrefix = new String(codes, 0, length);
                }
                // A missing entry reads as the default and so matches, which triggers the
                // pregnancy-list request. Any other stored value sets the prompt flag without a
                // request.
                if (defaultFlag.equalsIgnoreCase(prefs.getString(builder.append(keyPrefix).append(healowUid).toString(),
                        defaultFlag))) {
                    loadPregnancies();
                } else {
                    showNewPregnancyPrompt = true;
                }
                // Reloads the current user from the session by userId before refreshPatientData,
                // because loadAppointments reads its access token.
                this.currentUser = SessionManager.getInstance().findHealowUser(userId, true);
                refreshPatientData((PatientActivity) getActivity());
                // Uses whatever pregnancy data the store holds at this point. Null data throws
                // here, and the catch block logs it after the refresh has already started.
                CounterSyncHelper sync = new CounterSyncHelper(getActivity(), PregnancyStore.getInstance().getPregnancyData().getPregnancyId());
                sync.dispatch(109832, sync);
            } catch (RuntimeException e) {
                String message;
                {
                    short seed = (short) (Entropy.seed() ^ 0x3922);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length));
                        length++;
                    }
                    message = new String(codes, 0, length);
                }
                CommonUtilities.logException(e, false, TAG,
                        new StringBuilder().append(message).append(e.getMessage()).toString());
            }
        }
    }

    @Override
    public void setBusy(boolean busy) {
        try {
            // Acts only when the busy state is cleared on a live, attached fragment: the sections
            // become VISIBLE (0) and the dial loses its listener. A call with true does nothing.
            if (isAdded() && !destroyed && !busy) {
                setSectionsVisibility(0);
                dialLayout.setOnClickListener(null);
            }
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, false, TAG,
                    TextCipher.decodeAlt("", (short) (SeedSource.seed() ^ 0x56ac),
                            (short) (SeedSource.seed() ^ 0x4f1f)) + e.getMessage());
        }
    }

    @Override
    public void setRefreshing(boolean primary) {
        try {
            if (isAdded() && !destroyed) {
                // The primary state hides the sections (4 is View.INVISIBLE) and installs the
                // primary dial listener. Otherwise only the secondary listener is installed and
                // section visibility is left as it was.
                if (primary) {
                    setSectionsVisibility(4);
                    dialLayout.setOnClickListener(primaryDialListener);
                    return;
                }
                dialLayout.setOnClickListener(secondaryDialListener);
            }
        } catch (RuntimeException e) {
            String message;
            {
                short seed = (short) (SeedStore.seed() ^ 0xffffcbe4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(seed + seed + seed + length + codec.toCode(ch));
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, false, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    /**
     * Requests the active pregnancy with a loading dialog. currentPregnancyCallback receives a
     * CurrentPregnancyResponse.
     */
    public final void loadCurrentPregnancy() {
        try {
            Dialog dialog = DialogHelper.createLoadingDialog(getActivity());
            UrlTemplate template = new UrlTemplate(ApiEndpoints.endpointD);
            String uidKey;
            {
                short seed = (short) (Prng.seed() ^ 0x48ff);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    // Same keyed formula as elsewhere without a step: keys[i] ^ (seed + seed + i),
                    // added to the input code.
                    codes[length] = codec.fromCode((keys[length % keys.length] ^ seed + seed + length) + code);
                    length++;
                }
                uidKey = new String(codes, 0, length);
            }
            template.resolveArgument(uidKey, Long.valueOf(healowUid));
            RequestData request = new RequestData(1, 11, template.getUrl());
            new BaseWebServiceTask(getActivity(), currentPregnancyCallback, dialog, request)
                    .execute(new Class[]{CurrentPregnancyResponse.class});
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, false, TAG,
                    Utils.decode("", (short) (SeedStore.seed() ^ 0xffffba01)) + e.getMessage());
        }
    }

    /**
     * Builds the appointments URL from the API base, a path, userId and a query that carries the
     * URL-encoded device time zone, the static uid and a trailing 1. It sends the request in
     * parallel with the current user's token in a header.
     */
    public final void loadAppointments() {
        try {
            String timeZoneId = TimeZone.getDefault().getID();
            String encoding;
            {
                short seed = (short) (PcgRandom.seed() ^ 0xffff87b8);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + length));
                    length++;
                }
                encoding = new String(codes, 0, length);
            }
            // An unsupported encoding name throws UnsupportedEncodingException, which the
            // multi-catch below logs.
            String encodedTimeZone = URLEncoder.encode(timeZoneId, encoding);
            String querySuffix;
            {
                short seed = (short) (BitHash.seed() ^ 0xffffe1d3);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = codec.fromCode(code - (keys[length % keys.length] ^ seed + length));
                    length++;
                }
                querySuffix = new String(codes, 0, length);
            }
            String query;
            if (encodedTimeZone != null) {
                StringBuilder builder = new StringBuilder();
                String timeZoneKey;
                {
                    short seed = (short) (Entropy.seed() ^ 0x684d);
                    short step = (short) (Entropy.seed() ^ 0x5561);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ seed));
                        length++;
                    }
                    timeZoneKey = new String(codes, 0, length);
                }
                StringBuilder withTimeZone = builder.append(timeZoneKey).append(encodedTimeZone);
                String uidKey;
                {
                    short seed = (short) (BitHash.seed() ^ 0xffffcfd0);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + length));
                        length++;
                    }
                    uidKey = new String(codes, 0, length);
                }
                // The query ends with the derived suffix followed by the number 1, appended as
                // text.
                query = withTimeZone.append(uidKey).append(healowUid).append(querySuffix).append(1).toString();
            } else {
                StringBuilder builder = new StringBuilder();
                String uidKey;
                {
                    short seed = (short) (XorShiftRandom.seed() ^ 0x28d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.fromCode(seed + seed + length + codec.toCode(ch));
                        length++;
                    }
                    uidKey = new String(codes, 0, length);
                }
                query = builder.append(uidKey).append(healowUid).append(querySuffix).append(1).toString();
            }
            StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
            String path;
            {
                short seed = (short) (Prng.seed() ^ 0x43cd);
                short offset = (short) (Prng.seed() ^ 0x12bf);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(seed + length + codec.toCode(ch) + offset);
                    length++;
                }
                path = new String(codes, 0, length);
            }
            StringBuilder withPath = urlBuilder.append(path).append(userId);
            String querySeparator = StringCodec.decode("", (short) (Entropy.seed() ^ 0x678a),
                    (short) (Entropy.seed() ^ 0x1943));
            String url = withPath.append(querySeparator).append(query).toString();
            RequestData request = new RequestData(1, 11, url);
            String authHeader = StringCipher.decode("", (short) (TwisterRandom.seed() ^ 0xffff8913),
                    (short) (TwisterRandom.seed() ^ 0xffffc8c4));
            // Requires currentUser to be non-null. Otherwise the resulting NullPointerException is
            // caught below and no request is sent.
            request.putHeader(authHeader, this.currentUser.getAccessTokenWithType());
            AppointmentCallback callback = new AppointmentCallback();
            BaseWebServiceTask task = new BaseWebServiceTask(getActivity(), callback, null, request);
            // The callback gets its task before execution, so it can check for cancellation when
            // results arrive.
            callback.setTask(task);
            // Runs with executeInParallel rather than execute, so this request is not queued
            // behind the other dashboard requests.
            task.executeInParallel(new Class[]{MyAppointmentResponse.class});
        } catch (UnsupportedEncodingException | RuntimeException e) {
            String message;
            {
                short seed = (short) (TwisterRandom.seed() ^ 0xffff82ee);
                short step = (short) (TwisterRandom.seed() ^ 0xffffd45d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = codec.fromCode(code - (keys[length % keys.length] ^ length * step + seed));
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, false, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    /**
     * Starts the messages load and the three dashboard requests in this order. Their replies
     * arrive separately through the callbacks, so the records and current-pregnancy results can
     * land in either order. hasRecordsDueDate decides which due date shapes the week ranges.
     */
    public final void refreshPatientData(PatientActivity activity) {
        try {
            activity.loadMessages();
            loadRecords();
            loadCurrentPregnancy();
            loadAppointments();
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, false, TAG,
                    ByteHelper.decode("", (short) (Prng.seed() ^ 0x7453),
                            (short) (Prng.seed() ^ 0xf38)) + e.getMessage());
        }
    }

    /**
     * A missing response or appointment list becomes an empty list. The list is sorted with
     * Appointments.APPOINTMENT_COMPARATOR in place, and the today flag is set by the first
     * appointment on the same day as now. The list and now are then passed to showAppointments.
     */
    public final void handleAppointments(Object result) {
        try {
            List<Appointments> list = new ArrayList<>();
            MyAppointmentResponse response = (MyAppointmentResponse) result;
            if (response != null && response.getResponse() != null
                    && response.getResponse().getAppointments() != null) {
                list = response.getResponse().getAppointments();
            }
            Collections.sort(list, Appointments.APPOINTMENT_COMPARATOR);
            hasTodayAppointment = false;
            GregorianCalendar now = new GregorianCalendar();
            for (Appointments appointment : list) {
                if (TimelineDateUtils.isSameDay(appointment.getAppointmentTime(), now)) {
                    hasTodayAppointment = true;
                    break;
                }
            }
            showAppointments(list, now);
        } catch (RuntimeException e) {
            String message;
            {
                short seed = (short) (Entropy.seed() ^ 0xcd1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode((seed ^ length) + codec.toCode(ch));
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, false, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    /**
     * Must run before any method that touches the section views or momProfilePic. initProfileImage
     * assigns profileImageView in the superclass, and momProfilePic then aliases it.
     */
    public final void bindViews(View view) {
        try {
            mainDashboard = view.findViewById(R.id.rlMainDashboard);
            dialLayout = (DialLayout) view.findViewById(R.id.healow_mom_user_circle);
            timelineSection = view.findViewById(R.id.timelineSection);
            recordsSection = view.findViewById(R.id.recordsSection);
            journalSection = view.findViewById(R.id.journalSection);
            apptSection = view.findViewById(R.id.apptSection);
            moreSection = view.findViewById(R.id.moreSection);
            initProfileImage(view);
            momProfilePic = profileImageView;
        } catch (RuntimeException e) {
            String message;
            {
                short seed = (short) (BitHash.seed() ^ 0xffff8a20);
                short step = (short) (BitHash.seed() ^ 0xffffdfd5);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = codec.fromCode((keys[length % keys.length] ^ seed + seed + length * step) + code);
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, false, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    /**
     * Public view-click entry points that forward to the private handlers with the same view
     * argument.
     */
    public void onDialClick(View view) {
        handleDialClick(view);
    }

    public void onCollapsePanelClick(View view) {
        collapsePanel(view);
    }

    public void onExpandPanelClick(View view) {
        expandPanel(view);
    }

    public void refreshDashboard(PatientActivity activity) {
        // Does nothing once the fragment is detached or destroyed.
        if (isAdded() && !destroyed) {
            try {
                LocalHealowUser user = this.currentUser;
                if (user != null && activity != null) {
                    activity.setTitle(user.getFullName());
                }
                // For non-premium users, rebuilds the SSO intent, re-attaches the listeners and
                // reloads messages and appointments. It uses getPatientActivity() for messages,
                // not the activity argument.
                if (!isPremiumUser(activity)) {
                    prepareSsoIntent();
                    setSectionClickListeners(getView());
                    getPatientActivity().loadMessages();
                    loadAppointments();
                }
            } catch (RuntimeException e) {
                CommonUtilities.logException(e, false, TAG,
                        CodeStrategy.decode("", (short) (XorShiftRandom.seed() ^ 0x6050)) + e.getMessage());
            }
        }
    }

    /**
     * Styles the appointments pie slice. With appointments it shows a count badge and a two-line
     * date. A today appointment shows today's date in highlighted colors; otherwise the first
     * sorted appointment's date is shown in white. With no appointments the badge is hidden and
     * the icon is reset.
     */
    public final void showAppointments(List<Appointments> list, Calendar calendar) {
        View view = getView();
        TextView apptIcon = (TextView) view.findViewById(R.id.tvApptIcon);
        TextView apptCount = (TextView) apptSection.findViewById(R.id.appt_center_count);
        if (!list.isEmpty()) {
            if (hasTodayAppointment) {
                TextView apptLabel = (TextView) view.findViewById(R.id.tvApptLabel);
                apptIcon.setBackgroundResource(R.drawable.calendar_frame_icon_white);
                apptIcon.setTextColor(CommonUtilities.getColor(getActivity(), R.color.white));
                apptLabel.setTextColor(CommonUtilities.getColor(getActivity(), R.color.white));
                dialLayout.setPieBackgroundColor(R.id.apptSection,
                        CommonUtilities.getColor(getActivity(), R.color.mom_dial_today_appt));
                apptCount.setTextColor(CommonUtilities.getColor(getActivity(), R.color.mom_dial_today_appt));
                apptCount.setBackgroundResource(R.drawable.blue_circle_menu_white_jellybean);
            } else {
                // Not today, so the calendar argument is replaced with the first appointment's
                // date. handleAppointments has already sorted the list, and a null date selects
                // the generic icon.
                calendar = list.get(0).getAppointmentDate();
                if (calendar != null) {
                    apptIcon.setBackgroundResource(R.drawable.appt_date_icon);
                } else {
                    apptIcon.setBackgroundResource(R.drawable.appointment_icon);
                }
                dialLayout.setPieBackgroundColor(R.id.apptSection,
                        CommonUtilities.getColor(getActivity(), R.color.white));
                // -1 is 0xFFFFFFFF, opaque white as an ARGB color int.
                apptCount.setTextColor(-1);
                apptCount.setBackgroundResource(R.drawable.dashboard_after_login_reddot_white);
            }
            apptCount.setText(String.valueOf(list.size()));
            apptCount.setVisibility(0);
            // The formatted date is split on the separator, and only exactly two parts are shown.
            // For example, a result that splits into "12" and "Mar" becomes two lines; any other
            // count leaves the icon text as it was.
            String[] parts = DateUtils.formatCalendar(calendar,
                    Utils.decode("", (short) (XorShiftRandom.seed() ^ 0x5d4b))).split(StringUtils.DATE_SEPARATOR);
            if (parts.length == 2) {
                apptIcon.setText(parts[0] + "\n" + parts[1]);
            }
            return;
        }
        TextView apptLabel = (TextView) view.findViewById(R.id.tvApptLabel);
        apptIcon.setBackgroundResource(R.drawable.appointment_icon);
        apptIcon.setText(StringUtils.EMPTY);
        apptLabel.setTextColor(CommonUtilities.getColor(getActivity(), R.color.mom_dial_text));
        // 8 is View.GONE, so the count badge takes no space when there are no appointments.
        apptCount.setVisibility(8);
        dialLayout.setPieBackgroundColor(R.id.apptSection,
                CommonUtilities.getColor(getActivity(), R.color.white));
    }

    /**
     * Ignores its view argument and makes this fragment the click listener of all five bound
     * sections, so every tap goes through onClick.
     */
    public void setSectionClickListeners(View view) {
        try {
            timelineSection.setOnClickListener(this);
            recordsSection.setOnClickListener(this);
            journalSection.setOnClickListener(this);
            apptSection.setOnClickListener(this);
            moreSection.setOnClickListener(this);
        } catch (RuntimeException e) {
            String message;
            {
                short seed = (short) (SeedSource.seed() ^ 0x2590);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + length));
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, false, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    public final void loadPortalUsers() {
        try {
            // Loads the portal users linked to the current user's uid. With no user the list
            // becomes empty, so prepareSsoIntent finds no match.
            if (healowUser != null) {
                portalUsers = SessionManager.getInstance().getPortalUsers(healowUser.getHealowUid());
                return;
            }
            portalUsers = new ArrayList<>(0);
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, false, TAG,
                    KeyedDecoder.decodeAlt("", (short) (TwisterRandom.seed() ^ 0xffff8a4c)) + e.getMessage());
        }
    }

    public void showProfilePicture() {
        try {
            // Leaves the current image in place when no bitmap is available.
            Bitmap bitmap = getProfileBitmap();
            if (bitmap != null) {
                profileImageView.setImageBitmap(bitmap);
            }
        } catch (RuntimeException e) {
            String message;
            {
                short seed = (short) (Prng.seed() ^ 0x4e);
                short step = (short) (Prng.seed() ^ 0x1385);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ seed));
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, false, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    /**
     * Refreshes the session user, then scans portalUsers for the first entry whose APU id, uid and
     * portal uid all match the current portal user. It creates the SSO intent only on a match and
     * adds the ids as extras. Without a match or a portal user it returns and keeps any earlier
     * intent.
     */
    public final void prepareSsoIntent() {
        try {
            healowUser = SessionManager.getInstance().getUser();
            LocalPortalUser user = CommonUtilities.getPortalUser();
            int index = 0;
            while (true) {
                // The loop also ends at once when there is no current portal user. Null
                // portalUsers (after onDestroy) or a null session user throw, and the catch block
                // logs it.
                if (index >= portalUsers.size() || user == null) {
                    return;
                }
                portalUser = portalUsers.get(index);
                if (portalUser.getPortalApuId() == user.getPortalApuId()
                        && portalUser.getHealowUid() == healowUser.getHealowUid()
                        && portalUser.getPortalUid() == user.getPortalUid()) {
                    ssoIntent = new Intent(getActivity(), SSOActivity.class);
                    break;
                }
                index++;
            }
            String fromDashboardKey;
            {
                short seed = (short) (PcgRandom.seed() ^ 0xffffc3c8);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + length));
                    length++;
                }
                fromDashboardKey = new String(codes, 0, length);
            }
            // These extras are reached only after a match has created a new intent. They carry the
            // matched entry's ids.
            ssoIntent.putExtra(fromDashboardKey, true);
            ssoIntent.putExtra(TextDecoder.decode("", (short) (BitHash.seed() ^ 0xffff8c06)),
                    portalUser.getPrimaryHealowId());
            ssoIntent.putExtra(TextCipher.decode("", (short) (SeedStore.seed() ^ 0xffffb5ee),
                    (short) (SeedStore.seed() ^ 0xffffec5b)), portalUser.getHealowUid());
            ssoIntent.putExtra(StringCodec.decode("", (short) (XorShiftRandom.seed() ^ 0x11a9),
                    (short) (XorShiftRandom.seed() ^ 0x1a88)), portalUser.getPortalApuId());
            ssoIntent.putExtra(StringCipher.decode("", (short) (XorShiftRandom.seed() ^ 0x7e05),
                    (short) (XorShiftRandom.seed() ^ 0x2b35)), portalUser.getPortalUid());
        } catch (RuntimeException e) {
            String message;
            {
                short seed = (short) (PcgRandom.seed() ^ 0xfffffd4a);
                short step = (short) (PcgRandom.seed() ^ 0xffff916a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = codec.fromCode(code - (keys[length % keys.length] ^ length * step + seed));
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, false, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    public final void saveSyncTime() {
        long syncTime = CommonUtilities.getLastSyncTime(getActivity());
        // Only a positive last-sync time is stored, after which all open dialogs are dismissed. A
        // value of zero or less changes nothing.
        if (syncTime > 0L) {
            Prefs.getDefault().putLong(ByteHelper.decode("", (short) (TwisterRandom.seed() ^ 0xffffa824),
                    (short) (TwisterRandom.seed() ^ 0xfffffea6)), syncTime);
            CommonUtilities.dismissAllDialogs(getActivity());
        }
    }

    /**
     * Opens the pregnancy profile built by navigateToHome(View), adding one more int extra of 0.
     * It does nothing while profileIntent is null.
     */
    public final void openPregnancyProfile() {
        Intent intent = profileIntent;
        if (intent != null) {
            String tabKey;
            {
                short seed = (short) (Entropy.seed() ^ 0x6e05);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode((seed ^ length) + codec.toCode(ch));
                    length++;
                }
                tabKey = new String(codes, 0, length);
            }
            intent.putExtra(tabKey, 0);
            startActivity(profileIntent);
        }
    }

    public void setSectionsVisibility(int visibility) {
        try {
            // 4 (View.INVISIBLE) hides the sections but keeps their space and removes the profile
            // picture with GONE. Any other value shows the picture and applies that value to every
            // section. For example, setBusy passes 0 and everything becomes visible.
            if (visibility == 4) {
                momProfilePic.setVisibility(8);
            } else {
                momProfilePic.setVisibility(0);
            }
            moreSection.setVisibility(visibility);
            journalSection.setVisibility(visibility);
            apptSection.setVisibility(visibility);
            recordsSection.setVisibility(visibility);
            timelineSection.setVisibility(visibility);
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, false, TAG,
                    KeyedDecoder.decode("", (short) (SeedSource.seed() ^ 0x44da)) + e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Order matters: portal users are reloaded before prepareSsoIntent scans them.
            cancelNotification();
            loadPortalUsers();
            prepareSsoIntent();
            // Section listeners are re-attached only while the application's lock is not disabled.
            if (!HealowApplication.getInstance().isLockDisabled()) {
                setSectionClickListeners(getView());
            }
            // The reload flag is cleared as soon as the request has started, not when its reply
            // arrives.
            if (JournalCache.reloadPregnancy) {
                loadCurrentPregnancy();
                JournalCache.reloadPregnancy = false;
            }
            JournalCache.pendingResume = false;
        } catch (RuntimeException e) {
            String message;
            {
                short seed = (short) (SeedStore.seed() ^ 0xffff88c2);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(seed + length + codec.toCode(ch));
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, false, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The state key and value are derived before super.onCreate. They gate the initial load
        // below and are written back once that load has started.
        String stateKey;
        {
            short seed = (short) (SeedStore.seed() ^ 0xffffd3fb);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] keys = KeyTable.KEYS;
                codes[length] = codec.fromCode((keys[length % keys.length] ^ seed + seed + length) + code);
                length++;
            }
            stateKey = new String(codes, 0, length);
        }
        String stateValue = Utils.decode("", (short) (BitHash.seed() ^ 0xffffd8f6));
        super.onCreate(bundle);
        try {
            Global.appSource = Global.SOURCE.HEALOW_MOM_APP;
            LocalHealowUser user = SessionManager.getInstance().getUser();
            healowUser = user;
            if (user != null) {
                // With no session user, the static uid keeps whatever value an earlier instance
                // set.
                healowUid = user.getHealowUid();
            }
            loadPortalUsers();
            prepareSsoIntent();
            setupComposeButton();
            String storedState = Prefs.getDefault().getString(stateKey, "");
            String expectedState;
            {
                short seed = (short) (BitHash.seed() ^ 0xfffff28e);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + length));
                    length++;
                }
                expectedState = new String(codes, 0, length);
            }
            // Returns early unless the stored state equals the expected value, ignoring case. In
            // that case no data is loaded and the state is not rewritten.
            if (!expectedState.equalsIgnoreCase(storedState)) {
                return;
            }
            Prefs prefs = Prefs.getDefault();
            StringBuilder builder = new StringBuilder();
            String keyPrefix;
            {
                short seed = (short) (SeedStore.seed() ^ 0xffffcb77);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = codec.fromCode(code - (keys[length % keys.length] ^ seed + length));
                    length++;
                }
                keyPrefix = new String(codes, 0, length);
            }
            // A missing per-user entry falls back to stateValue and so matches, which requests the
            // pregnancy list.
            if (stateValue.equalsIgnoreCase(prefs.getString(builder.append(keyPrefix).append(healowUid).toString(),
                    stateValue))) {
                loadPregnancies();
            }
            refreshPatientData((PatientActivity) getActivity());
            // Written after refreshPatientData has been started. An exception in that call skips
            // this write.
            Prefs.getDefault().putString(stateKey, stateValue);
        } catch (RuntimeException e) {
            String message;
            {
                short seed = (short) (Entropy.seed() ^ 0x627c);
                short step = (short) (Entropy.seed() ^ 0x774);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ seed));
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, true, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without a parent. After logging any binding failure, the view is still
        // returned.
        View view = inflater.inflate(R.layout.mom_healow_mom_dial, null);
        try {
            bindViews(view);
            setSectionClickListeners(mainDashboard);
            showProfilePicture();
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, false, TAG,
                    TextCipher.decode("", (short) (Entropy.seed() ^ 0xadb)) + e.getMessage());
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Set first, so the guarded methods stop touching views. The other callbacks do not check
        // this flag and fall into their catch blocks on the cleared fields. dialLayout,
        // momProfilePic and the static uid are left as they are.
        destroyed = true;
        healowUser = null;
        portalUsers = null;
        this.ssoIntent = null;
        dueDateEstimation = null;
        dueDate = null;
        portalUser = null;
        mainDashboard = null;
        timelineSection = null;
        recordsSection = null;
        journalSection = null;
        apptSection = null;
        moreSection = null;
        profileIntent = null;
        primaryDialListener = null;
        secondaryDialListener = null;
        super.onDestroy();
    }

    /**
     * Sends a request with today's date and time and the first baby's name, or the incomplete-name
     * text when there are no baby details. It also sends pregnancy ids, the session user's full
     * name and the last delivery type. No callback is given, so the reply is not handled here.
     */
    public final void loadPregnancyDetails(PregnancyData data) {
        try {
            GregorianCalendar calendar = new GregorianCalendar();
            String dateFormat;
            {
                short seed = (short) (SeedSource.seed() ^ 0x2de6);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(seed + seed + length + codec.toCode(ch));
                    length++;
                }
                dateFormat = new String(codes, 0, length);
            }
            String date = TimelineDateUtils.formatCalendar(calendar, dateFormat);
            String timeFormat = TextCipher.decode("", (short) (PcgRandom.seed() ^ 0xffff85f9),
                    (short) (PcgRandom.seed() ^ 0xffffae97));
            String time = TimelineDateUtils.formatCalendar(calendar, timeFormat);
            String babyName;
            UrlTemplate template;
            // With baby details, endpointJ is used and the first detail's name is taken. Without
            // them, endpointI is used and the name is null. When called from checkPregnancyEnd,
            // the second branch always applies.
            if (data.getBabyDetails() != null && !data.getBabyDetails().isEmpty()) {
                babyName = ((BabyDetail) data.getBabyDetails().get(0)).getName();
                template = new UrlTemplate(ApiEndpoints.endpointJ);
            } else {
                template = new UrlTemplate(ApiEndpoints.endpointI);
                babyName = null;
            }
            String uidKey = StringCodec.decode("", (short) (XorShiftRandom.seed() ^ 0x2395),
                    (short) (XorShiftRandom.seed() ^ 0x18ee));
            template.resolveArgument(uidKey, Long.valueOf(healowUid));
            RequestData request = new RequestData(2, 11, template.getUrl());
            request.putParam(StringCipher.decode("", (short) (Prng.seed() ^ 0x7cd),
                    (short) (Prng.seed() ^ 0x7e7c)), String.valueOf(data.getPregnancyId()));
            request.putParam(ByteHelper.decodeMasked("", (short) (SeedSource.seed() ^ 0x774c),
                    (short) (SeedSource.seed() ^ 0x50b1)), String.valueOf(data.getApuId()));
            String portalUidKey;
            {
                short seed = (short) (TwisterRandom.seed() ^ 0xffff95d7);
                short offset = (short) (TwisterRandom.seed() ^ 0xffff8050);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(seed + length + codec.toCode(ch) - offset);
                    length++;
                }
                portalUidKey = new String(codes, 0, length);
            }
            request.putParam(portalUidKey, String.valueOf(data.getPortalUid()));
            String deviceActionKey;
            {
                short seed = (short) (TwisterRandom.seed() ^ 0xffff92c1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode((seed ^ length) + codec.toCode(ch));
                    length++;
                }
                deviceActionKey = new String(codes, 0, length);
            }
            request.putParam(deviceActionKey, String.valueOf(data.getDeviceAction()));
            // Requires a session user. A null user throws, and the catch block logs it before the
            // request is sent.
            String fullName = SessionManager.getInstance().getUser().getFullName();
            String fullNameKey;
            {
                short seed = (short) (SeedStore.seed() ^ 0xffffec6f);
                short step = (short) (SeedStore.seed() ^ 0xfffff06f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = codec.fromCode((keys[length % keys.length] ^ seed + seed + length * step) + code);
                    length++;
                }
                fullNameKey = new String(codes, 0, length);
            }
            request.putParam(fullNameKey, fullName);
            // An empty or null baby name is replaced with the localized incomplete text.
            if (TextUtils.isEmpty(babyName)) {
                babyName = getString(R.string.incomplete);
            }
            String babyNameKey;
            {
                short seed = (short) (Prng.seed() ^ 0x541b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(seed + length + codec.toCode(ch));
                    length++;
                }
                babyNameKey = new String(codes, 0, length);
            }
            request.putParam(babyNameKey, babyName);
            request.putParam(StringCodec.decode("", (short) (PcgRandom.seed() ^ 0xfffff398)), "");
            String dateKey;
            {
                short seed = (short) (SeedSource.seed() ^ 0x2ecc);
                short offset = (short) (SeedSource.seed() ^ 0x1020);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length) - offset);
                    length++;
                }
                dateKey = new String(codes, 0, length);
            }
            request.putParam(dateKey, date);
            request.putParam(CodeStrategy.decodeAlt("", (short) (PcgRandom.seed() ^ 0xffffb166)), time);
            String[] deliveryTypes = getResources().getStringArray(R.array.type_of_delivery);
            String deliveryTypeKey;
            {
                short seed = (short) (PcgRandom.seed() ^ 0xffffc029);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = codec.fromCode((keys[length % keys.length] ^ seed + seed + length) + code);
                    length++;
                }
                deliveryTypeKey = new String(codes, 0, length);
            }
            request.putParam(deliveryTypeKey, deliveryTypes[deliveryTypes.length - 1]);
            // Executes with no callback and no dialog, mapping the reply to HttpPostResponse.
            new BaseWebServiceTask(getActivity(), null, null, request).execute(new Class[]{HttpPostResponse.class});
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, false, TAG,
                    Utils.decode("", (short) (BitHash.seed() ^ 0xffff9b4a)) + e.getMessage());
        }
    }

    /**
     * Routes a tap on a section while a pregnancy is active. Timeline (7), records (5) and
     * appointments (2, plus the today flag) open the SSO intent, while journal (2) and more (4)
     * open the given home intent under a separate key. Nothing happens while ssoIntent is null,
     * even for the home-intent sections.
     */
    public final void navigateToHome(View view, Intent intent) {
        if (this.ssoIntent != null) {
            int id = view.getId();
            String tabKey = Utils.decodeAlt("", (short) (BitHash.seed() ^ 0xffff9d47));
            if (id == R.id.timelineSection) {
                // The same SSO intent object is reused across taps, so each extra keeps its last
                // value. For example, the today extra set for appointments stays on a later
                // timeline launch.
                this.ssoIntent.putExtra(tabKey, 7);
                startActivity(this.ssoIntent);
                return;
            }
            if (view.getId() == R.id.recordsSection) {
                this.ssoIntent.putExtra(tabKey, 5);
                startActivity(this.ssoIntent);
                return;
            }
            int sectionId = view.getId();
            // Derived only after the timeline and records checks, because only the journal and
            // more branches use it.
            String homeTabKey;
            {
                short seed = (short) (TwisterRandom.seed() ^ 0xffff9b10);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    codes[length] = codec.fromCode(code - (keys[length % keys.length] ^ seed + length));
                    length++;
                }
                homeTabKey = new String(codes, 0, length);
            }
            if (sectionId == R.id.journalSection) {
                intent.putExtra(homeTabKey, 2);
                startActivity(intent);
                return;
            }
            if (view.getId() == R.id.apptSection) {
                this.ssoIntent.putExtra(tabKey, 2);
                Intent sso = this.ssoIntent;
                boolean today = hasTodayAppointment;
                String todayKey;
                {
                    short seed = (short) (Entropy.seed() ^ 0x4922);
                    short step = (short) (Entropy.seed() ^ 0x543c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ seed));
                        length++;
                    }
                    todayKey = new String(codes, 0, length);
                }
                sso.putExtra(todayKey, today);
                startActivity(this.ssoIntent);
                return;
            }
            if (view.getId() == R.id.moreSection) {
                intent.putExtra(homeTabKey, 4);
                startActivity(intent);
            }
        }
    }

    public final void navigateToHome(View view) {
        // The dialog is shown before profileIntent is rebuilt below. Its buttons fire later, so
        // onButton1Click and onButton2Click see the new intent.
        if (showNewPregnancyPrompt) {
            Dialogs.showThreeButtonDialog(getActivity(), getString(R.string.dashboard_popup_text),
                    R.string.new_pregnancy,
                    R.string.view_past_pregnancy, R.string.cancel,
                    false, this);
        }
        profileIntent = new Intent(getActivity(), PregnancyProfileActivity.class);
        int id = view.getId();
        String tabKey = TextDecoder.decode("", (short) (SeedSource.seed() ^ 0x6fbe));
        // Tab values: timeline 0, records 1, journal 2, appointments 0, more 4. Other ids leave
        // the extra unset.
        if (id == R.id.timelineSection) {
            profileIntent.putExtra(tabKey, 0);
        } else if (view.getId() == R.id.recordsSection) {
            profileIntent.putExtra(tabKey, 1);
        } else if (view.getId() == R.id.journalSection) {
            profileIntent.putExtra(tabKey, 2);
        } else if (view.getId() == R.id.apptSection) {
            profileIntent.putExtra(tabKey, 0);
        } else if (view.getId() == R.id.moreSection) {
            profileIntent.putExtra(tabKey, 4);
        }
        // While the prompt is up, the three-button dialog owns navigation. Otherwise a missing due
        // date shows a single-button dialog with DashboardConfirmCallback, and a known due date
        // opens the profile.
        if (!showNewPregnancyPrompt) {
            if (PregnancyStore.getInstance().getCalendar() == null) {
                Dialogs.showSingleButtonDialog(getActivity(), getString(R.string.we_need_your_due_date),
                        R.string.ok, true, new DashboardConfirmCallback(this));
                return;
            }
            openPregnancyProfile();
        }
    }

    /**
     * Looks up the compose button in the host activity, not in this fragment's layout, and
     * attaches ComposeClickListener. It does nothing when either the activity or the button is
     * missing.
     */
    public final void setupComposeButton() {
        ImageView composeButton = null;
        try {
            if (getPatientActivity() != null) {
                composeButton = (ImageView) getPatientActivity().findViewById(R.id.fab_compose);
            }
            if (composeButton != null) {
                composeButton.setOnClickListener(new ComposeClickListener(this));
            }
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, false, TAG,
                    TextCipher.decode("", (short) (XorShiftRandom.seed() ^ 0x72bc),
                            (short) (XorShiftRandom.seed() ^ 0x7640)) + e.getMessage());
        }
    }

    /**
     * Opens the SSO intent with an int extra of 4 when the intent exists. The same intent object
     * carries any extras left by earlier navigation.
     */
    public final void openMoreScreen() {
        try {
            Intent intent = this.ssoIntent;
            if (intent == null) {
                return;
            }
            String tabKey;
            {
                short seed = (short) (Prng.seed() ^ 0xad4);
                short step = (short) (Prng.seed() ^ 0xc25);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode((length * step ^ seed) + codec.toCode(ch));
                    length++;
                }
                tabKey = new String(codes, 0, length);
            }
            intent.putExtra(tabKey, 4);
            startActivity(this.ssoIntent);
        } catch (RuntimeException e) {
            String message;
            {
                short seed = (short) (XorShiftRandom.seed() ^ 0x3393);
                short offset = (short) (XorShiftRandom.seed() ^ 0x43f9);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length) + offset);
                    length++;
                }
                message = new String(codes, 0, length);
            }
            CommonUtilities.logException(e, false, TAG,
                    new StringBuilder().append(message).append(e.getMessage()).toString());
        }
    }

    /**
     * Fetches the system service named by the derived string, casts it to NotificationManager and
     * cancels notification id 101. No try block, so a detached fragment (null activity) throws to
     * the caller; onResume catches it.
     */
    public final void cancelNotification() {
        Activity activity = getActivity();
        String serviceName;
        {
            short seed = (short) (SeedSource.seed() ^ 0x7ca2);
            short step = (short) (SeedSource.seed() ^ 0x935);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] keys = KeyTable.KEYS;
                codes[length] = codec.fromCode(code - (keys[length % keys.length] ^ length * step + seed));
                length++;
            }
            serviceName = new String(codes, 0, length);
        }
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(serviceName);
        if (notificationManager != null) {
            notificationManager.cancel(101);
        }
    }

    /**
     * Nothing is done for the third dialog button.
     */
    @Override
    public void onButton3Click() {
    }

    /**
     * Adds an int extra of 1 to profileIntent and starts it. It depends on navigateToHome(View)
     * having created the intent.
     */
    @Override
    public void onButton1Click() {
        profileIntent.putExtra(CodeStrategy.decode("", (short) (PcgRandom.seed() ^ 0xffffe332),
                (short) (PcgRandom.seed() ^ 0xfffffbc8)), 1);
        startActivity(profileIntent);
    }

    /**
     * Adds an int extra of 0 to profileIntent and starts it. It has the same dependency on
     * navigateToHome(View).
     */
    @Override
    public void onButton2Click() {
        Intent intent = profileIntent;
        String tabKey;
        {
            short seed = (short) (SeedStore.seed() ^ 0xffff9cf5);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[length] = codec.fromCode(codec.toCode(ch) - (seed + length));
                length++;
            }
            tabKey = new String(codes, 0, length);
        }
        intent.putExtra(tabKey, 0);
        startActivity(profileIntent);
    }

    @Override
    public void onClick(View view) {
        // A fresh home intent is built on each tap. Only the active-pregnancy route uses it.
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        try {
            // The static active-pregnancy flag, set by the current-pregnancy and end-check code,
            // chooses between the two routing methods.
            if (JournalCache.hasActivePregnancy) {
                navigateToHome(view, intent);
                return;
            }
            navigateToHome(view);
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, false, TAG,
                    TextCipher.decode("", (short) (SeedSource.seed() ^ 0x5b1c)) + e.getMessage());
        }
    }

    // Routes numeric operation codes to the matching members; unknown codes go to the superclass.
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        // Reduces the code modulo a seed-derived divisor. Codes 22/182, 23/183 and 24/184 share
        // handlers. Only case 140 returns a value, the created view. The default branch returns
        // null without calling the superclass.
        int operation = code % (0x5eca1f1a ^ XorShiftRandom.seed());
        switch (operation) {
            case 1:
                onPatientSelected((PatientActivity) args[0]);
                break;
            case 9:
                setBusy((Boolean) args[0]);
                break;
            case 10:
                setRefreshing((Boolean) args[0]);
                break;
            case 17:
                loadCurrentPregnancy();
                break;
            case 18:
                loadAppointments();
                break;
            case 19:
                refreshPatientData((PatientActivity) args[0]);
                break;
            case 20:
                handleAppointments(args[0]);
                break;
            case 21:
                bindViews((View) args[0]);
                break;
            case 22:
            case 182:
                handleDialClick((View) args[0]);
                break;
            case 23:
            case 183:
                collapsePanel((View) args[0]);
                break;
            case 24:
            case 184:
                expandPanel((View) args[0]);
                break;
            case 25:
                refreshDashboard((PatientActivity) args[0]);
                break;
            case 26:
                showAppointments((List<Appointments>) args[0], (Calendar) args[1]);
                break;
            case 27:
                setSectionClickListeners((View) args[0]);
                break;
            case 28:
                loadPortalUsers();
                break;
            case 29:
                showProfilePicture();
                break;
            case 30:
                prepareSsoIntent();
                break;
            case 31:
                saveSyncTime();
                break;
            case 32:
                openPregnancyProfile();
                break;
            case 33:
                setSectionsVisibility((Integer) args[0]);
                break;
            case 60:
                onResume();
                break;
            case 128:
                onCreate((Bundle) args[0]);
                break;
            case 140:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            case 142:
                onDestroy();
                break;
            case 161:
                loadPregnancyDetails((PregnancyData) args[0]);
                break;
            case 162:
                navigateToHome((View) args[0], (Intent) args[1]);
                break;
            case 163:
                navigateToHome((View) args[0]);
                break;
            case 164:
                setupComposeButton();
                break;
            case 165:
                openMoreScreen();
                break;
            case 166:
                cancelNotification();
                break;
            case 167:
                checkPregnancyEnd((PregnancyData) args[0]);
                break;
            case 168:
                autoClosePregnancy((PregnancyData) args[0], (Calendar) args[1]);
                break;
            case 169:
                loadPregnancies();
                break;
            case 170:
                loadRecords();
                break;
            case 613:
                onButton3Click();
                break;
            case 882:
                onButton1Click();
                break;
            case 935:
                onButton2Click();
                break;
            case 1604:
                onClick((View) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * The static helpers below let the inner callbacks read and write this instance's fields and
     * call its methods. Each setter returns the value it stored.
     */
    public static void launchPregnancyProfile(DashboardFragment fragment) {
        fragment.openPregnancyProfile();
    }

    /**
     * Reads the static uid shared by all instances.
     */
    public static long getHealowUid() {
        return healowUid;
    }

    public static boolean setShowNewPregnancyPrompt(DashboardFragment fragment, boolean show) {
        return fragment.showNewPregnancyPrompt = show;
    }

    public static void deliverAppointments(DashboardFragment fragment, Object result) {
        fragment.handleAppointments(result);
    }

    public static String getLogTag() {
        return TAG;
    }

    public static Calendar getDueDate(DashboardFragment fragment) {
        return fragment.dueDate;
    }

    public static Calendar setDueDate(DashboardFragment fragment, Calendar calendar) {
        fragment.dueDate = calendar;
        return calendar;
    }

    public static LocalHealowUser getHealowUser(DashboardFragment fragment) {
        return fragment.healowUser;
    }

    public static boolean hasRecordsDueDate(DashboardFragment fragment) {
        return fragment.hasRecordsDueDate;
    }

    public static boolean setHasRecordsDueDate(DashboardFragment fragment, boolean value) {
        return fragment.hasRecordsDueDate = value;
    }

    public static void applySyncTime(DashboardFragment fragment) {
        fragment.saveSyncTime();
    }

    /**
     * Returns the inherited userId used by loadAppointments' path and by the pregnancy reset.
     */
    public static int getUserId(DashboardFragment fragment) {
        return fragment.userId;
    }

    public static void requestPregnancies(DashboardFragment fragment) {
        fragment.loadPregnancies();
    }

    public static DueDateEstimation getDueDateEstimation(DashboardFragment fragment) {
        return fragment.dueDateEstimation;
    }

    public static DueDateEstimation setDueDateEstimation(DashboardFragment fragment, DueDateEstimation estimation) {
        fragment.dueDateEstimation = estimation;
        return estimation;
    }

    /**
     * Receives the appointments reply for loadAppointments. It keeps the task so late results from
     * a cancelled task can be dropped.
     */
    public class AppointmentCallback implements Callback5 {
        public AsyncTask task;

        public AppointmentCallback() {
        }

        @Override
        public void onMessage(String message) {
            AsyncTask current = task;
            // Because && binds tighter than ||, this returns when the task is non-null and
            // cancelled, or when the fragment is no longer added. A null task with an attached
            // fragment still shows the dialog.
            if (current != null && current.isCancelled() || !DashboardFragment.this.isAdded()) {
                return;
            }
            Dialog dialog = DialogHelper.createSimpleMessage(message == null
                    ? DashboardFragment.this.getString(R.string.failed_to_get_appointments) : message,
                    DashboardFragment.this.getActivity());
            CommonUtilities.showDialogSafely(DashboardFragment.this.getActivity(), dialog);
        }

        public void setTask(AsyncTask task) {
            this.task = task;
        }

        @Override
        public void onResult(Object result) {
            AsyncTask current = task;
            // Checks only for cancellation, not attachment. A result for a detached fragment still
            // reaches handleAppointments, whose catch block logs any view failure.
            if (current != null && current.isCancelled()) {
                return;
            }
            deliverAppointments(DashboardFragment.this, result);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            // Same modulo routing as the other callbacks, plus code 1 for setTask. Every path
            // returns null.
            switch (code % (0x5eca1f1a ^ XorShiftRandom.seed())) {
                case 1:
                    setTask((AsyncTask) args[0]);
                    break;
                case 223:
                    onMessage((String) args[0]);
                    break;
                case 560:
                    onResult(args[0]);
                    break;
                default:
                    return null;
            }
            return null;
        }
    }
}
