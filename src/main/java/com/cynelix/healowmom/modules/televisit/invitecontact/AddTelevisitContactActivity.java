/*
 * Collects a new televisit contact on a form with first name, last name, mobile number, email and
 * a relation field, and marks invalid fields inline as the user moves between them. Tapping the
 * relation field opens ChangeRelationActivity; the relation list is fetched from the server once
 * and cached in relations, and the picker's returned index fills the field. On send, every field
 * is checked together, a TelevisitContact is built from the form, and ReviewInviteActivity is
 * launched with that contact, the portal user and the appointment's encounter id. When the review
 * returns OK, this screen also finishes with OK. Numeric dispatch methods route listener and
 * callback codes to the same handlers.
 */
package com.cynelix.healowmom.modules.televisit.invitecontact;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.ChangeRelationActivity;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.authentication.Relation;
import com.cynelix.healowmom.pojo.authentication.UserRelations;
import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddContactClickListener;
import unnamed.AddContactClickListener2;
import unnamed.AddContactClickListener3;
import unnamed.AddContactFocusListener;
import unnamed.AddTelevisitContactBinding;
import unnamed.AddTelevisitContactClickListener;
import unnamed.AddTelevisitContactClickListener2;
import unnamed.AddTelevisitContactClickListener3;
import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.ContactAddClickListener;
import unnamed.ContactFocusListener2;
import unnamed.ContextUtils;
import unnamed.DialogHelper;
import unnamed.FocusChangeListener;
import unnamed.InviteFocusListener;
import unnamed.MobileNumberTextWatcher;
import unnamed.RequestData;
import unnamed.UiHelper;
import unnamed.UrlVersionUtils;

import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import integrity.CharPipeline;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import integrity.StringDecoder;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

public class AddTelevisitContactActivity extends CustomNewTitleActivity {
    /**
     * Created in onCreate before any other method touches it; every view lookup and validator
     * depends on it being set.
     */
    public AddTelevisitContactBinding binding;
    /**
     * Cached relation list from the server, or null until the first successful fetch; it is passed
     * to the picker as its data, so it must be an ArrayList.
     */
    public List<Relation> relations;

    /**
     * Position in relations chosen in the picker; -1 means nothing chosen yet and is what the
     * picker first receives.
     */
    public int relationIndex = -1;

