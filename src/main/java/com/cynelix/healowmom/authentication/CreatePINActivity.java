/*
 * Drives a two-page PIN entry screen. The user types a six-digit PIN on the first page of a
 * ViewFlipper and repeats it on the second. The confirmed PIN is posted with device details
 * through BaseWebServiceTask, and the result arrives in callback. When the status string matches,
 * callback stores the PIN locally, deletes three per-user secure preference entries, and routes to
 * the patient list, fingerprint setup, a PinFlow continuation or a change-PIN dialog. It records
 * where it went in the static flowStep, so refreshViews can repeat that navigation when the screen
 * resumes. A two-minute PinCountdownTimer, restarted on every interaction, backs out of the screen
 * when it expires, and digit taps are handled by PinDigitClickListener, which writes the public
 * pinInput, firstPin and confirmPin fields directly.
 */
package com.cynelix.healowmom.authentication;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.MainActivity;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.VersionUpdateActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.Locale;

import unnamed.AppLog;
import unnamed.BaseWebServiceTask;
import unnamed.BiometricAuthenticator;
import unnamed.CreatePinClickListener;
import unnamed.DeleteClickListener;
import unnamed.DialogHelper;
import unnamed.HeaderActions;
import unnamed.LoginFragment;
import unnamed.PinCallback;
import unnamed.PinDialogClickListener;
import unnamed.PinFlow;
import unnamed.Prefs;
import unnamed.RequestData;
import unnamed.ServiceCallback;
import unnamed.SessionManager;

import codec.ByteDecoder;
import codec.CharCursor;
import codec.CharMapper;
import codec.KeyDecoder;
import codec.KeyTable;
import codec.LiteralDecoder;
import codec.MixedDecoder;
import codec.OffsetDecoder;
import codec.SeedCache;
import codec.SeedGenerator;
import codec.SeedHolder;
import codec.SeedProvider;
import codec.SeedRegistry;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import codec.SeedSupplier;
import codec.StringDecoder;
import codec.TableDecoder;
import codec.TextDecoder;

/**
 * Implements HeaderActions so the shared title bar can ask isBackVisible and forward its back
 * button to onBackClick; dispatch at the bottom routes numbered calls to the lifecycle and PIN
 * methods.
 */
public class CreatePINActivity extends CustomNewTitleActivity implements HeaderActions {

    /**
     * Static, so it outlives any one instance: -1 means no pending navigation, and 1 to 4 name the
     * screen refreshViews relaunches on resume. onCreate resets it to -1, and callback sets 3 or 4
     * after a successful create.
     */
    public static int flowStep = -1;
    /**
     * Boolean stating if user is creating a new PIN or changing existing one
     */
    public boolean isCreateAction = false;

    /**
     * Read from an intent extra in onCreate. When true, the header shows the PIN policy notice,
     * the session is reset, the activity finishes on pause, and a successful save continues
     * through PinFlow instead of the create path.
     */
    public boolean isChangePin = false;

    /*Boolean that states ifActivity is stopped or not*/
    public boolean isStopped = false;
    /**
     * Set from a boolean intent extra; together with isStopped it makes the default branch of
     * refreshViews return to MainActivity.
     */
    public boolean fromPortalLogin = false;
    public boolean hasFlagExtra = false;

    /**
     * Digits per page; onCreate ends up setting it to 6, which sizes both dot arrays and is the
     * length at which a page counts as complete.
     */
    public int pinLength;
    /**
     * From an intent extra, -1 when absent; used in the request URL, the secure preference keys,
     * the stored PIN and the extras handed to the next screens.
     */
    public int userId;
    /**
     * Passed to PinFlow on the change-PIN path; 0 when the extra is missing.
     */
    public int flowType;

    /**
     * Child 0 holds the first entry and child 1 the confirmation; the displayed child decides
     * which dot array a digit or delete updates, and a failed save flips back with showPrevious.
     */
    public ViewFlipper pinFlipper;
    /**
     * current user input from keypin.
     */
    public String pinInput;
    /**
     * Set only when the first page fills with a PIN that CommonUtilities.isValidPin accepts;
     * compared with confirmPin on the second page.
     */
    public String firstPin;
    /**
     * Set when the second page fills; submitPin sends it and onPinVerified stores it, so it must
     * hold the confirmed PIN until the request returns.
     */
    public String confirmPin;

    /**
     * PinDigitClickListener switches this view's content description between the first-page and
     * second-page texts.
     */
    public TextView hintView;

    /**
     * PIN digits array in the first page.
     */
    public ImageView[] firstDots;

    /**
     * PIN digits array in the second page.
     */
    public ImageView[] secondDots;

    /**
     * Created lazily by updateLayout and reused afterwards; cancelled in onBackPressed and
     * onDestroy.
     */
    public PinCountdownTimer countDownTimer;

