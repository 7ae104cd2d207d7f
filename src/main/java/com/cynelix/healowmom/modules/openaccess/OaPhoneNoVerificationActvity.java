/*
 * Runs the screen where the user types a verification code and sends it to the server. onCreate
 * styles the header, reads the start time from the launching intent's extras, and wires the code
 * field and the validate button to this activity. The keyboard Go action, the left title action
 * and the button all lead to validateCode. validateCode rejects empty input, counts the attempt,
 * ends the screen once the code has expired, and otherwise builds a request for a background task.
 * That task's result goes to VerificationCallback, which reads attemptCount back from this
 * activity.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.openaccess.PhoneNoVerificationResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.concurrent.TimeUnit;

import unnamed.BaseWebServiceTask;
import unnamed.DialogHelper;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.StringUtils;

import app.integrity.Gz;
import app.integrity.Oa;
import app.integrity.Wo;
import app.integrity.Xo;
import app.integrity.Xt;
import app.integrity.YC;
import app.integrity.ao;
import app.integrity.kX;
import app.integrity.lX;
import app.integrity.Entropy;
import app.integrity.qa;

/**
 * Description: Lets the user enter the verification code
 * and checks it with the server.
 **/

public class OaPhoneNoVerificationActvity extends CustomNewTitleActivity implements TextView.OnEditorActionListener  {

	/**
	 * Shared with VerificationCallback, which uses it as the tag when logging errors.
	 */
	public static final String className = OaPhoneNoVerificationActvity.class.getName();
	/**
	 * Counts submitted non-empty codes, including ones rejected as expired. It is reset to 0 in
	 * onCreate and read by VerificationCallback to choose between showing the remaining tries and
	 * the final three-attempts message.
	 */
	public int attemptCount;
	/**
	 * Start of the code's validity window, in System.nanoTime units; it stays 0L when the intent
	 * carries no extras.
	 */
	public long startTime;

	// Reads the screen's fields for its helpers: the attempts made, and the log tag
	public static Object dispatchStatic(int id, Object... args) {
		// The divisor comes from a runtime value, so which ids reach each case depends on it, and
		// any other id yields null. Case 2224 expects args[0] to be this activity.
		switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 2224:
				return ((OaPhoneNoVerificationActvity) args[0]).attemptCount;
			case 1361:
				return className;
			default:
				return null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Registers this activity as the listener for the title's left action, so a tap on it
		// reaches onClick with the left_action id and submits the code.
		setLeftAction(R.drawable.find_appt_veification_text_done_icon, this);

		setTitle(R.string.verification);
	
		setContentView(R.layout.oa_phone_no_verification);
		String messageText = getString(R.string.appt_verification_code_message);
		SpannableString ss = new SpannableString(messageText);
		// Bolds characters 17 up to but not including 32 of the message; the string resource must
		// be at least 32 characters long or setSpan throws.
		ss.setSpan(new StyleSpan(Typeface.BOLD), 17, 32, 0);
		final TextView txtHeader = (TextView) findViewById(R.id.header_message);
		txtHeader.setText(ss);
		
		final Bundle args = getIntent().getExtras();
		if (args != null) {
			// The extra key is built at runtime, and a missing key gives 0L.
			startTime = args.getLong(Xo.jl("", (short) (qa.XC() ^ 0xfffffe34),
					(short) (qa.XC() ^ 0xffff9a4e)), 0L);
		}
		
		attemptCount = 0;
		
		final EditText etCode = (EditText) findViewById(R.id.code);
		etCode.setOnEditorActionListener(this);
		final TextView btnValidate = (TextView) findViewById(R.id.validate);
		btnValidate.setOnClickListener(this);
	}

