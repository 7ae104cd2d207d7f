/*
 * Shows one upcoming appointment from the launching intent: its reason as the title, the date and
 * time, the provider, notes, the facility name, address and phone, the practice logo and a
 * reminder choice. Every lifecycle, click and helper method forwards to dispatch18 with an
 * operation code, and the cases of that switch hold the bodies. Facility details come either from
 * the appointment itself or from a BaseWebServiceTask whose response reaches facilityCallback. A
 * televisit status request posts to the portal servlet, and statusCallback turns its answer into a
 * questionnaire intent. Portal URL, token and ids are copied from the stored portal user into
 * fields that later requests and child intents read. Reminder state lives in these fields and is
 * also stored through SessionManager and calendar events.
 */
package com.cynelix.healowmom.modules.appointments;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.televisit.QuestionnaireActivity;
import com.cynelix.healowmom.pojo.appointments.Appointment;
import com.cynelix.healowmom.pojo.appointments.FacilityDetailResponse;
import com.cynelix.healowmom.pojo.appointments.FacilityDetails;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.televisitappointmentstatus.ApptStatusResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import unnamed.AppLog;
import unnamed.AppointmentBitmapCallback;
import unnamed.AppointmentClickListener;
import unnamed.BaseWebServiceTask;
import unnamed.CalendarEventHelper;
import unnamed.Callback5;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.RequestData;
import unnamed.SessionManager;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoder;
import app.integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Activity class to display appointment details
 */
