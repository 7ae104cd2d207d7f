/*
 * Lets the user enter or edit one blood pressure reading and sends it, or a delete request, to the
 * server. The reading is made of two number pickers for systolic and diastolic values, a date and
 * a time chosen in dialogs, and an optional note. onCreateView inflates the layout, binds views in
 * initVariables and wires listeners. It then either restores a reading from a bundle carried in
 * the host activity's intent or sets default picker values. The fields calendar, systolic,
 * diastolic, mode, recordId and noteChanged are state shared by the click handlers, the dialog
 * listeners and the request builders. Server replies arrive in deleteCallback and saveCallback,
 * which show a message and then leave or move on from the screen.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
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

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.common.activities.NoteActivity;
import com.cynelix.healowmom.mom.tracker.bloodpressure.BloodPressureActivity;
import com.cynelix.healowmom.mom.tracker.bloodpressure.BloodPressureViewHistoryActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import integrity.ApkStrings;
import integrity.AppStrings;
import app.integrity.BitHash;
import integrity.CharCodec;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.DualKeyDecoder;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import integrity.SymbolDecoder;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import integrity.WordDecoder;
import app.integrity.XorShiftRandom;

/**
 * The fragment is the one click listener and value-change listener for all of its views, and
 * onClick and onValueChange route events by view id or picker identity.
 */
public class BloodPressureEntryFragment extends ActivityCallbacks implements NumberPicker.OnValueChangeListener, View.OnClickListener {
	public static final String TAG = BloodPressureEntryFragment.class.getSimpleName();
	public Activity activity;
	/**
	 * systolic and diastolic hold the current picker values as strings and are kept in step by
	 * setPickerValues and onValueChange. mode comes from the bundle and selects the update or add
	 * path on save and delete. onDestroyView sets all three to null.
	 */
	public String systolic = null, diastolic = null, mode = "";
	public TextView weekdayView, dateView, timeView, timeApPmView, saveView, notesView, addDeviceView;
	
	public TimePickerDialog timePickerDialog;
	public RelativeLayout noteContainer;
	public DatePickerDialog datePickerDialog;
	/**
	 * The user id comes from the session user in initVariables. It is cast to int when handed to
	 * the add-device fragment.
	 */
	public long userId;
	public NumberPicker systolicPicker, diastolicPicker;
	public ImageButton systolicUpButton, systolicDownButton, diastolicUpButton, diastolicDownButton;
	/**
	 * The reading's date and time. It is created in initVariables, set by restoreState and by the
	 * date and time dialog listeners, and read when saving and when refreshing the text views.
	 */
	public Calendar calendar;
	/**
	 * Notes go into the save request only while this is true. restoreState sets it when the bundle
	 * carries notes, and onActivityResult sets it from the note screen's result.
	 */
	public boolean noteChanged;
	/**
	 * The record id is read from the bundle (0 when absent) and sent with both the save and the
	 * delete request.
	 */
	public int recordId;
	public MarketPlaceBmiFragment detailFragment;
	public Locale locale = Locale.getDefault();
	public View rootView;

	/**
	 * Receives the outcome of the request started in deleteBloodPressure.
	 */
	public WebServiceCallback deleteCallback = new WebServiceCallback() {
		@Override
		public void onMessage(String message) {
			try {
				// Shows the server's message, or the fallback delete-failure string when the
				// message is null, in a dialog owned by the fragment's stored activity.
				Dialog defaultMessage = DialogHelper.createSimpleMessage(message == null
						? getString(R.string.failed_get_blood_pressure_try_later) : message,
						getActivity(BloodPressureEntryFragment.this));
				defaultMessage.setOwnerActivity(getActivity(BloodPressureEntryFragment.this));
				defaultMessage.show();
			} catch (Exception e) {
				// Builds the log prefix from the cursor's characters, shifting each code by a key
				// taken from SeedStore.value() and mixed with a KeyTable entry and the position.
				// The exception message is appended after it.
				short messageKey = (short) (SeedStore.value() ^ 0xffff995c);
				int[] messageChars = new int["".length()];
				CharCursor messageCursor = new CharCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int c = messageCursor.next();
					CharCodec codec = CharCodec.of(c);
					int code = codec.toCode(c);
					short[] keys = KeyTable.KEYS;
					messageChars[messageLength] = codec.fromCode((keys[messageLength % keys.length] ^ messageKey + messageKey + messageLength) + code);
					messageLength++;
				}
				CommonUtilities.logException(e, false, getLogTag(), new String(messageChars, 0, messageLength) + e.getMessage());
			}
		}

