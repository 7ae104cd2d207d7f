/*
 * Receives the outcome of the code check started by OaPhoneNoVerificationActvity.validateCode.
 * onResult counts a response as success only when its status equals a runtime-built string,
 * ignoring case. On success it removes a stored preference, sets RESULT_OK with a boolean extra on
 * the activity and hides the keyboard. Any other result clears the field and shows an error line,
 * plus a dialog whose text depends on the activity's attemptCount. onMessage shows and logs
 * messages that come instead of a result.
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

import unnamed.CrashHandler;
import unnamed.DialogHelper;
import unnamed.Prefs;
import unnamed.WebServiceCallback;

import app.integrity.Gz;
import app.integrity.Yl;
import app.integrity.kX;
import app.integrity.lX;
import app.integrity.nX;

/**
 * Handles the result of the verification code request.
 *
 */
public class VerificationCallback implements WebServiceCallback {
	
	/**
	 * The screen whose result and views are updated; its attemptCount decides the error dialog's
	 * text.
	 */
	public final OaPhoneNoVerificationActvity activity;
	/**
	 * The code field, cleared whenever the result is not a success.
	 */
	public final EditText etCode;
	
	public VerificationCallback(OaPhoneNoVerificationActvity activity, EditText etCode){
		this.activity = activity;
		this.etCode = etCode; 
		
	}
	
	@Override
	public void onResult(Object result) {
		
		PhoneNoVerificationResponse response = (PhoneNoVerificationResponse)result;
		// Starts as true so that a null response or any non-matching status falls through to the
		// error branch.
		boolean errorDetected = true;
		
		if (response != null) {
			String status = response.getStatus();
			short statusKey = (short) (kX.XC() ^ 0xffffa8f3);
			short statusStep = (short) (kX.XC() ^ 0xffffffae);
			int[] statusChars = new int["".length()];
			Gz statusCursor = new Gz("");
			int statusLength = 0;
			while (statusCursor.Tl()) {
				int codePoint = statusCursor.zl();
				lX decoder = lX.XC(codePoint);
				int value = decoder.xh(codePoint);
				short[] table = Yl.XC;
				// Each character's offset mixes a shared table entry, chosen by the index modulo
				// the table length, with the index times a step plus a key.
				statusChars[statusLength] = decoder.jh(value - (table[statusLength % table.length] ^ statusLength * statusStep + statusKey));
				statusLength++;
			}
			if (new String(statusChars, 0, statusLength).equalsIgnoreCase(status)) {
				
				final Prefs prefs = Prefs.getDefault();
				short prefKey = (short) (kX.XC() ^ 0xffffdfb8);
				short prefOffset = (short) (kX.XC() ^ 0xffff98a8);
				int[] prefChars = new int["".length()];
				Gz prefCursor = new Gz("");
				int prefLength = 0;
				while (prefCursor.Tl()) {
					int codePoint = prefCursor.zl();
					lX decoder = lX.XC(codePoint);
					prefChars[prefLength] = decoder.jh(prefKey + prefLength + decoder.xh(codePoint) - prefOffset);
					prefLength++;
				}
				// On success a stored preference key is removed before the result is set.
				prefs.deleteKey(new String(prefChars, 0, prefLength));
				
				Intent intent = new Intent();
				short extraKey = (short) (nX.XC() ^ 0xffffedbc);
				int[] extraChars = new int["".length()];
				Gz extraCursor = new Gz("");
				int extraLength = 0;
				while (extraCursor.Tl()) {
					int codePoint = extraCursor.zl();
					lX decoder = lX.XC(codePoint);
					extraChars[extraLength] = decoder.jh((extraKey ^ extraLength) + decoder.xh(codePoint));
					extraLength++;
				}
				// Success sets RESULT_OK with a boolean extra of true, but the activity is not
				// finished here.
				intent.putExtra(new String(extraChars, 0, extraLength), true);
				activity.setResult(Activity.RESULT_OK, intent);
				CommonUtilities.hideKeyboard(activity);
				errorDetected = false;
			}
		} 
		
		if (errorDetected) {
			
			etCode.setText("");
			final TextView txtMessage = (TextView) activity.findViewById(R.id.code_message);
			
			txtMessage.setText(activity.getResources().getString(R.string.encorrect_code_message));
			short colorKey = (short) (nX.XC() ^ 0xffffa141);
			short colorStep = (short) (nX.XC() ^ 0xffffca36);
			int[] colorChars = new int["".length()];
			Gz colorCursor = new Gz("");
			int colorLength = 0;
			while (colorCursor.Tl()) {
				int codePoint = colorCursor.zl();
				lX decoder = lX.XC(codePoint);
				int value = decoder.xh(codePoint);
				short[] table = Yl.XC;
				colorChars[colorLength] = decoder.jh((table[colorLength % table.length] ^ colorKey + colorKey + colorLength * colorStep) + value);
				colorLength++;
			}
			// Color.parseColor throws IllegalArgumentException if the built string is not a color
			// it accepts.
			txtMessage.setTextColor(Color.parseColor(new String(colorChars, 0, colorLength)));
			String message = null;
			DialogInterface.OnClickListener listener = null;
			
			// From the third counted attempt onward the final message is shown, and its button
			// only cancels the dialog and hides the keyboard.
			if (activity.attemptCount >= 3) {
				message = activity.getString(R.string.three_attempts_finished);
				listener = (dialog, which) -> onDismissDialog(dialog, which);
			} else {
				
				String oldMessage = activity.getString(R.string.invalid_code_alert);
				// Remaining tries as text: after a first wrong code attemptCount is 1, so "2" goes
				// into the message.
				String remaining = String.valueOf(3 - activity.attemptCount);
				short placeholderKey = (short) (kX.XC() ^ 0xffffeec3);
				int[] placeholderChars = new int["".length()];
				Gz placeholderCursor = new Gz("");
				int placeholderLength = 0;
				while (placeholderCursor.Tl()) {
					int codePoint = placeholderCursor.zl();
					lX decoder = lX.XC(codePoint);
					placeholderChars[placeholderLength] = decoder.jh(placeholderKey + placeholderLength + decoder.xh(codePoint));
					placeholderLength++;
				}
				// replaceFirst reads the built placeholder as a regular expression and swaps only
				// its first match; if nothing matches, the text stays unchanged.
				message = oldMessage.replaceFirst(new String(placeholderChars, 0, placeholderLength), remaining);
			}
			
			// When fewer than three attempts were made the listener is null and is passed to
			// DialogHelper as is.
			Dialog alertDialog = DialogHelper.createMessageDialog(activity, activity.getString(R.string.invalid_code), message, activity.getString(R.string.ok), listener);
			alertDialog.setCancelable(false);
			alertDialog.setCanceledOnTouchOutside(false);
			CommonUtilities.showDialogSafely(activity, alertDialog);
		}
	}

	@Override
	public void onMessage(String message) {
		// A null message is replaced by a default text and also written to the Android error log.
		if (message == null) {
			message = activity.getString(R.string.error_in_phone_no_verification);
			Log.e(OaPhoneNoVerificationActvity.className, message);
		}
		
		CommonUtilities.showMessage(activity, message);
		// Every message, given or default, is shown to the user and recorded through CrashHandler
		// with the activity's log tag.
		CrashHandler.log(OaPhoneNoVerificationActvity.className, message);
	}

	private void onDismissDialog(DialogInterface dialog, int button) {
		CommonUtilities.cancelDialog(dialog);
		CommonUtilities.hideKeyboard(activity);
	}
}