    /**
     * Receives the relations request outcome: errors become a message dialog, and a result both
     * caches the list and opens the picker so one tap completes the flow.
     */
    public final Callback5 responseCallback = new Callback5() {
        @Override
        public void onMessage(String errorMessage) {
            // A null message shows nothing, so a silent failure leaves the screen unchanged.
            if (errorMessage != null) {
                Dialog dialog = DialogHelper.createSimpleMessage(errorMessage, AddTelevisitContactActivity.this);
                CommonUtilities.showDialogSafely(AddTelevisitContactActivity.this, dialog);
            }
        }

        @Override
        public void onResult(Object response) {
            // The cast holds because the request in selectRelation is executed with
            // UserRelations.class as its response type.
            UserRelations userRelations = (UserRelations) response;
            // Stores the list before opening the picker, because showRelationPicker reads
            // relations to fill the intent.
            applyRelations(AddTelevisitContactActivity.this, userRelations.getResponse());
            onRelationsLoaded(AddTelevisitContactActivity.this);
        }

        // Routes numeric call codes to the matching callback
        @Override
        public Object dispatch(int messageCode, Object... messageParameters) {
            // The code is reduced modulo a value derived from BitHash's seed before matching; a
            // negative code gives a negative remainder in Java, matches no case and returns null.
            switch (messageCode % (0x5eca1f1a ^ BitHash.getSeed())) {
                case 223:
                    onMessage((String) messageParameters[0]);
                    break;

                case 560:
                    onResult(messageParameters[0]);
                    break;

                default:
                    return null;
            }
            return null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initViews and setupListeners run, since both dereference
        // its views.
        binding = AddTelevisitContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showTitleBar();
        setTitle(R.string.invite_new_contact);

        initViews();
        setupListeners();
    }

    public final void initViews() {
        // The watcher is given the same field it observes, so it can act on the text as it is
        // typed.
        binding.mobileNumberEdit.addTextChangedListener(
            new MobileNumberTextWatcher(binding.mobileNumberEdit)
        );
    }

    public final void setupListeners() {
        // Each listener receives this activity so it can call back into the handlers below.
        binding.sendInviteButton.setOnClickListener(new AddContactClickListener3(this));

        // The right title-bar action is a white cross icon whose click leads to handleCloseClick.
        setRightActionIcon(
            R.drawable.cross_icon,
            new AddTelevisitContactClickListener(this),
            R.color.white
        );

        binding.relationEdit.setOnClickListener(new AddContactClickListener2(this));
        // Focus listeners validate a field when it loses focus and clear its error when it gains
        // focus; click listeners only clear the error of an already focused field.
        binding.firstNameEdit.setOnFocusChangeListener(new ContactFocusListener2(this));
        binding.lastNameEdit.setOnFocusChangeListener(new AddContactFocusListener(this));
        binding.mobileNumberEdit.setOnFocusChangeListener(new FocusChangeListener(this));
        binding.emailEdit.setOnFocusChangeListener(new InviteFocusListener(this));

        binding.firstNameEdit.setOnClickListener(new ContactAddClickListener(this));
        binding.lastNameEdit.setOnClickListener(new AddContactClickListener(this));
        binding.mobileNumberEdit.setOnClickListener(new AddTelevisitContactClickListener3(this));
        binding.emailEdit.setOnClickListener(new AddTelevisitContactClickListener2(this));
    }

    private void handleSendInviteClick(View view) {
        submitInvite();
    }

    public void onSendInviteClick(View view) {
        handleSendInviteClick(view);
    }

    private void handleCloseClick(View view) {
        onBackPressed();
    }

    public void onCloseClick(View view) {
        handleCloseClick(view);
    }

    private void handleEmailClick(View view) {
        // A click on an unfocused field gives it focus and the focus listener clears the error;
        // this check covers taps on a field that already has focus.
        if (binding.emailEdit.hasFocus()) {
            clearEmailError();
        }
    }

    public void onEmailClick(View view) {
        handleEmailClick(view);
    }

    private void handleRelationClick(View view) {
        selectRelation();
    }

    public void onRelationClick(View view) {
        handleRelationClick(view);
    }

    private void handleFirstNameFocusChange(View view, boolean hasFocus) {
        validateFirstNameOnFocus(hasFocus);
    }

    public void onFirstNameFocusChange(View view, boolean hasFocus) {
        handleFirstNameFocusChange(view, hasFocus);
    }

    private void handleLastNameFocusChange(View view, boolean hasFocus) {
        validateLastNameOnFocus(hasFocus);
    }

    public void onLastNameFocusChange(View view, boolean hasFocus) {
        handleLastNameFocusChange(view, hasFocus);
    }

    private void handlePhoneFocusChange(View view, boolean hasFocus) {
        validatePhoneOnFocus(hasFocus);
    }

    public void onPhoneFocusChange(View view, boolean hasFocus) {
        handlePhoneFocusChange(view, hasFocus);
    }

    private void handleEmailFocusChange(View view, boolean hasFocus) {
        validateEmailOnFocus(hasFocus);
    }

    public void onEmailFocusChange(View view, boolean hasFocus) {
        handleEmailFocusChange(view, hasFocus);
    }

    private void handleFirstNameClick(View view) {
        if (binding.firstNameEdit.hasFocus()) {
            clearFirstNameError();
        }
    }

    public void onFirstNameClick(View view) {
        handleFirstNameClick(view);
    }

    private void handleLastNameClick(View view) {
        if (binding.lastNameEdit.hasFocus()) {
            clearLastNameError();
        }
    }

    public void onLastNameClick(View view) {
        handleLastNameClick(view);
    }

    private void handlePhoneClick(View view) {
        if (binding.mobileNumberEdit.hasFocus()) {
            clearPhoneError();
        }
    }

    public void onPhoneClick(View view) {
        handlePhoneClick(view);
    }

    // Shows the picker when relations are cached, otherwise loads them first
    public void selectRelation() {
        // An empty cached list is treated like no list, so the fetch is retried rather than
        // opening an empty picker.
        if (relations != null && !relations.isEmpty()) {
            showRelationPicker();
        } else {
            // The request URL is the server base followed by a path built character by character
            // below.
            StringBuilder urlBuilder = new StringBuilder().append(Global.getHealowServerUrl());
            short key = (short) (PcgRandom.getSeed() ^ 0x74ad);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int position = 0;

            while (cursor.hasNext()) {
                int current = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(current);
                // Each character's value is shifted by three copies of the key plus its position,
                // then mapped back by its own strategy; position 2 with key k adds 3k + 2.
                codePoints[position] = strategy.encode(key + key + key + position + strategy.decode(current));
                position++;
            }

            String url = urlBuilder.append(new String(codePoints, 0, position)).toString();
            // The loading dialog goes to the task, which can show it while the request runs.
            Dialog loadingDialog = DialogHelper.createLoadingDialog(this);

            RequestData requestData = new RequestData(
                1,
                11,
                url
            );

            // The response class passed here decides the type the callback's onResult receives.
            new BaseWebServiceTask(this, responseCallback, loadingDialog, requestData)
                .execute(new Class[]{UserRelations.class});
        }
    }

    public final void validateEmailOnFocus(boolean hasFocus) {
        // Losing focus runs the check only for its side effect of marking the field; the returned
        // flag is not used here.
        if (!hasFocus) {
            hasEmailError();
        } else {
            // Gaining focus removes any error marking so the user can edit without the red state.
            clearEmailError();
        }
    }

    public final void validateFirstNameOnFocus(boolean hasFocus) {
        if (!hasFocus) {
            hasFirstNameError();
        } else {
            clearFirstNameError();
        }
    }

    public final void validateLastNameOnFocus(boolean hasFocus) {
        if (!hasFocus) {
            hasLastNameError();
        } else {
            clearLastNameError();
        }
    }

    public final void validatePhoneOnFocus(boolean hasFocus) {
        if (!hasFocus) {
            hasPhoneError();
        } else {
            clearPhoneError();
        }
    }

    public final void showRelationPicker() {
        Intent intent = new Intent(this, ChangeRelationActivity.class);
        int selectedIndex = relationIndex;
        short key = (short) (BitHash.getSeed() ^ 0x5742);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int position = 0;

        while (cursor.hasNext()) {
            int current = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(current);
            // Same per-character scheme as the URL path, but with two copies of the key plus the
            // position.
            codePoints[position] = strategy.encode(key + key + position + strategy.decode(current));
            position++;
        }

        // The picker receives the current selection, so reopening it shows the previous choice, or
        // -1 the first time.
        intent.putExtra(new String(codePoints, 0, position), selectedIndex);
        // This cast throws ClassCastException if relations holds any List other than an ArrayList.
        ArrayList<Relation> relationList = (ArrayList<Relation>) relations;
        intent.putParcelableArrayListExtra(
            CharPipeline.decode("",
                (short) (SeedSource.getSeed() ^ 0xffff95c7), (short) (SeedSource.getSeed() ^ 0xffffe475)),
            relationList
        );

        // Any failure of the payload refresh is swallowed, so the picker still opens.
        try {
            PayloadLoader.refreshPayloads();
        } catch (Exception ignored) {
        }

        // Request code 22 is the value onActivityResult checks to route the reply to
        // handleRelationResult.
        startActivityForResult(intent, 22);
    }

    public final void handleRelationResult(Intent data) {
        // A reply without this extra yields -1.
        relationIndex = data.getIntExtra(TextDecoder.decode("",
            (short) (SeedSource.getSeed() ^ 0xffffd54e), (short) (SeedSource.getSeed() ^ 0xffffdcb5)), -1);

        // Relies on the returned index lying within relations; get throws if it is outside the
        // list.
        if (relations != null && !relations.isEmpty()) {
            Relation selectedRelation = relations.get(relationIndex);
            // Only the display name is shown; the chosen index is kept in relationIndex.
            binding.relationEdit.setText(selectedRelation.getDisplay_name());
        }
    }

    // Returns true and marks the field when the first name is invalid
    public final boolean hasFirstNameError() {
        // A null Editable is replaced by the placeholder so isBlank always receives a String; a
        // value of only spaces counts as blank and is an error.
        boolean valid = !CommonUtilities.isBlank(binding.firstNameEdit.getText() != null
            ? binding.firstNameEdit.getText().toString()
            : UrlVersionUtils.EMPTY_PLACEHOLDER);
        boolean hasError = false;

        if (valid) {
            // A valid value also clears any earlier marking, so calling this after a fix resets
            // the field.
            clearFirstNameError();
        } else {
            // The error background and message are set together; clearFirstNameError reverses
            // both.
            UiHelper.setBackgroundCompat(
                binding.firstNameEdit,
                ContextCompat.getDrawable(this, R.drawable.edit_text_error_bg)
            );
            binding.firstNameErrorText.setVisibility(View.VISIBLE);
            hasError = true;
        }
        return hasError;
    }

    public final void clearFirstNameError() {
        binding.firstNameErrorText.setVisibility(View.GONE);
        UiHelper.setBackgroundCompat(
            binding.firstNameEdit,
            ContextCompat.getDrawable(this, R.drawable.edit_text_bg)
        );
    }

    // Returns true and marks the field when the last name is invalid
    public final boolean hasLastNameError() {
        // Same rule as the first name: blank or whitespace-only text is an error.
        boolean valid = !CommonUtilities.isBlank(binding.lastNameEdit.getText() != null
            ? binding.lastNameEdit.getText().toString()
            : UrlVersionUtils.EMPTY_PLACEHOLDER);
        boolean hasError = false;

        if (valid) {
            clearLastNameError();
        } else {
            UiHelper.setBackgroundCompat(
                binding.lastNameEdit,
                ContextCompat.getDrawable(this, R.drawable.edit_text_error_bg)
            );
            binding.lastNameErrorText.setVisibility(View.VISIBLE);
            hasError = true;
        }
        return hasError;
    }

    public final void clearLastNameError() {
        binding.lastNameErrorText.setVisibility(View.GONE);
        UiHelper.setBackgroundCompat(
            binding.lastNameEdit,
            ContextCompat.getDrawable(this, R.drawable.edit_text_bg)
        );
    }

    // Returns true and marks the field when a non-empty mobile number is invalid
    public final boolean hasPhoneError() {
        // The phone field is optional: an empty value passes, and only non-empty text is checked.
        String value = binding.mobileNumberEdit.getText() != null
            ? binding.mobileNumberEdit.getText().toString()
            : UrlVersionUtils.EMPTY_PLACEHOLDER;

        // The check runs on the normalized text, while the emptiness test uses the raw text.
        String normalized = CommonUtilities.normalizeText(value);
        boolean hasError = false;

        if (!UrlVersionUtils.isEmpty(value) && !CommonUtilities.isPasswordValid(normalized)) {
            // The error background goes on the mobile number's background view, not the edit text
            // itself; clearPhoneError resets the same view.
            UiHelper.setBackgroundCompat(
                binding.mobileNumberBackground,
                ContextCompat.getDrawable(this, R.drawable.edit_text_error_bg)
            );
            binding.mobileNumberErrorText.setVisibility(View.VISIBLE);
            hasError = true;
        } else {
            clearPhoneError();
        }
        return hasError;
    }

    public final void clearPhoneError() {
        binding.mobileNumberErrorText.setVisibility(View.GONE);
        UiHelper.setBackgroundCompat(
            binding.mobileNumberBackground,
            ContextCompat.getDrawable(this, R.drawable.edit_text_bg)
        );
    }

    // Returns true and marks the field when a non-empty email address is invalid
    public final boolean hasEmailError() {
        // Email is optional in the same way: empty passes, and only non-empty text goes through
        // isUrl.
        String value = binding.emailEdit.getText() != null
            ? binding.emailEdit.getText().toString()
            : UrlVersionUtils.EMPTY_PLACEHOLDER;
        boolean hasError = false;

        if (!UrlVersionUtils.isEmpty(value) && !CommonUtilities.isUrl(value)) {
            UiHelper.setBackgroundCompat(
                binding.emailEdit,
                ContextCompat.getDrawable(this, R.drawable.edit_text_error_bg)
            );
            binding.emailErrorText.setVisibility(View.VISIBLE);
            hasError = true;
        } else {
            clearEmailError();
        }
        return hasError;
    }

    public final void clearEmailError() {
        binding.emailErrorText.setVisibility(View.GONE);
        UiHelper.setBackgroundCompat(
            binding.emailEdit,
            ContextCompat.getDrawable(this, R.drawable.edit_text_bg)
        );
    }

    public final void submitInvite() {
        // The contact is built from the form before validation, and it is the contact that decides
        // whether a phone or an email was given.
        TelevisitContact contact = getContact();

        StringBuilder missingFields = new StringBuilder();
        boolean hasInvalidField = false;

        // All four checks run, with no early exit, so every invalid field is marked in one pass
        // and appears in the message.
        if (hasFirstNameError()) {
            missingFields.append(getString(R.string.first_name));
            hasInvalidField = true;
        }

        if (hasLastNameError()) {
            // Later fields are prefixed with the packageName and hostSuffix separator; the first
            // name is not, so when it is valid the list starts with that separator.
            missingFields.append(UrlVersionUtils.packageName)
                .append(UrlVersionUtils.hostSuffix)
                .append(getString(R.string.last_name));
            hasInvalidField = true;
        }

        if (hasPhoneError()) {
            missingFields.append(UrlVersionUtils.packageName)
                .append(UrlVersionUtils.hostSuffix)
                .append(getString(R.string.mobile_number));
            hasInvalidField = true;
        }

        if (hasEmailError()) {
            missingFields.append(UrlVersionUtils.packageName)
                .append(UrlVersionUtils.hostSuffix)
                .append(getString(R.string.email));
            hasInvalidField = true;
        }

        if (hasInvalidField) {
            // Only a leading ',' character is removed; an empty builder is skipped by the length
            // test.
            if (missingFields.length() != 0 && missingFields.charAt(0) == ',') {
                missingFields.deleteCharAt(0);
            }

            // With an invalid last name and email, the message reads please_enter_valid,
            // hostSuffix, then the two names joined by the separator.
            Dialog dialog = DialogHelper.createSimpleMessage(
                getString(R.string.please_enter_valid)
                    + UrlVersionUtils.hostSuffix
                    + missingFields.toString(),
                this
            );
            CommonUtilities.showDialog(dialog);
            return;
        }

        // Each field may pass on its own when empty, so this enforces that at least one contact
        // channel is present.
        if (!contact.isPhoneSelected() && !contact.isEmailSelected()) {
            Dialog dialog = DialogHelper.createSimpleMessage(
                getString(R.string.either_mobile_or_email_mandotory),
                this
            );
            CommonUtilities.showDialog(dialog);
            return;
        }

        Intent reviewIntent = new Intent(this, ReviewInviteActivity.class);
        Intent launchIntent = getIntent();
        // The same key both reads the portal user from the launch intent and writes it into the
        // review intent, so the user is passed along unchanged.
        String userKey = AppEnvironment.decodeString("",
            (short) (Entropy.getSeed() ^ 0xffffacb5), (short) (Entropy.getSeed() ^ 0xffffd78e));

        TelevisitAppointment appointment = null;
        // A null launch intent gives a null portal user, which is still put into the review
        // intent.
        LocalPortalUser portalUser = launchIntent != null
            ? (LocalPortalUser) getIntent().getParcelableExtra(userKey)
            : null;

        if (getIntent() != null) {
            appointment = (TelevisitAppointment) getIntent().getParcelableExtra(StringDecoder.decode("",
                (short) (Entropy.getSeed() ^ 0xffffe135), (short) (Entropy.getSeed() ^ 0xffffba9c)));
        }

        // Without an appointment, the encounter id falls back to the placeholder, so setEncId
        // always receives a value.
        contact.setEncId(appointment != null
            ? appointment.getEncounterId()
            : UrlVersionUtils.EMPTY_PLACEHOLDER);

        reviewIntent.putExtra(TextDecoder.unscramble("",
            (short) (Entropy.getSeed() ^ 0xffffda2d),
            (short) (Entropy.getSeed() ^ 0xffffcdb0)), contact);

        reviewIntent.putExtra(userKey, portalUser);

        // A failed payload refresh does not stop the review screen from opening.
        try {
            PayloadLoader.refreshPayloads();
        } catch (Exception ignored) {
        }

        // Request code 1607 is matched in onActivityResult to close this screen after a successful
        // review.
        startActivityForResult(reviewIntent, 1607);
    }

    public final TelevisitContact getContact() {
        TelevisitContact contact = new TelevisitContact();

        // Each call creates a new contact with a contact id taken from Utils.decodeString.
        contact.setContactId(Utils.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffa442)));
        // Names are trimmed, while email, phone and relation keep their raw text, surrounding
        // spaces included.
        contact.setFirstName(binding.firstNameEdit.getText() != null
            ? binding.firstNameEdit.getText().toString().trim()
            : UrlVersionUtils.EMPTY_PLACEHOLDER);

