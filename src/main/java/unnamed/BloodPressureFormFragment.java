/*
 * Collects one blood pressure reading (systolic, diastolic, date, time, optional note) and sends
 * it to the server as a new or updated record, or deletes an existing record. Lifecycle and
 * listener methods pass their arguments to dispatchEvent with a numeric key, and it picks a branch
 * after reducing that key modulo a value derived from FastRandomSource.getSeed(); the static
 * fieldAccess lets listener classes read fields in the same way. onCreateView inflates the layout,
 * binds views, wires listeners, then fills the form from the host activity's intent bundle or from
 * default ranges. The branches share selectedDate, systolicValue, diastolicValue, action, pulse
 * and hasNote, and the two ResultCallback fields report the save and delete responses. Views must
 * be bound before listeners are set or fields are populated, because those steps read the view
 * fields directly.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.common.activities.NoteActivity;
import com.cynelix.healowmom.mom.tracker.bloodpressure.BloodPressureActivity;
import com.cynelix.healowmom.mom.tracker.bloodpressure.BloodPressureViewHistoryActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import decoder.HashProvider;
import decoder.IndexDecoder;
import decoder.KeyDecoder;
import decoder.KeyProvider;
import app.loader.KeyTable;
import decoder.MessageDecoder;
import decoder.MixDecoder;
import decoder.OffsetDecoder;
import decoder.PairDecoder;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import decoder.SeedDecoder;
import app.loader.SeedGenerator;
import decoder.ShiftDecoder;
import decoder.SimpleDecoder;
import app.loader.SlotStore;
import decoder.StringDecoder;
import decoder.TextDecoder;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The fragment is its own click and value-change listener, so every wired view and both pickers
 * report back to onClick and onValueChange on this instance.
 */