		@Override
		public void onResult(Object result) {
			try {
				// A result of another type throws ClassCastException, which the catch below logs.
				HttpPostResponse postResponse = (HttpPostResponse) result;
				// Builds the expected status string one character at a time, then compares it with
				// the response status ignoring case.
				short statusKey = (short) (TwisterRandom.value() ^ 0xffffb2ac);
				int[] statusChars = new int["".length()];
				CharCursor statusCursor = new CharCursor("");
				int statusLength = 0;
				while (statusCursor.hasNext()) {
					int c = statusCursor.next();
					CharCodec codec = CharCodec.of(c);
					statusChars[statusLength] = codec.fromCode(codec.toCode(c) - (statusKey ^ statusLength));
					statusLength++;
				}
				String status = new String(statusChars, 0, statusLength);
				if (status.equalsIgnoreCase(postResponse.getStatus())) {
					// The success string is passed to CommonUtilities.openUrlInBrowser together
					// with the stored activity.
					CommonUtilities.openUrlInBrowser(getActivity(BloodPressureEntryFragment.this), getString(R.string.blood_pressure_deleted_successfully));
					Intent intent = new Intent(getActivity(BloodPressureEntryFragment.this), BloodPressureViewHistoryActivity.class);
					short extraKey = (short) (SeedStore.value() ^ 0xffffc31d);
					int[] extraChars = new int["".length()];
					CharCursor extraCursor = new CharCursor("");
					int extraLength = 0;
					while (extraCursor.hasNext()) {
						int c = extraCursor.next();
						CharCodec codec = CharCodec.of(c);
						extraChars[extraLength] = codec.fromCode(codec.toCode(c) - (extraKey + extraKey + extraKey + extraLength));
						extraLength++;
					}
					String key = new String(extraChars, 0, extraLength);
					// The deleted record's id travels back to the caller as an extra under a key
					// built just above.
					intent.putExtra(key, getRecordId(BloodPressureEntryFragment.this));
					// setResult must come before finish so that the activity which started this
					// one for a result receives RESULT_OK and the intent.
					getActivity().setResult(Activity.RESULT_OK, intent);
					getActivity().finish();
				} else {
					CommonUtilities.openUrlInBrowser(getActivity(BloodPressureEntryFragment.this), getString(R.string.could_not_delete_bp));
				}
			} catch (Exception e) {
				short messageKey = (short) (BitHash.value() ^ 0x12d);
				int[] messageChars = new int["".length()];
				CharCursor messageCursor = new CharCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int c = messageCursor.next();
					CharCodec codec = CharCodec.of(c);
					int code = codec.toCode(c);
					short[] keys = KeyTable.KEYS;
					messageChars[messageLength] = codec.fromCode(code - (keys[messageLength % keys.length] ^ messageKey + messageLength));
					messageLength++;
				}
				CommonUtilities.logException(e, true, getLogTag(), new String(messageChars, 0, messageLength) + e.getMessage());
			}
		}

		@Override
		public Object dispatch(int tag, Object... a) {
			// The tag is reduced modulo a value that mixes a constant with SeedSource.value(). Tag
			// 223 routes to onMessage and tag 560 routes to onResult with the first argument.
			// Every path returns null.
			switch (tag % (0x5eca1f1a ^ SeedSource.value())) {
			case 223:
				onMessage((String) a[0]);
				break;
			case 560:
				onResult(a[0]);
				break;
			default:
				return null;
			}
			return null;
		}
	};

	/**
	 * Receives the outcome of the request started in saveBloodPressure.
	 */
	public WebServiceCallback saveCallback = new WebServiceCallback() {
		@Override
		public void onMessage(String message) {
			try {
				Dialog defaultMessage = DialogHelper.createSimpleMessage(message == null
						? getString(R.string.bp_failed_to_add) : message,
						getActivity(BloodPressureEntryFragment.this));
				defaultMessage.setOwnerActivity(getActivity(BloodPressureEntryFragment.this));
				defaultMessage.show();
			} catch (Exception e) {
				// Logs with a prefix built by StringDecoder from a key derived from
				// SeedSource.value(), followed by the exception message.
				CommonUtilities.logException(e, false, getLogTag(),
						StringDecoder.decode("", (short) (SeedSource.value() ^ 0x689b)) + e.getMessage());
			}
		}

		@Override
		public void onResult(Object result) {
			try {
				HttpPostResponse postResponse = (HttpPostResponse) result;
				// The expected status is compared with the response status ignoring case. A
				// mismatch shows the add-failure string.
				String status = StringDecoder.decodeMasked("", (short) (Entropy.value() ^ 0x6e73));
				if (!status.equalsIgnoreCase(postResponse.getStatus())) {
					CommonUtilities.openUrlInBrowser(getActivity(BloodPressureEntryFragment.this), getString(R.string.bp_failed_to_add));
				} else {
					boolean updated = false;
					// Mode is read through the static accessor. A null mode skips the update check
					// and falls through to the add path.
					String currentMode = getMode(BloodPressureEntryFragment.this);
					if (currentMode != null) {
						short modeKey = (short) (Entropy.value() ^ 0x13b8);
						int[] modeChars = new int["".length()];
						CharCursor modeCursor = new CharCursor("");
						int modeLength = 0;
						while (modeCursor.hasNext()) {
							int c = modeCursor.next();
							CharCodec codec = CharCodec.of(c);
							modeChars[modeLength] = codec.fromCode(codec.toCode(c) - (modeKey ^ modeLength));
							modeLength++;
						}
						String updateMode = new String(modeChars, 0, modeLength);
						if (currentMode.equals(updateMode)) {
							CommonUtilities.openUrlInBrowser(getActivity(BloodPressureEntryFragment.this), getString(R.string.bp_updated));
							onBloodPressureUpdated();
							updated = true;
						}
					}
					// The updated flag makes the add path the fallback for every mode except the
					// one that matches, including null.
					if (!updated) {
						CommonUtilities.openUrlInBrowser(getActivity(BloodPressureEntryFragment.this), getString(R.string.bp_added));
						onBloodPressureAdded();
					}
				}
				// JournalCache.updated is set whenever a response was handled without an
				// exception, even when the status did not match.
				JournalCache.updated = true;
			} catch (Exception e) {
				CommonUtilities.logException(e, true, getLogTag(),
						TextDecoder.decode("", (short) (TwisterRandom.value() ^ 0xffff988b)) + e.getMessage());
			}
		}

		@Override
		public Object dispatch(int tag, Object... a) {
			switch (tag % (0x5eca1f1a ^ SeedSource.value())) {
			case 223:
				onMessage((String) a[0]);
				break;
			case 560:
				onResult(a[0]);
				break;
			default:
				return null;
			}
			return null;
		}
	};

	// Routes calls that arrive through the shared dispatch entry point.
	@Override
	public Object dispatch(int i, Object... a) {
		// The incoming number is reduced first, and the reduced tag, not i, is passed to
		// super.dispatch for unknown cases. Casts of the arguments are not guarded, so a wrong
		// type or a null Boolean throws out of this method.
		int tag = i % (0x5eca1f1a ^ SeedSource.value());
		switch (tag) {
		case 1:
			onBloodPressureUpdated();
			return null;
		case 2:
			adjustPicker((NumberPicker) a[0], (Boolean) a[1]);
			return null;
		case 3:
			deleteBloodPressure((Integer) a[0]);
			return null;
		case 4:
			return getSavedBundle();
		case 5:
			initVariables();
			return null;
		case 6:
			saveBloodPressure((Calendar) a[0], (String) a[1], (String) a[2], (String) a[3]);
			return null;
		case 7:
			restoreState((Bundle) a[0]);
			return null;
		case 8:
			updateDateText((Calendar) a[0]);
			return null;
		case 9:
			addViewListeners();
			return null;
		case 10:
			setPickerValues((Integer) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3], (Integer) a[4], (Integer) a[5]);
			return null;
		case 11:
			updateTimeText((Calendar) a[0]);
			return null;
		case 12:
			onBloodPressureAdded();
			return null;
		case 60:
			onResume();
			return null;
		case 113:
			onActivityResult((Integer) a[0], (Integer) a[1], (Intent) a[2]);
			return null;
		case 140:
			return onCreateView((LayoutInflater) a[0], (ViewGroup) a[1], (Bundle) a[2]);
		case 142:
			onDestroyView();
			return null;
		case 1604:
			onClickIntl((View) a[0]);
			return null;
		case 1784:
			onValueChange((NumberPicker) a[0], (Integer) a[1], (Integer) a[2]);
			return null;
		default:
			return super.dispatch(tag, a);
		}
	}

	/**
	 * Uses the same reduction as dispatch. Tags 15, 16, 25, 26 and 28 read fields of the fragment
	 * in a[0], and tags 27, 29 and 30 call its methods. The calls and unknown tags return null.
	 */
	public static Object dispatchStatic(int i, Object... a) {
		Object result = null;
		switch (i % (0x5eca1f1a ^ SeedSource.value())) {
		case 15:
			result = ((BloodPressureEntryFragment) a[0]).activity;
			break;
		case 16:
			result = ((BloodPressureEntryFragment) a[0]).recordId;
			break;
		case 25:
			result = TAG;
			break;
		case 26:
			result = ((BloodPressureEntryFragment) a[0]).mode;
			break;
		case 27:
			((BloodPressureEntryFragment) a[0]).deleteBloodPressure((Integer) a[1]);
			break;
		case 28:
			result = ((BloodPressureEntryFragment) a[0]).calendar;
			break;
		case 29:
			((BloodPressureEntryFragment) a[0]).updateDateText((Calendar) a[1]);
			break;
		case 30:
			((BloodPressureEntryFragment) a[0]).updateTimeText((Calendar) a[1]);
			break;
		default:
			return null;
		}
		return result;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Any failure is logged and rootView is still returned, so it is null if the inflate
		// itself failed.
		try {
            FragmentActivity activity = getActivity();
			// The layout is inflated under Theme_Holo_Light whatever the host activity's theme is,
			// so its pickers and text take that theme.
			Context themedContext = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light);
			LayoutInflater themedInflater = inflater.cloneInContext(themedContext);
			// Inflates with no parent, so container supplies no layout parameters; the fragment
			// manager attaches the returned view.
			rootView = themedInflater.inflate(R.layout.mom_blood_pressure_new_event, null);
			// initVariables must run first: addViewListeners needs the bound views, getSavedBundle
			// needs the activity field, and restoreState needs calendar and the views.
			initVariables();
			addViewListeners();
			Bundle bundle = getSavedBundle();
			if(bundle!=null){
				restoreState(bundle);
			}else{
				// With no saved bundle, systolic ranges over 60–210 starting at 110 and diastolic
				// over 40–120 starting at 70. calendar keeps the current time, and onResume fills
				// the date and time text from it.
				setPickerValues(60,210,110, 40,120,70);
			}
		} catch (Exception e) {
			short messageKey = (short) (Entropy.value() ^ 0x4849);
			int[] messageChars = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int c = messageCursor.next();
				CharCodec codec = CharCodec.of(c);
				messageChars[messageLength] = codec.fromCode(messageKey + messageKey + messageLength + codec.toCode(c));
				messageLength++;
			}
			CommonUtilities.logException(e, false, TAG, new String(messageChars, 0, messageLength) + e.getMessage());
		}
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		
		// Drops references to views, dialogs and the activity once the view is destroyed. Methods
		// called after this that use these fields throw NullPointerException, which most of them
		// catch and log.
		systolic = null;
		diastolic = null;
		mode = null;
		calendar = null;
		

		locale = null;
		activity = null;

		weekdayView = null;
		dateView = null;
		timeView = null;
		timeApPmView = null;
		saveView = null;
		notesView = null;
		addDeviceView  = null;

		systolicPicker  = null;
		diastolicPicker  = null;
		systolicUpButton  = null;
		systolicDownButton  = null;
		diastolicUpButton  = null;
		diastolicDownButton  = null;

		// Clearing the dialogs makes the click handler build new ones against the new calendar if
		// the view is created again.
		datePickerDialog  = null;
		timePickerDialog  = null;
		noteContainer  = null;
		rootView  = null;
		
		super.onDestroyView();
	}

	public final void initVariables() {
		try {
			activity = getActivity();
			// Throws if the session has no user; the catch logs it and the remaining views stay
			// unbound.
			userId = SessionManager.getInstance().getUser().getHealowUid();
			// Starts at the current moment in the default time zone. This is the value saved when
			// nothing else changes it.
			calendar = new GregorianCalendar();
			locale = Locale.getDefault();
			// rootView must already be inflated; every lookup below depends on it.
			saveView = (TextView) rootView.findViewById(R.id.tvSave);
            addDeviceView = (TextView) rootView.findViewById(R.id.tvAddDevice);
			systolicPicker = (NumberPicker) rootView.findViewById(R.id.numberPickerSystolic);
			diastolicPicker = (NumberPicker) rootView.findViewById(R.id.numberPickerDiastolic);
			systolicDownButton = (ImageButton) rootView.findViewById(R.id.numberPickerSystolicDownBtn);
			systolicUpButton = (ImageButton) rootView.findViewById(R.id.numberPickerSystolicUpBtn);
			diastolicDownButton = (ImageButton) rootView.findViewById(R.id.numberPickerDiastolicDownBtn);

			diastolicUpButton = (ImageButton) rootView.findViewById(R.id.numberPickerDiastolicUpBtn);
			noteContainer = (RelativeLayout) rootView.findViewById(R.id.rlNoteContainer);
			notesView = (TextView) rootView.findViewById(R.id.tvNotes);
            weekdayView = (TextView) rootView.findViewById(R.id.weekday);
            dateView = (TextView) rootView.findViewById(R.id.date);
            timeView = (TextView) rootView.findViewById(R.id.time);
            timeApPmView = (TextView) rootView.findViewById(R.id.time_ap_pm);
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG, CodeStrategy.decode("",
					(short) (Prng.value() ^ 0xffffb00b), (short) (Prng.value() ^ 0xffff9329)) + e.getMessage());
		}
	}
	
	@Override
	public void onResume( ) {
		super.onResume();
		try {
			// Refreshes the texts from calendar each time the fragment resumes, so a default or
			// restored time shows. Both methods look views up through getView.
			updateDateText(calendar);
			updateTimeText(calendar);
			// The cast fails if the host is not BloodPressureActivity. The exception is logged
			// after the date and time texts were already updated.
			BloodPressureActivity activity = (BloodPressureActivity) getActivity();
			activity.refreshTitleBar();
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG,
					StringDecoder.decode("", (short) (XorShiftRandom.value() ^ 0xffff9a92)) + e.getMessage());
		}
	}

	public final Bundle getSavedBundle() {
		Bundle result = null;
		try {
			// Reads a bundle extra from the host's intent. If activity is still null, the
			// NullPointerException is logged and null is returned, which onCreateView treats as
			// "no saved reading".
			Intent intent = activity.getIntent();
			String key = WordDecoder.decode("", (short) (Entropy.value() ^ 0x7057), (short) (Entropy.value() ^ 0x1192));
			result = intent.getBundleExtra(key);
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG, DualKeyDecoder.decodeMasked("",
					(short) (XorShiftRandom.value() ^ 0xffffa93f), (short) (XorShiftRandom.value() ^ 0xffffd14b)) + e.getMessage());
			result = null;
		}
		return result;
	}
	
	@SuppressLint("NewApi")
	public final void addViewListeners() {
		try {
			// Every control shares this one listener, and onClickIntl tells them apart by view id.
			saveView.setOnClickListener(this);
			addDeviceView.setOnClickListener(this);
			systolicPicker.setOnValueChangedListener(this);
			diastolicPicker.setOnValueChangedListener(this);
			
			// up and down button updates
			systolicDownButton.setOnClickListener(this);
			systolicUpButton.setOnClickListener(this);
			diastolicDownButton.setOnClickListener(this);
			diastolicUpButton.setOnClickListener(this);
			
			noteContainer.setOnClickListener(this);
			rootView.findViewById(R.id.date_container).setOnClickListener(this);
			rootView.findViewById(R.id.time_container).setOnClickListener(this);
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG, WordDecoder.decode("",
					(short) (Entropy.value() ^ 0x1b24), (short) (Entropy.value() ^ 0x34dd)) + e.getMessage());
		}
	}

	/**
	 * Fills the calendar, the pickers, the text views and the note from a bundle. With a null
	 * bundle it uses the current date and time and the readings 110 and 70.
	 */
	public final void restoreState(Bundle bundle) {
		String notes = null;
		try {
			String dateText;
			String timeText;
			int pressureSystolic;
			int pressureDiastolic;
			if (bundle == null) {
				Date date = new Date();
				short dateKey = (short) (TwisterRandom.value() ^ 0xffff9c29);
				short dateOffset = (short) (TwisterRandom.value() ^ 0xffffad8e);
				int[] dateChars = new int["".length()];
				CharCursor dateCursor = new CharCursor("");
				int dateLength = 0;
				while (dateCursor.hasNext()) {
					int c = dateCursor.next();
					CharCodec codec = CharCodec.of(c);
					dateChars[dateLength] = codec.fromCode(dateKey + dateLength + codec.toCode(c) + dateOffset);
					dateLength++;
				}
				String dateFormat = new String(dateChars, 0, dateLength);
				// The current date is formatted with a pattern built just above. The text is split
				// back into day, month and year further down.
				dateText = TimelineDateUtils.formatDate(date, dateFormat);
				Date timeDate = new Date();
				short timeKey = (short) (Prng.value() ^ 0xffffcc21);
				short timeStep = (short) (Prng.value() ^ 0xffffccf3);
				int[] timeChars = new int["".length()];
				CharCursor timeCursor = new CharCursor("");
				int timeLength = 0;
				while (timeCursor.hasNext()) {
					int c = timeCursor.next();
					CharCodec codec = CharCodec.of(c);
					timeChars[timeLength] = codec.fromCode((timeLength * timeStep ^ timeKey) + codec.toCode(c));
					timeLength++;
				}
				String timeFormat = new String(timeChars, 0, timeLength);
				timeText = TimelineDateUtils.formatDate(timeDate, timeFormat);
				pressureSystolic = 110;
				pressureDiastolic = 70;
			} else {
				// Missing strings default to the current date or time, missing ints default to 0.
				String dateKey = DualKeyDecoder.decodeMasked("", (short) (Entropy.value() ^ 0x7ab3), (short) (Entropy.value() ^ 0x91b));
				dateText = BundleUtils.getStringOrDefault(bundle, dateKey, TimelineDateUtils.formatDate(new Date(), ""));
				short timeKeyBase = (short) (Entropy.value() ^ 0x6121);
				short timeKeyStep = (short) (Entropy.value() ^ 0x3099);
				int[] timeKeyChars = new int["".length()];
				CharCursor timeKeyCursor = new CharCursor("");
				int timeKeyLength = 0;
				while (timeKeyCursor.hasNext()) {
					int c = timeKeyCursor.next();
					CharCodec codec = CharCodec.of(c);
					int code = codec.toCode(c);
					short[] keys = KeyTable.KEYS;
					timeKeyChars[timeKeyLength] = codec.fromCode(code - (keys[timeKeyLength % keys.length] ^ timeKeyLength * timeKeyStep + timeKeyBase));
					timeKeyLength++;
				}
				String timeKey = new String(timeKeyChars, 0, timeKeyLength);
				timeText = BundleUtils.getStringOrDefault(bundle, timeKey, TimelineDateUtils.formatDate(new Date(), ""));
				String systolicKey = CodeStrategy.decodeMasked("", (short) (SeedSource.value() ^ 0xb87), (short) (SeedSource.value() ^ 0x7ba5));
				// A missing systolic value gives 0, which setPickerValues later raises to 60. A
				// missing diastolic value is likewise raised from 0 to 40.
				pressureSystolic = bundle.getInt(systolicKey, 0);
				short diastolicKeyBase = (short) (XorShiftRandom.value() ^ 0xffffb5bd);
				int[] diastolicKeyChars = new int["".length()];
				CharCursor diastolicKeyCursor = new CharCursor("");
				int diastolicKeyLength = 0;
				while (diastolicKeyCursor.hasNext()) {
					int c = diastolicKeyCursor.next();
					CharCodec codec = CharCodec.of(c);
					diastolicKeyChars[diastolicKeyLength] = codec.fromCode((diastolicKeyBase ^ diastolicKeyLength) + codec.toCode(c));
					diastolicKeyLength++;
				}
				String diastolicKey = new String(diastolicKeyChars, 0, diastolicKeyLength);
				pressureDiastolic = bundle.getInt(diastolicKey, 0);
				String notesKey = ApkStrings.decode("", (short) (SeedSource.value() ^ 0x115f), (short) (SeedSource.value() ^ 0x165f));
				notes = BundleUtils.getStringOrDefault(bundle, notesKey, "");
				short modeKeyBase = (short) (TwisterRandom.value() ^ 0xffffbb57);
				int[] modeKeyChars = new int["".length()];
				CharCursor modeKeyCursor = new CharCursor("");
				int modeKeyLength = 0;
				while (modeKeyCursor.hasNext()) {
					int c = modeKeyCursor.next();
					CharCodec codec = CharCodec.of(c);
					modeKeyChars[modeKeyLength] = codec.fromCode(modeKeyBase + modeKeyLength + codec.toCode(c));
					modeKeyLength++;
				}
				String modeKey = new String(modeKeyChars, 0, modeKeyLength);
				mode = BundleUtils.getStringOrDefault(bundle, modeKey, "");
				short recordKeyBase = (short) (XorShiftRandom.value() ^ 0xffff89af);
				int[] recordKeyChars = new int["".length()];
				CharCursor recordKeyCursor = new CharCursor("");
				int recordKeyLength = 0;
				while (recordKeyCursor.hasNext()) {
					int c = recordKeyCursor.next();
					CharCodec codec = CharCodec.of(c);
					recordKeyChars[recordKeyLength] = codec.fromCode(recordKeyBase + recordKeyBase + recordKeyBase + recordKeyLength + codec.toCode(c));
					recordKeyLength++;
				}
				String recordIdKey = new String(recordKeyChars, 0, recordKeyLength);
				// Missing id gives 0, which is then sent with save and delete.
				recordId = bundle.getInt(recordIdKey, 0);
				
				String updateMode = StringDecoder.decodeWithPair("", (short) (TwisterRandom.value() ^ 0xffffc716),
						(short) (TwisterRandom.value() ^ 0xffffb90f));
				// A case-insensitive match of mode relabels the save button as Update.
				if(updateMode.equalsIgnoreCase(mode)){
					saveView.setText(R.string.update);
				}
			}
			// These take the raw bundle values; setPickerValues below overwrites them with the
			// clamped picker values.
			this.systolic = String.valueOf(pressureSystolic);
			this.diastolic = String.valueOf(pressureDiastolic);
			
			// The TimelineDateUtils helpers cut the date and time texts into parts. A part that is
			// not a number makes parseInt throw, which skips all the view updates below.
			int dayOfMonth = Integer.parseInt(TimelineDateUtils.getSuffixPart(dateText));
			int month = Integer.parseInt(TimelineDateUtils.trimDateString(dateText));
			int year = Integer.parseInt(TimelineDateUtils.normalizeDateString(dateText));
			int minute = Integer.parseInt(TimelineDateUtils.getSuffixPart(timeText));
			int hour = Integer.parseInt(TimelineDateUtils.getHourPart(timeText));
			
			String parseFormat = StringDecoder.decode("", (short) (Entropy.value() ^ 0x5e6f));
			// The AM/PM index comes from TimelineDateUtils applied to timeText parsed with a
			// pattern built by StringDecoder.
			int amPm = TimelineDateUtils.getDayOfWeekIndex(TimelineDateUtils.parseCalendar(timeText, parseFormat));
			calendar.set(Calendar.YEAR, year);
			// Calendar.MONTH counts from zero, so a parsed month of 3 is stored as 2.
			calendar.set(Calendar.MONTH, month - 1);
			calendar.set(Calendar.DATE, dayOfMonth);
			// HOUR is the 12-hour field, so the AM_PM value set below decides whether the hour
			// falls before or after noon.
			calendar.set(Calendar.HOUR, hour);
			calendar.set(Calendar.MINUTE, minute);
			calendar.set(Calendar.AM_PM, amPm);
			
			SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decodeMasked("", (short) (PcgRandom.value() ^ 0x3135)), locale);
			weekdayView.setText(format.format(calendar.getTime()));
			// StringUtils.current is appended after the weekday name.
			weekdayView.append(StringUtils.current);
			
			format = new SimpleDateFormat(TextDecoder.decodeMasked("", (short) (XorShiftRandom.value() ^ 0xffffc97f)), locale);
			dateView.setText(format.format(calendar.getTime()));
			
			short timeFormatKey = (short) (Prng.value() ^ 0xffff9ca7);
			int[] timeFormatChars = new int["".length()];
			CharCursor timeFormatCursor = new CharCursor("");
			int timeFormatLength = 0;
			while (timeFormatCursor.hasNext()) {
				int c = timeFormatCursor.next();
				CharCodec codec = CharCodec.of(c);
				// Builds the time pattern by shifting each character code by three times a key
				// from Prng.value() plus its position.
				timeFormatChars[timeFormatLength] = codec.fromCode(codec.toCode(c) - (timeFormatKey + timeFormatKey + timeFormatKey + timeFormatLength));
				timeFormatLength++;
			}
			format = new SimpleDateFormat(new String(timeFormatChars, 0, timeFormatLength), locale);
			timeView.setText(format.format(calendar.getTime()));
			short amPmFormatKey = (short) (SeedSource.value() ^ 0x3597);
			int[] amPmFormatChars = new int["".length()];
			CharCursor amPmFormatCursor = new CharCursor("");
			int amPmFormatLength = 0;
			while (amPmFormatCursor.hasNext()) {
				int c = amPmFormatCursor.next();
				CharCodec codec = CharCodec.of(c);
				int code = codec.toCode(c);
				short[] keys = KeyTable.KEYS;
				amPmFormatChars[amPmFormatLength] = codec.fromCode(code - (keys[amPmFormatLength % keys.length] ^ amPmFormatKey + amPmFormatLength));
				amPmFormatLength++;
			}
			format = new SimpleDateFormat(new String(amPmFormatChars, 0, amPmFormatLength), locale);
			timeApPmView.setText(format.format(calendar.getTime()));
			// set values of pickers
			setPickerValues(60, 210, pressureSystolic, 40, 120, pressureDiastolic);
			// Empty notes leave the text blank and show the hint. Non-empty notes set noteChanged,
			// so they are sent on save even if the user never opens the note screen.
			if(TextUtils.isEmpty(notes)){
				notesView.setText(StringUtils.EMPTY);
				notesView.setHint(getString(R.string.tap_to_add_note_here));
			}else{
				noteChanged = true;
				notesView.setText(notes);
			}
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG, DualKeyDecoder.decode("",
					(short) (XorShiftRandom.value() ^ 0xffff8cda), (short) (XorShiftRandom.value() ^ 0xfffffcf8)) + e.getMessage());
		}
	}
	
	@Override
	public void onClick(View v) {
		onClickIntl(v);
	}
	
	private void onClickIntl(View v){
		try {
			switch (v.getId()) {
			case R.id.tvAddDevice: {
				((BloodPressureActivity)activity).setTitleRes(-1);
				Bundle bundle = new Bundle();
				short userKeyBase = (short) (PcgRandom.value() ^ 0x37ae);
				int[] userKeyChars = new int["".length()];
				CharCursor userKeyCursor = new CharCursor("");
				int userKeyLength = 0;
				while (userKeyCursor.hasNext()) {
					int c = userKeyCursor.next();
					CharCodec codec = CharCodec.of(c);
					userKeyChars[userKeyLength] = codec.fromCode(codec.toCode(c) - (userKeyBase + userKeyLength));
					userKeyLength++;
				}
				// The long user id is narrowed to int under a key built above; ids beyond the int
				// range would wrap.
				bundle.putInt(new String(userKeyChars, 0, userKeyLength), (int) userId);
				short flagKeyBase = (short) (SeedStore.value() ^ 0xffffc3ed);
				int[] flagKeyChars = new int["".length()];
				CharCursor flagKeyCursor = new CharCursor("");
				int flagKeyLength = 0;
				while (flagKeyCursor.hasNext()) {
					int c = flagKeyCursor.next();
					CharCodec codec = CharCodec.of(c);
					int code = codec.toCode(c);
					short[] keys = KeyTable.KEYS;
					flagKeyChars[flagKeyLength] = codec.fromCode((keys[flagKeyLength % keys.length] ^ flagKeyBase + flagKeyBase + flagKeyLength) + code);
					flagKeyLength++;
				}
				bundle.putInt(new String(flagKeyChars, 0, flagKeyLength), 1);
				
				detailFragment = new MarketPlaceBmiFragment();
				detailFragment.setArguments(bundle);
				FragmentActivity activity = getActivity();
				MarketPlaceBmiFragment obj = detailFragment;
				short tagBase = (short) (BitHash.value() ^ 0x1664);
				int[] tagChars = new int["".length()];
				CharCursor tagCursor = new CharCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int c = tagCursor.next();
					CharCodec codec = CharCodec.of(c);
					tagChars[tagLength] = codec.fromCode(codec.toCode(c) - (tagBase ^ tagLength));
					tagLength++;
				}
				String tag = new String(tagChars, 0, tagLength);
				
				// Adds the new fragment into rlContainer under a tag built above, with the user id
				// and a flag of 1 as its arguments.
				CommonUtilities.addFragmentWithTag(activity,R.id.rlContainer, obj, tag);
				break;
			}
			case R.id.tvSave: {
				GregorianCalendar current = new GregorianCalendar();
				// Only readings strictly before the current moment are saved. Any other time shows
				// a short toast, since duration 0 is Toast.LENGTH_SHORT.
				if (calendar.before(current)) {
					String notes = notesView.getText().toString();
					// The note text is passed along, but saveBloodPressure includes it only while
					// noteChanged is true.
					saveBloodPressure(calendar, systolic, diastolic, notes);
				} else {
					Toast.makeText(activity,
							getString(R.string.future_date_not_allowed), 0)
							.show();
				}
				break;
			}
			case R.id.numberPickerSystolicDownBtn:
			case R.id.numberPickerSystolicUpBtn:
				// The up buttons pass true and the down buttons pass false to adjustPicker.
				adjustPicker(systolicPicker, v.getId() == R.id.numberPickerSystolicUpBtn);
				
				break;
			case R.id.numberPickerDiastolicDownBtn:
			case R.id.numberPickerDiastolicUpBtn:
				adjustPicker(diastolicPicker, v.getId() == R.id.numberPickerDiastolicUpBtn);
				break;
			case R.id.rlNoteContainer: {
				FragmentActivity activity = getActivity();
				Intent intent = new Intent(activity, NoteActivity.class);
				String notes = notesView.getText().toString();
				// If the view's text equals the hint string, an empty note is sent to the note
				// screen instead of that text.
				boolean empty = notes.equalsIgnoreCase(getResources()
						.getString(R.string.tap_to_add_note_here));
				short noteKeyBase = (short) (PcgRandom.value() ^ 0x3fc1);
				int[] noteKeyChars = new int["".length()];
				CharCursor noteKeyCursor = new CharCursor("");
				int noteKeyLength = 0;
				while (noteKeyCursor.hasNext()) {
					int c = noteKeyCursor.next();
					CharCodec codec = CharCodec.of(c);
					noteKeyChars[noteKeyLength] = codec.fromCode(codec.toCode(c) - (noteKeyBase + noteKeyBase + noteKeyBase + noteKeyLength));
					noteKeyLength++;
				}
				String key = new String(noteKeyChars, 0, noteKeyLength);
				
				if (!empty) {
					
					intent.putExtra(key, notes);
				} else {
					intent.putExtra(key, "");
				}
				// Request code 1 is the one onActivityResult accepts. The slide-up animation
				// replaces the default transition.
				startActivityForResult(intent, 1);
				getActivity().overridePendingTransition(R.anim.pull_up_from_bottom, R.anim.hold);
				break;
			}
			case R.id.date_container:
				// The dialog is built once, from calendar at that time, and reused on later taps.
				if (datePickerDialog == null) {
					DateSetListener dialogListener = new DateSetListener(this);
					
					datePickerDialog = Dialogs.createDatePickerDialog(activity, dialogListener, calendar);
				}
				// The maximum date is reset to now on every show, so the picker never offers a
				// later day, even when the dialog was built earlier.
				datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
				datePickerDialog.show();
				break;
			case R.id.time_container:
				// The time dialog is likewise built once and reused.
				if (timePickerDialog == null) {
					TimeSetListener dialogListener = new TimeSetListener(this);
					timePickerDialog = Dialogs.createTimePickerDialog(activity, dialogListener, calendar);
				}
				timePickerDialog.show();
				break;
			case R.id.rightActionText1: {
				String deleteMode = null;
				// A null mode leaves deleteMode null, so the history screen opens instead of the
				// delete prompt.
				if (mode != null) {
					short deleteKeyBase = (short) (PcgRandom.value() ^ 0x56af);
					int[] deleteKeyChars = new int["".length()];
					CharCursor deleteKeyCursor = new CharCursor("");
					int deleteKeyLength = 0;
					while (deleteKeyCursor.hasNext()) {
						int c = deleteKeyCursor.next();
						CharCodec codec = CharCodec.of(c);
						int code = codec.toCode(c);
						short[] keys = KeyTable.KEYS;
						deleteKeyChars[deleteKeyLength] = codec.fromCode(code - (keys[deleteKeyLength % keys.length] ^ deleteKeyBase + deleteKeyLength));
						deleteKeyLength++;
					}
					deleteMode = new String(deleteKeyChars, 0, deleteKeyLength);
				}
				// Only the mode that matches the string built above gets the yes/no prompt, and
				// DeleteConfirmListener then sends the delete request.
				if(mode !=null && mode.equals(deleteMode)){
					Dialogs.showTwoButtonDialog(getActivity(), getString(R.string.ask_before_delete), 
							R.string.yes, R.string.no,
							false, new DeleteConfirmListener(this));
				}else{
					startActivity(new Intent(activity, BloodPressureViewHistoryActivity.class));
				}
				
				
				break;
			}

			default:
				break;
			}
		} catch (Exception e) {
			short messageKey = (short) (BitHash.value() ^ 0x7b0c);
			short messageStep = (short) (BitHash.value() ^ 0x30b6);
			int[] messageChars = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int c = messageCursor.next();
				CharCodec codec = CharCodec.of(c);
				// Log prefix: each character code is shifted by its position times a step, XORed
				// with a key, with both values derived from BitHash.value().
				messageChars[messageLength] = codec.fromCode(codec.toCode(c) - (messageLength * messageStep ^ messageKey));
				messageLength++;
			}
			CommonUtilities.logException(e, false, TAG, new String(messageChars, 0, messageLength)+e.getMessage());
		}
	}

	/**
	 * Opens the history screen on top after a successful add; this screen is not finished here.
	 */
	public void onBloodPressureAdded() {
		try {
			FragmentActivity activity = getActivity();
			startActivity(new Intent(activity, BloodPressureViewHistoryActivity.class));
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG, StringDecoder.decodeWithPair("",
					(short) (Prng.value() ^ 0xffffba15), (short) (Prng.value() ^ 0xffffddf9)) + e.getMessage());
		}
	}

	public void onBloodPressureUpdated() {
		// Leaves the screen through the host's back handling. A null activity throws here, which
		// saveCallback's catch logs.
		getActivity().onBackPressed();
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
		try {
			if (picker == systolicPicker) {
				systolic = String.valueOf(newValue);
			}
			if (picker == diastolicPicker) {
				diastolic = String.valueOf(newValue);
			}
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG,
					ApkStrings.decodeSingle("", (short) (XorShiftRandom.value() ^ 0xffffc414)) + e.getMessage());
		}
	}

	/**
	 * Builds a POST request from the reading and the session user, then runs it with saveCallback
	 * and a loading dialog. The calendar, systolic and diastolic arguments are used as given,
	 * while mode, recordId, noteChanged and locale come from fields.
	 */
	public final void saveBloodPressure(Calendar calendar, String systolic, String diastolic,
			String notes) {
		try {
			SessionManager sessionManager = SessionManager.getInstance();
			LocalHealowUser user = sessionManager.getUser();
			
			String mode = this.mode;
			String urlSuffix = CodeStrategy.decodeMasked("", (short) (Prng.value() ^ 0xffffbcf1), (short) (Prng.value() ^ 0xffffd814));
			String url;
			// When mode matches the string built by SymbolDecoder, the update URL gets one extra
			// segment after the shared suffix. Otherwise the URL ends at the suffix.
			if (mode != null && mode.equals(SymbolDecoder.decode("", (short) (Entropy.value() ^ 0x7d64)))) {
				StringBuilder builder = new StringBuilder();
				url = builder.append(ApiEndpoints.serverUrl).append(user.getHealowUid())
						.append(urlSuffix)
						.append(ApkStrings.decode("", (short) (SeedSource.value() ^ 0x3601), (short) (SeedSource.value() ^ 0x77c6)))
						.toString();
			} else {
				url = ApiEndpoints.serverUrl + user.getHealowUid() + urlSuffix;
			}
			
			RequestData requestData = new RequestData(2, 11, url);
			
			requestData.putParam(AppStrings.decode("", (short) (Entropy.value() ^ 0x7217)),
					WordDecoder.decodeSingle("", (short) (Entropy.value() ^ 0x53b5)));
			// The record id field is sent on every save, 0 when the bundle had none.
			requestData.putParam(StringDecoder.decodeWithPair("", (short) (Prng.value() ^ 0xffffd338),
					(short) (Prng.value() ^ 0xffff892c)), String.valueOf(this.recordId));
			String dateKey = StringDecoder.decode("", (short) (Entropy.value() ^ 0x11bc));
			short dateFormatKey = (short) (PcgRandom.value() ^ 0x5823);
			int[] dateFormatChars = new int["".length()];
			CharCursor dateFormatCursor = new CharCursor("");
			int dateFormatLength = 0;
			while (dateFormatCursor.hasNext()) {
				int c = dateFormatCursor.next();
				CharCodec codec = CharCodec.of(c);
				int code = codec.toCode(c);
				short[] keys = KeyTable.KEYS;
				dateFormatChars[dateFormatLength] = codec.fromCode((keys[dateFormatLength % keys.length] ^ dateFormatKey + dateFormatKey + dateFormatLength) + code);
				dateFormatLength++;
			}
			SimpleDateFormat formatter = new SimpleDateFormat(new String(dateFormatChars, 0, dateFormatLength), this.locale);
			// The reading's date goes in under a built key, formatted with a pattern built in the
			// loop above and the fragment's locale.
			requestData.putParam(dateKey, formatter.format(calendar.getTime()));
			
			String timeKey = TextDecoder.decodeMasked("", (short) (XorShiftRandom.value() ^ 0xffffc101));
			short timeFormatKey = (short) (Entropy.value() ^ 0x6482);
			int[] timeFormatChars = new int["".length()];
			CharCursor timeFormatCursor = new CharCursor("");
			int timeFormatLength = 0;
			while (timeFormatCursor.hasNext()) {
				int c = timeFormatCursor.next();
				CharCodec codec = CharCodec.of(c);
				timeFormatChars[timeFormatLength] = codec.fromCode(codec.toCode(c) - (timeFormatKey + timeFormatKey + timeFormatKey + timeFormatLength));
				timeFormatLength++;
			}
			formatter = new SimpleDateFormat(new String(timeFormatChars, 0, timeFormatLength), this.locale);
			// The time goes in the same way, with its own built pattern.
			requestData.putParam(timeKey, formatter.format(calendar.getTime()));
			
			requestData.putParam(AppStrings.decodeMasked("", (short) (TwisterRandom.value() ^ 0xffff87b1)), systolic);
			requestData.putParam(DualKeyDecoder.decode("", (short) (Entropy.value() ^ 0x6404), (short) (Entropy.value() ^ 0x28c5)), diastolic);
			
			// Notes are escaped for JSON and sent only when noteChanged is set. Otherwise the
			// parameter is left out entirely.
			if (noteChanged) {
				requestData.putParam(ApkStrings.decodeSingle("", (short) (Entropy.value() ^ 0x4dd6)),
						CommonUtilities.escapeForJson(notes));
			}
			Dialog progress = DialogHelper.createLoadingDialog(activity);
			// Runs asynchronously. saveCallback later receives the response parsed as
			// HttpPostResponse, or a message.
			new BaseWebServiceTask(activity, saveCallback, progress, requestData).execute(new Class[]{HttpPostResponse.class});
		} catch (Exception e) {
			short messageKey = (short) (PcgRandom.value() ^ 0x2136);
			int[] messageChars = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int c = messageCursor.next();
				CharCodec codec = CharCodec.of(c);
				messageChars[messageLength] = codec.fromCode(messageKey + messageKey + messageLength + codec.toCode(c));
				messageLength++;
			}
			CommonUtilities.logException(e, false, TAG, new String(messageChars, 0, messageLength)+e.getMessage());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the note screen's result (request code 1) with RESULT_OK is applied; a cancelled
		// note screen leaves the note unchanged.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			try {
				String noteKey = DualKeyDecoder.decodeMasked("", (short) (Entropy.value() ^ 0x682c), (short) (Entropy.value() ^ 0xf00));
				String notes = data.getStringExtra(noteKey);
				short changedKeyBase = (short) (Entropy.value() ^ 0xefe);
				short changedKeyStep = (short) (Entropy.value() ^ 0xb7d);
				int[] changedKeyChars = new int["".length()];
				CharCursor changedKeyCursor = new CharCursor("");
				int changedKeyLength = 0;
				while (changedKeyCursor.hasNext()) {
					int c = changedKeyCursor.next();
					CharCodec codec = CharCodec.of(c);
					int code = codec.toCode(c);
					short[] keys = KeyTable.KEYS;
					changedKeyChars[changedKeyLength] = codec.fromCode(code - (keys[changedKeyLength % keys.length] ^ changedKeyLength * changedKeyStep + changedKeyBase));
					changedKeyLength++;
				}
				// A missing flag makes this false, which replaces a true value set earlier by
				// restoreState.
				noteChanged = data.getBooleanExtra(new String(changedKeyChars, 0, changedKeyLength), false);
				notesView.setText(notes);

				// An empty note brings the hint back.
				if (TextUtils.isEmpty(notes)) {
					notesView.setHint(getString(R.string.tap_to_add_note_here));
				}
			} catch (Exception e) {
				short messageKey = (short) (BitHash.value() ^ 0x6b07);
				short messageOffset = (short) (BitHash.value() ^ 0x6fdd);
				int[] messageChars = new int["".length()];
				CharCursor messageCursor = new CharCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int c = messageCursor.next();
					CharCodec codec = CharCodec.of(c);
					messageChars[messageLength] = codec.fromCode(messageKey + messageLength + codec.toCode(c) - messageOffset);
					messageLength++;
				}
				CommonUtilities.logException(e, false, TAG, new String(messageChars, 0, messageLength)+e.getMessage());
			}
		}
	}

	/**
	 * Sends a POST built from the server URL, the user's id and two path segments built below. The
	 * request carries a type parameter and the given record id, and deleteCallback handles the
	 * reply.
	 */
	public final void deleteBloodPressure(int recordId) {
		try {
			SessionManager sessionManager = SessionManager.getInstance();
			LocalHealowUser user = sessionManager.getUser();
			
			StringBuilder builder = new StringBuilder().append(ApiEndpoints.serverUrl).append(user.getHealowUid());
			short pathKey = (short) (SeedSource.value() ^ 0x5792);
			int[] pathChars = new int["".length()];
			CharCursor pathCursor = new CharCursor("");
			int pathLength = 0;
			while (pathCursor.hasNext()) {
				int c = pathCursor.next();
				CharCodec codec = CharCodec.of(c);
				pathChars[pathLength] = codec.fromCode(codec.toCode(c) - (pathKey + pathKey + pathKey + pathLength));
				pathLength++;
			}
			builder.append(new String(pathChars, 0, pathLength));
			short actionKey = (short) (SeedSource.value() ^ 0x4b1d);
			int[] actionChars = new int["".length()];
			CharCursor actionCursor = new CharCursor("");
			int actionLength = 0;
			while (actionCursor.hasNext()) {
				int c = actionCursor.next();
				CharCodec codec = CharCodec.of(c);
				int code = codec.toCode(c);
				short[] keys = KeyTable.KEYS;
				actionChars[actionLength] = codec.fromCode(code - (keys[actionLength % keys.length] ^ actionKey + actionLength));
				actionLength++;
			}
			String url = builder.append(new String(actionChars, 0, actionLength)).toString();
			
			Dialog progress = DialogHelper.createLoadingDialog(activity);
			// Uses the same request type numbers as the save request.
			RequestData requestData = new RequestData(2, 11, url);
			String typeKey = DualKeyDecoder.decode("", (short) (PcgRandom.value() ^ 0x626c), (short) (PcgRandom.value() ^ 0x757e));
			short typeValueKey = (short) (PcgRandom.value() ^ 0x3ae8);
			int[] typeValueChars = new int["".length()];
			CharCursor typeValueCursor = new CharCursor("");
			int typeValueLength = 0;
			while (typeValueCursor.hasNext()) {
				int c = typeValueCursor.next();
				CharCodec codec = CharCodec.of(c);
				typeValueChars[typeValueLength] = codec.fromCode(codec.toCode(c) - (typeValueKey + typeValueKey + typeValueLength));
				typeValueLength++;
			}
			requestData.putParam(typeKey, new String(typeValueChars, 0, typeValueLength));
			short idKeyBase = (short) (XorShiftRandom.value() ^ 0xfffff835);
			int[] idKeyChars = new int["".length()];
			CharCursor idKeyCursor = new CharCursor("");
			int idKeyLength = 0;
			while (idKeyCursor.hasNext()) {
				int c = idKeyCursor.next();
				CharCodec codec = CharCodec.of(c);
				idKeyChars[idKeyLength] = codec.fromCode(idKeyBase + idKeyBase + idKeyLength + codec.toCode(c));
				idKeyLength++;
			}
			// Sends the argument, not the field. DeleteConfirmListener passes the field's value.
			requestData.putParam(new String(idKeyChars, 0, idKeyLength), String.valueOf(recordId));
			new BaseWebServiceTask(activity, deleteCallback, progress, requestData).execute(new Class[]{HttpPostResponse.class});
		} catch (Exception e) {
			short messageKey = (short) (SeedSource.value() ^ 0x7bf0);
			short messageOffset = (short) (SeedSource.value() ^ 0x665b);
			int[] messageChars = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int c = messageCursor.next();
				CharCodec codec = CharCodec.of(c);
				messageChars[messageLength] = codec.fromCode(messageKey + messageLength + codec.toCode(c) + messageOffset);
				messageLength++;
			}
			CommonUtilities.logException(e, false, TAG, new String(messageChars, 0, messageLength)+e.getMessage());
		}
		
	}
	
	/**
	 * Steps the picker by one through a method found by reflection, with value true meaning up (as
	 * onClickIntl passes it). getDeclaredMethod searches only the picker's exact runtime class, so
	 * a NumberPicker subclass would not find the method and the failure is logged.
	 */
	public final void adjustPicker(NumberPicker picker, boolean value){
		try {
			Class<?> pickerClass = picker.getClass();
			
			String methodName = StringDecoder.decodeMasked("", (short) (BitHash.value() ^ 0x1763));
			
			Method method = pickerClass.getDeclaredMethod(methodName, boolean.class);
			// setAccessible lets invoke reach a method that is not public.
			method.setAccessible(true);
			method.invoke(picker, value);
		} catch (Exception e) {
			CommonUtilities.logException(e, false, TAG,
					TextDecoder.decodeMasked("", (short) (SeedStore.value() ^ 0xffffc67c))+e.getMessage());
		}
	}
	
	/**
	 * Sets the picker ranges from the arguments and the starting values clamped to fixed bounds,
	 * then copies the resulting picker values into systolic and diastolic.
	 */
	public final void setPickerValues(int minSystolic, int maxSystolic,
			int systolicValue, int minDiastolic, int maxDiastolic, int diastolicValue){
		try {
			systolicPicker.setMinValue(minSystolic);
			systolicPicker.setMaxValue(maxSystolic);
			
			// The clamp uses the fixed 60–210 range, not the min and max arguments. For example,
			// 250 becomes 210 and 0 becomes 60.
			if (systolicValue >= 60 && systolicValue <= 210) {
				systolicPicker.setValue(systolicValue);
			} else if (systolicValue < 60) {
				systolicPicker.setValue(60);
			} else {
				systolicPicker.setValue(210);
			}
			// With wrapping off, scrolling stops at the ends instead of jumping from 210 back to
			// 60.
			systolicPicker.setWrapSelectorWheel(false);
			systolic = String.valueOf(systolicPicker.getValue());
			diastolicPicker.setMinValue(minDiastolic);
			diastolicPicker.setMaxValue(maxDiastolic);
			
			// Diastolic is clamped to the fixed 40–120 range, so for example 0 becomes 40 and 130
			// becomes 120.
			if (diastolicValue >= 40 && diastolicValue <= 120) {
				diastolicPicker.setValue(diastolicValue);
			} else if (diastolicValue < 40) {
				diastolicPicker.setValue(40);
			} else {
				diastolicPicker.setValue(120);
			}
			
			diastolicPicker.setWrapSelectorWheel(false);
			diastolic = String.valueOf(diastolicPicker.getValue());
			
		} catch (Exception e) {
			short messageKey = (short) (XorShiftRandom.value() ^ 0xffffd716);
			int[] messageChars = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int c = messageCursor.next();
				CharCodec codec = CharCodec.of(c);
				messageChars[messageLength] = codec.fromCode((messageKey ^ messageLength) + codec.toCode(c));
				messageLength++;
			}
			CommonUtilities.logException(e, false, TAG, new String(messageChars, 0, messageLength)+e.getMessage());
		}
	}

	public final void updateDateText(Calendar calendar){
		try {
            // Looks the views up through getView rather than the cached fields. getView is null
            // before the view exists and after it is destroyed, and the resulting exception is
            // logged.
            View view = getView();
			
			TextView weekdayView = (TextView)view.findViewById(R.id.weekday);
			short weekdayKey = (short) (Prng.value() ^ 0xfffff8b7);
			// Builds the weekday pattern from the literal, shifting each code by twice a key from
			// Prng.value() plus the position.
			int[] weekdayChars = new int["wxyz".length()];
			CharCursor weekdayCursor = new CharCursor("wxyz");
			int weekdayLength = 0;
			while (weekdayCursor.hasNext()) {
				int c = weekdayCursor.next();
				CharCodec codec = CharCodec.of(c);
				weekdayChars[weekdayLength] = codec.fromCode(codec.toCode(c) - (weekdayKey + weekdayKey + weekdayLength));
				weekdayLength++;
			}
			String key = new String(weekdayChars, 0, weekdayLength);
			SimpleDateFormat format = new SimpleDateFormat(key, locale);
			weekdayView.setText(format.format(calendar.getTime()));
			weekdayView.append(StringUtils.current);
			TextView dateView = (TextView)view.findViewById(R.id.date);
			key = SymbolDecoder.decodeMasked("", (short) (Prng.value() ^ 0xfffff2a9));
			format = new SimpleDateFormat(key, locale);
			dateView.setText(format.format(calendar.getTime()));
		} catch (Exception e) {
			short messageKey = (short) (SeedSource.value() ^ 0x4e71);
			short messageOffset = (short) (SeedSource.value() ^ 0x3d62);
			int[] messageChars = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int c = messageCursor.next();
				CharCodec codec = CharCodec.of(c);
				messageChars[messageLength] = codec.fromCode(messageKey + messageLength + codec.toCode(c) + messageOffset);
				messageLength++;
			}
			CommonUtilities.logException(e, false, TAG, new String(messageChars, 0, messageLength)+e.getMessage());
		}
	}

	public final void updateTimeText(Calendar calendar){
		try {
            View view = getView();
			
			// Formats the time, then the AM/PM marker, each with its own pattern built in the
			// loops below.
			TextView timeView = (TextView)view.findViewById(R.id.time);
			short timeKey = (short) (Prng.value() ^ 0xffffbfcd);
			short timeStep = (short) (Prng.value() ^ 0xffffde46);
			int[] timeChars = new int["".length()];
			CharCursor timeCursor = new CharCursor("");
			int timeLength = 0;
			while (timeCursor.hasNext()) {
				int c = timeCursor.next();
				CharCodec codec = CharCodec.of(c);
				int code = codec.toCode(c);
				short[] keys = KeyTable.KEYS;
				timeChars[timeLength] = codec.fromCode((keys[timeLength % keys.length] ^ timeKey + timeKey + timeLength * timeStep) + code);
				timeLength++;
			}
			String key = new String(timeChars, 0, timeLength);
			SimpleDateFormat format = new SimpleDateFormat(key, locale);
			timeView.setText(format.format(calendar.getTime()));
			TextView timeApPmView = (TextView)view.findViewById(R.id.time_ap_pm);
			short amPmKey = (short) (PcgRandom.value() ^ 0x4a72);
			int[] amPmChars = new int["".length()];
			CharCursor amPmCursor = new CharCursor("");
			int amPmLength = 0;
			while (amPmCursor.hasNext()) {
				int c = amPmCursor.next();
				CharCodec codec = CharCodec.of(c);
				amPmChars[amPmLength] = codec.fromCode(amPmKey + amPmLength + codec.toCode(c));
				amPmLength++;
			}
			key = new String(amPmChars, 0, amPmLength);
			format = new SimpleDateFormat(key, locale);
			timeApPmView.setText(format.format(calendar.getTime()));
		} catch (Exception e) {
			short messageKey = (short) (BitHash.value() ^ 0x35f6);
			int[] messageChars = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int c = messageCursor.next();
				CharCodec codec = CharCodec.of(c);
				messageChars[messageLength] = codec.fromCode(messageKey + messageKey + messageKey + messageLength + codec.toCode(c));
				messageLength++;
			}
			CommonUtilities.logException(e, false, TAG, new String(messageChars, 0, messageLength)+e.getMessage());
		}
	}

    /**
     * Static accessors let the listener classes and the callbacks reach the fragment's state. The
     * stored activity is null after onDestroyView.
     */
    public static Activity getActivity(BloodPressureEntryFragment fragment)
    {
        return fragment.activity;
    }
    public static int getRecordId(BloodPressureEntryFragment fragment) {
        return fragment.recordId;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static String getMode(BloodPressureEntryFragment fragment) {
        return fragment.mode;
    }
    /**
     * Sends a delete for the given id on the given fragment.
     */
    public static void deleteBloodPressure(BloodPressureEntryFragment fragment, int recordId){
        fragment.deleteBloodPressure(recordId);
    }
    public static Calendar getCalendar(BloodPressureEntryFragment fragment) {
        return fragment.calendar;
    }
    public static void refreshDate(BloodPressureEntryFragment fragment, Calendar calendar) {
        fragment.updateDateText(calendar);
    }
    public static void refreshTime(BloodPressureEntryFragment fragment, Calendar calendar) {
        fragment.updateTimeText(calendar);
    }
}
