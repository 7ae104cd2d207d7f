/*
 * Shows the open-access appointment form in one of two modes read from the launching intent: mode
 * 1 is built around a time slot chosen beforehand, and mode 2 is a request form for one provider
 * with timeframe, time-of-day, weekday, doctor-gender and language preferences. Every lifecycle
 * and listener method of the activity forwards an action code to handleEvent. Unhandled codes fall
 * through to buildBookingRequest, then handleUiAction, then the superclass dispatch, each
 * switching on the code reduced by the same modulus. Views are bound in initFormFields and
 * onResume and read later alongside availability, searchParams and the slot from the intent.
 * Sending waits for phone verification, and both booking requests run isFormValid first and report
 * back through bookingCallback.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.appointments.ProviderImage;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.ApptSearchParams;
import com.cynelix.healowmom.pojo.openaccess.ApptSlotListItem;
import com.cynelix.healowmom.pojo.openaccess.BookAppointmentResponse;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;
import com.cynelix.healowmom.pojo.openaccess.OAInsuranceSearched;
import com.cynelix.healowmom.pojo.openaccess.OAProviderLanguageResponse;
import com.cynelix.healowmom.pojo.openaccess.PhoneNoVerificationResponse;
import com.cynelix.healowmom.pojo.openaccess.ProviderApptSlotsResponse;
import com.cynelix.healowmom.pojo.openaccess.VisitReason;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.font.CustomTypefaceSpan;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityCheckListener;
import unnamed.AppointmentBookClickListener;
import unnamed.AppointmentCheckListener;
import unnamed.BaseWebServiceTask;
import unnamed.BookClickListener;
import unnamed.BookRequestClickListener;
import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.Dialogs;
import unnamed.TypefaceCache;
import unnamed.OaAppointmentBookClickListener;
import unnamed.OaBookClickListener;
import unnamed.OaBookClickListener2;
import unnamed.OaBookDialogListener;
import unnamed.OaCheckChangeListener;
import unnamed.OpenAccessBookClickListener;
import unnamed.MobileNumberTextWatcher;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.SingleChoiceDialog2;
import unnamed.StringHelper;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import integrity.CharDecoder;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.LiteralDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import integrity.RuntimeGuard;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.StringDecoder;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Acts as its own click and date-set listener. The click handler tells sources apart by view id,
 * and the date handler tells them apart by comparing the DatePicker with the one held by each kept
 * picker dialog.
 */
