/*
 * Shows a pregnancy timeline: a ViewPager of week pages under a sliding tab strip, plus a card for
 * the next appointment or an empty-state panel. Every lifecycle callback and helper forwards a
 * fixed code and its arguments to dispatch, which reduces the code modulo a value derived from
 * SeedBase and runs one switch case; unmatched cases go to ProxyBase.dispatch. The cases share the
 * view fields, the current week position and the host context. Appointments come from a web
 * request whose response is sorted, and its earliest entry is kept in PregnancyStore before the
 * card is redrawn. When JournalCache.loaded is set, appointment and navigation parts are hidden or
 * swapped.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.MomPagerSlidingTabStrip;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.AppointmentsListActivity;
import com.cynelix.healowmom.modules.openaccess.AvailableAppointmentsProvidersActivity;
import com.cynelix.healowmom.mom.pojo.timeline.TemplateHeader;
import com.cynelix.healowmom.mom.timeline.WeekFragment;
import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.AppointmentsResponse;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.integrity.CharCursor;
import app.integrity.CharMapper;
import app.integrity.KeyDecoder;
import app.integrity.KeyTable;
import app.integrity.LabelDecoder;
import app.integrity.SeedBase;
import app.integrity.SeedHolder;
import app.integrity.SeedKey;
import app.integrity.SeedProvider;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SeedValue;
import app.integrity.StringCodec;
import unnamed.StringDecoder;
import app.integrity.TextCipher;
import app.integrity.TextDecoder;

/**
 * Implements ServiceCallback so the appointment request can report back through onResult and
 * onMessage; all per-screen state lives in the public fields below.
 */
public class TimelineFragment extends ProxyBase implements ServiceCallback {

    /**
     * Log tag passed to CommonUtilities.logException by the cases that catch errors.
     */
    public static final String TAG = TimelineFragment.class.getSimpleName();

    /**
     * Set to the host activity when the fragment is created; staticDispatch reads it so the pager
     * adapter can pass it to each WeekFragment.
     */
    public Context context;
    public MomPagerSlidingTabStrip tabStrip;
    public ViewPager viewPager;
    public TimelinePagerAdapter pagerAdapter;
    /**
     * Zero-based week index chosen for the pager; saved into and restored from the instance-state
     * bundle, and kept unclamped even when the page shown is clamped.
     */
    public int position;
    public TextView dateText;
    public TextView monthText;
    public TextView providerText;
    public TextView timeText;
    public TextView televisitText;
    /**
     * Appointment card and empty-state panel; the cases below show at most one of them at a time.
     */
    public RelativeLayout upcomingApptLayout;
    public LinearLayout noApptLayout;

    /**
     * Like every wrapper here, passes a fixed code that dispatch reduces to a case number, so
     * which case runs depends on the runtime divisor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(176453, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatch(9546);
    }

    /**
     * The selected case must return the inflated root; a null result would leave the fragment
     * without a view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        return (View) dispatch(80074, inflater, container, savedInstanceState);
    }

    /**
     * Public entry point that lets outside code run any case by its raw code.
     */
    public Object handle(int _try, Object... obj) {
        return dispatch(_try, obj);
    }

