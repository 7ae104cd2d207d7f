/*
 * Runs the compose screen for a new portal message and adapts it to a referral request, a lab
 * request or a general message, based on a type string from the launching intent. Lifecycle
 * callbacks, clicks and web-service callbacks all forward into handleCall. Its switch takes the
 * remainder of the op code by a modulus derived from Entropy.lazyHash(), and codes that match no
 * case go to the superclass dispatch. Picker screens start with request codes 1000 to 1005. Their
 * results return through the onActivityResult case, which fills the shared fields facilityValue,
 * providerValue, selectedLabCategories and selectedReferrals and updates the labels. The send
 * button checks those fields, the subject and the body, then posts a RequestData through
 * BaseWebServiceTask.
 */
package com.cynelix.healowmom.modules.messages;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.exception.DTSCValidationInput;
import com.cynelix.healowmom.pojo.messages.LabCategoryPojo;
import com.cynelix.healowmom.pojo.referrals.Referrals;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.MenuVisibility;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.UiHelper;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.LcgRandom;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class NewMessageActivity extends CustomNewTitleActivity implements View.OnClickListener, Callback5 {
    /**
     * Tag passed to the exception logger when setup fails.
     */
    public static final String TAG = NewMessageActivity.class.getSimpleName();
    /**
     * Subject field. General messages leave it editable; referral and lab requests fill it with a
     * fixed title and lock it.
     */
    public EditText subjectEdit;
    public EditText messageBodyEdit;
    /**
     * Clear icons for the routing picks. Their drawable shows the close icon while a choice exists
     * and the dropdown notch once it is cleared.
     */
    public ImageView clearProviderImage;
    public ImageView clearFacilityImage;
    /**
     * Recipient label, filled from an intent extra during setup; clicking it opens the recipient
     * picker.
     */
    public TextView selectToView;
    /**
     * Recipient value read from the launching intent during setup and sent unchanged as a request
     * parameter.
     */
    public String toValue;
    public TextView selectFacilityView;
    public TextView lblToView;
    /**
     * Lab category label, showing either the joined names of the selected categories or the
     * placeholder text.
     */
    public TextView selectLabCategoryView;
    /**
     * Referral label. Its placeholder text is the state marker that the referral click and the
     * referral result both test.
     */
    public TextView selectReferralView;
    /**
     * Facility id from the facility picker, or null when none is chosen. The clear buttons reset
     * it, and in provider-based routing a new provider pick resets it too.
     */
    public String facilityValue;
    public TextView selectProviderView;
    public TextView selectDefaultRoutingView;
    /**
     * Provider id from the provider or default-routing picker. In facility-based routing a new
     * facility pick resets it to null.
     */
    public String providerValue;
    /**
     * Type string from the launching intent. It is compared case-insensitively to choose the form
     * layout, the lab-category check on send and the request's type parameter.
     */
    public String messageType;
    /**
     * Boxed flags copied from PortalSettings during setup. They stay null when no user or settings
     * were found, so the layout and send checks test portalSettingsMissing first to avoid unboxing
     * null.
     */
    public Boolean routingEnabled;
    public Boolean providerBasedRouting;
    public Boolean facilityBasedRouting;
    public PortalSettings portalSettings;
    /**
     * Lab category list exchanged with SelectLabCategoryActivity. Setup creates it empty and the
     * list returned on request 1001 replaces it.
     */
    public ArrayList<LabCategoryPojo> selectedLabCategories;
    /**
     * Referral list exchanged with ReferralsListRequestActivity and shared with
     * ClearReferralsDialogListener. Setup creates it empty and the list returned on request 1002
     * replaces it.
     */
    public ArrayList<Referrals> selectedReferrals;
    /**
     * Portal id forwarded to the recipient picker. Setup overwrites it from the intent and uses -1
     * when the extra is absent.
     */
    public int toPortalId = 0;
    public int selectedLabIndex = -1;
    public int selectedReferralIndex = -1;
    /**
     * Stays true until setup finds both a current user and that user's portal settings. While it
     * is true the routing rows are not shown and the routing checks on send are skipped.
     */
    public boolean portalSettingsMissing = true;
    // set once the routing selection is not shown for this message
    public Boolean routingSkipped = Boolean.FALSE;
    /**
     * Set by the lab-category result and true only when at least one returned category has
     * isSelect. A lab request cannot be sent while it is false.
     */
    public boolean labCategoriesSelected = false;
    /**
     * Starts at 1 and is passed to the referral list screen. Request 1002 replaces it with the
     * returned value, or 0 when that extra is missing.
     */
    public int referralListMode = 1;

    // Dispatches calls by operation code
    private Object handleCall(int op, Object... args) {
        // Each entry point passes a fixed code and the remainder after this modulus chooses the
        // case, so changing a case label or an entry code changes which behaviour runs.
        int opCode = op % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (opCode) {
            case 1:
                {
                    // Lays out the form for a message type. It writes into subjectEdit and
                    // messageBodyEdit, so setup must look those views up before calling it.
                    String type = (String) args[0];
                    short referralKey = (short) (Prng.seed() ^ 0xffffdb8c);
                    int[] referralCodes = new int["".length()];
                    CharCursor referralCursor = new CharCursor("");
                    int referralLength = 0;
                    while (referralCursor.hasNext()) {
                        int ch = referralCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        referralCodes[referralLength] = strategy.encode(referralKey + referralKey + referralLength + strategy.decode(ch));
                        referralLength++;
                    }
                    // Case-insensitive match of the given type against the referral type name
                    // built just above; equalsIgnoreCase returns false for a null type.
                    boolean isReferral = new String(referralCodes, 0, referralLength).equalsIgnoreCase(type);
                    short colorKey = (short) (LcgRandom.seed() ^ 0x135a);
                    short colorKey2 = (short) (LcgRandom.seed() ^ 0x6e00);
                    int[] colorCodes = new int["".length()];
                    CharCursor colorCursor = new CharCursor("");
                    int colorLength = 0;
                    while (colorCursor.hasNext()) {
                        int ch = colorCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        colorCodes[colorLength] = strategy.encode(colorKey + colorLength + strategy.decode(ch) + colorKey2);
                        colorLength++;
                    }
                    // Colour string for the background of the locked subject row. Color.parseColor
                    // throws IllegalArgumentException on an unparseable value, and setup's
                    // RuntimeException catch would absorb it.
                    String lockedSubjectColor = new String(colorCodes, 0, colorLength);
                    boolean featureVisible;
                    // Three layouts: referral, lab, or any other type. Each one sets
                    // featureVisible from MenuVisibility using a menu name for that type, and
                    // featureVisible later decides whether routing controls appear.
                    if (isReferral) {
                        featureVisible = MenuVisibility.isMenuVisible(this,
                                ApkSignatures.decode("", (short) (LcgRandom.seed() ^ 0x6e87),
                                (short) (LcgRandom.seed() ^ 0x4fdc)));
                        // Referral form: fixed title and subject, a subject that cannot be edited,
                        // and a referral selector that this activity listens to.
                        setTitle(getString(R.string.new_referral_request));
                        (this.selectReferralView = (TextView) findViewById(R.id.selectreferrallist)).setOnClickListener(this);
                        subjectEdit.setText(getString(R.string.new_referral_request));
                        // Turning off clickable, focusable and focusable-in-touch-mode together
                        // stops the locked subject from taking focus or opening the keyboard.
                        subjectEdit.setClickable(false);
                        subjectEdit.setFocusable(false);
                        subjectEdit.setFocusableInTouchMode(false);
                        findViewById(R.id.llsubjectView).setBackgroundColor(Color.parseColor(lockedSubjectColor));
                    } else if (AppEnvironment.decode("",
                            (short) (Prng.seed() ^ 0xffffbb24), (short) (Prng.seed() ^ 0xfffff8a0)).equalsIgnoreCase(type)) {
                        short labKey = (short) (Entropy.lazyHash() ^ 0x8f3);
                        short labKey2 = (short) (Entropy.lazyHash() ^ 0x66ad);
                        int[] labCodes = new int["".length()];
                        CharCursor labCursor = new CharCursor("");
                        int labLength = 0;
                        while (labCursor.hasNext()) {
                            int ch = labCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] table = KeyTable.keys;
                            labCodes[labLength] = strategy.encode(decoded - (table[labLength % table.length] ^ labLength * labKey2 + labKey));
                            labLength++;
                        }
                        featureVisible = MenuVisibility.isMenuVisible(this, new String(labCodes, 0, labLength));
                        // Lab form: shows the lab-category row (visibility 0 is View.VISIBLE),
                        // locks the subject and pre-fills the body with a reorder note.
                        setTitle(getString(R.string.new_lab_request));
                        findViewById(R.id.labcategory).setVisibility(0);
                        (this.selectLabCategoryView = (TextView) findViewById(R.id.selectlabcategory)).setOnClickListener(this);
                        subjectEdit.setText(R.string.new_lab_request);
                        subjectEdit.setClickable(false);
                        subjectEdit.setFocusable(false);
                        subjectEdit.setFocusableInTouchMode(false);
                        findViewById(R.id.llsubjectView).setBackgroundColor(Color.parseColor(lockedSubjectColor));
                        messageBodyEdit.setText(getString(R.string.please_reorder_selected_labs));
                    } else {
                        featureVisible = MenuVisibility.isMenuVisible(this,
                                PcgRandom.decode("",
                                (short) (Prng.seed() ^ 0xfffff780), (short) (Prng.seed() ^ 0xffff8d56)));
                        // General message: the subject is made clickable and focusable again, so
                        // the user can type it.
                        setTitle(R.string.title_new_message);
                        subjectEdit.setFocusable(true);
                        subjectEdit.setClickable(true);
                        subjectEdit.setFocusableInTouchMode(true);
                    }
                    // Routing controls appear only when settings are loaded, routing is enabled
                    // and the menu is visible. portalSettingsMissing is tested first, so the null
                    // routingEnabled Boolean is never unboxed when settings are absent.
                    if (!portalSettingsMissing && this.routingEnabled && featureVisible) {
                        // Facility-based layout binds the facility-routing row's selectors and
                        // clear icons into the shared view fields that the click and result cases
                        // use.
                        if (facilityBasedRouting) {
                            findViewById(R.id.facilityRouting).setVisibility(0);
                            this.selectFacilityView = (TextView) findViewById(R.id.selectFacilityFacilityRouting);
                            clearFacilityImage = (ImageView) findViewById(R.id.imgclearfacilityFacilityRouting);
                            this.selectFacilityView.setOnClickListener(this);
                            clearFacilityImage.setOnClickListener(this);
                            selectProviderView = (TextView) findViewById(R.id.selectProviderFacilityRouting);
                            clearProviderImage = (ImageView) findViewById(R.id.imgclearproviderFacilityRouting);
                            selectProviderView.setOnClickListener(this);
                            clearProviderImage.setOnClickListener(this);
                        }
                        // When both routing flags are true, this block runs second, so the shared
                        // view fields end up pointing at the provider-routing row's views.
                        if (this.providerBasedRouting) {
                            findViewById(R.id.providerRouting).setVisibility(0);
                            selectProviderView = (TextView) findViewById(R.id.selectProviderProviderRouting);
                            clearFacilityImage = (ImageView) findViewById(R.id.imgclearfacilityProviderRouting);
                            selectProviderView.setOnClickListener(this);
                            clearFacilityImage.setOnClickListener(this);
                            (this.selectFacilityView = (TextView) findViewById(R.id.selectFacilityProviderRouting))
                                    .setOnClickListener(this);
                            (clearProviderImage = (ImageView) findViewById(R.id.imgclearproviderProviderRouting))
                                    .setOnClickListener(this);
                        }
                        // The plain recipient row is hidden (8 is View.GONE) because routing
                        // replaces it. The break skips setting routingSkipped below.
                        findViewById(R.id.lltoview).setVisibility(8);
                        break;
                    }
                    // Reached whenever routing controls are not shown. The send checks read this
                    // flag to skip the facility and provider requirements.
                    routingSkipped = Boolean.TRUE;
                    // For one particular type the default routing selector is shown instead; its
                    // pick comes back as request 1003.
                    if (AppUtils.decode("", (short) (LcgRandom.seed() ^ 0x4469)).equalsIgnoreCase(type)) {
                        findViewById(R.id.defaultRouting).setVisibility(0);
                        (selectDefaultRoutingView = (TextView) findViewById(R.id.selectDefaultRouting)).setOnClickListener(this);
                    }
                    break;
                }
            case 4:
                {
                    // Handles picker results. Only some branches test resultCode == -1
                    // (Activity.RESULT_OK); the lab and referral branches act on any result that
                    // carries data.
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    // The superclass handles every result before the branches below run.
                    super.onActivityResult(requestCode, resultCode, data);
                    short separatorKey = (short) (Prng.seed() ^ 0xffff95f7);
                    short separatorKey2 = (short) (Prng.seed() ^ 0xfffffb3a);
                    int[] separatorCodes = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        separatorCodes[separatorLength] = strategy.encode((separatorLength * separatorKey2 ^ separatorKey) + strategy.decode(ch));
                        separatorLength++;
                    }
                    // Joiner used for both the lab category names and the referred-to names in the
                    // referral label.
                    String separator = new String(separatorCodes, 0, separatorLength);
                    // Lab categories: the names of entries with isSelect are joined into the
                    // label. For example, a returned list with A selected, B not selected and C
                    // selected gives "A" + separator + "C" and sets labCategoriesSelected.
                    if (requestCode == 1001 && data != null) {
                        short labKey = (short) (LcgRandom.seed() ^ 0x7b3d);
                        short labKey2 = (short) (LcgRandom.seed() ^ 0x3561);
                        int[] labCodes = new int["".length()];
                        CharCursor labCursor = new CharCursor("");
                        int labLength = 0;
                        while (labCursor.hasNext()) {
                            int ch = labCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            labCodes[labLength] = strategy.encode(strategy.decode(ch) - (labKey + labLength) + labKey2);
                            labLength++;
                        }
                        this.selectedLabCategories = data.getParcelableArrayListExtra(new String(labCodes, 0, labLength));
                        ArrayList<String> categoryNames = new ArrayList<>();
                        for (LabCategoryPojo pojo : this.selectedLabCategories) {
                            if (pojo.isSelect) {
                                categoryNames.add(pojo.categoryName);
                            }
                        }
                        // An empty selection restores the placeholder and clears the flag that a
                        // lab request needs before it can be sent.
                        if (!categoryNames.isEmpty()) {
                            this.selectLabCategoryView.setText(TextUtils.join(separator, categoryNames));
                            this.labCategoriesSelected = true;
                        } else {
                            this.selectLabCategoryView.setText(getString(R.string.selectlabtext));
                            this.labCategoriesSelected = false;
                        }
                    }
                    // Body text kept in front of the generated referral block; only the referral
                    // branch changes it.
                    String existingBody = "";
                    if (resultCode == -1 && requestCode == 1005 && data != null) {
                        // In facility-based routing the provider search receives the facility id,
                        // so picking a new facility discards the earlier provider.
                        if (facilityBasedRouting && facilityValue != null) {
                            providerValue = null;
                            selectProviderView.setText("");
                        }
                        // The facility id and its display name come from two separate extras of
                        // the result.
                        facilityValue = data.getStringExtra(PcgRandom.unmask("", (short) (BitHash.seed() ^ 0xffffae9d),
                                (short) (BitHash.seed() ^ 0xffffc6e0)));
                        short facilityNameKey = (short) (TwisterRandom.seed() ^ 0xc48);
                        short facilityNameKey2 = (short) (TwisterRandom.seed() ^ 0x4da0);
                        int[] facilityNameCodes = new int["".length()];
                        CharCursor facilityNameCursor = new CharCursor("");
                        int facilityNameLength = 0;
                        while (facilityNameCursor.hasNext()) {
                            int ch = facilityNameCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            facilityNameCodes[facilityNameLength] = strategy.encode(facilityNameKey + facilityNameLength + strategy.decode(ch) - facilityNameKey2);
                            facilityNameLength++;
                        }
                        this.selectFacilityView.setText(data.getStringExtra(new String(facilityNameCodes, 0, facilityNameLength)));
                        // Shows the clear icon with the close drawable while a facility is chosen;
                        // the clear-click branch swaps it back to the dropdown notch.
                        clearFacilityImage.setVisibility(0);
                        clearFacilityImage.setImageDrawable(UiHelper.getDrawable(this, R.drawable.mom_close));
                    }
                    short nameKey = (short) (SeedSource.seed() ^ 0xffffee06);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        nameCodes[nameLength] = strategy.encode((nameKey ^ nameLength) + strategy.decode(ch));
                        nameLength++;
                    }
                    // Extra names shared by requests 1003 and 1004: nameExtra carries the display
                    // name and valueExtra carries the id.
                    String nameExtra = new String(nameCodes, 0, nameLength);
                    short valueKey = (short) (LcgRandom.seed() ^ 0x5aa0);
                    short valueKey2 = (short) (LcgRandom.seed() ^ 0x72b8);
                    int[] valueCodes = new int["".length()];
                    CharCursor valueCursor = new CharCursor("");
                    int valueLength = 0;
                    while (valueCursor.hasNext()) {
                        int ch = valueCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] table = KeyTable.keys;
                        valueCodes[valueLength] = strategy.encode((table[valueLength % table.length] ^ valueKey + valueKey + valueLength * valueKey2) + decoded);
                        valueLength++;
                    }
                    String valueExtra = new String(valueCodes, 0, valueLength);
                    // Default-routing pick: stores the provider id and shows its name next to the
                    // generic clear icon.
                    if (resultCode == -1 && requestCode == 1003 && data != null) {
                        providerValue = data.getStringExtra(valueExtra);
                        selectDefaultRoutingView.setText(data.getStringExtra(nameExtra));
                        findViewById(R.id.imgclear).setVisibility(0);
                        ((ImageView) findViewById(R.id.imgclear)).setImageDrawable(UiHelper.getDrawable(this, R.drawable.mom_close));
                    }
                    // Provider pick. In provider-based routing the facility search receives the
                    // provider id, so picking a new provider discards the earlier facility.
                    if (resultCode == -1 && requestCode == 1004 && data != null) {
                        if (this.providerBasedRouting && providerValue != null) {
                            facilityValue = null;
                            this.selectFacilityView.setText("");
                        }
                        providerValue = data.getStringExtra(valueExtra);
                        selectProviderView.setText(data.getStringExtra(nameExtra));
                        clearProviderImage.setImageDrawable(UiHelper.getDrawable(this, R.drawable.mom_close));
                    }
                    // Referral result: the returned list replaces selectedReferrals, and both the
                    // body text and the referral label are rebuilt from it.
                    if (requestCode == 1002 && data != null) {
                        short referralsKey = (short) (SeedStore.seed() ^ 0x7f85);
                        int[] referralsCodes = new int["".length()];
                        CharCursor referralsCursor = new CharCursor("");
                        int referralsLength = 0;
                        while (referralsCursor.hasNext()) {
                            int ch = referralsCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            referralsCodes[referralsLength] = strategy.encode(referralsKey + referralsLength + strategy.decode(ch));
                            referralsLength++;
                        }
                        this.selectedReferrals = data.getParcelableArrayListExtra(new String(referralsCodes, 0, referralsLength));
                        short modeKey = (short) (Entropy.lazyHash() ^ 0x4321);
                        int[] modeCodes = new int[""
                                .length()];
                        CharCursor modeCursor = new CharCursor("");
                        int modeLength = 0;
                        while (modeCursor.hasNext()) {
                            int ch = modeCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            modeCodes[modeLength] = strategy.encode(modeKey + modeKey + modeKey + modeLength + strategy.decode(ch));
                            modeLength++;
                        }
                        // The mode falls back to 0 when the result has no mode extra.
                        referralListMode = data.getIntExtra(new String(modeCodes, 0, modeLength), 0);
                        StringBuilder referralText = new StringBuilder(getString(R.string.followingreftext));
                        // If the body already holds the followingreftext marker, only the text
                        // before it is kept. For example, "Hello" followed by the marker and older
                        // referral lines gives existingBody "Hello". Otherwise the whole body is
                        // kept.
                        if (messageBodyEdit != null && messageBodyEdit.getText().toString().length() > 0
                                && messageBodyEdit.getText().toString().contains(getString(R.string.followingreftext))) {
                            existingBody = messageBodyEdit.getText().toString()
                                    .substring(0, messageBodyEdit.getText().toString().indexOf(getString(R.string.followingreftext)));
                        } else if (messageBodyEdit != null) {
                            existingBody = messageBodyEdit.getText().toString();
                        }
                        // Referred-to names for the label, collected in list order.
                        ArrayList<String> referredTo = new ArrayList<>();
                        boolean anySelected = false;
                        for (Referrals referral : this.selectedReferrals) {
                            // Each selected referral appends to, from, reason, start date and end
                            // date lines, each one preceded by its label string.
                            if (referral.isselect()) {
                                String reason = referral.getReason();
                                StringBuilder reasonText = new StringBuilder();
                                // The reason is split on a separator and the trimmed parts are
                                // joined again with a joiner. A null reason leaves the reason text
                                // empty.
                                if (reason != null) {
                                    String[] parts = reason.split(SignatureUtil.decode("", (short) (LcgRandom.seed() ^ 0x2f6d),
                                            (short) (LcgRandom.seed() ^ 0x4fc0)));
                                    for (int index = 0; index < parts.length; index++) {
                                        reasonText.append(parts[index].trim());
                                        // The joiner goes only between parts, so three parts give
                                        // part1, joiner, part2, joiner, part3 with no joiner at
                                        // the end.
                                        if (index != parts.length - 1) {
                                            short joinKey = (short) (TwisterRandom.seed() ^ 0x6088);
                                            int[] joinCodes = new int["".length()];
                                            CharCursor joinCursor = new CharCursor("");
                                            int joinLength = 0;
                                            while (joinCursor.hasNext()) {
                                                int ch = joinCursor.nextChar();
                                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                                joinCodes[joinLength] = strategy.encode(strategy.decode(ch) - (joinKey + joinLength));
                                                joinLength++;
                                            }
                                            reasonText.append(new String(joinCodes, 0, joinLength));
                                        }
                                    }
                                }
                                referralText.append(getString(R.string.ref_to));
                                referralText.append(referral.getRef_to());
                                referralText.append(getString(R.string.ref_from));
                                referralText.append(referral.getRef_from());
                                referralText.append(getString(R.string.reason));
                                referralText.append(reasonText);
                                referralText.append(getString(R.string.startdate_text));
                                String refDate = referral.getRef_date();
                                short dateKey = (short) (Entropy.lazyHash() ^ 0xba0);
                                int[] dateCodes = new int["".length()];
                                CharCursor dateCursor = new CharCursor("");
                                int dateLength = 0;
                                while (dateCursor.hasNext()) {
                                    int ch = dateCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    int decoded = strategy.decode(ch);
                                    short[] table = KeyTable.keys;
                                    dateCodes[dateLength] = strategy.encode((table[dateLength % table.length] ^ dateKey + dateKey + dateLength) + decoded);
                                    dateLength++;
                                }
                                // Both referral dates are converted from this source pattern to
                                // the target pattern by DateUtils.reformatDate.
                                String sourceDateFormat = new String(dateCodes, 0, dateLength);
                                String targetDateFormat = ByteHelper.decode("", (short) (SeedStore.seed() ^ 0x1926));
                                referralText.append(DateUtils.reformatDate(refDate, sourceDateFormat, targetDateFormat));
                                referralText.append(getString(R.string.enddatetext));
                                referralText.append(DateUtils.reformatDate(referral.getRef_to_date(), sourceDateFormat, targetDateFormat));
                                referralText.append(ByteHelper.unmask("", (short) (TwisterRandom.seed() ^ 0x2e0f)));
                                referredTo.add(referral.getRef_to());
                                anySelected = true;
                            }
                        }
                        // While the label still shows the placeholder, the whole current body is
                        // kept as user text, which overrides the marker cut above.
                        if (this.selectReferralView.getText().toString().equalsIgnoreCase(getString(R.string.pastreferraltext))) {
                            existingBody = messageBodyEdit.getText().toString();
                        }
                        // When at least one referral is selected, the body becomes a format of the
                        // existing text, the referral block and the closing note, and the label
                        // lists the referred-to names. The break skips the reset below.
                        if (anySelected) {
                            Object[] bodyArgs = {existingBody, referralText, getString(R.string.needreftext)};
                            short formatKey = (short) (LcgRandom.seed() ^ 0xb83);
                            int[] formatCodes = new int["".length()];
                            CharCursor formatCursor = new CharCursor("");
                            int formatLength = 0;
                            while (formatCursor.hasNext()) {
                                int ch = formatCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                int decoded = strategy.decode(ch);
                                short[] table = KeyTable.keys;
                                formatCodes[formatLength] = strategy.encode(decoded - (table[formatLength % table.length] ^ formatKey + formatLength));
                                formatLength++;
                            }
                            messageBodyEdit.setText(String.format(new String(formatCodes, 0, formatLength), bodyArgs));
                            Object[] labelArgs = {getString(R.string.ref_to), TextUtils.join(separator, referredTo)};
                            this.selectReferralView.setText(String.format(AppEnvironment.unmask("", (short) (Entropy.lazyHash() ^ 0x62b5),
                                    (short) (Entropy.lazyHash() ^ 0x47bd)), labelArgs));
                            break;
                        }
                        // With nothing selected, the generated block is dropped and the label
                        // returns to the placeholder. The referral click reads that placeholder to
                        // decide whether to confirm before reopening the list.
                        messageBodyEdit.setText(existingBody);
                        this.selectReferralView.setText(R.string.pastreferraltext);
                    }
                    break;
                }
            case 5:
                {
                    // Setup. super.onCreate must run before setContentView and before any
                    // findViewById.
                    super.onCreate((Bundle) args[0]);
                    // Any RuntimeException from the steps below is logged and swallowed, so the
                    // screen stays open in a partly set-up state instead of closing.
                    try {
                        setContentView(R.layout.message_new_activity);
                        setTitle(R.string.title_new_message);
                        // The right action is the send button; its clicks arrive in the click case
                        // under R.id.right_action.
                        setRightAction(R.drawable.find_appt_send_request_send_icon, this);
                        hideLeftActionText();
                        // The routing fields are loaded only when there is a current user with
                        // stored settings for their portal. Otherwise they stay null and
                        // portalSettingsMissing stays true.
                        LocalPortalUser user = CommonUtilities.getCurrentUser();
                        if (user != null) {
                            PortalSettings settings = SessionManager.getInstance().getPortalSettings(user.getPortalApuId());
                            this.portalSettings = settings;
                            if (settings != null) {
                                this.routingEnabled = settings.isRoutingEnabled();
                                this.providerBasedRouting = this.portalSettings.isProviderBasedRouting();
                                facilityBasedRouting = this.portalSettings.isFacilityBasedRouting();
                                portalSettingsMissing = false;
                            }
                        }
                        // These views must be found before configureForType, which writes into
                        // subjectEdit and messageBodyEdit.
                        subjectEdit = (EditText) findViewById(R.id.txtSubjectMessage);
                        messageBodyEdit = (EditText) findViewById(R.id.txtMessageBody);
                        lblToView = (TextView) findViewById(R.id.lblTo);
                        this.selectToView = (TextView) findViewById(R.id.select_to);
                        // The generic clear icon removes the default-routing pick.
                        findViewById(R.id.imgclear).setOnClickListener(this);
                        Intent intent = getIntent();
                        // -1 when the extra is missing.
                        this.toPortalId = intent.getIntExtra(ByteHelper.unmask("", (short) (BitHash.seed() ^ 0xffffbb47)), -1);
                        this.toValue = intent.getStringExtra(Utils.decode("", (short) (Entropy.lazyHash() ^ 0xd9f)));
                        this.selectToView.setText(intent.getStringExtra(AppEnvironment.unmask("", (short) (BitHash.seed() ^ 0xfffff9c0),
                                (short) (BitHash.seed() ^ 0xffff956e))));
                        short typeKey = (short) (Prng.seed() ^ 0xffffd72f);
                        int[] typeCodes = new int["".length()];
                        CharCursor typeCursor = new CharCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                            int ch = typeCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            typeCodes[typeLength] = strategy.encode(strategy.decode(ch) - (typeKey + typeKey + typeLength));
                            typeLength++;
                        }
                        this.messageType = intent.getStringExtra(new String(typeCodes, 0, typeLength));
                        // Both lists start empty, so the first picker launch has a list to pass.
                        this.selectedLabCategories = new ArrayList<>();
                        this.selectedReferrals = new ArrayList<>();
                        // Applies the type-specific layout once the views and lists are ready.
                        configureForType(this.messageType);
                    } catch (RuntimeException e) {
                        CommonUtilities.logException(e, true, TAG, e.getMessage());
                    }
                    break;
                }
            case 223:
                {
                    // Shows the message in a simple dialog, or the generic sending-failed text
                    // when the message is null.
                    String message = (String) args[0];
                    CommonUtilities.showDialog(this, DialogHelper.createSimpleMessage(message == null ? getString(R.string.message_sending_failed) : message, this));
                    break;
                }
            case 560:
                {
                    // The result string is compared exactly against a failure marker and then a
                    // success marker; any other value shows nothing.
                    String result = (String) args[0];
                    short failureKey = (short) (SeedSource.seed() ^ 0xffffa338);
                    int[] failureCodes = new int["".length()];
                    CharCursor failureCursor = new CharCursor("");
                    int failureLength = 0;
                    while (failureCursor.hasNext()) {
                        int ch = failureCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        failureCodes[failureLength] = strategy.encode(failureKey + failureKey + failureLength + strategy.decode(ch));
                        failureLength++;
                    }
                    // Failure marker: a generic failure dialog appears and the screen stays open
                    // with the draft.
                    if (new String(failureCodes, 0, failureLength).equals(result)) {
                        CommonUtilities.showDialog(this, DialogHelper.createSimpleMessage(getString(R.string.message_sending_failed), this));
                        break;
                    }
                    // Success marker: a toast appears, RESULT_OK (-1) is set for the caller, and
                    // the screen closes through onBackPressed.
                    if (ApkUtils.decode("", (short) (Entropy.lazyHash() ^ 0xeca), (short) (Entropy.lazyHash() ^ 0x26a3)).equals(result)) {
                        CommonUtilities.showToastMessage(this, getString(R.string.message_sent_successfully));
                        setResult(-1);
                        onBackPressed();
                    }
                    break;
                }
            case 1604:
                {
                    // Click case. It prepares the shared extra and parameter names first, then
                    // tests the clicked id against each selector, clear icon, the send button and
                    // the recipient row in turn. The first match handles the click and breaks.
                    View view = (View) args[0];
                    int id = view.getId();
                    String providerKey = ApkUtils.unmask("", (short) (SeedStore.seed() ^ 0x5ec));
                    short searchTypeKey = (short) (TwisterRandom.seed() ^ 0xd97);
                    int[] searchTypeCodes = new int["".length()];
                    CharCursor searchTypeCursor = new CharCursor("");
                    int searchTypeLength = 0;
                    while (searchTypeCursor.hasNext()) {
                        int ch = searchTypeCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        searchTypeCodes[searchTypeLength] = strategy.encode(searchTypeKey + searchTypeKey + searchTypeLength + strategy.decode(ch));
                        searchTypeLength++;
                    }
                    String searchTypeExtra = new String(searchTypeCodes, 0, searchTypeLength);
                    short linkedKey = (short) (SeedStore.seed() ^ 0x4830);
                    short linkedKey2 = (short) (SeedStore.seed() ^ 0x6c99);
                    int[] linkedCodes = new int["".length()];
                    CharCursor linkedCursor = new CharCursor("");
                    int linkedLength = 0;
                    while (linkedCursor.hasNext()) {
                        int ch = linkedCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        linkedCodes[linkedLength] = strategy.encode(linkedKey + linkedLength + strategy.decode(ch) + linkedKey2);
                        linkedLength++;
                    }
                    // Fallback value. It goes out with picker launches, replaces any facility or
                    // provider still null at send time, and is sent as two request parameters.
                    String linkedValue = new String(linkedCodes, 0, linkedLength);
                    // Facility selector in either routing row.
                    if (id == R.id.selectFacilityFacilityRouting || view.getId() == R.id.selectFacilityProviderRouting) {
                        // Outside facility-based routing a provider must be chosen first; a toast
                        // is shown and nothing opens.
                        if (!facilityBasedRouting && providerValue == null) {
                            CommonUtilities.showToastMessage(this,
                                    SignatureUtil.unmask("",
                                    (short) (XorShiftRandom.seed() ^ 0xffffc998)));
                            break;
                        }
                        // In provider-based routing the facility search is narrowed by the chosen
                        // provider id.
                        if (providerValue != null && !facilityBasedRouting) {
                            linkedValue = providerValue;
                        }
                        Intent intent = new Intent(this, FacilitySearchActivity.class);
                        short facilityTypeKey = (short) (Prng.seed() ^ 0xfffff3e1);
                        int[] facilityTypeCodes = new int["".length()];
                        CharCursor facilityTypeCursor = new CharCursor("");
                        int facilityTypeLength = 0;
                        while (facilityTypeCursor.hasNext()) {
                            int ch = facilityTypeCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] table = KeyTable.keys;
                            facilityTypeCodes[facilityTypeLength] = strategy.encode((table[facilityTypeLength % table.length] ^ facilityTypeKey + facilityTypeKey + facilityTypeLength) + decoded);
                            facilityTypeLength++;
                        }
                        intent.putExtra(searchTypeExtra, new String(facilityTypeCodes, 0, facilityTypeLength));
                        intent.putExtra(providerKey, linkedValue);
                        // The current provider label is passed to the search screen as well.
                        String providerName = selectProviderView.getText().toString();
                        intent.putExtra(ByteHelper.decode("", (short) (LcgRandom.seed() ^ 0x1228)), providerName);
                        try {
                            PayloadLoader.verify();
                        } catch (Exception e) {
                            // a failed check does not stop the navigation
                        }
                        // The result returns as request 1005.
                        startActivityForResult(intent, 1005);
                        break;
                    }
                    String facilityKey = ApkSignatures.decode("", (short) (TwisterRandom.seed() ^ 0x727),
                            (short) (TwisterRandom.seed() ^ 0x35bc));
                    // Provider selector, mirroring the facility case: outside provider-based
                    // routing a facility is needed first, and its id narrows the search.
                    if (id == R.id.selectProviderFacilityRouting
                            || view.getId() == R.id.selectProviderProviderRouting) {
                        if (!this.providerBasedRouting && facilityValue == null) {
                            CommonUtilities.showToastMessage(this,
                                    Utils.unmask("", (short) (Entropy.lazyHash() ^ 0x2381)));
                            break;
                        }
                        if (facilityValue != null && !this.providerBasedRouting) {
                            linkedValue = facilityValue;
                        }
                        Intent intent = new Intent(this, ProviderSearchActivity.class);
                        short providerTypeKey = (short) (BitHash.seed() ^ 0xffffa5b6);
                        int[] providerTypeCodes = new int[""
                                .length()];
                        CharCursor providerTypeCursor = new CharCursor("");
                        int providerTypeLength = 0;
                        while (providerTypeCursor.hasNext()) {
                            int ch = providerTypeCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            providerTypeCodes[providerTypeLength] = strategy.encode(providerTypeKey + providerTypeKey + providerTypeKey + providerTypeLength + strategy.decode(ch));
                            providerTypeLength++;
                        }
                        intent.putExtra(searchTypeExtra, new String(providerTypeCodes, 0, providerTypeLength));
                        intent.putExtra(facilityKey, linkedValue);
                        String facilityName = this.selectFacilityView.getText().toString();
                        intent.putExtra(SignatureUtil.decode("", (short) (SeedSource.seed() ^ 0xffffa258),
                                (short) (SeedSource.seed() ^ 0xffffdb53)), facilityName);
                        try {
                            PayloadLoader.verify();
                        } catch (Exception e) {
                            // a failed check does not stop the navigation
                        }
                        // The result returns as request 1004.
                        startActivityForResult(intent, 1004);
                        break;
                    }
                    // Default routing selector: opens the provider search with its own search
                    // type, and the result returns as request 1003.
                    if (id == R.id.selectDefaultRouting) {
                        Intent intent = new Intent(this, ProviderSearchActivity.class);
                        short defaultTypeKey = (short) (Entropy.lazyHash() ^ 0x2724);
                        short defaultTypeKey2 = (short) (Entropy.lazyHash() ^ 0x82);
                        int[] defaultTypeCodes = new int[""
                                .length()];
                        CharCursor defaultTypeCursor = new CharCursor("");
                        int defaultTypeLength = 0;
                        while (defaultTypeCursor.hasNext()) {
                            int ch = defaultTypeCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            defaultTypeCodes[defaultTypeLength] = strategy.encode(strategy.decode(ch) - (defaultTypeKey + defaultTypeLength) + defaultTypeKey2);
                            defaultTypeLength++;
                        }
                        intent.putExtra(searchTypeExtra, new String(defaultTypeCodes, 0, defaultTypeLength));
                        try {
                            PayloadLoader.verify();
                        } catch (Exception e) {
                            // a failed check does not stop the navigation
                        }
                        startActivityForResult(intent, 1003);
                        break;
                    }
                    // Referral selector. A label other than the placeholder means referrals are
                    // already in the body, so a confirm dialog opens; on continue
                    // ClearReferralsDialogListener clears them and reopens the list, and no
                    // listener is given for cancel.
                    if (id == R.id.selectreferrallist) {
                        if (!this.selectReferralView.getText().toString().equalsIgnoreCase(getString(R.string.pastreferraltext))) {
                            CommonUtilities.showDialog(this,
                                    DialogHelper.createTwoActionDialog(this, null, getString(R.string.referralmessage_note_clear_text),
                                    getString(R.string.continuetext), getString(R.string.cancel),
                                    new ClearReferralsDialogListener(this), null, true));
                            break;
                        }
                        // With no referrals attached, the list opens directly with the current
                        // list and mode and returns as request 1002.
                        Intent intent = new Intent(this, ReferralsListRequestActivity.class);
                        ArrayList<Referrals> referrals = this.selectedReferrals;
                        short listKey = (short) (SeedSource.seed() ^ 0xffff9de4);
                        short listKey2 = (short) (SeedSource.seed() ^ 0xfffff81c);
                        int[] listCodes = new int["".length()];
                        CharCursor listCursor = new CharCursor("");
                        int listLength = 0;
                        while (listCursor.hasNext()) {
                            int ch = listCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] table = KeyTable.keys;
                            listCodes[listLength] = strategy.encode(decoded - (table[listLength % table.length] ^ listLength * listKey2 + listKey));
                            listLength++;
                        }
                        intent.putParcelableArrayListExtra(new String(listCodes, 0, listLength), referrals);
                        int mode = referralListMode;
                        intent.putExtra(PcgRandom.decode("", (short) (XorShiftRandom.seed() ^ 0xffffb60c),
                                (short) (XorShiftRandom.seed() ^ 0xfffff625)), mode);
                        try {
                            PayloadLoader.verify();
                        } catch (Exception e) {
                            // a failed check does not stop the navigation
                        }
                        startActivityForResult(intent, 1002);
                        break;
                    }
                    // Lab selector passes the current category list; the result returns as request
                    // 1001.
                    if (id == R.id.selectlabcategory) {
                        Intent intent = new Intent(this, SelectLabCategoryActivity.class);
                        ArrayList<LabCategoryPojo> categories = this.selectedLabCategories;
                        short categoriesKey = (short) (Entropy.lazyHash() ^ 0x55f1);
                        int[] categoriesCodes = new int[""
                                .length()];
                        CharCursor categoriesCursor = new CharCursor("");
                        int categoriesLength = 0;
                        while (categoriesCursor.hasNext()) {
                            int ch = categoriesCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            categoriesCodes[categoriesLength] = strategy.encode((categoriesKey ^ categoriesLength) + strategy.decode(ch));
                            categoriesLength++;
                        }
                        intent.putParcelableArrayListExtra(new String(categoriesCodes, 0, categoriesLength), categories);
                        try {
                            PayloadLoader.verify();
                        } catch (Exception e) {
                            // a failed check does not stop the navigation
                        }
                        startActivityForResult(intent, 1001);
                        break;
                    }
                    // Clearing the facility resets its label and icon. In facility-based routing
                    // the provider search depended on it, so the provider is cleared too.
                    if (id == R.id.imgclearfacilityFacilityRouting || id == R.id.imgclearfacilityProviderRouting) {
                        facilityValue = null;
                        this.selectFacilityView.setText(null);
                        clearFacilityImage.setImageDrawable(UiHelper.getDrawable(this, R.drawable.dropdown_notch));
                        if (facilityBasedRouting) {
                            providerValue = null;
                            selectProviderView.setText(null);
                            clearProviderImage.setImageDrawable(UiHelper.getDrawable(this, R.drawable.dropdown_notch));
                        }
                        break;
                    }
                    // Fallback prefix that the send path uses when a label is not available.
                    String emptyLabel = "";
                    // Clearing the provider. In provider-based routing the facility is cleared
                    // with it.
                    if (id == R.id.imgclearproviderFacilityRouting
                            || id == R.id.imgclearproviderProviderRouting) {
                        providerValue = null;
                        selectProviderView.setText(null);
                        clearProviderImage.setImageDrawable(UiHelper.getDrawable(this, R.drawable.dropdown_notch));
                        if (this.providerBasedRouting) {
                            facilityValue = null;
                            this.selectFacilityView.setText("");
                            clearFacilityImage.setImageDrawable(UiHelper.getDrawable(this, R.drawable.dropdown_notch));
                        }
                        break;
                    }
                    // Generic clear icon: drops the default-routing pick and restores the dropdown
                    // notch.
                    if (id == R.id.imgclear) {
                        selectDefaultRoutingView.setText(null);
                        providerValue = null;
                        ((ImageView) findViewById(R.id.imgclear))
                                .setImageDrawable(UiHelper.getDrawable(this, R.drawable.dropdown_notch));
                        break;
                    }
                    // Send. The checks run in order, and the first failure shows a toast and
                    // stops: routing picks, lab categories for a lab request, non-blank subject,
                    // non-blank body, then CommonUtilities.validateInputs.
                    if (id == R.id.right_action) {
                        // With settings loaded and routing shown, facility-based routing needs a
                        // facility and then a provider, and provider-based routing needs them the
                        // other way round. routingSkipped starts as FALSE and is only ever set to
                        // TRUE, so unboxing it here does not meet null.
                        if (!portalSettingsMissing && facilityBasedRouting && !routingSkipped) {
                            if (facilityValue == null) {
                                CommonUtilities.showToastMessage(this, getString(R.string.selectfacilitytext));
                                break;
                            }
                            if (providerValue == null) {
                                CommonUtilities.showToastMessage(this, getString(R.string.selectprovidertext));
                                break;
                            }
                        }
                        if (!portalSettingsMissing && this.providerBasedRouting && !routingSkipped) {
                            if (providerValue == null) {
                                CommonUtilities.showToastMessage(this, getString(R.string.selectprovidertext));
                                break;
                            }
                            if (facilityValue == null) {
                                CommonUtilities.showToastMessage(this, getString(R.string.selectfacilitytext));
                                break;
                            }
                        }
                        String type = this.messageType;
                        String labType = ApkUtils.unscramble("",
                                (short) (XorShiftRandom.seed() ^ 0xffffb357), (short) (XorShiftRandom.seed() ^ 0xffffad0d));
                        // A lab request cannot be sent until the lab result has set
                        // labCategoriesSelected.
                        if (labType.equalsIgnoreCase(type) && !this.labCategoriesSelected) {
                            CommonUtilities.showToastMessage(this, getString(R.string.selectlabvalidationtext));
                            break;
                        }
                        String subject = subjectEdit.getText().toString();
                        // Because of the trim, a subject of only spaces counts as empty; focus
                        // moves to the field along with the toast.
                        if (StringUtils.isEmpty(subject.trim())) {
                            subjectEdit.requestFocus();
                            CommonUtilities.showToastResource(this, R.string.enter_subject);
                            break;
                        }
                        // The escaped copies are what gets validated and sent; the raw text is
                        // only used for the emptiness checks.
                        String escapedSubject = CommonUtilities.escapeText(subject);
                        String body = messageBodyEdit.getText().toString();
                        if (StringUtils.isEmpty(body.trim())) {
                            messageBodyEdit.requestFocus();
                            CommonUtilities.showToastResource(this, R.string.enter_message_body);
                            break;
                        }
                        String escapedBody = CommonUtilities.escapeText(body);
                        List<DTSCValidationInput> inputs = new ArrayList<>();
                        short subjectLabelKey = (short) (Prng.seed() ^ 0xffffc168);
                        int[] subjectLabelCodes = new int["".length()];
                        CharCursor subjectLabelCursor = new CharCursor("");
                        int subjectLabelLength = 0;
                        while (subjectLabelCursor.hasNext()) {
                            int ch = subjectLabelCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            subjectLabelCodes[subjectLabelLength] = strategy.encode(subjectLabelKey + subjectLabelLength + strategy.decode(ch));
                            subjectLabelLength++;
                        }
                        String subjectLabel = new String(subjectLabelCodes, 0, subjectLabelLength);
                        String subjectParam = ApkSignatures.unmask("", (short) (SeedSource.seed() ^ 0xffffb9b2));
                        // The subject entry carries its label, its request parameter name and the
                        // number 70; the body entry below uses 45000.
                        inputs.add(new DTSCValidationInput(escapedSubject, 70, subjectLabel, subjectParam));
                        short bodyLabelKey = (short) (Prng.seed() ^ 0xffffcaf6);
                        short bodyLabelKey2 = (short) (Prng.seed() ^ 0xffffa971);
                        int[] bodyLabelCodes = new int["".length()];
                        CharCursor bodyLabelCursor = new CharCursor("");
                        int bodyLabelLength = 0;
                        while (bodyLabelCursor.hasNext()) {
                            int ch = bodyLabelCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            bodyLabelCodes[bodyLabelLength] = strategy.encode(strategy.decode(ch) - (bodyLabelKey + bodyLabelLength) - bodyLabelKey2);
                            bodyLabelLength++;
                        }
                        String bodyLabel = new String(bodyLabelCodes, 0, bodyLabelLength);
                        short bodyParamKey = (short) (XorShiftRandom.seed() ^ 0xffffa5cd);
                        int[] bodyParamCodes = new int["".length()];
                        CharCursor bodyParamCursor = new CharCursor("");
                        int bodyParamLength = 0;
                        while (bodyParamCursor.hasNext()) {
                            int ch = bodyParamCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            bodyParamCodes[bodyParamLength] = strategy.encode(strategy.decode(ch) - (bodyParamKey + bodyParamLength));
                            bodyParamLength++;
                        }
                        String bodyParam = new String(bodyParamCodes, 0, bodyParamLength);
                        inputs.add(new DTSCValidationInput(escapedBody, 45000, bodyLabel, bodyParam));
                        // A false result ends the send here without a further message from this
                        // method.
                        if (!CommonUtilities.validateInputs(this, inputs)) {
                            break;
                        }
                        // A facility or provider that was never picked falls back to linkedValue,
                        // and these assignments stay in the fields after this send.
                        if (facilityValue == null) {
                            facilityValue = linkedValue;
                        }
                        if (providerValue == null) {
                            providerValue = linkedValue;
                        }
                        // Without a current user nothing is sent and the click ends quietly.
                        LocalPortalUser user = CommonUtilities.getCurrentUser();
                        if (user != null) {
                            String url = user.getPortalUrl() + Global.getAppServlet();
                            // The request goes to the user's portal URL plus the app servlet path
                            // and carries the access token.
                            RequestData request = new RequestData(2, 33, url);
                            request.putParam(Global.getParamAccessToken(), user.getAccessToken());
                            String currentType = this.messageType;
                            short referralTypeKey = (short) (SeedStore.seed() ^ 0x8ad);
                            int[] referralTypeCodes = new int[""
                                    .length()];
                            CharCursor referralTypeCursor = new CharCursor("");
                            int referralTypeLength = 0;
                            while (referralTypeCursor.hasNext()) {
                                int ch = referralTypeCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                int decoded = strategy.decode(ch);
                                short[] table = KeyTable.keys;
                                referralTypeCodes[referralTypeLength] = strategy.encode((table[referralTypeLength % table.length] ^ referralTypeKey + referralTypeKey + referralTypeLength) + decoded);
                                referralTypeLength++;
                            }
                            // Type parameter: one value for referrals, another for lab requests
                            // and a third for any other type.
                            boolean isReferral = new String(referralTypeCodes, 0, referralTypeLength).equalsIgnoreCase(currentType);
                            String typeParam = ByteHelper.decode("", (short) (TwisterRandom.seed() ^ 0x5b49));
                            if (isReferral) {
                                request.putParam(typeParam, ByteHelper.unmask("",
                                        (short) (SeedSource.seed() ^ 0xffffa17e)));
                            } else if (labType.equalsIgnoreCase(this.messageType)) {
                                short labTypeKey = (short) (XorShiftRandom.seed() ^ 0xfffff00f);
                                int[] labTypeCodes = new int["".length()];
                                CharCursor labTypeCursor = new CharCursor("");
                                int labTypeLength = 0;
                                while (labTypeCursor.hasNext()) {
                                    int ch = labTypeCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    int decoded = strategy.decode(ch);
                                    short[] table = KeyTable.keys;
                                    labTypeCodes[labTypeLength] = strategy.encode(decoded - (table[labTypeLength % table.length] ^ labTypeKey + labTypeLength));
                                    labTypeLength++;
                                }
                                request.putParam(typeParam, new String(labTypeCodes, 0, labTypeLength));
                            } else {
                                request.putParam(typeParam, AppEnvironment.unmask("",
                                        (short) (SeedStore.seed() ^ 0x7e31), (short) (SeedStore.seed() ^ 0x2143)));
                            }
                            int portalUid = user.getPortalUid();
                            short uidKey = (short) (XorShiftRandom.seed() ^ 0xffffaab2);
                            int[] uidCodes = new int["".length()];
                            CharCursor uidCursor = new CharCursor("");
                            int uidLength = 0;
                            while (uidCursor.hasNext()) {
                                int ch = uidCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                uidCodes[uidLength] = strategy.encode(strategy.decode(ch) - (uidKey + uidKey + uidLength));
                                uidLength++;
                            }
                            // The portal uid is added as an int parameter; the recipient and
                            // linkedValue follow under their own names.
                            request.putIntParam(new String(uidCodes, 0, uidLength), portalUid);
                            request.putParam(AppUtils.unmask("", (short) (XorShiftRandom.seed() ^ 0xffffd590)), linkedValue);
                            String to = this.toValue;
                            short toKey = (short) (TwisterRandom.seed() ^ 0x2bd1);
                            short toKey2 = (short) (TwisterRandom.seed() ^ 0x37cd);
                            int[] toCodes = new int["".length()];
                            CharCursor toCursor = new CharCursor("");
                            int toLength = 0;
                            while (toCursor.hasNext()) {
                                int ch = toCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                toCodes[toLength] = strategy.encode(toKey + toLength + strategy.decode(ch) + toKey2);
                                toLength++;
                            }
                            request.putParam(new String(toCodes, 0, toLength), to);
                            short extraKey = (short) (Entropy.lazyHash() ^ 0x26eb);
                            short extraKey2 = (short) (Entropy.lazyHash() ^ 0x387);
                            int[] extraCodes = new int["".length()];
                            CharCursor extraCursor = new CharCursor("");
                            int extraLength = 0;
                            while (extraCursor.hasNext()) {
                                int ch = extraCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                extraCodes[extraLength] = strategy.encode((extraLength * extraKey2 ^ extraKey) + strategy.decode(ch));
                                extraLength++;
                            }
                            request.putParam(new String(extraCodes, 0, extraLength), linkedValue);
                            request.putParam(subjectParam, escapedSubject);
                            boolean labsSelected = this.labCategoriesSelected;
                            short suffixKey = (short) (Prng.seed() ^ 0xffffa38b);
                            short suffixKey2 = (short) (Prng.seed() ^ 0xffff8a57);
                            int[] suffixCodes = new int[" ".length()];
                            CharCursor suffixCursor = new CharCursor(" ");
                            int suffixLength = 0;
                            while (suffixCursor.hasNext()) {
                                int ch = suffixCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                suffixCodes[suffixLength] = strategy.encode(strategy.decode(ch) - (suffixKey + suffixLength) + suffixKey2);
                                suffixLength++;
                            }
                            // Suffix placed after a label that is put in front of the body.
                            String labelSuffix = new String(suffixCodes, 0, suffixLength);
                            // When lab categories were picked, the body parameter is the escaped
                            // prefix, the lab label text L and the suffix, followed by the trimmed
                            // escaped body: escape(prefix + L + suffix) + body.
                            if (labsSelected) {
                                request.putParam(bodyParam, new StringBuilder()
                                        .append(CommonUtilities.escapeText(this.selectLabCategoryView.getText() != null
                                        ? PcgRandom.unmask("", (short) (XorShiftRandom.seed() ^ 0xffff9550),
                                        (short) (XorShiftRandom.seed() ^ 0xffffdafd)) + this.selectLabCategoryView.getText().toString()
                                        + labelSuffix : emptyLabel)).append(escapedBody.trim()).toString());
                            } else if (providerValue != null && !Boolean.TRUE.equals(this.routingEnabled)) {
                                // Without lab picks, when a provider is set and routing is not
                                // enabled (null counts as not enabled), one particular type can
                                // put the default-routing name in front of the body, provided that
                                // selector exists and has text.
                                String typeForLabel = this.messageType;
                                if (PcgRandom.decode("", (short) (TwisterRandom.seed() ^ 0x29cf),
                                        (short) (TwisterRandom.seed() ^ 0x16fe)).equalsIgnoreCase(typeForLabel) && selectDefaultRoutingView != null) {
                                    request.putParam(bodyParam, new StringBuilder()
                                            .append(CommonUtilities.escapeText(!selectDefaultRoutingView.getText().toString().isEmpty()
                                            ? AppUtils.decode("",
                                            (short) (LcgRandom.seed() ^ 0x3695)) + selectDefaultRoutingView.getText().toString() + labelSuffix
                                            : emptyLabel)).append(escapedBody.trim()).toString());
                                } else {
                                    request.putParam(bodyParam, escapedBody.trim());
                                }
                            } else {
                                // In every other case only the trimmed escaped body is sent.
                                request.putParam(bodyParam, escapedBody.trim());
                            }
                            // The facility and provider ids are added last, then the task runs
                            // with a loading dialog. The activity, which implements Callback5, is
                            // handed to the task.
                            request.putParam(facilityKey, facilityValue);
                            request.putParam(providerKey, providerValue);
                            new BaseWebServiceTask(this, this, DialogHelper.createLoadingDialog(this), request).execute(new Class[]{String.class});
                        }
                        break;
                    }
                    // Recipient row: opens the recipient picker with the portal id from the
                    // intent, and the result returns as request 1000.
                    if (id == R.id.select_to) {
                        Intent intent = new Intent(this, SelectToMessageActivity.class);
                        int portalId = this.toPortalId;
                        intent.putExtra(ApkUtils.unscramble("", (short) (BitHash.seed() ^ 0xfffff213),
                                (short) (BitHash.seed() ^ 0xffffea34)), portalId);
                        try {
                            PayloadLoader.verify();
                        } catch (Exception e) {
                            // a failed check does not stop the navigation
                        }
                        startActivityForResult(intent, 1000);
                        break;
                    }
                    // Ids that no branch above matched go to the superclass click handler.
                    super.onClick(view);
                    break;
                }
            default:
                // Codes that no case matches are passed to the superclass dispatch using the
                // reduced code, not the raw one.
                return super.dispatch(opCode, args);
        }
        // Every case that breaks ends here and returns null.
        return null;
    }

    /**
     * Web-service message callback; the text reaches handleCall as its only argument.
     */
    @Override
    public void onMessage(String msg) {
        handleCall(214164, msg);
    }

    /**
     * Web-service result callback; the result reaches handleCall as its only argument.
     */
    @Override
    public void onResult(Object result) {
        handleCall(35825, result);
    }

    /**
     * The arguments are packed in the order requestCode, resultCode, data, and the result case
     * reads them back by position.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleCall(4706, requestCode, resultCode, data);
    }

    /**
     * Click entry for every view registered with this listener, including the send action.
     */
    @Override
    public void onClick(View view) {
        handleCall(217896, view);
    }

    /**
     * Setup entry; the bundle is the only argument.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleCall(183383, savedInstanceState);
    }

    /**
     * Gives access to the same switch; codes it does not match go to the superclass.
     */
    @Override
    public Object dispatch(int op, Object... args) {
        return handleCall(op, args);
    }

    /**
     * Forwards the type to the layout case. Setup calls it after the views and lists are ready.
     */
    public void configureForType(String messageType) {
        handleCall(213942, messageType);
    }
}
