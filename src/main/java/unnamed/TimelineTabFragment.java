/*
 * Shows a pregnancy timeline tab: a ViewPager2 of week pages under a custom tab strip, plus a card
 * for the next upcoming appointment or a booking prompt when there is none. Lifecycle callbacks,
 * service callbacks and the public dispatch entry all route through handleAction, whose switch key
 * is the action code reduced modulo a value derived at runtime from FastRandomSource's seed; keys
 * with no local case go to the superclass dispatch. onCreate captures the host context and portal
 * user, and onCreateView inflates the layout, dispatches with the inflated view, builds the pager
 * and dispatches with the view again. The appointments response stores the earliest sorted
 * appointment in the shared PregnancyState, which the card-rendering case later reads back.
 * Labels, bundle keys and request parameter names are built at runtime from character streams
 * combined with seeded values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.AppointmentsListActivity;
import com.cynelix.healowmom.mom.pojo.timeline.TemplateHeader;
import com.cynelix.healowmom.mom.timeline.WeekFragment;
import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.AppointmentsResponse;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.views.CustomTabLayout;

import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.PairKeyDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import loader.ShortKeyDecoder;
import loader.SingleKeyDecoder;
import app.loader.SlotStore;
import loader.TwinKeyDecoder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements ResultCallback3 so that the ServiceCallTask started by the appointment request
 * reports back through onSuccess and onFailure, which forward into handleAction.
 */
public class TimelineTabFragment extends BaseDispatchable implements ResultCallback3 {
    public static final String TAG = TimelineTabFragment.class.getSimpleName();

    /**
     * Set to getActivity() in onCreate and read by getHostContext, which is how week pages obtain
     * a Context when the adapter creates them.
     */
    public Context context;
    public CustomTabLayout indicator;
    public ViewPager2 viewPager;
    public TimelineTabFragment.WeekPagerAdapter adapterViewPager;
    /**
     * Zero-based index of the current week; set in setupViewPager and written to the saved-state
     * bundle in onSaveInstanceState.
     */
    public int currentWeekIndex;
    public TextView dateLabel;
    public TextView monthLabel;
    public TextView providerLabel;
    public TextView timeLabel;
    public TextView televisitLabel;
    public RelativeLayout upcomingAppointmentView;
    public LinearLayout noUpcomingAppointmentView;
    /**
     * Loaded once in onCreate; the widget-launch case reads its APU id, so that case needs a
     * non-null user.
     */
    public LocalPortalUser portalUser;