        contact.setLastName(binding.lastNameEdit.getText() != null
            ? binding.lastNameEdit.getText().toString().trim()
            : UrlVersionUtils.EMPTY_PLACEHOLDER);

        contact.setEmailAddress(binding.emailEdit.getText() != null
            ? binding.emailEdit.getText().toString()
            : UrlVersionUtils.EMPTY_PLACEHOLDER);

        contact.setPhoneNumber(binding.mobileNumberEdit.getText() != null
            ? binding.mobileNumberEdit.getText().toString()
            : UrlVersionUtils.EMPTY_PLACEHOLDER);

        contact.setRelationShip(binding.relationEdit.getText() != null
            ? binding.relationEdit.getText().toString()
            : UrlVersionUtils.EMPTY_PLACEHOLDER);

        // The selected flags come from the field values, and submitInvite requires at least one of
        // them to be true.
        contact.setPhoneSelected(UrlVersionUtils.isTrustedHost(contact.getPhoneNumber()));
        contact.setEmailSelected(UrlVersionUtils.isTrustedHost(contact.getEmailAddress()));

        return contact;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The relation reply is used only when it is OK and has data, because handleRelationResult
        // reads an extra from it.
        if (resultCode == RESULT_OK && data != null && requestCode == 22) {
            handleRelationResult(data);
        }

