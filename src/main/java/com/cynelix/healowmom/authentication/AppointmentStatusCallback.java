/*
 * Handles the answer to a televisit status check that MessageDetailCallback starts for a message.
 * If the response has no error, it opens QuestionnaireActivity with the response and an
 * appointment built from the message attached as extras. The onResult, onMessage and dispatch
 * entry points all call handle. handle reduces the given key against a value from
 * Entropy.lazyHash() and runs the matching case: a result goes to onAppointmentStatusResponse, and
 * a text message is only written to the crash log under PatientActivity.TAG.
 */
package com.cynelix.healowmom.authentication;

import android.app.Dialog;
import android.content.Intent;

import com.cynelix.healowmom.modules.televisit.QuestionnaireActivity;
import com.cynelix.healowmom.pojo.messages.Messages;
import com.cynelix.healowmom.pojo.televisitappointmentstatus.ApptStatusResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.DialogHelper;

import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SignatureUtil;
import app.integrity.XorShiftRandom;

public class AppointmentStatusCallback implements Callback5 {

    /**
     * Supplies clickHandler.activity, the PatientActivity used as context for the error dialog,
     * the intent, the appointment builder and the launch.
     */
    public final MessageDetailCallback detailCallback;
    /**
     * The message the attached TelevisitAppointment is built from, through
     * PatientActivity.buildAppointmentFor.
     */
    public final Messages message;

    public AppointmentStatusCallback(MessageDetailCallback detailCallback, Messages message) {
        this.detailCallback = detailCallback;
        this.message = message;
    }

    private void onAppointmentStatusResponse(Object result) {
        ApptStatusResponse response;
        Intent intent;

        try {
            // A result of another type throws ClassCastException, and a null result throws
            // NullPointerException at getError. Both are RuntimeExceptions, so the catch below
            // logs them and nothing is launched.
            response = (ApptStatusResponse) result;

            // An error response is shown as a simple message dialog and ends the method, so the
            // questionnaire opens only for a response without an error.
            if (response.getError() != null) {

                Dialog alertDialog = DialogHelper.createSimpleMessage(response.getError().getMessage(), detailCallback.clickHandler.activity);
                CommonUtilities.showDialog(detailCallback.clickHandler.activity, alertDialog);
                return;
            }

            intent = new Intent(detailCallback.clickHandler.activity, QuestionnaireActivity.class);

            // Decode the response extra key
            short key = (short) (XorShiftRandom.nextInt() ^ 0xffffae62);
            // The extra name is built one code point at a time. Each code is decoded, shifted by
            // key plus its position, and encoded again, and only the first index entries of the
            // array form the string.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                codes[index] = strategy.encode(key + index + strategy.decode(ch));
                index++;
            }
            intent.putExtra(new String(codes, 0, index), response);
            // The second extra holds the appointment that PatientActivity builds from the echeckin
            // details of message.
            intent.putExtra(AppEnvironment.decode("",
                                              (short) (Entropy.lazyHash() ^ 0x6c60)),
                            PatientActivity.buildAppointmentFor(detailCallback.clickHandler.activity, message));

            // The launch happens inside the try, so a failure while starting the activity is
            // logged the same way as a bad response.
            CommonUtilities.launchActivity(detailCallback.clickHandler.activity, intent);
            return;
        } catch (RuntimeException re) {
            // The exception is logged under PatientActivity.TAG with a description built from two
            // keys derived from BitHash.getKey(), and nothing is shown to the user.
            CommonUtilities.logException(re, true, PatientActivity.TAG,
                                             SignatureUtil.decodeKeyed("",
                                                              (short) (BitHash.getKey() ^ 0xffffac65),
                                                              (short) (BitHash.getKey() ^ 0xffffa254)));
        }
    }

    private void showLogMessage(String str) {
        CrashHandler.logTagged(PatientActivity.TAG, str);
    }

    @Override
    public void onResult(Object result) {
        handle(122812, result);
    }

    @Override
    public void onMessage(String message) {
        handle(58998, message);
    }

    @Override
    public Object dispatch(int k, Object... x) {
        return handle(k, x);
    }

    private Object handle(int k, Object... x) {
        // The modulus is recomputed on every call, so the case a key selects depends on what
        // Entropy.lazyHash() returns at that moment. A key that matches no case does nothing and
        // returns null.
        switch(k % (0x5eca1f1a ^ Entropy.lazyHash())) {

            case 560: {
                Object result = x[0];
                onAppointmentStatusResponse(result);
                break;
            }

            case 223: {
                String errorMessage = (String) x[0];
                showLogMessage(errorMessage);
                break;
            }

            default:
                return null;
        }
        return null;
    }

}