    /**
     * Single dispatcher for this fragment; each case reads its inputs from extras by position, so
     * callers must pass them in the order and types each case casts to.
     */
    private Object handleAction(int action, Object... extras) {
        // action codes are reduced by the runtime modulus before dispatch
        int key = action % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            case 1:
                try {
                    // A stored appointment leads on to the card-rendering dispatch; otherwise the
                    // card is hidden and the no-appointment prompt shows only while
                    // KickCounterState.isLoaded is false.
                    if ((Appointment) PregnancyState.getInstance().dispatch(127734) != null) {
                        dispatch(191557);
                        break;
                    }
                    upcomingAppointmentView.setVisibility(View.GONE);
                    if (KickCounterState.isLoaded) {
                        noUpcomingAppointmentView.setVisibility(View.GONE);
                        break;
                    }
                    noUpcomingAppointmentView.setVisibility(View.VISIBLE);
                    break;
                } catch (RuntimeException exception) {
                    String tag = TAG;
                    short base = (short) (FastRandomSource.getSeed() ^ 0xffffbc3a);
                    short step = (short) (FastRandomSource.getSeed() ^ 0xffffe961);
                    // The code array is sized to the source string's length and the loop writes
                    // one code per character read, so index never runs past the array.
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[index] = codec.encode(base + index + codec.decode(ch) - step);
                        index++;
                    }
                    CommonUtilities.abortBrokenOp(exception, true, tag, new String(codes, 0, index));
                    break;
                }
            case 2: {
                try {
                    FragmentActivity activity = getActivity();
                    short settingBase = (short) (RandomMixer.nextRandomInt() ^ 0x1ce9);
                    int[] settingCodes = new int["".length()];
                    CharStream settingStream = new CharStream("");
                    int settingIndex = 0;
                    while (settingStream.hasNext()) {
                        int ch = settingStream.nextChar();
                        Codec codec = Codec.select(ch);
                        settingCodes[settingIndex] = codec.encode(codec.decode(ch) - (settingBase + settingIndex));
                        settingIndex++;
                    }
                    String settingKey = new String(settingCodes, 0, settingIndex);
                    // The whole request is skipped unless the portal-setting lookup for this
                    // activity and the built key returns true.
                    if ((Boolean) PortalSettingsManager.dispatch(217093, activity, settingKey)) {
                        LocalPortalUser user = (LocalPortalUser) CommonUtilities.dispatchStatic(30704);
                        // With no logged-in user nothing is sent and no callback follows.
                        if (user != null) {
                            // Endpoint is the user's portal URL with the app servlet path
                            // appended.
                            String url = user.getPortalUrl() + Global.getAppServlet();
                            Request request = new Request(2, 22, url);
                            // Parameters are added one by one through dispatch2; the first carries
                            // the user's access token under the global token parameter name.
                            request.dispatch2(22990, Global.getParamAccessToken(), user.getAccessToken());

                            short actionBase = (short) (SlotStore.initSeed() ^ 0xffffb386);
                            int[] actionCodes = new int["".length()];
                            CharStream actionStream = new CharStream("");
                            int actionIndex = 0;
                            while (actionStream.hasNext()) {
                                int ch = actionStream.nextChar();
                                Codec codec = Codec.select(ch);
                                // The base is added twice per character, plus the running index,
                                // before re-encoding through the selected Codec.
                                actionCodes[actionIndex] = codec.encode(actionBase + actionBase + actionIndex + codec.decode(ch));
                                actionIndex++;
                            }
                            String actionName = new String(actionCodes, 0, actionIndex);
                            String actionValue = SecurityUtils.decodeWithKey("",
                                    (short) (SlotStore.initSeed() ^ 0xfffffccb));
                            // Name and value for the request's action parameter are both built at
                            // runtime, the value through SecurityUtils with a seed-derived key.
                            request.dispatch2(81732, actionName, actionValue);

                            short uidBase = (short) (RandomMixer.nextRandomInt() ^ 0x6d9e);
                            short uidStep = (short) (RandomMixer.nextRandomInt() ^ 0x6f3d);
                            int[] uidCodes = new int["".length()];
                            CharStream uidStream = new CharStream("");
                            int uidIndex = 0;
                            while (uidStream.hasNext()) {
                                int ch = uidStream.nextChar();
                                Codec codec = Codec.select(ch);
                                // Each character is offset by index times step, XORed with the
                                // base, so the shift grows with position.
                                uidCodes[uidIndex] = codec.encode((uidIndex * uidStep ^ uidBase) + codec.decode(ch));
                                uidIndex++;
                            }
                            String uidName = new String(uidCodes, 0, uidIndex);
                            // Sends the portal UID under the name built just above.
                            request.dispatch2(84284, uidName, user.getPortalUid());

                            String timeZoneName = ShortKeyDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x5121));
                            // Passes the device's default time-zone ID so the request carries the
                            // local zone alongside the user identifiers.
                            request.dispatch2(43422, timeZoneName, TimeZone.getDefault().getID());
                            // AppointmentsParser is attached before the task runs; the task is
                            // given this fragment as callback and AppointmentsResponse as the
                            // expected result class.
                            request.dispatch2(181347, new AppointmentsParser());
                            new ServiceCallTask(activity, this, null, request).execute(new Class[]{AppointmentsResponse.class});
                        }
                    }
                } catch (Exception exception) {
                    String tag = TAG;
                    short base = (short) (RandomSource2.nextInt2() ^ 0xffff8a64);
                    short step = (short) (RandomSource2.nextInt2() ^ 0xffffb450);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        int decoded = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Keys from KeyTable are cycled by index modulo the table length, so a
                        // stream longer than the table reuses keys from the start.
                        codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ index * step + base));
                        index++;
                    }
                    CommonUtilities.abortBrokenOp(exception, true, tag, new String(codes, 0, index));
                }
                break;
            }
            // Binds every label and container from the inflated root; an ID absent from the layout
            // leaves its field null, and later cases would then fail on it.
            case 3: {
                View view = (View) extras[0];
                dateLabel = (TextView) view.findViewById(R.id.Timeline_Appointment_Date_Label);
                monthLabel = (TextView) view.findViewById(R.id.Timeline_Appointment_Month_Label);
                timeLabel = (TextView) view.findViewById(R.id.timelineTimeId);
                providerLabel = (TextView) view.findViewById(R.id.timelineProviderId);
                viewPager = (ViewPager2) view.findViewById(R.id.Timeline_ViewPager);
                indicator = (CustomTabLayout) view.findViewById(R.id.Timeline_SlidingTabStrip_ViewPager);
                upcomingAppointmentView = (RelativeLayout) view.findViewById(R.id.Timeline_UpcomingAppointment_View);
                noUpcomingAppointmentView = (LinearLayout) view.findViewById(R.id.Timeline_NoUpcomingAppointment_View);
                televisitLabel = (TextView) view.findViewById(R.id.tvTelevisit);
                break;
            }
            // Re-dispatches under another code, passing its own extras on in the same order and
            // types.
            case 4:
                handleAction(166023, (Calendar) extras[0], (View) extras[1]);
                break;
            case 5:
                handleAction(242644, (View) extras[0]);
                break;
            // After a first dispatch, a three-step sequence runs when KickCounterState.isLoaded is
            // false and a two-step one when it is true.
            case 6:
                dispatch(66421);
                if (!KickCounterState.isLoaded) {
                    dispatch(35775, getActivity());
                    dispatch(23001);
                    dispatch(181336);
                    break;
                }
                dispatch(189012);
                dispatch(91962);
                break;
            // Renders the upcoming-appointment card; the stored appointment is dereferenced
            // without a null check, so the state must already hold one, as the first case checks
            // before leading here.
            case 7: {
                Appointment appointment = (Appointment) PregnancyState.getInstance().dispatch(68992);
                Calendar calendar;
                // When a UTC date is present, the time converted to local is used; otherwise the
                // plain appointment time is used.
                if (appointment.utcDate != null) {
                    calendar = appointment.getLocalAppointmentTime();
                } else {
                    calendar = appointment.getAppointmentTime();
                }
                StringBuilder builder = new StringBuilder().append(appointment.getUfname());
                short nameBase = (short) (FastRandomSource.getSeed() ^ 0xffffd93a);
                short nameStep = (short) (FastRandomSource.getSeed() ^ 0xffffa2ff);
                int[] nameCodes = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameIndex = 0;
                while (nameStream.hasNext()) {
                    int ch = nameStream.nextChar();
                    Codec codec = Codec.select(ch);
                    int decoded = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    nameCodes[nameIndex] = codec.encode((keys[nameIndex % keys.length] ^ nameBase + nameBase + nameIndex * nameStep) + decoded);
                    nameIndex++;
                }
                // Provider name is first name, then a runtime-built separator string, then last
                // name, and it feeds the TemplateHeader with the chosen calendar.
                String providerName = builder.append(new String(nameCodes, 0, nameIndex)).append(appointment.getUlname()).toString();
                TemplateHeader templateheader = new TemplateHeader(calendar, providerName);
                // Date, month and time labels are set only when the header yields a week date;
                // otherwise they keep whatever text they already had.
                if (templateheader.getWeekDate() != null) {
                    TextView textview7 = dateLabel;
                    Calendar weekDate = templateheader.getWeekDate();
                    short dateBase = (short) (EntropyState.getCachedValue() ^ 0xfffff77a);
                    int[] dateCodes = new int["".length()];
                    CharStream dateStream = new CharStream("");
                    int dateIndex = 0;
                    while (dateStream.hasNext()) {
                        int ch = dateStream.nextChar();
                        Codec codec = Codec.select(ch);
                        dateCodes[dateIndex] = codec.encode(codec.decode(ch) - (dateBase ^ dateIndex));
                        dateIndex++;
                    }
                    // Day label formats the week date with a pattern string built at runtime.
                    textview7.setText(TimelineDateUtils.formatCalendar(weekDate, new String(dateCodes, 0, dateIndex)));

                    TextView textview8 = monthLabel;
                    Calendar monthDate = templateheader.getWeekDate();
                    short monthBase = (short) (PcgRandom.nextSeed() ^ 0xffff8bab);
                    short monthStep = (short) (PcgRandom.nextSeed() ^ 0xffff89c4);
                    int[] monthCodes = new int["".length()];
                    CharStream monthStream = new CharStream("");
                    int monthIndex = 0;
                    while (monthStream.hasNext()) {
                        int ch = monthStream.nextChar();
                        Codec codec = Codec.select(ch);
                        monthCodes[monthIndex] = codec.encode(codec.decode(ch) - (monthIndex * monthStep ^ monthBase));
                        monthIndex++;
                    }
                    // Month text is upper-cased with Locale.ENGLISH so the result does not vary
                    // with the device's locale rules for case mapping.
                    textview8.setText(TimelineDateUtils.formatCalendar(monthDate, new String(monthCodes, 0, monthIndex)).toUpperCase(Locale.ENGLISH));

                    // Time label comes from DateUtils applied to the week date's Date, with a
                    // pattern built from two seed-derived keys.
                    timeLabel.setText((String) DateUtils.dateOpDispatch(158354, templateheader.getWeekDate().getTime(),
                            PairKeyDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x3a41),
                                    (short) (SeedGenerator.currentSeed() ^ 0x5ebf))));
                }
                // Provider label is set even when no week date exists, and the card is then shown
                // while the prompt is hidden.
                providerLabel.setText(templateheader.getProviderName());
                upcomingAppointmentView.setVisibility(View.VISIBLE);
                noUpcomingAppointmentView.setVisibility(View.GONE);
                ImageView imageview = (ImageView) upcomingAppointmentView.findViewById(R.id.ivRight);
                String teleFlag = appointment.teleFlag;
                short flagBase = (short) (SlotStore.initSeed() ^ 0xffff8473);
                int[] flagCodes = new int["".length()];
                CharStream flagStream = new CharStream("");
                int flagIndex = 0;
                while (flagStream.hasNext()) {
                    int ch = flagStream.nextChar();
                    Codec codec = Codec.select(ch);
                    flagCodes[flagIndex] = codec.encode((flagBase ^ flagIndex) + codec.decode(ch));
                    flagIndex++;
                }
                // equals is called on the built string, so a null teleFlag compares false and
                // takes the non-televisit branch.
                if (new String(flagCodes, 0, flagIndex).equals(teleFlag)) {
                    televisitLabel.setVisibility(View.VISIBLE);
                    imageview.setImageResource(R.drawable.televisit_orange_icon);
                    // When the date check on the current time and the appointment calendar returns
                    // true, the card gets the highlight background and the icon switches to the
                    // white variant, replacing the orange one set just above.
                    if ((Boolean) TimelineDateUtils.dispatch(247748, new GregorianCalendar(), calendar)) {
                        CommonUtilities.setViewBackground(upcomingAppointmentView,
                                CommonUtilities.getColorDrawable(getActivity(), R.color.mom_timeline_today_appt));
                        imageview.setImageResource(R.drawable.televisit_white_icon);
                    }
                } else {
                    televisitLabel.setVisibility(View.GONE);
                    imageview.setImageResource(R.drawable.mom_timeline_tick_icon);
                }
                // Click listener captures this appointment's calendar, which the list-opening case
                // later receives.
                upcomingAppointmentView.setOnClickListener(new CalendarClickListener(this, calendar));
                break;
            }
            // No-appointment prompt; when KickCounterState.isLoaded is true it stays hidden and no
            // listeners are attached.
            case 8: {
                View view = (View) extras[0];
                if (KickCounterState.isLoaded) {
                    noUpcomingAppointmentView.setVisibility(View.GONE);
                    break;
                }
                noUpcomingAppointmentView.setVisibility(View.VISIBLE);
                ClickListener clicklistener = new ClickListener(this);
                // The prompt container and the Book Now button share one ClickListener instance,
                // so both taps lead to the same action.
                noUpcomingAppointmentView.setOnClickListener(clicklistener);
                ((Button) view.findViewById(R.id.Timeline_BookNow_Button)).setOnClickListener(clicklistener);
                break;
            }
            // Opens the appointments list; a boolean extra is added only when the same date check
            // used for the card highlight returns true.
            case 13: {
                Calendar calendar = (Calendar) extras[0];
                FragmentActivity activity = getActivity();
                Intent intent = new Intent(activity, AppointmentsListActivity.class);
                if ((Boolean) TimelineDateUtils.dispatch(247748, new GregorianCalendar(), calendar)) {
                    intent.putExtra(ReflectionUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff8f5a)), true);
                }
                startActivity(intent);
                break;
            }
            // Launches the appointment widget for the portal user's APU id, using requireContext,
            // which throws if the fragment is not attached.
            case 14:
                new AppointmentWidgetLauncher().dispatch(135364, requireContext(), portalUser.getPortalApuId(), null);
                break;
            // Pager, indicator and adapter references are cleared before the superclass teardown
            // so they are not held after the view is gone.
            case 27:
                indicator = null;
                viewPager = null;
                adapterViewPager = null;
                super.onDestroyView();
                break;
            // Logs a warning whose tag and message are both built at runtime.
            case 247: {
                short base = (short) (RandomSource.nextInt() ^ 0xffff8a92);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    int decoded = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    codes[index] = codec.encode((keys[index % keys.length] ^ base + base + index) + decoded);
                    index++;
                }
                AbstractCrashHandler.logWarning(new String(codes, 0, index),
                        DualKeyDecoder.decode("",
                                (short) (PcgRandom.nextSeed() ^ 0xffffb368), (short) (PcgRandom.nextSeed() ^ 0xffffd8e8)));
                break;
            }
            // Handles the appointments response: a non-empty list is sorted with
            // APPOINTMENT_COMPARATOR and its first entry stored, so with three appointments only
            // the one sorted to index 0 is kept.
            case 649: {
                Object response = extras[0];
                try {
                    List appointments = ((AppointmentsResponse) response).getAppointments();
                    if (appointments != null && !appointments.isEmpty()) {
                        Collections.sort(appointments, Appointment.APPOINTMENT_COMPARATOR);
                    }
                    if (appointments != null) {
                        if (appointments.size() > 0) {
                            Appointment appointment = (Appointment) appointments.get(0);
                            PregnancyState.getInstance().dispatch(206887, appointment);
                        } else {
                            PregnancyState.getInstance().dispatch(196671, new Object[]{null});
                        }
                    }
                    // A follow-up dispatch runs after any outcome that does not throw, including a
                    // null list.
                    dispatch(74067);
                    break;
                } catch (Exception exception) {
                    String tag = TAG;
                    short base = (short) (SlotStore.initSeed() ^ 0xffff82ee);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        int decoded = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ base + index));
                        index++;
                    }
                    CommonUtilities.abortBrokenOp(exception, true, tag, new String(codes, 0, index));
                    break;
                }
            }
            // Codes with no local case return whatever the superclass dispatch returns; handled
            // cases return null.
            default:
                return super.dispatch(key, extras);
        }
        return null;
    }

    /**
     * Static accessor used by the inner adapter; only the key matching case 12 returns the
     * fragment's context, every other key returns null.
     */
    public static Object getHostContext(int action, Object... args) {
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 12:
                return ((TimelineTabFragment) args[0]).context;
            default:
                return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        // Inflating with a null parent means layout parameters on the layout's root are not
        // applied to it.
        View view = layoutinflater.inflate(R.layout.mom_timeline_tab, null);
        dispatch(196664);
        dispatch(155797, view);
        // setupViewPager dereferences viewPager and indicator, so the view fields must already be
        // bound when it runs.
        setupViewPager(bundle);
        dispatch(28102, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        int i = currentWeekIndex;
        short base = (short) (FastRandomSource.getSeed() ^ 0xffffece0);
        short offset = (short) (FastRandomSource.getSeed() ^ 0xffff87f5);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            codes[index] = codec.encode(base + index + codec.decode(ch) + offset);
            index++;
        }
        bundle.putInt(new String(codes, 0, index), i);
    }

    /**
     * Attaches the adapter and tab strip, then chooses the starting page; all failures are passed
     * to abortBrokenOp instead of propagating.
     */
    public final void setupViewPager(Bundle bundle) {
        try {
            WeekPagerAdapter adapter = adapterViewPager = new WeekPagerAdapter(this);
            viewPager.setAdapter(adapter);
            indicator.setScrollChangeAllowed(true);
            indicator.setDefaultTypeface(12);
            indicator.setTextStyle(R.style.PregnancyProfileTabStyleTextAppearance);
            // The tab strip is bound to both the pager and the adapter, which also supplies titles
            // through TabTitleProvider.
            indicator.setCustom6TabOnScreen(viewPager, adapterViewPager);
            indicator.setScrolledManually(false);
            // On a fresh start the index comes from PregnancyState minus one, or 3 when
            // KickCounterState.isLoaded is true.
            if (bundle == null) {
                if (!KickCounterState.isLoaded)
                    currentWeekIndex = ((Integer) PregnancyState
                            .getInstance().dispatch(217126)).intValue() - 1;
                else
                    currentWeekIndex = 3;
                // The starting page is clamped: index 2 selects page 3, index 50 selects page 42,
                // and index 19 selects page 19 unchanged.
                if (currentWeekIndex < 4)
                    viewPager.setCurrentItem(3);
                else if (currentWeekIndex > 43)
                    viewPager.setCurrentItem(42);
                else
                    viewPager.setCurrentItem(currentWeekIndex);
            } else if (!KickCounterState.isLoaded) {
                String s = SingleKeyDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffc350));
                // Reads the index back with a default of 0 and selects that page directly, without
                // the clamping used on a fresh start.
                int j = currentWeekIndex = bundle.getInt(s, 0);
                viewPager.setCurrentItem(j);
            }
        } catch (Exception exception) {
            String tag = TAG;
            short base = (short) (PcgRandom.nextSeed() ^ 0xffffa77c);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.select(ch);
                codes[index] = codec.encode(codec.decode(ch) - (base + base + base + index));
                index++;
            }
            CommonUtilities.abortBrokenOp(exception, true, tag, new String(codes, 0, index));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passes the tab's title resource into dispatch.
        dispatch(109844, R.string.tab_timeline);
        // Captured once here; onCreate runs after the fragment is attached, so the host activity
        // is available.
        context = getActivity();
        portalUser = (LocalPortalUser) CommonUtilities.dispatchStatic(30704);
    }

    @Override
    public void onDestroyView() {
        // All three callbacks route to handleAction, forwarding their argument as the first extra.
        handleAction(252873);
    }

    @Override
    public void onFailure(String s) {
        handleAction(89637, s);
    }

    @Override
    public void onSuccess(Object obj) {
        handleAction(161551, obj);
    }

    @Override
    public Object dispatch(int action, Object... extras) {
        return handleAction(action, extras);
    }

    /**
     * Supplies week pages and tab titles; both go through dispatchItem, which uses the same
     * seed-derived modulus as the outer dispatcher.
     */
    public class WeekPagerAdapter extends FragmentStateAdapter implements CustomTabLayout.TabTitleProvider {
        public WeekPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        private Object dispatchItem(int action, Object... args) {
            Object obj;
            switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                // Maps a page position to the week passed to WeekFragment: positions 0 to 2 give
                // 4, positions 3 to 42 give position plus one, above 42 gives 43; for example
                // position 10 gives 11 and position 45 gives 43.
                case 3: {
                    int i = (Integer) args[0];
                    if (i > 42) {
                        obj = (WeekFragment) WeekFragment.dispatchStatic(158519,
                                (Context) TimelineTabFragment.getHostContext(120050, TimelineTabFragment.this), 43);
                        break;
                    }
                    if (i > 2) {
                        Context hostContext = (Context) TimelineTabFragment.getHostContext(120050, TimelineTabFragment.this);
                        i++;
                        obj = (WeekFragment) WeekFragment.dispatchStatic(158519, hostContext, i);
                        break;
                    }
                    obj = (WeekFragment) WeekFragment.dispatchStatic(158519,
                            (Context) TimelineTabFragment.getHostContext(120050, TimelineTabFragment.this), 4);
                    break;
                }
                // Fixed page count of 46.
                case 20:
                    obj = 46;
                    break;
                // Title for a position: 3 to 42 shows a prefix plus the position plus one, so 9
                // yields the prefix followed by 10; any other position gets a runtime-built title.
                case 605: {
                    int j = (Integer) args[0];
                    // Zero fraction digits keep the long-valued week number whole; DecimalFormat
                    // uses the default locale.
                    NumberFormat format = new DecimalFormat();
                    format.setMaximumFractionDigits(0);
                    if (j > 2 && j < 43) {
                        obj = TwinKeyDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffff969a),
                                (short) (SlotStore.initSeed() ^ 0xffffb52c))
                                + format.format(j + 1L);
                        break;
                    }
                    short base = (short) (RandomMixer.nextRandomInt() ^ 0xf23);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[index] = codec.encode(codec.decode(ch) - (base + index));
                        index++;
                    }
                    obj = new String(codes, 0, index);
                    break;
                }
                default:
                    return null;
            }
            return obj;
        }

        @Override
        public Fragment createFragment(int i) {
            return (Fragment) dispatchItem(137919, i);
        }

        @Override
        public int getItemCount() {
            return (Integer) dispatchItem(171138);
        }

        @Override
        public Object invoke(int i, Object... aobj) {
            return dispatchItem(i, aobj);
        }
    }
}