	/* (non-Javadoc)
	 * @see android.widget.TextView.OnEditorActionListener#onEditorAction(android.widget.TextView, int, android.view.KeyEvent)
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_GO) {
			// Because && binds tighter than ||, this fires for a null event, as the soft keyboard
			// sends, or for a hardware Enter only on key release, so each press is handled once.
			if (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
				// Builds the system service name one code point at a time, each shifted by the key
				// XORed with its index, then hides the keyboard before validating.
				short serviceKey = (short) (Xt.XC() ^ 0x584b);
				int[] serviceChars = new int["".length()];
				Gz serviceCursor = new Gz("");
				int serviceLength = 0;
				while (serviceCursor.Tl()) {
					int codePoint = serviceCursor.zl();
					lX decoder = lX.XC(codePoint);
					serviceChars[serviceLength] = decoder.jh((serviceKey ^ serviceLength) + decoder.xh(codePoint));
					serviceLength++;
				}
				InputMethodManager imm = (InputMethodManager)getSystemService(new String(serviceChars, 0, serviceLength));
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				validateCode();
				// Returning true marks the action consumed; other actions return false so the
				// framework handles them.
				return true;
			}
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_action:
		case R.id.validate:
			validateCode();
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	public void validateCode() {
		final EditText etCode = (EditText) findViewById(R.id.code);
		String code = etCode.getText().toString();
		if (StringUtils.isEmpty(code)) {
			CommonUtilities.showMessage(this, getString(R.string.please_enter_validation_code));
			return;
		}
		// Counted before the expiry check, so an expired attempt still counts, while empty input
		// never does.
		attemptCount++;

		// the code expires 15 minutes after the start time
		if (TimeUnit.NANOSECONDS.toMinutes(System.nanoTime() - startTime) > 15L) {
			// toMinutes truncates, so 15 min 59 s gives 15 and still passes, while 16 min gives 16
			// and expires. The field is cleared and a dialog that back or an outside tap cannot
			// dismiss leads to onCloseDialog.
			try {
				etCode.setText("");
				Dialog expiredDialog = DialogHelper.createMessageDialog(this, getString(R.string.code_expired),
						getString(R.string.validation_code_expire), getString(R.string.ok),
						(dialog, which) -> onCloseDialog(dialog, which));
				expiredDialog.setCancelable(false);
				expiredDialog.setCanceledOnTouchOutside(false);
				CommonUtilities.showDialogSafely(this, expiredDialog);
			} catch (RuntimeException e) {
				// the dialog could not be shown
			}
			// Returns without contacting the server whether or not the dialog showed.
			return;
		}

		// The endpoint path is appended to the appointment search base URL.
		String url = Global.getAppointmentSearchUrl()
				+ ao.wl("", (short) (qa.XC() ^ 0xffff953f), (short) (qa.XC() ^ 0xffffa51e));
		Dialog progressDialog = DialogHelper.createLoadingDialog(this);
		RequestData request = new RequestData(2, 11, url);
		LocalHealowUser user = SessionManager.getInstance().getLocalUser();
		// The authorization header is added only when a local user is in session; otherwise the
		// request goes out without it.
		if (user != null) {
			String accessToken = user.getAccessTokenWithType();
			short headerKey = (short) (Xt.XC() ^ 0x75ea);
			int[] headerChars = new int["".length()];
			Gz headerCursor = new Gz("");
			int headerLength = 0;
			while (headerCursor.Tl()) {
				int codePoint = headerCursor.zl();
				lX decoder = lX.XC(codePoint);
				headerChars[headerLength] = decoder.jh(headerKey + headerLength + decoder.xh(codePoint));
				headerLength++;
			}
			request.putHeader(new String(headerChars, 0, headerLength), accessToken);
		}
		// The typed code is encoded by CommonUtilities.encodeValue before it becomes a request
		// parameter.
		String encodedCode = CommonUtilities.encodeValue(code);
		request.putParam(Wo.KC("", (short) (YC.XC() ^ 0x3b26)), encodedCode);

		Intent intent = getIntent();
		short extraKey = (short) (Oa.XC() ^ 0x1c07);
		short extraOffset = (short) (Oa.XC() ^ 0x3365);
		int[] extraChars = new int["".length()];
		Gz extraCursor = new Gz("");
		int extraLength = 0;
		while (extraCursor.Tl()) {
			int codePoint = extraCursor.zl();
			lX decoder = lX.XC(codePoint);
			extraChars[extraLength] = decoder.jh(decoder.xh(codePoint) - (extraKey + extraLength) - extraOffset);
			extraLength++;
		}
		// Reads a value the launching screen passed under a runtime-built key; it is null if that
		// extra is absent and is sent as the second parameter as is.
		String intentValue = intent.getStringExtra(new String(extraChars, 0, extraLength));

		short paramKey = (short) (kX.XC() ^ 0xffffb134);
		int[] paramChars = new int["".length()];
		Gz paramCursor = new Gz("");
		int paramLength = 0;
		while (paramCursor.Tl()) {
			int codePoint = paramCursor.zl();
			lX decoder = lX.XC(codePoint);
			paramChars[paramLength] = decoder.jh(decoder.xh(codePoint) - (paramKey + paramLength));
			paramLength++;
		}
		request.putParam(new String(paramChars, 0, paramLength), intentValue);

		VerificationCallback callback = new VerificationCallback(this, etCode);
		// Runs the request in the background behind the loading dialog. The response is parsed as
		// PhoneNoVerificationResponse and handed to the callback, which receives the field so it
		// can clear it on failure.
		new BaseWebServiceTask(this, callback, progressDialog, request).execute(new Class[]{PhoneNoVerificationResponse.class});
	}
	
	/**
	 * Button handler of the expired-code dialog: it closes the dialog and finishes the activity,
	 * so the expired code cannot be retried on this screen.
	 */
	private void onCloseDialog(DialogInterface dialog, int id) {
		CommonUtilities.cancelDialog(dialog);
		finish();
	}
}