        // A successful review needs no data: this screen reports OK to its caller and closes.
        if (resultCode == RESULT_OK && requestCode == 1607) {
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @Override
    public void onStart() {
        // The broadcast is skipped while the application's resume lock is set; it is sent before
        // super.onStart.
        if (!HealowApplication.getInstance().isResumeLock()) {
            LocalBroadcastManager clientBuilder = LocalBroadcastManager.getInstance(this);
            String action = AppUtils.decodeText("",
                (short) (TwisterRandom.getSeed() ^ 0x3e1c));
            // LocalBroadcastManager delivers the intent only within this process.
            clientBuilder.sendBroadcast(new Intent(action));
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        // Unlike onStart, the broadcast here is sent after the superclass call.
        super.onStop();

        if (!HealowApplication.getInstance().isResumeLock()) {
            LocalBroadcastManager clientBuilder = LocalBroadcastManager.getInstance(this);
            short base = (short) (TwisterRandom.getSeed() ^ 0xb3a);
            short step = (short) (TwisterRandom.getSeed() ^ 0x3286);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int position = 0;

            while (cursor.hasNext()) {
                int current = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(current);
                int decoded = strategy.decode(current);
                short[] keys = KeyTable.KEYS;
                // Since + binds tighter than ^, each key is XORed with (2*base + position*step);
                // at position 3 that is keys[3 % length] ^ (2*base + 3*step), and the character's
                // decoded value is then added.
                codePoints[position] = strategy.encode((keys[position % keys.length] ^ base + base + position * step) + decoded);
                position++;
            }

            String action = new String(codePoints, 0, position);
            clientBuilder.sendBroadcast(new Intent(action));
        }
    }

    // Routes numeric call codes to the matching static helper
    public static Object dispatchStatic(int messageCode, Object... messageParameters) {
        // Uses the same reduction by the BitHash-derived divisor as the instance dispatch; codes
        // that match nothing return null.
        switch (messageCode % (0x5eca1f1a ^ BitHash.getSeed())) {
            case 56:
                return applyRelations(
                    (AddTelevisitContactActivity) messageParameters[0],
                    (List) messageParameters[1]
                );

            case 57:
                onRelationsLoaded((AddTelevisitContactActivity) messageParameters[0]);
                return null;

            default:
                return null;
        }
    }

    /**
     * Stores the given list object itself as the cache and returns it, so a caller can chain on
     * the stored value.
     */
    public static List applyRelations(AddTelevisitContactActivity ctx, List list) {
        ctx.relations = list;
        return list;
    }

    /**
     * Opens the picker with whatever relations currently holds, so applyRelations must run first.
     */
    public static void onRelationsLoaded(AddTelevisitContactActivity ctx) {
        ctx.showRelationPicker();
    }

    // Routes numeric call codes from listeners to the matching handlers
    @Override
    public Object dispatch(int messageCode, Object... messageParameters) {
        // The reduced index, not the original code, is what the unmatched codes pass on to
        // super.dispatch.
        int index = messageCode % (0x5eca1f1a ^ BitHash.getSeed());
        switch (index) {
            case 1:
                initViews();
                break;

            // Codes in pairs such as 2 and 45 reach the same handler; the view comes first in the
            // parameters, followed by the focus flag for the focus cases.
            case 2:
            case 45:
                handleSendInviteClick((View) messageParameters[0]);
                break;

            case 3:
            case 46:
                handleCloseClick((View) messageParameters[0]);
                break;

            case 4:
            case 47:
                handleEmailClick((View) messageParameters[0]);
                break;

            case 5:
            case 48:
                handleRelationClick((View) messageParameters[0]);
                break;

            case 6:
            case 49:
                handleFirstNameFocusChange((View) messageParameters[0], (Boolean) messageParameters[1]);
                break;

            case 7:
            case 50:
                handleLastNameFocusChange((View) messageParameters[0], (Boolean) messageParameters[1]);
                break;

            case 8:
            case 51:
                handlePhoneFocusChange((View) messageParameters[0], (Boolean) messageParameters[1]);
                break;

            case 9:
            case 52:
                handleEmailFocusChange((View) messageParameters[0], (Boolean) messageParameters[1]);
                break;

            case 10:
            case 53:
                handleFirstNameClick((View) messageParameters[0]);
                break;

            case 11:
            case 54:
                handleLastNameClick((View) messageParameters[0]);
                break;

            case 12:
            case 55:
                handlePhoneClick((View) messageParameters[0]);
                break;

            case 13:
                showRelationPicker();
                break;

            case 14:
                clearEmailError();
                break;

            case 15:
                clearFirstNameError();
                break;

            case 16:
                clearLastNameError();
                break;

            case 17:
                clearPhoneError();
                break;

            case 18:
                submitInvite();
                break;

            case 19:
                handleRelationResult((Intent) messageParameters[0]);
                break;

            // Validation codes return the boxed error flag; most other handled codes return null
            // after the switch.
            case 20:
                return hasEmailError();

            case 21:
                return hasFirstNameError();

            case 22:
                return hasLastNameError();

            case 23:
                return hasPhoneError();

            case 24:
                setupListeners();
                break;

            // Returns a newly built contact, reading the current form values.
            case 25:
                return getContact();

            case 26:
                selectRelation();
                break;

            case 27:
                validateEmailOnFocus((Boolean) messageParameters[0]);
                break;

            case 28:
                validateFirstNameOnFocus((Boolean) messageParameters[0]);
                break;

            case 29:
                validateLastNameOnFocus((Boolean) messageParameters[0]);
                break;

            case 30:
                validatePhoneOnFocus((Boolean) messageParameters[0]);
                break;

            // The parameters must be boxed Integer request and result codes followed by the
            // Intent, in that order.
            case 58:
                onActivityResult(
                    (Integer) messageParameters[0],
                    (Integer) messageParameters[1],
                    (Intent) messageParameters[2]
                );
                break;

            case 59:
                onCreate((Bundle) messageParameters[0]);
                break;

            case 60:
                onStart();
                break;

            case 61:
                onStop();
                break;

            default:
                // Any index not handled here is passed to the superclass with the same parameters.
                return super.dispatch(index, messageParameters);
        }

        return null;
    }
}