    // Core callback logic for this screen
    public ServiceCallback callback = new PinDialogHandler() {

        // Receives the service status as a String, so any other result type fails the cast. The
        // status is compared, ignoring case, with the text built by the loop below, and only a
        // match counts as success.
        @Override
        public void onResult(Object result) {
            String status = (String) result;
            // decode the expected status text
            short key1 = (short) (SeedStore.seed() ^ 0x7d3a);
            short key2 = (short) (SeedStore.seed() ^ 0x6ba2);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forCode(ch);
                codes[index] = mapper.fromValue(mapper.toValue(ch) - (index * key2 ^ key1));
                index++;
            }
            boolean verified = status.equalsIgnoreCase(new String(codes, 0, index));
            if (verified) {
                AppLog.debug(LiteralDecoder.decode("", (short) (SeedProvider.seed() ^ 0x5f51)),
                        ByteDecoder.decode("", (short) (SeedHolder.seed() ^ 0xffffbabc)));
                // Disables the application lock and then saves confirmPin through onPinVerified;
                // the server status has already matched at this point.
                HealowApplication.getInstance().setLockEnabled(false);
                onPinVerified();
                key1 = (short) (SeedHolder.seed() ^ 0xffffdaec);
                key2 = (short) (SeedHolder.seed() ^ 0xffff8a10);
                codes = new int["".length()];
                cursor = new CharCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forCode(ch);
                    codes[index] = mapper.fromValue(key1 + index + mapper.toValue(ch) + key2);
                    index++;
                }
                String extraKey = new String(codes, 0, index);
                // Only when the launching intent carries this boolean extra set to true is
                // CommonUtilities.applyIntentFlag called with the same key and userId.
                if (getIntent().getBooleanExtra(extraKey, false)) {
                    CommonUtilities.applyIntentFlag(CreatePINActivity.this, userId, extraKey);
                }

                // Only a newly created PIN takes the fingerprint branch; change and login paths
                // fall to the else branch.
                boolean showFinger = isCreateAction;
                // Three key prefixes; each is joined with userId to name a secure preference
                // entry, and both branches delete all three after a successful save.
                String firstPrefix = StringDecoder.decode("", (short) (SeedSource.seed() ^ 0x3b80),
                        (short) (SeedSource.seed() ^ 0x6827));
                String secondPrefix = KeyDecoder.decode("", (short) (SeedStore.seed() ^ 0x5bd0),
                        (short) (SeedStore.seed() ^ 0x622a));
                String thirdPrefix = TableDecoder.decode("", (short) (SeedSource.seed() ^ 0x7042),
                        (short) (SeedSource.seed() ^ 0x62f3));

                if (showFinger) {
                    // 11 asks the user to register a fingerprint, 0 offers fingerprint use
                    int fingerprintStatus = BiometricAuthenticator.checkAvailability(CreatePINActivity.this);
                    // For status 11, the toast is followed by PatientActivity and step 3, so a
                    // later resume reopens the patient list.
                    if (fingerprintStatus == 11) {
                        CommonUtilities.showToast(CreatePINActivity.this, R.string.register_fingerprint);
                        Intent settingsIntent = new Intent(CreatePINActivity.this, PatientActivity.class);
                        CommonUtilities.startIntentSafely(CreatePINActivity.this, settingsIntent);
                        CommonUtilities.hideKeyboard(CreatePINActivity.this);
                        flowStep = 3;
                    } else if (fingerprintStatus == 0) {
                        // Status 0 opens FingerPrintUseActivity with userId under a generated
                        // extra key and records step 4, the refreshViews case that reopens the
                        // same screen.
                        Intent settingIntent = new Intent(CreatePINActivity.this, FingerPrintUseActivity.class);
                        short key3 = (short) (SeedGenerator.seed() ^ 0xffffc60a);
                        short key4 = (short) (SeedGenerator.seed() ^ 0xffffc3bd);
                        codes = new int["".length()];
                        cursor = new CharCursor("");
                        index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forCode(ch);
                            codes[index] = mapper.fromValue(key3 + index + mapper.toValue(ch) - key4);
                            index++;
                        }
                        settingIntent.putExtra(new String(codes, 0, index), userId);
                        CommonUtilities.startIntentSafely(CreatePINActivity.this, settingIntent);
                        overridePendingTransition(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left);

                        flowStep = 4;
                    } else {
                        // Any other status skips fingerprint setup and goes to the patient list as
                        // step 3.
                        Intent patientListIntent = new Intent(CreatePINActivity.this, PatientActivity.class);
                        CommonUtilities.startIntentSafely(CreatePINActivity.this, patientListIntent);
                        CommonUtilities.hideKeyboard(CreatePINActivity.this);
                        flowStep = 3;
                    }
                    // In this branch the three entries are removed only after the next screen has
                    // been launched; the else branch removes them first.
                    Prefs.getSecure().delete(thirdPrefix + userId);
                    Prefs.getSecure().delete(secondPrefix + userId);
                    Prefs.getSecure().delete(firstPrefix + userId);
                } else {
                    Prefs.getSecure().delete(thirdPrefix + userId);
                    Prefs.getSecure().delete(secondPrefix + userId);
                    Prefs.getSecure().delete(firstPrefix + userId);

                    // Checked up front because both PinFlow constructions below combine it with
                    // the user's biometric opt-in.
                    int fingerPrintStatus = BiometricAuthenticator.checkAvailability(CreatePINActivity.this);
                    // The route depends on the session user. A change-PIN request continues
                    // PinFlow with this user. With no session user, the user is looked up by
                    // userId for a login continuation. Otherwise the session is reset and a
                    // confirmation dialog is shown.
                    final LocalHealowUser localUser = SessionManager.getInstance().getUser();
                    if (isChangePin) {

                        // Fingerprint only when enabled for this user and available on the device
                        boolean isFingerPrint = SessionManager.getInstance().getBiometricOptIn(localUser.getHealowUid()) > 0 && fingerPrintStatus == 0;

                        // Hands this handler to PinFlow wrapped in PinCallback, together with
                        // flowType, so the flow can report back through onPinFlowResult;
                        // continueAfterPin runs at once.
                        PinFlow pinFlow = new PinFlow(CreatePINActivity.this, null, localUser, flowType, new PinCallback(this, isFingerPrint), isFingerPrint, false);
                        pinFlow.continueAfterPin();

                    } else {

                        if (localUser == null) {
                            // Looked up by userId outside the session; currentUser is dereferenced
                            // right away, so a stored user must exist for userId on this path.
                            final LocalHealowUser currentUser = SessionManager.getInstance().getUser(userId, false);

                            boolean isFingerPrint = SessionManager.getInstance().getBiometricOptIn(currentUser.getHealowUid()) > 0 && fingerPrintStatus == 0;

                            //Create a PIN Flow object here
                            int msgId = Global.getPinForLogin();
                            // Unlike the change path, no callback is given, and the message id
                            // from Global takes the place of flowType.
                            PinFlow pinFlow = new PinFlow(CreatePINActivity.this, null, currentUser, msgId, null, isFingerPrint, false);
                            pinFlow.continueAfterPin();

                        } else {
                            // The session is reset before the dialog appears, and the dialog
                            // cannot be cancelled by touch or back, so the PinDialogClickListener
                            // button is the only way out.
                            HealowApplication.getInstance().resetSession();

                            PinDialogClickListener clickListener = new PinDialogClickListener(this);
                            Dialog dialog = DialogHelper.createMessageDialog(CreatePINActivity.this, getString(R.string.title_change_pin), getString(R.string.change_pin_message), null,
                                    clickListener);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            CommonUtilities.showDialogSafely(CreatePINActivity.this, dialog);
                        }
                    }
                }
            } else {
                // On a status mismatch the flipper returns to the first page, and a save or update
                // error is shown depending on isChangePin; the dots and pinInput are left as they
                // are.
                String message = isChangePin ? getString(R.string.msg_update_pin_error)
                        : getString(R.string.msg_save_pin_error);
                pinFlipper.showPrevious();
                Dialog dialog = DialogHelper.createSimpleMessage(message, CreatePINActivity.this);
                CommonUtilities.showDialogSafely(CreatePINActivity.this, dialog);
            }
        }

        // A null failure text falls back to the generic save error; the page flips back before the
        // dialog appears in every case.
        @Override
        public void onMessage(final String failure) {
            String errorMessage = failure;

            if (errorMessage == null) {
                errorMessage = getString(R.string.msg_save_pin_error);
            }

            pinFlipper.showPrevious();
            final Dialog dialog = DialogHelper.createMessageWithAction(errorMessage, CreatePINActivity.this, new CreatePinClickListener(this));
            CommonUtilities.showDialogSafely(CreatePINActivity.this, dialog);
        }

        // Public entry points used by the listener and callback helpers; each forwards to a
        // private handler that dispatch also reaches.
        public void onErrorDialogClick(DialogInterface dialog, int which) {
            handleErrorDialogClick(dialog, which);
        }

        public void onPinFlowResult(boolean showFingerprint) {
            handlePinFlowResult(showFingerprint);
        }

        public void onChangePinDialogClick(DialogInterface dialog, int which) {
            handleChangePinDialogClick(dialog, which);
        }

        // Ignores the dialog and button and leaves through the activity's onBackPressed, so its
        // lock and PIN-status cleanup runs.
        private void handleErrorDialogClick(DialogInterface dialog, int which) {
            CreatePINActivity.this.onBackPressed();
        }

        // True opens FingerPrintUseActivity with userId under a generated extra key and returns;
        // false resets the session and opens PatientActivity. Neither path calls finish or changes
        // flowStep.
        private void handlePinFlowResult(boolean showFingerprint) {
            if (showFingerprint) {
                Intent intent = new Intent(CreatePINActivity.this, FingerPrintUseActivity.class);
                short key = (short) (SeedSource.seed() ^ 0x70a6);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forCode(ch);
                    int value = mapper.toValue(ch);
                    short[] table = KeyTable.KEYS;
                    codes[index] = mapper.fromValue((table[index % table.length] ^ key + key + index) + value);
                    index++;
                }
                intent.putExtra(new String(codes, 0, index), userId);
                CommonUtilities.startIntentSafely(CreatePINActivity.this, intent);
                overridePendingTransition(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left);
                return;
            }
            HealowApplication.getInstance().resetSession();
            Intent intent = new Intent(CreatePINActivity.this, PatientActivity.class);
            CommonUtilities.startIntentSafely(CreatePINActivity.this, intent);
        }

        // Dismisses the dialog if one is given, stores a generated string in default preferences
        // under a generated key, resets the session, opens PatientActivity and finishes this
        // activity.
        private void handleChangePinDialogClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            String prefKey = TextDecoder.decode("", (short) (SeedStore.seed() ^ 0x2e6d));
            short key = (short) (SeedSource.seed() ^ 0x36a5);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forCode(ch);
                codes[index] = mapper.fromValue(mapper.toValue(ch) - (key + key + key + index));
                index++;
            }
            Prefs.getDefault().putString(prefKey, new String(codes, 0, index));
            HealowApplication.getInstance().resetSession();
            Intent intent = new Intent(CreatePINActivity.this, PatientActivity.class);
            key = (short) (SeedSource.seed() ^ 0x78dd);
            codes = new int["".length()];
            cursor = new CharCursor("");
            index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forCode(ch);
                int value = mapper.toValue(ch);
                short[] table = KeyTable.KEYS;
                codes[index] = mapper.fromValue(value - (table[index % table.length] ^ key + index));
                index++;
            }
            // When the launching intent has this boolean extra set, PatientActivity.showPrompt is
            // cleared before that activity starts.
            if (getIntent().getBooleanExtra(new String(codes, 0, index), false)) {
                PatientActivity.showPrompt = false;
            }
            CommonUtilities.startIntentSafely(CreatePINActivity.this, intent);
            finish();
        }

        // Calls a member by its number
        @Override
        public Object dispatch(int code, Object... args) {
            // The divisor is fixed by the SeedSource seed. Case pairs 1/5, 2/6 and 3/7 reach the
            // same handlers, 223 and 560 reach the ServiceCallback methods, and every path returns
            // null.
            switch (code % (0x5eca1f1a ^ SeedSource.seed())) {
                case 1:
                    handleErrorDialogClick((DialogInterface) args[0], (Integer) args[1]);
                    break;
                case 2:
                    handlePinFlowResult((Boolean) args[0]);
                    break;
                case 3:
                    handleChangePinDialogClick((DialogInterface) args[0], (Integer) args[1]);
                    break;
                case 5:
                    handleErrorDialogClick((DialogInterface) args[0], (Integer) args[1]);
                    break;
                case 6:
                    handlePinFlowResult((Boolean) args[0]);
                    break;
                case 7:
                    handleChangePinDialogClick((DialogInterface) args[0], (Integer) args[1]);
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
    };

    // Listener for digit touches
    public View.OnClickListener keyClickListener = new PinDigitClickListener(this);

    /**
     * Continues the flow recorded in flowStep when the screen is shown again.
     */
    public final void refreshViews() {
        // Does nothing while the application reports the PIN screen as open. Otherwise flowStep
        // selects the screen to relaunch; only step 1 finishes this activity, and flowStep is not
        // cleared here, so each resume repeats the same launch.
        if (!HealowApplication.getInstance().isPinScreenOpen()) {

            Intent i;
            short key;
            int[] codes;
            CharCursor cursor;
            int index;
            switch (flowStep) {

                case 1:
                    // Step 1 opens VersionUpdateActivity and finishes this screen.
                    i = new Intent(CreatePINActivity.this, VersionUpdateActivity.class);
                    CommonUtilities.launchActivity(CreatePINActivity.this, i);
                    finish();
                    break;
                case 2:
                    // Step 2 opens TermsAndConditionActivity with a generated boolean extra set to
                    // true.
                    i = new Intent(CreatePINActivity.this, TermsAndConditionActivity.class);
                    key = (short) (SeedStore.seed() ^ 0x4c25);
                    short key2 = (short) (SeedStore.seed() ^ 0x39af);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forCode(ch);
                        codes[index] = mapper.fromValue(key + index + mapper.toValue(ch) + key2);
                        index++;
                    }
                    i.putExtra(new String(codes, 0, index), true);
                    CommonUtilities.launchActivity(CreatePINActivity.this, i);
                    break;
                case 3:

                    i = new Intent(CreatePINActivity.this, PatientActivity.class);
                    CommonUtilities.startIntentSafely(CreatePINActivity.this, i);
                    break;
                case 4:
                    // Step 4 reopens fingerprint setup with userId, like status 0 in callback.
                    Intent settingIntent = new Intent(CreatePINActivity.this, FingerPrintUseActivity.class);
                    key = (short) (SeedSource.seed() ^ 0x690c);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forCode(ch);
                        codes[index] = mapper.fromValue(key + key + index + mapper.toValue(ch));
                        index++;
                    }
                    settingIntent.putExtra(new String(codes, 0, index), userId);
                    CommonUtilities.startIntentSafely(CreatePINActivity.this, settingIntent);
                    overridePendingTransition(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left);
                    break;
                default:
                    // With no pending step, returns to MainActivity only for a portal-login launch
                    // once onStop has run; isStopped stays true after that.
                    if (isStopped && fromPortalLogin) {
                        Intent intent = new Intent(CreatePINActivity.this, MainActivity.class);
                        CommonUtilities.startIntentSafely(CreatePINActivity.this, intent);
                    }
                    break;
            }
        }
    }

    /**
     * Removes the last entered digit.
     *
     * @param v view has been clicked
     */
    public void onDeleteClick(View v) {
        deleteLastDigit(v);
    }

    /**
     * Does nothing on empty input. After trimming, the new length is the index of the dot last
     * filled: with three digits, length becomes 2 and dot 2 turns gray on whichever page is
     * showing.
     */
    private void deleteLastDigit(View v) {
        if (pinInput.length() > 0) {
            pinInput = pinInput.substring(0, pinInput.length() - 1);
            if (pinFlipper.getDisplayedChild() == 0) {
                firstDots[pinInput.length()].setBackgroundResource(R.drawable.create_pin_gray_circle);
                return;
            }
            secondDots[pinInput.length()].setBackgroundResource(R.drawable.create_pin_gray_circle);
        }
    }

    /**
     * Reset the current PIN fields.
     */
    public void resetPinDots() {
        // Grays every dot on both pages and clears pinInput; firstPin and confirmPin keep their
        // values.
        for (ImageView view : firstDots) {
            view.setBackgroundResource(R.drawable.create_pin_gray_circle);
        }
        for (ImageView view : secondDots) {
            view.setBackgroundResource(R.drawable.create_pin_gray_circle);
        }
        pinInput = "";
    }


    /**
     * Submit the PIN to the server.
     */
    @SuppressWarnings("deprecation")
    public void submitPin(String confirmPin) {
        // The URL is the API base, a decoded path piece, userId and a decoded suffix, in that
        // order.
        String url = Global.getApiBaseUrl()
                + StringDecoder.decode("", (short) (SeedStore.seed() ^ 0x6fa3), (short) (SeedStore.seed() ^ 0x499b))
                + userId
                + KeyDecoder.decode("", (short) (SeedSource.seed() ^ 0x103f), (short) (SeedSource.seed() ^ 0xc3d));
        String timestamp = CommonUtilities.getRequestTimestamp();
        RequestData request = new RequestData(2, 33, url);
        LocalHealowUser user = SessionManager.getInstance().getUser(userId, false);
        // The authorization header is added only when a stored user exists for userId; otherwise
        // the request is sent without it.
        if (user != null) {
            String accessTokenWithType = user.getAccessTokenWithType();
            request.putHeader(TableDecoder.decode("", (short) (SeedCache.seed() ^ 0x3708),
                    (short) (SeedCache.seed() ^ 0x2c7f)), accessTokenWithType);
        }
        // Each parameter name below comes from a decoder or a character loop. The values are
        // device id, timestamp, userId, encoded PIN, a fixed decoded value, platform, OS version,
        // model, manufacturer, language, locale, app version and package name.
        String deviceId = CommonUtilities.getDeviceId(this);
        request.putParam(TableDecoder.decodeWithOffset("", (short) (SeedRegistry.seed() ^ 0xffffff48),
                (short) (SeedRegistry.seed() ^ 0xffff8766)), deviceId);

        short key = (short) (SeedStore.seed() ^ 0x36d1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forCode(ch);
            codes[index] = mapper.fromValue((key ^ index) + mapper.toValue(ch));
            index++;
        }
        request.putParam(new String(codes, 0, index), timestamp);

        request.putIntParam(LiteralDecoder.decodeWithKeys("", (short) (SeedSource.seed() ^ 0x1613),
                (short) (SeedSource.seed() ^ 0x5550)), userId);
        // The PIN goes into the request only in the form returned by CommonUtilities.encodePin.
        String encodedPin = CommonUtilities.encodePin(confirmPin);
        request.putParam(OffsetDecoder.decode("", (short) (SeedSource.seed() ^ 0x5cba)), encodedPin);

        key = (short) (SeedStore.seed() ^ 0x1f61);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forCode(ch);
            codes[index] = mapper.fromValue(key + key + key + index + mapper.toValue(ch));
            index++;
        }
        request.putParam(new String(codes, 0, index),
                MixedDecoder.decodeWithKeys("", (short) (SeedGenerator.seed() ^ 0xffffcbcf),
                        (short) (SeedGenerator.seed() ^ 0xfffff7e4)));

        // Platform name and OS version joined by a decoded separator.
        String platform = CommonUtilities.getPlatformName()
                + MixedDecoder.decode("", (short) (SeedGenerator.seed() ^ 0xffffae07))
                + CommonUtilities.getOsVersion();
        request.putParam(MixedDecoder.decodeWithOffset("", (short) (SeedCache.seed() ^ 0x2681)), platform);

        String osVersion = CommonUtilities.getOsVersion();
        key = (short) (SeedGenerator.seed() ^ 0xffffd2e7);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forCode(ch);
            codes[index] = mapper.fromValue(mapper.toValue(ch) - (key ^ index));
            index++;
        }
        request.putParam(new String(codes, 0, index), osVersion);

        String model = CommonUtilities.getDeviceModel();
        key = (short) (SeedProvider.seed() ^ 0x6caf);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forCode(ch);
            codes[index] = mapper.fromValue(mapper.toValue(ch) - (key + key + key + index));
            index++;
        }
        request.putParam(new String(codes, 0, index), model);

        String manufacturer = CommonUtilities.getDeviceManufacturer();
        key = (short) (SeedSupplier.seed() ^ 0xffffeac8);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            short[] table = KeyTable.KEYS;
            codes[index] = mapper.fromValue(value - (table[index % table.length] ^ key + index));
            index++;
        }
        request.putParam(new String(codes, 0, index), manufacturer);

        // Language and locale come from Locale.US, not the device setting, so they are en and
        // en_US.
        Locale locale = Locale.US;
        String language = locale.getLanguage();
        key = (short) (SeedStore.seed() ^ 0x1d4f);
        short key2 = (short) (SeedStore.seed() ^ 0x58fd);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forCode(ch);
            codes[index] = mapper.fromValue(mapper.toValue(ch) - (index * key2 ^ key));
            index++;
        }
        request.putParam(new String(codes, 0, index), language);

        String localeName = locale.toString();
        request.putParam(LiteralDecoder.decode("", (short) (SeedHolder.seed() ^ 0xffff9b3d)), localeName);
        String appVersion = CommonUtilities.getAppVersion(this);
        request.putParam(ByteDecoder.decode("", (short) (SeedSupplier.seed() ^ 0xffffc68e)), appVersion);

        String packageName = getPackageName();
        key = (short) (SeedCache.seed() ^ 0x4859);
        key2 = (short) (SeedCache.seed() ^ 0x2cc3);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forCode(ch);
            codes[index] = mapper.fromValue(key + index + mapper.toValue(ch) + key2);
            index++;
        }
        request.putParam(new String(codes, 0, index), packageName);

        // The loading dialog and callback go to BaseWebServiceTask; callback's onResult and
        // onMessage above handle the outcome.
        Dialog dialog = DialogHelper.createLoadingDialog(this);
        new BaseWebServiceTask(this, callback, dialog, request).execute(new Class[]{String.class});
    }

    /**
     * Stores confirmPin for userId in SessionManager; callback calls it only after the server
     * status matched.
     */
    public void onPinVerified() {
        SessionManager.getInstance().savePin(userId, confirmPin);
    }


    /**
     * Leaves the screen after two minutes without user interaction.
     */
    public class PinCountdownTimer extends CountDownTimer {

        public PinCountdownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        /**
         * Resets LoginFragment.nextScreen to -1 and backs out through onBackPressed, so expiry
         * gets the same cleanup as the back key.
         */
        @Override
        public void onFinish() {
            LoginFragment.nextScreen = -1;
            CreatePINActivity.this.onBackPressed();
        }

        /**
         * Only expiry matters, so ticks need no handling.
         */
        @Override
        public void onTick(long milliSeconds) {
        }

        /**
         * Codes 2 and 3 reach onFinish and onTick; everything returns null.
         */
        public Object dispatch(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ SeedSource.seed())) {
                case 2:
                    onFinish();
                    break;
                case 3:
                    onTick((Long) args[0]);
                    break;
                default:
                    return null;
            }
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refresh whenever activity comes to foreground
        refreshViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // This extra key is built before super.onCreate. The flags it and the following loop name
        // are read only when present, so a missing extra leaves the field default.
        String key = TextDecoder.decode("", (short) (SeedRegistry.seed() ^ 0xffffb0c2));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_create_pin);
        setBackEnabled(false);
        // Resets the static step so a value left by an earlier instance is not replayed by
        // onResume.
        flowStep = -1;

        if (getIntent().hasExtra(key)) {
            hasFlagExtra = getIntent().getBooleanExtra(key, false);
        }

        short extraKeySeed = (short) (SeedRegistry.seed() ^ 0xffffcc1d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forCode(ch);
            codes[index] = mapper.fromValue(mapper.toValue(ch) - (extraKeySeed + extraKeySeed + extraKeySeed + index));
            index++;
        }
        String extraKey = new String(codes, 0, index);
        if (getIntent().hasExtra(extraKey)) {
            fromPortalLogin = getIntent().getBooleanExtra(extraKey, false);
        }

        // Four more extras: the create flag, userId (-1 if missing), the change flag and flowType
        // (0 if missing).
        isCreateAction = getIntent().getBooleanExtra(Global.getTagIsPinCreateAction(), false);
        userId = getIntent().getIntExtra(OffsetDecoder.decodeWithOffset("", (short) (SeedGenerator.seed() ^ 0xfffff8df)), -1);
        isChangePin = getIntent().getBooleanExtra(KeyDecoder.decodeWithOffset("", (short) (SeedRegistry.seed() ^ 0xfffff55d), (short) (SeedRegistry.seed() ^ 0xffffe0ca)), false);
        flowType = getIntent().getIntExtra(LiteralDecoder.decode("", (short) (SeedStore.seed() ^ 0x2fb5)), 0);

        // Creating a PIN enables the application lock while the screen is up; onBackPressed and
        // onDestroy turn it off again.
        if (isCreateAction) {
            HealowApplication.getInstance().setLockEnabled(true);
            setTitle(getString(R.string.title_create_pin));
        } else {
            HealowApplication.getInstance().setLockEnabled(false);
            setTitle(getString(R.string.title_change_pin));
        }

        pinFlipper = (ViewFlipper) findViewById(R.id.pinViewFlipper);
        // Starts this screen's two-minute timer; the application-wide idle timer is cancelled
        // right after.
        updateLayout();
        // cancel the InactiveUserTimer
        HealowApplication.getInstance().cancelIdleTimer();

        hintView = (TextView) findViewById(R.id.tvCreatePinHint);

        TextView tvCreatePinHeader = (TextView) findViewById(R.id.tvCreatePinHeader);

        // The 4 is replaced by 6 before any use, so every array and completion check works with
        // six digits.
        pinLength = 4;
        pinInput = "";

        // Change PIN flow shows the PIN policy notice
        if (isChangePin) {
            HealowApplication.getInstance().resetSession();
            tvCreatePinHeader.setText(getString(R.string.label_new_pin_policy_notice));
        }
        hintView.setText(getString(R.string.label_createpin_new_hint));
        pinLength = 6;

        // All ten digit keys share one listener, and delete gets its own.
        findViewById(R.id.tvOne).setOnClickListener(keyClickListener);
        findViewById(R.id.tvTwo).setOnClickListener(keyClickListener);
        findViewById(R.id.tvThree).setOnClickListener(keyClickListener);
        findViewById(R.id.tvFour).setOnClickListener(keyClickListener);
        findViewById(R.id.tvFive).setOnClickListener(keyClickListener);
        findViewById(R.id.tvSix).setOnClickListener(keyClickListener);
        findViewById(R.id.tvSeven).setOnClickListener(keyClickListener);
        findViewById(R.id.tvEight).setOnClickListener(keyClickListener);
        findViewById(R.id.tvNine).setOnClickListener(keyClickListener);
        findViewById(R.id.tvZero).setOnClickListener(keyClickListener);
        findViewById(R.id.btnDelete).setOnClickListener(new DeleteClickListener(this));

        // Fill pin keys
        firstDots = new ImageView[pinLength];
        // Both pages use the same child ids inside different containers, so each lookup is scoped
        // to its container.
        LinearLayout firstDotsContainer = (LinearLayout) findViewById(R.id.pin1);
        firstDots[0] = (ImageView) firstDotsContainer.findViewById(R.id.accountPin1);
        firstDots[1] = (ImageView) firstDotsContainer.findViewById(R.id.accountPin2);
        firstDots[2] = (ImageView) firstDotsContainer.findViewById(R.id.accountPin3);
        firstDots[3] = (ImageView) firstDotsContainer.findViewById(R.id.accountPin4);

        secondDots = new ImageView[pinLength];
        LinearLayout secondDotContainer = (LinearLayout) findViewById(R.id.pin2);
        secondDots[0] = (ImageView) secondDotContainer.findViewById(R.id.accountPin1);
        secondDots[1] = (ImageView) secondDotContainer.findViewById(R.id.accountPin2);
        secondDots[2] = (ImageView) secondDotContainer.findViewById(R.id.accountPin3);
        secondDots[3] = (ImageView) secondDotContainer.findViewById(R.id.accountPin4);

        // Holds given the assignment above: the fifth and sixth dots on both pages are made
        // visible and added to the arrays.
        if (pinLength == 6) {
            firstDotsContainer.findViewById(R.id.accountPin5).setVisibility(View.VISIBLE);
            firstDotsContainer.findViewById(R.id.accountPin6).setVisibility(View.VISIBLE);

            firstDots[4] = (ImageView) firstDotsContainer.findViewById(R.id.accountPin5);
            firstDots[5] = (ImageView) firstDotsContainer.findViewById(R.id.accountPin6);

            secondDotContainer.findViewById(R.id.accountPin5).setVisibility(View.VISIBLE);
            secondDotContainer.findViewById(R.id.accountPin6).setVisibility(View.VISIBLE);

            secondDots[4] = (ImageView) secondDotContainer.findViewById(R.id.accountPin5);
            secondDots[5] = (ImageView) secondDotContainer.findViewById(R.id.accountPin6);

        }

    }

    /**
     * Any touch or key press restarts the inactivity countdown.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        updateLayout();
    }

    /**
     * Restarts the two minute inactivity timer.
     */
    public void updateLayout() {
        // Cancels and reuses an existing timer; only the first call creates one. start then begins
        // a fresh 120000 ms, or two-minute, period.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        } else {
            countDownTimer = new PinCountdownTimer(120000L, 120000L);
        }
        countDownTimer.start();
    }

    /**
     * @return false while a new PIN is being created
     */
    @Override
    public boolean isBackVisible() {
        return !isCreateAction;
    }

    @Override
    public void onPause() {
        super.onPause();

        // If this is pin change flow - don't keep the activity in the background
        if (isChangePin) {
            finish();
        }
    }

    /**
     * Disables the lock first in every case. Outside create mode, a launch from
     * PortalLoginActivity goes back at once when LoginFragment.sNeedsReset is false. The launcher
     * is matched by its simple class name in a string extra, and this exit skips the timer cancel
     * and PIN-status reset below.
     */
    @Override
    public void onBackPressed() {
        HealowApplication.getInstance().setLockEnabled(false);

        // Coming from the portal login screen: set a flag on the intent and go back right away
        if (!isCreateAction) {

            String cls = PortalLoginActivity.class.getSimpleName();
            short key = (short) (SeedSource.seed() ^ 0x116b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forCode(ch);
                codes[index] = mapper.fromValue(mapper.toValue(ch) - (key + index));
                index++;
            }

            if (cls.equals(getIntent().getStringExtra(new String(codes, 0, index))) && !LoginFragment.sNeedsReset) {
                key = (short) (SeedSource.seed() ^ 0x3f14);
                codes = new int["".length()];
                cursor = new CharCursor("");
                index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forCode(ch);
                    int value = mapper.toValue(ch);
                    short[] table = KeyTable.KEYS;
                    codes[index] = mapper.fromValue((table[index % table.length] ^ key + key + index) + value);
                    index++;
                }
                String flagKey = new String(codes, 0, index);
                // The flag is written to this activity's own intent before super.onBackPressed; a
                // RuntimeException from either leaves the user on this screen.
                try {
                    getIntent().putExtra(flagKey, true);
                    super.onBackPressed();
                } catch (RuntimeException e) {
                    // stay on this screen if going back fails
                }
                return;
            }
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Backing out of creation before any PIN is stored sets the user's PIN status to 0 and
        // resets user state through CommonUtilities.
        if (isCreateAction) {
            final LocalHealowUser currentUser = SessionManager.getInstance().getUser(userId, false);
            if (currentUser != null && TextUtils.isEmpty(currentUser.getPin())) {
                SessionManager.getInstance().setPinStatus(userId, 0);
                CommonUtilities.resetUserState();
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Releases the lock and cancels the timer, so its onFinish cannot call onBackPressed after
        // destruction.
        HealowApplication.getInstance().setLockEnabled(false);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Read by refreshViews together with fromPortalLogin.
        isStopped = true;
    }

    /**
     * The header back button follows the same path as the system back key.
     */
    @Override
    public void onBackClick() {
        onBackPressed();
    }

    // Calls a member by its number; unknown numbers go to the superclass
    @Override
    public Object dispatch(int code, Object... args) {
        // Only case 761 returns a value, matching isBackVisible; other known cases return null.
        // Unknown cases pass the remainder, not the original code, to the superclass dispatch.
        Boolean result = null;
        int caseId = code % (0x5eca1f1a ^ SeedSource.seed());
        switch (caseId) {
            case 1:
                updateLayout();
                break;
            case 2:
                deleteLastDigit((View) args[0]);
                break;
            case 3:
                refreshViews();
                break;
            case 4:
                resetPinDots();
                break;
            case 5:
                submitPin((String) args[0]);
                break;
            case 6:
                onPinVerified();
                break;
            case 9:
                deleteLastDigit((View) args[0]);
                break;
            case 10:
                onBackPressed();
                break;
            case 11:
                onCreate((Bundle) args[0]);
                break;
            case 12:
                onDestroy();
                break;
            case 13:
                onPause();
                break;
            case 14:
                onResume();
                break;
            case 15:
                onStop();
                break;
            case 16:
                onUserInteraction();
                break;
            case 613:
                onBackPressed();
                break;
            case 761:
                result = !isCreateAction;
                break;
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }
}
