/*
 * Drives a home-screen dial with five sections (timeline, records, journal, appointments, more)
 * that open other screens. It loads pregnancy, due-date and appointment data through
 * ServiceCallTask requests, and their callbacks update the dial. Almost every method forwards into
 * dispatch with an integer code, and a switch case is picked from the code's remainder modulo
 * 0xdfb3eda4 XOR FastRandomSource.seed(). The chain runs through dispatchUi, then dispatchCommand,
 * then the parent's dispatch. Results land in instance fields, the static uid, the PregnancyState
 * singleton, SessionFlags and PrefsManager, so callbacks and later taps see each other's writes.
 * onCreate sets the uid before requests embed it, and teardown sets viewDestroyed so late
 * callbacks skip view work.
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

import androidx.fragment.app.FragmentActivity;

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

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import decoder.FoldDecoder;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import decoder.MaskDecoder;
import decoder.PairDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import decoder.RotationDecoder;
import decoder.ScrambleDecoder;
import app.loader.SeedGenerator;
import decoder.SeedSource;
import decoder.ShiftDecoder;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.StringDecoderQv;
import decoder.XorDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class HomeDialFragment extends ActivityResultFragment implements View.OnClickListener, ReminderDialogHelper.DialogListener {
    /**
     * Uid of the signed-in user. onCreate copies it only when the database returns a user, so a
     * missing user leaves whatever an earlier instance stored, or zero on first use. Because it is
     * static, every instance and every callback reads the same value. It is placed into the
     * pregnancy, close-pregnancy and appointment request URLs and appended to the per-user
     * preference keys.
     */
    public static long currentHealowUid;
    /**
     * Tag for the fragment's own logException calls. The anonymous callbacks get it through the
     * argument-free dispatchStatic case, because they log from inside their own switch.
     */
    public static final String LOG_TAG = HomeDialFragment.class.getName();
    public ImageView profileImageView;
    public LocalHealowUser healowUser;
    public Intent ssoIntent;
    /**
     * Latest due-date estimation taken from a records response. The records callback passes it
     * into dispatchStatic together with the fragment and reads an estimation back the same way
     * before it parses any date.
     */
    public DueDateEstimation dueDateEstimation;
    /**
     * Due-date calendar held by the fragment and exposed through a dispatchStatic getter and
     * setter. The current-pregnancy callback tests it for null to decide whether a due date that
     * has not changed can be reused or must be parsed again.
     */
    public Calendar dueDateCalendar;
    /**
     * Assigned on each pass of the portal-user matching loop. After the loop it refers to the
     * matching user when one is found, or to the last user examined when none matches. It keeps
     * its previous value when the loop does not run at all.
     */
    public LocalPortalUser selectedPortalUser;
    public View dashboardView;
    public DialLayout dialLayout;
    public View timelineView;
    public View recordsView;
    public View journalView;
    public View moreView;
    public Intent pregnancyIntent;
    /**
     * When true, a tap on a dial section shows the new or past pregnancy popup instead of running
     * the due-date check. The resume-time branch sets it when the stored per-user value differs
     * from the expected one.
     */
    public boolean pregnancyPopupNeeded;
    /**
     * Set only by the teardown branch. The branches that take a Boolean flag and the title refresh
     * check it together with isAdded, so they do not touch views that are already gone.
     */
    public boolean viewDestroyed;
    /**
     * True when at least one fetched appointment has a time on the same calendar day as the moment
     * the response is handled; a later date alone does not set it. It selects the highlighted
     * styling of the appointments section and is also sent as an extra when that section opens.
     */
    public boolean hasUpcomingAppointments;
    public View appointmentsView;

    /**
     * Pregnancy Close service callback
     */
    public final ResultCallback3 pregnancyCloseCallback = new ResultCallback3() {
        // Handles the close-pregnancy result. onError, onSuccess and dispatch all enter this one
        // switch, so the fixed codes that onError and onSuccess pass decide, through their
        // remainder, which branch runs. Changing those codes silently changes the branch they
        // reach.
        private Object dispatchClose(int code, Object... args) {
            // One branch treats args[0] as an error message and shows a dialog. Another treats it
            // as a PregnancyResponse. Any other remainder returns null and has no side effects.
            switch (code % (0xdfb3eda4 ^ FastRandomSource.seed())) {
                case 247: {
                    String errorMsg = (String) args[0];
                    // A null message falls back to the localized close-failure text. The owner
                    // activity is set before show(), so the dialog reports the hosting activity as
                    // its owner.
                    Dialog errorDialog = (Dialog) DialogFactory.createDialog(237528,
                            errorMsg == null
                                    ? HomeDialFragment.this.getString(R.string.failed_close_pregnancy_try_later)
                                    : errorMsg,
                            HomeDialFragment.this.requireActivity());
                    errorDialog.setOwnerActivity(HomeDialFragment.this.requireActivity());
                    errorDialog.show();
                    break;
                }
                case 649: {
                    Object response = args[0];
                    try {
                        PregnancyResponse pregnancyResponse = (PregnancyResponse) response;
                        // A missing response, envelope or data list ends the branch early. No
                        // preference is written and the Boolean setter below is not called, so the
                        // state from before survives.
                        if (pregnancyResponse == null || pregnancyResponse.getResponse() == null
                                || pregnancyResponse.getResponse().getData() == null) {
                            break;
                        }
                        List<PregnancyData> pregnancies = pregnancyResponse.getResponse().getData();
                        // The preference key is this prefix plus a long from dispatchStatic called
                        // with no arguments. Of that method's cases, only the one returning the
                        // static uid reads no argument and yields a Long, so one entry is kept per
                        // user.
                        String keyPrefix = PairDecoder.decode("", (short) (FastRandomSource.seed() ^ 0xffffa4c1),
                                (short) (FastRandomSource.seed() ^ 0xffffc030));
                        // A non-empty list and an empty list store different values under the same
                        // key, each with its own PrefsManager code. Each then passes true or false
                        // to a dispatchStatic setter that takes the fragment and a Boolean.
                        if (pregnancies != null && !pregnancies.isEmpty()) {
                            PrefsManager prefs = (PrefsManager) PrefsManager.invoke(199232);
                            String key = keyPrefix + ((Long) HomeDialFragment.dispatchStatic(74277)).longValue();
                            String value = ReflectUtil.decode("", (short) (RandomMixer.seed() ^ 0x6e8a),
                                    (short) (RandomMixer.seed() ^ 0x443b));
                            prefs.dispatch(66419, key, value);
                            ((Boolean) HomeDialFragment.dispatchStatic(138110, HomeDialFragment.this, true)).booleanValue();
                        } else {
                            PrefsManager prefs = (PrefsManager) PrefsManager.invoke(199232);
                            String key = keyPrefix + ((Long) HomeDialFragment.dispatchStatic(74277)).longValue();
                            String value = ShiftDecoder.decode("", (short) (SlotStore.seed() ^ 0xffff92d1));
                            prefs.dispatch(143039, key, value);
                            ((Boolean) HomeDialFragment.dispatchStatic(138110, HomeDialFragment.this, false)).booleanValue();
                        }
                    } catch (RuntimeException e1) {
                        // Any RuntimeException in the success branch lands here, including a
                        // ClassCastException when the response has another type. dispatchStatic
                        // with no arguments, cast to String, can only come from its LOG_TAG case,
                        // so the exception is logged under the fragment's tag rather than
                        // rethrown.
                        String tag = (String) HomeDialFragment.dispatchStatic(230056);
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SeedGenerator.seed() ^ 0x56f6);
                        short step = (short) (SeedGenerator.seed() ^ 0x7601);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        // Each code point from the stream is read through its Codec, shifted by
                        // key plus its index minus step, and written into codes. count tracks how
                        // many slots are filled, so the String is built from exactly that range
                        // and then used as the log-message prefix.
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[count] = codec.write(key + count + codec.read(ch) - step);
                            count++;
                        }
                        String message = builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString();
                        CommonUtilities.invoke(53770, e1, true, tag, message);
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onError(String s) {
            dispatchClose(235215, s);
        }

        @Override
        public void onSuccess(Object response) {
            dispatchClose(153889, response);
        }

        @Override
        public Object dispatch(int i, Object... objs) {
            return dispatchClose(i, objs);
        }
    };

    public List<LocalPortalUser> portalUsers2 = new ArrayList<>();

    public boolean portalUsersLoaded = false;

    /**
     * Service callback for the current pregnancy
     */
    public final ResultCallback3 currentPregnancyCallback = new ResultCallback3() {
        // Handles the current-pregnancy lookup. With no current pregnancy it clears the pregnancy
        // state. Otherwise it stores the new data and decides whether the due-date calendar must
        // be rebuilt or can be reused. Either way it ends with a refresh dispatch that carries the
        // value of a0().
        private Object dispatchCurrentPregnancy(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.seed())) {
                case 247: {
                    String errorMsg = (String) args[0];
                    // Errors are only logged at info level with a prefix. No dialog is shown and
                    // no state changes, so the dial keeps the data it already had.
                    LogX.i((String) HomeDialFragment.dispatchStatic(230056),
                            SignatureVerifier.decode("", (short) (RandomSource.seed() ^ 0xffffc517),
                                    (short) (RandomSource.seed() ^ 0xffffebd0)) + errorMsg);
                    break;
                }
                case 649: {
                    Object response = args[0];
                    try {
                        CurrentPregnancyResponse pregnancyResponse = (CurrentPregnancyResponse) response;
                        // No current pregnancy on the server. The state singleton is reset with a
                        // null argument, and isRefreshing is cleared before the follow-up
                        // dispatch, so later section taps take the non-refreshing route in the tap
                        // handler.
                        if (pregnancyResponse.getResponse().getData() == null) {
                            CommonUtilities.invoke(173774, HomeDialFragment.this.requireActivity(),
                                    ((Integer) HomeDialFragment.dispatchStatic(253049, HomeDialFragment.this)).intValue());
                            PregnancyState.getInstance().dispatch(30686, new Object[]{null});
                            SessionFlags.isRefreshing = false;
                            HomeDialFragment.dispatchStatic(209632, HomeDialFragment.this);
                        } else {
                            String finalEdd = pregnancyResponse.getResponse().getData().getDueDate();
                            // isRefreshing is set before the state is updated, so a tap during
                            // this work already takes the refreshing route. The calendar that
                            // PregnancyState holds now is copied into the fragment through
                            // dispatchStatic before the due dates are compared.
                            SessionFlags.isRefreshing = true;
                            HomeDialFragment.dispatchStatic(7860, HomeDialFragment.this,
                                    (Calendar) PregnancyState.getInstance().dispatch(20450));
                            boolean finalEddChanged;
                            // Example: if PregnancyState still holds the same due-date string as
                            // the response, finalEddChanged is false, and with a calendar already
                            // present the cheaper branch reuses it. A different string forces a
                            // fresh parse. An empty due date counts as unchanged and skips both
                            // storing the data and the CommonUtilities call that carries the
                            // pregnancy id and uid.
                            if (!finalEdd.isEmpty()) {
                                finalEddChanged = !finalEdd.equals((String) PregnancyState.getInstance().dispatch(48547));
                                PregnancyState.getInstance().dispatch(66442, pregnancyResponse.getResponse().getData());
                                FragmentActivity activity = HomeDialFragment.this.requireActivity();
                                int pregnancyId = pregnancyResponse.getResponse().getData().getPregnancyId();
                                int healowUid = ((LocalHealowUser) HomeDialFragment.dispatchStatic(5307, HomeDialFragment.this)).getHealowUid();
                                CommonUtilities.invoke(56220, activity, pregnancyId, healowUid);
                            } else {
                                finalEddChanged = false;
                            }
                            // The reuse branch hands the data straight to dispatch. The rebuild
                            // branch parses the due date with a pattern from ReflectionUtils,
                            // stores the resulting calendar, and rebuilds the week ranges unless
                            // the Boolean read through dispatchStatic is true. It then resets a
                            // PregnancyState entry to false and 0 and dispatches the data.
                            if ((Calendar) HomeDialFragment.dispatchStatic(92141, HomeDialFragment.this) != null && !finalEddChanged) {
                                HomeDialFragment.this.dispatch(183895, pregnancyResponse.getResponse().getData());
                            } else {
                                String dateFormat = ReflectionUtils.decode("", (short) (RandomMixer.seed() ^ 0x759e));
                                HomeDialFragment.dispatchStatic(7860, HomeDialFragment.this,
                                        (Calendar) WeekDateUtils.execute(252857, finalEdd, dateFormat));
                                if ((Calendar) HomeDialFragment.dispatchStatic(92141, HomeDialFragment.this) != null) {
                                    if (!(Boolean) HomeDialFragment.dispatchStatic(155994, HomeDialFragment.this)) {
                                        PregnancyState.getInstance().setMonthRanges(WeekDateUtils.buildWeekRanges(
                                                (Calendar) HomeDialFragment.dispatchStatic(92141, HomeDialFragment.this)));
                                    }
                                    HomeDialFragment.dispatchStatic(184090, HomeDialFragment.this);
                                }
                                PregnancyState.getInstance().dispatch(12785, false, 0);
                                HomeDialFragment.this.dispatch(71519, pregnancyResponse.getResponse().getData());
                            }
                            // isEmpty is set on every path of the non-null case, whether the
                            // calendar was reused or rebuilt.
                            SessionFlags.isEmpty = true;
                        }
                        HomeDialFragment.this.dispatch(89411, HomeDialFragment.this.a0());
                    } catch (RuntimeException e1) {
                        String tag = (String) HomeDialFragment.dispatchStatic(230056);
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SeedSource.seed() ^ 0xffffe95d);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[count] = codec.write(key + key + key + count + codec.read(ch));
                            count++;
                        }
                        CommonUtilities.logException(e1, true, tag,
                                builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onError(String s) {
            dispatchCurrentPregnancy(209675, s);
        }

        @Override
        public void onSuccess(Object response) {
            dispatchCurrentPregnancy(194753, response);
        }

        @Override
        public Object dispatch(int i, Object... objs) {
            return dispatchCurrentPregnancy(i, objs);
        }
    };

    /**
     * Pregnancy Lookup Service callback
     */
    public final ResultCallback3 pregnancyCallback = new ResultCallback3() {
        // Handles the list of the user's pregnancies. It mirrors the close callback: a non-empty
        // list and an empty one store different values under a per-user key and pass true or false
        // to a Boolean setter. It uses its own preference codes, and on error it only logs instead
        // of showing a dialog.
        private Object dispatchPregnancy(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.seed())) {
                case 247: {
                    String errorMsg = (String) args[0];
                    String tag = (String) HomeDialFragment.dispatchStatic(230056);
                    short key = (short) (PcgRandom.seed() ^ 0xffffa54f);
                    short step = (short) (PcgRandom.seed() ^ 0xffffa82c);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write((count * step ^ key) + codec.read(ch));
                        count++;
                    }
                    // The error text passed in is not part of the log line; only the prefix built
                    // by the loop is logged under the fragment's tag.
                    LogX.invoke(240085, tag, new String(codes, 0, count));
                    break;
                }
                case 649: {
                    Object successObj = args[0];
                    try {
                        PregnancyResponse pregnancyResponse = (PregnancyResponse) successObj;
                        if (pregnancyResponse == null || pregnancyResponse.getResponse() == null
                                || pregnancyResponse.getResponse().getData() == null) {
                            break;
                        }
                        List<PregnancyData> pregnancies = pregnancyResponse.getResponse().getData();
                        String keyPrefix = StringDecoderQv.decode("", (short) (SeedSource.seed() ^ 0xffffa8ec));
                        if (pregnancies != null && !pregnancies.isEmpty()) {
                            PrefsManager prefs = (PrefsManager) PrefsManager.invoke(199232);
                            String prefKey = keyPrefix + ((Long) HomeDialFragment.dispatchStatic(74277)).longValue();
                            short key = (short) (RandomSource.seed() ^ 0xffffede3);
                            short step = (short) (RandomSource.seed() ^ 0xffff9673);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                int value = codec.read(ch);
                                short[] table = KeyTable.keys;
                                // This transform also mixes in KeyTable.keys, indexed by position
                                // modulo the table length, so any stream length wraps around the
                                // table instead of running past it. The resulting string is the
                                // value stored under prefKey.
                                codes[count] = codec.write(value - (table[count % table.length] ^ count * step + key));
                                count++;
                            }
                            prefs.dispatch(158363, prefKey, new String(codes, 0, count));
                            ((Boolean) HomeDialFragment.dispatchStatic(138110, HomeDialFragment.this, true)).booleanValue();
                        } else {
                            PrefsManager prefs = (PrefsManager) PrefsManager.invoke(199232);
                            String prefKey = keyPrefix + ((Long) HomeDialFragment.dispatchStatic(74277)).longValue();
                            String value = ScrambleDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffa2c5),
                                    (short) (SeedSource.seed() ^ 0xffffbc33));
                            prefs.dispatch(28109, prefKey, value);
                            ((Boolean) HomeDialFragment.dispatchStatic(138110, HomeDialFragment.this, false)).booleanValue();
                        }
                    } catch (RuntimeException e1) {
                        String tag = (String) HomeDialFragment.dispatchStatic(230056);
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SlotStore.seed() ^ 0xfffffeb4);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[count] = codec.write(codec.read(ch) - (key ^ count));
                            count++;
                        }
                        String message = builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString();
                        CommonUtilities.invoke(53770, e1, true, tag, message);
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onError(String s) {
            dispatchPregnancy(230107, s);
        }

        @Override
        public void onSuccess(Object successObj) {
            dispatchPregnancy(31297, successObj);
        }

        @Override
        public Object dispatch(int i, Object... objs) {
            return dispatchPregnancy(i, objs);
        }
    };

    /**
     * Service callback for the due date estimation records
     */
    public ResultCallback3 recordsCallback = new ResultCallback3() {
        // Handles the portal records response and the due-date estimation inside it. It prefers
        // the final due date. It falls back to the initial one only when PregnancyState reports no
        // calendar in that slot. Either date is accepted only when its week count lies from 4 to
        // 43 inclusive.
        private Object dispatchRecords(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.seed())) {
                case 247: {
                    String errorMsg = (String) args[0];
                    // Failures are only logged at info level; the incoming message is not included
                    // and no state changes.
                    LogX.i((String) HomeDialFragment.dispatchStatic(230056),
                            ShiftDecoder.unmask("", (short) (RandomSource2.seed() ^ 0xfffffe34)));
                    break;
                }
                case 649: {
                    Object response = args[0];
                    try {
                        RecordsWebResponse recordsResponse = (RecordsWebResponse) response;
                        // The estimation is stored before any check, so even a response that hides
                        // the due date replaces the estimation held by the fragment.
                        HomeDialFragment.dispatchStatic(133014, HomeDialFragment.this, recordsResponse.getDueDateEstimation());
                        // Exits early when the response hides the due date, when the Boolean read
                        // through dispatchStatic is true, or when no estimation was stored. In all
                        // three cases PregnancyState is left untouched.
                        if (!recordsResponse.isVisibleEdd() || (Boolean) HomeDialFragment.dispatchStatic(155994, HomeDialFragment.this)
                                || (DueDateEstimation) HomeDialFragment.dispatchStatic(43623, HomeDialFragment.this) == null) {
                            break;
                        }
                        String finalEdd = ((DueDateEstimation) HomeDialFragment.dispatchStatic(43623, HomeDialFragment.this)).getFinalEdd();
                        String initialEdd = ((DueDateEstimation) HomeDialFragment.dispatchStatic(43623, HomeDialFragment.this)).getInitalEdd();
                        boolean finalEddEmpty = TextUtils.isEmpty(finalEdd);
                        short key = (short) (RandomMixer.seed() ^ 0x6685);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[count] = codec.write(key + key + count + codec.read(ch));
                            count++;
                        }
                        // Pattern shared by the final and initial due-date parses below, built
                        // once per response by the transform loop.
                        String dateFormat = new String(codes, 0, count);
                        if (!finalEddEmpty) {
                            Calendar finalEddCal = (Calendar) WeekDateUtils.execute(252857, finalEdd, dateFormat);
                            // Example: a final due date giving 3 weeks is rejected, and that
                            // PregnancyState slot is cleared. 4 or 43 weeks are accepted: the
                            // calendar is stored, week ranges are rebuilt, the week count is
                            // recorded, a Boolean is set through dispatchStatic and a refresh is
                            // dispatched. 44 weeks is rejected like 3.
                            int finalDueDateWeeks = (Integer) WeekDateUtils.execute(206877, finalEddCal);
                            if (finalDueDateWeeks >= 4 && finalDueDateWeeks <= 43) {
                                PregnancyState.getInstance().dispatch(145617, true);
                                PregnancyState.getInstance().dispatch(219681, finalEddCal);
                                PregnancyState.getInstance().setMonthRanges(WeekDateUtils.buildWeekRanges(finalEddCal));
                                PregnancyState.getInstance().dispatch(81743, true, finalDueDateWeeks);
                                ((Boolean) HomeDialFragment.dispatchStatic(107469, HomeDialFragment.this, true)).booleanValue();
                                HomeDialFragment.dispatchStatic(184090, HomeDialFragment.this);
                            } else {
                                PregnancyState.getInstance().dispatch(204357, new Object[]{null});
                            }
                        } else {
                            // An empty final due date also clears its PregnancyState slot, so a
                            // stale final date does not remain.
                            PregnancyState.getInstance().dispatch(155831, new Object[]{null});
                        }
                        // The initial due date is used only when it is non-empty and
                        // PregnancyState has no calendar in that slot. An accepted value leaves
                        // the switch right after its refresh. A value outside 4 to 43 weeks clears
                        // its slot instead.
                        boolean initialEddNeeded = (Calendar) PregnancyState.getInstance().dispatch(84300) == null;
                        if (!TextUtils.isEmpty(initialEdd) && initialEddNeeded) {
                            Calendar initialEddCal = (Calendar) WeekDateUtils.execute(252857, initialEdd, dateFormat);
                            int initialDueDateWeeks = (Integer) WeekDateUtils.execute(206877, initialEddCal);
                            if (initialDueDateWeeks >= 4 && initialDueDateWeeks <= 43) {
                                PregnancyState.getInstance().dispatch(48565, true);
                                PregnancyState.getInstance().dispatch(232451, initialEddCal);
                                PregnancyState.getInstance().setMonthRanges(WeekDateUtils.buildWeekRanges(initialEddCal));
                                PregnancyState.getInstance().dispatch(53649, true, initialDueDateWeeks);
                                ((Boolean) HomeDialFragment.dispatchStatic(107469, HomeDialFragment.this, true)).booleanValue();
                                HomeDialFragment.dispatchStatic(184090, HomeDialFragment.this);
                                break;
                            }
                            PregnancyState.getInstance().dispatch(135399, new Object[]{null});
                        }
                    } catch (RuntimeException e1) {
                        // Parse and cast failures, such as a ClassCastException on the response or
                        // a bad date string, are logged here with the exception message; nothing
                        // is rethrown.
                        String tag = (String) HomeDialFragment.dispatchStatic(230056);
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SeedSource.seed() ^ 0xfffff438);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[count] = codec.write(codec.read(ch) - (key + key + count));
                            count++;
                        }
                        CommonUtilities.logException(e1, true, tag,
                                builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onError(String s) {
            dispatchRecords(156041, s);
        }

        @Override
        public void onSuccess(Object response) {
            dispatchRecords(649, response);
        }

        @Override
        public Object dispatch(int i, Object... objs) {
            return dispatchRecords(i, objs);
        }
    };

    /**
     * Listeners that the Boolean branch installs on the whole dial: the add-pregnancy one when the
     * flag is true, the close one when it is false. Teardown sets both to null.
     */
    public View.OnClickListener addPregnancyClickListener = new ClickForwarder3(this);
    public View.OnClickListener closeClickListener = new ClickForwarder(this);

    // Static accessors, selected by the code modulo a runtime key
    public static Object dispatchStatic(int code, Object... args) {
        // Static entry point that the anonymous callbacks and the inner task callback use to read
        // and write this fragment's fields. args[0] is the fragment in every case except the two
        // that return LOG_TAG and the static uid. Setters return the value they wrote. An unknown
        // remainder returns null, so a caller that casts and unboxes the result gets a
        // NullPointerException.
        Object result = null;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 194:
                result = ((HomeDialFragment) args[0]).pregnancyPopupNeeded = (Boolean) args[1];
                break;
            case 195:
                ((HomeDialFragment) args[0]).dispatch(143038, (Object) args[1]);
                break;
            case 196:
                result = LOG_TAG;
                break;
            case 197:
                result = ((HomeDialFragment) args[0]).dueDateCalendar;
                break;
            case 198: {
                HomeDialFragment target = (HomeDialFragment) args[0];
                Calendar calendar = (Calendar) args[1];
                result = calendar;
                target.dueDateCalendar = calendar;
                break;
            }
            case 199:
                result = ((HomeDialFragment) args[0]).healowUser;
                break;
            case 200:
                result = ((HomeDialFragment) args[0]).portalUsersLoaded;
                break;
            case 201:
                result = ((HomeDialFragment) args[0]).portalUsersLoaded = (Boolean) args[1];
                break;
            case 202:
                ((HomeDialFragment) args[0]).dispatch(25703);
                break;
            case 203:
                result = ((HomeDialFragment) args[0]).userId;
                break;
            case 204:
                ((HomeDialFragment) args[0]).dispatch(166019);
                break;
            case 205:
                result = ((HomeDialFragment) args[0]).dueDateEstimation;
                break;
            case 206: {
                HomeDialFragment target = (HomeDialFragment) args[0];
                DueDateEstimation estimation = (DueDateEstimation) args[1];
                result = estimation;
                target.dueDateEstimation = estimation;
                break;
            }
            case 207:
                ((HomeDialFragment) args[0]).dispatch(150850);
                break;
            case 211:
                result = currentHealowUid;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * First stage of the instance dispatch chain. It handles view work: appointment styling, click
     * listeners, visibility, portal-user matching and section taps. Any other remainder goes on to
     * dispatchCommand.
     */
    private Object dispatchUi(int code, Object... args) {
        int reduced = code % (0xdfb3eda4 ^ FastRandomSource.seed());
        switch (reduced) {
            // Restyles the appointments section. args[0] is the sorted list and args[1] the
            // calendar for the moment the response was handled. A non-empty list shows a count and
            // a date; an empty one restores the default icon and text and hides the count.
            case 20: {
                List list = (List) args[0];
                Calendar currentDate = (Calendar) args[1];
                View view = getView();
                TextView appointmentTime = (TextView) view.findViewById(R.id.tvApptIcon);
                // Appointment count text
                TextView notificationsCount = (TextView) appointmentsView.findViewById(R.id.appt_center_count);
                if (!list.isEmpty()) {
                    TextView apptText = (TextView) view.findViewById(R.id.tvApptLabel);
                    // With a same-day appointment the section uses white text on its dedicated pie
                    // colour. Otherwise currentDate is replaced by the first appointment's date,
                    // and whether that date exists picks the date icon or the generic icon.
                    if (hasUpcomingAppointments) {
                        appointmentTime.setBackgroundResource(R.drawable.calendar_frame_icon_white);
                        appointmentTime.setTextColor(((Integer) CommonUtilities.invoke(235022, requireActivity(),
                                Integer.valueOf(R.color.white))).intValue());
                        apptText.setTextColor(((Integer) CommonUtilities.invoke(235022, requireActivity(),
                                Integer.valueOf(R.color.white))).intValue());
                        dialLayout.setPieBackgroundColor(R.id.Home_Dial_Appointments_View,
                                (Integer) CommonUtilities.invoke(235022, requireActivity(), R.color.mom_dial_today_appt));
                        notificationsCount.setTextColor(ThemeColors.accent);
                        notificationsCount.setBackgroundResource(R.drawable.blue_circle_menu_white_jellybean);
                    } else {
                        currentDate = ((Appointments) list.get(0)).getAppointmentDate();
                        if (currentDate != null) {
                            appointmentTime.setBackgroundResource(R.drawable.appt_date_icon);
                        } else {
                            appointmentTime.setBackgroundResource(R.drawable.appointment_icon);
                        }
                        dialLayout.setPieBackgroundColor(R.id.Home_Dial_Appointments_View,
                                (Integer) CommonUtilities.invoke(235022, requireActivity(), R.color.white));
                        notificationsCount.setTextColor(-1);
                        notificationsCount.setBackgroundResource(R.drawable.dashboard_after_login_reddot_white);
                        appointmentTime.setTextColor(((Integer) CommonUtilities.invoke(235022, requireActivity(),
                                Integer.valueOf(R.color.healow_mom_text_color))).intValue());
                        apptText.setTextColor(((Integer) CommonUtilities.invoke(235022, requireActivity(),
                                Integer.valueOf(R.color.mom_dial_text))).intValue());
                    }
                    // Counts above 99 show a fixed overflow string from RotationDecoder. For
                    // example, 7 appointments show 7, and 100 show the overflow text.
                    notificationsCount.setText(list.size() > 99
                            ? RotationDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffe2a7))
                            : String.valueOf(list.size()));
                    notificationsCount.setVisibility(View.VISIBLE);
                    short key = (short) (RandomSource.seed() ^ 0xffff9940);
                    short step = (short) (RandomSource.seed() ^ 0xfffffda0);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write((count * step ^ key) + codec.read(ch));
                        count++;
                    }
                    // The date is formatted with the pattern from the loop and split on
                    // TextConstants.separator. Only a result of exactly two parts is rejoined with
                    // TextConstants.joiner and shown; any other split leaves the previous text in
                    // place.
                    String[] parts = ((String) DateFormatter.invoke(234973, currentDate,
                            new String(codes, 0, count))).split(TextConstants.separator);
                    if (parts.length == 2) {
                        appointmentTime.setText(parts[0] + TextConstants.joiner + parts[1]);
                    }
                    break;
                }
                // reset the text to default color when no events
                TextView apptText = (TextView) view.findViewById(R.id.tvApptLabel);
                appointmentTime.setBackgroundResource(R.drawable.appointment_icon);
                appointmentTime.setText(TextConstants.emptyAppointmentText);
                apptText.setTextColor(((Integer) CommonUtilities.invoke(235022, requireActivity(),
                        Integer.valueOf(R.color.mom_dial_text))).intValue());
                notificationsCount.setVisibility(View.GONE);
                dialLayout.setPieBackgroundColor(R.id.Home_Dial_Appointments_View,
                        (Integer) CommonUtilities.invoke(235022, requireActivity(), R.color.white));
                break;
            }
            case 21: {
                // Makes this fragment the click listener of the five sections. If one view is
                // null, the NullPointerException is caught and logged, and the sections after it
                // in this order get no listener from this call.
                View view = (View) args[0];
                try {
                    timelineView.setOnClickListener(this);
                    recordsView.setOnClickListener(this);
                    journalView.setOnClickListener(this);
                    appointmentsView.setOnClickListener(this);
                    moreView.setOnClickListener(this);
                } catch (RuntimeException e1) {
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            StringDecoderQv.decode("", (short) (SeedSource.seed() ^ 0xffffe7c7)) + e1.getMessage());
                }
                break;
            }
            case 22: {
                // Replaces the portal-user list with the rows the database returns for the
                // signed-in user's uid, or with an empty list when no user is loaded. The list is
                // reassigned, not merged.
                try {
                    if (healowUser != null) {
                        portalUsers2 = DatabaseHelper.getInstance().getPortalUsersByStatus(healowUser.getHealowUid());
                    } else {
                        portalUsers2 = new ArrayList<>(0);
                    }
                } catch (RuntimeException e1) {
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            RotationDecoder.decodePair("", (short) (SlotStore.seed() ^ 0xffff8fdb),
                                    (short) (SlotStore.seed() ^ 0xffffef6d)) + e1.getMessage());
                }
                break;
            }
            case 161: {
                // Shows the avatar only when dispatch returns a bitmap; a null result keeps the
                // current image.
                try {
                    Bitmap bitmap = (Bitmap) dispatch(250463);
                    if (bitmap != null) {
                        avatarView.setImageBitmap(bitmap);
                    }
                } catch (RuntimeException e1) {
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            ScrambleDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffd7cc),
                                    (short) (RandomSource.seed() ^ 0xffffcb54)) + e1.getMessage());
                }
                break;
            }
            case 162: {
                // Reloads the signed-in user and looks for the portal user that matches the
                // current one on all three ids. The loop stops at the first match. It never runs
                // when there is no current portal user, and in that case ssoIntent keeps its
                // previous value.
                try {
                    healowUser = (LocalHealowUser) DatabaseHelper.getInstance().dispatch(109877);
                    LocalPortalUser portalUser = (LocalPortalUser) CommonUtilities.invoke(30704);
                    for (int index = 0; index < portalUsers2.size() && portalUser != null; index++) {
                        selectedPortalUser = portalUsers2.get(index);
                        // match on portal apu id, healow uid and portal uid
                        if (selectedPortalUser.getPortalApuId() == portalUser.getPortalApuId()
                                && selectedPortalUser.getHealowUid() == healowUser.getHealowUid()
                                && selectedPortalUser.getPortalUid() == portalUser.getPortalUid()) {
                            // A new intent is built for each match, so extras from an earlier
                            // selection do not carry over. It receives a Boolean flag and four
                            // identifiers of the matched portal user, under keys produced by the
                            // decoders and the transform loops.
                            ssoIntent = new Intent(requireActivity(), SSOActivity.class);
                            ssoIntent.putExtra(LibraryLoader.decode("", (short) (RandomSource.seed() ^ 0xfffff6a4),
                                    (short) (RandomSource.seed() ^ 0xffffcd25)), true);

                            short key = (short) (SlotStore.seed() ^ 0xffffaa30);
                            short step = (short) (SlotStore.seed() ^ 0xffffad0a);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[count] = codec.write(codec.read(ch) - (key + count) + step);
                                count++;
                            }
                            ssoIntent.putExtra(new String(codes, 0, count), selectedPortalUser.getPrimaryHealowId());

                            ssoIntent.putExtra(ReflectionUtils.decode("", (short) (RandomSource.seed() ^ 0xffffe63e)),
                                    selectedPortalUser.getHealowUid());

                            key = (short) (RandomMixer.seed() ^ 0x4e08);
                            codes = new int["".length()];
                            stream = new CharStream("");
                            count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[count] = codec.write(key + key + key + count + codec.read(ch));
                                count++;
                            }
                            ssoIntent.putExtra(new String(codes, 0, count), selectedPortalUser.getPortalApuId());

                            key = (short) (SeedSource.seed() ^ 0xffffc2f5);
                            codes = new int["".length()];
                            stream = new CharStream("");
                            count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[count] = codec.write(codec.read(ch) - (key + key + key + count));
                                count++;
                            }
                            ssoIntent.putExtra(new String(codes, 0, count), selectedPortalUser.getPortalUid());
                            break;
                        }
                    }
                } catch (RuntimeException e1) {
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            StringDecoderQv.unmask("", (short) (PcgRandom.seed() ^ 0xffffee6a)) + e1.getMessage());
                }
                break;
            }
            case 163: {
                // Only a positive id is stored in preferences and followed by the CommonUtilities
                // call. Zero or a negative value does nothing.
                long productId = (Long) CommonUtilities.invoke(2581, requireActivity());
                if (productId > 0L) {
                    PrefsManager prefs = PrefsManager.getInstance();
                    short key = (short) (PcgRandom.seed() ^ 0xffffeecd);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.read(ch);
                        short[] table = KeyTable.keys;
                        codes[count] = codec.write(value - (table[count % table.length] ^ key + count));
                        count++;
                    }
                    prefs.dispatch(99619, new String(codes, 0, count), productId);
                    CommonUtilities.invoke(171231, requireActivity());
                }
                break;
            }
            case 164: {
                // Starts the pregnancy profile screen with an int extra of 0, but only when the
                // section-tap branch has prepared pregnancyIntent; otherwise nothing happens.
                if (pregnancyIntent != null) {
                    short key = (short) (SeedGenerator.seed() ^ 0x1520);
                    short step = (short) (SeedGenerator.seed() ^ 0x355);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + count + codec.read(ch) - step);
                        count++;
                    }
                    pregnancyIntent.putExtra(new String(codes, 0, count), 0);
                    startActivity(pregnancyIntent);
                }
                break;
            }
            case 165: {
                // Applies the given visibility to all five sections. The profile image is handled
                // on its own: INVISIBLE hides it as GONE so it also frees its space, and any other
                // value, GONE included, makes it VISIBLE.
                int visibility = (Integer) args[0];
                try {
                    if (visibility == View.INVISIBLE) {
                        profileImageView.setVisibility(View.GONE);
                    } else {
                        profileImageView.setVisibility(View.VISIBLE);
                    }
                    moreView.setVisibility(visibility);
                    journalView.setVisibility(visibility);
                    appointmentsView.setVisibility(visibility);
                    recordsView.setVisibility(visibility);
                    timelineView.setVisibility(visibility);
                } catch (RuntimeException e1) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (SlotStore.seed() ^ 0xffff9928);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (key + count));
                        count++;
                    }
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                }
                break;
            }
            case 178: {
                boolean connected = (Boolean) args[0];
                try {
                    // Runs only while the fragment is attached and its view is alive, and only for
                    // a false flag. It dispatches VISIBLE for the sections and removes the dial's
                    // own click listener, so taps reach the sections again.
                    if (isAdded() && !viewDestroyed && !connected) {
                        dispatch(166175, View.VISIBLE);
                        dialLayout.setOnClickListener(null);
                    }
                } catch (RuntimeException e1) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (RandomMixer.seed() ^ 0x1864);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (key ^ count));
                        count++;
                    }
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                }
                break;
            }
            case 179: {
                boolean connected = (Boolean) args[0];
                try {
                    // A true flag dispatches INVISIBLE for the sections and makes a tap anywhere
                    // on the dial start the add-pregnancy flow. A false flag keeps the sections'
                    // visibility and installs the close listener instead.
                    if (isAdded() && !viewDestroyed) {
                        if (connected) {
                            dispatch(153405, View.INVISIBLE);
                            dialLayout.setOnClickListener(addPregnancyClickListener);
                        } else {
                            dialLayout.setOnClickListener(closeClickListener);
                        }
                    }
                } catch (RuntimeException e1) {
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            ReflectUtil.decode("", (short) (FastRandomSource.seed() ^ 0xffffdb81),
                                    (short) (FastRandomSource.seed() ^ 0xfffffc17)) + e1.getMessage());
                }
                break;
            }
            case 208: {
                View view = (View) args[0];
                // Closes the activity's menu first when it is open, then dispatches the follow-up
                // action. The activity is fetched through dispatch once for the check and once for
                // the call.
                if (((PatientActivity) dispatch(81897)).isMenuOpen()) {
                    ((PatientActivity) dispatch(107437)).closeMenu();
                }
                dispatch(132813);
                break;
            }
            case 209: {
                View view = (View) args[0];
                try {
                    // Calls m on the activity's expandable panel when both the activity and the
                    // panel exist; failures are logged with the exception message.
                    PatientActivity mainActivity = (PatientActivity) dispatch(18047);
                    if (mainActivity != null) {
                        ExpandablePanelView panelView = mainActivity.getExpandablePanel();
                        if (panelView != null) {
                            panelView.m();
                        }
                    }
                } catch (RuntimeException e1) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (RandomSource2.seed() ^ 0xffffd58e);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (key + key + key + count));
                        count++;
                    }
                    CommonUtilities.logException(e1, true, LOG_TAG,
                            builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                }
                break;
            }
            case 210: {
                View view = (View) args[0];
                try {
                    // Calls l on the activity's expandable panel when both the activity and the
                    // panel exist; failures are logged.
                    PatientActivity mainActivity = (PatientActivity) dispatch(230029);
                    if (mainActivity != null) {
                        ExpandablePanelView panelView = mainActivity.getExpandablePanel();
                        if (panelView != null) {
                            panelView.l();
                        }
                    }
                } catch (RuntimeException e1) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (PcgRandom.seed() ^ 0xffff876e);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.read(ch);
                        short[] table = KeyTable.keys;
                        codes[count] = codec.write((table[count % table.length] ^ key + key + count) + value);
                        count++;
                    }
                    CommonUtilities.logException(e1, true, LOG_TAG,
                            builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                }
                break;
            }
            case 1769: {
                View view = (View) args[0];
                // Section tap. It builds a home-screen intent; while SessionFlags.isRefreshing is
                // set it forwards both the view and that intent, and otherwise only the view.
                Intent homeIntent = new Intent(requireActivity(), HomeActivity.class);
                try {
                    if (SessionFlags.isRefreshing) {
                        dispatch(199214, view, homeIntent);
                        break;
                    }
                    dispatch(140473, view);
                } catch (RuntimeException e1) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (RandomSource.seed() ^ 0xffffbe90);
                    short step = (short) (RandomSource.seed() ^ 0xffffbdfb);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (key + count) - step);
                        count++;
                    }
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                }
                break;
            }
            default:
                // Other remainders go to dispatchCommand, which reduces by the same modulus again.
                // When seed() yields the same value both times, the remainder there is unchanged.
                return dispatchCommand(reduced, args);
        }
        return null;
    }

    /**
     * Second stage of the chain. It builds service requests, handles their results and runs the
     * lifecycle bodies. Remainders it does not know go to the parent's dispatch.
     */
    private Object dispatchCommand(int code, Object... args) {
        int reduced = code % (0xdfb3eda4 ^ FastRandomSource.seed());
        switch (reduced) {
            case 1: {
                // Sends a pregnancy record for the user. When the data lists at least one baby, it
                // uses the URL for a pregnancy with a baby and takes the first baby's name.
                // Today's date is formatted with two patterns from the loops, and the signed-in
                // user's full name and the last delivery type are added. The task has no callback
                // or dialog, so its result is not handled here.
                PregnancyData data = (PregnancyData) args[0];
                try {
                    GregorianCalendar calendar = new GregorianCalendar();
                    short key = (short) (SeedSource.seed() ^ 0xfffff12f);
                    short step = (short) (SeedSource.seed() ^ 0xffffd652);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + count + codec.read(ch) + step);
                        count++;
                    }
                    String firstDate = WeekDateUtils.formatCalendar(calendar, new String(codes, 0, count));

                    key = (short) (RandomSource2.seed() ^ 0xffffeb53);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.read(ch);
                        short[] table = KeyTable.keys;
                        codes[count] = codec.write(value - (table[count % table.length] ^ key + count));
                        count++;
                    }
                    String secondDate = WeekDateUtils.formatCalendar(calendar, new String(codes, 0, count));

                    String name;
                    UrlTemplate template;
                    if (data.getBabyDetails() != null && !data.getBabyDetails().isEmpty()) {
                        name = ((BabyDetail) data.getBabyDetails().get(0)).getName();
                        template = new UrlTemplate(ServiceUrls.pregnancyWithBabyUrl);
                    } else {
                        template = new UrlTemplate(ServiceUrls.pregnancyUrl);
                        name = null;
                    }

                    key = (short) (SlotStore.seed() ^ 0xffffff9a);
                    step = (short) (SlotStore.seed() ^ 0xffff8cb7);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + count + codec.read(ch) - step);
                        count++;
                    }
                    template.resolveArgument(new String(codes, 0, count), Long.valueOf(currentHealowUid));
                    Request request = new Request(2, 11, template.getUrl());
                    request.dispatch2(209432, ShiftDecoder.unmask("", (short) (FastRandomSource.seed() ^ 0xffffe1e4)),
                            String.valueOf(data.getPregnancyId()));

                    key = (short) (SlotStore.seed() ^ 0xffff8ae5);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + key + count + codec.read(ch));
                        count++;
                    }
                    request.dispatch2(89394, new String(codes, 0, count), String.valueOf(data.getApuId()));

                    request.dispatch2(5112, RotationDecoder.decode("", (short) (FastRandomSource.seed() ^ 0xffffa8fd)),
                            String.valueOf(data.getPortalUid()));

                    key = (short) (PcgRandom.seed() ^ 0xffffe76e);
                    step = (short) (PcgRandom.seed() ^ 0xfffffd56);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write((count * step ^ key) + codec.read(ch));
                        count++;
                    }
                    request.dispatch2(186446, new String(codes, 0, count), String.valueOf(data.getDeviceAction()));

                    String fullName = ((LocalHealowUser) DatabaseHelper.getInstance().dispatch(178835)).getFullName();
                    request.dispatch2(171122, StringDecoderQv.decode("", (short) (RandomMixer.seed() ^ 0x1f2e)), fullName);
                    // A missing or empty baby name falls back to the localized incomplete text
                    // before it is sent.
                    if (TextUtils.isEmpty(name)) {
                        name = getString(R.string.incomplete);
                    }
                    request.dispatch2(247742, RotationDecoder.decodePair("", (short) (SeedGenerator.seed() ^ 0x4937),
                            (short) (SeedGenerator.seed() ^ 0x275)), name);

                    key = (short) (SeedSource.seed() ^ 0xffff94ad);
                    step = (short) (SeedSource.seed() ^ 0xffff9645);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.read(ch);
                        short[] table = KeyTable.keys;
                        codes[count] = codec.write((table[count % table.length] ^ key + key + count * step) + value);
                        count++;
                    }
                    request.dispatch2(219648, new String(codes, 0, count), "");

                    key = (short) (RandomSource.seed() ^ 0xffffc0b3);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (key ^ count));
                        count++;
                    }
                    request.dispatch2(25544, new String(codes, 0, count), firstDate);

                    key = (short) (SeedSource.seed() ^ 0xffffe1d1);
                    step = (short) (SeedSource.seed() ^ 0xffff99b7);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (count * step ^ key));
                        count++;
                    }
                    request.dispatch2(25544, new String(codes, 0, count), secondDate);

                    // The last entry of the delivery-type resource array is sent, so that array
                    // must have at least one entry.
                    String[] deliveryTypes = getResources().getStringArray(R.array.type_of_delivery);
                    request.dispatch2(43422, SignatureVerifier.decode("", (short) (SlotStore.seed() ^ 0xffffaa1f),
                            (short) (SlotStore.seed() ^ 0xffff8b62)), deliveryTypes[deliveryTypes.length - 1]);
                    new ServiceCallTask(requireActivity(), null, null, request).execute(new Class[]{HttpPostResponse.class});
                } catch (RuntimeException e1) {
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            ReflectionUtils.decode("", (short) (RandomSource.seed() ^ 0xffff9e00)) + e1.getMessage());
                }
                break;
            }
            case 2: {
                // Routes a section tap when an ssoIntent exists. Timeline puts 7, records 5 and
                // appointments 2 under the same tab key on ssoIntent, and appointments also passes
                // hasUpcomingAppointments. Journal and more put 2 and 4 on the home intent.
                // Without an ssoIntent nothing opens.
                View view = (View) args[0];
                Intent homeIntent = (Intent) args[1];
                if (ssoIntent != null) {
                    int id = view.getId();
                    short key = (short) (FastRandomSource.seed() ^ 0xffff8642);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + key + key + count + codec.read(ch));
                        count++;
                    }
                    String tabKey = new String(codes, 0, count);
                    if (id == R.id.Home_Dial_Timeline_View) {
                        ssoIntent.putExtra(tabKey, 7);
                        startActivity(ssoIntent);
                        break;
                    }
                    if (view.getId() == R.id.Home_Dial_Records_View) {
                        ssoIntent.putExtra(tabKey, 5);
                        startActivity(ssoIntent);
                        break;
                    }
                    int journalId = view.getId();
                    String homeTabKey = ReflectionUtils.unmask("", (short) (SlotStore.seed() ^ 0xffff901d));
                    if (journalId == R.id.Home_Dial_Journal_View) {
                        homeIntent.putExtra(homeTabKey, 2);
                        startActivity(homeIntent);
                        break;
                    }
                    if (view.getId() == R.id.Home_Dial_Appointments_View) {
                        ssoIntent.putExtra(tabKey, 2);
                        ssoIntent.putExtra(StringDecoderQv.unmask("", (short) (FastRandomSource.seed() ^ 0xffffa5ce)),
                                hasUpcomingAppointments);
                        startActivity(ssoIntent);
                        break;
                    }
                    if (view.getId() == R.id.moreSection) {
                        homeIntent.putExtra(homeTabKey, 4);
                        startActivity(homeIntent);
                    }
                }
                break;
            }
            case 3: {
                // Builds pregnancyIntent with a section value on every call (timeline and
                // appointments 0, records 1, journal 2, more 4), so later branches can start it.
                // With the popup flag set, the popup is shown with this fragment as its listener.
                // Otherwise a missing due date shows an alert, and a present one dispatches
                // onward.
                View view = (View) args[0];
                // show the pop up, if the user has clicked on the button
                if (pregnancyPopupNeeded) {
                    ReminderDialogHelper.showPopup(requireActivity(), getString(R.string.dashboard_popup_text), R.string.new_pregnancy,
                            R.string.view_past_pregnancy, R.string.cancel, false, this);
                }
                pregnancyIntent = new Intent(requireActivity(), PregnancyProfileActivity.class);
                int id = view.getId();
                String typeKey = PairDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffae86),
                        (short) (SeedSource.seed() ^ 0xffffffbb));
                if (id == R.id.Home_Dial_Timeline_View) {
                    pregnancyIntent.putExtra(typeKey, 0);
                } else if (view.getId() == R.id.Home_Dial_Records_View) {
                    pregnancyIntent.putExtra(typeKey, 1);
                } else if (view.getId() == R.id.Home_Dial_Journal_View) {
                    pregnancyIntent.putExtra(typeKey, 2);
                } else if (view.getId() == R.id.Home_Dial_Appointments_View) {
                    pregnancyIntent.putExtra(typeKey, 0);
                } else if (view.getId() == R.id.moreSection) {
                    pregnancyIntent.putExtra(typeKey, 4);
                }
                if (!pregnancyPopupNeeded) {
                    if ((Calendar) PregnancyState.getInstance().dispatch(183906) == null) {
                        ReminderDialogHelper.showAlert(requireActivity(), getString(R.string.we_need_your_due_date), R.string.ok, true,
                                new OkDialogListener(this));
                        break;
                    }
                    dispatch(240240);
                }
                break;
            }
            case 4: {
                // Attaches a ClickActionListener to the activity's compose button when both the
                // activity and the button exist; otherwise nothing is attached.
                ImageView compose = null;
                try {
                    if ((PatientActivity) dispatch(247907) != null) {
                        compose = (ImageView) ((PatientActivity) dispatch(38479))
                                .findViewById(R.id.HomeScreen_Message_Compose_ImageButton);
                    }
                    if (compose != null) {
                        compose.setOnClickListener(new ClickActionListener(this));
                    }
                } catch (RuntimeException e1) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (PcgRandom.seed() ^ 0xffffb29d);
                    short step = (short) (PcgRandom.seed() ^ 0xfffff742);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + count + codec.read(ch) + step);
                        count++;
                    }
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                }
                break;
            }
            case 5: {
                // Opens ssoIntent with tab value 4; without an ssoIntent nothing happens.
                try {
                    Intent intent = ssoIntent;
                    if (intent == null) {
                        break;
                    }
                    short key = (short) (RandomSource.seed() ^ 0xffffdd65);
                    short step = (short) (RandomSource.seed() ^ 0xffffd3e2);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + count + codec.read(ch) - step);
                        count++;
                    }
                    intent.putExtra(new String(codes, 0, count), 4);
                    startActivity(ssoIntent);
                } catch (RuntimeException e1) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (RandomSource2.seed() ^ 0xfffffaf6);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (key + count));
                        count++;
                    }
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                }
                break;
            }
            case 6: {
                // Cancel the expanded notification
                Activity activity = requireActivity();
                // Looks up the notification service by the name the loop produces and cancels the
                // notification with the fixed id 101. A null manager is skipped.
                short key = (short) (FastRandomSource.seed() ^ 0xffffdb6b);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[count] = codec.write(key + key + count + codec.read(ch));
                    count++;
                }
                NotificationManager manager = (NotificationManager) activity.getSystemService(new String(codes, 0, count));
                if (manager != null) {
                    manager.cancel(101);
                }
                break;
            }
            case 7: {
                // Auto-close check. A week count from 1 to 43 leaves the pregnancy open.
                // Otherwise, for example 0 or 44, the end date of month range 43 is read, the
                // state and isRefreshing are cleared, an extra dispatch runs when there is no
                // baby, and the data with that end date is dispatched. Fewer than 44 ranges throw,
                // and the exception is logged.
                PregnancyData data = (PregnancyData) args[0];
                try {
                    int weeksOfPregnancy = (Integer) PregnancyState.getInstance().dispatch(135398);
                    if (weeksOfPregnancy > 0 && weeksOfPregnancy <= 43) {
                        break;
                    }
                    Calendar endDate = ((DateRange) PregnancyState.getInstance().getMonthRanges().get(43)).getEndDate();
                    PregnancyState.getInstance().dispatch(199250, new Object[]{null});
                    SessionFlags.isRefreshing = false;
                    // pregnancy added without any baby yet
                    if (data.getBabyDetails() == null || data.getBabyDetails().isEmpty()) {
                        dispatch(214537, data);
                    }
                    dispatch(150694, data, endDate);
                } catch (RuntimeException e1) {
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            RotationDecoder.decode("", (short) (RandomMixer.seed() ^ 0x714e)) + e1.getMessage());
                }
                break;
            }
            case 8: {
                // Builds the close-pregnancy request from the data. Today's date goes into the
                // close reason, and the given calendar is sent as the estimate, or null when no
                // calendar is passed. Null labour and pregnancy lengths are sent as empty strings.
                // The last delivery type and the string false are added too.
                PregnancyData data = (PregnancyData) args[0];
                Calendar calendar = (Calendar) args[1];
                short key = (short) (RandomSource2.seed() ^ 0xffff81ff);
                short step = (short) (RandomSource2.seed() ^ 0xffff9a4c);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[count] = codec.write((count * step ^ key) + codec.read(ch));
                    count++;
                }
                String dateFormat = new String(codes, 0, count);
                try {
                    String estimateStr = calendar != null ? WeekDateUtils.formatCalendar(calendar, dateFormat) : null;
                    String closeReason = getString(R.string.pregnancy_record_auto_closed_by_healowon_val,
                            WeekDateUtils.formatCalendar(new GregorianCalendar(), dateFormat));
                    UrlTemplate template = new UrlTemplate(ServiceUrls.closePregnancyUrl);
                    template.resolveArgument(StringDecoderQv.decode("", (short) (FastRandomSource.seed() ^ 0xffffd21a)),
                            Long.valueOf(currentHealowUid));
                    Request request = new Request(2, 11, template.getUrl());
                    request.dispatch2(28098, RotationDecoder.decodePair("", (short) (RandomSource2.seed() ^ 0xffff9674),
                            (short) (RandomSource2.seed() ^ 0xffffff91)), String.valueOf(data.getPregnancyId()));

                    key = (short) (RandomSource2.seed() ^ 0xffffdd35);
                    step = (short) (RandomSource2.seed() ^ 0xffffab61);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.read(ch);
                        short[] table = KeyTable.keys;
                        codes[count] = codec.write((table[count % table.length] ^ key + key + count * step) + value);
                        count++;
                    }
                    request.dispatch2(171122, new String(codes, 0, count), String.valueOf(data.getGaWeeks()));

                    key = (short) (FastRandomSource.seed() ^ 0xffffa6a3);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (key ^ count));
                        count++;
                    }
                    request.dispatch2(86840, new String(codes, 0, count), String.valueOf(data.getDeviceAction()));

                    String laborKey = LibraryLoader.decode("", (short) (FastRandomSource.seed() ^ 0xffff9c7f),
                            (short) (FastRandomSource.seed() ^ 0xffffc3d1));
                    String lengthOfLabor = data.getLengthOfLabor();
                    request.dispatch2(122596, laborKey, lengthOfLabor != null ? String.valueOf(data.getLengthOfLabor()) : "");

                    request.dispatch2(204324, SignatureVerifier.decode("", (short) (RandomSource.seed() ^ 0xffff8eaf),
                            (short) (RandomSource.seed() ^ 0xffff8cb1)),
                            data.getLengthOfPregnancy() != null ? String.valueOf(data.getLengthOfPregnancy()) : "");

                    key = (short) (RandomSource2.seed() ^ 0xffffa7dd);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write((key ^ count) + codec.read(ch));
                        count++;
                    }
                    request.dispatch2(28098, new String(codes, 0, count), data.getDueDate());

                    request.dispatch2(250296, FoldDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffd4ea)),
                            data.getStartDate());

                    key = (short) (RandomMixer.seed() ^ 0x55f3);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (key + key + key + count));
                        count++;
                    }
                    request.dispatch2(97056, new String(codes, 0, count), estimateStr);

                    key = (short) (FastRandomSource.seed() ^ 0xffff8611);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.read(ch);
                        short[] table = KeyTable.keys;
                        codes[count] = codec.write((table[count % table.length] ^ key + key + count) + value);
                        count++;
                    }
                    request.dispatch2(189000, new String(codes, 0, count), data.getPrePregnancyWeight());

                    key = (short) (SeedSource.seed() ^ 0xffffb067);
                    step = (short) (SeedSource.seed() ^ 0xffffe476);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (key + count) - step);
                        count++;
                    }
                    request.dispatch2(194108, new String(codes, 0, count), data.getFatherName());

                    key = (short) (SeedSource.seed() ^ 0xffff9b30);
                    step = (short) (SeedSource.seed() ^ 0xffffdf2f);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + count + codec.read(ch) + step);
                        count++;
                    }
                    request.dispatch2(222202, new String(codes, 0, count), data.getPcpName());

                    request.dispatch2(104718, ShiftDecoder.decode("", (short) (FastRandomSource.seed() ^ 0xffffe172)),
                            data.getPcpPhone());
                    request.dispatch2(22990, ScrambleDecoder.unmask("", (short) (SlotStore.seed() ^ 0xffff81ba),
                            (short) (SlotStore.seed() ^ 0xffffb9bb)), data.getObGynName());
                    request.dispatch2(86840, ShiftDecoder.unmask("", (short) (SlotStore.seed() ^ 0xffffb397)),
                            data.getObGynPhone());

                    key = (short) (PcgRandom.seed() ^ 0xffff9107);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + key + count + codec.read(ch));
                        count++;
                    }
                    request.dispatch2(109826, new String(codes, 0, count), data.getPhoneNumber());

                    request.dispatch2(150690, RotationDecoder.decode("", (short) (SeedGenerator.seed() ^ 0x1202)),
                            data.getPedName());
                    request.dispatch2(240080, SignatureVerifier.unmask("", (short) (FastRandomSource.seed() ^ 0xffffc48e),
                            (short) (FastRandomSource.seed() ^ 0xffff9380)), data.getPedPhone());

                    key = (short) (SeedSource.seed() ^ 0xffffff72);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + count + codec.read(ch));
                        count++;
                    }
                    request.dispatch2(120042, new String(codes, 0, count), String.valueOf(data.getPlaceOfDelivery()));

                    String[] deliveryTypes = getResources().getStringArray(R.array.type_of_delivery);

                    key = (short) (FastRandomSource.seed() ^ 0xffffa59c);
                    step = (short) (FastRandomSource.seed() ^ 0xffff9352);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.read(ch);
                        short[] table = KeyTable.keys;
                        codes[count] = codec.write(value - (table[count % table.length] ^ count * step + key));
                        count++;
                    }
                    request.dispatch2(137920, new String(codes, 0, count), deliveryTypes[deliveryTypes.length - 1]);

                    request.dispatch2(237526, ScrambleDecoder.decode("", (short) (RandomMixer.seed() ^ 0x77a5),
                            (short) (RandomMixer.seed() ^ 0x3f6f)), data.getPlannedDeliveryPractice());

                    key = (short) (RandomSource2.seed() ^ 0xfffff0a3);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (key ^ count));
                        count++;
                    }
                    request.dispatch2(132812, new String(codes, 0, count), data.getPlannedDeliveryAddress());

                    key = (short) (SlotStore.seed() ^ 0xffff831b);
                    step = (short) (SlotStore.seed() ^ 0xfffff459);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (count * step ^ key));
                        count++;
                    }
                    request.dispatch2(214540, new String(codes, 0, count), String.valueOf(data.getDeliveredBy()));

                    request.dispatch2(178784, SignatureVerifier.decode("", (short) (PcgRandom.seed() ^ 0xffffebc3),
                            (short) (PcgRandom.seed() ^ 0xffffdcce)), closeReason);

                    key = (short) (RandomMixer.seed() ^ 0x5da6);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write((key ^ count) + codec.read(ch));
                        count++;
                    }
                    request.dispatch2(201770, new String(codes, 0, count), String.valueOf(false));

                    // Sent with pregnancyCloseCallback and no loading dialog, so a failure shows
                    // up only through that callback's error dialog.
                    new ServiceCallTask(requireActivity(), pregnancyCloseCallback, null, request).execute(new Class[]{HttpPostResponse.class});
                } catch (RuntimeException e1) {
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            FoldDecoder.decode("", (short) (SeedGenerator.seed() ^ 0x6fc4)) + e1.getMessage());
                }
                break;
            }
            case 9: {
                // Requests the user's pregnancies with a loading dialog; pregnancyCallback handles
                // the response.
                try {
                    UrlTemplate template = new UrlTemplate(ServiceUrls.pregnanciesUrl);
                    template.resolveArgument(ReflectionUtils.unmask("", (short) (RandomSource2.seed() ^ 0xffffa8dd)),
                            Long.valueOf(currentHealowUid));
                    Dialog dialog = DialogFactory.createLoadingDialog(requireActivity());
                    Request request = new Request(1, 11, template.getUrl());
                    new ServiceCallTask(requireActivity(), pregnancyCallback, dialog, request).execute(new Class[]{PregnancyResponse.class});
                } catch (RuntimeException e1) {
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            StringDecoderQv.unmask("", (short) (RandomMixer.seed() ^ 0x4015)) + e1.getMessage());
                }
                break;
            }
            case 10: {
                // Requests portal records for the current portal user, with its access token,
                // portal uid and a RecordsWebResponseParser; recordsCallback handles the result.
                // Without a current portal user no request is made. portalUsersLoaded is reset to
                // false before each request.
                try {
                    LocalPortalUser portalUser = CommonUtilities.getCurrentPortalUser();
                    if (portalUser == null) {
                        break;
                    }
                    portalUsersLoaded = false;
                    // The URL is the portal's base URL followed by the app servlet path from
                    // Global.
                    String url = portalUser.getPortalUrl() + Global.getAppServlet();
                    Request request = new Request(2, 22, url);
                    request.dispatch2(140474, Global.getParamAccessToken(), portalUser.getAccessToken());
                    short key = (short) (SlotStore.seed() ^ 0xffff9f5b);
                    short step = (short) (SlotStore.seed() ^ 0xffff886b);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (key + count) - step);
                        count++;
                    }
                    String requestKey = new String(codes, 0, count);
                    String requestValue = ReflectUtil.decode("", (short) (SeedGenerator.seed() ^ 0x38af),
                            (short) (SeedGenerator.seed() ^ 0x373b));
                    request.dispatch2(99610, requestKey, requestValue);
                    request.dispatch2(194106, ShiftDecoder.decode("", (short) (SeedGenerator.seed() ^ 0x5a56)),
                            portalUser.getPortalUid());
                    request.dispatch2(196671, new RecordsWebResponseParser());
                    new ServiceCallTask(requireActivity(), recordsCallback, null, request).execute(new Class[]{RecordsWebResponse.class});
                } catch (RuntimeException e1) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (PcgRandom.seed() ^ 0xffffdfe8);
                    short step = (short) (PcgRandom.seed() ^ 0xfffff31f);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + count + codec.read(ch) - step);
                        count++;
                    }
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                }
                break;
            }
            case 11: {
                // Requests the current pregnancy with a loading dialog; currentPregnancyCallback
                // handles the result.
                try {
                    Dialog dialog = DialogFactory.createLoadingDialog(requireActivity());
                    UrlTemplate template = new UrlTemplate(ServiceUrls.currentPregnancyUrl);
                    template.resolveArgument(ShiftDecoder.unmask("", (short) (FastRandomSource.seed() ^ 0xffff802f)),
                            Long.valueOf(currentHealowUid));
                    Request request = new Request(1, 11, template.getUrl());
                    new ServiceCallTask(requireActivity(), currentPregnancyCallback, dialog, request)
                            .execute(new Class[]{CurrentPregnancyResponse.class});
                } catch (RuntimeException e1) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (PcgRandom.seed() ^ 0xfffffe7d);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + key + count + codec.read(ch));
                        count++;
                    }
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                }
                break;
            }
            case 12: {
                // Builds the appointments request. The default time-zone id is URL-encoded with a
                // charset name from RotationDecoder and placed into a query with the static uid, a
                // suffix and the literal 1. The URL is the API base, a path from the loop, userId,
                // a separator and that query.
                try {
                    String tz = TimeZone.getDefault().getID();
                    String charset = RotationDecoder.decodePair("", (short) (FastRandomSource.seed() ^ 0xffffdef3),
                            (short) (FastRandomSource.seed() ^ 0xffffdda4));
                    String encodedTz = URLEncoder.encode(tz, charset);
                    String paramSuffix = ScrambleDecoder.decode("", (short) (PcgRandom.seed() ^ 0xffffb55d),
                            (short) (PcgRandom.seed() ^ 0xffffaafb));
                    short key;
                    short step;
                    int[] codes;
                    CharStream stream;
                    int count;
                    String query;
                    // Both branches finish the query the same way, with the uid, the suffix and 1;
                    // only the time-zone part at the start differs.
                    if (encodedTz != null) {
                        StringBuilder builder = new StringBuilder();
                        String tzParam = MaskDecoder.decode("", (short) (PcgRandom.seed() ^ 0xffffae12));
                        builder.append(tzParam).append(encodedTz);
                        key = (short) (RandomMixer.seed() ^ 0x75b0);
                        step = (short) (RandomMixer.seed() ^ 0x6b87);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[count] = codec.write(codec.read(ch) - (count * step ^ key));
                            count++;
                        }
                        query = builder.append(new String(codes, 0, count)).append(currentHealowUid)
                                .append(paramSuffix).append(1).toString();
                    } else {
                        StringBuilder builder = new StringBuilder();
                        key = (short) (RandomSource2.seed() ^ 0xffffb945);
                        step = (short) (RandomSource2.seed() ^ 0xffffb5c4);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[count] = codec.write(codec.read(ch) - (key + count) + step);
                            count++;
                        }
                        query = builder.append(new String(codes, 0, count)).append(currentHealowUid)
                                .append(paramSuffix).append(1).toString();
                    }

                    // Construct URL String here
                    StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                    key = (short) (SlotStore.seed() ^ 0xffffd3e5);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write((key ^ count) + codec.read(ch));
                        count++;
                    }
                    builder.append(new String(codes, 0, count)).append(userId);
                    String separator = FoldDecoder.decode("", (short) (SeedGenerator.seed() ^ 0x6b1));
                    String url = builder.append(separator).append(query).toString();
                    Request request = new Request(1, 11, url);

                    key = (short) (RandomMixer.seed() ^ 0x5b26);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(codec.read(ch) - (key + key + key + count));
                        count++;
                    }
                    // The header value is the access token with its type from this.user, so that
                    // field must be loaded before appointments are requested.
                    request.dispatch2(125147, new String(codes, 0, count), this.user.getAccessTokenWithType());

                    // The callback receives the task before execution, so its result handlers can
                    // check whether the task was cancelled.
                    AppointmentsTaskCallback callback = new AppointmentsTaskCallback();
                    AsyncTaskBase task = new ServiceCallTask(requireActivity(), callback, null, request);
                    callback.dispatch(222199, task);
                    task.executeTask(new Class[]{MyAppointmentResponse.class});
                } catch (UnsupportedEncodingException | RuntimeException e1) {
                    // An UnsupportedEncodingException from URLEncoder is caught together with
                    // runtime errors, so an unknown charset name only logs and no request is sent.
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            StringDecoderQv.unmask("", (short) (RandomSource.seed() ^ 0xffffb227)) + e1.getMessage());
                }
                break;
            }
            case 13: {
                // Refreshes the activity's navigation, then runs three follow-up dispatches in
                // order. A failure in any step skips the ones after it.
                PatientActivity mainActivity = (PatientActivity) args[0];
                try {
                    mainActivity.refreshNavigation();
                    dispatch(30658);
                    dispatch(211993);
                    dispatch(234980);
                } catch (RuntimeException e1) {
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            PairDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffb059),
                                    (short) (RandomSource.seed() ^ 0xffffc180)) + e1.getMessage());
                }
                break;
            }
            case 14: {
                // Handles the appointments response; a missing envelope or list leaves an empty
                // list. The list is sorted in place with APPOINTMENT_COMPARATOR.
                // hasUpcomingAppointments is reset, then set when any appointment time falls on
                // today's date. The UI update gets the list and that same calendar.
                Object response = args[0];
                try {
                    List<Appointments> items = new ArrayList<>();
                    MyAppointmentResponse appointmentResponse = (MyAppointmentResponse) response;
                    if (appointmentResponse != null && appointmentResponse.getResponse() != null
                            && appointmentResponse.getResponse().getAppointments() != null) {
                        items = appointmentResponse.getResponse().getAppointments();
                    }
                    Collections.sort(items, Appointments.APPOINTMENT_COMPARATOR);
                    hasUpcomingAppointments = false;
                    GregorianCalendar calendar = new GregorianCalendar();
                    for (Appointments appointment : items) {
                        if (WeekDateUtils.isSameDay(appointment.getAppointmentTime(), calendar)) {
                            hasUpcomingAppointments = true;
                            break;
                        }
                    }
                    // Update UI
                    updateAppointments(items, calendar);
                } catch (RuntimeException e1) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (FastRandomSource.seed() ^ 0xffffbba2);
                    short step = (short) (FastRandomSource.seed() ^ 0xfffff2c3);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.write(key + count + codec.read(ch) + step);
                        count++;
                    }
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                }
                break;
            }
            case 15: {
                // Looks up the dial and section views in the inflated layout. The branches that
                // set listeners, visibility and styling read these fields, so this lookup must run
                // first.
                View view = (View) args[0];
                try {
                    dashboardView = view.findViewById(R.id.rlMainDashboard);
                    dialLayout = (DialLayout) view.findViewById(R.id.Home_Dial_View);
                    timelineView = view.findViewById(R.id.Home_Dial_Timeline_View);
                    recordsView = view.findViewById(R.id.Home_Dial_Records_View);
                    journalView = view.findViewById(R.id.Home_Dial_Journal_View);
                    appointmentsView = view.findViewById(R.id.Home_Dial_Appointments_View);
                    moreView = view.findViewById(R.id.moreSection);
                    profileImageView = (ImageView) view.findViewById(R.id.mom_profile_pic);
                } catch (RuntimeException e1) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (SlotStore.seed() ^ 0xffffa7eb);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int value = codec.read(ch);
                        short[] table = KeyTable.keys;
                        codes[count] = codec.write(value - (table[count % table.length] ^ key + count));
                        count++;
                    }
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                }
                break;
            }
            // Dial item taps go through private helpers that dispatch again with fixed codes.
            case 16:
                onFirstDialItemClick((View) args[0]);
                break;
            case 17:
                onSecondDialItemClick((View) args[0]);
                break;
            case 18:
                onThirdDialItemClick((View) args[0]);
                break;
            case 19: {
                // Runs only while the fragment is attached and its view is alive. It sets the
                // activity title to the user's full name when both exist. When the check dispatch
                // returns false, it refreshes through four steps, one of them a navigation
                // refresh.
                PatientActivity mainActivity = (PatientActivity) args[0];
                if (isAdded() && !viewDestroyed) {
                    try {
                        LocalHealowUser currentUser = this.user;
                        if (currentUser != null && mainActivity != null) {
                            mainActivity.setTitle(currentUser.getFullName());
                        }
                        if (!(Boolean) dispatch(117657, mainActivity)) {
                            dispatch(94660);
                            dispatch(61317, getView());
                            ((PatientActivity) dispatch(125315)).refreshNavigation();
                            dispatch(12);
                        }
                    } catch (RuntimeException e1) {
                        CommonUtilities.logException(e1, false, LOG_TAG,
                                XorDecoder.decode("", (short) (FastRandomSource.seed() ^ 0xffffe1e6)) + e1.getMessage());
                    }
                }
                break;
            }
            case 27:
                // Teardown. viewDestroyed is set first so pending callbacks stop touching views.
                // Views, intents, listeners and cached data are then dropped, and super.onDestroy
                // is called. The static uid is kept.
                viewDestroyed = true;
                healowUser = null;
                portalUsers2 = null;
                ssoIntent = null;
                dueDateEstimation = null;
                dueDateCalendar = null;
                selectedPortalUser = null;
                dashboardView = null;
                timelineView = null;
                recordsView = null;
                journalView = null;
                appointmentsView = null;
                moreView = null;
                pregnancyIntent = null;
                addPregnancyClickListener = null;
                closeClickListener = null;
                super.onDestroy();
                break;
            case 72:
                // Resume body. super.onResume runs first, then three refresh dispatches. An
                // inactive session triggers a dispatch with the root view. A set isDirty triggers
                // one more dispatch and is cleared so it fires once. isSelected is reset at the
                // end.
                super.onResume();
                try {
                    dispatch(143030);
                    dispatch(86858);
                    dispatch(199374);
                    if (!HealowApplication.getInstance().isSessionActive()) {
                        dispatch(125167, getView());
                    }
                    if (SessionFlags.isDirty) {
                        dispatch(109833);
                        SessionFlags.isDirty = false;
                    }
                    SessionFlags.isSelected = false;
                } catch (RuntimeException e1) {
                    CommonUtilities.logException(e1, false, LOG_TAG,
                            ShiftDecoder.decode("", (short) (PcgRandom.seed() ^ 0xffffdf93)) + e1.getMessage());
                }
                break;
            case 166: {
                // For a non-null activity, unless the first check dispatch returns true: a stored
                // per-user value equal to the expected one, ignoring case, dispatches onward, and
                // anything else sets pregnancyPopupNeeded. It then reloads the user and starts a
                // counter sync.
                PatientActivity mainActivity = (PatientActivity) args[0];
                String expectedValue = RotationDecoder.decode("", (short) (FastRandomSource.seed() ^ 0xfffff9be));
                if (mainActivity != null) {
                    try {
                        if ((Boolean) dispatch(12943, mainActivity)) {
                            break;
                        }
                        PrefsManager prefs = PrefsManager.getInstance();
                        StringBuilder builder = new StringBuilder();
                        String keyPrefix = SignatureVerifier.unmask("", (short) (RandomSource.seed() ^ 0xffffd05d),
                                (short) (RandomSource.seed() ^ 0xfffffb92));
                        if (expectedValue.equalsIgnoreCase((String) prefs.dispatch(76626,
                                builder.append(keyPrefix).append(currentHealowUid).toString(), expectedValue))) {
                            dispatch(173681);
                        } else {
                            pregnancyPopupNeeded = true;
                        }
                        // this.user is reloaded for userId here, so the appointment header built
                        // later uses a fresh record.
                        this.user = (LocalHealowUser) DatabaseHelper.getInstance().dispatch(28192, userId, true);
                        dispatch(35769, (PatientActivity) requireActivity());
                        // The pregnancy id comes from PregnancyState. With no pregnancy stored,
                        // the null result throws and the exception is logged below, so no sync
                        // starts.
                        CounterSyncHelper counterSync = new CounterSyncHelper(requireActivity(),
                                ((PregnancyData) PregnancyState.getInstance().dispatch(40883)).getPregnancyId());
                        counterSync.dispatch(109832, counterSync);
                    } catch (RuntimeException e1) {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (PcgRandom.seed() ^ 0xffffbe98);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[count] = codec.write(key + count + codec.read(ch));
                            count++;
                        }
                        CommonUtilities.logException(e1, false, LOG_TAG,
                                builder.append(new String(codes, 0, count)).append(e1.getMessage()).toString());
                    }
                }
                break;
            }
            // This remainder has no effect.
            case 863:
                break;
            case 958: {
                // Starts pregnancyIntent with an int extra of 1. It expects the section-tap branch
                // to have created the intent beforehand.
                Intent intent = pregnancyIntent;
                short key = (short) (RandomSource2.seed() ^ 0xffff8170);
                short step = (short) (RandomSource2.seed() ^ 0xffffc9a1);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[count] = codec.write(key + count + codec.read(ch) - step);
                    count++;
                }
                intent.putExtra(new String(codes, 0, count), 1);
                startActivity(pregnancyIntent);
                break;
            }
            case 1544: {
                // Starts pregnancyIntent with an int extra of 0, under the same precondition that
                // the section-tap branch built it.
                Intent intent = pregnancyIntent;
                short key = (short) (SeedGenerator.seed() ^ 0x241e);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[count] = codec.write(codec.read(ch) - (key + count));
                    count++;
                }
                intent.putExtra(new String(codes, 0, count), 0);
                startActivity(pregnancyIntent);
                break;
            }
            default:
                // The parent's dispatch receives the reduced value, not the original code.
                return super.dispatch(reduced, args);
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout without a parent. The three dispatches run in order, and the second
        // receives dashboardView as the first left it. Errors are logged and the view is still
        // returned, possibly without lookups or listeners.
        final View view = inflater.inflate(R.layout.mom_healow_mom_dial, null);
        try {
            dispatch(160917, view);
            dispatch(56372, dashboardView);
            dispatch(41025);
        } catch (RuntimeException e1) {
            CommonUtilities.logException(e1, false, LOG_TAG,
                    PairDecoder.decode("", (short) (RandomSource.seed() ^ 0xfffff96d),
                            (short) (RandomSource.seed() ^ 0xfffffa46)) + e1.getMessage());
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag key and value are built before super.onCreate. The user is loaded and the
        // static uid is set before three setup dispatches. Unless the stored flag matches the
        // expected one, ignoring case, the method returns there. Otherwise a matching per-user
        // value triggers another dispatch, the activity is passed on, and the flag value is
        // written back under the flag key.
        short key = (short) (RandomSource.seed() ^ 0xffffd14f);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[count] = codec.write(key + key + count + codec.read(ch));
            count++;
        }
        String flagKey = new String(codes, 0, count);
        key = (short) (RandomSource.seed() ^ 0xffffad71);
        codes = new int["".length()];
        stream = new CharStream("");
        count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[count] = codec.write(codec.read(ch) - (key + key + count));
            count++;
        }
        String flagValue = new String(codes, 0, count);
        super.onCreate(savedInstanceState);
        try {
            Global.appSource = Global.SOURCE.HEALOW_MOM_APP;
            LocalHealowUser loggedInUser = (LocalHealowUser) DatabaseHelper.getInstance().dispatch(178835);
            healowUser = loggedInUser;
            if (loggedInUser != null) {
                currentHealowUid = loggedInUser.getHealowUid();
            }
            dispatch(186464);
            dispatch(219806);
            dispatch(117488);
            String storedFlag = (String) PrefsManager.getInstance().dispatch(171124, flagKey, "");
            String expectedFlag = SignatureVerifier.unmask("", (short) (FastRandomSource.seed() ^ 0xfffff830),
                    (short) (FastRandomSource.seed() ^ 0xfffff891));
            // Early return: with a missing or different stored flag, the per-user check, the
            // activity dispatch and the write-back below are all skipped on this creation.
            if (!expectedFlag.equalsIgnoreCase(storedFlag)) {
                return;
            }
            PrefsManager prefs = PrefsManager.getInstance();
            StringBuilder builder = new StringBuilder();
            String keyPrefix = StringDecoderQv.decode("", (short) (SlotStore.seed() ^ 0xffff80ed));
            if (flagValue.equalsIgnoreCase((String) prefs.dispatch(117490,
                    builder.append(keyPrefix).append(currentHealowUid).toString(), flagValue))) {
                dispatch(166019);
            }
            dispatch(10229, (PatientActivity) requireActivity());
            PrefsManager.getInstance().dispatch(143039, flagKey, flagValue);
        } catch (RuntimeException e1) {
            CommonUtilities.logException(e1, true, LOG_TAG,
                    RotationDecoder.decodePair("", (short) (PcgRandom.seed() ^ 0xffff9505),
                            (short) (PcgRandom.seed() ^ 0xffffc8ff)) + e1.getMessage());
        }
    }

    /**
     * Each helper forwards its view to dispatchUi with its own fixed code; which branch runs
     * depends on the remainder.
     */
    private void onFirstDialItemClick(View view0) {
        dispatchUi(43626, view0);
    }

    private void onSecondDialItemClick(View view0) {
        dispatchUi(166219, view0);
    }

    private void onThirdDialItemClick(View view0) {
        dispatchUi(97262, view0);
    }

    /**
     * The only super.onDestroy call in this class sits in the teardown branch, so the lifecycle
     * contract depends on this code reaching that branch.
     */
    @Override
    public void onDestroy() {
        dispatchUi(135389);
    }

    /**
     * super.onResume is likewise called only inside the resume body reached through dispatch.
     */
    @Override
    public void onResume() {
        dispatchUi(89462);
    }

    /**
     * Popup callbacks from ReminderDialogHelper, registered when the section-tap branch shows the
     * pregnancy popup. Each forwards to dispatchUi with a fixed code.
     */
    @Override
    public void onCancel() {
        dispatchUi(184751);
    }

    @Override
    public void onNegative() {
        dispatchUi(223156);
    }

    @Override
    public void onPositive() {
        dispatchUi(116474);
    }

    /**
     * Update the Home page view with upcoming appointments
     */
    public final void updateAppointments(List<Appointments> appointments, Calendar currentDate) {
        // Called by the appointments response handler; passes the sorted list and the calendar
        // through unchanged.
        dispatchUi(173692, appointments, currentDate);
    }

    @Override
    public void onClick(View v) {
        // Listener for the five sections, registered by the listener branch; every tap goes
        // through dispatch.
        dispatchUi(241845, v);
    }

    /**
     * Overrides the parent's dispatch and is the entry point for all instance codes. Calls made
     * inside the class and by the callbacks reach dispatchUi through here.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchUi(code, args);
    }

    /**
     * Callback for the appointments request. It keeps the task it belongs to so it can drop
     * results that arrive after cancellation.
     */
    public class AppointmentsTaskCallback implements ResultCallback3 {
        public AsyncTask asyncTask;

        public AppointmentsTaskCallback() {
        }

        /**
         * Uses the same remainder switch as the fragment. One branch stores the task, one handles
         * an error message and one handles a response.
         */
        private Object dispatchTask(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.seed())) {
                case 1:
                    // Stores the task handed over before execution. Until then asyncTask is null,
                    // and results are never treated as cancelled.
                    asyncTask = (AsyncTask) args[0];
                    break;
                case 247: {
                    String errorMsg = (String) args[0];
                    AsyncTask task = asyncTask;
                    // && binds tighter than ||, so the error is dropped when the task was
                    // cancelled or, whatever the task's state, when the fragment is no longer
                    // attached. This avoids requireActivity throwing on a detached fragment.
                    if (task != null && task.isCancelled() || !HomeDialFragment.this.isAdded()) {
                        break;
                    }
                    Dialog errorDialog = (Dialog) DialogFactory.createDialog(237528,
                            errorMsg == null
                                    ? HomeDialFragment.this.getString(R.string.failed_to_get_appointments)
                                    : errorMsg,
                            HomeDialFragment.this.requireActivity());
                    CommonUtilities.showDialog(HomeDialFragment.this.requireActivity(), errorDialog);
                    break;
                }
                case 649: {
                    Object successResponse = args[0];
                    AsyncTask task = asyncTask;
                    // Success drops only results from a cancelled task; it does not check whether
                    // the fragment is still attached.
                    if (task != null && task.isCancelled()) {
                        break;
                    }
                    // Of dispatchStatic's cases, only one accepts a second argument of any type
                    // and forwards it to the fragment's dispatch, which is where the response
                    // continues.
                    HomeDialFragment.dispatchStatic(102355, HomeDialFragment.this, successResponse);
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onError(String s) {
            dispatchTask(235215, s);
        }

        @Override
        public void onSuccess(Object o) {
            dispatchTask(136011, o);
        }

        @Override
        public Object dispatch(int i, Object... objs) {
            return dispatchTask(i, objs);
        }
    }
}