public class BloodPressureFormFragment extends BaseFragmentDelegate implements NumberPicker.OnValueChangeListener,
		View.OnClickListener {

	/**
	 * Log tag passed to CommonUtilities.logError in this class's handlers; the callback objects
	 * read it through fieldAccess, which returns it without needing a fragment argument.
	 */
	public static final String TAG = BloodPressureFormFragment.class.getSimpleName();

	/**
	 * Shows the note text or, when it is empty, the tap-to-add hint; the save branch reads its
	 * text as the notes argument.
	 */
	public TextView notesText;
	public TextView addDeviceText;
	public NumberPicker systolicPicker;
	public NumberPicker diastolicPicker;
	public ImageButton systolicUpButton;
	public ImageButton systolicDownButton;
	public ImageButton diastolicUpButton;
	public ImageButton diastolicDownButton;
	public DatePickerDialog datePickerDialog;
	public TimePickerDialog timePickerDialog;
	public RelativeLayout noteContainer;
	public View rootView;
	public BmiMarketPlaceFragment containerFragment;
	/**
	 * Pulse read from the edit bundle with a default of 0 and sent as a string parameter on save;
	 * it is never set from the UI.
	 */
	public int pulse;
	/**
	 * Holds the getHealowUid() value fetched while binding views; it is narrowed to int when
	 * placed in the marketplace bundle, which keeps only the low 32 bits.
	 */
	public long userId;
	/**
	 * Decides whether the save request carries a note parameter; it becomes true when populated
	 * notes are non-empty and is overwritten from the boolean extra that the note screen returns.
	 */
	public boolean hasNote;
	/**
	 * String forms of the current picker values, set during range setup and on every value change,
	 * and sent unchanged as the systolic and diastolic parameters.
	 */
	public String systolicValue;
	public String diastolicValue;
	/**
	 * Date and time of the reading; created as the current moment when views are bound, changed by
	 * populateFields and by the date and time listeners, and checked against now before saving.
	 */
	public Calendar selectedDate;
	public Activity activity;
	public TextView weekdayText;
	public TextView dateText;
	public TextView timeText;
	public TextView ampmText;
	public TextView saveButton;
	/**
	 * Mode taken from the edit bundle; comparisons against decoded values choose the update URL,
	 * the update toast, the Update button label and the delete prompt, and each comparison
	 * tolerates null after the destroy branch clears it.
	 */
	public String action = "";
	/**
	 * Locale given to every SimpleDateFormat here, so weekday names and AM/PM text follow it.
	 */
	public Locale locale = Locale.getDefault();
	/**
	 * Registered at field initialisation because registerForActivityResult must be called before
	 * the fragment is created; the returned ActivityResult is forwarded through dispatch.
	 */
	public final ActivityResultLauncher<Intent> noteLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), result -> dispatch(7, result));

	/**
	 * Handles the delete request outcome: an error string produces a dialog, and a response whose
	 * status matches returns RESULT_OK to the caller with an intent for the history screen and
	 * finishes the host activity.
	 */
	public ResultCallback deleteCallback = new ResultCallback() {
		// Reduces seed with the same modulus as dispatchEvent; a reduced value other than 247 or
		// 649 returns null and does nothing.
		private Object handleDeleteResult(int seed, Object... args) {
			switch (seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
				case 247:
					{
						// A null error falls back to the generic could-not-fetch message, so the
						// dialog always has text.
						String error = (String) args[0];
						try {
							Dialog dialog = (Dialog) DialogFactory.createDialog(237528,
									error == null
									? BloodPressureFormFragment.this.getString(R.string.failed_get_blood_pressure_try_later) : error,
									(Activity) BloodPressureFormFragment.fieldAccess(84444, BloodPressureFormFragment.this));
							// Owner and dialog context both come from the activity field read
							// through fieldAccess; if that yields null or the dialog fails, the
							// exception is logged instead of shown.
							dialog.setOwnerActivity((Activity) BloodPressureFormFragment.fieldAccess(84444, BloodPressureFormFragment.this));
							dialog.show();
						} catch (Exception e) {
							// Builds a log message from a coded character stream followed by the
							// exception message, and logs it under the tag returned by
							// fieldAccess.
							String tag = (String) BloodPressureFormFragment.fieldAccess(148296);
							StringBuilder builder = new StringBuilder();
							short key = (short) (PcgRandom.nextSeed() ^ 0xffffdad9);
							short offset = (short) (PcgRandom.nextSeed() ^ 0xffff9e45);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int next = stream.nextChar();
								Codec codec = Codec.select(next);
								codes[index] = codec.encode(key + index + codec.decode(next) + offset);
								index++;
							}
							String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
							CommonUtilities.logError(53770, e, false, tag, message);
						}
						break;
					}
				case 649:
					{
						Object result = args[0];
						try {
							// A result that is not an HttpPostResponse throws ClassCastException
							// here, which the catch below logs.
							HttpPostResponse response = (HttpPostResponse) result;
							short key = (short) (SlotStore.initSeed() ^ 0xfffff530);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int index = 0;
							while (stream.hasNext()) {
								int next = stream.nextChar();
								Codec codec = Codec.select(next);
								int decoded = codec.decode(next);
								short[] keys = KeyTable.keys;
								codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ key + index));
								index++;
							}
							String status = new String(codes, 0, index);
							// The status comparison ignores case; a mismatch shows the
							// could-not-delete toast and leaves the activity open.
							if (!status.equalsIgnoreCase(response.getStatus())) {
								CommonUtilities.showToast((Activity) BloodPressureFormFragment.fieldAccess(84444, BloodPressureFormFragment.this),
										BloodPressureFormFragment.this.getString(R.string.could_not_delete_bp));
								break;
							}
							CommonUtilities.showToast((Activity) BloodPressureFormFragment.fieldAccess(84444, BloodPressureFormFragment.this),
									BloodPressureFormFragment.this.getString(R.string.blood_pressure_deleted_successfully));
							// The history intent is not started; it is only handed back through
							// setResult as the result data.
							Activity currentActivity = (Activity) BloodPressureFormFragment.fieldAccess(84444, BloodPressureFormFragment.this);
							Intent intent = new Intent(currentActivity, BloodPressureViewHistoryActivity.class);
							short extraKey = (short) (EntropyState.getCachedValue() ^ 0x314);
							short extraOffset = (short) (EntropyState.getCachedValue() ^ 0x250c);
							int[] extraCodes = new int["".length()];
							CharStream extraStream = new CharStream("");
							int extraIndex = 0;
							while (extraStream.hasNext()) {
								int next = extraStream.nextChar();
								Codec codec = Codec.select(next);
								extraCodes[extraIndex] = codec.encode(extraKey + extraIndex + codec.decode(next) - extraOffset);
								extraIndex++;
							}
							String extraName = new String(extraCodes, 0, extraIndex);
							// The extra value is an Integer read through fieldAccess and unboxed,
							// so a null there would throw and be logged by the catch.
							intent.putExtra(extraName, ((Integer) BloodPressureFormFragment.fieldAccess(94661, BloodPressureFormFragment.this)).intValue());
							// setResult must run before finish so the caller receives RESULT_OK
							// together with this intent.
							BloodPressureFormFragment.this.getActivity().setResult(Activity.RESULT_OK, intent);
							BloodPressureFormFragment.this.getActivity().finish();
						} catch (Exception e) {
							String tag = (String) BloodPressureFormFragment.fieldAccess(148296);
							String message = KeyDecoder.decode("",
									(short) (HashProvider.nextKey() ^ 0xffffe84c)) + e.getMessage();
							// Unlike the error branch, this failure is logged with true as the
							// third argument.
							CommonUtilities.logError(53770, e, true, tag, message);
						}
						break;
					}
				default:
					return null;
			}
			return null;
		}

		@Override
		public void onError(String error) {
			// Passes the possibly null error string as the single argument the handler reads as
			// args[0].
			handleDeleteResult(99853, error);
		}

		@Override
		public void onSuccess(Object result) {
			// Passes the raw server result as args[0]; the handler casts it to HttpPostResponse.
			handleDeleteResult(120687, result);
		}

		@Override
		public Object dispatch(int seed, Object... args) {
			// Lets callers reach the handler with their own key, the same way the fragment's
			// dispatch reaches dispatchEvent.
			return handleDeleteResult(seed, args);
		}
	};

	/**
	 * Handles the save request outcome: errors produce a dialog, and a successful response
	 * produces an updated or added toast before a follow-up dispatch on the fragment.
	 */
	public ResultCallback saveCallback = new ResultCallback() {
		private Object handleSaveResult(int seed, Object... args) {
			switch (seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
				case 247:
					{
						// A null error falls back to the bp_failed_to_add text.
						String error = (String) args[0];
						try {
							Dialog dialog = (Dialog) DialogFactory.createDialog(237528,
									error == null ? BloodPressureFormFragment.this.getString(R.string.bp_failed_to_add) : error,
									(Activity) BloodPressureFormFragment.fieldAccess(84444, BloodPressureFormFragment.this));
							dialog.setOwnerActivity((Activity) BloodPressureFormFragment.fieldAccess(84444, BloodPressureFormFragment.this));
							dialog.show();
						} catch (Exception e) {
							String tag = (String) BloodPressureFormFragment.fieldAccess(148296);
							String message = PairDecoder.decode("",
									(short) (PcgRandom.nextSeed() ^ 0xfffff96e), (short) (PcgRandom.nextSeed() ^ 0xffff9ff0)) + e.getMessage();
							CommonUtilities.logError(53770, e, false, tag, message);
						}
						break;
					}
				case 649:
					{
						Object result = args[0];
						try {
							HttpPostResponse response = (HttpPostResponse) result;
							// Expected success status, compared case-insensitively with the
							// response status.
							String status = ShiftDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0x2c84), (short) (EntropyState.getCachedValue() ^ 0x2a5f));
							if (!status.equalsIgnoreCase(response.getStatus())) {
								CommonUtilities.showToast((Activity) BloodPressureFormFragment.fieldAccess(84444, BloodPressureFormFragment.this),
										BloodPressureFormFragment.this.getString(R.string.bp_failed_to_add));
							} else if ((String) BloodPressureFormFragment.fieldAccess(240241, BloodPressureFormFragment.this) != null
									&& ((String) BloodPressureFormFragment.fieldAccess(240241, BloodPressureFormFragment.this))
											.equals(TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffd3b0)))) {
								CommonUtilities.showToast((Activity) BloodPressureFormFragment.fieldAccess(84444, BloodPressureFormFragment.this),
										BloodPressureFormFragment.this.getString(R.string.bp_updated));
								// The updated and added branches call the fragment's dispatch with
								// different keys and no arguments.
								BloodPressureFormFragment.this.dispatch(104716);
							} else {
								CommonUtilities.showToast((Activity) BloodPressureFormFragment.fieldAccess(84444, BloodPressureFormFragment.this),
										BloodPressureFormFragment.this.getString(R.string.bp_added));
								BloodPressureFormFragment.this.dispatch(178781);
							}
							// Runs after every branch of the if chain, including a status
							// mismatch, so only an exception from the cast or a toast leaves
							// KickCounterState.isReady unchanged.
							KickCounterState.isReady = true;
						} catch (Exception e) {
							String tag = (String) BloodPressureFormFragment.fieldAccess(148296);
							String message = MessageDecoder.decode("",
									(short) (EntropyState.getCachedValue() ^ 0x448c)) + e.getMessage();
							CommonUtilities.logError(53770, e, true, tag, message);
						}
						break;
					}
				default:
					return null;
			}
			return null;
		}

		@Override
		public void onError(String error) {
			handleSaveResult(66651, error);
		}

		@Override
		public void onSuccess(Object result) {
			handleSaveResult(225401, result);
		}

		@Override
		public Object dispatch(int seed, Object... args) {
			return handleSaveResult(seed, args);
		}
	};

	// Accessors used by the listener classes, selected by an encoded key.
	public static Object fieldAccess(int fieldId, Object... args) {
		Object value = null;
		switch (fieldId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 162:
				value = ((BloodPressureFormFragment) args[0]).activity;
				break;
			case 163:
				// pulse is boxed to Integer here, which is why callers cast the result to Integer.
				value = ((BloodPressureFormFragment) args[0]).pulse;
				break;
			case 164:
				value = TAG;
				break;
			case 165:
				value = ((BloodPressureFormFragment) args[0]).action;
				break;
			case 166:
				((BloodPressureFormFragment) args[0]).dispatch(12774, ((Integer) args[1]).intValue());
				break;
			case 167:
				value = ((BloodPressureFormFragment) args[0]).selectedDate;
				break;
			// The two Calendar cases let the date and time listeners hand a calendar back to the
			// fragment with different keys.
			case 168:
				((BloodPressureFormFragment) args[0]).dispatch(199222, (Calendar) args[1]);
				break;
			case 169:
				((BloodPressureFormFragment) args[0]).dispatch(15337, (Calendar) args[1]);
				break;
			default:
				return null;
		}
		return value;
	}

	// Every entry point of the fragment is routed here by an encoded key.
	private Object dispatchEvent(int seed, Object... args) {
		int key = seed % (0xdfb3eda4 ^ FastRandomSource.getSeed());
		switch (key) {
			// Opens the history screen; a failure to start it is logged, not shown.
			case 1:
				try {
					FragmentActivity currentActivity = getActivity();
					startActivity(new Intent(currentActivity, BloodPressureViewHistoryActivity.class));
				} catch (Exception e) {
					StringBuilder builder = new StringBuilder();
					short logKey = (short) (FastRandomSource.getSeed() ^ 0xffff84ee);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int index = 0;
					while (stream.hasNext()) {
						int next = stream.nextChar();
						Codec codec = Codec.select(next);
						codes[index] = codec.encode(codec.decode(next) - (logKey + logKey + index));
						index++;
					}
					String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
					CommonUtilities.logError(53770, e, false, TAG, message);
				}
				break;
			case 2:
				// Delegates back navigation to the host activity's onBackPressed.
				super.getActivity().onBackPressed();
				break;
			case 3:
				{
					// args[0] is the picker to step and args[1] a Boolean for the direction.
					NumberPicker picker = (NumberPicker) args[0];
					boolean increment = (Boolean) args[1];
					try {
						// Invokes a private NumberPicker method by reflection.
						Class<?> clazz = picker.getClass();
						String name = StringDecoder.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0xffffd8f8));
						Method method = clazz.getDeclaredMethod(name, boolean.class);
						// Needed because a declared method that is not public cannot be invoked
						// otherwise; it throws IllegalAccessException without it.
						method.setAccessible(true);
						method.invoke(picker, increment);
					} catch (Exception e) {
						StringBuilder builder = new StringBuilder();
						short logKey = (short) (HashProvider.nextKey() ^ 0xffffbc2a);
						short step = (short) (HashProvider.nextKey() ^ 0xffffd1e0);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int next = stream.nextChar();
							Codec codec = Codec.select(next);
							int decoded = codec.decode(next);
							short[] keys = KeyTable.keys;
							codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ index * step + logKey));
							index++;
						}
						String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
						CommonUtilities.logError(53770, e, false, TAG, message);
					}
					break;
				}
			case 4:
				{
					// args[0] is the record id as an Integer; it is sent as its decimal string.
					int recordId = (Integer) args[0];
					try {
						// The URL is baseUrl, then the user id, then a coded path segment, then a
						// decoded suffix, in that order.
						StringBuilder builder = new StringBuilder().append(ApiUrls.baseUrl)
								.append(((LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(76675)).getHealowUid());
						short pathKey = (short) (RandomSource.nextInt() ^ 0xffffc353);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int next = stream.nextChar();
							Codec codec = Codec.select(next);
							int decoded = codec.decode(next);
							short[] keys = KeyTable.keys;
							codes[index] = codec.encode((keys[index % keys.length] ^ pathKey + pathKey + index) + decoded);
							index++;
						}
						builder.append(new String(codes, 0, index));
						String suffix = BinaryUtils.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x1b3e),
								(short) (SeedGenerator.currentSeed() ^ 0x6d08));
						String url = builder.append(suffix).toString();
						// The progress dialog is created per request and handed to ServiceCallTask
						// along with deleteCallback.
						Dialog progressDialog = (Dialog) DialogFactory.createDialog(130263, this.activity);
						// Same Request arguments as the save request; only the URL and parameters
						// differ.
						Request request = new Request(2, 11, url);
						String paramName = MixDecoder.decode("",
								(short) (SeedGenerator.currentSeed() ^ 0x2e4), (short) (SeedGenerator.currentSeed() ^ 0x342b));
						String paramValue = KeyDecoder.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffff9077));
						// Two parameters are added before execution: a fixed decoded name and
						// value pair, then the record id under its own decoded name.
						request.dispatch(232418, paramName, paramValue);
						String idName = OffsetDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xfffff156),
								(short) (SlotStore.initSeed() ^ 0xfffffaed));
						request.dispatch(25544, idName, String.valueOf(recordId));
						// The class array tells the task which type to produce, and deleteCallback
						// casts the success result to HttpPostResponse.
						new ServiceCallTask(this.activity, deleteCallback, progressDialog, request).execute(new Class[]{HttpPostResponse.class});
					} catch (Exception e) {
						StringBuilder builder = new StringBuilder();
						short logKey = (short) (HashProvider.nextKey() ^ 0xffffcf6f);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int next = stream.nextChar();
							Codec codec = Codec.select(next);
							codes[index] = codec.encode(codec.decode(next) - (logKey + index));
							index++;
						}
						String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
						CommonUtilities.logError(53770, e, false, TAG, message);
					}
					break;
				}
			case 6:
				try {
					// Stores the host activity first, because getIntentBundle, the dialogs and the
					// request tasks read this field rather than calling getActivity().
					this.activity = getActivity();
					userId = ((LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(10271)).getHealowUid();
					// init date fields
					selectedDate = new GregorianCalendar();
					locale = Locale.getDefault();
					// Every lookup goes through rootView, so this branch needs onCreateView to
					// have inflated the layout first; if it has not, the NullPointerException is
					// logged and the view fields stay null.
					saveButton = (TextView) rootView.findViewById(R.id.tvSave);
					addDeviceText = (TextView) rootView.findViewById(R.id.tvAddDevice);
					systolicPicker = (NumberPicker) rootView.findViewById(R.id.numberPickerSystolic);
					diastolicPicker = (NumberPicker) rootView.findViewById(R.id.numberPickerDiastolic);
					systolicDownButton = (ImageButton) rootView.findViewById(R.id.numberPickerSystolicDownBtn);
					systolicUpButton = (ImageButton) rootView.findViewById(R.id.numberPickerSystolicUpBtn);
					diastolicDownButton = (ImageButton) rootView.findViewById(R.id.numberPickerDiastolicDownBtn);
					diastolicUpButton = (ImageButton) rootView.findViewById(R.id.numberPickerDiastolicUpBtn);
					noteContainer = (RelativeLayout) rootView.findViewById(R.id.rlNoteContainer);
					notesText = (TextView) rootView.findViewById(R.id.tvNotes);
					weekdayText = (TextView) rootView.findViewById(R.id.weekday);
					dateText = (TextView) rootView.findViewById(R.id.date);
					timeText = (TextView) rootView.findViewById(R.id.time);
					ampmText = (TextView) rootView.findViewById(R.id.time_ap_pm);
				} catch (Exception e) {
					String message = ShiftDecoder.decodeText("",
							(short) (SeedGenerator.currentSeed() ^ 0x4239), (short) (SeedGenerator.currentSeed() ^ 0x68ec)) + e.getMessage();
					CommonUtilities.logError(53770, e, false, TAG, message);
				}
				break;
			case 7:
				// Re-dispatches the note result under a different key rather than handling it
				// here.
				dispatchEvent(155964, (ActivityResult) args[0]);
				break;
			case 8:
				{
					// Arguments are read in the order calendar, systolic string, diastolic string,
					// notes string, matching the save click's call.
					Calendar calendar = (Calendar) args[0];
					String systolic = (String) args[1];
					String diastolic = (String) args[2];
					String notes = (String) args[3];
					try {
						LocalHealowUser user = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(130309);
						String path = StringDecoder.decodeWithKey("", (short) (FastRandomSource.getSeed() ^ 0xffff9e08));
						// When action equals the decoded value, the URL gets an extra coded
						// segment after the path; otherwise it is baseUrl, user id and path joined
						// directly.
						String url;
						if (action != null && action.equals(SeedDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffff88a8),
								(short) (SlotStore.initSeed() ^ 0xffffe6fd)))) {
							StringBuilder builder = new StringBuilder().append(ApiUrls.baseUrl).append(user.getHealowUid())
									.append(path);
							short urlKey = (short) (SeedGenerator.currentSeed() ^ 0x2a19);
							short urlStep = (short) (SeedGenerator.currentSeed() ^ 0x4af7);
							int[] urlCodes = new int["".length()];
							CharStream urlStream = new CharStream("");
							int urlIndex = 0;
							while (urlStream.hasNext()) {
								int next = urlStream.nextChar();
								Codec codec = Codec.select(next);
								int decoded = codec.decode(next);
								short[] keys = KeyTable.keys;
								urlCodes[urlIndex] = codec.encode((keys[urlIndex % keys.length] ^ urlKey + urlKey + urlIndex * urlStep) + decoded);
								urlIndex++;
							}
							url = builder.append(new String(urlCodes, 0, urlIndex)).toString();
						} else {
							url = ApiUrls.baseUrl + user.getHealowUid() + path;
						}
						Request request = new Request(2, 11, url);

						String typeName = IndexDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x1d81));
						short typeKey = (short) (PcgRandom.nextSeed() ^ 0xffffae28);
						short typeStep = (short) (PcgRandom.nextSeed() ^ 0xffffbf25);
						int[] typeCodes = new int["".length()];
						CharStream typeStream = new CharStream("");
						int typeIndex = 0;
						while (typeStream.hasNext()) {
							int next = typeStream.nextChar();
							Codec codec = Codec.select(next);
							typeCodes[typeIndex] = codec.encode(codec.decode(next) - (typeIndex * typeStep ^ typeKey));
							typeIndex++;
						}
						// The first parameter is a fixed name and value pair, both built from
						// coded text.
						request.dispatch(117488, typeName, new String(typeCodes, 0, typeIndex));

						short idKey = (short) (FastRandomSource.getSeed() ^ 0xffffd2cf);
						short idOffset = (short) (FastRandomSource.getSeed() ^ 0xffffa97f);
						int[] idCodes = new int["".length()];
						CharStream idStream = new CharStream("");
						int idIndex = 0;
						while (idStream.hasNext()) {
							int next = idStream.nextChar();
							Codec codec = Codec.select(next);
							idCodes[idIndex] = codec.encode(codec.decode(next) - (idKey + idIndex) + idOffset);
							idIndex++;
						}
						// pulse is 0 unless the edit bundle supplied a value.
						request.dispatch(222202, new String(idCodes, 0, idIndex), String.valueOf(pulse));

						String dateName = TextDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0x765c));
						short dateKey = (short) (SeedGenerator.currentSeed() ^ 0x5160);
						int[] dateCodes = new int["".length()];
						CharStream dateStream = new CharStream("");
						int dateIndex = 0;
						while (dateStream.hasNext()) {
							int next = dateStream.nextChar();
							Codec codec = Codec.select(next);
							dateCodes[dateIndex] = codec.encode(dateKey + dateKey + dateKey + dateIndex + codec.decode(next));
							dateIndex++;
						}
						// The date and time parameters are both formatted from the same calendar,
						// each with its own decoded pattern and the fragment locale.
						SimpleDateFormat dateFormat = new SimpleDateFormat(new String(dateCodes, 0, dateIndex), locale);
						request.dispatch(204324, dateName, dateFormat.format(calendar.getTime()));

						String timeName = TextDecoder.decodeText("", (short) (EntropyState.getCachedValue() ^ 0x50f7));
						short timeKey = (short) (PcgRandom.nextSeed() ^ 0xffffed33);
						int[] timeCodes = new int["".length()];
						CharStream timeStream = new CharStream("");
						int timeIndex = 0;
						while (timeStream.hasNext()) {
							int next = timeStream.nextChar();
							Codec codec = Codec.select(next);
							int decoded = codec.decode(next);
							short[] keys = KeyTable.keys;
							timeCodes[timeIndex] = codec.encode((keys[timeIndex % keys.length] ^ timeKey + timeKey + timeIndex) + decoded);
							timeIndex++;
						}
						SimpleDateFormat timeFormat = new SimpleDateFormat(new String(timeCodes, 0, timeIndex), locale);
						request.dispatch(94502, timeName, timeFormat.format(calendar.getTime()));

						short systolicKey = (short) (SeedGenerator.currentSeed() ^ 0x3d43);
						short systolicOffset = (short) (SeedGenerator.currentSeed() ^ 0x2157);
						int[] systolicCodes = new int["".length()];
						CharStream systolicStream = new CharStream("");
						int systolicIndex = 0;
						while (systolicStream.hasNext()) {
							int next = systolicStream.nextChar();
							Codec codec = Codec.select(next);
							systolicCodes[systolicIndex] = codec.encode(codec.decode(next) - (systolicKey + systolicIndex) - systolicOffset);
							systolicIndex++;
						}
						// Systolic and diastolic are sent as the strings kept from the pickers, so
						// they always match the last value shown.
						request.dispatch(171122, new String(systolicCodes, 0, systolicIndex), systolic);

						short diastolicKey = (short) (SlotStore.initSeed() ^ 0xffffed7e);
						short diastolicOffset = (short) (SlotStore.initSeed() ^ 0xffffe94e);
						int[] diastolicCodes = new int["".length()];
						CharStream diastolicStream = new CharStream("");
						int diastolicIndex = 0;
						while (diastolicStream.hasNext()) {
							int next = diastolicStream.nextChar();
							Codec codec = Codec.select(next);
							diastolicCodes[diastolicIndex] = codec.encode(diastolicKey + diastolicIndex + codec.decode(next) + diastolicOffset);
							diastolicIndex++;
						}
						request.dispatch(17882, new String(diastolicCodes, 0, diastolicIndex), diastolic);

						// The note parameter is added only when hasNote is true, so a cleared note
						// can leave the earlier note text out of the request.
						if (hasNote) {
							short noteKey = (short) (KeyProvider.getSeed() ^ 0xffffaf81);
							int[] noteCodes = new int["".length()];
							CharStream noteStream = new CharStream("");
							int noteIndex = 0;
							while (noteStream.hasNext()) {
								int next = noteStream.nextChar();
								Codec codec = Codec.select(next);
								int decoded = codec.decode(next);
								short[] keys = KeyTable.keys;
								noteCodes[noteIndex] = codec.encode(decoded - (keys[noteIndex % keys.length] ^ noteKey + noteIndex));
								noteIndex++;
							}
							// The note text passes through CommonUtilities.logError with key
							// 86947, and its String result is what gets sent.
							request.dispatch(117488, new String(noteCodes, 0, noteIndex), (String) CommonUtilities.logError(86947, notes));
						}
						Dialog progressDialog = (Dialog) DialogFactory.createDialog(130263, this.activity);
						// Runs the request with saveCallback; the callback, not this branch,
						// reports the outcome.
						new ServiceCallTask(this.activity, saveCallback, progressDialog, request).execute(new Class[]{HttpPostResponse.class});
					} catch (Exception e) {
						String message = OffsetDecoder.decode("",
								(short) (KeyProvider.getSeed() ^ 0xffff8901), (short) (KeyProvider.getSeed() ^ 0xffff954f)) + e.getMessage();
						CommonUtilities.logError(53770, e, false, TAG, message);
					}
					break;
				}
			case 10:
				{
					// Refreshes the weekday and date views from args[0]. It looks them up through
					// getView(), which is null before onCreateView returns, and the resulting
					// exception is logged.
					Calendar calendar = (Calendar) args[0];
					try {
						View view = getView();
						TextView weekday = (TextView) view.findViewById(R.id.weekday);
						short weekdayKey = (short) (FastRandomSource.getSeed() ^ 0xffffbe3f);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int next = stream.nextChar();
							Codec codec = Codec.select(next);
							int decoded = codec.decode(next);
							short[] keys = KeyTable.keys;
							codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ weekdayKey + index));
							index++;
						}
						SimpleDateFormat format = new SimpleDateFormat(new String(codes, 0, index), locale);
						weekday.setText(format.format(calendar.getTime()));
						// The suffix is appended after the formatted weekday, so the view shows
						// weekday and suffix together.
						weekday.append(TextConstants.WEEKDAY_SUFFIX);
						TextView date = (TextView) view.findViewById(R.id.date);
						SimpleDateFormat df = new SimpleDateFormat(OffsetDecoder.decode("", (short) (KeyProvider.getSeed() ^ 0xffff8273),
								(short) (KeyProvider.getSeed() ^ 0xffff8441)), locale);
						date.setText(df.format(calendar.getTime()));
					} catch (Exception e) {
						String message = KeyDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffa460))
								+ e.getMessage();
						CommonUtilities.logError(53770, e, false, TAG, message);
					}
					break;
				}
			case 11:
				try {
					// All eleven registrations point at this fragment; the date and time
					// containers are found on the spot because they have no fields.
					saveButton.setOnClickListener(this);
					addDeviceText.setOnClickListener(this);
					systolicPicker.setOnValueChangedListener(this);
					diastolicPicker.setOnValueChangedListener(this);
					systolicDownButton.setOnClickListener(this);
					systolicUpButton.setOnClickListener(this);
					diastolicDownButton.setOnClickListener(this);
					diastolicUpButton.setOnClickListener(this);
					noteContainer.setOnClickListener(this);
					rootView.findViewById(R.id.date_container).setOnClickListener(this);
					rootView.findViewById(R.id.time_container).setOnClickListener(this);
				} catch (Exception e) {
					StringBuilder builder = new StringBuilder();
					short logKey = (short) (HashProvider.nextKey() ^ 0xffffac1b);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int index = 0;
					while (stream.hasNext()) {
						int next = stream.nextChar();
						Codec codec = Codec.select(next);
						codes[index] = codec.encode(logKey + logKey + index + codec.decode(next));
						index++;
					}
					String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
					CommonUtilities.logError(53770, e, false, TAG, message);
				}
				break;
			case 12:
				{
					// Six Integer arguments: minimum, maximum and value for systolic, then the
					// same three for diastolic.
					int minSystolic = (Integer) args[0];
					int maxSystolic = (Integer) args[1];
					int systolic = (Integer) args[2];
					int minDiastolic = (Integer) args[3];
					int maxDiastolic = (Integer) args[4];
					int diastolic = (Integer) args[5];
					try {
						systolicPicker.setMinValue(minSystolic);
						systolicPicker.setMaxValue(maxSystolic);
						// The clamp uses the fixed bounds 60–210 and 40–120, not the min and max
						// arguments; for example a missing bundle value of 0 becomes 60 systolic
						// and 40 diastolic, and 250 systolic becomes 210.
						if (systolic < 60 || systolic > 210) {
							if (systolic < 60) {
								systolicPicker.setValue(60);
							} else {
								systolicPicker.setValue(210);
							}
						} else {
							systolicPicker.setValue(systolic);
						}
						// Wrapping is turned off after min and max are set, so the wheel stops at
						// the ends instead of jumping from maximum to minimum.
						systolicPicker.setWrapSelectorWheel(false);
						// The stored string is read back from the picker, so it always equals the
						// value the picker actually accepted.
						systolicValue = systolicPicker.getValue() + "";
						diastolicPicker.setMinValue(minDiastolic);
						diastolicPicker.setMaxValue(maxDiastolic);
						if (diastolic < 40 || diastolic > 120) {
							if (diastolic < 40) {
								diastolicPicker.setValue(40);
							} else {
								diastolicPicker.setValue(120);
							}
						} else {
							diastolicPicker.setValue(diastolic);
						}
						diastolicPicker.setWrapSelectorWheel(false);
						diastolicValue = diastolicPicker.getValue() + "";
					} catch (Exception e) {
						StringBuilder builder = new StringBuilder();
						short logKey = (short) (SeedGenerator.currentSeed() ^ 0x33f2);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int next = stream.nextChar();
							Codec codec = Codec.select(next);
							codes[index] = codec.encode(codec.decode(next) - (logKey + logKey + index));
							index++;
						}
						String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
						CommonUtilities.logError(53770, e, false, TAG, message);
					}
					break;
				}
			case 13:
				{
					// Updates the time and AM/PM views from args[0], each with its own decoded
					// pattern.
					Calendar calendar = (Calendar) args[0];
					try {
						View view = getView();
						TextView time = (TextView) view.findViewById(R.id.time);
						SimpleDateFormat timeFormat = new SimpleDateFormat(ShiftDecoder.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffae75),
								(short) (RandomSource.nextInt() ^ 0xfffff6fb)), locale);
						time.setText(timeFormat.format(calendar.getTime()));
						TextView timeApPm = (TextView) view.findViewById(R.id.time_ap_pm);
						short ampmKey = (short) (RandomSource.nextInt() ^ 0xffff97eb);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int next = stream.nextChar();
							Codec codec = Codec.select(next);
							codes[index] = codec.encode(ampmKey + index + codec.decode(next));
							index++;
						}
						SimpleDateFormat ap = new SimpleDateFormat(new String(codes, 0, index), locale);
						timeApPm.setText(ap.format(calendar.getTime()));
					} catch (Exception e) {
						StringBuilder builder = new StringBuilder();
						short logKey = (short) (KeyProvider.getSeed() ^ 0xffffdb16);
						short step = (short) (KeyProvider.getSeed() ^ 0xffffd717);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int next = stream.nextChar();
							Codec codec = Codec.select(next);
							int decoded = codec.decode(next);
							short[] keys = KeyTable.keys;
							codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ index * step + logKey));
							index++;
						}
						String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
						CommonUtilities.logError(53770, e, false, TAG, message);
					}
					break;
				}
			case 27:
				// Clears the references in a fixed order and only then calls super.onDestroyView.
				// pulse, userId, hasNote and containerFragment keep their values, and later clicks
				// or resumes hit null fields until onCreateView binds again.
				systolicValue = null;
				diastolicValue = null;
				this.action = null;
				selectedDate = null;
				this.locale = null;
				this.activity = null;
				weekdayText = null;
				dateText = null;
				timeText = null;
				ampmText = null;
				saveButton = null;
				notesText = null;
				addDeviceText = null;
				systolicPicker = null;
				diastolicPicker = null;
				systolicUpButton = null;
				systolicDownButton = null;
				diastolicUpButton = null;
				diastolicDownButton = null;
				datePickerDialog = null;
				timePickerDialog = null;
				noteContainer = null;
				rootView = null;
				super.onDestroyView();
				break;
			case 72:
				// super.onResume runs before anything else, so a later exception cannot skip the
				// framework call.
				super.onResume();
				try {
					// Passes selectedDate through two dispatch keys, then tells the host
					// BloodPressureActivity the form resumed; a host of another type throws
					// ClassCastException, which is logged.
					dispatch(145588, selectedDate);
					dispatch(94511, selectedDate);
					((BloodPressureActivity) getActivity()).onFormResumed();
				} catch (Exception e) {
					StringBuilder builder = new StringBuilder();
					short logKey = (short) (HashProvider.nextKey() ^ 0xffffc379);
					short step = (short) (HashProvider.nextKey() ^ 0xffffa387);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int index = 0;
					while (stream.hasNext()) {
						int next = stream.nextChar();
						Codec codec = Codec.select(next);
						codes[index] = codec.encode((index * step ^ logKey) + codec.decode(next));
						index++;
					}
					String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
					CommonUtilities.logError(53770, e, false, TAG, message);
				}
				break;
			case 170:
				{
					// Handles the note screen's result: a non-OK code or missing data leaves the
					// note unchanged.
					ActivityResult result = (ActivityResult) args[0];
					try {
						Intent data = result.getData();
						if (result.getResultCode() != Activity.RESULT_OK || data == null) {
							break;
						}
						String note = data.getStringExtra(KeyDecoder.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffe4d7)));
						// The flag defaults to false when the extra is absent, so such a result
						// turns the note off even when text was returned.
						hasNote = data.getBooleanExtra(OffsetDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffa51f),
								(short) (PcgRandom.nextSeed() ^ 0xfffff14d)), false);
						notesText.setText(note);
						// An empty note leaves the text empty and shows the tap-to-add hint again.
						if (TextUtils.isEmpty(note)) {
							notesText.setHint(getString(R.string.tap_to_add_note_here));
						}
					} catch (RuntimeException e) {
						String message = KeyDecoder.decode("",
								(short) (KeyProvider.getSeed() ^ 0xffff9843)) + e.getMessage();
						CommonUtilities.logError(53770, e, false, TAG, message);
					}
					break;
				}
			case 1769:
				{
					// Routes clicks by view id; ids with no case fall to default and are ignored.
					View v = (View) args[0];
					try {
						switch (v.getId()) {
							case R.id.date_container:
								// The date dialog is built once with a DateSetListener tied to
								// this fragment and reused on later taps.
								if (datePickerDialog == null) {
									DateSetListener dateListener = new DateSetListener(this);
									datePickerDialog = (DatePickerDialog) DialogHelper.showDialog(15326, this.activity, dateListener, selectedDate);
								}
								// The maximum is reset to now on every show, so it follows the
								// clock while the screen stays open.
								datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
								datePickerDialog.show();
								break;
							case R.id.numberPickerDiastolicDownBtn:
								// Each arrow passes its picker and a direction flag, false for
								// down and true for up.
								dispatch(209431, diastolicPicker, false);
								break;
							case R.id.numberPickerDiastolicUpBtn:
								dispatch(163459, diastolicPicker, true);
								break;
							case R.id.numberPickerSystolicDownBtn:
								dispatch(137919, systolicPicker, false);
								break;
							case R.id.numberPickerSystolicUpBtn:
								dispatch(158351, systolicPicker, true);
								break;
							case R.id.rightActionText1:
								{
									// When action matches the coded value, a yes/no confirmation
									// leads to DeleteConfirmListener; a null or different action
									// opens the history screen instead.
									if (action != null) {
										short actionKey = (short) (RandomSource.nextInt() ^ 0xffffb86e);
										int[] codes = new int["".length()];
										CharStream stream = new CharStream("");
										int index = 0;
										while (stream.hasNext()) {
											int next = stream.nextChar();
											Codec codec = Codec.select(next);
											codes[index] = codec.encode((actionKey ^ index) + codec.decode(next));
											index++;
										}
										if (action.equals(new String(codes, 0, index))) {
											FragmentActivity fragmentActivity = getActivity();
											String question = getString(R.string.ask_before_delete);
											DeleteConfirmListener confirmListener = new DeleteConfirmListener(this);
											DialogHelper.showDialog(43429, fragmentActivity, question, R.string.yes,
													R.string.no, false, confirmListener);
											break;
										}
									}
									Intent intent = new Intent(this.activity, BloodPressureViewHistoryActivity.class);
									startActivity(intent);
									break;
								}
							case R.id.rlNoteContainer:
								{
									// The NoteActivity intent carries the current note under a
									// decoded key.
									Intent intent = new Intent(getActivity(), NoteActivity.class);
									String s = notesText.getText().toString();
									// When the shown text equals the tap-to-add hint (ignoring
									// case), an empty string is sent so the editor does not start
									// with the hint.
									boolean equals = s.equalsIgnoreCase(getResources().getString(R.string.tap_to_add_note_here));
									String noteKey = ShiftDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffd32f),
											(short) (PcgRandom.nextSeed() ^ 0xffff963b));
									if (!equals) {
										intent.putExtra(noteKey, s);
									} else {
										intent.putExtra(noteKey, "");
									}
									noteLauncher.launch(intent);
									// Sets the transition animations right after launch so the
									// note screen slides up while this one holds.
									getActivity().overridePendingTransition(R.anim.pull_up_from_bottom, R.anim.hold);
									break;
								}
							case R.id.time_container:
								// The time dialog is built once and reused, and unlike the date
								// dialog it has no upper limit.
								if (timePickerDialog == null) {
									TimeSetListener timeListener = new TimeSetListener(this);
									timePickerDialog = (TimePickerDialog) DialogHelper.showDialog(74069, this.activity, timeListener, selectedDate);
								}
								timePickerDialog.show();
								break;
							case R.id.tvAddDevice:
								{
									((BloodPressureActivity) this.activity).setTitleResource(-1);
									Bundle bundle = new Bundle();
									short userKey = (short) (RandomSource.nextInt() ^ 0xffffddb6);
									short userStep = (short) (RandomSource.nextInt() ^ 0xffff895d);
									int[] userCodes = new int["".length()];
									CharStream userStream = new CharStream("");
									int userIndex = 0;
									while (userStream.hasNext()) {
										int next = userStream.nextChar();
										Codec codec = Codec.select(next);
										int decoded = codec.decode(next);
										short[] keys = KeyTable.keys;
										userCodes[userIndex] = codec.encode((keys[userIndex % keys.length] ^ userKey + userKey + userIndex * userStep) + decoded);
										userIndex++;
									}
									// The bundle carries the user id narrowed to int and a flag
									// set to 1, each under a decoded key.
									bundle.putInt(new String(userCodes, 0, userIndex), (int) userId);
									short flagKey = (short) (EntropyState.getCachedValue() ^ 0x665b);
									int[] flagCodes = new int["".length()];
									CharStream flagStream = new CharStream("");
									int flagIndex = 0;
									while (flagStream.hasNext()) {
										int next = flagStream.nextChar();
										Codec codec = Codec.select(next);
										flagCodes[flagIndex] = codec.encode(codec.decode(next) - (flagKey ^ flagIndex));
										flagIndex++;
									}
									bundle.putInt(new String(flagCodes, 0, flagIndex), 1);
									(containerFragment = new BmiMarketPlaceFragment()).setArguments(bundle);
									FragmentActivity fragmentActivity = getActivity();
									BmiMarketPlaceFragment bmiMarketPlaceFragment = containerFragment;
									String tagOfTheFragment = PairDecoder.decode("", (short) (HashProvider.nextKey() ^ 0xffffdf5e),
											(short) (HashProvider.nextKey() ^ 0xffff9bc7));
									// CommonUtilities.logError with key 127801 receives the
									// activity, the rlContainer id, the new BmiMarketPlaceFragment
									// and a decoded tag.
									CommonUtilities.logError(127801, fragmentActivity, R.id.rlContainer, bmiMarketPlaceFragment, tagOfTheFragment);
									break;
								}
							case R.id.tvSave:
								{
									GregorianCalendar currentCal = new GregorianCalendar();
									// Saves only when selectedDate is strictly before now; a time
									// even one minute ahead shows the future-date toast and sends
									// nothing.
									if (selectedDate.before(currentCal)) {
										String notes = notesText.getText().toString();
										// The arguments are the calendar, the two picker strings
										// and the raw note text, in the order the save branch
										// reads them.
										dispatch(171126, selectedDate, systolicValue, diastolicValue, notes);
									} else {
										Toast.makeText(this.activity, getString(R.string.future_date_not_allowed), Toast.LENGTH_SHORT).show();
									}
									break;
								}
							default:
								break;
						}
					} catch (Exception e) {
						String message = MessageDecoder.decode("",
								(short) (RandomSource.nextInt() ^ 0xffffd916)) + e.getMessage();
						CommonUtilities.logError(53770, e, false, TAG, message);
					}
					break;
				}
			case 1953:
				{
					// args carry the picker, the old value and the new value, each as an Integer.
					NumberPicker picker = (NumberPicker) args[0];
					int oldValue = (Integer) args[1];
					int newValue = (Integer) args[2];
					try {
						// Identity comparison picks the field to update; a picker matching neither
						// field changes nothing.
						if (picker == systolicPicker) {
							systolicValue = String.valueOf(newValue);
						}
						if (picker == diastolicPicker) {
							diastolicValue = String.valueOf(newValue);
						}
					} catch (Exception e) {
						StringBuilder builder = new StringBuilder();
						short logKey = (short) (PcgRandom.nextSeed() ^ 0xffffe6f0);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int index = 0;
						while (stream.hasNext()) {
							int next = stream.nextChar();
							Codec codec = Codec.select(next);
							codes[index] = codec.encode(codec.decode(next) - (logKey + logKey + logKey + index));
							index++;
						}
						String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
						CommonUtilities.logError(53770, e, false, TAG, message);
					}
					break;
				}
			default:
				// Unmatched keys go to BaseFragmentDelegate, which receives the reduced key.
				return super.dispatch(key, args);
		}
		return null;
	}

	/* -----------start of lifecycle methods----------- */

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Any failure while building the form is logged, and the possibly partly built rootView is
		// still returned.
		try {
			// Cloning the inflater with a Holo Light ContextThemeWrapper makes the inflated
			// pickers and dialogs-free views use that theme whatever the activity's theme is.
			LayoutInflater mInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light));
			// Inflating with a null parent means the root's layout_ attributes are ignored until
			// the framework attaches the view.
			rootView = mInflater.inflate(R.layout.mom_blood_pressure_new_event, null);
			// Dispatched with no arguments before setListeners, because setListeners reads the
			// view fields and needs them already bound.
			dispatch(232420);
			setListeners();
			// getIntentBundle needs the activity field, which must be set by this point; if it is
			// still null the lookup fails, is logged, and the defaults below are used.
			Bundle bundle = getIntentBundle();
			if (bundle != null) {
				populateFields(bundle);
			} else {
				// The six ints follow the same min, max, value order that populateFields uses,
				// giving a default reading of 110 over 70 within 60–210 and 40–120.
				dispatch(150698, 60, 210, 110, 40, 120, 70);
			}
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			short logKey = (short) (SeedGenerator.currentSeed() ^ 0x40ee);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int index = 0;
			while (stream.hasNext()) {
				int next = stream.nextChar();
				Codec codec = Codec.select(next);
				codes[index] = codec.encode(logKey + logKey + index + codec.decode(next));
				index++;
			}
			String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
			CommonUtilities.logError(53770, e, false, TAG, message);
		}
		return rootView;
	}

	public final Bundle getIntentBundle() {
		try {
			// Reads the host activity's intent through the activity field, not getActivity(), so
			// it fails when that field is still null.
			Intent intent = activity.getIntent();
			short nameKey = (short) (PcgRandom.nextSeed() ^ 0xffffa4bd);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int index = 0;
			while (stream.hasNext()) {
				int next = stream.nextChar();
				Codec codec = Codec.select(next);
				codes[index] = codec.encode(nameKey + nameKey + index + codec.decode(next));
				index++;
			}
			String key = new String(codes, 0, index);
			// Returns null when the extra is missing, which onCreateView treats as a new entry.
			return intent.getBundleExtra(key);
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			short logKey = (short) (EntropyState.getCachedValue() ^ 0x465f);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int index = 0;
			while (stream.hasNext()) {
				int next = stream.nextChar();
				Codec codec = Codec.select(next);
				codes[index] = codec.encode(codec.decode(next) - (logKey + logKey + index));
				index++;
			}
			String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
			CommonUtilities.logError(53770, e, false, TAG, message);
			// Any exception here is logged and reported as null, which sends onCreateView down the
			// default path.
			return null;
		}
	}

	public final void populateFields(Bundle bundle) {
		// Declared outside the try so it stays null on the new-entry path, which reaches the
		// empty-note step below.
		String notes = null;
		try {
			String dateString;
			String timeString;
			int intSystolic;
			int intDiastolic;
			// The null-bundle path builds current date and time strings through WeekDateUtils and
			// uses 110/70; onCreateView sends a null bundle to the defaults dispatch instead of
			// calling this.
			if (bundle == null) {
				Date currentDate = new Date();
				short dateKey = (short) (RandomSource.nextInt() ^ 0xffffa2a2);
				int[] dateCodes = new int["".length()];
				CharStream dateStream = new CharStream("");
				int dateIndex = 0;
				while (dateStream.hasNext()) {
					int next = dateStream.nextChar();
					Codec codec = Codec.select(next);
					dateCodes[dateIndex] = codec.encode(codec.decode(next) - (dateKey + dateIndex));
					dateIndex++;
				}
				dateString = (String) WeekDateUtils.execute(189017, currentDate, new String(dateCodes, 0, dateIndex));
				Date currentTime = new Date();
				timeString = (String) WeekDateUtils.execute(189017, currentTime, SimpleDecoder.decode("", (short) (KeyProvider.getSeed() ^ 0xffff9e6b)));
				intSystolic = 110;
				intDiastolic = 70;
			} else {
				short dateKey = (short) (HashProvider.nextKey() ^ 0xffffbe78);
				int[] dateCodes = new int["".length()];
				CharStream dateStream = new CharStream("");
				int dateIndex = 0;
				while (dateStream.hasNext()) {
					int next = dateStream.nextChar();
					Codec codec = Codec.select(next);
					dateCodes[dateIndex] = codec.encode(codec.decode(next) - (dateKey + dateKey + dateIndex));
					dateIndex++;
				}
				// Each missing date or time string falls back to a WeekDateUtils value for the
				// current moment.
				dateString = QueryUtils2.getStringOrDefault(bundle, new String(dateCodes, 0, dateIndex), (String) WeekDateUtils.execute(189017, new Date(), ""));
				short timeKey = (short) (FastRandomSource.getSeed() ^ 0xffff96b4);
				short timeStep = (short) (FastRandomSource.getSeed() ^ 0xffffa118);
				int[] timeCodes = new int["".length()];
				CharStream timeStream = new CharStream("");
				int timeIndex = 0;
				while (timeStream.hasNext()) {
					int next = timeStream.nextChar();
					Codec codec = Codec.select(next);
					timeCodes[timeIndex] = codec.encode((timeIndex * timeStep ^ timeKey) + codec.decode(next));
					timeIndex++;
				}
				timeString = QueryUtils2.getStringOrDefault(bundle, new String(timeCodes, 0, timeIndex), (String) WeekDateUtils.execute(189017, new Date(), ""));
				// Missing systolic or diastolic values default to 0, which the range setup raises
				// to 60 and 40.
				intSystolic = bundle.getInt(StringDecoder.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0xffffa72f)), 0);
				intDiastolic = bundle.getInt(SeedDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x4648),
						(short) (SeedGenerator.currentSeed() ^ 0x2581)), 0);
				short notesKey = (short) (RandomSource.nextInt() ^ 0xffff8aa2);
				short notesStep = (short) (RandomSource.nextInt() ^ 0xffffec72);
				int[] notesCodes = new int["".length()];
				CharStream notesStream = new CharStream("");
				int notesIndex = 0;
				while (notesStream.hasNext()) {
					int next = notesStream.nextChar();
					Codec codec = Codec.select(next);
					int decoded = codec.decode(next);
					short[] keys = KeyTable.keys;
					notesCodes[notesIndex] = codec.encode((keys[notesIndex % keys.length] ^ notesKey + notesKey + notesIndex * notesStep) + decoded);
					notesIndex++;
				}
				// action and notes default to an empty string, and pulse to 0.
				notes = QueryUtils2.getStringOrDefault(bundle, new String(notesCodes, 0, notesIndex), "");
				action = QueryUtils2.getStringOrDefault(bundle, IndexDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0x11d2)), "");
				pulse = bundle.getInt(PairDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x2b9e), (short) (SeedGenerator.currentSeed() ^ 0x14e0)), 0);
				// When the bundle's action matches this decoded value, ignoring case, the save
				// button reads Update instead of its layout text.
				if (ShiftDecoder.decode("", (short) (HashProvider.nextKey() ^ 0xffffd831), (short) (HashProvider.nextKey() ^ 0xffffbf9f)).equalsIgnoreCase(action)) {
					saveButton.setText(R.string.update);
				}
			}
			systolicValue = String.valueOf(intSystolic);
			diastolicValue = String.valueOf(intDiastolic);

			// Parsing the date String
			int date = Integer.parseInt((String) WeekDateUtils.execute(10248, dateString));
			int month = Integer.parseInt((String) WeekDateUtils.execute(194142, dateString));
			int year = Integer.parseInt((String) WeekDateUtils.execute(38317, dateString));

			int min = Integer.parseInt((String) WeekDateUtils.execute(224789, timeString));
			int hour = Integer.parseInt((String) WeekDateUtils.execute(181370, timeString));
			int ampm = (Integer) WeekDateUtils.execute(71540, (Calendar) WeekDateUtils.execute(252857, timeString,
					TextDecoder.decode("", (short) (KeyProvider.getSeed() ^ 0xffffdb3d))));

			selectedDate.set(Calendar.YEAR, year);
			// Calendar.MONTH counts from 0, so a parsed month of 3 is stored as 2.
			selectedDate.set(Calendar.MONTH, month - 1);
			selectedDate.set(Calendar.DAY_OF_MONTH, date);

			// HOUR is the 12-hour field and AM_PM is set separately from the parsed time; SECOND
			// and MILLISECOND keep their values from when the calendar was created.
			selectedDate.set(Calendar.HOUR, hour);
			selectedDate.set(Calendar.MINUTE, min);
			selectedDate.set(Calendar.AM_PM, ampm);

			// updating the views
			short weekdayKey = (short) (KeyProvider.getSeed() ^ 0xfffff4ce);
			int[] weekdayCodes = new int["".length()];
			CharStream weekdayStream = new CharStream("");
			int weekdayIndex = 0;
			while (weekdayStream.hasNext()) {
				int next = weekdayStream.nextChar();
				Codec codec = Codec.select(next);
				weekdayCodes[weekdayIndex] = codec.encode(weekdayKey + weekdayKey + weekdayKey + weekdayIndex + codec.decode(next));
				weekdayIndex++;
			}
			// The four views are written from selectedDate after it is set, so they show the
			// parsed values and not the moment of creation.
			SimpleDateFormat df = new SimpleDateFormat(new String(weekdayCodes, 0, weekdayIndex), locale);
			weekdayText.setText(df.format(selectedDate.getTime()));
			weekdayText.append(TextConstants.WEEKDAY_SUFFIX);

			df = new SimpleDateFormat(TextDecoder.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x1457)), locale);
			dateText.setText(df.format(selectedDate.getTime()));

			short timeKey = (short) (SlotStore.initSeed() ^ 0xffffd8d8);
			int[] timeCodes = new int["".length()];
			CharStream timeStream = new CharStream("");
			int timeIndex = 0;
			while (timeStream.hasNext()) {
				int next = timeStream.nextChar();
				Codec codec = Codec.select(next);
				int decoded = codec.decode(next);
				short[] keys = KeyTable.keys;
				timeCodes[timeIndex] = codec.encode((keys[timeIndex % keys.length] ^ timeKey + timeKey + timeIndex) + decoded);
				timeIndex++;
			}
			df = new SimpleDateFormat(new String(timeCodes, 0, timeIndex), locale);
			timeText.setText(df.format(selectedDate.getTime()));

			df = new SimpleDateFormat(BinaryUtils.decodeText("", (short) (RandomSource.nextInt() ^ 0xffff9ca1), (short) (RandomSource.nextInt() ^ 0xffffb534)), locale);
			ampmText.setText(df.format(selectedDate.getTime()));

			int minSystolic = 60;
			int maxSystolic = 210;
			int minDiastolic = 40;
			int maxDiastolic = 120;
			// The parsed values go into the range setup, which clamps them to 60–210 and 40–120
			// and stores their string forms.
			dispatch(219656, minSystolic, maxSystolic, intSystolic, minDiastolic, maxDiastolic, intDiastolic);

			// An empty note shows the placeholder text and hint and returns early, leaving hasNote
			// unchanged.
			if (TextUtils.isEmpty(notes)) {
				notesText.setText(TextConstants.EMPTY_NOTE);
				notesText.setHint(getString(R.string.tap_to_add_note_here));
				return;
			}
			// A non-empty note marks hasNote so that saving sends the note parameter.
			hasNote = true;
			notesText.setText(notes);
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			short logKey = (short) (SlotStore.initSeed() ^ 0xffffb201);
			short logOffset = (short) (SlotStore.initSeed() ^ 0xffffaebb);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int index = 0;
			while (stream.hasNext()) {
				int next = stream.nextChar();
				Codec codec = Codec.select(next);
				codes[index] = codec.encode(logKey + index + codec.decode(next) + logOffset);
				index++;
			}
			String message = builder.append(new String(codes, 0, index)).append(e.getMessage()).toString();
			CommonUtilities.logError(53770, e, false, TAG, message);
		}
	}

	@Override
	public void onDestroyView() {
		// This override does not call super itself; within dispatchEvent, the branch that clears
		// the view fields is the one that calls super.onDestroyView.
		dispatchEvent(173699);
	}

	@Override
	public void onResume() {
		// This override does not call super itself; the branch of dispatchEvent that calls
		// super.onResume runs before its own work.
		dispatchEvent(35828);
	}

	/* -----------end of lifecycle methods----------- */

	/* -------------start of listener methods------------ */

	@Override
	public void onClick(View view) {
		// The view is passed on so the click branch can switch on its id.
		dispatchEvent(213751, view);
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
		// The picker identity lets the handler tell the systolic picker from the diastolic one.
		dispatchEvent(83681, picker, oldValue, newValue);
	}

	@SuppressLint("NewApi")
	public final void setListeners() {
		// Dispatched with no arguments; the branch that registers listeners reads the view fields,
		// which must already be bound.
		dispatchEvent(194115);
	}

	/* -------------end of listener methods------------ */

	@Override
	public Object dispatch(int seed, Object... args) {
		// Public entry used by fieldAccess, both callbacks, the note launcher and the fragment's
		// own calls; it behaves the same as calling dispatchEvent.
		return dispatchEvent(seed, args);
	}
}
