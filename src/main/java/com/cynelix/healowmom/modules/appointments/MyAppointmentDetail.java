/*
 * Shows one appointment's details (date and time, facility, provider, phone, address, notes and
 * reminder) and lets the user call the practice, open a map, edit notes, set a calendar reminder
 * or start a televisit. onCreate reads the appointment and facility from the launching intent into
 * fields that the other handlers reuse. The appointment sits in a static field, so every instance
 * shares it. Reminder state is kept both in the calendar and in SessionManager records keyed by
 * encounter id, facility id and sourceId. Note editing returns through request code 1 and the
 * calendar permissions through 102, while the televisit path runs loadSessionInfo, then
 * loadAppointmentStatus, then responseListener.
 */
package com.cynelix.healowmom.modules.appointments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.televisit.QuestionnaireActivity;
import com.cynelix.healowmom.pojo.appointments.Appointments;
import com.cynelix.healowmom.pojo.appointments.FacilityDetails;
import com.cynelix.healowmom.pojo.appointments.ProviderImage;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.televisitappointmentstatus.ApptStatusResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healowmom.views.LinedTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import unnamed.StartTelevisitClickListener;
import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.CalendarEventHelper;
import unnamed.CrashHandler;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.SingleChoiceDialog2;
import unnamed.UiHelper;

import app.integrity.Entropy;
import app.integrity.Gz;
import app.integrity.Kl;
import app.integrity.Oa;
import app.integrity.QL;
import app.integrity.Wo;
import app.integrity.Xo;
import app.integrity.Xt;
import app.integrity.YC;
import app.integrity.YL;
import app.integrity.Yl;
import app.integrity.ao;
import app.integrity.eo;
import app.integrity.kX;
import app.integrity.lX;
import app.integrity.nX;
import app.integrity.qa;
import app.integrity.vL;
import app.integrity.xz;
import app.integrity.yL;
import app.integrity.yl;

/**
 * One instance handles clicks for every action row and touches for both the outer scroll view and
 * the notes view; clicks on views it does not recognise fall through to
 * CustomNewTitleActivity.onClick.
 */
