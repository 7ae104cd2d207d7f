/*
 * Handles the result of a phone-number verification request for the hosting activity. A matching
 * response status records a preference value and returns RESULT_OK with a boolean extra to the
 * caller. Any other result, including null, clears the entered code, shows an inline error and
 * opens a non-cancelable dialog whose text depends on how many attempts the host reports.
 * onFailure shows the error and passes it on to CrashRecoveryHandler, and dispatch routes integer
 * codes to these paths.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.openaccess.PhoneNoVerificationResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.DispatchSeed;
import app.loader.KeyPairDecoder;
import app.loader.KeySeed;
import app.loader.ReflectionUtils;
import app.loader.SaltedDecoder;
import app.loader.SimpleDecoder;
import app.loader.SlotStore;
import app.loader.StringDecoder;

import unnamed.DialogFactory;
import unnamed.CrashRecoveryHandler;
import unnamed.PhoneVerificationDialogListener;
import unnamed.PrefsManager;
import unnamed.ResultCallback3;

public class VerificationResponseHandler implements ResultCallback3 {

    /**
     * Activity that supplies views, strings and the attempt count, and receives the result.
     */
    public final OaPhoneNoVerificationActvity host;
    /**
     * Input field that is emptied after a rejected code.
     */
    public final EditText codeEditText;

    public VerificationResponseHandler(OaPhoneNoVerificationActvity activity, EditText editText) {
        host = activity;
        codeEditText = editText;
    }

    @Override
    public void onSuccess(Object result) {
        PhoneNoVerificationResponse response = (PhoneNoVerificationResponse) result;
        // A null response, or a status that is not equal ignoring case to the decoded string, goes
        // to the error branch.
        if (response != null
                && ReflectionUtils.decodeAlternate("", (short) (SlotStore.value() ^ 0xffff9464))
                .equalsIgnoreCase(response.getStatus())) {
            PrefsManager prefsManager = (PrefsManager) PrefsManager.dispatchStatic(76638);
            prefsManager.dispatch(79184,
                    StringDecoder.decodeAlternate("", (short) (KeySeed.value() ^ 0xffff8b52)));
            Intent data = new Intent();
            data.putExtra(KeyPairDecoder.decode("", (short) (KeySeed.value() ^ 0xffff8ce8),
                    (short) (KeySeed.value() ^ 0xffffd954)), true);
            // The result is set before the host is handed to CommonUtilities, so the caller
            // receives the data set here.
            host.setResult(Activity.RESULT_OK, data);
            CommonUtilities.dispatchStatic(171257, host);
        } else {
            // Clearing the field means the user must type a fresh code rather than edit the
            // rejected one.
            codeEditText.setText("");
            String errorString;
            TextView codeMessage = (TextView) host.findViewById(R.id.code_message);
            String text = host.getResources().getString(R.string.encorrect_code_message);
            codeMessage.setText(text);
            String colorCode = SaltedDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffa760),
                    (short) (DispatchSeed.value() ^ 0xffffacee));
            codeMessage.setTextColor(Color.parseColor(colorCode));
            Dialog errorDialog;
            PhoneVerificationDialogListener listener = null;
            // The count comes from the host and is not kept in this handler.
            int attempts = (int) OaPhoneNoVerificationActvity.dispatchStatic(234973, host);
            // From three attempts on, the dialog text omits the remaining count. The dialog also
            // gets a listener bound to this handler, while other dialogs get a null listener.
            if (attempts >= 3) {
                errorString = host.getString(R.string.three_attempts_finished);
                listener = new PhoneVerificationDialogListener(this);
            } else {
                errorString = host.getString(R.string.invalid_code_alert);
                attempts = (int) OaPhoneNoVerificationActvity.dispatchStatic(234973, host);
                // For example, 1 attempt gives "2", which replaces the first match of the decoded
                // pattern in the alert text.
                String remainingAttempts = String.valueOf(3 - attempts);
                errorString = errorString.replaceFirst(
                        SimpleDecoder.decode("", (short) (SlotStore.value() ^ 0xffffea95)), remainingAttempts);
            }
            errorDialog = (Dialog) DialogFactory.createDialog(
                    252851, host, host.getString(R.string.invalid_code), errorString, host.getString(R.string.ok), listener);
            // Both flags are cleared, so the dialog closes only through its button.
            errorDialog.setCancelable(false);
            errorDialog.setCanceledOnTouchOutside(false);
            CommonUtilities.showDialog(
                    host, errorDialog);
        }
    }

    @Override
    public void onFailure(String error) {
        // A null error is replaced with a generic string and logged. A non-null message is shown
        // unchanged and is not logged here.
        if (error == null) {
            error = host.getString(R.string.error_in_phone_no_verification);
            Log.e((String) OaPhoneNoVerificationActvity.dispatchStatic(135368), error);
        }
        CommonUtilities.showMessage(
                host, error);
        // Runs for both null and non-null errors, after the message is shown.
        CrashRecoveryHandler.dispatch(240085, (String) OaPhoneNoVerificationActvity.dispatchStatic(135368), error);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The switch uses the remainder of the code, not the raw code. Unmatched remainders return
        // null and do nothing.
        switch (code % (0xdfb3eda4 ^ DispatchSeed.value())) {
            case 1:
                dispatch(201769, args[0], args[1]);
                break;
            // Passes the dialog interface to a CommonUtilities dispatch, then the host, in that
            // order.
            case 3: {
                DialogInterface dialog = (DialogInterface) args[0];
                CommonUtilities.dispatchStatic(209440, dialog);
                CommonUtilities.dispatchStatic(171257, host);
                break;
            }
            case 247:
                onFailure((String) args[0]);
                break;
            case 649:
                onSuccess(args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

}