    /**
     * Central switch: result stays null unless a case sets it, and codes with no case here are
     * handed to the parent with the already reduced caseId rather than the raw code.
     */
    @Override
    public Object dispatch(int _try, Object... obj) {
        Object result = null;
        // The divisor is computed at runtime from SeedBase, so the raw codes in the wrappers only
        // map to cases through this reduction.
        int caseId = _try % (0x5eca1f1a ^ SeedBase.value());
        switch (caseId) {
            // Chooses between the card and the empty state: a stored appointment draws the card;
            // otherwise the card is hidden and the empty panel shows unless journal mode is on.
            case 1: {
                try {
                    if (PregnancyStore.getInstance().getAppointment() != null) {
                        showAppointmentCard();
                    } else {
                        upcomingApptLayout.setVisibility(View.GONE);
                        if (JournalCache.loaded) {
                            noApptLayout.setVisibility(View.GONE);
                        } else {
                            noApptLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (RuntimeException e) {
                    String tag = TAG;
                    // The log message is built one code point at a time: each is mapped by
                    // CharMapper for its character class, shifted by key plus its index plus
                    // offset, and re-encoded; count tracks how much of the array is filled.
                    short key = (short) (SeedStore.value() ^ 0xffff9fef);
                    short offset = (short) (SeedStore.value() ^ 0xffffb6b0);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharMapper mapper = CharMapper.of(ch);
                        chars[count] = mapper.encode(key + count + mapper.decode(ch) + offset);
                        count++;
                    }
                    CommonUtilities.logException(e, true, tag, new String(chars, 0, count));
                }
                break;
            }
            // Returns the display width in pixels, boxed as Integer for getDisplayWidth to unbox.
            case 2: {
                // get display width
                Display systemDisplay = ((WindowManager) requireContext()
                        .getSystemService(TextDecoder.decodeWithKeys("", (short) (SeedSource.value() ^ 0x1540),
                                (short) (SeedSource.value() ^ 0x3519))))
                        .getDefaultDisplay();
                Point displayCoordinates = new Point();
                systemDisplay.getSize(displayCoordinates);
                result = displayCoordinates.x;
                break;
            }
            // Requests the user's appointments, but only when the menu item named by a
            // runtime-built string is visible and a portal user is signed in; otherwise nothing is
            // sent.
            case 3: {
                try {
                    FragmentActivity activity = getActivity();

                    short key = (short) (SeedStore.value() ^ 0xffff866b);
                    short offset = (short) (SeedStore.value() ^ 0xffffde9b);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharMapper mapper = CharMapper.of(ch);
                        chars[count] = mapper.encode(mapper.decode(ch) - (key + count) + offset);
                        count++;
                    }
                    String timelineTab = new String(chars, 0, count);
                    if (MenuVisibility.isMenuVisible(activity, timelineTab)) {
                        LocalPortalUser user = CommonUtilities.getPortalUser();
                        if (user != null) {
                            // Endpoint is the user's portal URL with the app servlet path
                            // appended.
                            String appointmentServiceUrl = user.getPortalUrl()
                                    + Global.getAppServlet();
                            RequestData requestData = new RequestData(2, 22,
                                    appointmentServiceUrl);
                            requestData.putParam(Global.getParamAccessToken(),
                                    user.getAccessToken());
                            requestData.putParam(TextCipher.decipher("", (short) (SeedBase.value() ^ 0x4b69), (short) (SeedBase.value() ^ 0x297)),
                                    TextCipher.decipherShifted("", (short) (SeedBase.value() ^ 0x4fb3), (short) (SeedBase.value() ^ 0x7cdc)));

                            short uidKey = (short) (SeedProvider.value() ^ 0x6823);
                            int[] chars2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int count2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.nextChar();
                                CharMapper mapper = CharMapper.of(ch);
                                chars2[count2] = mapper.encode((uidKey ^ count2) + mapper.decode(ch));
                                count2++;
                            }
                            // The portal uid goes in as an integer parameter, unlike the string
                            // parameters around it.
                            requestData.putIntParam(new String(chars2, 0, count2), user.getPortalUid());

                            short zoneKey = (short) (SeedKey.value() ^ 0xffffa8ab);
                            short zoneStep = (short) (SeedKey.value() ^ 0xffffc0fe);
                            int[] chars3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int count3 = 0;
                            while (cursor3.hasNext()) {
                                int ch = cursor3.nextChar();
                                CharMapper mapper = CharMapper.of(ch);
                                int code = mapper.decode(ch);
                                short[] table = KeyTable.KEYS;
                                // In Java + binds tighter than ^, so each shift is table[i % len]
                                // ^ (2*zoneKey + i*zoneStep), plus the code; at i = 1 that is
                                // table[1 % len] ^ (2*zoneKey + zoneStep), and indexes past the
                                // table wrap around it.
                                chars3[count3] = mapper.encode((table[count3 % table.length] ^ zoneKey + zoneKey + count3 * zoneStep) + code);
                                count3++;
                            }
                            // Sends the device's default time-zone ID so the server can work in
                            // the user's zone.
                            requestData.putParam(new String(chars3, 0, count3),
                                    TimeZone.getDefault().getID());
                            // AppointmentsParser parses the reply; this fragment is passed as the
                            // callback, and the task is typed to AppointmentsResponse, which the
                            // response case casts to.
                            requestData.setCallback(new AppointmentsParser());
                            (new BaseWebServiceTask(activity, this, null,
                                    requestData)).execute(AppointmentsResponse.class);
                        }
                    }
                } catch (Exception e) {
                    CommonUtilities.logException(e, true, TAG, StringCodec.decode("", (short) (SeedProvider.value() ^ 0x7779)));
                }
                break;
            }
            // Binds the view fields from the inflated root; the cases that set text or visibility
            // use these fields without null checks, so this binding has to happen first.
            case 4: {
                View v = (View) obj[0];
                this.dateText = (TextView) v.findViewById(R.id.timelineDateId);
                monthText = (TextView) v.findViewById(R.id.timelineMonthId);
                this.timeText = (TextView) v.findViewById(R.id.timelineTimeId);
                providerText = (TextView) v.findViewById(R.id.timelineProviderId);
                viewPager = (ViewPager) v.findViewById(R.id.viewPager);
                tabStrip = (MomPagerSlidingTabStrip) v.findViewById(R.id.slidingTabStrip);
                upcomingApptLayout = (RelativeLayout) v.findViewById(R.id.rlUpcomingAppt);
                noApptLayout = (LinearLayout) v.findViewById(R.id.llNoAppointmentLayout);
                televisitText = (TextView) v.findViewById(R.id.tvTelevisit);
                break;
            }
            // Date-selection hook that forwards the calendar and view to openAppointmentsList.
            case 5: {
                Calendar currentCalendar = (Calendar) obj[0];
                View currentView = (View) obj[1];
                openAppointmentsList(currentCalendar, currentView);
                break;
            }
            // Booking hook that forwards the view to openBookAppointment.
            case 6: {
                View currentView = (View) obj[0];
                openBookAppointment(currentView);
                break;
            }
            // Sets the title bar actions: normal mode shows back-to-dial, hides the first right
            // action and refreshes; journal mode hides back-to-dial and shows the record back
            // icon.
            case 7: {
                clearTitleDrawables();
                if (!JournalCache.loaded) {
                    showBackToDial(getActivity());
                    hideRightAction1();
                    refreshView();
                } else {
                    hideBackToDial();
                    showRecordBackIcon();
                }
                break;
            }
            // Draws the appointment card; the stored appointment is dereferenced directly, so the
            // store must hold one before this case runs.
            case 8: {
                Appointment appointment = PregnancyStore.getInstance()
                        .getAppointment();

                Calendar appointmentDateTime;
                // Prefers the local time converted from UTC when utcDate is present; otherwise
                // uses the appointment time as given.
                if (appointment.utcDate != null) {
                    appointmentDateTime = appointment
                            .getLocalAppointmentTime();
                } else {
                    appointmentDateTime = appointment.getAppointmentTime();
                }

                // Provider label is first name, a runtime-built separator, then last name.
                TemplateHeader header = new TemplateHeader(appointmentDateTime, appointment
                        .getUfname()
                        + LabelDecoder.decodeWithKeys("", (short) (SeedSource.value() ^ 0x7284), (short) (SeedSource.value() ^ 0x74c6))
                        + appointment.getUlname());
                // Date, month and time are written only when the header has a week date; otherwise
                // those views keep their earlier text.
                if (header.getWeekDate() != null) {
                    short dateKey = (short) (SeedProvider.value() ^ 0x6fe3);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharMapper mapper = CharMapper.of(ch);
                        chars[count] = mapper.encode(mapper.decode(ch) - (dateKey + count));
                        count++;
                    }
                    this.dateText.setText(TimelineDateUtils.formatCalendar(header.getWeekDate(),
                            new String(chars, 0, count)));
                    this.monthText.setText(
                            TimelineDateUtils.formatCalendar(
                                    header.getWeekDate(), LabelDecoder.decodeWithKey("", (short) (SeedProvider.value() ^ 0x735a)))
                                    .toUpperCase(Locale.ENGLISH));

                    short timeKey = (short) (SeedStore.value() ^ 0xffffdc2b);
                    int[] chars2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        CharMapper mapper = CharMapper.of(ch);
                        chars2[count2] = mapper.encode(mapper.decode(ch) - (timeKey ^ count2));
                        count2++;
                    }
                    this.timeText.setText(DateUtils.formatDate(header
                            .getWeekDate().getTime(), new String(chars2, 0, count2)));
                }
                this.providerText.setText(header.getProviderName());
                // Showing the card always hides the empty panel, so the two never appear together.
                upcomingApptLayout.setVisibility(View.VISIBLE);
                noApptLayout.setVisibility(View.GONE);

                ImageView ivTick = (ImageView) upcomingApptLayout
                        .findViewById(R.id.ivRight);

                String apptTeleFlag = appointment.teleFlag;
                short teleKey = (short) (SeedSource.value() ^ 0x3baf);
                int[] teleChars = new int["".length()];
                CharCursor teleCursor = new CharCursor("");
                int teleCount = 0;
                while (teleCursor.hasNext()) {
                    int ch = teleCursor.nextChar();
                    CharMapper mapper = CharMapper.of(ch);
                    teleChars[teleCount] = mapper.encode(mapper.decode(ch) - (teleKey + teleKey + teleKey + teleCount));
                    teleCount++;
                }
                // equals is called on the built string, so a null teleFlag just counts as not
                // televisit.
                if (new String(teleChars, 0, teleCount).equals(apptTeleFlag)) {
                    this.televisitText.setVisibility(View.VISIBLE);
                    ivTick.setImageResource(R.drawable.televisit_orange_icon);

                    // A televisit on today's date gets the highlight background and the white icon
                    // in place of the orange one.
                    if (TimelineDateUtils.isSameDay(new GregorianCalendar(), appointmentDateTime)) {
                        CommonUtilities.setViewBackground(upcomingApptLayout,
                                CommonUtilities.getColorCompat(getActivity(), R.color.mom_timeline_today_appt));
                        ivTick.setImageResource(R.drawable.televisit_white_icon);
                    }

                } else {
                    this.televisitText.setVisibility(View.GONE);
                    ivTick.setImageResource(R.drawable.mom_timeline_tick_icon);
                }
                // The click listener keeps the appointment time so a tap can open the list for
                // that date.
                upcomingApptLayout.setOnClickListener(new ApptCardClickListener(this, appointmentDateTime));
                break;
            }
            // Journal mode hides the empty panel and leaves early, so no click listeners are
            // attached there.
            case 9: {
                View currentView = (View) obj[0];
                if (JournalCache.loaded) {
                    noApptLayout.setVisibility(View.GONE);
                    break;
                }
                noApptLayout.setVisibility(View.VISIBLE);
                // One listener instance serves both the panel and its book button, so a tap on
                // either starts the same action.
                ButtonClickListener noApptViewClickListener = new ButtonClickListener(this);
                noApptLayout
                        .setOnClickListener(noApptViewClickListener);
                Button bookApptBtn = (Button) currentView
                        .findViewById(R.id.btnBookAppt);
                bookApptBtn.setOnClickListener(noApptViewClickListener);
                break;
            }
            // Builds the week pager and chooses its first page; any exception is logged and the
            // pager keeps whatever state it reached.
            case 10: {
                Bundle savedInstanceState = (Bundle) obj[0];
                try {
                    pagerAdapter = new TimelinePagerAdapter(
                            getChildFragmentManager());

                    viewPager.setAdapter(pagerAdapter);
                    // Decides form of text displayed in top strip
                    tabStrip.setTabTypeface(12, false, false);

                    int displayWidth = getDisplayWidth();
                    // Keeps the selected tab near the middle: half the width minus a twelfth, e.g.
                    // 1080 px gives 540 - 90 = 450.
                    int offset = (displayWidth / 2) - (displayWidth / 12);

                    tabStrip.setScrollOffset(offset);
                    tabStrip.setViewPager(viewPager);

                    // Fresh start: position is the store's week index minus one in normal mode, or
                    // 3 in journal mode.
                    if (savedInstanceState == null) {

                        if (!JournalCache.loaded) {
                            // get current week
                            position = PregnancyStore
                                    .getInstance().getIndex() - 1;
                        } else {
                            position = 3;
                        }
                        // Clamps the first page: under 4 goes to page 3, over 43 goes to page 42,
                        // else the position itself, e.g. index 10 gives position 9 and page 9.
                        if (position < 4) {
                            viewPager.setCurrentItem(3);
                        } else if (position > 43) {
                            viewPager.setCurrentItem(42);
                        } else {
                            viewPager.setCurrentItem(position);
                        }
                    } else {
                        if (!JournalCache.loaded) {
                            short key = (short) (SeedSource.value() ^ 0x5b31);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CharMapper mapper = CharMapper.of(ch);
                                int code = mapper.decode(ch);
                                short[] table = KeyTable.KEYS;
                                chars[count] = mapper.encode(code - (table[count % table.length] ^ key + count));
                                count++;
                            }
                            position = savedInstanceState
                                    .getInt(new String(chars, 0, count), 0);
                            viewPager.setCurrentItem(position);
                        }
                    }

                } catch (Exception e) {
                    CommonUtilities.logException(e, true, TAG, StringDecoder.decode("", (short) (SeedProvider.value() ^ 0xf5), (short) (SeedProvider.value() ^ 0x771e)));
                }
                break;
            }
            // Opens the appointments list and, when the chosen date is today, adds a true boolean
            // extra under a runtime-built key.
            case 14: {
                Calendar currentCalendar1 = (Calendar) obj[0];
                View v2 = (View) obj[1];
                Intent appointmentsIntent = new Intent(getActivity(),
                        AppointmentsListActivity.class);
                if (TimelineDateUtils.isSameDay(new GregorianCalendar(),
                        currentCalendar1)) {
                    short key = (short) (SeedStore.value() ^ 0xffffee24);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.decode(ch);
                        short[] table = KeyTable.KEYS;
                        chars[count] = mapper.encode(code - (table[count % table.length] ^ key + count));
                        count++;
                    }
                    appointmentsIntent.putExtra(new String(chars, 0, count), true);
                }
                startActivity(appointmentsIntent);
                break;
            }
            // Opens the list of providers with open slots for booking.
            case 15: {
                View currentView = (View) obj[0];
                startActivity(new Intent(getActivity(), AvailableAppointmentsProvidersActivity.class));
                break;
            }
            // Saves the parent's state first, then the week position; the key built here must
            // equal the one read in the restore branch or restoring falls back to 0.
            case 63: {
                Bundle bundle = (Bundle) obj[0];
                super.onSaveInstanceState(bundle);
                int position = this.position;
                bundle.putInt(KeyDecoder.decode("", (short) (SeedStore.value() ^ 0xffff8e91)), position);
                break;
            }
            // Parent onCreate must run first; then the title is set and context is captured from
            // the host activity.
            case 128: {
                Bundle savedInstanceState = (Bundle) obj[0];
                super.onCreate(savedInstanceState);
                // Set title bar based on the tab
                setTitleRes(R.string.tab_timeline);
                context = getActivity();
                break;
            }
            // Inflates with no parent, so the root's layout params are not applied, then runs
            // state, view binding, pager and empty-panel setup in that order, with view binding
            // before the other two.
            case 140: {
                LayoutInflater inflater = (LayoutInflater) obj[0];
                ViewGroup container = (ViewGroup) obj[1];
                Bundle savedInstanceState = (Bundle) obj[2];
                View v3 = inflater.inflate(R.layout.mom_timeline_tab, null);
                result = v3;

                initState();
                initViews(v3);
                setupViewPager(savedInstanceState);
                setupNoAppointmentView(v3);
                break;
            }
            // Drops the pager, strip and adapter references before the parent's onDestroy.
            case 142: {
                // reset views & adapter to null
                tabStrip = null;
                viewPager = null;
                pagerAdapter = null;
                super.onDestroy();
                break;
            }
            case 223: {
                String message = (String) obj[0];
                short key = (short) (SeedBase.value() ^ 0x7dc);
                short step = (short) (SeedBase.value() ^ 0x5074);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharMapper mapper = CharMapper.of(ch);
                    // * binds tighter than ^, so the shift at index i is (i*step) ^ key.
                    chars[count] = mapper.encode(mapper.decode(ch) - (count * step ^ key));
                    count++;
                }
                String logTag = new String(chars, 0, count);
                short key2 = (short) (SeedHolder.value() ^ 0x194f);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CharMapper mapper = CharMapper.of(ch);
                    chars2[count2] = mapper.encode(mapper.decode(ch) - (key2 + key2 + count2));
                    count2++;
                }
                Logger.log(logTag, new String(chars2, 0, count2));
                break;
            }
            // Handles the appointments reply: cast, sort, store the earliest, then redraw; a
            // failed cast or other error is logged and the redraw is skipped.
            case 560: {
                Object response = (Object) obj[0];
                List<Appointment> appointmentList = null;
                try {
                    appointmentList = ((AppointmentsResponse) response)
                            .getAppointments();

                    // Sort by date in appointment servlet response
                    if (appointmentList != null
                            && !appointmentList.isEmpty()) {
                        Collections.sort(appointmentList,
                                Appointment.APPOINTMENT_COMPARATOR);
                    }

                    // An empty list clears the stored appointment; a null list leaves the store as
                    // it was.
                    if (appointmentList != null) {
                        if (appointmentList.size() > 0) {
                            // Set first appointment.
                            Appointment appointment = appointmentList
                                    .get(0);
                            PregnancyStore.getInstance()
                                    .setAppointment(appointment);
                        } else {
                            // If params return 0 appointments pass null to
                            // clear store
                            PregnancyStore.getInstance().setAppointment(
                                    null);
                        }
                    }
                    updateCurrentAppointment();
                } catch (Exception e) {
                    CommonUtilities.logException(e, true, TAG, TextDecoder.decodeWithKey("", (short) (SeedValue.value() ^ 0xffffc518)));
                }
                break;
            }
            // Unmatched cases go to the parent with the reduced caseId.
            default:
                return super.dispatch(caseId, obj);
        }
        return result;
    }

    /**
     * Static twin of dispatch using the same reduction; its one case reads a fragment's context so
     * code without an instance reference can reach it.
     */
    public static Object staticDispatch(int _try, Object... obj) {
        switch (_try % (0x5eca1f1a ^ SeedBase.value())) {
            case 13:
                return ((TimelineFragment) obj[0]).context;
            default:
                return null;
        }
    }

    /**
     * Used by the pager adapter to hand the host context to each WeekFragment.
     */
    public static Context getHostContext(TimelineFragment fragment) {
        return (Context) staticDispatch(159881, fragment);
    }

    /**
     * ServiceCallback entry for messages; it only logs runtime-built tag and text.
     */
    @Override
    public void onMessage(String message) {
        dispatch(106018, message);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        dispatch(162282, bundle);
    }

    /**
     * ServiceCallback entry for the web task's parsed response.
     */
    @Override
    public void onResult(Object response) {
        dispatch(31123, response);
    }

    public final void showAppointmentCard() {
        dispatch(178684);
    }

    /**
     * The selected case must return an Integer; a null would fail on unboxing.
     */
    @SuppressLint("NewApi")
    public final int getDisplayWidth() {
        return (Integer) dispatch(37618);
    }

    public final void updateCurrentAppointment() {
        dispatch(79935);
    }

    public final void refreshView() {
        dispatch(32917);
    }

    public final void setupViewPager(Bundle savedInstanceState) {
        dispatch(25871, savedInstanceState);
    }

    public final void setupNoAppointmentView(View v) {
        dispatch(188089, v);
    }

    public final void initState() {
        dispatch(11762);
    }

    public final void initViews(View v) {
        dispatch(148117, v);
    }

    private void openBookAppointment(View v) {
        dispatch(68194, v);
    }

    public void onBookAppointmentClick(View v) {
        dispatch(218649, v);
    }

    private void openAppointmentsList(Calendar currentDate, View v) {
        dispatch(51736, currentDate, v);
    }

    public void onDateSelected(Calendar currentDate, View v) {
        dispatch(23515, currentDate, v);
    }

    /**
     * Inner class so it can reach TimelineFragment.this; j, A and l route through the adapter's
     * own dispatch, not the fragment's.
     */
    public class TimelinePagerAdapter extends FragmentPagerAdapterBase {
        public TimelinePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int j() {
            return (Integer) dispatch(232759);
        }

        @Override
        public Fragment A(int position) {
            return (Fragment) dispatch(108148, position);
        }

        @Override
        public CharSequence l(int position) {
            return (CharSequence) dispatch(89350, position);
        }

        public Object handle(int _try, Object... obj) {
            return dispatch(_try, obj);
        }

        /**
         * Same seed-based reduction as the fragment; unmatched codes return null.
         */
        private Object dispatch(int _try, Object... obj) {
            int caseId = _try % (0x5eca1f1a ^ SeedBase.value());
            switch (caseId) {
                // Page titles: positions up to 2 and from 43 get one fixed label; others get a
                // prefix plus position + 1, e.g. position 9 gives the prefix and "10".
                case 12: {
                    int position2 = (Integer) obj[0];
                    NumberFormat nf = new DecimalFormat();
                    // No fraction digits, so the week number prints as a whole number.
                    nf.setMaximumFractionDigits(0);
                    if (position2 <= 2 || position2 >= 43) {
                        short key = (short) (SeedProvider.value() ^ 0xfc2);
                        short offset = (short) (SeedProvider.value() ^ 0xe27);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharMapper mapper = CharMapper.of(ch);
                            chars[count] = mapper.encode(mapper.decode(ch) - (key + count) + offset);
                            count++;
                        }
                        return new String(chars, 0, count);
                    }
                    return TextDecoder.decodeWithKeys("", (short) (SeedValue.value() ^ 0xffffd627), (short) (SeedValue.value() ^ 0xfffff3a7))
                            + nf.format(position2 + 1L);
                }
                case 2: {
                    int position3 = (Integer) obj[0];
                    // Maps page to week, clamping the ends: above 42 gives week 43, 3 to 42 gives
                    // position + 1, 2 and below gives week 4, so pages 0 to 3 all show week 4.
                    if (position3 > 42) {
                        return WeekFragment.newInstance(TimelineFragment.getHostContext(TimelineFragment.this), 43);
                    } else if (position3 > 2) {
                        return WeekFragment.newInstance(TimelineFragment.getHostContext(TimelineFragment.this),
                                (position3 + 1));
                    } else {
                        return WeekFragment.newInstance(TimelineFragment.getHostContext(TimelineFragment.this), 4);
                    }
                }
                // Constant 46, so pages 0 through 45 are all handled by the mapping above.
                case 10:
                    return 46;
                default:
                    return null;
            }
        }
    }
}