public class MyAppointmentDetail extends CustomNewTitleActivity
        implements View.OnClickListener, View.OnTouchListener {
    /**
     * Log tag for the failures caught in responseListener.
     */
    public static final String TAG = MyAppointmentDetail.class.getSimpleName();
    /**
     * Static, so it outlives the activity and every instance reads it; onCreate overwrites it
     * whenever the intent has extras and keeps the earlier value when the intent has none.
     */
    public static Appointments currentAppointment;
    /**
     * Taken from SessionManager.getInstance() in onCreate, used once for the provider image lookup
     * and then set to null, so nothing after onCreate may use it.
     */
    public SessionManager providerImageRepository;
    /**
     * These session fields stay unset until loadSessionInfo runs; loadAppointmentStatus reads them
     * to build its URL and parameters, which is why startTelevisit calls the two in that order.
     */
    public int portalUid;
    public int healowUid;
    public int apuId;
    public String portalUrl;
    /**
     * Filled from the reminder_options array each time the reminder popup opens, and set back to
     * null right after the dialog is shown.
     */
    public List<String> reminderOptions = new ArrayList<String>();
    /**
     * The same SessionManager instance as providerImageRepository; the reminder event id and
     * chosen option per appointment go through it, and it is never cleared.
     */
    public SessionManager appointmentRepository;
    public LinearLayout startTelevisitLayout;
    public TextView reminderText;
    public ScrollView parentScroll;
    /**
     * Index into reminder_options of the option now in force; it starts at 0, is loaded from
     * appointmentRepository in onCreate and is updated at the end of setReminderOption. Index 5
     * stands for no reminder.
     */
    public int reminderIndex;
    /**
     * Choice held while the calendar permission request is pending; setPreviousValueForPermission
     * applies it once both permissions are granted.
     */
    public String previousReminderText;
    public int previousReminderIndex;
    /**
     * facility details
     */
    public FacilityDetails facility;
    /**
     * notes view
     */
    public LinedTextView notesView;
    /**
     * Taken from the appointment in loadSessionInfo and sent as the access-token parameter of the
     * status request.
     */
    public String accessToken;
    /**
     * Calendar event id of the current reminder, or -1 when none exists; setReminderOption uses -1
     * to choose between inserting and updating.
     */
    public long reminderId;
    /**
     * Part of the key under which reminders are stored and looked up; it is 0 unless the intent
     * names a preference that holds another value.
     */
    public int sourceId;

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_appointment_detail);

        // Views are looked up and listeners attached before the extras are read, so the early
        // return for a missing appointment still leaves the layout wired.
        reminderText = (TextView) findViewById(R.id.txtReminder);
        parentScroll = (ScrollView) findViewById(R.id.parentScrollView);
        // The scroll view and the notes view both report touches to onTouch, which stops the outer
        // scroll from taking gestures that start on the notes, so the notes text can scroll on its
        // own.
        parentScroll.setOnTouchListener(this);
        startTelevisitLayout = (LinearLayout) findViewById(R.id.llstarttelevisit);
        LinedTextView txtMyNotes = (LinedTextView) findViewById(R.id.txtMyNotes);
        txtMyNotes.setMovementMethod(new ScrollingMovementMethod());
        txtMyNotes.setOnTouchListener(this);

        setupTitleBar();
        setupTitleActions();


        // Without extras neither field is set here: currentAppointment keeps any static value from
        // an earlier screen and facility stays null.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getParcelable returns null for a missing key, so a bundle without the appointment
            // clears the static field and triggers the return below.
            currentAppointment = bundle.getParcelable(vL.xC("", (short) (nX.XC() ^ 0xffffe827)));

            String facilityKey;
            {
                // Builds the facility extra key one code point per unit of the source text. While
                // cursor.Tl() is true, each unit from cursor.zl() picks an lX codec, is shifted by
                // a value drawn from the seed, the index and the Yl.XC table, and goes through jh
                // into codes; count ends as the string's length.
                short seed = (short) (kX.XC() ^ 0xffffab8b);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int unit = cursor.zl();
                    lX codec = lX.XC(unit);
                    int value = codec.xh(unit);
                    short[] table = Yl.XC;
                    // Because + binds tighter than ^, the shift is table[count % table.length] ^
                    // (seed + count). For example, with a four-entry table and count 5, entry 1 is
                    // xored with seed + 5 and the result is subtracted from the unit's xh value.
                    codes[count] = codec.jh(value - (table[count % table.length] ^ seed + count));
                    count++;
                }
                facilityKey = new String(codes, 0, count);
            }
            // May be null; every later use of facility checks for null first and then leaves name,
            // phone and address empty or unset.
            facility = bundle.getParcelable(facilityKey);
            // The extra only names a preference; the int stored under that name becomes sourceId,
            // or 0 when nothing is stored.
            sourceId = CommonUtilities.getIntPreference(bundle.getString(QL.vl("",
                    (short) (qa.XC() ^ 0xffffe9d0), (short) (qa.XC() ^ 0xffffb292))), 0);
        }

        // Everything below reads currentAppointment, so a missing appointment shows a message and
        // stops here before any field is filled in.
        if (currentAppointment == null) {
            String missingMessage;
            {
                short seed = (short) (xz.XC() ^ 0xfffff7a9);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int unit = cursor.zl();
                    lX codec = lX.XC(unit);
                    // Same per-unit pattern, with the shift seed + seed + count, so each position
                    // moves by one more than the one before.
                    codes[count] = codec.jh(codec.xh(unit) - (seed + seed + count));
                    count++;
                }
                missingMessage = new String(codes, 0, count);
            }
            CommonUtilities.openUrlInBrowser(this, missingMessage);
            return;
        }

        // The reason becomes the title when it is non-null and non-empty; null and the empty
        // string both take the built default.
        String title = currentAppointment.getReason();
        if (title != null && !"".equals(title)) {
            setTitle(title);
        } else {
            String defaultTitle;
            {
                short seed = (short) (yl.XC() ^ 0x1dea);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int unit = cursor.zl();
                    lX codec = lX.XC(unit);
                    codes[count] = codec.jh(seed + seed + count + codec.xh(unit));
                    count++;
                }
                defaultTitle = new String(codes, 0, count);
            }
            setTitle(defaultTitle);
        }

        // This local array hides the reminderOptions field for the rest of onCreate. reminderIndex
        // still holds its default 0 here, so the first option is shown until the stored option
        // replaces it in the non-reserved branch below.
        String reminderOptions[] = getResources().getStringArray(R.array.reminder_options);
        reminderText.setText(reminderOptions[reminderIndex]);

        // Both fields refer to the SessionManager returned by getInstance; the provider image
        // lookup and the reminder calls go through them.
        providerImageRepository = SessionManager.getInstance();
        appointmentRepository = SessionManager.getInstance();

        // A non-null UTC date selects the local-time calendar, otherwise the appointment time is
        // used; setReminderOption makes the same choice, so the reminder matches the time shown
        // here.
        Calendar apptDate = currentAppointment.getUtc_date() != null
                ? currentAppointment.getLocalAppointmentTime() : currentAppointment.getAppointmentTime();

        TextView lblFullDate = (TextView) MyAppointmentDetail.this
                .findViewById(R.id.txtApptDateTime);
        String fullDatePattern;
        {
            short seed = (short) (Xt.XC() ^ 0x4ed7);
            short step = (short) (Xt.XC() ^ 0x167b);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                // Here the shift is added rather than subtracted: seed + count + xh value + step,
                // with no table.
                codes[count] = codec.jh(seed + count + codec.xh(unit) + step);
                count++;
            }
            fullDatePattern = new String(codes, 0, count);
        }
        lblFullDate.setText(DateUtils.formatCalendar(apptDate, fullDatePattern));

        TextView lblApptTime = (TextView) MyAppointmentDetail.this
                .findViewById(R.id.txtApptTime);
        lblApptTime.setText(DateUtils.formatCalendar(apptDate,
                Wo.Vl("", (short) (xz.XC() ^ 0xffffff4e), (short) (xz.XC() ^ 0xffffb14d))));

        String facilityName = facility != null ? facility.getName() : null;
        TextView lblFacilityName = (TextView) MyAppointmentDetail.this
                .findViewById(R.id.txtFacilityName);
        lblFacilityName.setText(facilityName);

        // The televisit row is shown only when all three conditions hold: permission for the
        // appointment's apu id, API level Jelly Bean or later, and a televisit flag equal to
        // flagValue. Without permission, or with a null or different flag, the row is hidden.
        // Below Jelly Bean with permission, the layout's own visibility stays. flagValue is reused
        // later to pick the reserved layout.
        boolean televisitAllowed = CommonUtilities.hasPermission(this, currentAppointment.getApu_id());
        String flagValue = QL.Tl("", (short) (Oa.XC() ^ 0x6164), (short) (Oa.XC() ^ 0x74d0));
        if (televisitAllowed) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                if (currentAppointment.getTelevisit_flag() != null) {
                    if (flagValue.equals(currentAppointment.getTelevisit_flag())) {
                        startTelevisitLayout.setVisibility(View.VISIBLE);
                    } else {
                        startTelevisitLayout.setVisibility(View.GONE);
                    }
                } else {
                    startTelevisitLayout.setVisibility(View.GONE);
                }
            }
        } else startTelevisitLayout.setVisibility(View.GONE);
        // Attached whether or not the row is visible.
        startTelevisitLayout.setOnClickListener(new StartTelevisitClickListener(this));
        String providerImageKey;
        {
            short seed = (short) (xz.XC() ^ 0xffffcd60);
            short step = (short) (xz.XC() ^ 0xffffe0ed);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                int value = codec.xh(unit);
                short[] table = Yl.XC;
                codes[count] = codec.jh(value - (table[count % table.length] ^ count * step + seed));
                count++;
            }
            providerImageKey = new String(codes, 0, count);
        }
        // The provider image is looked up by a string extra of the intent, and
        // providerImageRepository is cleared right after this single use.
        ProviderImage providerImage = providerImageRepository.getProviderImage(bundle
                .getString(providerImageKey));
        providerImageRepository = null;

        // Without a stored image, the logo view keeps whatever the layout gives it.
        if (providerImage != null) {
            ImageView imgPracticelogo = (ImageView) MyAppointmentDetail.this.findViewById(R.id.imgpracticelogo);
            imgPracticelogo.setImageBitmap(providerImage.getRoundedShapeImage(MyAppointmentDetail.this));
        }

        String providerName = currentAppointment.getProviderName();
        TextView lblProviderName = (TextView) MyAppointmentDetail.this
                .findViewById(R.id.txtProviderName);
        lblProviderName.setText(providerName);

        TextView lblPractice = (TextView) MyAppointmentDetail.this
                .findViewById(R.id.txtPhoneNo);
        String facilityPhoneNo = facility != null ? facility.getPhone() : null;

        // A null or blank phone leaves the label empty, and the call row gets no listener from
        // here.
        if (facilityPhoneNo != null
                && !"".equals(facilityPhoneNo.trim())) {
            String trimmedPhoneNo = facilityPhoneNo.trim();
            String ignoredPhoneNo;
            {
                short seed = (short) (yl.XC() ^ 0x4983);
                short step = (short) (yl.XC() ^ 0x5e05);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int unit = cursor.zl();
                    lX codec = lX.XC(unit);
                    codes[count] = codec.jh(seed + count + codec.xh(unit) - step);
                    count++;
                }
                ignoredPhoneNo = new String(codes, 0, count);
            }
            // The number is shown and made callable only when its trimmed form differs from one
            // built value; a match is handled like a missing number. The label receives the
            // untrimmed text.
            if (!ignoredPhoneNo.equals(trimmedPhoneNo)) {
                lblPractice.setText(facilityPhoneNo);

                LinearLayout call_layout = (LinearLayout) MyAppointmentDetail.this
                        .findViewById(R.id.linCall);
                call_layout.setOnClickListener(this);
            }
        }
        String facilityAddress = facility != null ? facility.getFullAddress() : null;
        TextView txtfacilityAddress = (TextView) this
                .findViewById(R.id.txtFacilityAddress);

        // A null or empty address leaves the layout's text in place.
        if (facilityAddress != null && !"".equals(facilityAddress)) {
            txtfacilityAddress.setText(facilityAddress);
        }

        // When the intent's string extra equals flagValue, the appointment is shown as reserved.
        // The notes and reminder sections are hidden, the reserved view is shown and none of the
        // map, reminder or note listeners is attached, so notesView stays null on this path.
        if (flagValue.equals(getIntent().getStringExtra(YL.tl("", (short) (Xt.XC() ^ 0x2fe9))))) {
            findViewById(R.id.txtMyNotes).setVisibility(View.GONE);
            findViewById(R.id.mynotesLay).setVisibility(View.GONE);
            findViewById(R.id.layout4Reminderlist).setVisibility(View.GONE);
            findViewById(R.id.reserved_appt).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.txtMyNotes).setVisibility(View.VISIBLE);
            findViewById(R.id.mynotesLay).setVisibility(View.VISIBLE);
            findViewById(R.id.layout4Reminderlist).setVisibility(View.VISIBLE);
            findViewById(R.id.reserved_appt).setVisibility(View.GONE);

            LinearLayout mapLayout = (LinearLayout) this
                    .findViewById(R.id.linMap);

            mapLayout.setOnClickListener(this);

            notesView = (LinedTextView) this
                    .findViewById(R.id.txtMyNotes);
            notesView.setText(currentAppointment.getPatient_notes());

            LinearLayout reminderOptionLayout = (LinearLayout) this
                    .findViewById(R.id.addReminder);
            // Both lookups use encounter id, facility id and sourceId, the same triple that
            // setReminderOption saves under. The returned option index goes straight into the
            // options array, so it must lie within the array's bounds.
            reminderId = appointmentRepository.getReminderEventId(currentAppointment.getEncounter_id(), currentAppointment.getFacility_id(), sourceId);
            reminderIndex = appointmentRepository.getReminderOption(currentAppointment.getEncounter_id(), currentAppointment.getFacility_id(), sourceId);
            reminderText.setText(reminderOptions[reminderIndex]);
            reminderOptionLayout.setOnClickListener(this);
            LinearLayout editNotesLayout = (LinearLayout) this
                    .findViewById(R.id.noteEdit);
            editNotesLayout.setOnClickListener(this);
        }

        startTelevisitLayout = (LinearLayout) findViewById(R.id.llstarttelevisit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The slide animation runs for every returning result, before the request code is checked.
        super.onActivityResult(requestCode, resultCode, data);
        overridePendingTransition(R.anim.slide_in_right_to_left,
                R.anim.slide_out_right_to_left);
        // Request code 1 comes from openNoteEdit. Result 100 carries the edited note, which
        // updates both the view and the shared appointment and marks this screen's result OK for
        // its caller. Result 404 shows Global.notFoundMessage, and any other result changes
        // nothing. data is read only for 100.
        if (requestCode == 1) {
            if (resultCode == 100) {
                String sharedNote = data.getStringExtra(vL.YC("", (short) (Xt.XC() ^ 0x5364)));
                notesView.setText(sharedNote);
                currentAppointment.setPatient_notes(sharedNote);
                setResult(RESULT_OK);
            } else if (resultCode == 404) {
                String data1 = Global.notFoundMessage;
                CommonUtilities.openUrlInBrowser(this, data1);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // Routes by view id to the four row actions; onCreate gives each of those ids this
        // listener only under its own condition.
        if (v.getId() == R.id.addReminder) {
            openReminderPopup(v);
        } else if (v.getId() == R.id.noteEdit) {
            openNoteEdit(v);
        } else if (v.getId() == R.id.linCall) {
            callPratice(v);
        } else if (v.getId() == R.id.linMap) {
            showOnMap(v);
        } else {
            super.onClick(v);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // On back, the current appointment is put into a new Intent under a built key and the
        // activity finishes; the key event still goes to the superclass for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent data = new Intent();
            String appointmentKey;
            {
                short seed = (short) (nX.XC() ^ 0xfffff065);
                short step = (short) (nX.XC() ^ 0xffffc4b1);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int unit = cursor.zl();
                    lX codec = lX.XC(unit);
                    int value = codec.xh(unit);
                    short[] table = Yl.XC;
                    codes[count] = codec.jh((table[count % table.length] ^ seed + seed + count * step) + value);
                    count++;
                }
                appointmentKey = new String(codes, 0, count);
            }
            data.putExtra(appointmentKey, currentAppointment);
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts MyAppointmentsMapActivity with the appointment and one string extra copied unchanged
     * from this activity's own intent. When facility is known, it also sends the address as one
     * joined string plus its separate parts.
     */
    public void showOnMap(View view) {
        Intent myIntent = new Intent(this, MyAppointmentsMapActivity.class);
        String appointmentKey;
        {
            short seed = (short) (nX.XC() ^ 0xffff919c);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                int value = codec.xh(unit);
                short[] table = Yl.XC;
                codes[count] = codec.jh(value - (table[count % table.length] ^ seed + count));
                count++;
            }
            appointmentKey = new String(codes, 0, count);
        }
        myIntent.putExtra(appointmentKey, currentAppointment);
        String forwardedKey;
        {
            short seed = (short) (kX.XC() ^ 0xfffffc11);
            short step = (short) (kX.XC() ^ 0xffffa74b);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                codes[count] = codec.jh(codec.xh(unit) - (count * step ^ seed));
                count++;
            }
            forwardedKey = new String(codes, 0, count);
        }
        // The same key is used to read this intent and to write the new one, so the value passes
        // through; a missing extra is forwarded as null.
        myIntent.putExtra(forwardedKey, getIntent().getStringExtra(forwardedKey));

        if (facility != null) {
            String separator;
            {
                short seed = (short) (Xt.XC() ^ 0x1bfd);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int unit = cursor.zl();
                    lX codec = lX.XC(unit);
                    codes[count] = codec.jh(codec.xh(unit) - (seed + seed + count));
                    count++;
                }
                separator = new String(codes, 0, count);
            }
            // Joins address2, city and state with the built separator, then uses a second built
            // joiner before the zip. String concatenation turns null parts into the text "null".
            String address = facility.getAddress2() + separator + facility.getCity() + separator + facility.getState()
                    + YL.ZC("", (short) (yl.XC() ^ 0x71f)) + facility.getZip();
            String addressKey;
            {
                short seed = (short) (Xt.XC() ^ 0x42d2);
                short step = (short) (Xt.XC() ^ 0x6d44);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int unit = cursor.zl();
                    lX codec = lX.XC(unit);
                    codes[count] = codec.jh(seed + count + codec.xh(unit) + step);
                    count++;
                }
                addressKey = new String(codes, 0, count);
            }
            myIntent.putExtra(addressKey, address);
            myIntent.putExtra(Wo.Vl("", (short) (kX.XC() ^ 0xffffaa61), (short) (kX.XC() ^ 0xfffff321)), facility.getAddress1());
            myIntent.putExtra(QL.Tl("", (short) (Xt.XC() ^ 0x400d), (short) (Xt.XC() ^ 0x5624)), facility.getAddress2());
            myIntent.putExtra(Xo.Zl("", (short) (nX.XC() ^ 0xffffd4fa), (short) (nX.XC() ^ 0xfffff7c9)), facility.getCity());
            String stateKey;
            {
                short seed = (short) (Oa.XC() ^ 0x1959);
                short step = (short) (Oa.XC() ^ 0x6cfe);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int unit = cursor.zl();
                    lX codec = lX.XC(unit);
                    codes[count] = codec.jh(seed + count + codec.xh(unit) - step);
                    count++;
                }
                stateKey = new String(codes, 0, count);
            }
            myIntent.putExtra(stateKey, facility.getState());
            myIntent.putExtra(YL.tl("", (short) (nX.XC() ^ 0xffffb184)), facility.getZip());

        }
        // Any exception from this call is dropped, so the map screen still opens.
        try {
            Kl.kC();
        } catch (Exception ignored) {
        }
        startActivity(myIntent);
    }

    /**
     * Open Reminder popup.
     *
     * @param view
     *            the view
     */
    public void openReminderPopup(View view) {
        // The list is rebuilt from the resource each time, so its entries match the array that
        // onCreate indexes.
        String reminderOpt[] = getResources().getStringArray(R.array.reminder_options);
        reminderOptions = new ArrayList<>();

        for (String reminderOption : reminderOpt) {
            reminderOptions.add(reminderOption);
        }
        ReminderOptionListener onChoice = new ReminderOptionListener();
        String dialogTitle;
        {
            short seed = (short) (Xt.XC() ^ 0x2ba4);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                codes[count] = codec.jh(codec.xh(unit) - (seed + seed + seed + count));
                count++;
            }
            dialogTitle = new String(codes, 0, count);
        }
        // reminderIndex marks the preselected entry, and onChoice is the listener passed for the
        // user's pick, which decides whether permission is needed first.
        Dialog itemDialog = DialogHelper.createChoiceDialog(this, dialogTitle, reminderOptions, reminderIndex, onChoice);
        itemDialog.show();
        reminderOptions = null;
    }

    /**
     * Sets the reminder option.
     *
     * @param which
     *            the index of the selected option.
     */
    public final void setReminderOption(int which) {
        // Option 5 removes the reminder. With reminderId -1 there is no event, so nothing is
        // deleted and only reminderIndex changes below. Otherwise the calendar event and its
        // stored record are removed and reminderId returns to -1, so a later pick inserts a new
        // event.
        if (which == 5) {        //No reminder to be set
            if (reminderId != -1) { //It will be -1 if it wasn't set to begin with.
                CalendarEventHelper.deleteEvent(this, reminderId);
                appointmentRepository.clearReminderId(reminderId);
                reminderId = -1;
            }
        } else {
            // The event title is the built prefix plus the text currently in the provider-name
            // view, so it follows what the screen shows.
            String departmentName = ((TextView) findViewById(R.id.txtProviderName)).getText().toString();
            String titlePrefix;
            {
                short seed = (short) (YC.XC() ^ 0x3c5e);
                short step = (short) (YC.XC() ^ 0x28eb);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int unit = cursor.zl();
                    lX codec = lX.XC(unit);
                    int value = codec.xh(unit);
                    short[] table = Yl.XC;
                    codes[count] = codec.jh(value - (table[count % table.length] ^ count * step + seed));
                    count++;
                }
                titlePrefix = new String(codes, 0, count);
            }
            String customTitle = titlePrefix + departmentName;
            // With no existing event, a new one is inserted and saved. For example, reminderId -1
            // and which 2 insert an event for option 2, store the new id in reminderId and save a
            // record with option 2.
            if (reminderId == -1) {
                Date reminderTimeRaw = null;
                try {
                    // Same local-or-appointment time choice as in onCreate; a null calendar leaves
                    // the time null, and it is passed on as null.
                    Calendar reminderapptTime = currentAppointment.getUtc_date() != null
                            ? currentAppointment.getLocalAppointmentTime() : currentAppointment.getAppointmentTime();
                    if (reminderapptTime != null)
                        reminderTimeRaw = reminderapptTime.getTime();
                    reminderId = CalendarEventHelper.insertEventDefaultEnd(this,
                            Xo.jl("", (short) (YC.XC() ^ 0x2dc5), (short) (YC.XC() ^ 0x4825)),
                            customTitle, which, reminderTimeRaw, null);
                    String reminderType;
                    {
                        short seed = (short) (xz.XC() ^ 0xfffff75b);
                        int[] codes = new int["".length()];
                        Gz cursor = new Gz("");
                        int count = 0;
                        while (cursor.Tl()) {
                            int unit = cursor.zl();
                            lX codec = lX.XC(unit);
                            codes[count] = codec.jh((seed ^ count) + codec.xh(unit));
                            count++;
                        }
                        reminderType = new String(codes, 0, count);
                    }
                    // The same time is passed twice, and the key is encounter id, facility id and
                    // sourceId, which onCreate reads back on the next visit.
                    appointmentRepository.saveAppointmentReminder(currentAppointment.getEncounter_id(), currentAppointment.getFacility_id(),
                            sourceId, reminderId, which, reminderType, customTitle, reminderTimeRaw, reminderTimeRaw);
                } catch (Exception e) {
                    CommonUtilities.openUrlInBrowser(this,
                            ao.wl("", (short) (YC.XC() ^ 0x2fb), (short) (YC.XC() ^ 0x789d)));
                }
            } else {
                // An event already exists, so only its option changes, in the calendar and in the
                // stored record, and reminderId is kept.
                try {
                    CalendarEventHelper.updateReminder(this, reminderId, which);
                    appointmentRepository.updateReminderOption(reminderId, which);
                } catch (Exception e) {
                    String failureMessage;
                    {
                        short seed = (short) (YC.XC() ^ 0x24df);
                        int[] codes = new int["".length()];
                        Gz cursor = new Gz("");
                        int count = 0;
                        while (cursor.Tl()) {
                            int unit = cursor.zl();
                            lX codec = lX.XC(unit);
                            codes[count] = codec.jh(seed + count + codec.xh(unit));
                            count++;
                        }
                        failureMessage = new String(codes, 0, count);
                    }
                    CommonUtilities.openUrlInBrowser(this, failureMessage);
                }
            }
        }
        // Runs after every branch, including the failures caught above, so the index always
        // follows the last pick; RESULT_OK tells the caller that this screen changed something.
        reminderIndex = which;
        setResult(RESULT_OK);
    }

    /**
     * Call pratice.
     *
     * @param v
     *            the v
     */
    public void callPratice(View v) {
        // The number is read back from the phone label rather than from facility, so it is
        // whatever onCreate put there.
        try {
            String phoneNo = ((TextView) findViewById(R.id.txtPhoneNo)).getText().toString();
            if (phoneNo == null || "".equals(phoneNo.trim()))
                return;
            String ignoredPhoneNo;
            {
                short seed = (short) (qa.XC() ^ 0xffffbb96);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int unit = cursor.zl();
                    lX codec = lX.XC(unit);
                    codes[count] = codec.jh(seed + seed + seed + count + codec.xh(unit));
                    count++;
                }
                ignoredPhoneNo = new String(codes, 0, count);
            }
            // Same check as in onCreate: a number equal to the built value is never dialled.
            if (!(ignoredPhoneNo.equals(phoneNo.trim()))){
                String stripPattern;
                {
                    short seed = (short) (nX.XC() ^ 0xffffaf3a);
                    short step = (short) (nX.XC() ^ 0xffff91c5);
                    int[] codes = new int["".length()];
                    Gz cursor = new Gz("");
                    int count = 0;
                    while (cursor.Tl()) {
                        int unit = cursor.zl();
                        lX codec = lX.XC(unit);
                        codes[count] = codec.jh(codec.xh(unit) - (seed + count) - step);
                        count++;
                    }
                    stripPattern = new String(codes, 0, count);
                }
                // replaceAll treats the built pattern as a regular expression and removes every
                // match before the number is dialled.
                phoneNo = phoneNo.replaceAll(stripPattern, "");
                CommonUtilities.dialNumber(this, phoneNo);
            }
        } catch (Exception e) {
            // Any failure while reading, cleaning or dialling the number is logged through
            // CommonUtilities.logException rather than shown to the user.
            String logTag = yL.XC("", (short) (yl.XC() ^ 0x4cda));
            String logMessage;
            {
                short seed = (short) (yl.XC() ^ 0x3ff1);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int unit = cursor.zl();
                    lX codec = lX.XC(unit);
                    int value = codec.xh(unit);
                    short[] table = Yl.XC;
                    codes[count] = codec.jh((table[count % table.length] ^ seed + seed + count) + value);
                    count++;
                }
                logMessage = new String(codes, 0, count);
            }
            CommonUtilities.logException(e, true, logTag, logMessage);
        }
    }

    /**
     * Open note edit.
     *
     * @param v
     *            the v
     */
    public void openNoteEdit(View v) {
        // Sends the current note text and four string extras copied from this activity's intent
        // under the same keys; a missing extra is forwarded as null.
        Intent data = new Intent(this, ApptNotesEdit.class);
        final String data1 = notesView.getText().toString();
        data.putExtra(Wo.KC("", (short) (YC.XC() ^ 0x547c)), data1);
        String extraKey2;
        {
            short seed = (short) (xz.XC() ^ 0xffffb69b);
            short step = (short) (xz.XC() ^ 0xffffc993);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                codes[count] = codec.jh(codec.xh(unit) - (seed + count) - step);
                count++;
            }
            extraKey2 = new String(codes, 0, count);
        }
        String data2 = getIntent().getStringExtra(extraKey2);
        data.putExtra(extraKey2, data2);
        String extraKey3 = yL.XC("", (short) (nX.XC() ^ 0xffffcd3d));
        String data3 = getIntent().getStringExtra(extraKey3);
        data.putExtra(extraKey3, data3);
        String extraKey4;
        {
            short seed = (short) (yl.XC() ^ 0x7b2);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                int value = codec.xh(unit);
                short[] table = Yl.XC;
                codes[count] = codec.jh((table[count % table.length] ^ seed + seed + count) + value);
                count++;
            }
            extraKey4 = new String(codes, 0, count);
        }
        String data4 = getIntent().getStringExtra(extraKey4);
        data.putExtra(extraKey4, data4);
        String extraKey5 = vL.YC("", (short) (yl.XC() ^ 0x561));
        String data5 = getIntent().getStringExtra(extraKey5);
        data.putExtra(extraKey5, data5);
        try {
            Kl.kC();
        } catch (Exception ignored) {
        }
        // Request code 1 routes the result to onActivityResult, which updates the note on result
        // 100.
        startActivityForResult(data, 1);
        overridePendingTransition(R.anim.slide_in_left_to_right,
                R.anim.slide_out_left_to_right);
    }

    /**
     * Applies the reminder option that was chosen before the permission request.
     */
    private void setPreviousValueForPermission() {
        // The pending text is shown in every case, but the reminder is changed only when the
        // pending index differs from the one in force.
        reminderText.setText(previousReminderText);
        if (previousReminderIndex != reminderIndex)
            setReminderOption(previousReminderIndex);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 102, from ReminderOptionListener, is handled. Both requested permissions must
        // be granted for the pending choice to apply; any denial or a different result count shows
        // a message and leaves the reminder unchanged.
        if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults.length == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                setPreviousValueForPermission();
            } else {
                String deniedMessage;
                {
                    short seed = (short) (Xt.XC() ^ 0xa50);
                    int[] codes = new int["".length()];
                    Gz cursor = new Gz("");
                    int count = 0;
                    while (cursor.Tl()) {
                        int unit = cursor.zl();
                        lX codec = lX.XC(unit);
                        codes[count] = codec.jh(seed + count + codec.xh(unit));
                        count++;
                    }
                    deniedMessage = new String(codes, 0, count);
                }
                CommonUtilities.openUrlInBrowser(this, deniedMessage);
            }
        }
    }

    public void loadSessionInfo() {
        // Fills the session fields for loadAppointmentStatus. With no healow user, healowUid is
        // -1.
        SessionManager sessionManager = SessionManager.getInstance();
        LocalHealowUser healowUser = sessionManager.getHealowUser();

        if (healowUser != null) {
            healowUid = healowUser.getHealowUid();
        } else {
            healowUid = -1;
        }

        LocalHealowUser localHealowUser = sessionManager.getLocalHealowUser();
        // getLocalHealowUser must return a user, and the apu id must be a decimal integer, since
        // Integer.parseInt throws NumberFormatException otherwise. portalUser must also be
        // non-null for the two reads that follow.
        LocalPortalUser portalUser = sessionManager.getLocalPortalUser(healowUid, localHealowUser.getHealowUid(),
                Integer.parseInt(currentAppointment.getApu_id()));
        portalUid = portalUser.getPortalUid();
        portalUrl = portalUser.getPortalUrl();
        accessToken = currentAppointment.getAccess_token();
        apuId = Integer.parseInt(currentAppointment.getApu_id());
    }

    public void loadAppointmentStatus() {
        // Needs portalUrl, accessToken, portalUid and apuId from loadSessionInfo; if this runs
        // before it, portalUrl is null and the URL starts with the text "null".
        String baseUrl = portalUrl + Global.getAppServlet();

        Dialog progressDialog = DialogHelper.createLoadingDialog(this);

        String datePattern;
        {
            short seed = (short) (nX.XC() ^ 0xffffe81b);
            short step = (short) (nX.XC() ^ 0xffffdc43);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                int value = codec.xh(unit);
                short[] table = Yl.XC;
                codes[count] = codec.jh((table[count % table.length] ^ seed + seed + count * step) + value);
                count++;
            }
            datePattern = new String(codes, 0, count);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);

        SimpleDateFormat parseTime = new SimpleDateFormat(datePattern);
        dateFormat.setTimeZone(TimeZone.getTimeZone(eo.kC("", (short) (qa.XC() ^ 0xffffc2ec))));
        // The current time is formatted in a built time zone, parsed back with a formatter in the
        // default zone, and the result is only logged. A ParseException goes to CrashHandler, and
        // the request still proceeds.
        String time = dateFormat.format(new Date());
        String logTag;
        {
            short seed = (short) (nX.XC() ^ 0xffffff02);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                codes[count] = codec.jh(seed + seed + seed + count + codec.xh(unit));
                count++;
            }
            logTag = new String(codes, 0, count);
        }
        try {
            Date date = parseTime.parse(time);
            Log.i(logTag, "" + date);
        } catch (ParseException pe) {
            CrashHandler.logThrowableMessage(pe, MyAppointmentDetail.class.getName(), pe.getMessage());
        }
        // Eight parameters are sent: access token, one fixed built value, facility id, portal uid,
        // encounter id, visit type, provider id and apu id. Null appointment values go in as null.
        HashMap<String, String> params = new HashMap<>();
        params.put(Global.getParamAccessToken(), accessToken);
        String paramKey;
        {
            short seed = (short) (YC.XC() ^ 0x5890);
            short step = (short) (YC.XC() ^ 0xbd);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                codes[count] = codec.jh(codec.xh(unit) - (seed + count) - step);
                count++;
            }
            paramKey = new String(codes, 0, count);
        }
        String paramValue;
        {
            short seed = (short) (YC.XC() ^ 0x5613);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                codes[count] = codec.jh(codec.xh(unit) - (seed + count));
                count++;
            }
            paramValue = new String(codes, 0, count);
        }
        params.put(paramKey, paramValue);
        String facilityIdKey;
        {
            short seed = (short) (Xt.XC() ^ 0x21f2);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                int value = codec.xh(unit);
                short[] table = Yl.XC;
                codes[count] = codec.jh((table[count % table.length] ^ seed + seed + count) + value);
                count++;
            }
            facilityIdKey = new String(codes, 0, count);
        }
        params.put(facilityIdKey, currentAppointment.getFacility_id());
        String portalUidKey;
        {
            short seed = (short) (yl.XC() ^ 0x6825);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                codes[count] = codec.jh(codec.xh(unit) - (seed ^ count));
                count++;
            }
            portalUidKey = new String(codes, 0, count);
        }
        params.put(portalUidKey, String.valueOf(portalUid));
        params.put(vL.xC("", (short) (xz.XC() ^ 0xffff8ff6)), currentAppointment.getEncounter_id());
        String visitTypeKey;
        {
            short seed = (short) (kX.XC() ^ 0xffffb43d);
            int[] codes = new int["".length()];
            Gz cursor = new Gz("");
            int count = 0;
            while (cursor.Tl()) {
                int unit = cursor.zl();
                lX codec = lX.XC(unit);
                int value = codec.xh(unit);
                short[] table = Yl.XC;
                codes[count] = codec.jh(value - (table[count % table.length] ^ seed + count));
                count++;
            }
            visitTypeKey = new String(codes, 0, count);
        }
        params.put(visitTypeKey, currentAppointment.getVisit_type());
        params.put(QL.vl("", (short) (Oa.XC() ^ 0x785e), (short) (Oa.XC() ^ 0x29db)), currentAppointment.getProvider_ecw_id());
        params.put(ao.zC("", (short) (yl.XC() ^ 0x4ce2)), String.valueOf(apuId));


        // The request runs through BaseWebServiceTask with the loading dialog, and its outcome
        // reaches responseListener either as an ApptStatusResponse or as a message.
        RequestData requestData = new RequestData(2, 11, baseUrl);
        requestData.addParams(params);
        new BaseWebServiceTask(this, responseListener, progressDialog, requestData)
                .execute(ApptStatusResponse.class);
    }

    /**
     * The response listener which receives success/failure callback.
     */
    public Callback5 responseListener = new Callback5() {
        @Override
        public void onResult(Object result) {
            try {
                // The result is cast without a check, so a different type throws
                // ClassCastException, which the RuntimeException handler below logs. A response
                // that carries an error shows its message in a dialog and goes no further.
                ApptStatusResponse response = (ApptStatusResponse) result;
                if (response.getError() != null) {
                    Dialog dialog = DialogHelper.createSimpleMessage(response.getError().getMessage(),
                            MyAppointmentDetail.this);
                    CommonUtilities.showDialogSafely(MyAppointmentDetail.this, dialog);
                } else {

                    // On success, the status response and a TelevisitAppointment copied from
                    // currentAppointment are put on an intent for QuestionnaireActivity, which is
                    // started through CommonUtilities.startServiceIntent.
                    Intent intent = new Intent(MyAppointmentDetail.this, QuestionnaireActivity.class);
                    String responseKey;
                    {
                        short seed = (short) (Oa.XC() ^ 0x4e8a);
                        short step = (short) (Oa.XC() ^ 0x23a1);
                        int[] codes = new int["".length()];
                        Gz cursor = new Gz("");
                        int count = 0;
                        while (cursor.Tl()) {
                            int unit = cursor.zl();
                            lX codec = lX.XC(unit);
                            codes[count] = codec.jh(seed + count + codec.xh(unit) - step);
                            count++;
                        }
                        responseKey = new String(codes, 0, count);
                    }
                    intent.putExtra(responseKey, response);
                    intent.putExtra(YL.tl("", (short) (yl.XC() ^ 0x5c96)), buildTelevisitAppointment(currentAppointment));
                    CommonUtilities.startServiceIntent(MyAppointmentDetail.this, intent);
                }
            } catch (RuntimeException ex) {
                String logMessage;
                {
                    short seed = (short) (nX.XC() ^ 0xffffe4bd);
                    short step = (short) (nX.XC() ^ 0xffffd94f);
                    int[] codes = new int["".length()];
                    Gz cursor = new Gz("");
                    int count = 0;
                    while (cursor.Tl()) {
                        int unit = cursor.zl();
                        lX codec = lX.XC(unit);
                        int value = codec.xh(unit);
                        short[] table = Yl.XC;
                        codes[count] = codec.jh((table[count % table.length] ^ seed + seed + count * step) + value);
                        count++;
                    }
                    logMessage = new String(codes, 0, count);
                }
                CommonUtilities.logException(ex, true, TAG, logMessage);
            }
        }

        @Override
        public void onMessage(String message) {
            // A null message falls back to the failed_to_get_televisit_details string, so the
            // dialog always has text.
            String displayMessage = message;
            if (displayMessage == null) {
                displayMessage = CommonUtilities.getStringResource(MyAppointmentDetail.this,
                        R.string.failed_to_get_televisit_details);
            }
            try {
                Dialog dialog = DialogHelper.createSimpleMessage(displayMessage, MyAppointmentDetail.this);
                CommonUtilities.showDialogSafely(MyAppointmentDetail.this, dialog);
            } catch (RuntimeException ex) {
                String logMessage;
                {
                    short seed = (short) (qa.XC() ^ 0xffffd5f4);
                    short step = (short) (qa.XC() ^ 0xffffb9e0);
                    int[] codes = new int["".length()];
                    Gz cursor = new Gz("");
                    int count = 0;
                    while (cursor.Tl()) {
                        int unit = cursor.zl();
                        lX codec = lX.XC(unit);
                        int value = codec.xh(unit);
                        short[] table = Yl.XC;
                        codes[count] = codec.jh(value - (table[count % table.length] ^ count * step + seed));
                        count++;
                    }
                    logMessage = new String(codes, 0, count);
                }
                CommonUtilities.logException(ex, true, TAG, logMessage);
            }
        }
    };

    public final TelevisitAppointment buildTelevisitAppointment(Appointments appointment) {
        // Copies each field across one to one with no conversion, so a null in the appointment
        // stays null; the argument is only read.
        TelevisitAppointment appt = new TelevisitAppointment();
        appt.setAccessToken(appointment.getAccess_token());
        appt.setApuId(appointment.getApu_id());
        appt.setDate(appointment.getDate());
        appt.setEncounterId(appointment.getEncounter_id());
        appt.setFacilityDetails(appointment.getFacility_details());
        appt.setFacilityId(appointment.getFacility_id());
        appt.setOaReservedAppt(appointment.getOa_reserved_appt());
        appt.setPatientNotes(appointment.getPatient_notes());
        appt.setPortalId(appointment.getPortal_id());
        appt.setProviderEcwId(appointment.getProvider_ecw_id());
        appt.setProviderFname(appointment.getProvider_fname());
        appt.setProviderLname(appointment.getProvider_lname());
        appt.setProviderNpi(appointment.getProvider_npi());
        appt.setStartTime(appointment.getStart_time());
        appt.setVisitType(appointment.getVisit_type());
        appt.setTelevisitFlag(appointment.getTelevisit_flag());
        appt.setReason(appointment.getReason());
        appt.setProviderSpeciality(appointment.getProvider_speciality());
        appt.setUtcDate(appointment.getUtc_date());
        appt.setGroupEncounterId(appointment.getGroupEncounterId());
        appt.setGroupEncounterName(appointment.getGroupEncounterName());
        return appt;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only touches on the notes view stop the scroll view from intercepting; returning false
        // lets the views handle the event as usual.
        if (v.getId() == R.id.txtMyNotes) {
            parentScroll.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    /** The title bar of the detail screen shows no left action text, as on the upcoming-appointment screen. */
    private void setupTitleBar() {
        hideLeftActionText();
    }

    /**
     * Hides the right title-bar action.
     */
    private void setupTitleActions() {
        hideRightAction();
    }

    /**
     * Public entry for the televisit row; it only delegates to startTelevisit.
     */
    public void onStartTelevisitClick(View view) {
        startTelevisit(view);
    }

    /**
     * Loads the session details and requests the televisit status.
     */
    private void startTelevisit(View view) {
        // Order matters here: loadSessionInfo sets the fields that loadAppointmentStatus reads.
        loadSessionInfo();
        loadAppointmentStatus();
    }

    /**
     * Receives the reminder dialog's pick and either applies it now or holds it until the calendar
     * permissions are granted.
     */
    public class ReminderOptionListener implements SingleChoiceDialog2.OnChoiceListener {

        @Override
        public void onChoiceSelected(int which, Object choice, View view) {
            String firstPermission;
            {
                short seed = (short) (YC.XC() ^ 0x3d88);
                short step = (short) (YC.XC() ^ 0x5776);
                int[] codes = new int["".length()];
                Gz cursor = new Gz("");
                int count = 0;
                while (cursor.Tl()) {
                    int unit = cursor.zl();
                    lX codec = lX.XC(unit);
                    int value = codec.xh(unit);
                    short[] table = Yl.XC;
                    codes[count] = codec.jh((table[count % table.length] ^ seed + seed + count * step) + value);
                    count++;
                }
                firstPermission = new String(codes, 0, count);
            }
            // Two permissions are requested under code 102, the code that
            // onRequestPermissionsResult checks for.
            String permissions[] = {firstPermission, eo.kC("", (short) (kX.XC() ^ 0xffffaa11))};
            // When this call returns true, the pick is only stored as pending; otherwise it is
            // applied now. For example, with reminderIndex 2, picking 2 again updates the label
            // but skips setReminderOption, since nothing changed.
            if (UiHelper.requestPermissionsWithRationale(MyAppointmentDetail.this,
                    Wo.KC("", (short) (qa.XC() ^ 0xffff8eee)),
                    permissions, 102)) {
                previousReminderText = choice.toString();
                previousReminderIndex = which;
            } else {
                reminderText.setText(choice.toString());
                if (which != reminderIndex)
                    setReminderOption(which);
            }

        }

        public Object dispatch(int id, Object... args) {
            // Routes by id modulo a value computed from a constant and Entropy.lazyHash(). Only
            // remainder 363 calls onChoiceSelected, with args cast to Integer, Object and View;
            // every other remainder returns null. Java's % keeps the sign of id, so a negative id
            // never reaches case 363.
            switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 363:
                    onChoiceSelected((Integer) args[0], args[1], (View) args[2]);
                    return null;
                default:
                    return null;
            }
        }
    }
}
