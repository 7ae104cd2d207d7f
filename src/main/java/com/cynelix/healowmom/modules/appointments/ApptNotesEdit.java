/*
 * Lets the user edit the notes for one appointment and save them to a server. onCreate fills an
 * EditText from an intent extra and sets saveListener as the title bar's left action. The listener
 * JSON-escapes the text and runs it through CommonUtilities.hasValidationErrors. In the branch
 * that check guards, it posts the notes with the access token, patient id and appointment id
 * through BaseWebServiceTask. The task reports to callback, which maps a response equal to a
 * decoded token to result code 100 and anything else to 404. Every body sits behind a modulo-based
 * dispatcher, and the static dispatchAccess lets the anonymous listeners reach the activity's
 * fields and finishWithResult.
 */
package com.cynelix.healowmom.modules.appointments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.exception.DTSCValidationInput;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.DialogHelper;
import unnamed.RequestData;

import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import integrity.CharCodec;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class ApptNotesEdit extends CustomNewTitleActivity {
	public static final String TAG = ApptNotesEdit.class.getSimpleName();
	/**
	 * Set to this in onCreate. getActivity reads it to decide whether a loading dialog is made, so
	 * it stays null if onCreate fails before the assignment.
	 */
	public Activity activity;
	/**
	 * Created along with the activity, before onCreate runs. It reaches the outer instance through
	 * ApptNotesEdit.this.
	 */
	public View.OnClickListener saveListener = new View.OnClickListener() {

		private Object dispatchClick(int method, Object... args) {
			switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
				case 1604: {
					View view = (View) args[0];
					// The text is escaped before validation and sending, so both the check and the
					// request see the escaped form.
					String myNotes = CommonUtilities.escapeForJson(((EditText) ApptNotesEdit.this.findViewById(R.id.txtApptMyNotes))
							.getText().toString());
					List<DTSCValidationInput> validationInputList = new ArrayList<>();
					String notesKey;
					// The second decoded label is stored in notesKey while the arguments are
					// built. It is reused later as the request parameter name for the notes.
					validationInputList.add(new DTSCValidationInput(myNotes, 45000, CodeStrategy.decodeAlt("", (short) (PcgRandom.seed() ^ 0xffffd538)),
							notesKey = CodeStrategy.decode("", (short) (SeedStore.seed() ^ 0x4281))));
					// Building and sending the request happen only inside this branch. When
					// hasValidationErrors returns false, the click ends here.
					if (CommonUtilities.hasValidationErrors(ApptNotesEdit.this, validationInputList)) {
						Intent intent = ApptNotesEdit.this.getIntent();

						// Each loop below decodes one key.
						short serverUrlKey = (short) (Entropy.lazyHash() ^ 0x4cf3);
						int[] serverUrlCodes = new int["".length()];
						CharCursor serverUrlCursor = new CharCursor("");
						int serverUrlLength = 0;
						while (serverUrlCursor.hasNext()) {
							int ch = serverUrlCursor.next();
							CharCodec codec = CharCodec.of(ch);
							int code = codec.decode(ch);
							short[] keys = KeyTable.KEYS;
							// Subtracts table entry XOR (key + position). With entry 9 and key 3
							// at position 1, the shift is 9 ^ 4 = 13.
							serverUrlCodes[serverUrlLength] = codec.encode(code - (keys[serverUrlLength % keys.length] ^ serverUrlKey + serverUrlLength));
							serverUrlLength++;
						}
						String serverUrl = intent.getStringExtra(new String(serverUrlCodes, 0, serverUrlLength));
						String accessToken = intent.getStringExtra(SignatureUtil.decodeStringWithKeys("",
								(short) (Prng.seed() ^ 0xffffce06), (short) (Prng.seed() ^ 0xfffffc8f)));
						String patientId = intent.getStringExtra(ApkUtils.decodeKey("",
								(short) (SeedSource.seed() ^ 0x4c57)));

						short apptIdKey = (short) (Entropy.lazyHash() ^ 0xfc3);
						int[] apptIdCodes = new int["".length()];
						CharCursor apptIdCursor = new CharCursor("");
						int apptIdLength = 0;
						while (apptIdCursor.hasNext()) {
							int ch = apptIdCursor.next();
							CharCodec codec = CharCodec.of(ch);
							// Adds twice the key plus the position to each code.
							apptIdCodes[apptIdLength] = codec.encode(apptIdKey + apptIdKey + apptIdLength + codec.decode(ch));
							apptIdLength++;
						}
						String apptId = intent.getStringExtra(new String(apptIdCodes, 0, apptIdLength));
						// The servlet path from Global is appended directly to the server URL
						// taken from the intent.
						String url = serverUrl + Global.getAppServlet();
						RequestData request = new RequestData(2, 33, url);
						// In this first parameter both the name and the value are decoded. The
						// access token follows under the name Global supplies.
						request.putParam(ApkUtils.decodeStringWithKeys("", (short) (TwisterRandom.seed() ^ 0x6422), (short) (TwisterRandom.seed() ^ 0x676)),
								AppEnvironment.decodeKey("", (short) (Entropy.lazyHash() ^ 0xb42),
								(short) (Entropy.lazyHash() ^ 0x61ce)));
						request.putParam(Global.getParamAccessToken(), accessToken);

						short patientParamKey = (short) (BitHash.seed() ^ 0xffff953e);
						short patientParamOffset = (short) (BitHash.seed() ^ 0xffff901a);
						int[] patientParamCodes = new int["".length()];
						CharCursor patientParamCursor = new CharCursor("");
						int patientParamLength = 0;
						while (patientParamCursor.hasNext()) {
							int ch = patientParamCursor.next();
							CharCodec codec = CharCodec.of(ch);
							// Subtracts (key + position), then adds the offset.
							patientParamCodes[patientParamLength] = codec.encode(codec.decode(ch) - (patientParamKey + patientParamLength) + patientParamOffset);
							patientParamLength++;
						}
						request.putParam(new String(patientParamCodes, 0, patientParamLength), patientId);

						short apptParamKey = (short) (Prng.seed() ^ 0xffffa127);
						short apptParamStep = (short) (Prng.seed() ^ 0xffff889d);
						int[] apptParamCodes = new int["".length()];
						CharCursor apptParamCursor = new CharCursor("");
						int apptParamLength = 0;
						while (apptParamCursor.hasNext()) {
							int ch = apptParamCursor.next();
							CharCodec codec = CharCodec.of(ch);
							int code = codec.decode(ch);
							short[] keys = KeyTable.KEYS;
							// The shift is table entry XOR ((position × step) + key): * binds
							// first, then +, then ^.
							apptParamCodes[apptParamLength] = codec.encode(code - (keys[apptParamLength % keys.length] ^ apptParamLength * apptParamStep + apptParamKey));
							apptParamLength++;
						}
						request.putParam(new String(apptParamCodes, 0, apptParamLength), apptId);
						// Uses the label captured during validation as the parameter name for the
						// escaped notes.
						request.putParam(notesKey, myNotes);
						// A loading dialog is made only when the activity field is set; otherwise
						// null goes to the task.
						Dialog dialog = ApptNotesEdit.getActivity(ApptNotesEdit.this) != null
								? DialogHelper.createLoadingDialog(ApptNotesEdit.getActivity(ApptNotesEdit.this)) : null;
						ApptNotesEdit notesEdit;
						// notesEdit is assigned inside the argument list, so the same instance is
						// both the task's owner and the source passed to getCallback.
						new BaseWebServiceTask(notesEdit = ApptNotesEdit.this, ApptNotesEdit.getCallback(notesEdit), dialog, request)
								.execute(new Class[]{String.class});
					}
					return null;
				}
				default:
					return null;
			}
		}

		@Override
		public void onClick(View view) {
			dispatchClick(182631, view);
		}

		public Object invoke(int method, Object... args) {
			return dispatchClick(method, args);
		}
	};
	/**
	 * Receives the web task's outcome. Both handled paths end by passing a message to
	 * openUrlInBrowser.
	 */
	public Callback5 callback = new Callback5() {

		private Object dispatchCallback(int method, Object... args) {
			switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
				case 223: {
					String message = (String) args[0];
					// A null message is replaced by a decoded default before it is opened.
					if (message == null) {
						short messageKey = (short) (PcgRandom.seed() ^ 0xffffe60d);
						int[] messageCodes = new int["".length()];
						CharCursor messageCursor = new CharCursor("");
						int messageLength = 0;
						while (messageCursor.hasNext()) {
							int ch = messageCursor.next();
							CharCodec codec = CharCodec.of(ch);
							// Subtracts twice the key plus the position.
							messageCodes[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageKey + messageLength));
							messageLength++;
						}
						message = new String(messageCodes, 0, messageLength);
					}
					CommonUtilities.openUrlInBrowser(ApptNotesEdit.this, message);
					break;
				}
				case 560: {
					// onResult forwards its Object unchanged, so this cast expects the response as
					// a String.
					String res = (String) args[0];
					short okKey = (short) (SeedStore.seed() ^ 0x65a6);
					int[] okCodes = new int["".length()];
					CharCursor okCursor = new CharCursor("");
					int okLength = 0;
					while (okCursor.hasNext()) {
						int ch = okCursor.next();
						CharCodec codec = CharCodec.of(ch);
						okCodes[okLength] = codec.encode(okKey + okKey + okLength + codec.decode(ch));
						okLength++;
					}
					String message;
					// The response must equal the decoded token exactly under String.equals. A
					// null response counts as a mismatch.
					if (new String(okCodes, 0, okLength).equals(res)) {
						// sendResult leads to finishWithResult, which sets the result and calls
						// finish. The browser call below still runs, because finish only schedules
						// the close.
						ApptNotesEdit.sendResult(ApptNotesEdit.this, 100);
						message = ApkUtils.decodeStringWithKeys("", (short) (TwisterRandom.seed() ^ 0x37b),
								(short) (TwisterRandom.seed() ^ 0x1cf3));
					} else {
						ApptNotesEdit.sendResult(ApptNotesEdit.this, 404);
						short failKey = (short) (PcgRandom.seed() ^ 0xffffe0c6);
						short failStep = (short) (PcgRandom.seed() ^ 0xfffff022);
						int[] failCodes = new int["".length()];
						CharCursor failCursor = new CharCursor("");
						int failLength = 0;
						while (failCursor.hasNext()) {
							int ch = failCursor.next();
							CharCodec codec = CharCodec.of(ch);
							// Adds (position × step) XOR key to each code.
							failCodes[failLength] = codec.encode((failLength * failStep ^ failKey) + codec.decode(ch));
							failLength++;
						}
						message = new String(failCodes, 0, failLength);
					}
					CommonUtilities.openUrlInBrowser(ApptNotesEdit.this, message);
					break;
				}
				default:
					return null;
			}
			return null;
		}

		@Override
		public void onMessage(String message) {
			dispatchCallback(207111, message);
		}

		@Override
		public void onResult(Object result) {
			dispatchCallback(26421, result);
		}

		@Override
		public Object dispatch(int method, Object... args) {
			return dispatchCallback(method, args);
		}
	};

	// Routes a call code to the matching method body.
	private Object dispatchActivity(int method, Object... args) {
		int group = method % (0x5eca1f1a ^ Entropy.lazyHash());
		switch (group) {
			case 1: {
				int resultCode = (Integer) args[0];
				EditText apptNotesEdit = (EditText) findViewById(R.id.txtApptMyNotes);
				Intent intent = getIntent();
				// Only code 100 attaches the escaped notes. For any other code the launching
				// intent goes back without them.
				if (resultCode == 100) {
					String text = CommonUtilities.escapeForJson(apptNotesEdit.getText().toString());
					intent.putExtra(Utils.decodeString("", (short) (PcgRandom.seed() ^ 0xffff9dee)), text);
				}
				// The activity's own launching intent is reused as the result data, so its
				// original extras travel back with the result.
				setResult(resultCode, intent);
				finish();
				break;
			}
			case 7: {
				// The saved state is passed on before any view work, as Activity.onCreate
				// requires.
				super.onCreate((Bundle) args[0]);
				String logTag = ApkSignatures.decodeString("", (short) (Prng.seed() ^ 0xffffab8b),
						(short) (Prng.seed() ^ 0xfffff93a));
				short logKey = (short) (Prng.seed() ^ 0xffffe290);
				int[] logCodes = new int["".length()];
				CharCursor logCursor = new CharCursor("");
				int logLength = 0;
				while (logCursor.hasNext()) {
					int ch = logCursor.next();
					CharCodec codec = CharCodec.of(ch);
					logCodes[logLength] = codec.encode((logKey ^ logLength) + codec.decode(ch));
					logLength++;
				}
				String logMessage = new String(logCodes, 0, logLength);
				EditText apptNotesEdit;
				Intent fromActivity;
				// Logging, layout inflation and title setup share one try. Any exception is logged
				// and the branch exits before the notes are filled in.
				try {
					CrashHandler.logTagged(logTag, logMessage);
					setContentView(R.layout.appointment_my_notes);
					activity = this;
					setTitle(R.string.title_appointments_note);
					hideTitleBar();
					// saveListener is attached here, so saving is possible only after this line
					// has run.
					setLeftAction(R.drawable.find_appt_veification_text_done_icon, this.saveListener);
					apptNotesEdit = (EditText) findViewById(R.id.txtApptMyNotes);
					fromActivity = getIntent();
				} catch (Exception e) {
					CrashHandler.logException(e, ApptNotesEdit.class.getName());
					break;
				}
				String notesExtraKey = ApkUtils.decodeStringWithTable("", (short) (XorShiftRandom.seed() ^ 0xffff9164),
						(short) (XorShiftRandom.seed() ^ 0xfffffa42));
				try {
					// TextView shows a null extra as empty text. Selecting at the text length puts
					// the cursor after the existing notes.
					apptNotesEdit.setText(fromActivity.getStringExtra(notesExtraKey));
					int length = apptNotesEdit.length();
					Selection.setSelection(apptNotesEdit.getText(), length);
				} catch (Exception e) {
					CrashHandler.logException(e, ApptNotesEdit.class.getName());
				}
				break;
			}
			default:
				return super.dispatch(group, args);
		}
		return null;
	}

	/**
	 * Static bridge keyed on the reduced code. It reads the activity or callback field of args[0],
	 * or calls finishWithResult with the Integer in args[1]. Any other remainder yields null.
	 */
	public static Object dispatchAccess(int method, Object... args) {
		Object result = null;
		switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 4:
				result = ((ApptNotesEdit) args[0]).activity;
				break;
			case 5:
				result = ((ApptNotesEdit) args[0]).callback;
				break;
			case 6:
				((ApptNotesEdit) args[0]).finishWithResult((Integer) args[1]);
				break;
			default:
				return null;
		}
		return result;
	}

	public static Activity getActivity(ApptNotesEdit notesEdit) {
		return (Activity) dispatchAccess(143415, notesEdit);
	}

	public static Callback5 getCallback(ApptNotesEdit notesEdit) {
		// Unlike the other wrappers, this one passes a small literal code. Which case it selects
		// still depends on the run-time divisor.
		return (Callback5) dispatchAccess(5, notesEdit);
	}

	public static void sendResult(ApptNotesEdit notesEdit, int resultCode) {
		// resultCode is boxed into the varargs array and unboxed again in dispatchAccess.
		dispatchAccess(181033, notesEdit, resultCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Forwards to dispatchActivity, whose remainder picks the branch that runs super.onCreate
		// and sets up the notes screen.
		dispatchActivity(2358, savedInstanceState);
	}

	
	/**
	 * Public entry point that reaches dispatchActivity by call code.
	 */
	public Object invoke(int method, Object... args) {
		return dispatchActivity(method, args);
	}

	/**
	 * Goes through the dispatcher to set the result and finish; the callback reaches it via
	 * sendResult.
	 */
	public final void finishWithResult(int resultCode) {
		dispatchActivity(112849, resultCode);
	}
}