public class AppointmentUpcomingActivity extends CustomNewTitleActivity
        implements View.OnTouchListener, View.OnClickListener {
    /**
     * Log tag used by the callbacks and catch blocks below.
     */
    public static final String TAG = AppointmentUpcomingActivity.class
            .getSimpleName();
    /**
     * Last facility shown, set by the facility-display case and read when the map intent is built,
     * so the map gets an address and an id only after details have arrived.
     */
    public FacilityDetails facilityDetails;
    public Appointment appointment;
    /**
     * Shows the chosen reminder option. It is set from reminder_options at creation and later from
     * a dialog choice or from a granted permission result.
     */
    public TextView reminderText;
    /**
     * This field and the portal URL, token and apu id below are copied from the stored portal user
     * by the portal-user case. The facility and status requests and the notes and map intents read
     * them.
     */
    public int portalUid;
    /**
     * Calendar event id of the saved reminder, or -1 when there is none. The reminder case decides
     * between insert, update and delete by comparing against -1.
     */
    public long reminderId;
    /**
     * Index into reminder_options. The value 5 is the no-reminder choice: it is the default, and
     * choosing it removes a saved reminder.
     */
    public int reminderIndex;
    /**
     * Fetched with SessionManager.getInstance() where reminders are read or written, and set back
     * to null once each of those steps finishes.
     */
    public SessionManager reminderDb;
    public String portalUrl;
    public String accessToken;
    public int portalApuId;
    /**
     * Parent scroller whose touch interception is switched off while the notes text is being
     * touched.
     */
    public ScrollView parentScrollView;
    /**
     * Receives this activity as its click listener only when a usable phone number has been shown.
     */
    public LinearLayout callLayout;
    public LinearLayout mapLayout;
    public LinearLayout reminderLayout;
    public LinearLayout noteEditLayout;
    public TextView notesText;
    public TextView phoneText;
    public ImageView logoImage;
    /**
     * Visible only when the permission check passes and the appointment's televisit flag equals a
     * value built at creation.
     */
    public LinearLayout televisitLayout;
    /**
     * Reminder choice held while the two reminder permissions are requested with code 102. It is
     * applied only if both permissions are granted.
     */
    public String pendingReminderText;
    public int pendingReminderIndex;
    public LocalPortalUser portalUser;
    /**
     * Whether a reminder exists. It is copied into the appointment after each reminder change and
     * returned to the caller on back.
     */
    public boolean hasReminder = false;
    /**
     * Current appointment notes. Starts empty, is replaced from the appointment and from the notes
     * editor's result, and is sent back in the back-press result.
     */
    public String notes = "";

    /**
     * Receives the televisit status response from the status request and opens the questionnaire
     * with it; error messages are shown in a dialog.
     */
    public Callback5 statusCallback = new Callback5() {

        @Override
        public void onResult(Object reponse) {
            try {
                // The cast throws for any other response type, and that ClassCastException lands
                // in the catch below.
                ApptStatusResponse response = (ApptStatusResponse) reponse;

                Intent questionnaireIntent = new Intent(
                        AppointmentUpcomingActivity.this,
                        QuestionnaireActivity.class);

                // Builds the extra name one code point at a time. CodeStrategy.of picks how each
                // code point is read and written, and each value is shifted by a KeyTable entry
                // mixed with a seed-derived key and the position, with the index wrapping through
                // count % table.length. Many other extra and parameter names in this file are
                // built by the same loop shape with different key mixes. The receiving side finds
                // these extras only under the names produced here.
                short key = (short) (XorShiftRandom.nextInt() ^ 0xffff8d61);
                // codes is sized to the literal's length, and count records how many slots were
                // filled. The String is built from exactly that many entries.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    int value = strategy.decode(codePoint);
                    short[] table = KeyTable.KEYS;
                    codes[count] = strategy.encode((table[count % table.length] ^ key + key + count) + value);
                    count++;
                }
                // Three extras are attached: the status response, a televisit copy of the
                // appointment from toTelevisitAppointment, and the portal user.
                questionnaireIntent.putExtra(new String(codes, 0, count), response);
                questionnaireIntent.putExtra(ByteHelper.decodeLiteral("", (short) (XorShiftRandom.nextInt() ^ 0xffff9235)),
                        toTelevisitAppointment(AppointmentUpcomingActivity.this, appointment));
                questionnaireIntent.putExtra(ByteHelper.decodeKey("", (short) (XorShiftRandom.nextInt() ^ 0xffffea06)),
                        getPortalUser(AppointmentUpcomingActivity.this));

                // The intent is handed to CommonUtilities.startServiceIntent rather than to
                // startActivity.
                CommonUtilities.startServiceIntent(
                        AppointmentUpcomingActivity.this, questionnaireIntent);
            } catch (Exception ex) {
                // Exception is caught here, so a failed cast or an error while building the extras
                // is logged and nothing is started.
                CommonUtilities.logException(ex, true, TAG, Utils.decodeWithKey("", (short) (PcgRandom.getSeed() ^ 0x246f)));
            }
        }

        @Override
        public void onMessage(String message) {
            // A null message is replaced by a default text built with the per-code-point loop, so
            // the dialog never receives null.
            if (message == null) {
                short key = (short) (SeedSource.getSeed() ^ 0xffffefdc);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    codes[count] = strategy.encode(strategy.decode(codePoint) - (key + count));
                    count++;
                }
                message = new String(codes, 0, count);
            }
            // Creating or showing the dialog may throw; a RuntimeException is logged and the
            // activity stays open.
            try {
                Dialog dialog = DialogHelper.createSimpleMessage(message,
                        AppointmentUpcomingActivity.this);
                CommonUtilities.showDialogSafely(
                        AppointmentUpcomingActivity.this, dialog);
            } catch (RuntimeException ex) {
                AppLog.logError(ex, TAG, ex.getMessage());
            }
        }

        
        // Lets generic callers reach the two handlers by operation code. After the modulus, 223
        // shows a message, 560 handles a result, and any other code does nothing and returns null.
        public Object invoke(int op, Object... args) {
            switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 223:
                    onMessage((String) args[0]);
                    return null;
                case 560:
                    onResult(args[0]);
                    return null;
                default:
                    return null;
            }
        }

    };

    /**
     * Receives the FacilityDetailResponse from the request started while the appointment loads,
     * and passes its inner details to showFacilityDetails.
     */
    public Callback5 facilityCallback = new Callback5() {

        @Override
        public void onResult(Object reponse) {
            try {
                FacilityDetailResponse facilityRes = (FacilityDetailResponse) reponse;
                showFacilityDetails(facilityRes.getResponse());
            } catch (RuntimeException ex) {
                // A RuntimeException here is logged with a message built from the literal, and the
                // views keep whatever they showed before. This covers a failed cast and errors
                // while filling the views.
                short key = (short) (PcgRandom.getSeed() ^ 0x183a);
                short key2 = (short) (PcgRandom.getSeed() ^ 0x2234);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    codes[count] = strategy.encode(key + count + strategy.decode(codePoint) + key2);
                    count++;
                }
                CommonUtilities.logException(ex, true, TAG, new String(codes, 0, count));
            }
        }

        @Override
        public void onMessage(String message) {
            // A null message gets a built default. Unlike statusCallback, a failure while showing
            // the dialog is swallowed without logging.
            if (message == null) {
                short key = (short) (Entropy.lazyHash() ^ 0x3547);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    codes[count] = strategy.encode(key + key + count + strategy.decode(codePoint));
                    count++;
                }
                message = new String(codes, 0, count);
            }
            try {
                Dialog dialog = DialogHelper.createSimpleMessage(message,
                        AppointmentUpcomingActivity.this);
                CommonUtilities.showDialogSafely(
                        AppointmentUpcomingActivity.this, dialog);
            } catch (RuntimeException ex) {
                // the message dialog is optional
            }
        }

        
        // Same routing as in statusCallback: 223 goes to onMessage and 560 to onResult.
        public Object invoke(int op, Object... args) {
            switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 223:
                    onMessage((String) args[0]);
                    return null;
                case 560:
                    onResult(args[0]);
                    return null;
                default:
                    return null;
            }
        }

    };

    // All instance methods below route through this switch by operation code.
    private Object dispatch18(int $op, Object... $args) {
        // Result for callers that need one, such as onKeyDown, onTouch and
        // buildTelevisitAppointment. Void cases leave it null.
        Object $r = null;
        // The operation code is reduced modulo the XOR of a constant and Entropy.lazyHash(), and
        // that remainder selects the case. The large codes passed by the wrappers reach the small
        // case labels only through this remainder.
        int $k = $op % (0x5eca1f1a ^ Entropy.lazyHash());

        switch ($k) {
            // Displays facility details. The details are stored in facilityDetails first, then the
            // phone, address and name views are filled. Each value is applied only when it is
            // non-null and non-empty, so missing data leaves the layout's text in place. A null
            // argument is allowed and only clears facilityDetails.
            case 1: {
                FacilityDetails details = (FacilityDetails) $args[0];
                facilityDetails = details;
                String phone = details != null
                        ? details.getPhone() : null;
                String address = details != null
                        ? details.getFullAddress() : null;
                String facilityName = details != null
                        ? details.getName() : null;

                TextView facilityNameView = findViewById(R.id.txtFacilityName);
                TextView facilityAddressView = findViewById(R.id.txtFacilityAddress);

                // The trimmed phone is compared with a one-character value built from the literal.
                // Only a different value is shown, formatted with Locale.US, and only then does
                // the call row get a click listener.
                if (phone != null && !"".equals(phone.trim())) {
                    String phStr = phone.trim();
                    short key = (short) (SeedSource.getSeed() ^ 0xffffc509);
                    int[] codes = new int[" ".length()];
                    CharCursor cursor = new CharCursor(" ");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        codes[count] = strategy.encode(strategy.decode(codePoint) - (key + count));
                        count++;
                    }
                    if (!new String(codes, 0, count).equals(phStr)) {
                        phoneText.setText(CommonUtilities.formatLocalized(
                                phone, Locale.US));
                        callLayout.setOnClickListener(this);
                    }
                }

                if (address != null && !"".equals(address)) {
                    facilityAddressView.setText(address);
                }

                if (facilityName != null && !"".equals(facilityName)) {
                    facilityNameView.setText(facilityName);
                }

                break;
            }

            // Loads the appointment from the launching intent's extras and fills the title, date,
            // time, provider and notes. It then either requests facility details from the portal
            // or shows the ones carried by the appointment.
            case 2: {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    short key = (short) (TwisterRandom.getSeed() ^ 0x403e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        int value = strategy.decode(codePoint);
                        short[] table = KeyTable.KEYS;
                        codes[count] = strategy.encode((table[count % table.length] ^ key + key + count) + value);
                        count++;
                    }
                    // getParcelable gives null when no extra has this name, and then none of the
                    // views below are filled.
                    appointment = (Appointment) extras.getParcelable(new String(codes, 0, count));

                    if (appointment != null) {
                        notes = appointment.getPtApptNotes();
                        // Falls back to the stored portal user when the field is still unset,
                        // because the reminder lookup needs its portal uid.
                        if (portalUser == null) {
                            portalUser = CommonUtilities.getPortalUser();
                        }
                        // The appointment looks up its own reminder state through reminderDb for
                        // this user, and hasReminder copies the outcome.
                        appointment.initializeHasreminder(reminderDb, portalUser.getPortalUid());
                        hasReminder = appointment.getHasreminder();

                        String title = appointment.getReason();
                        // A null or empty reason gives a default title built from a literal.
                        if (title != null && !"".equals(title)) {
                            setTitle(title);
                        } else {
                            setTitle(ByteHelper.decodeLiteral("", (short) (SeedSource.getSeed() ^ 0xffffdc51)));
                        }

                        // Appointments with a UTC date use the local-time conversion; others use
                        // the plain appointment time. A null result skips both the date view and
                        // the time view.
                        Calendar appointmentTime = appointment.utcDate != null
                                ? appointment.getLocalAppointmentTime()
                                : appointment.getAppointmentTime();
                        if (appointmentTime != null) {
                            short dateKey = (short) (XorShiftRandom.nextInt() ^ 0xffffa6fe);
                            int[] dateCodes = new int["".length()];
                            CharCursor dateCursor = new CharCursor("");
                            int dateCount = 0;
                            while (dateCursor.hasNext()) {
                                int codePoint = dateCursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                dateCodes[dateCount] = strategy.encode(strategy.decode(codePoint) - (dateKey + dateKey + dateKey + dateCount));
                                dateCount++;
                            }
                            // The same calendar value is formatted twice with two patterns built
                            // from literals: once for the date view and once for the time view.
                            String dateStr = DateUtils.formatCalendar(appointmentTime, new String(dateCodes, 0, dateCount));
                            TextView dateTimeView = findViewById(R.id.txtApptDateTime);
                            dateTimeView.setText(dateStr);

                            short timeKey = (short) (PcgRandom.getSeed() ^ 0x1af0);
                            int[] timeCodes = new int["".length()];
                            CharCursor timeCursor = new CharCursor("");
                            int timeCount = 0;
                            while (timeCursor.hasNext()) {
                                int codePoint = timeCursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                int value = strategy.decode(codePoint);
                                short[] table = KeyTable.KEYS;
                                timeCodes[timeCount] = strategy.encode(value - (table[timeCount % table.length] ^ timeKey + timeCount));
                                timeCount++;
                            }
                            String timeStr = DateUtils.formatCalendar(appointmentTime, new String(timeCodes, 0, timeCount));
                            TextView timeView = findViewById(R.id.txtApptTime);
                            timeView.setText(timeStr);
                        }

                        TextView doctorName = findViewById(R.id.txtProviderName);
                        doctorName.setText(appointment.getUfname() +
                                StringDecoder.decodeWithKeys("", (short) (Prng.getSeed() ^ 0xffff97c1), (short) (Prng.getSeed() ^ 0xffffd644)) +
                                appointment.getUlname());

                        notesText.setText(appointment.getPtApptNotes());
                    }
                }
                // Runs after the extras are read, whether or not an appointment was found.
                reloadAppointment();
                if (appointment != null) {
                    // A missing facility detail triggers a network request. The break skips
                    // showFacilityDetails, because facilityCallback shows the details when the
                    // response arrives.
                    if (appointment.getFacilityDetail() == null) {
                        String appointmentUrl = portalUrl
                                + Global.getAppServlet();
                        // Parameters added to this request are a fixed action pair, the facility
                        // id, the portal uid as an int, and the access token. The names are built
                        // by the per-code-point loops.
                        RequestData requestData = new RequestData(2, 11, appointmentUrl);
                        requestData.putParam(
                                ApkUtils.decodeShortKey("", (short) (XorShiftRandom.nextInt() ^ 0xfffff055)),
                                AppUtils.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xfffff492)));
                        String facilityId = appointment.getFacilityId();
                        short key = (short) (SeedStore.nextInt() ^ 0xcc);
                        short key2 = (short) (SeedStore.nextInt() ^ 0x79bf);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            codes[count] = strategy.encode(key + count + strategy.decode(codePoint) + key2);
                            count++;
                        }
                        requestData.putParam(new String(codes, 0, count), facilityId);
                        int uid = portalUid;
                        short uidKey = (short) (Prng.getSeed() ^ 0xffff818f);
                        short uidKey2 = (short) (Prng.getSeed() ^ 0xffff9cf8);
                        int[] uidCodes = new int["".length()];
                        CharCursor uidCursor = new CharCursor("");
                        int uidCount = 0;
                        while (uidCursor.hasNext()) {
                            int codePoint = uidCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            uidCodes[uidCount] = strategy.encode((uidCount * uidKey2 ^ uidKey) + strategy.decode(codePoint));
                            uidCount++;
                        }
                        requestData.putIntParam(new String(uidCodes, 0, uidCount), uid);
                        requestData.putParam(Global.getParamAccessToken(),
                                accessToken);
                        // The task shows a loading dialog and sends the parsed
                        // FacilityDetailResponse to facilityCallback.
                        new BaseWebServiceTask(this, facilityCallback,
                                DialogHelper.createLoadingDialog(this), requestData)
                                .execute(new Class[]{FacilityDetailResponse.class});
                        break;
                    }
                    showFacilityDetails(appointment.getFacilityDetail());
                }
                break;
            }

            // Builds a TelevisitAppointment from the given appointment and returns it. Access
            // token, apu id, portal id, NPI, speciality and the reserved flag are set to empty
            // strings, and facility details to null. The provider, encounter, facility, notes,
            // time, visit type, televisit flag, reason, UTC date and group encounter come from the
            // appointment.
            case 3: {
                Appointment data = (Appointment) $args[0];
                TelevisitAppointment apptRequest = new TelevisitAppointment();
                // Assigned before filling, so the filled object is what the caller receives.
                $r = apptRequest;

                apptRequest.setAccessToken("");
                apptRequest.setApuId("");
                apptRequest
                        .setDate(DateUtils.formatWithPattern(
                                data.getStartDateTime().toString(),
                                DateUtils.formatRelativeDay(35, true),
                                DateUtils.formatRelativeDay(3, true)));
                apptRequest.setEncounterId(data.getEncounterId());
                apptRequest.setFacilityDetails(null);
                apptRequest.setFacilityId(data.getFacilityId());
                apptRequest.setOaReservedAppt("");
                apptRequest.setPatientNotes(data.getPtApptNotes());
                apptRequest.setPortalId("");
                apptRequest.setProviderEcwId(data.doctorId);
                apptRequest.setProviderFname(data.getUfname());
                apptRequest.setProviderLname(data.getUlname());
                apptRequest.setProviderNpi("");
                apptRequest.setStartTime(data.getStartTime());
                apptRequest.setVisitType(data.visitType);
                apptRequest.setTelevisitFlag(data.teleFlag);
                apptRequest.setReason(data.getReason());
                apptRequest.setProviderSpeciality("");
                apptRequest.setUtcDate(data.utcDate);
                apptRequest.setGroupEncounterId(data.getGroupEncounterId());
                apptRequest.setGroupEncounterName(data.getGroupEncounterName());

                break;
            }

            // Dials the number shown in phoneText when it is non-blank and differs from a built
            // value. Characters matched by a built pattern are stripped before dialing. A
            // RuntimeException is logged instead of being thrown.
            case 4: {
                View facilityLayout = (View) $args[0];
                try {
                    String phNumber = phoneText.getText().toString();
                    if (!"".equals(phNumber.trim())
                            && !StringDecoder.decodeKeyedAlt("", (short) (BitHash.getKey() ^ 0xffffd142), (short) (BitHash.getKey() ^ 0xffffec91))
                            .equals(phNumber.trim())) {
                        CommonUtilities.dialNumber(
                                AppointmentUpcomingActivity.this,
                                phNumber.replaceAll(ApkSignatures.decodeString("", (short) (PcgRandom.getSeed() ^ 0x745d), (short) (PcgRandom.getSeed() ^ 0x60cc)), ""));
                    }
                } catch (RuntimeException ex) {
                    CommonUtilities.logException(ex, true, ApkSignatures.decodeStringAlt("", (short) (BitHash.getKey() ^ 0xffffc462), (short) (BitHash.getKey() ^ 0xffffe468)),
                            AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xffff88b6)));
                }
                break;
            }

            // Opens the notes editor for a result with request code 1. It passes the current notes
            // text, portal URL, token and uid, plus the encounter id when an appointment exists.
            case 5: {
                View noteView = (View) $args[0];
                Intent notesIntent = new Intent(
                        AppointmentUpcomingActivity.this, ApptNotesEdit.class);

                String strNotes = notesText.getText().toString();

                short notesKey = (short) (SeedSource.getSeed() ^ 0xfffffe3e);
                int[] notesCodes = new int["".length()];
                CharCursor notesCursor = new CharCursor("");
                int notesCount = 0;
                while (notesCursor.hasNext()) {
                    int codePoint = notesCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    int value = strategy.decode(codePoint);
                    short[] table = KeyTable.KEYS;
                    notesCodes[notesCount] = strategy.encode((table[notesCount % table.length] ^ notesKey + notesKey + notesCount) + value);
                    notesCount++;
                }
                notesIntent.putExtra(new String(notesCodes, 0, notesCount), strNotes);

                // Runs between adding the notes and reading portalUrl and accessToken, so the URL
                // and token extras carry the values these fields hold after this call.
                reloadAppointment();

                String url = portalUrl;
                short urlKey = (short) (Entropy.lazyHash() ^ 0x5f15);
                int[] urlCodes = new int["".length()];
                CharCursor urlCursor = new CharCursor("");
                int urlCount = 0;
                while (urlCursor.hasNext()) {
                    int codePoint = urlCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    urlCodes[urlCount] = strategy.encode(strategy.decode(codePoint) - (urlKey ^ urlCount));
                    urlCount++;
                }
                notesIntent.putExtra(new String(urlCodes, 0, urlCount), url);

                String token = accessToken;
                short tokenKey = (short) (Entropy.lazyHash() ^ 0x7669);
                int[] tokenCodes = new int["".length()];
                CharCursor tokenCursor = new CharCursor("");
                int tokenCount = 0;
                while (tokenCursor.hasNext()) {
                    int codePoint = tokenCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    tokenCodes[tokenCount] = strategy.encode(strategy.decode(codePoint) - (tokenKey + tokenKey + tokenKey + tokenCount));
                    tokenCount++;
                }
                notesIntent.putExtra(new String(tokenCodes, 0, tokenCount), token);

                String uid = String.valueOf(portalUid);
                short uidKey = (short) (XorShiftRandom.nextInt() ^ 0xffff8720);
                int[] uidCodes = new int["".length()];
                CharCursor uidCursor = new CharCursor("");
                int uidCount = 0;
                while (uidCursor.hasNext()) {
                    int codePoint = uidCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    int value = strategy.decode(codePoint);
                    short[] table = KeyTable.KEYS;
                    uidCodes[uidCount] = strategy.encode(value - (table[uidCount % table.length] ^ uidKey + uidCount));
                    uidCount++;
                }
                notesIntent.putExtra(new String(uidCodes, 0, uidCount), uid);

                // URL and token are cleared once they are copied into the intent. Later requests
                // from this activity need them loaded again from the portal user, as the
                // portal-user case does.
                portalUrl = null;
                accessToken = null;
                if (appointment != null) {
                    String encounterId = appointment.getEncounterId();
                    notesIntent.putExtra(StringDecoder.decodeWithKeys("", (short) (SeedStore.nextInt() ^ 0x4409), (short) (SeedStore.nextInt() ^ 0x2ff)),
                            encounterId);
                }
                // PayloadLoader.refreshPayloads() runs before the editor starts, and a failure
                // there never blocks the navigation below.
                try {
                    PayloadLoader.refreshPayloads();
                } catch (Exception e) {
                    // failures here are ignored
                }
                // Request code 1 is what the activity-result case checks before it takes the
                // returned notes.
                startActivityForResult(notesIntent, 1);
                overridePendingTransition(R.anim.slide_in_left_to_right,
                        R.anim.slide_out_left_to_right);
                break;
            }

            // Shows a choice dialog listing reminder_options, with the current reminderIndex
            // checked. The picked option goes to ReminderOptionListener.
            case 6: {
                View reminderSetView = (View) $args[0];
                ReminderOptionListener reminderListener = new ReminderOptionListener(this);

                ArrayList<String> array = new ArrayList<>();
                Collections.addAll(array, getResources().getStringArray(R.array.reminder_options));

                int checkableItem = reminderIndex;
                short key = (short) (XorShiftRandom.nextInt() ^ 0xffffae3a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    codes[count] = strategy.encode(strategy.decode(codePoint) - (key + key + count));
                    count++;
                }
                CommonUtilities.showDialogSafely(this, DialogHelper.createChoiceDialog(this,
                        new String(codes, 0, count), array, checkableItem, reminderListener));

                break;
            }

            // Opens the map screen with the portal apu id, the provider name when an appointment
            // is loaded, and the facility address and id when facility details have arrived.
            // Without those, the matching extras are simply absent.
            case 7: {
                View mapView = (View) $args[0];
                Intent mapIntent = new Intent(AppointmentUpcomingActivity.this,
                        MyAppointmentsMapActivity.class);
                int apuId = portalApuId;
                mapIntent.putExtra(AppUtils.decodeText("", (short) (Prng.getSeed() ^ 0xffffe832)),
                        apuId);

                if (appointment != null) {
                    StringBuilder builder = new StringBuilder().append(appointment.getUfname());
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffffceb3);
                    short key2 = (short) (XorShiftRandom.nextInt() ^ 0xffffc7ee);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        codes[count] = strategy.encode(key + count + strategy.decode(codePoint) + key2);
                        count++;
                    }
                    String docName = builder.append(new String(codes, 0, count)).append(appointment.getUlname()).toString();
                    mapIntent.putExtra(
                            TextDecoder.decodeWithKeys("", (short) (XorShiftRandom.nextInt() ^ 0xffff901c), (short) (XorShiftRandom.nextInt() ^ 0xffffd804)),
                            docName);
                }
                FacilityDetails facilityDetails = this.facilityDetails;
                if (facilityDetails != null) {
                    String address = facilityDetails.getFullAddress();
                    mapIntent.putExtra(StringDecoder.decodeKeyedAlt("", (short) (PcgRandom.getSeed() ^ 0x6c5b), (short) (PcgRandom.getSeed() ^ 0x5e83)),
                            address);

                    String facilityId = this.facilityDetails.getId();
                    short key = (short) (TwisterRandom.getSeed() ^ 0x6efb);
                    short key2 = (short) (TwisterRandom.getSeed() ^ 0x893);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        int value = strategy.decode(codePoint);
                        short[] table = KeyTable.KEYS;
                        codes[count] = strategy.encode(value - (table[count % table.length] ^ count * key2 + key));
                        count++;
                    }
                    mapIntent.putExtra(new String(codes, 0, count), facilityId);
                }
                try {
                    PayloadLoader.refreshPayloads();
                } catch (Exception e) {
                    // failures here are ignored
                }
                // Started without a request code, so nothing comes back from the map screen.
                startActivity(mapIntent);

                break;
            }

            // Requests the televisit appointment status. A map holding the access token, an
            // action, facility id, uid, encounter id, visit type, doctor id and apu id is posted
            // to the servlet URL, and statusCallback receives the ApptStatusResponse.
            case 8: {
                String appointmentUrl = portalUrl + Global.getAppServlet();
                Dialog loadingDialog = DialogHelper
                        .createLoadingDialog(AppointmentUpcomingActivity.this);

                // A HashMap keeps one value per name, so a later put under an equal name replaces
                // the earlier one.
                HashMap<String, String> p = new HashMap<>();

                p.put(Global.getParamAccessToken(), accessToken);

                String actionKey = ApkSignatures.decodeStringAlt("", (short) (Prng.getSeed() ^ 0xffffa2e5), (short) (Prng.getSeed() ^ 0xffff8362));
                short actionValueKey = (short) (PcgRandom.getSeed() ^ 0xed5);
                int[] actionCodes = new int["".length()];
                CharCursor actionCursor = new CharCursor("");
                int actionCount = 0;
                while (actionCursor.hasNext()) {
                    int codePoint = actionCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    actionCodes[actionCount] = strategy.encode((actionValueKey ^ actionCount) + strategy.decode(codePoint));
                    actionCount++;
                }
                p.put(actionKey, new String(actionCodes, 0, actionCount));

                // Precondition: an appointment must be loaded before this case runs, since its
                // facility id, encounter id, visit type and doctor id are all read.
                String facilityId = appointment.getFacilityId();
                short facilityKey = (short) (XorShiftRandom.nextInt() ^ 0xffffba58);
                short facilityKey2 = (short) (XorShiftRandom.nextInt() ^ 0xffffe008);
                int[] facilityCodes = new int["".length()];
                CharCursor facilityCursor = new CharCursor("");
                int facilityCount = 0;
                while (facilityCursor.hasNext()) {
                    int codePoint = facilityCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    int value = strategy.decode(codePoint);
                    short[] table = KeyTable.KEYS;
                    facilityCodes[facilityCount] = strategy.encode((table[facilityCount % table.length] ^ facilityKey + facilityKey + facilityCount * facilityKey2) + value);
                    facilityCount++;
                }
                p.put(new String(facilityCodes, 0, facilityCount), facilityId);

                String uid = String.valueOf(portalUid);
                short uidKey = (short) (Prng.getSeed() ^ 0xffffb087);
                int[] uidCodes = new int["".length()];
                CharCursor uidCursor = new CharCursor("");
                int uidCount = 0;
                while (uidCursor.hasNext()) {
                    int codePoint = uidCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    uidCodes[uidCount] = strategy.encode(uidKey + uidCount + strategy.decode(codePoint));
                    uidCount++;
                }
                p.put(new String(uidCodes, 0, uidCount), uid);

                String encounterId = appointment.getEncounterId();
                short encounterKey = (short) (Prng.getSeed() ^ 0xffff9b34);
                int[] encounterCodes = new int["".length()];
                CharCursor encounterCursor = new CharCursor("");
                int encounterCount = 0;
                while (encounterCursor.hasNext()) {
                    int codePoint = encounterCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    encounterCodes[encounterCount] = strategy.encode(encounterKey + encounterKey + encounterKey + encounterCount + strategy.decode(codePoint));
                    encounterCount++;
                }
                p.put(new String(encounterCodes, 0, encounterCount), encounterId);

                p.put(SignatureUtil.decodeKeyed("", (short) (Prng.getSeed() ^ 0xffffd107), (short) (Prng.getSeed() ^ 0xfffff096)),
                        appointment.visitType);
                p.put(SignatureUtil.decodeString("", (short) (BitHash.getKey() ^ 0xffff86c1)), appointment.doctorId);
                p.put(SignatureUtil.decodeWithShift("", (short) (SeedSource.getSeed() ^ 0xffff849f)), String.valueOf(portalApuId));
                RequestData requestData = new RequestData(2, 11, appointmentUrl);
                requestData
                        .addParams(p);

                new BaseWebServiceTask(AppointmentUpcomingActivity.this,
                        statusCallback, loadingDialog,
                        requestData).execute(new Class[]{ApptStatusResponse.class});

                break;
            }

            // Reloads the portal user. When none is stored, it opens a built URL and leaves uid,
            // URL, token and apu id unchanged.
            case 9: {
                portalUser = CommonUtilities.getPortalUser();
                if (portalUser == null) {
                    CommonUtilities.openUrlInBrowser(
                            AppointmentUpcomingActivity.this,
                            ByteHelper.decodeLiteral("", (short) (Entropy.lazyHash() ^ 0x1d8b)));
                    break;
                }
                portalUid = portalUser.getPortalUid();

                portalUrl = portalUser.getPortalUrl();

                accessToken = portalUser.getAccessToken();

                portalApuId = portalUser.getPortalApuId();

                break;
            }

            // Cases 10 and 11 forward the logo bitmap and a clicked view to their wrapper methods,
            // which call dispatch18 again with their own codes.
            case 10:
                onLogoLoaded((Bitmap) $args[0]);
                break;

            case 11:
                handleClick((View) $args[0]);
                break;

            // Applies a reminder position. Choosing 5 removes a saved reminder; any other value
            // inserts a calendar event when reminderId is -1, or updates the existing one.
            // Example: from no reminder, choosing 2 stores the new event id, saves it with the
            // encounter and facility ids, and sets hasReminder true and reminderIndex 2. Choosing
            // 5 afterwards deletes that event, cancels it in SessionManager and resets the fields
            // to -1, 5 and false.
            case 12: {
                int position = (Integer) $args[0];
                reminderDb = SessionManager.getInstance();

                if (position == 5) {
                    // Choosing 5 with no saved reminder changes nothing, and reminderIndex keeps
                    // its previous value.
                    if (reminderId != -1L) {
                        CalendarEventHelper.deleteEvent(
                                AppointmentUpcomingActivity.this, reminderId);
                        reminderDb.cancelReminder(reminderId);
                        reminderId = -1L;
                        reminderIndex = 5;
                        hasReminder = false;
                    }
                } else {
                    TextView docName = findViewById(R.id.txtProviderName);
                    // The reminder text is a built prefix plus the provider name as currently
                    // displayed, so it follows whatever the appointment-loading case wrote to that
                    // view.
                    String reminderString = ByteHelper.decodeKey("", (short) (PcgRandom.getSeed() ^ 0x5acc)) + docName.getText().toString();
                    if (reminderId == -1L) {
                        try {
                            Calendar appointmentTime = appointment.utcDate != null ? appointment
                                    .getLocalAppointmentTime() : appointment
                                    .getAppointmentTime();
                            // startTime stays null when the appointment has no time, and it is
                            // passed twice to saveReminder.
                            Date startTime = appointmentTime != null ? appointmentTime.getTime() : null;
                            reminderId = CalendarEventHelper
                                    .insertEventDefaultEnd(
                                            AppointmentUpcomingActivity.this,
                                            Utils.decodeWithKey("", (short) (SeedSource.getSeed() ^ 0xffffe7e2)),
                                            reminderString, position,
                                            appointment.utcDate != null ? appointment
                                                    .getLocalDateTime()
                                                    : appointment
                                                    .getStartDateTime(), null);
                            reminderDb.saveReminder(
                                    appointment.getEncounterId(),
                                    appointment.getFacilityId(), portalUid, reminderId, position,
                                    StringDecoder.decodeWithKeys("", (short) (TwisterRandom.getSeed() ^ 0x6fdd), (short) (TwisterRandom.getSeed() ^ 0x1978)),
                                    reminderString, startTime, startTime);
                            hasReminder = true;
                        } catch (RuntimeException ex) {
                            // If the insert fails, reminderId stays -1 and hasReminder is
                            // unchanged. If saving fails after the insert, reminderId already
                            // holds the new event id. Either way a built URL is opened.
                            short key = (short) (Prng.getSeed() ^ 0xffff9c12);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(codePoint);
                                codes[count] = strategy.encode(strategy.decode(codePoint) - (key + key + count));
                                count++;
                            }
                            CommonUtilities
                                    .openUrlInBrowser(AppointmentUpcomingActivity.this,
                                            new String(codes, 0, count));
                        }
                    } else {
                        try {
                            CalendarEventHelper.updateReminder(
                                    AppointmentUpcomingActivity.this,
                                    reminderId, position);
                            reminderDb
                                    .updateReminderIndex(reminderId, position);
                            hasReminder = true;
                        } catch (RuntimeException ex) {
                            CommonUtilities.openUrlInBrowser(
                                    AppointmentUpcomingActivity.this, AppUtils.decodeText(
                                            "", (short) (SeedSource.getSeed() ^ 0xffffeb73)));
                        }
                    }
                    // Runs even when the insert or update above failed, so the index follows the
                    // choice rather than the saved state.
                    reminderIndex = position;
                }

                // appointment is read here on both paths, so this case needs one to be loaded.
                appointment.setHasreminder(hasReminder);
                // reminderDb is released again, and the next use fetches
                // SessionManager.getInstance() anew.
                reminderDb = null;

                break;
            }

            // Sets a rounded copy of the logo, made with arguments 80, 80 and 35, on a
            // grey-bordered background. A null bitmap leaves the default image.
            case 17: {
                Bitmap logoImg = (Bitmap) $args[0];
                if (logoImg != null) {
                    logoImage.setBackgroundResource(R.drawable.rounded_img_grey_border);
                    logoImage.setImageBitmap(CommonUtilities
                            .roundBitmap(logoImg, AppointmentUpcomingActivity.this, 80, 80, 35));
                }

                break;
            }

            // Reloads the appointment and then refreshes the facility view, in that order.
            case 18: {
                View upcomingView = (View) $args[0];
                reloadAppointment();
                updateFacilityView();
                break;
            }

            // Handles a returned activity result. Result 100 for request 1 replaces the notes in
            // the field, the view and the appointment from the returned extra. Result 404 for any
            // request passes Global.errorMessage to openUrlInBrowser. The right-to-left transition
            // mirrors the left-to-right one used when the editor opens.
            case 19: {
                int requestCode = (Integer) $args[0];
                int resultCode = (Integer) $args[1];
                Intent data = (Intent) $args[2];
                super.onActivityResult(requestCode, resultCode, data);
                overridePendingTransition(R.anim.slide_in_right_to_left,
                        R.anim.slide_out_right_to_left);
                if (requestCode == 1 && resultCode == 100) {
                    String notesString = notes = data
                            .getStringExtra(ApkUtils.decodeStringWithTable("", (short) (PcgRandom.getSeed() ^ 0x228d), (short) (PcgRandom.getSeed() ^ 0x4fde)));
                    notesText.setText(notesString);
                    appointment.setPtApptNotes(notes);
                }
                if (resultCode == 404) {
                    CommonUtilities.openUrlInBrowser(this, Global.errorMessage);
                }

                break;
            }

            // Finishes with result 100, carrying the current notes and hasReminder under built
            // names so the caller can update its own data. setResult must come before
            // super.onBackPressed(), because a result set after finishing is not delivered.
            case 20: {
                Intent returnIntent = new Intent();
                String notesValue = notes;
                short notesKey = (short) (TwisterRandom.getSeed() ^ 0x5a5);
                int[] notesCodes = new int["".length()];
                CharCursor notesCursor = new CharCursor("");
                int notesCount = 0;
                while (notesCursor.hasNext()) {
                    int codePoint = notesCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    notesCodes[notesCount] = strategy.encode(notesKey + notesCount + strategy.decode(codePoint));
                    notesCount++;
                }
                returnIntent.putExtra(new String(notesCodes, 0, notesCount), notesValue);

                boolean reminderValue = hasReminder;
                short reminderKey = (short) (SeedStore.nextInt() ^ 0xa99);
                int[] reminderCodes = new int["".length()];
                CharCursor reminderCursor = new CharCursor("");
                int reminderCount = 0;
                while (reminderCursor.hasNext()) {
                    int codePoint = reminderCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    reminderCodes[reminderCount] = strategy.encode(reminderKey + reminderKey + reminderKey + reminderCount + strategy.decode(codePoint));
                    reminderCount++;
                }
                returnIntent.putExtra(new String(reminderCodes, 0, reminderCount), reminderValue);
                setResult(100, returnIntent);
                super.onBackPressed();
                break;
            }

            // Creates the screen. It binds views and listeners, loads the reminder state, reads
            // the saved reminder id and index for the appointment, and shows the current option.
            // It then starts the logo fetch and decides whether the televisit row is visible.
            case 21: {
                Bundle savedInstanceState = (Bundle) $args[0];
                super.onCreate(savedInstanceState);

                setContentView(R.layout.my_appointment_detail);

                reminderText = findViewById(R.id.txtReminder);
                logoImage = findViewById(R.id.imgpracticelogo);
                parentScrollView = findViewById(R.id.parentScrollView);
                // Both the scroller and the notes text report touches to this activity, so the
                // touch case can stop the scroller from taking the notes' scroll gestures.
                parentScrollView.setOnTouchListener(this);

                televisitLayout = findViewById(R.id.llstarttelevisit);

                hideLeftActionText();

                hideRightAction();

                callLayout = findViewById(R.id.linCall);
                mapLayout = findViewById(R.id.linMap);
                mapLayout.setOnClickListener(this);
                reminderLayout = findViewById(R.id.addReminder);
                reminderLayout.setOnClickListener(this);
                noteEditLayout = findViewById(R.id.noteEdit);
                noteEditLayout.setOnClickListener(this);
                notesText = findViewById(R.id.txtMyNotes);
                notesText.setMovementMethod(new ScrollingMovementMethod());
                notesText.setOnTouchListener(this);

                phoneText = findViewById(R.id.txtPhoneNo);
                // reminderDb must be set before loadReminderState runs, and it is cleared once the
                // reminder id and index have been read.
                reminderDb = SessionManager.getInstance();

                loadReminderState();

                // Without an appointment, the defaults -1 and 5 mean no reminder.
                if (appointment != null) {
                    reminderId = reminderDb.getReminderId(
                            appointment.getEncounterId(),
                            appointment.getFacilityId(), portalUid);

                    reminderIndex = reminderDb.getReminderIndex(
                            appointment.getEncounterId(),
                            appointment.getFacilityId(), portalUid);
                } else {
                    reminderId = -1L;
                    reminderIndex = 5;
                }
                reminderDb = null;
                if (appointment != null) {
                    // Clearing the facility detail makes the null check in the appointment-loading
                    // case take the network-request path when that case runs.
                    appointment.setFacilityDetail(null);
                }

                String[] reminderOptions = getResources().getStringArray(
                        R.array.reminder_options);
                // reminderIndex indexes reminder_options directly, so the array needs at least six
                // entries for the default 5, and any stored index must fall within it.
                reminderText.setText(reminderOptions[reminderIndex]);
                // The practice logo is fetched for the portal apu id, and
                // AppointmentBitmapCallback receives the bitmap.
                CommonUtilities.fetchRemoteConfig(this,
                        String.valueOf(portalApuId),
                        new AppointmentBitmapCallback(this));

                // The televisit row shows only if the permission check passes, the device runs
                // Jelly Bean or newer, and the appointment's televisit flag equals a built value.
                // On an older device that has the permission, the layout's default visibility
                // stays.
                if (CommonUtilities.hasPermission(this, "")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        String enableFlag = appointment.teleFlag;

                        if (SignatureUtil.decodeKeyed("", (short) (Prng.getSeed() ^ 0xffffffcb), (short) (Prng.getSeed() ^ 0xfffff716)).equals(enableFlag)) {
                            televisitLayout.setVisibility(View.VISIBLE);
                        } else {
                            televisitLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    televisitLayout.setVisibility(View.GONE);
                }
                // The click listener is attached whatever the row's visibility.
                televisitLayout.setOnClickListener(new AppointmentClickListener(this));

                break;
            }

            // Routes clicks by view id to the reminder popup, note editing, calling or the map;
            // other views go to the superclass's onClick. The call row is matched by id even if it
            // never received this activity as its listener.
            case 1604: {
                View clickedView = (View) $args[0];

                if (clickedView.getId() == reminderLayout.getId()) {
                    openReminderPopup(clickedView);
                } else if (clickedView.getId() == noteEditLayout.getId()) {
                    openNoteEdit(clickedView);
                } else if (clickedView.getId() == callLayout.getId()) {
                    callPratice(clickedView);
                } else if (clickedView.getId() == mapLayout.getId()) {
                    showOnMap(clickedView);
                } else {
                    super.onClick(clickedView);
                }
                break;
            }

            // On the back key, onBackPressed runs and finishes with a result, and the key is still
            // passed to super.onKeyDown, whose return becomes the result.
            case 1671: {
                int keyCode = (Integer) $args[0];
                KeyEvent event = (KeyEvent) $args[1];

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                }
                $r = super.onKeyDown(keyCode, event);
                break;
            }

            // Permission result for request 102, which ReminderOptionListener starts. Exactly two
            // results, both granted, apply the pending reminder text and index; anything else
            // opens a built URL and keeps the old reminder. Other request codes are ignored.
            case 1723: {
                int requestCodeVar = (Integer) $args[0];
                String[] stringargs = (String[]) $args[1];
                int[] grantResultsVar = (int[]) $args[2];

                if (requestCodeVar == 102) {
                    if (grantResultsVar.length > 0
                            && grantResultsVar.length == 2
                            && grantResultsVar[0] == PackageManager.PERMISSION_GRANTED
                            && grantResultsVar[1] == PackageManager.PERMISSION_GRANTED) {
                        reminderText.setText(pendingReminderText);
                        int pendingIndex = pendingReminderIndex;
                        if (pendingIndex != reminderIndex) {
                            // Called only when the pending position differs, so granting for the
                            // already-chosen option leaves the calendar alone.
                            setReminderIndex(pendingIndex);
                        }
                        break;
                    }
                    CommonUtilities
                            .openUrlInBrowser(
                                    AppointmentUpcomingActivity.this,
                                    SignatureUtil.decodeString("", (short) (SeedStore.nextInt() ^ 0x2a2e)));
                }

                break;
            }

            // Touching the notes text stops the parent ScrollView from intercepting the gesture,
            // so the notes can scroll on their own. Returning false leaves the event unconsumed,
            // and normal handling continues.
            case 1774: {
                View touchedView = (View) $args[0];
                MotionEvent touchEvent = (MotionEvent) $args[1];
                if (touchedView.getId() == notesText.getId()) {
                    parentScrollView.requestDisallowInterceptTouchEvent(true);
                }
                $r = false;
                break;
            }

            // Codes with no case here go to the superclass's dispatch, with the already reduced
            // value.
            default:
                return super.dispatch($k, $args);
        }

        return $r;
    }

    /**
     * Static counterpart for calls whose first argument is the activity. After the modulus, 15
     * builds a televisit appointment through the instance and 16 returns its portalUser; any other
     * code returns null.
     */
    public static Object dispatchStatic(int $op, Object... $args) {
        Object $r;

        switch ($op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 15:
                $r = ((AppointmentUpcomingActivity) $args[0]).buildTelevisitAppointment((Appointment) $args[1]);
                break;
            case 16:
                $r = ((AppointmentUpcomingActivity) $args[0]).portalUser;
                break;
            default:
                return null;
        }

        return $r;
    }

    /**
     * Used by statusCallback to attach the appointment in televisit form to the questionnaire
     * intent.
     */
    public static TelevisitAppointment toTelevisitAppointment(AppointmentUpcomingActivity $p0, Appointment $p1) {
        return (TelevisitAppointment) dispatchStatic(152830, $p0, $p1);
    }

    /**
     * Returns the activity's field, which stays null until a portal user has been loaded.
     */
    public static LocalPortalUser getPortalUser(AppointmentUpcomingActivity $p0) {
        return (LocalPortalUser) dispatchStatic(122268, $p0);
    }

    private void onLogoLoaded(Bitmap $p0) {
        dispatch18(204554, $p0);
    }

    private void handleClick(View $p0) {
        dispatch18(197502, $p0);
    }

    /**
     * Also called from facilityCallback with the response's details, so it can run after the
     * screen has been built.
     */
    public void showFacilityDetails(FacilityDetails $p0) {
        dispatch18(152816, $p0);
    }

    /**
     * Called by the creation case before the reminder id and index are read.
     */
    public void loadReminderState() {
        dispatch18(195135);
    }

    /**
     * Casts dispatch18's result, so the case it reaches must leave a TelevisitAppointment in $r.
     */
    public final TelevisitAppointment buildTelevisitAppointment(Appointment $p0) {
        return (TelevisitAppointment) dispatch18(178679, $p0);
    }

    public void callPratice(View $p0) {
        dispatch18(181031, $p0);
    }

    @Override
    public void onActivityResult(int $p0, int $p1, Intent $p2) {
        dispatch18(79953, $p0, $p1, $p2);
    }

    @Override
    public void onBackPressed() {
        // Also invoked from the back-key case, so the back key both finishes with a result and
        // reaches super.onKeyDown.
        dispatch18(213961);
    }

    @Override
    public void onClick(View $p0) {
        dispatch18(229651, $p0);
    }

    @Override
    public void onCreate(Bundle $p0) {
        dispatch18(176346, $p0);
    }

    @Override
    public boolean onKeyDown(int $p0, KeyEvent $p1) {
        // The Boolean cast needs the reached case to set $r; the key-down case sets it from
        // super.onKeyDown.
        return (Boolean) dispatch18(225016, $p0, $p1);
    }

    @Override
    public void onRequestPermissionsResult(int $p0, String[] $p1, int[] $p2) {
        dispatch18(8776, $p0, $p1, $p2);
    }

    @Override
    public boolean onTouch(View $p0, MotionEvent $p1) {
        // The touch case sets $r to false, which this cast unboxes.
        return (Boolean) dispatch18(41741, $p0, $p1);
    }

    public void openNoteEdit(View $p0) {
        dispatch18(101098, $p0);
    }

    public void openReminderPopup(View $p0) {
        dispatch18(228053, $p0);
    }

    
    /**
     * Public entry for callers that hold only an operation code.
     */
    public Object invoke(int $p0, Object... $p1) {
        return dispatch18($p0, $p1);
    }

    public void showOnMap(View $p0) {
        dispatch18(86994, $p0);
    }

    public void updateFacilityView() {
        dispatch18(25869);
    }

    /**
     * Called by several cases before they read the appointment, portalUrl or accessToken.
     */
    public void reloadAppointment() {
        dispatch18(25870);
    }

    public void setPracticeLogo(Bitmap $p0) {
        dispatch18(25871, $p0);
    }

    public void handleNotesTouch(View $p0) {
        dispatch18(190442, $p0);
    }

    /**
     * Called after a reminder choice whose position differs from the current reminderIndex.
     */
    public void setReminderIndex(int $p0) {
        dispatch18(138721, $p0);
    }
}