public class OaAppointmentBookRequestActivity extends CustomNewTitleActivity
        implements DatePickerDialog.OnDateSetListener {
    /**
     * Gender codes for the request, indexed by genderIndex or patientGenderIndex. The three
     * entries line up with the three options of the gender dialogs and with the prefill mapping in
     * initFormFields: 0 is used for male, 1 for female and 2 for any other value. An index taken
     * from a picker therefore selects the code directly.
     */
    public static final String[] GENDER_CODES;
    /**
     * Weekday preference codes, indexed by dayPreferenceIndex. The eight entries line up one for
     * one with the eight options of the day dialog, with the no-preference option first. For
     * example, picking the third option stores index 2, and the provider request then sends
     * DAY_PREFERENCE_CODES[2].
     */
    public static final String[] DAY_PREFERENCE_CODES;
    public EditText lastNameInput;
    public EditText phoneInput;
    public EditText emailInput;
    public EditText patientFirstNameInput;
    public EditText patientLastNameInput;
    /**
     * Trimmed, JSON-escaped copies of the form inputs. They are refreshed on every isFormValid
     * call, whether or not the form passes, so they always reflect the last validation attempt
     * rather than the current text.
     */
    public String firstName;
    public String lastName;
    public String email;
    public String patientFirstName;
    public String patientLastName;
    public String visitReasonText;
    public String notes;
    public String freeText;
    /**
     * Plan returned by the insurance search screen, null until one arrives. Its null state decides
     * whether a cancelled search falls back to the cash option, and it is sent only while the
     * insurance button is checked.
     */
    public OAInsuranceSearched insuranceSearched;
    /**
     * Reason returned by the visit reason search. Its id is sent only outside search-by-doctor
     * mode; in that mode the typed free text is used instead.
     */
    public VisitReason visitReason;
    /**
     * 1 for the time-slot form and 2 for the provider request form, read from the intent with a
     * default of 0. With 0 or any other value, onCreate sets no layout and skips all form setup.
     */
    public int requestMode;
    /**
     * Number of comma-separated entries in the slot list extra. It is added to, not reset, when
     * the preference listeners are wired, so it relies on starting at 0.
     */
    public int slotCount;
    /**
     * Phone text at the moment verification succeeded. The send action compares the current phone
     * text with it, ignoring case, and starts a new verification on any difference, including
     * while it is still null.
     */
    public String verifiedPhone;
    /**
     * Set when a successful verification result arrives and cleared at the end of onPostResume.
     * This makes the book-now dialog show once for each success.
     */
    public boolean phoneVerified;
    /**
     * Created while the form is initialised and handed to both date pickers as their starting
     * date. Nothing later moves it, so each picker opens on the day the form was set up.
     */
    public Calendar calendar;
    /**
     * Both picker dialogs are kept so onDateSet can tell, by comparing DatePicker instances,
     * whether the user's or the patient's birth date was picked.
     */
    public DatePickerDialog dobPickerDialog;
    public DatePickerDialog patientDobPickerDialog;
    public String extraNotes;
    /**
     * Slot chosen on the previous screen, read from the intent only in mode 1. It supplies the
     * labels filled by fillTimeSlotDetails and the ids, date, time, visit type and duration sent
     * with the slot booking.
     */
    public ApptSlotListItem selectedSlot;
    public ProviderApptSlotsResponse slotsResponse;
    /**
     * Provider and facility data read from the intent in both modes. It supplies the NPI, name,
     * degree, gender and facility details used by the header, the preference lock and both
     * requests.
     */
    public AppointmentAvailability availability;
    /**
     * Search settings from the intent. isSearchByDoc switches the visit reason between typed text
     * and a picker; specialty, radius and location go into the provider request.
     */
    public ApptSearchParams searchParams;
    /**
     * Gender and day dialogs are built before each show and nulled after it, so their preselection
     * always follows the current label. The language dialog is built once and kept, because the
     * chosen language is later read back from it.
     */
    public Dialog genderDialog;
    public Dialog patientGenderDialog;
    public Dialog dayPreferenceDialog;
    public Dialog languageDialog;
    /**
     * NPI used for the provider image, the per-provider language lookup and the visit reason
     * search.
     */
    public String providerNpi;
    public TextView genderView;
    public TextView visitReasonView;
    public TextView patientGenderView;
    public TextView patientDobView;
    public TextView dobView;
    public ImageView genderInfoIcon;
    public ImageView patientGenderInfoIcon;
    public EditText visitReasonFreeText;
    public EditText firstNameInput;
    public String providerDegree = "";
    /**
     * -1 means no gender chosen, and then no entry of GENDER_CODES is sent. Values 0 to 2 come
     * from the prefill or the picker and index GENDER_CODES.
     */
    public int genderIndex = -1;
    public int patientGenderIndex = -1;
    /**
     * Starts at the first table entry, so a request sent without ever opening the day dialog
     * carries the no-preference code.
     */
    public int dayPreferenceIndex = 0;
    /**
     * Replaced by the labels of the default buttons when the preference listeners are wired, then
     * changed as the user checks buttons.
     */
    public String preferredTimeframe = "";
    public String preferredTimeOfDay = "";
    /**
     * A single listener shared by every choice dialog. It tells the dialogs apart by the id of the
     * view each one was created with.
     */
    public SingleChoiceDialog2.OnChoiceListener pickerListener = new OptionPickerListener();
    /**
     * Built once in the constructor from a character loop.
     */
    public String extraKey;
    /**
     * Receives the result or error of the provider language lookup and fills the language dialog.
     */
    public Callback5 languageCallback;
    /**
     * Shared by both booking requests, so their responses are handled by the same object.
     */
    public Callback5 bookingCallback;

    static {
        // Builds both code tables once, when the class loads. Each entry comes from one of the
        // helper routines, keyed by seed values mixed with constants.
        String firstCode = StringDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x42a5), (short) (Entropy.lazyHash() ^ 0x112f));
        short key = (short) (SeedSource.getSeed() ^ 0xffffdd81);
        // Same shape as every inline loop in this class. Each code point of the literal is read,
        // shifted by an amount made from the key and its position, and written back through the
        // strategy chosen for that code point. index counts the code points written, and the
        // string is built from exactly that many.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            codes[index] = strategy.encode(strategy.decode(ch) - (key + key + index));
            index++;
        }
        // Order fixes the index mapping shared with the gender dialogs and the prefill: index 0,
        // then 1, then the prefer-not-to-disclose code at 2.
        GENDER_CODES = new String[]{firstCode, new String(codes, 0, index), TextDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x6ade))};
        // Eight entries, one for each option of the day preference dialog and in the same order.
        DAY_PREFERENCE_CODES = new String[]{ApkUtils.decodeString("", (short) (PcgRandom.getSeed() ^ 0x7709),
                (short) (PcgRandom.getSeed() ^ 0x2776)),
                ByteHelper.decodePair("", (short) (SeedSource.getSeed() ^ 0xffffe862), (short) (SeedSource.getSeed() ^ 0xffffe2c4)),
                StringDecoder.decodeAlt("", (short) (Entropy.lazyHash() ^ 0x508a), (short) (Entropy.lazyHash() ^ 0x6b01)),
                CharDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffd3ba), (short) (SeedSource.getSeed() ^ 0xffffaf32)),
                CharDecoder.decodeAlt("", (short) (SeedSource.getSeed() ^ 0xfffffde4), (short) (SeedSource.getSeed() ^ 0xffffb24b)),
                TextDecoder.decodeAlt("", (short) (Entropy.lazyHash() ^ 0x3753)),
                ApkUtils.decodeStringWithTable("", (short) (XorShiftRandom.nextInt() ^ 0xffffe6dc), (short) (XorShiftRandom.nextInt() ^ 0xffff91ef)),
                Utils.decode("", (short) (Entropy.lazyHash() ^ 0x6c87))};
    }

    /**
     * Runs before onCreate, so it sets only what needs neither views nor intent extras: extraKey
     * and the two callbacks.
     */
    public OaAppointmentBookRequestActivity() {
        short key = (short) (PcgRandom.getSeed() ^ 0x2656);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            codes[index] = strategy.encode(key + key + key + index + strategy.decode(ch));
            index++;
        }
        extraKey = new String(codes, 0, index);
        // onMessage and onResult pass fixed codes to handleCallback, and dispatch passes any code
        // through. After the modulus, one case shows and logs an error message and the other fills
        // the language dialog from a response.
        languageCallback = new Callback5() {
            private Object handleCallback(int action, Object... args) {
                switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
                    // Error path. A null message falls back to the generic language error text,
                    // and the message is both shown to the user and written to CrashHandler under
                    // a tag built below.
                    case 223:
                        {
                            String message = (String) args[0];
                            if (message == null) {
                                message = OaAppointmentBookRequestActivity.this.getResources()
                                        .getString(R.string.prov_lang_error);
                            }
                            // A failure while showing the message is ignored, so the logging below
                            // still runs.
                            try {
                                CommonUtilities.showMessage(OaAppointmentBookRequestActivity.this, message);
                            } catch (Exception e) {}
                            short tagKey = (short) (TwisterRandom.getSeed() ^ 0x51dc);
                            short tagStep = (short) (TwisterRandom.getSeed() ^ 0x740f);
                            int[] tagCodes = new int[""
                                    .length()];
                            CharCursor tagCursor = new CharCursor("");
                            int tagIndex = 0;
                            while (tagCursor.hasNext()) {
                                int ch = tagCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                tagCodes[tagIndex] = strategy.encode((tagIndex * tagStep ^ tagKey) + strategy.decode(ch));
                                tagIndex++;
                            }
                            CrashHandler.logTagged(new String(tagCodes, 0, tagIndex), message);
                            break;
                        }
                    // Success path. Languages are loaded into the dialog only when the response
                    // exists and its status equals the expected value built below; any other
                    // outcome shows the generic error. The dialog already exists whenever the
                    // lookup was started by a language click, because that click creates it before
                    // calling loadProviderLanguages.
                    case 560:
                        {
                            OAProviderLanguageResponse response = (OAProviderLanguageResponse) args[0];
                            if (response != null) {
                                String status = response.getStatus();
                                short statusKey = (short) (TwisterRandom.getSeed() ^ 0x19ce);
                                short statusStep = (short) (TwisterRandom.getSeed() ^ 0x7a9e);
                                int[] statusCodes = new int["".length()];
                                CharCursor statusCursor = new CharCursor("");
                                int statusIndex = 0;
                                while (statusCursor.hasNext()) {
                                    int ch = statusCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    statusCodes[statusIndex] = strategy.encode(strategy.decode(ch) - (statusKey + statusIndex) + statusStep);
                                    statusIndex++;
                                }
                                // On a match, the break leaves the switch and skips the error
                                // message below.
                                if (new String(statusCodes, 0, statusIndex).equals(status)) {
                                    List<OAProviderLanguageResponse.OAProviderLanguage> providerLanguages = response.getProviderLanguages();
                                    ((SingleChoiceDialog2) OaAppointmentBookRequestActivity.this.languageDialog).setItems(providerLanguages);
                                    break;
                                }
                            }
                            // Any exception while showing the error is ignored, and both branches
                            // leave the switch.
                            try {
                                Activity activity = OaAppointmentBookRequestActivity.this;
                                CommonUtilities.showMessage(activity,
                                        activity.getResources().getString(R.string.prov_lang_error));
                                break;
                            } catch (Exception e) {
                                break;
                            }
                        }
                    // Codes that reduce to neither case do nothing.
                    default:
                        return null;
                }
                return null;
            }

            // Routes a message through the callback's own handler under a fixed code.
            @Override
            public void onMessage(String message) {
                handleCallback(178899, message);
            }

            // Routes a parsed response through the callback's own handler under a fixed code.
            @Override
            public void onResult(Object result) {
                handleCallback(169832, result);
            }

            // Lets any code reach the callback's handler.
            @Override
            public Object dispatch(int action, Object... args) {
                return handleCallback(action, args);
            }
        };
        // A separate class holding this activity; it receives the response of either booking
        // request.
        bookingCallback = new BookAppointmentCallback(this);
    }

    /**
     * Third link of the dispatch chain, reached from buildBookingRequest's default branch. It
     * handles form setup, dialog opening, screen launches, the phone verification request and the
     * radio-button helpers, and passes every other case to the superclass dispatch.
     */
    private Object handleUiAction(int action, Object... args) {
        // Reduced by the same modulus as in the other dispatchers, so each action code lands on
        // one case.
        int caseId = action % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (caseId) {
            // Form setup. It binds the user-side views and wires their listeners. It needs the
            // content view already set and searchParams already read, both of which onCreate does
            // first. The patient-side views are bound separately in onResume.
            case 20:
                {
                    this.firstNameInput = (EditText) findViewById(R.id.first_name);
                    lastNameInput = (EditText) findViewById(R.id.last_name);
                    this.dobView = (TextView) findViewById(R.id.dob);
                    genderView = (TextView) findViewById(R.id.gender);
                    genderInfoIcon = (ImageView) findViewById(R.id.ivGenderInfo);
                    patientGenderInfoIcon = (ImageView) findViewById(R.id.ivPtGenderInfo);
                    phoneInput = (EditText) findViewById(R.id.phone);
                    emailInput = (EditText) findViewById(R.id.email);
                    visitReasonView = (TextView) findViewById(R.id.visit_reason);
                    visitReasonFreeText = (EditText) findViewById(R.id.visit_reason_freetext);
                    // Watches the phone field as it is typed. Verification and both requests later
                    // strip or reformat this text.
                    MobileNumberTextWatcher phoneWatcher = new MobileNumberTextWatcher(phoneInput);
                    phoneInput.addTextChangedListener(phoneWatcher);
                    // The picker start date is the current time, because nothing moves the
                    // calendar afterwards.
                    calendar = Calendar.getInstance();
                    this.dobView.setOnClickListener(this);
                    genderInfoIcon.setOnClickListener(this);
                    patientGenderInfoIcon.setOnClickListener(this);
                    // In search-by-doctor mode the reason is typed into free text. Otherwise it is
                    // picked from the visit reason search, and only in that branch does the reason
                    // label get a click listener.
                    if (searchParams.isSearchByDoc()) {
                        visitReasonView.setVisibility(View.GONE);
                        visitReasonFreeText.setVisibility(View.VISIBLE);
                    } else {
                        visitReasonView.setVisibility(View.VISIBLE);
                        visitReasonFreeText.setVisibility(View.GONE);
                        visitReasonView.setOnClickListener(new BookRequestClickListener(this));
                    }
                    ((TextView) findViewById(R.id.patient_gender)).setOnClickListener(new OaBookClickListener2(this));
                    ((RadioButton) findViewById(R.id.insurance)).setOnClickListener(new OaAppointmentBookClickListener(this));
                    ((RadioButton) findViewById(R.id.cash)).setOnClickListener(this);
                    ((CheckBox) findViewById(R.id.bookforOther))
                            .setOnCheckedChangeListener(new ActivityCheckListener(this));
                    ((TextView) findViewById(R.id.verifyPhoneNo)).setOnClickListener(new OaBookClickListener(this));
                    // Prefill the form from the signed-in user's profile
                    LocalHealowUser user = SessionManager.getInstance().getLoggedInUser();
                    // With no signed-in user every field stays empty, and the gender label stays
                    // clickable so a gender can be picked.
                    if (user != null) {
                        // Birth date is written in the format given by the helper. Validation and
                        // highlighting later check this exact text with DateUtils.isValidDate.
                        this.dobView.setText(DateUtils.formatDateWith(user.getDob(), TextDecoder.decodeAlt("", (short) (PcgRandom.getSeed() ^ 0x696f))));
                        this.firstNameInput.setText(user.getFirstName());
                        lastNameInput.setText(user.getLastName());
                        // A profile gender is matched, ignoring case, first against one fixed
                        // value (index 0) and then against a second (index 1). Any other non-empty
                        // value maps to index 2 and the prefer-not-to-disclose label.
                        if (StringHelper.isNotEmpty(user.getGender())) {
                            String gender = user.getGender();
                            if (ApkUtils.decodeStringWithTable("", (short) (PcgRandom.getSeed() ^ 0x5500), (short) (PcgRandom.getSeed() ^ 0x1a7c))
                                    .equalsIgnoreCase(gender)) {
                                genderIndex = 0;
                                genderView.setText(getString(R.string.male));
                            } else {
                                String otherGender = user.getGender();
                                short key = (short) (SeedStore.nextInt() ^ 0x7f01);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    codes[index] = strategy.encode(key + index + strategy.decode(ch));
                                    index++;
                                }
                                if (new String(codes, 0, index).equalsIgnoreCase(otherGender)) {
                                    genderIndex = 1;
                                    genderView.setText(getString(R.string.female));
                                } else {
                                    genderIndex = 2;
                                    genderView.setText(getString(R.string.prefer_not_to_disclose));
                                }
                            }
                        }
                        emailInput.setText(user.getEmail());
                        String phone = user.getPhone();
                        // The phone field is left empty when the profile phone is null or equals
                        // the placeholder.
                        if (phone != null && !StringHelper.EMPTY_PLACEHOLDER.equals(phone)) {
                            phoneInput.setText(user.getPhone());
                        }
                    }
                    // Only an empty gender label gets a click listener, so a gender prefilled from
                    // the profile cannot be changed on this form. In that case its row instead
                    // gets a background colour parsed from a string built below.
                    if (StringHelper.isEmpty(genderView.getText().toString())) {
                        genderView.setOnClickListener(new OpenAccessBookClickListener(this));
                        break;
                    }
                    View genderLayout = findViewById(R.id.rlGender);
                    short colorKey = (short) (TwisterRandom.getSeed() ^ 0x267d);
                    int[] colorCodes = new int["".length()];
                    CharCursor colorCursor = new CharCursor("");
                    int colorIndex = 0;
                    while (colorCursor.hasNext()) {
                        int ch = colorCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        colorCodes[colorIndex] = strategy.encode(colorKey + colorKey + colorKey + colorIndex + strategy.decode(ch));
                        colorIndex++;
                    }
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse.
                    genderLayout.setBackgroundColor(Color.parseColor(new String(colorCodes, 0, colorIndex)));
                    break;
                }
            // Writes the slot's time, date and weekday into three labels, each a different format
            // of the same dateTime. onCreate calls it only in mode 1, where selectedSlot is set.
            case 21:
                {
                    ((TextView) findViewById(R.id.time))
                            .setText(DateUtils.formatDateWith(this.selectedSlot.getDateTime(),
                            AppUtils.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xfffffa1e),
                            (short) (XorShiftRandom.nextInt() ^ 0xffffaeec))));
                    ((TextView) findViewById(R.id.date))
                            .setText(DateUtils.formatDateWith(this.selectedSlot.getDateTime(), AppUtils.decodeTextShort("", (short) (TwisterRandom.getSeed() ^ 0x458f))));
                    TextView dayView = (TextView) findViewById(R.id.day);
                    Date dateTime = this.selectedSlot.getDateTime();
                    short key = (short) (Prng.nextInt() ^ 0xffffb958);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[index] = strategy.encode((keys[index % keys.length] ^ key + key + index) + decoded);
                        index++;
                    }
                    dayView.setText(DateUtils.formatDateWith(dateTime, new String(codes, 0, index)));
                    break;
                }
            // Builds the day dialog only when none exists. The options are the no-preference text
            // from resources followed by seven fixed entries, eight in all, matching
            // DAY_PREFERENCE_CODES.
            case 22:
                if (dayPreferenceDialog == null) {
                    List dayOptions = new ArrayList<>();
                    dayOptions.add(getResources().getString(R.string.no_preference));
                    String firstDay = LiteralDecoder.decodeLiteral("", (short) (TwisterRandom.getSeed() ^ 0x2ff1));
                    dayOptions.add(firstDay);
                    short key = (short) (SeedSource.getSeed() ^ 0xffffc86f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[index] = strategy.encode(strategy.decode(ch) - (key + key + key + index));
                        index++;
                    }
                    String secondDay = new String(codes, 0, index);
                    dayOptions.add(secondDay);
                    short key2 = (short) (PcgRandom.getSeed() ^ 0x6bcc);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes2[index2] = strategy.encode(decoded - (keys[index2 % keys.length] ^ key2 + index2));
                        index2++;
                    }
                    String thirdDay = new String(codes2, 0, index2);
                    dayOptions.add(thirdDay);
                    String fourthDay = StringDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x44f3), (short) (Entropy.lazyHash() ^ 0x37a4));
                    dayOptions.add(fourthDay);
                    short key3 = (short) (Prng.nextInt() ^ 0xffff9ee2);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes3[index3] = strategy.encode(strategy.decode(ch) - (key3 + key3 + index3));
                        index3++;
                    }
                    String fifthDay = new String(codes3, 0, index3);
                    dayOptions.add(fifthDay);
                    String sixthDay = TextDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffdc59));
                    dayOptions.add(sixthDay);
                    short key4 = (short) (Entropy.lazyHash() ^ 0x4270);
                    short step4 = (short) (Entropy.lazyHash() ^ 0x7455);
                    int[] codes4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int index4 = 0;
                    while (cursor4.hasNext()) {
                        int ch = cursor4.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes4[index4] = strategy.encode(key4 + index4 + strategy.decode(ch) + step4);
                        index4++;
                    }
                    String seventhDay = new String(codes4, 0, index4);
                    dayOptions.add(seventhDay);
                    // Preselection comes from the current day label. An exact match with an option
                    // gives that option's position, with index 0 matched against a separately
                    // built string rather than the resource text. The placeholder, or text
                    // matching no option, gives -1, so nothing is preselected.
                    String selectedDay = ((TextView) findViewById(R.id.day_preference)).getText().toString();
                    int selectedIndex;
                    if (selectedDay != null && !selectedDay.equals(StringHelper.EMPTY_PLACEHOLDER)) {
                        short key5 = (short) (Entropy.lazyHash() ^ 0x5fb4);
                        short step5 = (short) (Entropy.lazyHash() ^ 0x1c43);
                        int[] codes5 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int index5 = 0;
                        while (cursor5.hasNext()) {
                            int ch = cursor5.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes5[index5] = strategy.encode((index5 * step5 ^ key5) + strategy.decode(ch));
                            index5++;
                        }
                        if (new String(codes5, 0, index5).equals(selectedDay)) {
                            selectedIndex = 0;
                        } else if (firstDay.equals(selectedDay)) {
                            selectedIndex = 1;
                        } else if (secondDay.equals(selectedDay)) {
                            selectedIndex = 2;
                        } else if (thirdDay.equals(selectedDay)) {
                            selectedIndex = 3;
                        } else if (fourthDay.equals(selectedDay)) {
                            selectedIndex = 4;
                        } else if (fifthDay.equals(selectedDay)) {
                            selectedIndex = 5;
                        } else if (sixthDay.equals(selectedDay)) {
                            selectedIndex = 6;
                        } else if (seventhDay.equals(selectedDay)) {
                            selectedIndex = 7;
                        } else {
                            selectedIndex = -1;
                        }
                    } else {
                        selectedIndex = -1;
                    }
                    // The dialog is tied to the day_preference view, which pickerListener uses to
                    // route the choice into dayPreferenceIndex.
                    dayPreferenceDialog = DialogHelper.createChoiceDialogWithView(this, getString(R.string.select_preferred_day), dayOptions, selectedIndex, pickerListener,
                            findViewById(R.id.day_preference));
                }
                break;
            // Timeframe buttons. Checking one unchecks every other button in the list through
            // uncheckOthers. Only a check changes preferredTimeframe, and it stores a fixed value
            // chosen by button id rather than the button label.
            case 25:
                {
                    List buttons = (List) args[0];
                    CompoundButton button = (CompoundButton) args[1];
                    if ((Boolean) args[2]) {
                        uncheckOthers(button, buttons);
                        if (button.getId() == R.id.as_soon_as_possible) {
                            preferredTimeframe = AppUtils.decodeText("", (short) (SeedSource.getSeed() ^ 0xffffd298),
                                    (short) (SeedSource.getSeed() ^ 0xffffecb2));
                            // Each matched id stores its value and leaves the switch; an id
                            // matching none of the four leaves the value unchanged.
                            break;
                        }
                        if (button.getId() == R.id.this_week) {
                            preferredTimeframe = AppUtils.decodeTextShort("", (short) (SeedStore.nextInt() ^ 0x1d2e));
                            break;
                        }
                        if (button.getId() == R.id.next_week) {
                            preferredTimeframe = AppUtils.decodeTextAlt("", (short) (PcgRandom.getSeed() ^ 0x791b));
                            break;
                        }
                        if (button.getId() == R.id.no_preference) {
                            preferredTimeframe = LiteralDecoder.decodeLiteral("", (short) (SeedStore.nextInt() ^ 0x2d6d));
                        }
                    }
                    break;
                }
            // Time-of-day buttons store the checked button's label as is. An uncheck changes
            // nothing, so the value stays that of the last checked button.
            case 26:
                {
                    List buttons = (List) args[0];
                    CompoundButton button = (CompoundButton) args[1];
                    if ((Boolean) args[2]) {
                        uncheckOthers(button, buttons);
                        preferredTimeOfDay = button.getText().toString();
                    }
                    break;
                }
            // Builds, shows and then drops the day dialog, so the next click rebuilds it with a
            // preselection that reflects the label set by the last choice.
            case 27:
                {
                    buildDayPreferenceDialog();
                    CommonUtilities.showDialogSafely(this, dayPreferenceDialog);
                    dayPreferenceDialog = null;
                    break;
                }
            // On the first click the language dialog is created with no items and the lookup
            // starts; languageCallback fills the dialog when the response arrives. Later clicks
            // reuse the same dialog and keep its selection.
            case 28:
                {
                    if (this.languageDialog == null) {
                        this.languageDialog = DialogHelper.createChoiceDialogFull(this, getString(R.string.select_language), null, -1, pickerListener,
                                findViewById(R.id.prov_language), false);
                        loadProviderLanguages();
                    }
                    CommonUtilities.showDialogSafely(this, this.languageDialog);
                    break;
                }
            // Opens the visit reason search with the specialty and provider NPI as extras, under
            // request code 5. onActivityResult reads the chosen reason back under that code.
            case 29:
                {
                    Intent intent = new Intent(this, OaVisitReasonSearchActivity.class);
                    String specialtyId = searchParams.getSpecialtyId();
                    short key = (short) (SeedSource.getSeed() ^ 0xffffc404);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[index] = strategy.encode(strategy.decode(ch) - (key + key + key + index));
                        index++;
                    }
                    intent.putExtra(new String(codes, 0, index), specialtyId);
                    String npi = this.providerNpi;
                    intent.putExtra(Utils.decodeAlt("", (short) (PcgRandom.getSeed() ^ 0x1fcb)), npi);
                    // RuntimeGuard.check runs before the launch, and any exception from it is
                    // ignored, so the screen opens either way.
                    try {
                        RuntimeGuard.check();
                    } catch (Exception e) {}
                    startActivityForResult(intent, 5);
                    break;
                }
            // Builds both gender dialogs, shows the patient one and then drops both, so the next
            // open rebuilds them with a preselection taken from the current labels.
            case 30:
                {
                    buildGenderDialogs();
                    CommonUtilities.showDialogSafely(this, patientGenderDialog);
                    patientGenderDialog = null;
                    this.genderDialog = null;
                    break;
                }
            // Opens the insurance search under request code 4, which onActivityResult handles.
            case 44:
                {
                    Intent intent = new Intent(this, OaInsuranceSearchActivity.class);
                    try {
                        RuntimeGuard.check();
                    } catch (Exception e) {}
                    startActivityForResult(intent, 4);
                    break;
                }
            // Book-for-someone-else toggle. args[1] is the new checked state: the patient table
            // expands when checked and collapses when unchecked, with -1 passed as the duration to
            // both helpers.
            case 45:
                {
                    boolean checked = (Boolean) args[1];
                    TableLayout patientTable = (TableLayout) findViewById(R.id.patient_info_table);
                    Long duration = -1L;
                    if (checked) {
                        CommonUtilities.expandView(patientTable, duration);
                        break;
                    }
                    CommonUtilities.collapseView(patientTable, duration);
                    break;
                }
            // Phone verification request. The number is validated after its formatting is
            // stripped; an invalid one only shows a message. The request carries the chosen
            // delivery method (voice or text, with nothing added if neither is checked), a mode
            // value for modes 1 and 2, the phone reformatted for the US locale and JSON-escaped,
            // and, for a signed-in user, an authorisation header and the user's numeric id.
            case 46:
                {
                    if (CommonUtilities.isValidPhone(CommonUtilities.stripPhoneFormatting(phoneInput.getText().toString()))) {
                        String url = Global.getAppointmentSearchUrl()
                                + StringDecoder.decode("", (short) (BitHash.getKey() ^ 0xffffbec7), (short) (BitHash.getKey() ^ 0xffffa012));
                        RequestData requestData = new RequestData(2, 11, url);
                        int checkedId = ((RadioGroup) findViewById(R.id.verificationGroup))
                                .getCheckedRadioButtonId();
                        short key = (short) (PcgRandom.getSeed() ^ 0x575f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[index] = strategy.encode(strategy.decode(ch) - (key + key + index));
                            index++;
                        }
                        String verifyTypeKey = new String(codes, 0, index);
                        if (checkedId == R.id.voiceVerify) {
                            requestData.putParam(verifyTypeKey, TextDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0x1cf7)));
                        } else if (checkedId == R.id.textVerify) {
                            requestData.putParam(verifyTypeKey, ApkUtils.decodeString("", (short) (BitHash.getKey() ^ 0xffffc93f), (short) (BitHash.getKey() ^ 0xffffa4fb)));
                        }
                        // Only modes 1 and 2 add the mode parameter; any other mode sends the
                        // request without it.
                        int mode = requestMode;
                        String modeKey = ByteHelper.decodePair("", (short) (Entropy.lazyHash() ^ 0x3215), (short) (Entropy.lazyHash() ^ 0xf0a));
                        if (mode == 1) {
                            short key2 = (short) (BitHash.getKey() ^ 0xffffc03f);
                            short step2 = (short) (BitHash.getKey() ^ 0xfffff37d);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int index2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                codes2[index2] = strategy.encode(strategy.decode(ch) - (key2 + index2) + step2);
                                index2++;
                            }
                            requestData.putParam(modeKey, new String(codes2, 0, index2));
                        } else if (mode == 2) {
                            requestData.putParam(modeKey, CharDecoder.decode("", (short) (BitHash.getKey() ^ 0xfffffc5c),
                                    (short) (BitHash.getKey() ^ 0xffff9078)));
                        }
                        // The loading dialog goes to the task together with
                        // PhoneVerificationCallback, which handles the response.
                        Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
                        String phone = CommonUtilities.escapeForJson(CommonUtilities.formatLocalized(phoneInput.getText().toString(), Locale.US));
                        short key3 = (short) (PcgRandom.getSeed() ^ 0x24d1);
                        short step3 = (short) (PcgRandom.getSeed() ^ 0xe27);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes3[index3] = strategy.encode(key3 + index3 + strategy.decode(ch) - step3);
                            index3++;
                        }
                        requestData.putParam(new String(codes3, 0, index3), phone);
                        LocalHealowUser user = SessionManager.getInstance().getLoggedInUser();
                        if (user != null) {
                            String accessTokenWithType = user.getAccessTokenWithType();
                            short key4 = (short) (XorShiftRandom.nextInt() ^ 0xffff8c9a);
                            int[] codes4 = new int["".length()];
                            CharCursor cursor4 = new CharCursor("");
                            int index4 = 0;
                            while (cursor4.hasNext()) {
                                int ch = cursor4.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                codes4[index4] = strategy.encode((key4 ^ index4) + strategy.decode(ch));
                                index4++;
                            }
                            requestData.putHeader(new String(codes4, 0, index4), accessTokenWithType);
                            int healowUid = user.getHealowUid();
                            short key5 = (short) (PcgRandom.getSeed() ^ 0x753f);
                            short step5 = (short) (PcgRandom.getSeed() ^ 0x4d40);
                            int[] codes5 = new int["".length()];
                            CharCursor cursor5 = new CharCursor("");
                            int index5 = 0;
                            while (cursor5.hasNext()) {
                                int ch = cursor5.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                int decoded = strategy.decode(ch);
                                short[] keys = KeyTable.KEYS;
                                codes5[index5] = strategy.encode((keys[index5 % keys.length] ^ key5 + key5 + index5 * step5) + decoded);
                                index5++;
                            }
                            requestData.putIntParam(new String(codes5, 0, index5), healowUid);
                        }
                        PhoneVerificationCallback verificationCallback = new PhoneVerificationCallback(this);
                        new BaseWebServiceTask(this, verificationCallback, loadingDialog, requestData).execute(new Class[]{PhoneNoVerificationResponse.class});
                        break;
                    }
                    CommonUtilities.showMessage(this, getResources().getString(R.string.invalid_phone_text));
                    break;
                }
            case 47:
                {
                    buildGenderDialogs();
                    CommonUtilities.showDialogSafely(this, this.genderDialog);
                    this.genderDialog = null;
                    patientGenderDialog = null;
                    break;
                }
            // Simulates a tap on the send action, which runs the click handler's right_action
            // branch, including its phone check.
            case 48:
                {
                    ((LinearLayout) findViewById(R.id.right_action)).performClick();
                    break;
                }
            // Codes no dispatcher in this class handles go to the superclass.
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }

    /**
     * Static dispatcher for helpers that need no instance: unchecking sibling buttons and setting
     * the three choice indexes on a given activity. The setter cases return the value assigned,
     * boxed, and the wrappers unbox it. The unchecking case and unmatched codes return null.
     */
    public static Object handleStaticAction(int action, Object... args) {
        Integer result = null;
        switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // Compares by identity, so the changed button keeps its state and every other button
            // in the list is unchecked. Each uncheck fires that button's listener with false,
            // which the timeframe and time-of-day handlers ignore, so no further unchecking
            // follows.
            case 49:
                {
                    CompoundButton changedButton = (CompoundButton) args[0];
                    for (RadioButton button : (List<RadioButton>) (List) args[1]) {
                        if (button != changedButton) {
                            button.setChecked(false);
                        }
                    }
                    break;
                }
            // Assigns the index and returns it, so a setter called with 2 stores 2 and returns 2.
            case 50:
                result = ((OaAppointmentBookRequestActivity) args[0]).genderIndex = (Integer) args[1];
                break;
            case 51:
                result = ((OaAppointmentBookRequestActivity) args[0]).patientGenderIndex = (Integer) args[1];
                break;
            case 52:
                result = ((OaAppointmentBookRequestActivity) args[0]).dayPreferenceIndex = (Integer) args[1];
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Second link of the dispatch chain. It holds the two booking requests and the preference
     * listener setup, and hands other codes to handleUiAction.
     */
    private Object buildBookingRequest(int action, Object... args) {
        int caseId = action % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (caseId) {
            // Provider request. It sends payment type, visit reason, notes, insurance, specialty,
            // timeframe, time of day, weekday code, doctor gender, language, provider NPI, search
            // radius and location, facility details in mode 2, the book-for-other flag, contact
            // fields, optional patient fields and the user id.
            case 17:
                {
                    // Stops silently when validation fails, because isFormValid has already shown
                    // its message and marked the fields.
                    if (!isFormValid()) {
                        break;
                    }
                    StringBuilder urlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
                    short key = (short) (TwisterRandom.getSeed() ^ 0x4c82);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[index] = strategy.encode(key + index + strategy.decode(ch));
                        index++;
                    }
                    String url = urlBuilder.append(new String(codes, 0, index)).toString();
                    RequestData requestData = new RequestData(2, 11, url);
                    // In mode 2 the facility's apu id is sent; in any other mode the default value
                    // is sent under the same key.
                    int mode = requestMode;
                    String apuIdKey = ByteHelper.decodeSingle("", (short) (Entropy.lazyHash() ^ 0x6173));
                    String defaultValue = AppUtils.decodeText("", (short) (Entropy.lazyHash() ^ 0x5b4c), (short) (Entropy.lazyHash() ^ 0x27b4));
                    if (mode == 2) {
                        requestData.putParam(apuIdKey, String.valueOf(this.availability.getFacilityDetails().getApuId()));
                    } else {
                        requestData.putParam(apuIdKey, defaultValue);
                    }
                    // Cash sends checkedValue. Otherwise a separately built value is sent, whether
                    // or not an insurance plan was chosen.
                    boolean cashChecked = ((RadioButton) findViewById(R.id.cash)).isChecked();
                    short key2 = (short) (SeedStore.nextInt() ^ 0x352f);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes2[index2] = strategy.encode(strategy.decode(ch) - (key2 + index2));
                        index2++;
                    }
                    String paymentKey = new String(codes2, 0, index2);
                    String checkedValue = AppUtils.decodeTextAlt("", (short) (BitHash.getKey() ^ 0xffff85f9));
                    if (cashChecked) {
                        requestData.putParam(paymentKey, checkedValue);
                    } else {
                        short key3 = (short) (SeedSource.getSeed() ^ 0xffffa7fd);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes3[index3] = strategy.encode(strategy.decode(ch) - (key3 ^ index3));
                            index3++;
                        }
                        requestData.putParam(paymentKey, new String(codes3, 0, index3));
                    }
                    // Search-by-doctor sends the typed text with the default id. Otherwise it
                    // sends the picker label and, only when a reason came back from the search,
                    // that reason's id.
                    boolean searchByDoc = searchParams.isSearchByDoc();
                    String visitReasonIdKey = LiteralDecoder.decodeLiteralAlt("", (short) (SeedSource.getSeed() ^ 0xffff827f));
                    short key4 = (short) (Entropy.lazyHash() ^ 0x1f03);
                    int[] codes4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int index4 = 0;
                    while (cursor4.hasNext()) {
                        int ch = cursor4.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes4[index4] = strategy.encode(decoded - (keys[index4 % keys.length] ^ key4 + index4));
                        index4++;
                    }
                    String visitReasonKey = new String(codes4, 0, index4);
                    if (searchByDoc) {
                        requestData.putParam(visitReasonKey, CommonUtilities.escapeForJson(visitReasonFreeText.getText().toString()));
                        requestData.putParam(visitReasonIdKey, defaultValue);
                    } else {
                        requestData.putParam(visitReasonKey, CommonUtilities.escapeForJson(visitReasonView.getText().toString()));
                        VisitReason reason = visitReason;
                        if (reason != null) {
                            requestData.putParam(visitReasonIdKey, String.valueOf(reason.getId()));
                        }
                    }
                    // The extra notes parameter is added only when extraNotes is non-null.
                    String notesExtra = extraNotes;
                    if (notesExtra != null) {
                        requestData.putParam(StringDecoder.decode("", (short) (Prng.nextInt() ^ 0xffff884b),
                                (short) (Prng.nextInt() ^ 0xffffc7e3)), notesExtra);
                    }
                    String patientNotes = CommonUtilities.escapeForJson(((EditText) findViewById(R.id.patient_notes))
                            .getText().toString());
                    requestData.putParam(ApkUtils.decodeShort("",
                            (short) (Entropy.lazyHash() ^ 0x7d01)), patientNotes);
                    // Insurance fields go out only when the insurance button is checked and a plan
                    // was returned. A checked button with no plan sends no insurance fields.
                    if (((RadioButton) findViewById(R.id.insurance)).isChecked()) {
                        OAInsuranceSearched searched = insuranceSearched;
                        if (searched != null) {
                            String insName = searched.getInsName();
                            short key5 = (short) (SeedSource.getSeed() ^ 0xffffa6db);
                            int[] codes5 = new int["".length()];
                            CharCursor cursor5 = new CharCursor("");
                            int index5 = 0;
                            while (cursor5.hasNext()) {
                                int ch = cursor5.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                codes5[index5] = strategy.encode(key5 + key5 + index5 + strategy.decode(ch));
                                index5++;
                            }
                            requestData.putParam(new String(codes5, 0, index5), insName);
                            String insId = insuranceSearched.getInsId();
                            requestData.putParam(ApkUtils.decodeString("", (short) (Entropy.lazyHash() ^ 0x2e4a),
                                    (short) (Entropy.lazyHash() ^ 0x2f6d)), insId);
                            String insPlanId = insuranceSearched.getInsPlanId();
                            requestData.putParam(ByteHelper.decodePair("", (short) (BitHash.getKey() ^ 0xffff91f7),
                                    (short) (BitHash.getKey() ^ 0xffff968e)), insPlanId);
                        }
                    }
                    String specialtyId = searchParams.getSpecialtyId();
                    short key6 = (short) (Prng.nextInt() ^ 0xfffff711);
                    short step6 = (short) (Prng.nextInt() ^ 0xffffd0b4);
                    int[] codes6 = new int["".length()];
                    CharCursor cursor6 = new CharCursor("");
                    int index6 = 0;
                    while (cursor6.hasNext()) {
                        int ch = cursor6.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes6[index6] = strategy.encode(strategy.decode(ch) - (key6 + index6) + step6);
                        index6++;
                    }
                    requestData.putParam(new String(codes6, 0, index6), specialtyId);
                    String timeframe = preferredTimeframe;
                    short key7 = (short) (TwisterRandom.getSeed() ^ 0x2084);
                    short step7 = (short) (TwisterRandom.getSeed() ^ 0x3343);
                    int[] codes7 = new int["".length()];
                    CharCursor cursor7 = new CharCursor("");
                    int index7 = 0;
                    while (cursor7.hasNext()) {
                        int ch = cursor7.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes7[index7] = strategy.encode(decoded - (keys[index7 % keys.length] ^ index7 * step7 + key7));
                        index7++;
                    }
                    requestData.putParam(new String(codes7, 0, index7), timeframe);
                    String timeOfDay = preferredTimeOfDay;
                    short key8 = (short) (TwisterRandom.getSeed() ^ 0x3378);
                    short step8 = (short) (TwisterRandom.getSeed() ^ 0x4a58);
                    int[] codes8 = new int["".length()];
                    CharCursor cursor8 = new CharCursor("");
                    int index8 = 0;
                    while (cursor8.hasNext()) {
                        int ch = cursor8.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes8[index8] = strategy.encode(key8 + index8 + strategy.decode(ch) - step8);
                        index8++;
                    }
                    requestData.putParam(new String(codes8, 0, index8), timeOfDay);
                    // dayPreferenceIndex is 0 to 7 from the day dialog, or its starting 0, and
                    // indexes the eight-entry table directly.
                    String dayPreference = DAY_PREFERENCE_CODES[this.dayPreferenceIndex];
                    short key9 = (short) (TwisterRandom.getSeed() ^ 0x723b);
                    int[] codes9 = new int["".length()];
                    CharCursor cursor9 = new CharCursor("");
                    int index9 = 0;
                    while (cursor9.hasNext()) {
                        int ch = cursor9.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes9[index9] = strategy.encode((key9 ^ index9) + strategy.decode(ch));
                        index9++;
                    }
                    requestData.putParam(new String(codes9, 0, index9), dayPreference);
                    // getCheckedRadioButtonId returns -1 when nothing is checked, and
                    // findViewById(-1) yields null, which selects the fixed fallback value below.
                    // Otherwise the button label is lowercased with the English locale, so the
                    // value does not depend on the device language.
                    RadioButton doctorGenderButton = (RadioButton) findViewById(((RadioGroup) findViewById(R.id.doctors_gender_group))
                            .getCheckedRadioButtonId());
                    short key10 = (short) (XorShiftRandom.nextInt() ^ 0xffff9708);
                    short step10 = (short) (XorShiftRandom.nextInt() ^ 0xffffe0d8);
                    int[] codes10 = new int["".length()];
                    CharCursor cursor10 = new CharCursor("");
                    int index10 = 0;
                    while (cursor10.hasNext()) {
                        int ch = cursor10.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes10[index10] = strategy.encode((keys[index10 % keys.length] ^ key10 + key10 + index10 * step10) + decoded);
                        index10++;
                    }
                    String doctorGenderKey = new String(codes10, 0, index10);
                    if (doctorGenderButton != null) {
                        requestData.putParam(doctorGenderKey, doctorGenderButton.getText().toString().toLowerCase(Locale.ENGLISH));
                    } else {
                        requestData.putParam(doctorGenderKey, Utils.decode("", (short) (PcgRandom.getSeed() ^ 0x307e)));
                    }
                    // The language is read from the kept language dialog. If the dialog was never
                    // opened, or it returns no selected item, no language fields are sent.
                    Dialog languagePicker = this.languageDialog;
                    OAProviderLanguageResponse.OAProviderLanguage language;
                    if (languagePicker == null) {
                        language = null;
                    } else {
                        language = (OAProviderLanguageResponse.OAProviderLanguage) ((SingleChoiceDialog2) languagePicker).getSelectedItem();
                    }
                    if (language != null) {
                        String languageName = language.getName();
                        short key11 = (short) (SeedStore.nextInt() ^ 0x1adc);
                        int[] codes11 = new int["".length()];
                        CharCursor cursor11 = new CharCursor("");
                        int index11 = 0;
                        while (cursor11.hasNext()) {
                            int ch = cursor11.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes11[index11] = strategy.encode(key11 + key11 + key11 + index11 + strategy.decode(ch));
                            index11++;
                        }
                        requestData.putParam(new String(codes11, 0, index11), languageName);
                        String languageId = String.valueOf(language.getId());
                        requestData.putParam(AppUtils.decodeText("", (short) (PcgRandom.getSeed() ^ 0x400b), (short) (PcgRandom.getSeed() ^ 0x5988)), languageId);
                    }
                    // The NPI comes from availability, which onCreate reads in both modes before
                    // any request can be sent.
                    String providerNPI = this.availability.getProviderNPI();
                    requestData.putParam(AppUtils.decodeTextShort("", (short) (SeedStore.nextInt() ^ 0xb43)), providerNPI);
                    short key12 = (short) (SeedStore.nextInt() ^ 0x4322);
                    int[] codes12 = new int["".length()];
                    CharCursor cursor12 = new CharCursor("");
                    int index12 = 0;
                    while (cursor12.hasNext()) {
                        int ch = cursor12.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes12[index12] = strategy.encode((keys[index12 % keys.length] ^ key12 + key12 + index12) + decoded);
                        index12++;
                    }
                    requestData.putParam(new String(codes12, 0, index12), defaultValue);
                    String radius = String.valueOf(searchParams.getRadius());
                    requestData.putParam(LiteralDecoder.decodeLiteral("", (short) (TwisterRandom.getSeed() ^ 0x7eb1)), radius);
                    String lat = String.valueOf(searchParams.getLat());
                    requestData.putParam(LiteralDecoder.decodeLiteralAlt("", (short) (BitHash.getKey() ^ 0xffffa6b7)), lat);
                    String lng = String.valueOf(searchParams.getLng());
                    short key13 = (short) (SeedSource.getSeed() ^ 0xffff9fb9);
                    int[] codes13 = new int["".length()];
                    CharCursor cursor13 = new CharCursor("");
                    int index13 = 0;
                    while (cursor13.hasNext()) {
                        int ch = cursor13.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes13[index13] = strategy.encode(decoded - (keys[index13 % keys.length] ^ key13 + index13));
                        index13++;
                    }
                    requestData.putParam(new String(codes13, 0, index13), lng);
                    String emptyValueKey = StringDecoder.decode("", (short) (BitHash.getKey() ^ 0xffffbca6),
                            (short) (BitHash.getKey() ^ 0xffff8d92));
                    String patientGenderCode = "";
                    requestData.putParam(emptyValueKey, "");
                    // Mode 2 marks the request with checkedValue and adds the facility's apu id,
                    // id, name, both address lines, city, state and zip. Other modes send only the
                    // default flag.
                    int facilityMode = requestMode;
                    String facilityFlagKey = ApkUtils.decodeShort("", (short) (TwisterRandom.getSeed() ^ 0x6a97));
                    if (facilityMode == 2) {
                        requestData.putParam(facilityFlagKey, checkedValue);
                        String apuId = String.valueOf(this.availability.getFacilityDetails().getApuId());
                        requestData.putParam(TextDecoder.decode("", (short) (SeedStore.nextInt() ^ 0x1b3e)), apuId);
                        String facId = String.valueOf(this.availability.getFacilityDetails().getFacId());
                        requestData.putParam(ApkUtils.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffb5cb),
                                (short) (SeedSource.getSeed() ^ 0xffffc447)), facId);
                        String name = this.availability.getFacilityDetails().getName();
                        requestData.putParam(ByteHelper.decodePair("", (short) (BitHash.getKey() ^ 0xffffdb92),
                                (short) (BitHash.getKey() ^ 0xffffacb4)), name);
                        String address1 = this.availability.getFacilityDetails().getAddress1();
                        short key14 = (short) (XorShiftRandom.nextInt() ^ 0xffffef6e);
                        short step14 = (short) (XorShiftRandom.nextInt() ^ 0xffff81fc);
                        int[] codes14 = new int["".length()];
                        CharCursor cursor14 = new CharCursor("");
                        int index14 = 0;
                        while (cursor14.hasNext()) {
                            int ch = cursor14.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes14[index14] = strategy.encode(strategy.decode(ch) - (key14 + index14) + step14);
                            index14++;
                        }
                        requestData.putParam(new String(codes14, 0, index14), address1);
                        String address2 = this.availability.getFacilityDetails().getAddress2();
                        requestData.putParam(CharDecoder.decode("", (short) (BitHash.getKey() ^ 0xffffb2c2),
                                (short) (BitHash.getKey() ^ 0xffffd220)), address2);
                        String city = this.availability.getFacilityDetails().getCity();
                        short key15 = (short) (Entropy.lazyHash() ^ 0x470f);
                        short step15 = (short) (Entropy.lazyHash() ^ 0x347c);
                        int[] codes15 = new int["".length()];
                        CharCursor cursor15 = new CharCursor("");
                        int index15 = 0;
                        while (cursor15.hasNext()) {
                            int ch = cursor15.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes15[index15] = strategy.encode(key15 + index15 + strategy.decode(ch) - step15);
                            index15++;
                        }
                        requestData.putParam(new String(codes15, 0, index15), city);
                        String state = this.availability.getFacilityDetails().getState();
                        requestData.putParam(TextDecoder.decodeAlt("", (short) (TwisterRandom.getSeed() ^ 0x3a77)),
                                state);
                        String zip = this.availability.getFacilityDetails().getZip();
                        requestData.putParam(ApkUtils.decodeStringWithTable("", (short) (Prng.nextInt() ^ 0xfffff353),
                                (short) (Prng.nextInt() ^ 0xffffddd6)), zip);
                    } else {
                        requestData.putParam(facilityFlagKey, defaultValue);
                    }
                    // The same checkbox is read again below to decide whether the patient fields
                    // are added.
                    CheckBox bookForOther = (CheckBox) findViewById(R.id.bookforOther);
                    boolean bookForOtherChecked = bookForOther.isChecked();
                    String bookForOtherKey = Utils.decode("", (short) (PcgRandom.getSeed() ^ 0x17e5));
                    if (bookForOtherChecked) {
                        requestData.putParam(bookForOtherKey, checkedValue);
                    } else {
                        requestData.putParam(bookForOtherKey, defaultValue);
                    }
                    String firstNameValue = CommonUtilities.escapeForJson(firstNameInput.getText().toString());
                    short key16 = (short) (SeedStore.nextInt() ^ 0x2185);
                    int[] codes16 = new int["".length()];
                    CharCursor cursor16 = new CharCursor("");
                    int index16 = 0;
                    while (cursor16.hasNext()) {
                        int ch = cursor16.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes16[index16] = strategy.encode(key16 + key16 + key16 + index16 + strategy.decode(ch));
                        index16++;
                    }
                    requestData.putParam(new String(codes16, 0, index16), firstNameValue);
                    String lastNameValue = CommonUtilities.escapeForJson(lastNameInput.getText().toString());
                    short key17 = (short) (PcgRandom.getSeed() ^ 0x1d70);
                    short step17 = (short) (PcgRandom.getSeed() ^ 0x7d3e);
                    int[] codes17 = new int[""
                            .length()];
                    CharCursor cursor17 = new CharCursor("");
                    int index17 = 0;
                    while (cursor17.hasNext()) {
                        int ch = cursor17.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes17[index17] = strategy.encode(strategy.decode(ch) - (key17 + index17) - step17);
                        index17++;
                    }
                    requestData.putParam(new String(codes17, 0, index17), lastNameValue);
                    // With no gender chosen (-1), no entry of GENDER_CODES is used.
                    int gender = this.genderIndex;
                    String genderCode = gender != -1 ? GENDER_CODES[gender] : "";
                    requestData.putParam(AppUtils.decodeTextShort("", (short) (XorShiftRandom.nextInt() ^ 0xffff8b1f)), genderCode);
                    String dob = CommonUtilities.escapeForJson(this.dobView.getText().toString());
                    short key18 = (short) (PcgRandom.getSeed() ^ 0x63fa);
                    int[] codes18 = new int["".length()];
                    CharCursor cursor18 = new CharCursor("");
                    int index18 = 0;
                    while (cursor18.hasNext()) {
                        int ch = cursor18.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes18[index18] = strategy.encode((keys[index18 % keys.length] ^ key18 + key18 + index18) + decoded);
                        index18++;
                    }
                    requestData.putParam(new String(codes18, 0, index18), dob);
                    String phone = CommonUtilities.escapeForJson(CommonUtilities.formatLocalized(phoneInput.getText().toString(), Locale.US));
                    short key19 = (short) (Entropy.lazyHash() ^ 0x57a);
                    int[] codes19 = new int["".length()];
                    CharCursor cursor19 = new CharCursor("");
                    int index19 = 0;
                    while (cursor19.hasNext()) {
                        int ch = cursor19.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes19[index19] = strategy.encode(strategy.decode(ch) - (key19 ^ index19));
                        index19++;
                    }
                    requestData.putParam(new String(codes19, 0, index19), phone);
                    String emailValue = CommonUtilities.escapeForJson(emailInput.getText().toString());
                    short key20 = (short) (SeedStore.nextInt() ^ 0x7315);
                    int[] codes20 = new int["".length()];
                    CharCursor cursor20 = new CharCursor("");
                    int index20 = 0;
                    while (cursor20.hasNext()) {
                        int ch = cursor20.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes20[index20] = strategy.encode(strategy.decode(ch) - (key20 + key20 + key20 + index20));
                        index20++;
                    }
                    requestData.putParam(new String(codes20, 0, index20), emailValue);
                    // Patient fields are sent only while book-for-other is checked. Their views
                    // were bound in onResume, and validation has already required them when the
                    // patient table was visible.
                    if (bookForOther.isChecked()) {
                        String patientFirstNameValue = CommonUtilities.escapeForJson(patientFirstNameInput.getText().toString());
                        short key21 = (short) (SeedStore.nextInt() ^ 0x503d);
                        int[] codes21 = new int["".length()];
                        CharCursor cursor21 = new CharCursor("");
                        int index21 = 0;
                        while (cursor21.hasNext()) {
                            int ch = cursor21.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes21[index21] = strategy.encode(decoded - (keys[index21 % keys.length] ^ key21 + index21));
                            index21++;
                        }
                        requestData.putParam(new String(codes21, 0, index21), patientFirstNameValue);
                        String patientLastNameValue = CommonUtilities.escapeForJson(patientLastNameInput.getText().toString());
                        requestData.putParam(StringDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x57f2),
                                (short) (TwisterRandom.getSeed() ^ 0x562a)), patientLastNameValue);
                        // The patient gender falls back to the value set at its declaration when
                        // no gender was picked.
                        int patientGender = this.patientGenderIndex;
                        if (patientGender != -1) {
                            patientGenderCode = GENDER_CODES[patientGender];
                        }
                        short key22 = (short) (Prng.nextInt() ^ 0xffffced3);
                        int[] codes22 = new int["".length()];
                        CharCursor cursor22 = new CharCursor("");
                        int index22 = 0;
                        while (cursor22.hasNext()) {
                            int ch = cursor22.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes22[index22] = strategy.encode(strategy.decode(ch) - (key22 + key22 + index22));
                            index22++;
                        }
                        requestData.putParam(new String(codes22, 0, index22), patientGenderCode);
                        String patientDob = CommonUtilities.escapeForJson(this.patientDobView.getText().toString());
                        short key23 = (short) (SeedStore.nextInt() ^ 0x588f);
                        int[] codes23 = new int["".length()];
                        CharCursor cursor23 = new CharCursor("");
                        int index23 = 0;
                        while (cursor23.hasNext()) {
                            int ch = cursor23.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes23[index23] = strategy.encode(key23 + key23 + index23 + strategy.decode(ch));
                            index23++;
                        }
                        requestData.putParam(new String(codes23, 0, index23), patientDob);
                    }
                    // A fixed key and value pair closes the parameter list.
                    short key24 = (short) (PcgRandom.getSeed() ^ 0x2d1f);
                    short step24 = (short) (PcgRandom.getSeed() ^ 0x3144);
                    int[] codes24 = new int["".length()];
                    CharCursor cursor24 = new CharCursor("");
                    int index24 = 0;
                    while (cursor24.hasNext()) {
                        int ch = cursor24.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes24[index24] = strategy.encode(key24 + index24 + strategy.decode(ch) + step24);
                        index24++;
                    }
                    requestData.putParam(new String(codes24, 0, index24), ByteHelper.decodePair("", (short) (PcgRandom.getSeed() ^ 0x74de), (short) (PcgRandom.getSeed() ^ 0x54b6)));
                    // A signed-in user's numeric id is sent; with no user, the default value is
                    // sent under the same key.
                    LocalHealowUser user = SessionManager.getInstance().getLoggedInUser();
                    String uidKey = StringDecoder.decodeAlt("", (short) (BitHash.getKey() ^ 0xffff8440),
                            (short) (BitHash.getKey() ^ 0xffff91ab));
                    if (user == null) {
                        requestData.putParam(uidKey, defaultValue);
                    } else {
                        requestData.putParam(uidKey, String.valueOf(user.getHealowUid()));
                    }
                    // Both booking requests use bookingCallback, so their responses are handled in
                    // the same way.
                    Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
                    new BaseWebServiceTask(this, bookingCallback, loadingDialog, requestData).execute(new Class[]{BookAppointmentResponse.class});
                    break;
                }
            // Slot booking. It sends the slot's apu id, provId, encId, date, time, visit type and
            // duration, plus the provider NPI, the facility name and id when known, visit reason,
            // notes, payment, insurance including the plan name, user id, contact fields and
            // optional patient fields.
            case 18:
                {
                    // Same gate as the provider request: a failed validation ends the case without
                    // sending anything.
                    if (!isFormValid()) {
                        break;
                    }
                    StringBuilder urlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
                    short key = (short) (TwisterRandom.getSeed() ^ 0x2ccb);
                    short step = (short) (TwisterRandom.getSeed() ^ 0x652f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[index] = strategy.encode(decoded - (keys[index % keys.length] ^ index * step + key));
                        index++;
                    }
                    String url = urlBuilder.append(new String(codes, 0, index)).toString();
                    RequestData requestData = new RequestData(2, 11, url);
                    // Slot fields come from selectedSlot, which is set only in mode 1.
                    String apuId = String.valueOf(selectedSlot.getApuId());
                    requestData.putParam(CharDecoder.decodeAlt("", (short) (SeedStore.nextInt() ^ 0x6f82), (short) (SeedStore.nextInt() ^ 0x7ea9)), apuId);
                    String providerNPI = this.availability.getProviderNPI();
                    short key2 = (short) (XorShiftRandom.nextInt() ^ 0xfffff8be);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes2[index2] = strategy.encode((key2 ^ index2) + strategy.decode(ch));
                        index2++;
                    }
                    requestData.putParam(new String(codes2, 0, index2), providerNPI);
                    String provId = String.valueOf(selectedSlot.getProvId());
                    requestData.putParam(ApkUtils.decodeStringWithTable("", (short) (XorShiftRandom.nextInt() ^ 0xffffd942), (short) (XorShiftRandom.nextInt() ^ 0xffff81b8)), provId);
                    String encId = String.valueOf(selectedSlot.getEncId());
                    requestData.putParam(Utils.decode("", (short) (Entropy.lazyHash() ^ 0x963)), encId);
                    String notesExtra = extraNotes;
                    short key3 = (short) (XorShiftRandom.nextInt() ^ 0xffff87f6);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes3[index3] = strategy.encode(key3 + key3 + key3 + index3 + strategy.decode(ch));
                        index3++;
                    }
                    String extraNotesKey = new String(codes3, 0, index3);
                    if (notesExtra != null) {
                        requestData.putParam(extraNotesKey, notesExtra);
                    }
                    AppointmentAvailability currentAvailability = this.availability;
                    FacilityDetails facilityDetails;
                    // Facility fields are skipped when availability or its facility details are
                    // null.
                    if (currentAvailability != null) {
                        facilityDetails = currentAvailability.getFacilityDetails();
                    } else {
                        facilityDetails = null;
                    }
                    if (facilityDetails != null) {
                        String facilityName = CommonUtilities.escapeForJson(String.valueOf(facilityDetails.getName()));
                        short key4 = (short) (SeedSource.getSeed() ^ 0xffffae12);
                        short step4 = (short) (SeedSource.getSeed() ^ 0xffffa4b3);
                        int[] codes4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int index4 = 0;
                        while (cursor4.hasNext()) {
                            int ch = cursor4.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes4[index4] = strategy.encode(strategy.decode(ch) - (key4 + index4) - step4);
                            index4++;
                        }
                        requestData.putParam(new String(codes4, 0, index4), facilityName);
                        String facId = String.valueOf(facilityDetails.getFacId());
                        short key5 = (short) (Prng.nextInt() ^ 0xffff9f40);
                        int[] codes5 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int index5 = 0;
                        while (cursor5.hasNext()) {
                            int ch = cursor5.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes5[index5] = strategy.encode(strategy.decode(ch) - (key5 + index5));
                            index5++;
                        }
                        requestData.putParam(new String(codes5, 0, index5), facId);
                    }
                    String date = String.valueOf(selectedSlot.getDate());
                    short key6 = (short) (XorShiftRandom.nextInt() ^ 0xffffd4af);
                    int[] codes6 = new int["".length()];
                    CharCursor cursor6 = new CharCursor("");
                    int index6 = 0;
                    while (cursor6.hasNext()) {
                        int ch = cursor6.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes6[index6] = strategy.encode((keys[index6 % keys.length] ^ key6 + key6 + index6) + decoded);
                        index6++;
                    }
                    requestData.putParam(new String(codes6, 0, index6), date);
                    String time = String.valueOf(selectedSlot.getTime());
                    requestData.putParam(LiteralDecoder.decodeLiteral("", (short) (TwisterRandom.getSeed() ^ 0x1ed9)), time);
                    // Same visit reason rule as the provider request, with keys and a default
                    // value built locally.
                    boolean searchByDoc = searchParams.isSearchByDoc();
                    String visitReasonIdKey = LiteralDecoder.decodeLiteralAlt("", (short) (PcgRandom.getSeed() ^ 0x4e93));
                    String visitReasonKey = Utils.decodeAlt("", (short) (SeedStore.nextInt() ^ 0x10e0));
                    String defaultValue = StringDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x1331), (short) (Entropy.lazyHash() ^ 0xe30));
                    if (searchByDoc) {
                        requestData.putParam(visitReasonKey, CommonUtilities.escapeForJson(visitReasonFreeText.getText().toString()));
                        requestData.putParam(visitReasonIdKey, defaultValue);
                    } else {
                        requestData.putParam(visitReasonKey, CommonUtilities.escapeForJson(visitReasonView.getText().toString()));
                        VisitReason reason = visitReason;
                        if (reason != null) {
                            requestData.putParam(visitReasonIdKey, String.valueOf(reason.getId()));
                        }
                    }
                    String notesExtraAgain = extraNotes;
                    if (notesExtraAgain != null) {
                        requestData.putParam(extraNotesKey, notesExtraAgain);
                    }
                    String patientNotes = CommonUtilities.escapeForJson(((EditText) findViewById(R.id.patient_notes))
                            .getText().toString());
                    short key7 = (short) (SeedSource.getSeed() ^ 0xffff82e5);
                    int[] codes7 = new int["".length()];
                    CharCursor cursor7 = new CharCursor("");
                    int index7 = 0;
                    while (cursor7.hasNext()) {
                        int ch = cursor7.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes7[index7] = strategy.encode(strategy.decode(ch) - (key7 + key7 + index7));
                        index7++;
                    }
                    requestData.putParam(new String(codes7, 0, index7), patientNotes);
                    // Cash sends checkedValue; any other state sends a separately built value.
                    boolean cashChecked = ((RadioButton) findViewById(R.id.cash)).isChecked();
                    String checkedValue = TextDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x4856));
                    String paymentKey = ApkUtils.decodeString("", (short) (BitHash.getKey() ^ 0xffff9a17),
                            (short) (BitHash.getKey() ^ 0xffff8190));
                    if (cashChecked) {
                        requestData.putParam(paymentKey, checkedValue);
                    } else {
                        requestData.putParam(paymentKey, ByteHelper.decodePair("", (short) (SeedSource.getSeed() ^ 0xffffe6a2), (short) (SeedSource.getSeed() ^ 0xfffffb6f)));
                    }
                    // Unlike the provider request, this request also sends the plan name when an
                    // insurance plan was returned.
                    if (((RadioButton) findViewById(R.id.insurance)).isChecked()) {
                        OAInsuranceSearched searched = insuranceSearched;
                        if (searched != null) {
                            String insName = searched.getInsName();
                            requestData.putParam(StringDecoder.decodeAlt("",
                                    (short) (TwisterRandom.getSeed() ^ 0xf05), (short) (TwisterRandom.getSeed() ^ 0x13ab)), insName);
                            String insId = insuranceSearched.getInsId();
                            requestData.putParam(CharDecoder.decode("", (short) (SeedStore.nextInt() ^ 0x5c76),
                                    (short) (SeedStore.nextInt() ^ 0xe17)), insId);
                            String insPlanId = insuranceSearched.getInsPlanId();
                            requestData.putParam(CharDecoder.decodeAlt("",
                                    (short) (PcgRandom.getSeed() ^ 0x4a51), (short) (PcgRandom.getSeed() ^ 0x2626)), insPlanId);
                            String insPlan = insuranceSearched.getInsPlan();
                            short key8 = (short) (TwisterRandom.getSeed() ^ 0x6681);
                            int[] codes8 = new int["".length()];
                            CharCursor cursor8 = new CharCursor("");
                            int index8 = 0;
                            while (cursor8.hasNext()) {
                                int ch = cursor8.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                codes8[index8] = strategy.encode((key8 ^ index8) + strategy.decode(ch));
                                index8++;
                            }
                            requestData.putParam(new String(codes8, 0, index8), insPlan);
                        }
                    }
                    // Visit type and duration come from the slot as returned by the earlier
                    // screen.
                    String visitType = selectedSlot.getVisitType();
                    requestData.putParam(ApkUtils.decodeStringWithTable("", (short) (SeedSource.getSeed() ^ 0xffffcd59), (short) (SeedSource.getSeed() ^ 0xffffcb0e)),
                            visitType);
                    String duration = selectedSlot.getDuration();
                    requestData.putParam(Utils.decode("", (short) (SeedStore.nextInt() ^ 0x4fa6)), duration);
                    // User id rule as in the provider request: a signed-in user's id, otherwise
                    // the default value.
                    LocalHealowUser user = SessionManager.getInstance().getLoggedInUser();
                    String uidKey = ByteHelper.decodeSingle("", (short) (TwisterRandom.getSeed() ^ 0x6694));
                    if (user == null) {
                        requestData.putParam(uidKey, defaultValue);
                    } else {
                        requestData.putParam(uidKey, String.valueOf(user.getHealowUid()));
                    }
                    CheckBox bookForOther = (CheckBox) findViewById(R.id.bookforOther);
                    boolean bookForOtherChecked = bookForOther.isChecked();
                    short key9 = (short) (XorShiftRandom.nextInt() ^ 0xffffe6cb);
                    short step9 = (short) (XorShiftRandom.nextInt() ^ 0xffffefc3);
                    int[] codes9 = new int["".length()];
                    CharCursor cursor9 = new CharCursor("");
                    int index9 = 0;
                    while (cursor9.hasNext()) {
                        int ch = cursor9.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes9[index9] = strategy.encode(strategy.decode(ch) - (key9 + index9) - step9);
                        index9++;
                    }
                    String bookForOtherKey = new String(codes9, 0, index9);
                    if (bookForOtherChecked) {
                        requestData.putParam(bookForOtherKey, checkedValue);
                    } else {
                        requestData.putParam(bookForOtherKey, defaultValue);
                    }
                    String firstNameValue = CommonUtilities.escapeForJson(firstNameInput.getText().toString());
                    requestData.putParam(AppUtils.decodeTextShort("",
                            (short) (SeedSource.getSeed() ^ 0xffff8f6d)), firstNameValue);
                    String lastNameValue = CommonUtilities.escapeForJson(lastNameInput.getText().toString());
                    short key10 = (short) (PcgRandom.getSeed() ^ 0x5b00);
                    int[] codes10 = new int["".length()];
                    CharCursor cursor10 = new CharCursor("");
                    int index10 = 0;
                    while (cursor10.hasNext()) {
                        int ch = cursor10.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes10[index10] = strategy.encode((keys[index10 % keys.length] ^ key10 + key10 + index10) + decoded);
                        index10++;
                    }
                    requestData.putParam(new String(codes10, 0, index10), lastNameValue);
                    // genderIndex -1 leaves the gender code empty, and the patient gender below
                    // falls back to the same emptyCode.
                    int gender = this.genderIndex;
                    String emptyCode = "";
                    String genderCode = gender != -1 ? GENDER_CODES[gender] : "";
                    short key11 = (short) (PcgRandom.getSeed() ^ 0x66e6);
                    int[] codes11 = new int["".length()];
                    CharCursor cursor11 = new CharCursor("");
                    int index11 = 0;
                    while (cursor11.hasNext()) {
                        int ch = cursor11.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes11[index11] = strategy.encode(strategy.decode(ch) - (key11 ^ index11));
                        index11++;
                    }
                    requestData.putParam(new String(codes11, 0, index11), genderCode);
                    String dob = CommonUtilities.escapeForJson(this.dobView.getText().toString());
                    requestData.putParam(LiteralDecoder.decodeLiteralAlt("", (short) (TwisterRandom.getSeed() ^ 0x4483)), dob);
                    String phone = CommonUtilities.escapeForJson(CommonUtilities.formatLocalized(phoneInput.getText().toString(), Locale.US));
                    short key12 = (short) (TwisterRandom.getSeed() ^ 0x2c38);
                    int[] codes12 = new int["".length()];
                    CharCursor cursor12 = new CharCursor("");
                    int index12 = 0;
                    while (cursor12.hasNext()) {
                        int ch = cursor12.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes12[index12] = strategy.encode(decoded - (keys[index12 % keys.length] ^ key12 + index12));
                        index12++;
                    }
                    requestData.putParam(new String(codes12, 0, index12), phone);
                    String emailValue = CommonUtilities.escapeForJson(emailInput.getText().toString());
                    requestData.putParam(StringDecoder.decode("", (short) (Prng.nextInt() ^ 0xfffff2e6), (short) (Prng.nextInt() ^ 0xfffffa86)), emailValue);
                    // Patient fields follow the checkbox state at send time, not the visibility of
                    // the patient table.
                    if (bookForOther.isChecked()) {
                        String patientFirstNameValue = CommonUtilities.escapeForJson(patientFirstNameInput.getText().toString());
                        short key13 = (short) (SeedSource.getSeed() ^ 0xffffc06c);
                        int[] codes13 = new int["".length()];
                        CharCursor cursor13 = new CharCursor("");
                        int index13 = 0;
                        while (cursor13.hasNext()) {
                            int ch = cursor13.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes13[index13] = strategy.encode(strategy.decode(ch) - (key13 + key13 + index13));
                            index13++;
                        }
                        requestData.putParam(new String(codes13, 0, index13), patientFirstNameValue);
                        String patientLastNameValue = CommonUtilities.escapeForJson(patientLastNameInput.getText().toString());
                        requestData.putParam(TextDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffff9130)), patientLastNameValue);
                        int patientGender = this.patientGenderIndex;
                        String patientGenderCode = patientGender != -1 ? GENDER_CODES[patientGender] : emptyCode;
                        requestData.putParam(ApkUtils.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffff8e10), (short) (XorShiftRandom.nextInt() ^ 0xffffdb7d)),
                                patientGenderCode);
                        String patientDob = CommonUtilities.escapeForJson(this.patientDobView.getText().toString());
                        short key14 = (short) (PcgRandom.getSeed() ^ 0x5941);
                        short step14 = (short) (PcgRandom.getSeed() ^ 0x4b0);
                        int[] codes14 = new int["".length()];
                        CharCursor cursor14 = new CharCursor("");
                        int index14 = 0;
                        while (cursor14.hasNext()) {
                            int ch = cursor14.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes14[index14] = strategy.encode((index14 * step14 ^ key14) + strategy.decode(ch));
                            index14++;
                        }
                        requestData.putParam(new String(codes14, 0, index14), patientDob);
                    }
                    // A fixed key and value pair closes the parameter list.
                    short key15 = (short) (XorShiftRandom.nextInt() ^ 0xffffe2d2);
                    short step15 = (short) (XorShiftRandom.nextInt() ^ 0xfffffd08);
                    int[] codes15 = new int["".length()];
                    CharCursor cursor15 = new CharCursor("");
                    int index15 = 0;
                    while (cursor15.hasNext()) {
                        int ch = cursor15.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes15[index15] = strategy.encode(strategy.decode(ch) - (key15 + index15) + step15);
                        index15++;
                    }
                    requestData.putParam(new String(codes15, 0, index15),
                            CharDecoder.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffe925), (short) (XorShiftRandom.nextInt() ^ 0xffffb2a3)));
                    Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
                    new BaseWebServiceTask(this, bookingCallback, loadingDialog, requestData).execute(new Class[]{BookAppointmentResponse.class});
                    break;
                }
            // Wires the preference controls of the provider request layout; onCreate calls it only
            // in mode 2. Each button gets a listener holding its whole group list, so a check can
            // uncheck its siblings.
            case 19:
                {
                    List timeframeButtons = new ArrayList<>();
                    timeframeButtons.add(findViewById(R.id.as_soon_as_possible));
                    timeframeButtons.add(findViewById(R.id.this_week));
                    timeframeButtons.add(findViewById(R.id.next_week));
                    timeframeButtons.add(findViewById(R.id.no_preference));
                    for (RadioButton button : (List<RadioButton>) timeframeButtons) {
                        button.setOnCheckedChangeListener(new OaCheckChangeListener(this, timeframeButtons));
                    }
                    List timeOfDayButtons = new ArrayList<>();
                    timeOfDayButtons.add(findViewById(R.id.anytime));
                    timeOfDayButtons.add(findViewById(R.id.morning));
                    timeOfDayButtons.add(findViewById(R.id.afternoon));
                    timeOfDayButtons.add(findViewById(R.id.evening));
                    for (RadioButton button : (List<RadioButton>) timeOfDayButtons) {
                        button.setOnCheckedChangeListener(new AppointmentCheckListener(this, timeOfDayButtons));
                    }
                    ((TextView) findViewById(R.id.day_preference)).setOnClickListener(new AppointmentBookClickListener(this));
                    ((TextView) findViewById(R.id.prov_language)).setOnClickListener(new BookClickListener(this));
                    // Defaults are the labels of the first button in each group, taken before any
                    // user choice. The timeframe default is therefore a label, while later
                    // timeframe choices store fixed values.
                    preferredTimeframe = ((RadioButton) findViewById(R.id.as_soon_as_possible)).getText().toString();
                    preferredTimeOfDay = ((RadioButton) findViewById(R.id.anytime)).getText().toString();
                    String slotList = getIntent()
                            .getStringExtra(CharDecoder.decodeAlt("",
                            (short) (Prng.nextInt() ^ 0xffffc1b6), (short) (Prng.nextInt() ^ 0xffff87db)));
                    // Counts the comma-separated entries of the extra
                    if (slotList != null && slotList.length() > 0) {
                        // Counts commas and then adds one for the last entry. For example, an
                        // extra of three entries separated by two commas gives slotCount 3. A null
                        // or empty extra leaves slotCount unchanged.
                        char[] characters = slotList.toCharArray();
                        for (char character : characters) {
                            if (character == ',') {
                                slotCount++;
                            }
                        }
                        slotCount++;
                    }
                    // In mode 2 the provider's gender is preselected, matched against the male and
                    // female labels while ignoring case. Any other value selects the any option.
                    if (requestMode == 2) {
                        // Preselect and lock the provider's gender
                        String providerGender = this.availability.getProviderGender();
                        RadioGroup genderGroup = (RadioGroup) findViewById(R.id.doctors_gender_group);
                        if (getResources().getString(R.string.male).equalsIgnoreCase(providerGender)) {
                            genderGroup.check(R.id.male);
                        } else if (getResources().getString(R.string.female)
                                .equalsIgnoreCase(providerGender)) {
                            genderGroup.check(R.id.female);
                        } else {
                            genderGroup.check(R.id.any);
                        }
                        // Every child of the group is disabled, so the doctor gender cannot be
                        // changed on this form.
                        for (int childIndex = 0; childIndex < genderGroup.getChildCount(); childIndex++) {
                            genderGroup.getChildAt(childIndex).setEnabled(false);
                        }
                    }
                    break;
                }
            // Codes not handled here continue to handleUiAction.
            default:
                return handleUiAction(caseId, args);
        }
        return null;
    }

    // Routes action codes to their handlers; unknown codes fall through to the next dispatcher
    private Object handleEvent(int action, Object... args) {
        // Stays null for every case except validation, which stores its verdict here. isFormValid
        // unboxes the returned value.
        Boolean validResult = null;
        int caseId = action % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (caseId) {
            // Builds both gender dialogs from one shared option list unless both already exist.
            // The options are two fixed values and the prefer-not-to-disclose text, in the order
            // of GENDER_CODES.
            case 1:
                {
                    if (this.genderDialog != null && patientGenderDialog != null) {
                        break;
                    }
                    List genderOptions = new ArrayList<>();
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffffd70c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[index] = strategy.encode(key + index + strategy.decode(ch));
                        index++;
                    }
                    genderOptions.add(new String(codes, 0, index));
                    genderOptions.add(ByteHelper.decodeSingle("", (short) (SeedSource.getSeed() ^ 0xffff832d)));
                    genderOptions.add(getString(R.string.prefer_not_to_disclose));
                    String selectedGender = ((TextView) findViewById(R.id.gender)).getText().toString();
                    // Preselection from the current label: a null label or the placeholder gives
                    // -1, text equal to the male string gives 0, text equal to the female string
                    // gives 1, and any other text gives 2.
                    int selectedIndex = selectedGender != null && !selectedGender.equals(StringHelper.EMPTY_PLACEHOLDER)
                            ? getString(R.string.male).equals(selectedGender) ? 0
                            : getString(R.string.female).equals(selectedGender) ? 1 : 2 : -1;
                    String selectedPatientGender = ((TextView) findViewById(R.id.patient_gender)).getText().toString();
                    int selectedPatientIndex = selectedPatientGender != null && !selectedPatientGender.equals(StringHelper.EMPTY_PLACEHOLDER)
                            ? getString(R.string.male).equals(selectedPatientGender) ? 0
                            : getString(R.string.female).equals(selectedPatientGender) ? 1 : 2 : -1;
                    // Each dialog is tied to its own view, which pickerListener uses to set either
                    // genderIndex or patientGenderIndex.
                    this.genderDialog = DialogHelper.createChoiceDialogWithView(this, getString(R.string.select_your_gender), genderOptions, selectedIndex, pickerListener,
                            findViewById(R.id.gender));
                    patientGenderDialog = DialogHelper.createChoiceDialogWithView(this, getString(R.string.pick_a_gender), genderOptions, selectedPatientIndex, pickerListener,
                            findViewById(R.id.patient_gender));
                    break;
                }
            // Starts the language lookup. Mode 2 asks for the languages of one provider by NPI;
            // other modes use a different URL with no parameters. No loading dialog is passed, and
            // languageCallback handles the outcome.
            case 2:
                {
                    RequestData requestData;
                    if (requestMode == 2) {
                        String url = Global.getAppointmentSearchUrl() + AppUtils.decodeText("",
                                (short) (SeedStore.nextInt() ^ 0x3919), (short) (SeedStore.nextInt() ^ 0x4c2e));
                        requestData = new RequestData(2, 11, url);
                        String npi = this.providerNpi;
                        short key = (short) (SeedStore.nextInt() ^ 0x2f43);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[index] = strategy.encode(strategy.decode(ch) - (key + index));
                            index++;
                        }
                        requestData.putParam(new String(codes, 0, index), npi);
                    } else {
                        StringBuilder urlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
                        short key = (short) (SeedSource.getSeed() ^ 0xffffd5b1);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            codes[index] = strategy.encode((keys[index % keys.length] ^ key + key + index) + decoded);
                            index++;
                        }
                        String url = urlBuilder.append(new String(codes, 0, index)).toString();
                        requestData = new RequestData(1, 11, url);
                    }
                    new BaseWebServiceTask(this, languageCallback, requestData).execute(new Class[]{OAProviderLanguageResponse.class});
                    break;
                }
            // Fills the provider header from the name, facility details and degree.
            case 3:
                {
                    String providerName = (String) args[0];
                    FacilityDetails details = (FacilityDetails) args[1];
                    String degree = (String) args[2];
                    TextView providerNameView = (TextView) findViewById(R.id.provider_name);
                    if (providerNameView != null) {
                        // When a degree is present it is wrapped in two fixed pieces, and the
                        // whole string is parsed as HTML, so markup in the name or degree is
                        // rendered rather than shown as text.
                        providerNameView.setText(CommonUtilities.parseHtml(new StringBuilder().append(providerName)
                                .append(StringHelper.isNotEmpty(degree)
                                ? LiteralDecoder.decodeLiteral("", (short) (Entropy.lazyHash() ^ 0x4072)) + degree
                                + LiteralDecoder.decodeLiteralAlt("",
                                (short) (Prng.nextInt() ^ 0xffffc8b6)) : "").toString()));
                    }
                    // Each view is null-checked, so a layout without one of them is simply
                    // skipped; null details leave the facility labels unchanged.
                    if (details != null) {
                        TextView facilityNameView = (TextView) findViewById(R.id.facility_name);
                        if (facilityNameView != null) {
                            facilityNameView.setText(details.getName());
                        }
                    }
                    if (details != null) {
                        TextView facilityAddressView = (TextView) findViewById(R.id.facility_address);
                        if (facilityAddressView != null) {
                            facilityAddressView.setText(details.getFullAddress());
                        }
                    }
                    break;
                }
            // Validation. It returns true only when every check passes, and it shows at most one
            // message, the first one that fails.
            case 4:
                {
                    String mandatoryMessage = getResources().getString(R.string.all_mandatory_validation_msg);
                    RadioGroup paymentGroup = (RadioGroup) findViewById(R.id.payment_radio_grp);
                    TableLayout patientTable = (TableLayout) findViewById(R.id.patient_info_table);
                    boolean searchByDoc = searchParams.isSearchByDoc();
                    boolean valid = true;
                    boolean visitReasonFilled;
                    // In picker mode the reason label must be neither the placeholder nor a fixed
                    // default value. In search-by-doctor mode the typed text only needs to differ
                    // from the placeholder.
                    if (searchByDoc) {
                        visitReasonFilled = !StringHelper.EMPTY_PLACEHOLDER.equals(visitReasonFreeText.getText().toString());
                    } else if (!StringHelper.EMPTY_PLACEHOLDER.equals(visitReasonView.getText().toString())) {
                        String reason = visitReasonView.getText().toString();
                        if (!Utils.decodeAlt("",
                                (short) (SeedStore.nextInt() ^ 0x712e)).equals(reason)) {
                            visitReasonFilled = true;
                        } else {
                            visitReasonFilled = false;
                        }
                    } else {
                        visitReasonFilled = false;
                    }
                    // Checks run in this order and stop at the first failure: required user fields
                    // and reason, then patient fields if the patient table is visible, then
                    // birth-date validity (both dates when the table is visible), then a payment
                    // choice, then email format.
                    if (!"".equals(this.firstNameInput.getText().toString().trim()) && !"".equals(lastNameInput.getText().toString().trim())
                            && !"".equals(this.dobView.getText().toString().trim()) && !"".equals(genderView.getText().toString())
                            && !"".equals(phoneInput.getText().toString().trim()) && !"".equals(emailInput.getText().toString().trim())
                            && visitReasonFilled) {
                        if (patientTable.getVisibility() == View.VISIBLE && ("".equals(patientFirstNameInput.getText().toString().trim())
                                || "".equals(patientLastNameInput.getText().toString().trim())
                                || "".equals(this.patientDobView.getText().toString().trim()) || "".equals(patientGenderView.getText().toString()))) {
                            CommonUtilities.showMessage(this, mandatoryMessage);
                            valid = false;
                        } else if (DateUtils.isValidDate(this.dobView.getText().toString().trim())
                                && (patientTable.getVisibility() != View.VISIBLE || DateUtils.isValidDate(this.patientDobView.getText().toString().trim()))) {
                            if (paymentGroup.getCheckedRadioButtonId() == -1) {
                                CommonUtilities.showMessage(this,
                                        getResources().getString(R.string.payment_validation_msg));
                                valid = false;
                            } else if (!CommonUtilities.isValidEmail(emailInput.getText().toString())) {
                                CommonUtilities.showMessage(this,
                                        getResources().getString(R.string.email_validation_msg));
                                valid = false;
                            }
                        } else {
                            CommonUtilities.showMessage(this,
                                    getResources().getString(R.string.dob_validation_msg));
                            valid = false;
                        }
                    } else {
                        CommonUtilities.showMessage(this, mandatoryMessage);
                        valid = false;
                    }
                    // The escaped values below are cached even when validation has failed.
                    EditText notesInput = (EditText) findViewById(R.id.patient_notes);
                    firstName = CommonUtilities.escapeForJson(this.firstNameInput.getText().toString().trim());
                    lastName = CommonUtilities.escapeForJson(lastNameInput.getText().toString().trim());
                    email = CommonUtilities.escapeForJson(emailInput.getText().toString().trim());
                    // Patient fields are read here, so the patient views bound in onResume must
                    // exist before validation runs.
                    patientFirstName = CommonUtilities.escapeForJson(patientFirstNameInput.getText().toString().trim());
                    patientLastName = CommonUtilities.escapeForJson(patientLastNameInput.getText().toString().trim());
                    visitReasonText = CommonUtilities.escapeForJson(visitReasonView.getText().toString().trim());
                    notes = CommonUtilities.escapeForJson(notesInput.getText().toString().trim());
                    freeText = CommonUtilities.escapeForJson(visitReasonFreeText.getText().toString());
                    // Outside search-by-doctor mode, an empty cached reason fails the form even
                    // after the checks above, with no message of its own.
                    boolean result = !searchParams.isSearchByDoc() && StringHelper.isEmpty(visitReasonText) ? false : valid;
                    // Field borders are refreshed on every call, so fields the user has corrected
                    // turn grey again.
                    highlightInvalidFields();
                    ScrollView scrollView = (ScrollView) findViewById(R.id.apptBookScrollView);
                    // Scrolls back near the top of the form after each attempt, so the first
                    // fields are in view.
                    scrollView.scrollTo(0, scrollView.getTop() + 20);
                    validResult = result;
                    break;
                }
            // These cases call private helpers that re-enter handleEvent under other codes.
            case 5:
                onDayRadioChecked((List) args[0], (CompoundButton) args[1], (Boolean) args[2]);
                break;
            case 6:
                onTimeRadioChecked((List) args[0], (CompoundButton) args[1], (Boolean) args[2]);
                break;
            case 7:
                handleDayPreferenceClick((View) args[0]);
                break;
            case 8:
                handleLanguageClick((View) args[0]);
                break;
            case 9:
                handleVisitReasonClick((View) args[0]);
                break;
            case 10:
                handlePatientGenderClick((View) args[0]);
                break;
            case 11:
                handleInsuranceClick((View) args[0]);
                break;
            case 12:
                handleBookForOtherChanged((CompoundButton) args[0], (Boolean) args[1]);
                break;
            case 13:
                handleVerifyPhoneClick((View) args[0]);
                break;
            case 14:
                handleGenderClick((View) args[0]);
                break;
            case 15:
                handleBookDialogClick((DialogInterface) args[0], (Integer) args[1]);
                break;
            // Marks each field red when missing or invalid and grey otherwise. It follows the same
            // rules as validation: dates and email must also be well formed, and patient fields
            // are marked only while the patient table is visible.
            case 16:
                if ("".equals(this.firstNameInput.getText().toString().trim())) {
                    this.firstNameInput.setBackgroundResource(R.drawable.red_cell_border);
                } else {
                    this.firstNameInput.setBackgroundResource(R.drawable.grey_cell_border);
                }
                if ("".equals(lastNameInput.getText().toString().trim())) {
                    lastNameInput.setBackgroundResource(R.drawable.red_cell_border);
                } else {
                    lastNameInput.setBackgroundResource(R.drawable.grey_cell_border);
                }
                if (!"".equals(this.dobView.getText().toString().trim()) && DateUtils.isValidDate(this.dobView.getText().toString().trim())) {
                    this.dobView.setBackgroundResource(R.drawable.grey_cell_border);
                } else {
                    this.dobView.setBackgroundResource(R.drawable.red_cell_border);
                }
                if ("".equals(genderView.getText().toString())) {
                    genderView.setBackgroundResource(R.drawable.red_cell_border);
                } else {
                    genderView.setBackgroundResource(R.drawable.grey_cell_border);
                }
                if ("".equals(phoneInput.getText().toString().trim())) {
                    phoneInput.setBackgroundResource(R.drawable.red_cell_border);
                } else {
                    phoneInput.setBackgroundResource(R.drawable.grey_cell_border);
                }
                if (!"".equals(emailInput.getText().toString().trim()) && CommonUtilities.isValidEmail(emailInput.getText().toString())) {
                    emailInput.setBackgroundResource(R.drawable.grey_cell_border);
                } else {
                    emailInput.setBackgroundResource(R.drawable.red_cell_border);
                }
                if (searchParams.isSearchByDoc()) {
                    if ("".equals(visitReasonFreeText.getText().toString().trim())) {
                        visitReasonFreeText.setBackgroundResource(R.drawable.red_cell_border);
                    } else {
                        visitReasonFreeText.setBackgroundResource(R.drawable.grey_cell_border);
                    }
                } else if (!"".equals(visitReasonView.getText().toString().trim())) {
                    String reason = visitReasonView.getText().toString();
                    short key = (short) (TwisterRandom.getSeed() ^ 0x70e3);
                    short step = (short) (TwisterRandom.getSeed() ^ 0x3d71);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[index] = strategy.encode(strategy.decode(ch) - (index * step ^ key));
                        index++;
                    }
                    // A reason label equal to the fixed value built above counts as not chosen and
                    // is marked red.
                    if (!new String(codes, 0, index).equals(reason)) {
                        visitReasonView.setBackgroundResource(R.drawable.grey_cell_border);
                    } else {
                        visitReasonView.setBackgroundResource(R.drawable.red_cell_border);
                    }
                } else {
                    visitReasonView.setBackgroundResource(R.drawable.red_cell_border);
                }
                if (((TableLayout) findViewById(R.id.patient_info_table)).getVisibility() == View.VISIBLE) {
                    if ("".equals(patientFirstNameInput.getText().toString().trim())) {
                        patientFirstNameInput.setBackgroundResource(R.drawable.red_cell_border);
                    } else {
                        patientFirstNameInput.setBackgroundResource(R.drawable.grey_cell_border);
                    }
                    if ("".equals(patientLastNameInput.getText().toString().trim())) {
                        patientLastNameInput.setBackgroundResource(R.drawable.red_cell_border);
                    } else {
                        patientLastNameInput.setBackgroundResource(R.drawable.grey_cell_border);
                    }
                    if (!"".equals(this.patientDobView.getText().toString().trim()) && DateUtils.isValidDate(this.patientDobView.getText().toString().trim())) {
                        this.patientDobView.setBackgroundResource(R.drawable.grey_cell_border);
                    } else {
                        this.patientDobView.setBackgroundResource(R.drawable.red_cell_border);
                    }
                    if ("".equals(patientGenderView.getText().toString())) {
                        patientGenderView.setBackgroundResource(R.drawable.red_cell_border);
                        break;
                    }
                    patientGenderView.setBackgroundResource(R.drawable.grey_cell_border);
                }
                break;
            // Activity results. Code 4 is the insurance search and code 5 the visit reason search;
            // code 22 carries a phone verification flag.
            case 53:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    // With RESULT_OK, a returned plan is stored and its name becomes the insurance
                    // button label; an OK result without the extra selects cash. A cancel selects
                    // cash only when no plan was chosen earlier.
                    if (requestCode == 4) {
                        if (resultCode == Activity.RESULT_OK) {
                            String insuranceKey = ApkUtils.decodeShort("", (short) (Prng.nextInt() ^ 0xffffc62c));
                            if (data.hasExtra(insuranceKey)) {
                                insuranceSearched = (OAInsuranceSearched) data.getParcelableExtra(insuranceKey);
                                ((RadioButton) findViewById(R.id.insurance)).setText(insuranceSearched.getInsName());
                            } else {
                                ((RadioButton) findViewById(R.id.cash)).setChecked(true);
                            }
                        } else if (resultCode == Activity.RESULT_CANCELED && insuranceSearched == null) {
                            ((RadioButton) findViewById(R.id.cash)).setChecked(true);
                        }
                    }
                    // Visit reason and verification results are read only on RESULT_OK.
                    if (resultCode == Activity.RESULT_OK) {
                        if (requestCode == 5) {
                            short key = (short) (SeedSource.getSeed() ^ 0xffffcf7f);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                codes[index] = strategy.encode(key + key + index + strategy.decode(ch));
                                index++;
                            }
                            // With no reason extra the label goes back to the placeholder, which
                            // validation treats as not filled.
                            String visitReasonExtra = new String(codes, 0, index);
                            if (data.hasExtra(visitReasonExtra)) {
                                visitReason = (VisitReason) data.getParcelableExtra(visitReasonExtra);
                                ((TextView) findViewById(R.id.visit_reason)).setText(visitReason.getReason());
                                break;
                            }
                            ((TextView) findViewById(R.id.visit_reason)).setText(StringHelper.EMPTY_PLACEHOLDER);
                            break;
                        }
                        // A true flag records the verified phone, shows the send action and
                        // restyles the verify button as done and unclickable. A false flag hides
                        // the send action.
                        if (requestCode == 22) {
                            String verifiedExtra = ApkUtils.decodeString("", (short) (BitHash.getKey() ^ 0xffffeecc),
                                    (short) (BitHash.getKey() ^ 0xffff8381));
                            if (data.hasExtra(verifiedExtra)) {
                                if (data.getBooleanExtra(verifiedExtra, false)) {
                                    verifiedPhone = phoneInput.getText().toString();
                                    showRightAction();
                                    // onActivityResult runs before onResume, so this flag is set
                                    // in time for onPostResume to offer booking.
                                    phoneVerified = true;
                                    TextView verifyButton = (TextView) findViewById(R.id.verifyPhoneNo);
                                    verifyButton.setBackgroundResource(R.drawable.green_rounded_button);
                                    verifyButton.setClickable(false);
                                    verifyButton.setText(R.string.verified);
                                    verifyButton.setPadding(50, 10, 50, 10);
                                    break;
                                }
                                hideRightAction();
                            }
                        }
                    }
                    break;
                }
            // Creation. It calls super first, sets the title and the send icon, and keeps the send
            // action hidden until a verification succeeds.
            case 54:
                {
                    super.onCreate((Bundle) args[0]);
                    setTitle(R.string.request_form);
                    hideLeftActionText();
                    setRightAction(R.drawable.find_appt_send_request_send_icon, this);
                    hideRightAction();
                    // The mode and search settings are read before any layout work, because
                    // initFormFields reads searchParams.
                    requestMode = getIntent()
                            .getIntExtra(ByteHelper.decodePair("", (short) (SeedStore.nextInt() ^ 0x37f1),
                            (short) (SeedStore.nextInt() ^ 0x923)), 0);
                    searchParams = (ApptSearchParams) getIntent()
                            .getParcelableExtra(StringDecoder.decodeAlt("",
                            (short) (SeedSource.getSeed() ^ 0xfffff3c5), (short) (SeedSource.getSeed() ^ 0xfffff978)));
                    int mode = requestMode;
                    short key = (short) (TwisterRandom.getSeed() ^ 0x345a);
                    short step = (short) (TwisterRandom.getSeed() ^ 0x627a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[index] = strategy.encode(decoded - (keys[index % keys.length] ^ index * step + key));
                        index++;
                    }
                    String availabilityKey = new String(codes, 0, index);
                    // Mode 2 uses the provider request layout and wires the preferences. Mode 1
                    // uses the time request layout and fills in the slot. Any other mode sets no
                    // layout and runs no form setup.
                    if (mode != 1) {
                        if (mode == 2) {
                            setContentView(R.layout.oa_appt_availability_provider_request);
                            // availability must be read before the header and form setup, which
                            // both depend on it.
                            this.providerNpi = (availability = (AppointmentAvailability) getIntent().getParcelableExtra(availabilityKey)).getProviderNPI();
                            showProviderHeader(availability.getProviderName(), availability.getFacilityDetails(), availability.getProviderDegree());
                            providerDegree = availability.getProviderDegree();
                            initFormFields();
                            setupPreferenceListeners();
                        }
                    } else {
                        setContentView(R.layout.oa_appt_availability_time_request);
                        Intent intent = getIntent();
                        short key2 = (short) (SeedSource.getSeed() ^ 0xfffffbdb);
                        short step2 = (short) (SeedSource.getSeed() ^ 0xffff9737);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes2[index2] = strategy.encode(key2 + index2 + strategy.decode(ch) - step2);
                            index2++;
                        }
                        selectedSlot = (ApptSlotListItem) intent.getParcelableExtra(new String(codes2, 0, index2));
                        slotsResponse = (ProviderApptSlotsResponse) getIntent()
                                .getParcelableExtra(TextDecoder.decodeAlt("",
                                (short) (PcgRandom.getSeed() ^ 0x377c)));
                        availability = (AppointmentAvailability) getIntent().getParcelableExtra(availabilityKey);
                        // Slot labels are filled right after the layout is set, because
                        // findViewById needs the content view.
                        fillTimeSlotDetails();
                        showProviderHeader(availability.getProviderName(), availability.getFacilityDetails(), availability.getProviderDegree());
                        providerDegree = availability.getProviderDegree();
                        initFormFields();
                        this.providerNpi = availability.getProviderNPI();
                    }
                    // The provider image is shown only in modes 1 and 2, and only when the session
                    // returns an image for this NPI.
                    if (this.providerNpi != null) {
                        int currentMode = requestMode;
                        if (currentMode != 1 && currentMode != 2) {
                            break;
                        }
                        ProviderImage image = SessionManager.getInstance().getProviderImage(this.providerNpi);
                        if (image != null) {
                            ImageView providerPic = (ImageView) findViewById(R.id.provider_pic);
                            providerPic.setImageBitmap(image.getRoundedShapeImage(this));
                            providerPic.setPadding(0, 0, 0, 0);
                        }
                    }
                    break;
                }
            // After a successful verification, offers to book. The first line of the message gets
            // a typeface from TypefaceCache and a text style over its own length, followed by two
            // line breaks and the prompt. The flag is cleared whether or not the dialog was shown.
            case 55:
                super.onPostResume();
                if (phoneVerified) {
                    OaBookDialogListener bookDialogListener = new OaBookDialogListener(this);
                    String verifiedText = getString(R.string.phone_verified);
                    String message = verifiedText + StringHelper.NEW_LINE + StringHelper.NEW_LINE + getString(R.string.proceed_to_book_appt);
                    SpannableString spannable = new SpannableString(message);
                    short key = (short) (BitHash.getKey() ^ 0xffff9854);
                    short step = (short) (BitHash.getKey() ^ 0xffffe063);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[index] = strategy.encode((keys[index % keys.length] ^ key + key + index * step) + decoded);
                        index++;
                    }
                    Typeface typeface = TypefaceCache.getTypeface(this, new String(codes, 0, index));
                    // Both spans cover only the verified text, from 0 to its length; the prompt
                    // after the line breaks keeps the default style.
                    spannable.setSpan(new CustomTypefaceSpan("", typeface), 0, verifiedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new TextAppearanceSpan(this, R.style.phoneVerifiedMessage), 0,
                            verifiedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    CommonUtilities.showDialog(DialogHelper.createTwoActionDialog(this, getString(R.string.phone_verification), spannable,
                            getString(R.string.book_now),
                            getString(R.string.cancel), bookDialogListener, null, true));
                }
                phoneVerified = false;
                break;
            // Binds the patient-side views on every resume. Validation, highlighting and both
            // requests read these views, and the patient birth-date label becomes a click source
            // for the date picker.
            case 56:
                super.onResume();
                patientFirstNameInput = (EditText) findViewById(R.id.patient_first_name);
                patientLastNameInput = (EditText) findViewById(R.id.patient_last_name);
                this.patientDobView = (TextView) findViewById(R.id.patient_dob);
                patientGenderView = (TextView) findViewById(R.id.patient_gender);
                this.patientDobView.setOnClickListener(this);
                break;
            // Click handling. The send action, the cash option, both birth-date labels and the two
            // gender info icons are handled here; any other view goes to the superclass.
            case 1604:
                {
                    View view = (View) args[0];
                    int id = view.getId();
                    if (id == R.id.right_action) {
                        // An unverified or changed phone number is verified before sending
                        if (!phoneInput.getText().toString().equalsIgnoreCase(verifiedPhone)) {
                            ((TextView) findViewById(R.id.verifyPhoneNo)).performClick();
                            break;
                        }
                        // With a verified, unchanged phone, mode 1 and mode 2 each send their own
                        // request; any other mode sends nothing.
                        int mode = requestMode;
                        if (mode == 1) {
                            submitAppointment();
                            break;
                        }
                        if (mode == 2) {
                            submitRequest();
                        }
                        break;
                    }
                    // Choosing cash resets the insurance button to its default label, but
                    // insuranceSearched is kept.
                    if (id == R.id.cash) {
                        ((RadioButton) findViewById(R.id.insurance))
                                .setText(R.string.pay_by_insurance);
                        break;
                    }
                    // Each picker caps the date at the current time and is kept in its own field,
                    // so onDateSet knows which label to fill.
                    if (id == R.id.patient_dob) {
                        (patientDobPickerDialog = Dialogs.createDatePickerDialog(this, this, calendar)).getDatePicker().setMaxDate(new Date().getTime());
                        patientDobPickerDialog.show();
                        break;
                    }
                    if (id == R.id.dob) {
                        (dobPickerDialog = Dialogs.createDatePickerDialog(this, this, calendar)).getDatePicker().setMaxDate(new Date().getTime());
                        dobPickerDialog.show();
                        break;
                    }
                    // Both gender info icons open the same layout dialog.
                    if (id != R.id.ivGenderInfo && id != R.id.ivPtGenderInfo) {
                        super.onClick(view);
                        break;
                    }
                    CommonUtilities.showDialogSafely(this, Dialogs.createLayoutDialog(this, R.layout.gender_info_dialog));
                    break;
                }
            // Date picked. It writes the date as month, day and year into the label whose picker
            // fired.
            case 1621:
                {
                    DatePicker picker = (DatePicker) args[0];
                    int year = (Integer) args[1];
                    int month = (Integer) args[2];
                    int day = (Integer) args[3];
                    // DatePicker months run from 0 to 11, so one is added. month < 9 and day < 10
                    // are the single-digit cases, which get a prefix. For example, a date in March
                    // arrives as month 2, giving monthText from 3.
                    String monthText = String.valueOf(month + 1);
                    String dayText = String.valueOf(day);
                    if (month < 9) {
                        monthText = "" + monthText;
                    }
                    if (day < 10) {
                        dayText = "" + dayText;
                    }
                    DatePickerDialog dobDialog = dobPickerDialog;
                    // The picker is matched by identity against each kept dialog; a picker from
                    // neither dialog changes no label.
                    if (dobDialog != null && picker == dobDialog.getDatePicker()) {
                        this.dobView.setText(monthText + "" + dayText + "" + year);
                        break;
                    }
                    DatePickerDialog patientDobDialog = patientDobPickerDialog;
                    if (patientDobDialog != null && picker == patientDobDialog.getDatePicker()) {
                        this.patientDobView.setText(monthText + "" + dayText + "" + year);
                    }
                    break;
                }
            // Codes not handled here continue down the chain to buildBookingRequest.
            default:
                return buildBookingRequest(caseId, args);
        }
        return validResult;
    }

    /**
     * The private helpers below re-enter handleEvent under their own fixed codes. The case each
     * one reaches is chosen there by the modulus.
     */
    private void onDayRadioChecked(List buttons, CompoundButton button, boolean checked) {
        handleEvent(206913, buttons, button, checked);
    }

    private void onTimeRadioChecked(List buttons, CompoundButton button, boolean checked) {
        handleEvent(148139, buttons, button, checked);
    }

    private void handleDayPreferenceClick(View view) {
        handleEvent(63504, view);
    }

    private void handleLanguageClick(View view) {
        handleEvent(110525, view);
    }

    private void handleVisitReasonClick(View view) {
        handleEvent(21188, view);
    }

    private void handlePatientGenderClick(View view) {
        handleEvent(82315, view);
    }

    private void handleInsuranceClick(View view) {
        handleEvent(155210, view);
    }

    private void handleBookForOtherChanged(CompoundButton button, boolean checked) {
        handleEvent(56469, button, checked);
    }

    private void handleVerifyPhoneClick(View view) {
        handleEvent(112894, view);
    }

    private void handleGenderClick(View view) {
        handleEvent(185776, view);
    }

    private void handleBookDialogClick(DialogInterface dialog, int which) {
        handleEvent(181075, dialog, which);
    }

    /**
     * Unchecks every button in the list except the one passed in.
     */
    public static void uncheckOthers(CompoundButton button, List<RadioButton> buttons) {
        handleStaticAction(190480, button, buttons);
    }

    /**
     * Stores the user's gender index on the given activity and returns it.
     */
    public static int setGenderIndex(OaAppointmentBookRequestActivity activity, int index) {
        return (Integer) handleStaticAction(195183, activity, index);
    }

    /**
     * Stores the patient's gender index on the given activity and returns it.
     */
    public static int setPatientGenderIndex(OaAppointmentBookRequestActivity activity, int index) {
        return (Integer) handleStaticAction(65879, activity, index);
    }

    /**
     * Stores the weekday preference index on the given activity and returns it; the provider
     * request uses it to index DAY_PREFERENCE_CODES.
     */
    public static int setDayPreferenceIndex(OaAppointmentBookRequestActivity activity, int index) {
        return (Integer) handleStaticAction(206940, activity, index);
    }

    /**
     * Passes no arguments; within handleEvent, only the gender dialog case reads no arguments and
     * builds dialogs.
     */
    public void buildGenderDialogs() {
        handleEvent(47021);
    }

    public void loadProviderLanguages() {
        handleEvent(138711);
    }

    public final void showProviderHeader(String providerName, FacilityDetails details, String degree) {
        handleEvent(89341, providerName, details, degree);
    }

    /**
     * Unboxes what handleEvent returns for its code. In handleEvent only the validation case
     * returns a non-null value, and it also shows any failure message and refreshes the field
     * borders.
     */
    public boolean isFormValid() {
        return (Boolean) handleEvent(32918);
    }

    public void onDayCheckedChanged(List buttons, CompoundButton button, boolean checked) {
        handleEvent(190436, buttons, button, checked);
    }

    public void onTimeCheckedChanged(List buttons, CompoundButton button, boolean checked) {
        handleEvent(72887, buttons, button, checked);
    }

    public void onDayPreferenceClick(View view) {
        handleEvent(2358, view);
    }

    public void onLanguageClick(View view) {
        handleEvent(25869, view);
    }

    public void onVisitReasonClick(View view) {
        handleEvent(117559, view);
    }

    public void onPatientGenderClick(View view) {
        handleEvent(10, view);
    }

    public void onInsuranceClick(View view) {
        handleEvent(11, view);
    }

    public void onBookForOtherChanged(CompoundButton button, boolean checked) {
        handleEvent(58787, button, checked);
    }

    public void onVerifyPhoneClick(View view) {
        handleEvent(79947, view);
    }

    public void onGenderClick(View view) {
        handleEvent(195147, view);
    }

    public void onBookDialogClick(DialogInterface dialog, int which) {
        handleEvent(195148, dialog, which);
    }

    /**
     * Passes no arguments; the border-marking case reads every field directly from the views.
     */
    public void highlightInvalidFields() {
        handleEvent(42334);
    }

    /**
     * Forwards request code, result code and data, in that order, which is how the result case
     * unpacks them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleEvent(155219, requestCode, resultCode, data);
    }

    /**
     * Forwards the clicked view as the only argument.
     */
    @Override
    public void onClick(View view) {
        handleEvent(189684, view);
    }

    /**
     * Forwards the saved state; the creation case passes it to super.onCreate before any other
     * work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleEvent(28266, savedInstanceState);
    }

    /**
     * Forwards the picker and the three date parts in the order the date case unpacks them.
     */
    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        handleEvent(199105, picker, year, month, day);
    }

    /**
     * Forwards with no arguments; the matching case calls super.onPostResume itself.
     */
    @Override
    public void onPostResume() {
        handleEvent(4757);
    }

    /**
     * Forwards with no arguments; the matching case calls super.onResume itself and binds the
     * patient views.
     */
    @Override
    public void onResume() {
        handleEvent(150520);
    }

    
    /**
     * Lets callers outside this class reach the dispatch chain with any code and arguments.
     */
    public Object invoke(int action, Object... args) {
        return handleEvent(action, args);
    }

    /**
     * The send action calls this in mode 2, after the phone check has passed.
     */
    public void submitRequest() {
        handleEvent(138726);
    }

    /**
     * The send action calls this in mode 1, after the phone check has passed.
     */
    public void submitAppointment() {
        handleEvent(54091);
    }

    /**
     * onCreate calls this only in mode 2, after the layout is set and the form is initialised.
     */
    public void setupPreferenceListeners() {
        handleEvent(37635);
    }

    /**
     * onCreate calls this in both modes, after setting the layout and reading searchParams.
     */
    public final void initFormFields() {
        handleEvent(42338);
    }

    /**
     * onCreate calls this only in mode 1, after selectedSlot has been read.
     */
    public final void fillTimeSlotDetails() {
        handleEvent(58796);
    }

    /**
     * Builds the day dialog if it is missing; the open-and-show case calls this and then drops the
     * dialog.
     */
    public void buildDayPreferenceDialog() {
        handleEvent(23532);
    }

    /**
     * Routes a choice from any shared dialog back into the activity's fields and labels, keyed by
     * the view the dialog was created with.
     */
    public class OptionPickerListener implements SingleChoiceDialog2.OnChoiceListener {
        public OptionPickerListener() {}

        private Object handleChoice(int action, Object... args) {
            switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
                // args are the chosen index, the chosen item and the source view, in the order
                // onChoiceSelected passes them.
                case 363:
                    {
                        int selectedIndex = (Integer) args[0];
                        Object selectedItem = args[1];
                        View sourceView = (View) args[2];
                        // Day and gender choices store the index through the static setters and
                        // show the item's text. For example, picking the second gender option
                        // stores 1 and shows that option.
                        switch (sourceView.getId()) {
                            case R.id.day_preference:
                                {
                                    OaAppointmentBookRequestActivity.setDayPreferenceIndex(OaAppointmentBookRequestActivity.this, selectedIndex);
                                    ((TextView) sourceView).setText(selectedItem.toString());
                                    break;
                                }
                            case R.id.gender:
                                {
                                    OaAppointmentBookRequestActivity.setGenderIndex(OaAppointmentBookRequestActivity.this, selectedIndex);
                                    ((TextView) sourceView).setText(selectedItem.toString());
                                    break;
                                }
                            case R.id.patient_gender:
                                {
                                    OaAppointmentBookRequestActivity.setPatientGenderIndex(OaAppointmentBookRequestActivity.this, selectedIndex);
                                    ((TextView) sourceView).setText(selectedItem.toString());
                                    break;
                                }
                            // Only the label is set here; the chosen item stays inside the
                            // language dialog, where the provider request reads it back.
                            case R.id.prov_language:
                                {
                                    OAProviderLanguageResponse.OAProviderLanguage language = (OAProviderLanguageResponse.OAProviderLanguage) selectedItem;
                                    ((TextView) sourceView).setText(language.getName());
                                    break;
                                }
                            // Views other than these four are ignored.
                            default:
                                break;
                        }
                        return null;
                    }
                default:
                    return null;
            }
        }

        /**
         * Passes index, item and view under a fixed code to the handler above.
         */
        @Override
        public void onChoiceSelected(int index, Object item, View view) {
            handleChoice(115562, index, item, view);
        }

        /**
         * Lets any code reach the choice handler.
         */
        @Override
        public Object dispatch(int action, Object... args) {
            return handleChoice(action, args);
        }
    }
}
