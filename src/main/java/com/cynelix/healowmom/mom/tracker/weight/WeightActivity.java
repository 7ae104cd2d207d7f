/*
 * Screen for entering one pregnancy weight record: current weight, pre-pregnancy weight, height in
 * feet and inches, a date and time, and a note. It shows a BMI and total weight gain, keeps form
 * values on the device per user id, and posts entries to the server. The wrapper, click, editor,
 * back, resume and destroy methods each pass a fixed selector to invokeMember. That method reduces
 * the selector modulo a run-time value to pick a case, and codes it does not handle go on to
 * runCase and then the parent's dispatch. Nested listeners and the anonymous server callbacks
 * reach the activity's fields through dispatchStatic.
 */
package com.cynelix.healowmom.mom.tracker.weight;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import unnamed.VendorListScreen;
import unnamed.BmiMarketPlaceFragment;
import unnamed.ResultCallback3;
import androidx.activity.result.ActivityResultLauncher;
import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healowmom.utilities.CommonUtilities;
import loader.CharCodec;
import app.loader.CharStream;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeySource;
import loader.KeyTable;
import loader.MaskSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import loader.StringDecoder;
import loader.XorDecoder;
import java.util.ArrayList;
import unnamed.ActivityResultContractAdapter;
import unnamed.DialogFactory;
import unnamed.PregnancyState;
import unnamed.WeightResultCallback;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.activity.result.ActivityResult;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.mom.common.activities.NoteActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyResponse;
import com.cynelix.healowmom.mom.pojo.web.UrlTemplate;
import app.loader.LibraryLoader;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.Codec;
import app.loader.PayloadLoader;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.RandomSource2;
import app.loader.BinaryUtils;
import app.loader.SlotStore;
import app.loader.ElfUtils;
import app.loader.SecurityUtils;
import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.ZipUtil;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import unnamed.StringUtils;
import unnamed.ApiUrls;
import unnamed.Request;
import unnamed.JournalCache;
import unnamed.TrackerFlags;
import unnamed.CrashRecoveryHandler;
import unnamed.PrefsManager;
import unnamed.ServiceCallTask;
import unnamed.DialogHelper2;
import unnamed.KickCounterState;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.Window;
import android.widget.ListView;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import loader.CharDecoder;
import loader.CharMask;
import loader.CharVault;
import loader.CodeDecoder;
import loader.GlyphDecoder;
import loader.StringMask;
import loader.StringVault;
import loader.SymbolDecoder;
import loader.TextDecoder;
import loader.TextMask;
import loader.TextVault;
import unnamed.AssetDatabaseHelper;
import unnamed.WeightDialogClickListener;
import cipher.BaseSeed;
import cipher.DualDecoder;
import cipher.KeyDecoder;
import cipher.MixSeed;
import cipher.OffsetSeed;
import cipher.PairDecoder;
import cipher.RollSeed;
import cipher.SaltSeed;
import cipher.ShiftSeed;
import cipher.ShortDecoder;
import cipher.StepSeed;
import cipher.TextCodec;
import unnamed.BaseViewHolder;
import unnamed.ListAdapter2;
import unnamed.BundleUtils;
import unnamed.WeekDateUtils;
import app.integrity.Entropy;
import unnamed.Dialogs;
import android.widget.DatePicker;
import android.widget.TimePicker;

/**
 * Besides the click and editor listener roles, the activity serves as a VendorListScreen, so code
 * holding it by that interface can get and set the vendor list and text details; every one of
 * those interface methods also forwards to invokeMember.
 */
public class WeightActivity extends BaseFragmentActivity implements View.OnClickListener, TextView.OnEditorActionListener, VendorListScreen {

    /**
     * A label and value pair used as one row of the weight table: the key is a week label read
     * from string resources, and the value is the text shown beside it. The popup adapter's row
     * case writes key to tvWeekNumber and value to tvWeightGain.
     */
    public class WeightEntry {
        public String key;
        public String value;

        public WeightEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Class simple name used as the log tag in every logException and logWarning call made
     * directly in this class.
     */
    public static final String TAG = WeightActivity.class.getSimpleName();

    public long dSelectedTime;
    public boolean isPrePregnancy;

    public ImageView ivSave;
    public TextView tvToolbar, tvAddDevice, tvSetTarget, tvBmi, tvHeightFt, tvPounds, tvDate, tvWeightDesc, tvMonth, tvBmiDesc;
    public EditText etWeight, etWeightDate, etHeightFeet, etHeightInch;
    public RelativeLayout rlDate;

    public Calendar calender;
    public DatePickerDialog datePicker;
    public TimePickerDialog timePickerDialog;

    public Context mContext;

    public WeightInputFragment weightListAdapter;
    /**
     * Pregnancy record fetched from the PregnancyState singleton during setup and again by some
     * runCase cases. The pregnancy update request reads most of its fields, so when it is null
     * that request fails inside its try block and is only logged.
     */
    public PregnancyData pregnancyData;
    /**
     * Marketplace fragment added by the add-device click. It is kept so the back-press and resume
     * handling can remove it again, and the resume case sets it back to null after removing it.
     */
    public BmiMarketPlaceFragment dataHelper;

    /**
     * Id of the logged-in user, read from the local user record during setup. It is appended to
     * request URLs, cast to int for the fragment arguments, and turned into a string as the
     * PrefsManager key for the saved form values.
     */
    public long eventId;
    public Bundle mBundle;
    public List<VendorInfoResponseData> listVendors;
    public HashMap<String, String> weightMap;
    public HashMap<String, String> request;

    public long dWeight = 0L;
    public long dCurrentWeightTime = 0L;
    public long dMonthStartDate = 0L;
    public long dMonthEndDate = 0L;

    public int iSelectedPosition = 0;
    public String sComment = "";

    public DecimalFormat df;

    public List<WeightEntry> weightList, dateList, heightList, bmiList, noteList;

    public int currentIndex;

    public ResultCallback3 weightCallback;
    public ResultCallback3 heightCallback;
    public ResultCallback3 bmiCallback;
    public ResultCallback3 noteCallback;
    /**
     * True when the note came back from the note screen with its flag set, or when a restored
     * bundle carried a non-empty note. The save request includes the note field only while this is
     * true.
     */
    public boolean hasChanged;
    public TextView textView;
    public EditText weightInput;
    /**
     * Holds the raw text of the four form inputs under run-time keys. One runCase case writes it
     * and another reads it back into the inputs, and the resume case treats an empty map with no
     * intent bundle as a fresh form.
     */
    public HashMap<String, String> fieldMap;
    /**
     * Formatter for the weight-gain figure written into tvBmi. Its pattern is produced by the
     * decode loop in the constructor, so the format in use depends on the seed values at run time.
     */
    public DecimalFormat decimalFormat;
    /**
     * A single watcher instance attached to all four form inputs by the listener setup case, so
     * each edit in any of them reaches the same handler.
     */
    public final TextWatcher textWatcher;
    /**
     * Points at whichever of the four band lists the last successful BMI parse selected. It starts
     * as its own empty list and keeps its previous value when a parse fails.
     */
    public List<WeightEntry> currentBmiEntries;
    /**
     * Four week tables, one per BMI band. The BMI case chooses heightEntries below 18.5,
     * bmiEntries from 18.5 to under 25, dateEntries from 25 to under 30, and noteEntries at 30 or
     * more.
     */
    public List<WeightEntry> heightEntries;
    public List<WeightEntry> bmiEntries;
    public List<WeightEntry> dateEntries;
    public List<WeightEntry> noteEntries;
    /**
     * Pre-pregnancy weight as a whole number, read from the pregnancy record or the pre-pregnancy
     * input. It stays 0 when no value parses, and setup copies it into lastEditTimestamp only when
     * it is positive.
     */
    public int pendingCount;
    /**
     * Launches the note screen. Its result reaches the activity through WeightResultCallback, and
     * the note result case reads the returned note and flag.
     */
    public final ActivityResultLauncher<Object> activityResultLauncher;
    /**
     * Receives the reply to the pregnancy update request that carries the pre-pregnancy weight.
     */
    public ResultCallback3 prePregnancyWeightCallback;
    /**
     * Receives the reply to the weight delete request built in runCase.
     */
    public ResultCallback3 deleteCallback;
    /**
     * Receives the reply to the add or edit weight request.
     */
    public ResultCallback3 saveCallback;
    /**
     * Receives the linked-device vendor list fetched in onCreate, and also its failure message.
     */
    public ResultCallback3 devicesCallback;

    /**
     * Builds everything the handlers rely on before onCreate runs: the gain formatter, the shared
     * text watcher, the band lists, the note launcher and the four server callbacks. A handler
     * that ran earlier would find them missing.
     */
    public WeightActivity() {
        // Decodes the pattern used for the weight format.
        short patternKey = (short) (KeySource.getSeed() ^ 0xffff82f1);
        short patternStep = (short) (KeySource.getSeed() ^ 0xfffff2b2);
        // Each pass takes one character from the source string and maps it through the CharCodec
        // chosen for that character. It subtracts an offset built from the position, patternStep
        // and patternKey, then maps the result back into the output array. The same loop shape,
        // with other formulas and seed sources, produces every key, pattern and message string in
        // this class.
        int[] patternCodes = new int["\tSp".length()];
        CharStream patternStream = new CharStream("\tSp");
        int patternCount = 0;
        while (patternStream.hasNext()) {
            int ch = patternStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            patternCodes[patternCount] = codec.fromValue(codec.toValue(ch) - (patternCount * patternStep ^ patternKey));
            patternCount++;
        }
        // Only the first patternCount slots are filled, so the string is cut to that length.
        String pattern = new String(patternCodes, 0, patternCount);
        decimalFormat = new DecimalFormat(pattern);
        // The three TextWatcher callbacks each pass their own selector and arguments to
        // handleTextEvent. Only a selector whose remainder matches a case does any work; every
        // other call returns null.
        textWatcher = new TextWatcher() {
            private Object handleTextEvent(int selector, Object... args) {
                // The divisor is built from a seed at run time, so which callback lands in which
                // case depends on that seed and not on the selector values alone.
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 547:
                        {
                            Editable editable = (Editable) args[0];
                            break;
                        }
                    case 679:
                        {
                            CharSequence sequence = (CharSequence) args[0];
                            ((Integer) args[1]).intValue();
                            ((Integer) args[2]).intValue();
                            ((Integer) args[3]).intValue();
                            break;
                        }
                    case 1939:
                        {
                            CharSequence sequence = (CharSequence) args[0];
                            ((Integer) args[1]).intValue();
                            ((Integer) args[2]).intValue();
                            ((Integer) args[3]).intValue();
                            try {
                                // The case with the text-change arguments re-runs two activity
                                // steps through dispatchStatic after an edit. Any Exception from
                                // them is logged rather than passed back into the text framework,
                                // so typing carries on.
                                WeightActivity.dispatchStatic(237586, WeightActivity.this);
                                WeightActivity.dispatchStatic(30713, WeightActivity.this);
                            } catch (Exception e) {
                                // The log tag comes from dispatchStatic, and the message is built
                                // by the decode loop below.
                                String tag = (String) WeightActivity.dispatchStatic(58814);
                                short key = (short) (RandomSource.getSeed() ^ 0xfffff65e);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[count] = codec.fromValue(key + key + count + codec.toValue(ch));
                                    count++;
                                }
                                CommonUtilities.logException(e, true, tag, new String(codes, 0, count));
                            }
                            break;
                        }
                    default:
                        return null;
                }
                return null;
            }

            @Override
            public void afterTextChanged(Editable s) {
                handleTextEvent(143571, s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                handleTextEvent(100285, s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleTextEvent(14709, s, start, before, count);
            }

            public Object dispatch(int selector, Object... args) {
                return handleTextEvent(selector, args);
            }
        };
        // These lists must exist before the week table case appends to them. New, empty lists here
        // also give the BMI case a value to return before any parse succeeds.
        currentBmiEntries = new ArrayList<>();
        heightEntries = new ArrayList<>();
        bmiEntries = new ArrayList<>();
        dateEntries = new ArrayList<>();
        noteEntries = new ArrayList<>();
        // Zero means no pre-pregnancy weight is known yet. Setup raises it only when the stored
        // value parses as a number.
        pendingCount = 0;
        // AndroidX requires result launchers to be registered before the activity reaches the
        // started state. Registering during construction meets that, and the launcher is then
        // ready for the note click.
        activityResultLauncher = registerForActivityResult(new ActivityResultContractAdapter(), new WeightResultCallback(this));
        // On success it may copy the typed weight into the shared pregnancy record and hand the
        // refreshed record back to the activity. The failure case only casts its message.
        prePregnancyWeightCallback = new ResultCallback3() {
            private Object handlePrePregnancyResult(int selector, Object... args) {
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 247:
                        {
                            String errorMessage = (String) args[0];
                            break;
                        }
                    case 649:
                        {
                            Object response = (Object) args[0];
                            // The mode string is fetched through dispatchStatic twice: once to
                            // rule out null, then again for the comparison.
                            if (WeightActivity.dispatchStatic(81801, WeightActivity.this) != null) {
                                String mode = (String) WeightActivity.dispatchStatic(81801, WeightActivity.this);
                                short key = (short) (FastRandomSource.getSeed() ^ 0xffffc347);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[count] = codec.fromValue(key + key + count + codec.toValue(ch));
                                    count++;
                                }
                                // Unless the mode matches the decoded value, three things happen
                                // in order: the input text is stored as the pre-pregnancy weight
                                // on the shared record, the refreshed record is passed to
                                // dispatchStatic with the activity, and one more activity step
                                // runs.
                                if (!mode.equals(new String(codes, 0, count))) {
                                    ((PregnancyData) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(186461))
                                            .setPrePregnancyWeight(((EditText) WeightActivity.dispatchStatic(23060,
                                            WeightActivity.this)).getText().toString());
                                    PregnancyData data = (PregnancyData) WeightActivity.dispatchStatic(212057, WeightActivity.this,
                                            (PregnancyData) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(97071));
                                    WeightActivity.dispatchStatic(252922, WeightActivity.this);
                                }
                            }
                            break;
                        }
                    default:
                        return null;
                }
                return null;
            }

            @Override
            public void onFailure(String error) {
                handlePrePregnancyResult(250539, error);
            }

            @Override
            public void onSuccess(Object response) {
                handlePrePregnancyResult(74715, response);
            }

            @Override
            public Object dispatch(int selector, Object... args) {
                return handlePrePregnancyResult(selector, args);
            }
        };
        // A failed delete shows a dialog. A successful one shows a message, returns a result to
        // the caller and closes the screen.
        deleteCallback = new ResultCallback3() {
            private Object handleDeleteResult(int selector, Object... args) {
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 247:
                        {
                            String errorMessage = (String) args[0];
                            try {
                                // A null error message is replaced by a default: the
                                // failed_to_get_weight text, a decoded separator, then the
                                // please_try_again_later text.
                                if (errorMessage == null) {
                                    StringBuilder builder = new StringBuilder()
                                            .append(WeightActivity.this.getString(com.cynelix.healowmom.R.string.failed_to_get_weight));
                                    short key = (short) (EntropyState.getSeed() ^ 0x4b5d);
                                    short step = (short) (EntropyState.getSeed() ^ 0x7014);
                                    int[] codes = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int count = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int value = codec.toValue(ch);
                                        short[] keys = KeyTable.keys;
                                        codes[count] = codec.fromValue(value - (keys[count % keys.length] ^ count * step + key));
                                        count++;
                                    }
                                    String separator = new String(codes, 0, count);
                                    errorMessage = builder.append(separator)
                                            .append(WeightActivity.this.getString(com.cynelix.healowmom.R.string.please_try_again_later))
                                            .toString();
                                }
                                // The dialog is built by DialogFactory with the activity context
                                // from dispatchStatic, and setOwnerActivity records that activity
                                // as its owner before it is shown.
                                Dialog dialog = (Dialog) DialogFactory.createDialog(237528, errorMessage,
                                        (Context) WeightActivity.dispatchStatic(102237, WeightActivity.this));
                                dialog.setOwnerActivity((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                        WeightActivity.this));
                                dialog.show();
                            } catch (Exception e) {
                                String tag = (String) WeightActivity.dispatchStatic(58814);
                                String message = StringDecoder.decodeShifted("",
                                        (short) (EntropyState.getSeed() ^ 0x1f45), (short) (EntropyState.getSeed() ^ 0x27c1)) + e.getMessage();
                                CommonUtilities.logException(e, false, tag, message);
                            }
                            break;
                        }
                    case 649:
                        {
                            Object response = (Object) args[0];
                            try {
                                HttpPostResponse httpPostResponse = (HttpPostResponse) response;
                                short statusKey = (short) (MaskSource.getSeed() ^ 0xffff9079);
                                int[] statusCodes = new int["".length()];
                                CharStream statusStream = new CharStream("");
                                int statusCount = 0;
                                while (statusStream.hasNext()) {
                                    int ch = statusStream.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    statusCodes[statusCount] = codec.fromValue(codec.toValue(ch) - (statusKey ^ statusCount));
                                    statusCount++;
                                }
                                String successStatus = new String(statusCodes, 0, statusCount);
                                // The response status is compared without regard to case. Any
                                // status other than the decoded success value is reported as
                                // could_not_delete_weight, and the screen stays open.
                                if (!successStatus.equalsIgnoreCase(httpPostResponse.getStatus())) {
                                    CommonUtilities.showMessage((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                            WeightActivity.this),
                                            WeightActivity.this.getString(com.cynelix.healowmom.R.string.could_not_delete_weight));
                                } else {
                                    CommonUtilities.showMessage((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                            WeightActivity.this),
                                            WeightActivity.this.getString(com.cynelix.healowmom.R.string.weight_deleted_successfully));
                                    // The history screen intent carries one int extra taken from
                                    // dispatchStatic. It is set as the result with RESULT_OK, so
                                    // the screen that opened this one can react to the deletion.
                                    Context context = (Context) WeightActivity.dispatchStatic(102237, WeightActivity.this);
                                    Intent intent = new Intent(context, WeightViewHistoryActivity.class);
                                    short extraKey = (short) (RandomMixer.getSeed() ^ 0xffffbc00);
                                    short extraStep = (short) (RandomMixer.getSeed() ^ 0xfffff164);
                                    int[] extraCodes = new int["".length()];
                                    CharStream extraStream = new CharStream("");
                                    int extraCount = 0;
                                    while (extraStream.hasNext()) {
                                        int ch = extraStream.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        extraCodes[extraCount] = codec.fromValue(codec.toValue(ch) - (extraCount * extraStep ^ extraKey));
                                        extraCount++;
                                    }
                                    String extraName = new String(extraCodes, 0, extraCount);
                                    intent.putExtra(extraName,
                                            ((Integer) WeightActivity.dispatchStatic(84360, WeightActivity.this)).intValue());
                                    WeightActivity.this.setResult(RESULT_OK, intent);
                                    // finish only schedules the close and does not return from
                                    // this method. The saved bundle is therefore still cleared
                                    // afterwards, which stops the bundle check in the resume
                                    // handling from seeing the deleted entry.
                                    WeightActivity.this.finish();
                                    WeightActivity.setSavedBundle(WeightActivity.this, null);
                                }
                            } catch (Exception e) {
                                String tag = (String) WeightActivity.dispatchStatic(58814);
                                short key = (short) (EntropyState.getSeed() ^ 0x2988);
                                short step = (short) (EntropyState.getSeed() ^ 0x58d);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[count] = codec.fromValue(codec.toValue(ch) - (key + count) + step);
                                    count++;
                                }
                                String message = new String(codes, 0, count);
                                // A response that does not cast to HttpPostResponse, or a UI call
                                // that throws, is logged here, and the activity neither sets a
                                // result nor finishes.
                                CommonUtilities.logException(e, true, tag, message);
                            }
                            break;
                        }
                    default:
                        return null;
                }
                return null;
            }

            @Override
            public void onFailure(String error) {
                handleDeleteResult(28341, error);
            }

            @Override
            public void onSuccess(Object response) {
                handleDeleteResult(102809, response);
            }

            @Override
            public Object dispatch(int selector, Object... args) {
                return handleDeleteResult(selector, args);
            }
        };
        // Handles the add or edit reply: a failure shows a dialog, and a success shows a message,
        // refreshes the form and marks the journal as changed.
        saveCallback = new ResultCallback3() {
            private Object handleSaveResult(int selector, Object... args) {
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 247:
                        {
                            String errorMessage = (String) args[0];
                            try {
                                // A null error message falls back to the wt_failed_to_add resource
                                // text.
                                Dialog dialog = (Dialog) DialogFactory.createDialog(237528,
                                        errorMessage == null
                                        ? WeightActivity.this.getString(com.cynelix.healowmom.R.string.wt_failed_to_add) : errorMessage,
                                        (Context) WeightActivity.dispatchStatic(102237, WeightActivity.this));
                                dialog.setOwnerActivity((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                        WeightActivity.this));
                                dialog.show();
                            } catch (Exception e) {
                                String tag = (String) WeightActivity.dispatchStatic(58814);
                                StringBuilder builder = new StringBuilder();
                                short key = (short) (RandomSource.getSeed() ^ 0xffff97bb);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int value = codec.toValue(ch);
                                    short[] keys = KeyTable.keys;
                                    codes[count] = codec.fromValue(value - (keys[count % keys.length] ^ key + count));
                                    count++;
                                }
                                CommonUtilities.logException(e, false, tag,
                                        builder.append(new String(codes, 0, count)).append(e.getMessage()).toString());
                            }
                            break;
                        }
                    case 649:
                        {
                            Object response = (Object) args[0];
                            try {
                                HttpPostResponse httpPostResponse = (HttpPostResponse) response;
                                // Decoded success status. As in the delete callback, it is
                                // compared to the response status without regard to case.
                                String successStatus = StringDecoder.decodeMixed("", (short) (FastRandomSource.getSeed() ^ 0xffffbfb3),
                                        (short) (FastRandomSource.getSeed() ^ 0xffffd7a0));
                                if (!successStatus.equalsIgnoreCase(httpPostResponse.getStatus())) {
                                    CommonUtilities.showMessage((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                            WeightActivity.this),
                                            WeightActivity.this.getString(com.cynelix.healowmom.R.string.wt_failed_to_add));
                                } else {
                                    // isUpdate stays false when the mode string is null, so a
                                    // missing mode is handled as a new entry.
                                    boolean isUpdate = false;
                                    if (WeightActivity.dispatchStatic(81801, WeightActivity.this) != null) {
                                        String mode = (String) WeightActivity.dispatchStatic(81801, WeightActivity.this);
                                        short key = (short) (RandomSource.getSeed() ^ 0xffffeef3);
                                        int[] codes = new int["".length()];
                                        CharStream stream = new CharStream("");
                                        int count = 0;
                                        while (stream.hasNext()) {
                                            int ch = stream.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            codes[count] = codec.fromValue(codec.toValue(ch) - (key + count));
                                            count++;
                                        }
                                        isUpdate = mode.equals(new String(codes, 0, count));
                                    }
                                    // In edit mode, after the wt_updated message the activity goes
                                    // back through onBackPressed, which runs the back-press case
                                    // below.
                                    if (isUpdate) {
                                        CommonUtilities.showMessage((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                                WeightActivity.this),
                                                WeightActivity.this.getString(com.cynelix.healowmom.R.string.wt_updated));
                                        WeightActivity.this.onBackPressed();
                                    } else {
                                        CommonUtilities.showMessage((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                                WeightActivity.this),
                                                WeightActivity.this.getString(com.cynelix.healowmom.R.string.wt_added));
                                        // For a new entry, when hasValidInput reports false, one
                                        // more activity step runs through dispatchStatic before
                                        // the refresh.
                                        if (!WeightActivity.this.hasValidInput()) {
                                            WeightActivity.dispatchStatic(252922, WeightActivity.this);
                                        }
                                    }
                                    // update runs on every successful status. resetState runs only
                                    // when hasValidInput is true, and is asked again after the
                                    // update.
                                    WeightActivity.this.update();
                                    if (WeightActivity.this.hasValidInput()) {
                                        WeightActivity.this.resetState();
                                    }
                                }
                                // Reached whenever the status branch finishes without an
                                // exception, whatever the status was. The back-press case reads
                                // this flag, clears it, and then may drop the marketplace fragment
                                // instead of leaving.
                                JournalCache.updated = true;
                            } catch (Exception e) {
                                String tag = (String) WeightActivity.dispatchStatic(58814);
                                short key = (short) (FastRandomSource.getSeed() ^ 0xffffe09d);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[count] = codec.fromValue(key + key + count + codec.toValue(ch));
                                    count++;
                                }
                                CommonUtilities.logException(e, true, tag, new String(codes, 0, count));
                            }
                            break;
                        }
                    default:
                        return null;
                }
                return null;
            }

            @Override
            public void onFailure(String error) {
                handleSaveResult(97299, error);
            }

            @Override
            public void onSuccess(Object response) {
                handleSaveResult(166659, response);
            }

            @Override
            public Object dispatch(int selector, Object... args) {
                return handleSaveResult(selector, args);
            }
        };
        // Both branches empty the activity's vendor list first, so a failed fetch leaves no
        // vendors from an earlier reply in place.
        devicesCallback = new ResultCallback3() {
            private Object handleDevicesResult(int selector, Object... args) {
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 247:
                        {
                            String errorMessage = (String) args[0];
                            try {
                                ((List) WeightActivity.dispatchStatic(107334, WeightActivity.this)).clear();
                                ((Dialog) DialogFactory.createDialog(237528,
                                        errorMessage == null
                                        ? WeightActivity.this.getString(com.cynelix.healowmom.R.string.failed_to_get_linked_devices_data)
                                        : errorMessage, WeightActivity.this)).show();
                            } catch (Exception e) {
                                CommonUtilities.logException(e, false, (String) WeightActivity.dispatchStatic(58814),
                                        XorDecoder.decode("",
                                        (short) (MaskSource.getSeed() ^ 0xffffe408)) + e.getMessage());
                            }
                            break;
                        }
                    case 649:
                        {
                            Object response = (Object) args[0];
                            try {
                                ((List) WeightActivity.dispatchStatic(107334, WeightActivity.this)).clear();
                                VendorInfoResponseAndStatus vendorInfoResponseAndStatus = (VendorInfoResponseAndStatus) response;
                                // The vendors pulled from the response by
                                // CommonUtilities.extractVendorList go to dispatchStatic together
                                // with the activity. The storing case there replaces vendorInfos
                                // with the given list and returns it.
                                List localVendors = (List) WeightActivity.dispatchStatic(206941, WeightActivity.this,
                                        CommonUtilities.extractVendorList(vendorInfoResponseAndStatus));
                            } catch (Exception e) {
                                String tag = (String) WeightActivity.dispatchStatic(58814);
                                short key = (short) (PcgRandom.getSeed() ^ 0xffffb514);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // Logging key built from three copies of the seed key plus the
                                    // position, used only for this failure message.
                                    codes[count] = codec.fromValue(key + key + key + count + codec.toValue(ch));
                                    count++;
                                }
                                CommonUtilities.logException(e, true, tag, new String(codes, 0, count));
                            }
                            break;
                        }
                    default:
                        return null;
                }
                return null;
            }

            @Override
            public void onFailure(String error) {
                handleDevicesResult(74313, error);
            }

            @Override
            public void onSuccess(Object response) {
                handleDevicesResult(176875, response);
            }

            @Override
            public Object dispatch(int selector, Object... args) {
                return handleDevicesResult(selector, args);
            }
        };
    }
    /**
     * Holds the pre-pregnancy weight. It is read from etPrePregnancyWeight when the form is
     * validated and is seeded from pendingCount during setup. The pregnancy update request sends
     * it, and validation treats 0 as blank.
     */
    public long lastEditTimestamp;
    /**
     * The ivTarget image. Its background switches between the active and inactive target drawables
     * as the BMI or gain text changes, and a click on it submits when the input is valid.
     */
    public ImageView targetIcon;
    /**
     * The tvSave button. In edit mode its text becomes the update string, and a click saves only
     * when the chosen time is before now.
     */
    public TextView saveButton;
    /**
     * Bound to the same R.id.time view as summaryDetailText, so writes through either name change
     * one view.
     */
    public TextView monthLabel;
    /**
     * Shows the total gain, current minus pre-pregnancy weight, followed by the pounds unit, or
     * the n_a text.
     */
    public TextView totalWeightCount;
    /**
     * The tvNotes view. bmiText is bound to the same view, and it shows the note or the tap-to-add
     * placeholder.
     */
    public TextView noteText;
    public TextView addDeviceText;
    /**
     * The weekday view. The date label patterns write into it and then append StringUtils.current.
     */
    public TextView dateLabel;
    public TextView timeLabel;
    public TextView summaryDetailText;
    public TextView summaryText;
    public TextView bmiText;
    /**
     * Bound to etWeight, the current weight input, despite its name. It gets focus first during
     * setup.
     */
    public EditText heightInput;
    /**
     * Bound to etFeet, the feet part of the height.
     */
    public EditText dateInput;
    /**
     * Bound to etInch, the inches part of the height, which is added to twelve times the feet.
     */
    public EditText inchInput;
    /**
     * The rlNoteContainer row. A click on it opens the note screen.
     */
    public RelativeLayout containerLayout;
    /**
     * Date and time chosen for the entry. The date and time listeners write their fields into it,
     * and the save click refuses it unless it lies before the current time.
     */
    public Calendar calendar;
    /**
     * Created on the first date click and kept for reuse. Each click before showing it caps its
     * picker at the current moment.
     */
    public DatePickerDialog datePickerDialog;
    public Context context;
    /**
     * Adapter for the week table popup. It is rebuilt each time the popup opens.
     */
    public WeightEntryAdapter entryAdapter;
    /**
     * The extras bundle from the launching intent. When it is null the form is for a new entry;
     * the delete success path and dispatchStatic can clear it.
     */
    public Bundle intentBundle;
    /**
     * Linked-device vendors. The devices callback and setVendors replace it, and getVendors
     * returns it.
     */
    public List<VendorInfoResponseData> vendorInfos;
    /**
     * Values written to PrefsManager under the user id: current weight, feet, inches and note
     * text.
     */
    public HashMap<String, String> saveParams;
    /**
     * An index read from the bundle, defaulting to 0. The save request sends it as a string
     * parameter.
     */
    public int selectedIndex = 0;
    /**
     * Mode string read from the bundle, empty by default. Matching it against decoded values picks
     * edit mode for the toolbar, the URL and the save reply.
     */
    public String comment = "";
    public ResultCallback3 prePregnancySaveCallback;

    /**
     * Stores the bundle on the given activity and returns that same bundle, so a caller can chain
     * it. Passing null switches the activity to new-entry behaviour.
     */
    public static Bundle setActivityBundle(WeightActivity dash, Bundle bundle) {
        dash.intentBundle = bundle;
        return bundle;
    }

    // Static accessors used by the other parts of this screen, selected by code.
    public static Object dispatchStatic(int what, Object... args) {
        // A code with no matching remainder returns null. That is why the callbacks check results
        // such as the mode string for null before using them.
        switch (what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 64:
                ((WeightActivity) args[0]).loadIntentData();
                return null;
            case 65:
                ((WeightActivity) args[0]).initViewState();
                return null;
            case 66:
                return ((WeightActivity) args[0]).vendorInfos;
            // Replaces the vendor list with the given one and returns it. The same list object is
            // kept, not copied.
            case 67:
                WeightActivity dash = (WeightActivity) args[0];
                List list = (List) args[1];

                dash.vendorInfos = list;

                return list;
            case 68:
                ((WeightActivity) args[0]).selectWeek((Integer) args[1]);
                return null;
            case 69:
                return ((WeightActivity) args[0]).calendar;
            case 70:
                ((WeightActivity) args[0]).initCalendar((Calendar) args[1]);
                return null;
            case 71:
                ((WeightActivity) args[0]).updateDateDisplay((Calendar) args[1]);
                return null;
            case 72:
                return TAG;
            case 73:
                return ((WeightActivity) args[0]).comment;
            case 74:
                return ((WeightActivity) args[0]).weightInput;
            case 75:
                // Sets the pregnancy record on the given activity and returns it, so a caller can
                // read it back in one expression.
                WeightActivity dash1 = (WeightActivity) args[0];
                PregnancyData data = (PregnancyData) args[1];

                dash1.pregnancyData = data;

                return data;
            case 76:
                ((WeightActivity) args[0]).handleAction();
                return null;
            case 77:
                return ((WeightActivity) args[0]).context;
            case 78:
                return ((WeightActivity) args[0]).selectedIndex;
        }
        return null;
    }

    // Runs the screen's handlers, selected by code; unknown codes go on to runCase.
    private Object invokeMember(int what, Object... args) {
        Object result = null;
        // The remainder is computed once here, and that same value is passed on to runCase when no
        // case below matches.
        int code = what % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            // Builds and sends the add or edit weight request. The second argument goes under the
            // weight key and the third under the height key, both escaped for JSON. The note goes
            // in only while hasChanged is set.
            case 27: {
                Calendar entryCalendar = (Calendar) args[0];
                String weightValue = (String) args[1];
                String heightValue = (String) args[2];
                String noteValue = (String) args[3];
                try {
                    int[] codes;
                    CharStream stream;
                    int pos;
                    short key;
                    short step;
                    Locale locale = Locale.getDefault();
                    // The mode string is compared against a decoded value; a null mode skips the
                    // comparison and counts as a new entry.
                    String mode = comment;
                    String suffix = ReflectionUtils.decode("", (short) (RandomSource.nextInt() ^ 0xffff915d));
                    // an existing entry is sent to the edit endpoint
                    boolean isEdit = false;
                    if (mode != null) {
                        key = (short) (FastRandomSource.getSeed() ^ 0xfffff349);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        pos = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            int value = codec.toCode(ch);
                            short[] keys = KeyTable.keys;
                            codes[pos] = codec.fromCode((keys[pos % keys.length] ^ key + key + pos) + value);
                            pos++;
                        }
                        isEdit = mode.equals(new String(codes, 0, pos));
                    }
                    String url;
                    // Edit mode appends one more decoded segment after the user id and suffix.
                    // Otherwise the URL is the weight base URL, the user id and the suffix only.
                    if (isEdit) {
                        url = new StringBuilder().append(ApiUrls.weightUrl).append(eventId).append(suffix)
                                .append(BinaryUtils.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffb0f2),
                                        (short) (EntropyState.getCachedValue() ^ 0xffffdd11)))
                                .toString();
                    } else {
                        url = ApiUrls.weightUrl + eventId + suffix;
                    }
                    Request request = new Request(2, 11, url);

                    String actionKey = ReflectUtil.decode("", (short) (RandomSource.nextInt() ^ 0xffffb3d1),
                            (short) (RandomSource.nextInt() ^ 0xffffe488));
                    key = (short) (PcgRandom.nextSeed() ^ 0xffffd4d1);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int value = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        codes[pos] = codec.fromCode(value - (keys[pos % keys.length] ^ key + pos));
                        pos++;
                    }
                    // First parameter: an action name with a decoded key and a decoded value.
                    request.dispatch(102164, actionKey, new String(codes, 0, pos));

                    String indexKey = ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffe67d),
                            (short) (PcgRandom.nextSeed() ^ 0xffffdfd8));
                    // The bundle index goes in as a decimal string.
                    request.dispatch(183892, indexKey, String.valueOf(selectedIndex));

                    String dateKey = ByteUtils.decode("", (short) (RandomSource2.getSeed() ^ 0xfffff3f4));
                    key = (short) (RandomSource2.getSeed() ^ 0xffffbb9a);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(key + key + pos + codec.toCode(ch));
                        pos++;
                    }
                    String datePattern = new String(codes, 0, pos);
                    // Date and time are formatted from the same Calendar with patterns decoded at
                    // run time, using the device's default locale.
                    request.dispatch(227310, dateKey,
                            new SimpleDateFormat(datePattern, locale).format(entryCalendar.getTime()));

                    key = (short) (FastRandomSource.getSeed() ^ 0xffffcfae);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + key + pos));
                        pos++;
                    }
                    String timeKey = new String(codes, 0, pos);
                    String timePattern = SignatureVerifier.decodeStringAlt("", (short) (RandomMixer.nextRandomInt() ^ 0x6e15),
                            (short) (RandomMixer.nextRandomInt() ^ 0x51f1));
                    request.dispatch(234972, timeKey,
                            new SimpleDateFormat(timePattern, locale).format(entryCalendar.getTime()));

                    key = (short) (RandomSource2.getSeed() ^ 0xffffeeac);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(key + pos + codec.toCode(ch));
                        pos++;
                    }
                    String weightKey = new String(codes, 0, pos);
                    // Weight text is escaped with CommonUtilities.escapeForJson before it is
                    // added, and the height text below is handled the same way.
                    request.dispatch(63854, weightKey, CommonUtilities.escapeForJson(weightValue));

                    key = (short) (SlotStore.initSeed() ^ 0xffffa235);
                    step = (short) (SlotStore.initSeed() ^ 0xfffff3e7);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int value = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        codes[pos] = codec.fromCode(value - (keys[pos % keys.length] ^ pos * step + key));
                        pos++;
                    }
                    String heightKey = new String(codes, 0, pos);
                    request.dispatch(68962, heightKey, CommonUtilities.escapeForJson(heightValue));
                    // The note is sent only after the note screen reported a change or a restored
                    // bundle supplied a note, so an untouched note is left out of the request.
                    if (hasChanged) {
                        String noteKey = ApkFormat.decodeStringAlt("", (short) (RandomMixer.nextRandomInt() ^ 0x5b12),
                                (short) (RandomMixer.nextRandomInt() ^ 0x5071));
                        request.dispatch(229864, noteKey, CommonUtilities.escapeForJson(noteValue));
                    }
                    Dialog dialog = DialogFactory.createLoadingDialog(this.context);
                    // A loading dialog is created on the activity context, and the task is asked
                    // to parse the reply as HttpPostResponse for saveCallback.
                    new ServiceCallTask(this.context, saveCallback, dialog, request).execute(new Class[]{HttpPostResponse.class});
                } catch (Exception e) {
                    // A failure anywhere while building the request is logged, and no request is
                    // sent.
                    CommonUtilities.logException(e, true, TAG,
                            ZipUtil.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffac42)));
                }
                break;
            }
            // Works out the gain figure and target icon from the height and pre-pregnancy inputs.
            // An empty feet or inches field counts as 0. For example, feet "5" and inches "" give
            // 0 + 5 × 12 = 60 inches, which computeWeightGain receives with the parsed
            // pre-pregnancy weight.
            case 28:
                try {
                    String feetText = dateInput.getText().toString();
                    String inchText = inchInput.getText().toString();
                    int feet = !TextUtils.isEmpty(feetText) ? Integer.parseInt(feetText) : 0;
                    // computeWeightGain uses the same selector as toFloatValue, so both end in the
                    // same case. The pre-pregnancy field has no empty check, so an empty value
                    // throws NumberFormatException.
                    float gain = computeWeightGain((!TextUtils.isEmpty(inchText) ? Integer.parseInt(inchText) : 0) + feet * 12,
                            Integer.parseInt(weightInput.getText().toString()));
                    // Only a positive result is shown, formatted by decimalFormat, together with
                    // the active target icon. Zero or a negative result falls through to the n_a
                    // text and the inactive icon.
                    if (gain > 0.0F) {
                        bmiText2.setText(decimalFormat.format(Math.abs(gain)));
                        CommonUtilities.setBackground(targetIcon,
                                CommonUtilities.getDrawable(this,
                                        com.cynelix.healowmom.R.drawable.mom_target_icon));
                        break;
                    }
                    bmiText2.setText(com.cynelix.healowmom.R.string.n_a);
                    CommonUtilities.setBackground(targetIcon,
                            CommonUtilities.getDrawable(this,
                                    com.cynelix.healowmom.R.drawable.mom_target_icon_inactive));
                } catch (NumberFormatException e) {
                    // A non-numeric or empty input gives the same n_a text and inactive icon as a
                    // zero result. Other exceptions are only logged.
                    bmiText2.setText(com.cynelix.healowmom.R.string.n_a);
                    CommonUtilities.setBackground(targetIcon,
                            CommonUtilities.getDrawable(this,
                                    com.cynelix.healowmom.R.drawable.mom_target_icon_inactive));
                } catch (Exception e) {
                    CommonUtilities.logException(e, true, TAG,
                            LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffa4f5),
                                    (short) (EntropyState.getCachedValue() ^ 0xffff937a)));
                }
                break;
            // Writes the weekday label, then StringUtils.current, and then the time label from the
            // given Calendar, using run-time patterns in the default locale.
            case 30: {
                Calendar cal = (Calendar) args[0];
                try {
                    Locale locale = Locale.getDefault();
                    String datePattern = SecurityUtils.decodePair("", (short) (RandomSource2.getSeed() ^ 0xffffc3d5),
                            (short) (RandomSource2.getSeed() ^ 0xffff8952));
                    dateLabel.setText(new SimpleDateFormat(datePattern, locale).format(cal.getTime()));
                    dateLabel.append(StringUtils.current);
                    String timePattern = ApkFormat.decodeStringAlt("", (short) (RandomMixer.nextRandomInt() ^ 0x7d4d),
                            (short) (RandomMixer.nextRandomInt() ^ 0x209f));
                    timeLabel.setText(new SimpleDateFormat(timePattern, locale).format(cal.getTime()));
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG,
                            ZipUtil.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff9e77)) + e.getMessage());
                }
                break;
            }
            // Shows the total gain as current weight (etWeight) minus pre-pregnancy weight
            // (etPrePregnancyWeight). For example, 150 and 130 give "20", the separator and the
            // lbs text. An empty field counts as 0, while a non-integer such as "150.5" throws and
            // is only logged.
            case 31: {
                String separator = LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff8851),
                        (short) (EntropyState.getCachedValue() ^ 0xffffbb7f));
                try {
                    String heightStr = this.heightInput.getText().toString();
                    String weightStr = this.weightInput.getText().toString();

                    int height = TextUtils.isEmpty(heightStr) ? 0 : Integer.parseInt(heightStr);
                    int weight = TextUtils.isEmpty(weightStr) ? 0 : Integer.parseInt(weightStr);

                    // The label text is rewritten on every call, and the decoded separator is
                    // added after it.
                    this.totalWeightText.setText(getString(com.cynelix.healowmom.R.string.total_weight_gain).concat(separator));

                    // Both weights must be positive. Otherwise the count shows n_a, so a missing
                    // value never shows as a gain or a loss.
                    if (weight > 0 && height > 0) {
                        this.totalWeightCount.setText(height - weight + separator + getString(com.cynelix.healowmom.R.string.lbs));
                        break;
                    }
                    this.totalWeightCount.setText(getString(com.cynelix.healowmom.R.string.n_a));
                } catch (Exception e) {
                    CommonUtilities.logException(e, true, TAG,
                            SignatureVerifier.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffd447),
                                    (short) (FastRandomSource.getSeed() ^ 0xffffca16)));
                }
                break;
            }
            // Splits a total in inches into the feet and inches inputs. For example, "65.0" parses
            // to 65 and gives 65 / 12 = 5 feet and 65 % 12 = 5 inches. A fractional part is cut
            // off before the split.
            case 32: {
                String inches = (String) args[0];
                try {
                    int totalInches = (int) Float.parseFloat(inches);
                    int feet = totalInches / 12;
                    int remainder = totalInches % 12;
                    dateInput.setText(String.valueOf(feet));
                    // The cursor moves to the end of the feet text so typing continues after the
                    // filled value.
                    dateInput.setSelection(dateInput.getText().length());
                    inchInput.setText(String.valueOf(remainder));
                } catch (Exception e) {
                    short key = (short) (SlotStore.initSeed() ^ 0xffffd061);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode((key ^ pos) + codec.toCode(ch));
                        pos++;
                    }
                    String message = new StringBuilder().append(new String(codes, 0, pos)).append(e.getMessage()).toString();
                    CommonUtilities.logException(e, false, TAG, message);
                }
                break;
            }
            // Restores the form for this user: the pre-pregnancy weight comes from the pregnancy
            // record if there is one. The other fields come from the PrefsManager map saved under
            // the user id.
            case 33:
                try {
                    int[] codes;
                    CharStream stream;
                    int pos;
                    short key;
                    short step;
                    if ((PregnancyData) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(224771) != null) {
                        weightInput.setText(((PregnancyData) ((PregnancyState) PregnancyState.getSingleton(209469))
                                .dispatch(150705)).getPrePregnancyWeight());
                    }
                    // This reads the map that the save-values case writes under the same user id
                    // string. A null or empty map leaves the other inputs as they are.
                    HashMap<String, String> savedValues = PrefsManager.getAlternate().getMap(String.valueOf(eventId));
                    if (savedValues == null || savedValues.size() <= 0) {
                        break;
                    }

                    key = (short) (EntropyState.getCachedValue() ^ 0xffffb1a5);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(key + key + key + pos + codec.toCode(ch));
                        pos++;
                    }
                    // Each input takes the map value under its own decoded key. A missing key
                    // gives null, which setText shows as empty text.
                    heightInput.setText(savedValues.get(new String(codes, 0, pos)));

                    key = (short) (RandomSource.nextInt() ^ 0xffffdc88);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + key + key + pos));
                        pos++;
                    }
                    dateInput.setText(savedValues.get(new String(codes, 0, pos)));
                    // The cursor is placed at the end of the current weight text after the map
                    // values are filled in.
                    heightInput.setSelection(heightInput.getText().length());

                    String inchKey = StringDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffa23a));
                    inchInput.setText(savedValues.get(inchKey));

                    key = (short) (FastRandomSource.getSeed() ^ 0xffff84ac);
                    step = (short) (FastRandomSource.getSeed() ^ 0xffffc04c);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos) - step);
                        pos++;
                    }
                    noteText.setText(savedValues.get(new String(codes, 0, pos)));
                } catch (Exception e) {
                    short key = (short) (SeedGenerator.currentSeed() ^ 0x4548);
                    short step = (short) (SeedGenerator.currentSeed() ^ 0x4650);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(key + pos + codec.toCode(ch) + step);
                        pos++;
                    }
                    CommonUtilities.logException(e, true, TAG, new String(codes, 0, pos));
                }
                break;
            // Registers this activity as the click listener for the note row, add-device text,
            // target icon, save button and the date and time containers. It also registers the
            // activity as the editor listener for the four inputs and attaches the shared watcher
            // to each of them. Running it twice would register the watcher twice.
            case 34:
                try {
                    containerLayout.setOnClickListener(this);
                    addDeviceText.setOnClickListener(this);
                    targetIcon.setOnClickListener(this);
                    saveButton.setOnClickListener(this);
                    findViewById(com.cynelix.healowmom.R.id.date_container).setOnClickListener(this);
                    findViewById(com.cynelix.healowmom.R.id.time_container).setOnClickListener(this);
                    dateInput.setOnEditorActionListener(this);
                    inchInput.setOnEditorActionListener(this);
                    weightInput.setOnEditorActionListener(this);
                    heightInput.setOnEditorActionListener(this);
                    dateInput.addTextChangedListener(textWatcher);
                    inchInput.addTextChangedListener(textWatcher);
                    weightInput.addTextChangedListener(textWatcher);
                    heightInput.addTextChangedListener(textWatcher);
                } catch (Exception e) {
                    short key = (short) (SeedGenerator.currentSeed() ^ 0x1e5f);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int value = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        codes[pos] = codec.fromCode(value - (keys[pos % keys.length] ^ key + pos));
                        pos++;
                    }
                    String message = new StringBuilder().append(new String(codes, 0, pos)).append(e.getMessage()).toString();
                    CommonUtilities.logException(e, false, TAG, message);
                }
                break;
            // Writes two more date views from the Calendar with run-time patterns in the default
            // locale.
            case 35: {
                Calendar cal = (Calendar) args[0];
                try {
                    Locale locale = Locale.getDefault();
                    String summaryPattern = ApkFormat.decodeText("", (short) (RandomMixer.nextRandomInt() ^ 0x4aa4),
                            (short) (RandomMixer.nextRandomInt() ^ 0x3a26));
                    summaryText.setText(new SimpleDateFormat(summaryPattern, locale).format(cal.getTime()));
                    short key = (short) (SeedGenerator.currentSeed() ^ 0x7ee4);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos));
                        pos++;
                    }
                    String detailPattern = new String(codes, 0, pos);
                    summaryDetailText.setText(new SimpleDateFormat(detailPattern, locale).format(cal.getTime()));
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG,
                            ApkSignatures.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffadc1)) + e.getMessage());
                }
                break;
            }
            // Sets the title bar to the weight title with a history action. In edit mode it
            // changes the save button to update and swaps in back and delete actions.
            case 36:
                try {
                    titleBar.dispatch(17, com.cynelix.healowmom.R.string.weight);
                    titleBar.dispatch(244510);
                    titleBar.dispatch(223361, com.cynelix.healowmom.R.string.history, this);
                    String mode = comment;
                    short key = (short) (SlotStore.initSeed() ^ 0xffffafbf);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + key + pos));
                        pos++;
                    }
                    // equalsIgnoreCase throws on a null mode; that exception and any other goes to
                    // CrashRecoveryHandler.logWarning, not logException.
                    if (mode.equalsIgnoreCase(new String(codes, 0, pos))) {
                        this.saveButton.setText(com.cynelix.healowmom.R.string.update);
                        titleBar.dispatch(126971, com.cynelix.healowmom.R.string.back);
                        titleBar.dispatch(143427, com.cynelix.healowmom.R.string.delete, this);
                        titleBar.dispatch(25871);
                    }
                } catch (Exception e) {
                    CrashRecoveryHandler.logWarning(TAG, SignatureVerifier.decodeStringAlt("",
                            (short) (SeedGenerator.currentSeed() ^ 0x15a7),
                            (short) (SeedGenerator.currentSeed() ^ 0x6963)) + e.getMessage());
                }
                break;
            // Opens the history screen. A failure in PayloadLoader.purgeExpired is ignored, so the
            // screen still opens.
            case 37: {
                Intent intent = new Intent(this, WeightViewHistoryActivity.class);
                try {
                    PayloadLoader.purgeExpired();
                } catch (Exception ignored) {
                }
                this.startActivity(intent);
                break;
            }
            // A pre-pregnancy weight of zero or less brings up the enter_pre_preg_wt message and
            // puts focus on that input. A positive value does nothing.
            case 38:
                if (this.lastEditTimestamp <= 0L) {
                    DialogHelper2.showMessage((Activity) this.context, getString(com.cynelix.healowmom.R.string.enter_pre_preg_wt),
                            android.R.string.ok, null);
                    this.weightInput.setSelected(true);
                    this.weightInput.requestFocus();
                }
                break;
            // Posts the pregnancy record to the server with the current pre-pregnancy weight, and
            // the reply goes to prePregnancyWeightCallback. pregnancyData must be set first, or
            // the first field read throws and the request is only logged.
            case 39:
                try {
                    int[] codes;
                    CharStream stream;
                    int pos;
                    short key;
                    short step;
                    // The user id is put into the pregnancy URL template under a decoded argument
                    // name.
                    UrlTemplate urlTemplate = new UrlTemplate(ApiUrls.pregnancyUrl);
                    String idKey = StringDecoder.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0xae3));
                    urlTemplate.resolveArgument(idKey, Long.valueOf(eventId));
                    Dialog loadingDialog = DialogFactory.createLoadingDialog(this);
                    Request request = new Request(2, 11, urlTemplate.getUrl());

                    request.dispatch(217094,
                            SecurityUtils.decodePair("", (short) (SlotStore.initSeed() ^ 0xffffc92e),
                                    (short) (SlotStore.initSeed() ^ 0xfffff54c)),
                            ApkFormat.decodeStringAlt("", (short) (PcgRandom.nextSeed() ^ 0xffffbe7f),
                                    (short) (PcgRandom.nextSeed() ^ 0xfffff948)));

                    request.dispatch(191554, ZipUtil.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffeb5b)),
                            String.valueOf(this.pregnancyData.getPregnancyId()));

                    request.dispatch(219648,
                            LibraryLoader.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff9b4b),
                                    (short) (PcgRandom.nextSeed() ^ 0xffffd3f1)),
                            String.valueOf(this.pregnancyData.getGaWeeks()));

                    key = (short) (RandomSource.nextInt() ^ 0xffff8817);
                    step = (short) (RandomSource.nextInt() ^ 0xffffd8b3);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos) + step);
                        pos++;
                    }
                    request.dispatch(102164, new String(codes, 0, pos), String.valueOf(this.pregnancyData.getDeviceAction()));

                    request.dispatch(237526, ReflectionUtils.decodeAlt("", (short) (PcgRandom.nextSeed() ^ 0xfffffbb1)),
                            this.pregnancyData.getDueDate());

                    request.dispatch(158352, ElfUtils.decode("", (short) (RandomSource.nextInt() ^ 0xffffc222)),
                            this.pregnancyData.getStartDate());

                    key = (short) (PcgRandom.nextSeed() ^ 0xffffae71);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + key + key + pos));
                        pos++;
                    }
                    request.dispatch(132812, new String(codes, 0, pos), this.pregnancyData.getClosedDate());

                    key = (short) (PcgRandom.nextSeed() ^ 0xffff876e);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int value = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        codes[pos] = codec.fromCode((keys[pos % keys.length] ^ key + key + pos) + value);
                        pos++;
                    }
                    // The pre-pregnancy weight is sent from lastEditTimestamp, the value taken
                    // from the input, and not from the stored record.
                    request.dispatch(252850, new String(codes, 0, pos), String.valueOf(this.lastEditTimestamp));

                    key = (short) (RandomSource2.getSeed() ^ 0xfffffcd6);
                    step = (short) (RandomSource2.getSeed() ^ 0xffffc84c);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos) - step);
                        pos++;
                    }
                    request.dispatch(20436, new String(codes, 0, pos), this.pregnancyData.getFatherName());

                    request.dispatch(122596,
                            ReflectUtil.decode("", (short) (SeedGenerator.currentSeed() ^ 0x4057),
                                    (short) (SeedGenerator.currentSeed() ^ 0x5e00)),
                            this.pregnancyData.getPcpName());

                    key = (short) (RandomSource2.getSeed() ^ 0xffffa960);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int value = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        codes[pos] = codec.fromCode(value - (keys[pos % keys.length] ^ key + pos));
                        pos++;
                    }
                    request.dispatch(127704, new String(codes, 0, pos), this.pregnancyData.getPcpPhone());

                    request.dispatch(84286,
                            ApkFormat.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffbbde),
                                    (short) (RandomSource.nextInt() ^ 0xffffd246)),
                            this.pregnancyData.getObGynName());

                    request.dispatch(91948, ByteUtils.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x7440)),
                            this.pregnancyData.getObGynPhone());

                    request.dispatch(234972, ApkSignatures.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffff911d)),
                            this.pregnancyData.getPhoneNumber());

                    request.dispatch(163460, SecurityUtils.decodeWithKey("", (short) (RandomMixer.nextRandomInt() ^ 0x2da4)),
                            this.pregnancyData.getPedName());

                    key = (short) (RandomSource.nextInt() ^ 0xffff8b3f);
                    step = (short) (RandomSource.nextInt() ^ 0xffffe27d);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode((pos * step ^ key) + codec.toCode(ch));
                        pos++;
                    }
                    request.dispatch(132812, new String(codes, 0, pos), this.pregnancyData.getPlaceOfDelivery());

                    request.dispatch(189000, StringDecoder.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0x1527)),
                            this.pregnancyData.getTypeOfDelivery());

                    key = (short) (SlotStore.initSeed() ^ 0xffff8740);
                    step = (short) (SlotStore.initSeed() ^ 0xffffcf93);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int value = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        codes[pos] = codec.fromCode(value - (keys[pos % keys.length] ^ pos * step + key));
                        pos++;
                    }
                    request.dispatch(17882, new String(codes, 0, pos), this.pregnancyData.getPlannedDeliveryPractice());

                    key = (short) (SeedGenerator.currentSeed() ^ 0x3f58);
                    step = (short) (SeedGenerator.currentSeed() ^ 0x5ba9);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int value = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        codes[pos] = codec.fromCode((keys[pos % keys.length] ^ key + key + pos * step) + value);
                        pos++;
                    }
                    request.dispatch(71516, new String(codes, 0, pos), this.pregnancyData.getPlannedDeliveryAddress());

                    key = (short) (RandomMixer.nextRandomInt() ^ 0x3820);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key ^ pos));
                        pos++;
                    }
                    request.dispatch(135366, new String(codes, 0, pos), this.pregnancyData.getIntended_pediatrician());

                    request.dispatch(247742,
                            LibraryLoader.decodeString("", (short) (RandomSource2.getSeed() ^ 0xffffed17),
                                    (short) (RandomSource2.getSeed() ^ 0xffffc5c3)),
                            this.pregnancyData.getDeliveredBy());

                    request.dispatch(53638,
                            SignatureVerifier.decodeString("", (short) (RandomSource2.getSeed() ^ 0xffff9345),
                                    (short) (RandomSource2.getSeed() ^ 0xffffe6bb)),
                            this.pregnancyData.getComplications());

                    key = (short) (SeedGenerator.currentSeed() ^ 0x47b9);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode((key ^ pos) + codec.toCode(ch));
                        pos++;
                    }
                    request.dispatch(135366, new String(codes, 0, pos), this.pregnancyData.getPedPhone());

                    key = (short) (RandomMixer.nextRandomInt() ^ 0x56d6);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(key + key + key + pos + codec.toCode(ch));
                        pos++;
                    }
                    request.dispatch(194108, new String(codes, 0, pos), String.valueOf(this.pregnancyData.getIsCurrent()));

                    // The task parses the reply as PregnancyResponse and shows the loading dialog
                    // created above while the request runs.
                    new ServiceCallTask(this, this.prePregnancyWeightCallback, loadingDialog, request)
                            .execute(new Class[]{PregnancyResponse.class});
                } catch (Exception e) {
                    CommonUtilities.logException(e, true, TAG,
                            ReflectionUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff874c)));
                }
                break;
            // From the retry dialog: opens PatientActivity and finishes this screen. The dialog
            // and button arguments are not used.
            case 62: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();

                CommonUtilities.launchActivity(this, new Intent(this, PatientActivity.class));
                finish();
                break;
            }
            // Handles the note screen's result. The data is used only when the result code is -1
            // (Activity.RESULT_OK) and there is an intent, so a cancelled note screen leaves the
            // form unchanged.
            case 63: {
                ActivityResult activityResult = (ActivityResult) args[0];
                try {
                    Intent intent = activityResult.getData();
                    if (activityResult.getResultCode() != -1 || intent == null) {
                        break;
                    }
                    short key = (short) (PcgRandom.nextSeed() ^ 0xffffc6b1);
                    short step = (short) (PcgRandom.nextSeed() ^ 0xffff9178);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos) + step);
                        pos++;
                    }
                    String note = intent.getStringExtra(new String(codes, 0, pos));

                    key = (short) (SeedGenerator.currentSeed() ^ 0x28f9);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode((key ^ pos) + codec.toCode(ch));
                        pos++;
                    }
                    // The returned boolean flag defaults to false, which means the next save
                    // leaves the note out.
                    hasChanged = intent.getBooleanExtra(new String(codes, 0, pos), false);

                    noteText.setText(note);
                    setupToolbar();
                    // A null or empty note puts the tap-to-add placeholder back. The note click
                    // handler treats that text as no note.
                    if (note == null || "".equals(note)) {
                        noteText.setText(getString(com.cynelix.healowmom.R.string.tap_to_add_note_here));
                    }
                } catch (RuntimeException e) {
                    short key = (short) (EntropyState.getCachedValue() ^ 0xffffecb4);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int pos = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[pos] = codec.fromCode(key + key + key + pos + codec.toCode(ch));
                        pos++;
                    }
                    CommonUtilities.logException(e, true, TAG, new String(codes, 0, pos));
                }
                break;
            }
            // Back-press handling. The view refreshes first. If a save marked the journal as
            // changed, the flag is cleared and the title bar updated, and an open marketplace
            // fragment is removed instead of leaving the screen.
            case 79:
                try {
                    this.refreshView();
                    if (JournalCache.updated) {
                        JournalCache.updated = false;
                        this.titleBar.dispatch(108156);
                        BmiMarketPlaceFragment fragment = this.dataHelper;
                        if (fragment != null) {
                            CommonUtilities.removeFragment(this, fragment);
                            break;
                        }
                        // With the flag set and no fragment, and likewise when the flag is clear,
                        // the parent's onBackPressed runs and the screen closes.
                        super.onBackPressed();
                        break;
                    }
                    super.onBackPressed();
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG,
                            StringDecoder.decode("", (short) (RandomSource2.getSeed() ^ 0xffff8aca)) + e.getMessage());
                }
                break;
            // Drops the references to views, adapters, lists and data before the parent's
            // onDestroy runs. Any handler that runs after this meets nulls.
            case 81:
                comment = null;
                targetIcon = null;
                saveButton = null;
                monthLabel = null;
                totalWeightCount = null;
                noteText = null;
                addDeviceText = null;
                dateLabel = null;
                timeLabel = null;
                summaryDetailText = null;
                summaryText = null;
                bmiText = null;
                weightInput = null;
                heightInput = null;
                dateInput = null;
                inchInput = null;
                containerLayout = null;
                calendar = null;
                datePickerDialog = null;
                timePickerDialog = null;
                decimalFormat = null;
                context = null;
                currentBmiEntries = null;
                heightEntries = null;
                bmiEntries = null;
                dateEntries = null;
                noteEntries = null;
                entryAdapter = null;
                pregnancyData = null;
                dataHelper = null;
                intentBundle = null;
                vendorInfos = null;
                saveParams = null;
                fieldMap = null;
                // Android requires subclasses to call through to onDestroy, so the parent call
                // comes after the references are released.
                super.onDestroy();
                break;
            // Resume handling. A marketplace fragment left open while KickCounterState.isEnabled
            // was set is removed, the flag cleared, and the field set to null.
            case 82:
                try {
                    if (KickCounterState.isEnabled) {
                        BmiMarketPlaceFragment fragment = this.dataHelper;
                        if (fragment != null) {
                            CommonUtilities.removeFragment(this, fragment);
                            KickCounterState.isEnabled = false;
                            this.dataHelper = null;
                        }
                    }

                    // With no intent bundle and nothing stored in fieldMap, the date is set to its
                    // default. A screen returning with typed values keeps them.
                    if (intentBundle == null && fieldMap.size() == 0) {
                        setDefaultDate();
                    }

                    refreshView();
                } catch (Exception e) {
                    CommonUtilities.logException(e, true, TAG,
                            StringDecoder.decodeStringAlt("", (short) (PcgRandom.nextSeed() ^ 0xffffdf29)));
                }
                // The parent's onResume runs after the try block, so it is called even when the
                // refresh fails, as Android requires.
                super.onResume();
                break;
            case 1443:
                ((Boolean) args[0]).booleanValue();
                break;
            case 1549: {
                String value = (String) args[0];
                break;
            }
            // Click handling, chosen by the view id of the clicked view. Any exception is logged
            // under one decoded message.
            case 1769: {
                View view = (View) args[0];
                try {
                    switch (view.getId()) {
                        case com.cynelix.healowmom.R.id.date_container: {
                            if (this.datePickerDialog == null) {
                                this.datePickerDialog = DialogHelper2.createDatePicker(this.context,
                                        new WeightDateSetListener(this), this.calendar);
                            }
                            // The picker's maximum date is set to now before each showing, so a
                            // future date cannot be chosen there. The save click checks the time
                            // again.
                            this.datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                            this.datePickerDialog.show();
                            break;
                        }
                        // The target icon submits only when hasValidInput reports true.
                        case com.cynelix.healowmom.R.id.ivTarget: {
                            if (this.hasValidInput()) {
                                this.submit();
                            }
                            break;
                        }
                        // For a new entry, the right title action opens the history screen. For an
                        // existing entry it asks for confirmation before deleting, with
                        // WeightRefreshListener handling the answer.
                        case com.cynelix.healowmom.R.id.rightActionText1: {
                            if (this.intentBundle == null) {
                                Intent intent = new Intent(this.context, WeightViewHistoryActivity.class);
                                try {
                                    PayloadLoader.purgeExpired();
                                } catch (Exception ignored) {
                                }
                                this.startActivity(intent);
                                break;
                            }
                            DialogHelper2.showConfirm(this, this.getString(com.cynelix.healowmom.R.string.ask_before_delete),
                                    com.cynelix.healowmom.R.string.yes, com.cynelix.healowmom.R.string.no, false,
                                    new WeightRefreshListener(this));
                            break;
                        }
                        // prepare runs before the note screen opens. The placeholder text is sent
                        // as an empty note so it never comes back as user text.
                        case com.cynelix.healowmom.R.id.rlNoteContainer: {
                            this.prepare();
                            Intent intent = new Intent(this, NoteActivity.class);
                            String note = noteText.getText().toString();
                            boolean isPlaceholder = note.equalsIgnoreCase(getResources()
                                    .getString(com.cynelix.healowmom.R.string.tap_to_add_note_here));
                            short key = (short) (FastRandomSource.getSeed() ^ 0xffffaf92);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int pos = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                int value = codec.toCode(ch);
                                short[] keys = KeyTable.keys;
                                codes[pos] = codec.fromCode(value - (keys[pos % keys.length] ^ key + pos));
                                pos++;
                            }
                            String noteKey = new String(codes, 0, pos);
                            // the placeholder text is not passed on as a note
                            if (!isPlaceholder) {
                                intent.putExtra(noteKey, note);
                            } else {
                                intent.putExtra(noteKey, "");
                            }
                            // Launched through the registered launcher so the result reaches the
                            // note result case; the pull-up animation is set right after the
                            // launch.
                            activityResultLauncher.launch(intent);
                            overridePendingTransition(com.cynelix.healowmom.R.anim.pull_up_from_bottom,
                                    com.cynelix.healowmom.R.anim.hold);
                            break;
                        }
                        // The time picker is created once on the activity's Calendar and shown
                        // again on later clicks.
                        case com.cynelix.healowmom.R.id.time_container: {
                            if (this.timePickerDialog == null) {
                                this.timePickerDialog = DialogHelper2.createTimePicker(this.context,
                                        new WeightTimeSetListener(this), this.calendar);
                            }
                            this.timePickerDialog.show();
                            break;
                        }
                        // Opens the marketplace fragment inside rlContainer. Its arguments are the
                        // user id cast to int under one decoded key and 0 under another. The
                        // fragment is kept in dataHelper so back and resume handling can remove
                        // it.
                        case com.cynelix.healowmom.R.id.tvAddDevice: {
                            titleBar.dispatch(218648);
                            Bundle extras = new Bundle();
                            short key = (short) (RandomSource2.getSeed() ^ 0xffff82de);
                            short step = (short) (RandomSource2.getSeed() ^ 0xffffcc56);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int pos = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos) - step);
                                pos++;
                            }
                            extras.putInt(new String(codes, 0, pos), (int) eventId);

                            key = (short) (EntropyState.getCachedValue() ^ 0xffffa3e9);
                            step = (short) (EntropyState.getCachedValue() ^ 0xffff8982);
                            codes = new int["".length()];
                            stream = new CharStream("");
                            pos = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[pos] = codec.fromCode(key + pos + codec.toCode(ch) + step);
                                pos++;
                            }
                            extras.putInt(new String(codes, 0, pos), 0);
                            this.dataHelper = new BmiMarketPlaceFragment();
                            this.dataHelper.setArguments(extras);
                            CommonUtilities.addFragment(this, com.cynelix.healowmom.R.id.rlContainer, this.dataHelper);
                            break;
                        }
                        // The parent's back handling runs first, then finish, so this path never
                        // goes through the overridden onBackPressed.
                        case com.cynelix.healowmom.R.id.tvCancel: {
                            super.onBackPressed();
                            this.finish();
                            break;
                        }
                        case com.cynelix.healowmom.R.id.tvSave: {
                            // Saving goes ahead only when the chosen Calendar is before a fresh
                            // GregorianCalendar for now. A time equal to or after now shows
                            // futer_date_not_allowed.
                            if (this.calendar.before(new GregorianCalendar())) {
                                this.prepareForSave();
                                break;
                            }
                            CommonUtilities.showMessage((Activity) this.context,
                                    getString(com.cynelix.healowmom.R.string.futer_date_not_allowed));
                            break;
                        }
                        default:
                            break;
                    }
                } catch (Exception e) {
                    CommonUtilities.logException(e, true, TAG,
                            ApkFormat.decodeText("", (short) (EntropyState.getCachedValue() ^ 0xffffa831),
                                    (short) (EntropyState.getCachedValue() ^ 0xffffbcff)));
                }
                break;
            }
            // Editor action handling. Only the Done and Next actions are handled here: they reload
            // the intent data, refresh the view state and hide the soft keyboard.
            case 1801: {
                TextView textView = (TextView) args[0];
                int actionId = (Integer) args[1];
                KeyEvent keyEvent = (KeyEvent) args[2];

                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        this.loadIntentData();
                        this.initViewState();
                        Context viewContext = textView.getContext();
                        short key = (short) (SeedGenerator.currentSeed() ^ 0x6253);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int pos = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            codes[pos] = codec.fromCode(codec.toCode(ch) - (key + key + pos));
                            pos++;
                        }
                        // Decoded name of the system service, cast to InputMethodManager for
                        // hiding the keyboard.
                        String serviceName = new String(codes, 0, pos);
                        ((InputMethodManager) viewContext.getSystemService(serviceName))
                                .hideSoftInputFromWindow(textView.getWindowToken(), 0);
                        flag = true;
                    } catch (Exception e) {
                        CommonUtilities.logException(e, false, TAG,
                                SignatureVerifier.decodeStringAlt("", (short) (PcgRandom.nextSeed() ^ 0xffffc35d),
                                        (short) (PcgRandom.nextSeed() ^ 0xffff9c2e)) + e.getMessage());
                    }
                }
                // true tells the TextView the action was consumed. false, for other actions or
                // after an exception, leaves it to the default handling.
                result = flag;
                break;
            }
            case 2039: {
                String value = (String) args[0];
                break;
            }
            case 2155:
                result = this.vendorInfos;
                break;
            case 2464:
                result = null;
                break;
            case 2522:
                prepareForSave();
                break;
            case 2528: {
                String value = (String) args[0];
                break;
            }
            // Codes not handled above go to runCase as the remainder already computed here.
            default:
                return runCase(code, args);
        }
        return result;
    }
	public TextView totalWeightText;
	public TextView dateValue;
	public TextView bmiText2;
	public long currentWeight = 0L;
	public long endTimestamp = 0L;
	public long entryTimestamp = 0L;
	public long selectedTimestamp = 0L;
	public ResultCallback3 apiClient;

	// Runs the screen's actions, selected by id.
	private Object runCase(int id, Object... args) {
		Object result = null;
		// The incoming id is already a remainder from invokeMember, and it is reduced again here
		// by a divisor built from a different seed source.
		int code = id % (0xdfb3eda4 ^ RandomSource2.seed());
		switch (code) {
			case 1: {
				// BMI from height (inches) and weight (pounds)
				int feet = (Integer) args[0];
				int weight = (Integer) args[1];
				// For example, 65 inches and 150 pounds give 150 × 703 / (65 × 65) = 105450 / 4225
				// ≈ 24.96. Either value at zero or below gives 0.0F, which avoids dividing by
				// zero.
				result = feet > 0 && weight > 0 ? (float) (weight * 703) / (feet * feet) : 0.0F;
				break;
			}
			// Reloads the pregnancy record and the pre-pregnancy weight. It refreshes the views
			// when the record has a positive pregnancy id; otherwise it offers a retry dialog
			// handled by WeightDialogClickListener.
			case 2: {
				try {
					pregnancyData = (PregnancyData) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(86855);
					// parseInt on the input text throws for empty or decimal text. The catch then
					// logs it, and neither the refresh nor the dialog happens.
					pendingCount = Integer.parseInt(weightInput.getText().toString());
					if (pregnancyData.getPregnancyId() > 0) {
						refreshViews();
						break;
					}
					((Dialog) DialogFactory.createDialog(252851, this, getString(R.string.retry),
							getString(R.string.error_saving_the_data), getString(R.string.ok),
							new WeightDialogClickListener(this))).show();
				} catch (Exception e) {
					short base = (short) (FastRandomSource.seed() ^ 0xffffdf23);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.select(ch);
						codes[count] = codec.encode(codec.decode(ch) - (base + base + base + count));
						count++;
					}
					CommonUtilities.logException(e, true, TAG, new String(codes, 0, count));
				}
				break;
			}
			// true when any of current weight, pre-pregnancy weight or total height in inches is
			// 0. The validation fields are filled by the form-reading case.
			case 3:
				result = currentWeight == 0L || lastEditTimestamp == 0L || selectedTimestamp == 0L;
				break;
			// true when the value from getCurrentWeek differs from the stored pre-pregnancy weight
			// field.
			case 4:
				result = getCurrentWeek() != lastEditTimestamp;
				break;
			// Sends the delete request for the given entry id. The URL is the base URL, the user
			// id and a decoded suffix, and deleteCallback handles the reply as HttpPostResponse.
			case 13: {
				int entryId = (Integer) args[0];
				try {
					String url = new StringBuilder().append(ApiUrls.healowBaseUrl).append(eventId)
							.append(StringDecoder.decode("", (short) (RandomSource.seed() ^ 0xffff873f))).toString();
					Dialog loadingDialog = DialogFactory.createLoadingDialog(context);
					Request request = new Request(2, 11, url);
					request.dispatch(196662,
							CodeDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffb209),
									(short) (RandomSource.seed() ^ 0xfffff8c4)),
							SymbolDecoder.decode("", (short) (RandomSource2.seed() ^ 0xffffcc42),
									(short) (RandomSource2.seed() ^ 0xffff8269)));
					String entryIdKey;
					{
						short base = (short) (FastRandomSource.seed() ^ 0xffff85b0);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							short[] keys = KeyTable.keys;
							codes[count] = codec.encode(codec.decode(ch) - (keys[count % keys.length] ^ base + count));
							count++;
						}
						entryIdKey = new String(codes, 0, count);
					}
					request.dispatch(25544, entryIdKey, String.valueOf(entryId));
					new ServiceCallTask(context, deleteCallback, loadingDialog, request).execute(new Class[]{HttpPostResponse.class});
				} catch (Exception e) {
					short base = (short) (EntropyState.seed() ^ 0x68fd);
					short step = (short) (EntropyState.seed() ^ 0x79a3);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.select(ch);
						codes[count] = codec.encode(base + count + codec.decode(ch) - step);
						count++;
					}
					CommonUtilities.logException(e, true, TAG, new String(codes, 0, count));
				}
				break;
			}
			// Copies the raw text of the pre-pregnancy, current weight, feet and inches inputs
			// into fieldMap under run-time keys. Text is stored as typed, without parsing.
			case 14: {
				try {
					fieldMap.put(TextVault.decode("", (short) (PcgRandom.seed() ^ 0xffff9e7c)), weightInput.getText().toString());
					String heightKey;
					{
						short base = (short) (PcgRandom.seed() ^ 0xffffb6de);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(base + base + count + codec.decode(ch));
							count++;
						}
						heightKey = new String(codes, 0, count);
					}
					fieldMap.put(heightKey, heightInput.getText().toString());
					String dateKey;
					{
						short base = (short) (RandomSource2.seed() ^ 0xffffb201);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(codec.decode(ch) - (base + base + count));
							count++;
						}
						dateKey = new String(codes, 0, count);
					}
					fieldMap.put(dateKey, dateInput.getText().toString());
					String inchKey;
					{
						short base = (short) (SeedGenerator.seed() ^ 0x5502);
						short step = (short) (SeedGenerator.seed() ^ 0x3ed1);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode((count * step ^ base) + codec.decode(ch));
							count++;
						}
						inchKey = new String(codes, 0, count);
					}
					fieldMap.put(inchKey, inchInput.getText().toString());
				} catch (Exception e) {
					CommonUtilities.logException(e, true, TAG,
							StringDecoder.decodeAlt("", (short) (SeedGenerator.seed() ^ 0x638f)));
				}
				break;
			}
			// Builds the first validation message in a fixed order: current weight, then
			// pre-pregnancy weight, then height. Focus moves to the matching input. An empty
			// string means all three are non-zero.
			case 15: {
				String returnValue;
				if (currentWeight == 0L) {
					returnValue = getString(R.string.val_can_not_be_zero_or_blank, getString(R.string.current_weight));
					heightInput.setSelected(true);
					heightInput.requestFocus();
				} else if (lastEditTimestamp == 0L) {
					returnValue = getString(R.string.val_can_not_be_zero_or_blank, getString(R.string.pre_pregnancy_weight).toLowerCase());
					weightInput.setSelected(true);
					weightInput.requestFocus();
				} else if (selectedTimestamp == 0L) {
					returnValue = getString(R.string.val_can_not_be_zero_or_blank, getString(R.string.height).toLowerCase());
					dateInput.setSelected(true);
					dateInput.requestFocus();
				} else {
					returnValue = "";
				}
				result = returnValue;
				// This CommonUtilities step runs whether or not a message was built.
				CommonUtilities.staticDispatch(97180, this);
				break;
			}
			// Picks the week table for the BMI shown in tvBmi. For example, 24.96 falls in [18.5,
			// 25) and selects bmiEntries. NaN matches no band and keeps the previous list.
			case 16: {
				try {
					float bmi = Float.parseFloat(bmiText2.getText().toString());
					if (bmi < 18.5) {
						currentBmiEntries = heightEntries;
					} else if (bmi >= 18.5 && bmi < 25.0F) {
						currentBmiEntries = bmiEntries;
					} else if (bmi >= 25.0F && bmi < 30.0F) {
						currentBmiEntries = dateEntries;
					} else if (bmi >= 30.0F) {
						currentBmiEntries = noteEntries;
					}
				} catch (NumberFormatException nfe) {
					// Non-numeric text such as the n_a string shows invalid_bmi. The previous band
					// list is still returned.
					CommonUtilities.showMessage((Activity) context, getString(R.string.invalid_bmi));
				} catch (Exception e) {
					short base = (short) (RandomMixer.seed() ^ 0xffffa100);
					short step = (short) (RandomMixer.seed() ^ 0xffffd914);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.select(ch);
						short[] keys = KeyTable.keys;
						codes[count] = codec.encode(codec.decode(ch) - (keys[count % keys.length] ^ count * step + base));
						count++;
					}
					CommonUtilities.logException(e, false, TAG, new String(codes, 0, count) + e.getMessage());
				}
				result = currentBmiEntries;
				break;
			}
			// Returns the stored pre-pregnancy weight as an int, or 0 when it is missing. parseInt
			// rejects decimal text such as "130.5", which also gives 0 after logging; setup uses
			// Float parsing and would accept it.
			case 17: {
				int prePregnancyWeight = 0;
				try {
					pregnancyData = (PregnancyData) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(5127);
					if (pregnancyData.getPrePregnancyWeight() != null && !pregnancyData.getPrePregnancyWeight().isEmpty()) {
						prePregnancyWeight = Integer.parseInt(pregnancyData.getPrePregnancyWeight());
					}
				} catch (Exception e) {
					short base = (short) (PcgRandom.seed() ^ 0xffffca27);
					short step = (short) (PcgRandom.seed() ^ 0xffff8e47);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.select(ch);
						short[] keys = KeyTable.keys;
						codes[count] = codec.encode((keys[count % keys.length] ^ base + base + count * step) + codec.decode(ch));
						count++;
					}
					CommonUtilities.logException(e, false, BaseFragmentActivity.TAG, new String(codes, 0, count));
				}
				result = prePregnancyWeight;
				break;
			}
			// Writes fieldMap values back into the pre-pregnancy, current weight, feet and inches
			// inputs. A missing key leaves that input empty.
			case 18: {
				try {
					weightInput.setText(fieldMap.get(CharVault.decode("", (short) (RandomSource.seed() ^ 0xfffff11e))));
					heightInput.setText(fieldMap.get(TextDecoder.decode("", (short) (SeedGenerator.seed() ^ 0x7d20),
							(short) (SeedGenerator.seed() ^ 0x296c))));
					dateInput.setText(fieldMap.get(CharDecoder.decode("", (short) (SlotStore.seed() ^ 0xfffff60c),
							(short) (SlotStore.seed() ^ 0xffffa812))));
					inchInput.setText(fieldMap.get(GlyphDecoder.decode("", (short) (FastRandomSource.seed() ^ 0xffffb260))));
				} catch (Exception e) {
					short base = (short) (FastRandomSource.seed() ^ 0xffff9901);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.select(ch);
						codes[count] = codec.encode(base + base + base + count + codec.decode(ch));
						count++;
					}
					CommonUtilities.logException(e, true, TAG, new String(codes, 0, count));
				}
				break;
			}
			// Fills the four band lists with twelve rows each, for weeks 13, 16, 20, 24, 28, 32,
			// 34, 36, 37, 38, 39 and 40. Labels come from string resources and values from
			// run-time strings. Each call appends to the lists without clearing them first.
			case 19: {
				String week32Value = GlyphDecoder.decodeAlt("", (short) (FastRandomSource.seed() ^ 0xffffa12e));
				String week34Value;
				{
					short base = (short) (RandomSource2.seed() ^ 0xffffff99);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.select(ch);
						short[] keys = KeyTable.keys;
						codes[count] = codec.encode((keys[count % keys.length] ^ base + base + count) + codec.decode(ch));
						count++;
					}
					week34Value = new String(codes, 0, count);
				}
				String week13Value;
				{
					short base = (short) (FastRandomSource.seed() ^ 0xffff981c);
					short step = (short) (FastRandomSource.seed() ^ 0xffff8671);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.select(ch);
						codes[count] = codec.encode(codec.decode(ch) - (base + count) - step);
						count++;
					}
					week13Value = new String(codes, 0, count);
				}
				try {
					// week13Value is decoded once above and reused as the week 13 row of the first
					// three lists.
					heightEntries.add(new WeightEntry(getString(R.string.week_13), week13Value));
					String heightWeek16;
					{
						short base = (short) (FastRandomSource.seed() ^ 0xffffd164);
						short step = (short) (FastRandomSource.seed() ^ 0xffffb45f);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(base + count + codec.decode(ch) + step);
							count++;
						}
						heightWeek16 = new String(codes, 0, count);
					}
					heightEntries.add(new WeightEntry(getString(R.string.week_16), heightWeek16));
					heightEntries.add(new WeightEntry(getString(R.string.week_20),
							TextVault.decodeAlt("", (short) (RandomMixer.seed() ^ 0xffff87bc))));
					String heightWeek24;
					{
						short base = (short) (SeedGenerator.seed() ^ 0x5812);
						short step = (short) (SeedGenerator.seed() ^ 0x212e);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(base + count + codec.decode(ch) - step);
							count++;
						}
						heightWeek24 = new String(codes, 0, count);
					}
					heightEntries.add(new WeightEntry(getString(R.string.week_24), heightWeek24));
					heightEntries.add(new WeightEntry(getString(R.string.week_28),
							TextVault.decode("", (short) (SlotStore.seed() ^ 0xffff9dfc))));
					heightEntries.add(new WeightEntry(getString(R.string.week_32),
							StringVault.decode("", (short) (PcgRandom.seed() ^ 0xffffd818))));
					// week34Value is also used for the week 37 row of bmiEntries.
					heightEntries.add(new WeightEntry(getString(R.string.week_34), week34Value));
					heightEntries.add(new WeightEntry(getString(R.string.week_36),
							TextMask.decode("", (short) (RandomSource.seed() ^ 0xffffd2f3))));
					String heightWeek37;
					{
						short base = (short) (SlotStore.seed() ^ 0xfffff37c);
						short step = (short) (SlotStore.seed() ^ 0xffffcbac);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode((count * step ^ base) + codec.decode(ch));
							count++;
						}
						heightWeek37 = new String(codes, 0, count);
					}
					heightEntries.add(new WeightEntry(getString(R.string.week_37), heightWeek37));
					heightEntries.add(new WeightEntry(getString(R.string.week_38),
							StringDecoder.decodeAlt("", (short) (RandomMixer.seed() ^ 0xffff9e06))));
					String heightWeek39;
					{
						short base = (short) (FastRandomSource.seed() ^ 0xffffdc83);
						short step = (short) (FastRandomSource.seed() ^ 0xffffafe8);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							short[] keys = KeyTable.keys;
							codes[count] = codec.encode(codec.decode(ch) - (keys[count % keys.length] ^ count * step + base));
							count++;
						}
						heightWeek39 = new String(codes, 0, count);
					}
					heightEntries.add(new WeightEntry(getString(R.string.week_39), heightWeek39));
					String heightWeek40;
					{
						short base = (short) (SeedGenerator.seed() ^ 0x2fff);
						short step = (short) (SeedGenerator.seed() ^ 0x3d21);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							short[] keys = KeyTable.keys;
							codes[count] = codec.encode((keys[count % keys.length] ^ base + base + count * step) + codec.decode(ch));
							count++;
						}
						heightWeek40 = new String(codes, 0, count);
					}
					heightEntries.add(new WeightEntry(getString(R.string.week_40), heightWeek40));

					bmiEntries.add(new WeightEntry(getString(R.string.week_13), week13Value));
					bmiEntries.add(new WeightEntry(getString(R.string.week_16),
							CharVault.decode("", (short) (SlotStore.seed() ^ 0xffff9a28))));
					bmiEntries.add(new WeightEntry(getString(R.string.week_20),
							TextDecoder.decode("", (short) (SeedGenerator.seed() ^ 0x607d),
									(short) (SeedGenerator.seed() ^ 0x1cfa))));
					bmiEntries.add(new WeightEntry(getString(R.string.week_24),
							CharDecoder.decode("", (short) (SeedGenerator.seed() ^ 0x1c4),
									(short) (SeedGenerator.seed() ^ 0x1200))));
					bmiEntries.add(new WeightEntry(getString(R.string.week_28),
							GlyphDecoder.decode("", (short) (RandomMixer.seed() ^ 0xffffd97e))));
					bmiEntries.add(new WeightEntry(getString(R.string.week_32),
							StringMask.decode("", (short) (SeedGenerator.seed() ^ 0x6ed1))));
					String bmiWeek34;
					{
						short base = (short) (SlotStore.seed() ^ 0xffffe531);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(codec.decode(ch) - (base + base + base + count));
							count++;
						}
						bmiWeek34 = new String(codes, 0, count);
					}
					bmiEntries.add(new WeightEntry(getString(R.string.week_34), bmiWeek34));
					String bmiWeek36;
					{
						short base = (short) (EntropyState.seed() ^ 0x2f1f);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							short[] keys = KeyTable.keys;
							codes[count] = codec.encode((keys[count % keys.length] ^ base + base + count) + codec.decode(ch));
							count++;
						}
						bmiWeek36 = new String(codes, 0, count);
					}
					bmiEntries.add(new WeightEntry(getString(R.string.week_36), bmiWeek36));
					bmiEntries.add(new WeightEntry(getString(R.string.week_37), week34Value));
					String bmiWeek38;
					{
						short base = (short) (SlotStore.seed() ^ 0xffffdc29);
						short step = (short) (SlotStore.seed() ^ 0xfffff886);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(codec.decode(ch) - (base + count) - step);
							count++;
						}
						bmiWeek38 = new String(codes, 0, count);
					}
					bmiEntries.add(new WeightEntry(getString(R.string.week_38), bmiWeek38));
					String bmiWeek39;
					{
						short base = (short) (SeedGenerator.seed() ^ 0x439b);
						short step = (short) (SeedGenerator.seed() ^ 0x609c);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(base + count + codec.decode(ch) + step);
							count++;
						}
						bmiWeek39 = new String(codes, 0, count);
					}
					bmiEntries.add(new WeightEntry(getString(R.string.week_39), bmiWeek39));
					String bmiWeek40;
					{
						short base = (short) (SlotStore.seed() ^ 0xffffe7e4);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							short[] keys = KeyTable.keys;
							codes[count] = codec.encode(codec.decode(ch) - (keys[count % keys.length] ^ base + count));
							count++;
						}
						bmiWeek40 = new String(codes, 0, count);
					}
					bmiEntries.add(new WeightEntry(getString(R.string.week_40), bmiWeek40));

					dateEntries.add(new WeightEntry(getString(R.string.week_13), week13Value));
					String dateWeek16;
					{
						short base = (short) (SeedGenerator.seed() ^ 0x5890);
						short step = (short) (SeedGenerator.seed() ^ 0xc0a);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(base + count + codec.decode(ch) - step);
							count++;
						}
						dateWeek16 = new String(codes, 0, count);
					}
					dateEntries.add(new WeightEntry(getString(R.string.week_16), dateWeek16));
					String dateWeek20;
					{
						short base = (short) (SeedGenerator.seed() ^ 0x5cef);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(codec.decode(ch) - (base + count));
							count++;
						}
						dateWeek20 = new String(codes, 0, count);
					}
					dateEntries.add(new WeightEntry(getString(R.string.week_20), dateWeek20));
					dateEntries.add(new WeightEntry(getString(R.string.week_24),
							StringVault.decode("", (short) (EntropyState.seed() ^ 0x923))));
					String dateWeek28;
					{
						short base = (short) (RandomMixer.seed() ^ 0xffffec3f);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(codec.decode(ch) - (base + base + count));
							count++;
						}
						dateWeek28 = new String(codes, 0, count);
					}
					dateEntries.add(new WeightEntry(getString(R.string.week_28), dateWeek28));
					// week32Value is decoded once above and reused for this row and for the week
					// 39 row of noteEntries.
					dateEntries.add(new WeightEntry(getString(R.string.week_32), week32Value));
					String dateWeek34;
					{
						short base = (short) (RandomSource.seed() ^ 0xffffb2a6);
						short step = (short) (RandomSource.seed() ^ 0xffffb874);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode((count * step ^ base) + codec.decode(ch));
							count++;
						}
						dateWeek34 = new String(codes, 0, count);
					}
					dateEntries.add(new WeightEntry(getString(R.string.week_34), dateWeek34));
					dateEntries.add(new WeightEntry(getString(R.string.week_36),
							StringDecoder.decodeAlt("", (short) (SlotStore.seed() ^ 0xffff87f6))));
					String dateWeek37;
					{
						short base = (short) (RandomSource.seed() ^ 0xffff993e);
						short step = (short) (RandomSource.seed() ^ 0xffffa692);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							short[] keys = KeyTable.keys;
							codes[count] = codec.encode(codec.decode(ch) - (keys[count % keys.length] ^ count * step + base));
							count++;
						}
						dateWeek37 = new String(codes, 0, count);
					}
					dateEntries.add(new WeightEntry(getString(R.string.week_37), dateWeek37));
					dateEntries.add(new WeightEntry(getString(R.string.week_38),
							CharMask.decode("", (short) (PcgRandom.seed() ^ 0xfffff14f),
									(short) (PcgRandom.seed() ^ 0xffffbada))));
					dateEntries.add(new WeightEntry(getString(R.string.week_39),
							CharVault.decode("", (short) (FastRandomSource.seed() ^ 0xffffbd67))));
					String dateWeek40;
					{
						short base = (short) (SeedGenerator.seed() ^ 0x947);
						short step = (short) (SeedGenerator.seed() ^ 0x31ce);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(codec.decode(ch) - (count * step ^ base));
							count++;
						}
						dateWeek40 = new String(codes, 0, count);
					}
					dateEntries.add(new WeightEntry(getString(R.string.week_40), dateWeek40));

					noteEntries.add(new WeightEntry(getString(R.string.week_13),
							CharDecoder.decode("", (short) (RandomSource2.seed() ^ 0xffff960a),
									(short) (RandomSource2.seed() ^ 0xffff94d9))));
					noteEntries.add(new WeightEntry(getString(R.string.week_16),
							GlyphDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffc964))));
					noteEntries.add(new WeightEntry(getString(R.string.week_20),
							StringMask.decode("", (short) (FastRandomSource.seed() ^ 0xffffb0b9))));
					noteEntries.add(new WeightEntry(getString(R.string.week_24),
							GlyphDecoder.decodeAlt("", (short) (RandomMixer.seed() ^ 0xffff80a0))));
					String noteWeek28;
					{
						short base = (short) (RandomMixer.seed() ^ 0xfffffa4b);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							short[] keys = KeyTable.keys;
							codes[count] = codec.encode((keys[count % keys.length] ^ base + base + count) + codec.decode(ch));
							count++;
						}
						noteWeek28 = new String(codes, 0, count);
					}
					noteEntries.add(new WeightEntry(getString(R.string.week_28), noteWeek28));
					noteEntries.add(new WeightEntry(getString(R.string.week_32),
							CodeDecoder.decode("", (short) (RandomMixer.seed() ^ 0xffff9f4d),
									(short) (RandomMixer.seed() ^ 0xffffa326))));
					String noteWeek34;
					{
						short base = (short) (PcgRandom.seed() ^ 0xffffc674);
						short step = (short) (PcgRandom.seed() ^ 0xffffffdc);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(base + count + codec.decode(ch) + step);
							count++;
						}
						noteWeek34 = new String(codes, 0, count);
					}
					noteEntries.add(new WeightEntry(getString(R.string.week_34), noteWeek34));
					String noteWeek36;
					{
						short base = (short) (SeedGenerator.seed() ^ 0x7f55);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							short[] keys = KeyTable.keys;
							codes[count] = codec.encode(codec.decode(ch) - (keys[count % keys.length] ^ base + count));
							count++;
						}
						noteWeek36 = new String(codes, 0, count);
					}
					noteEntries.add(new WeightEntry(getString(R.string.week_36), noteWeek36));
					noteEntries.add(new WeightEntry(getString(R.string.week_37),
							CharMask.decodeAlt("", (short) (PcgRandom.seed() ^ 0xffff96c5),
									(short) (PcgRandom.seed() ^ 0xfffff2ef))));
					String noteWeek38;
					{
						short base = (short) (EntropyState.seed() ^ 0x4904);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(codec.decode(ch) - (base + count));
							count++;
						}
						noteWeek38 = new String(codes, 0, count);
					}
					noteEntries.add(new WeightEntry(getString(R.string.week_38), noteWeek38));
					noteEntries.add(new WeightEntry(getString(R.string.week_39), week32Value));
					String noteWeek40;
					{
						short base = (short) (FastRandomSource.seed() ^ 0xffffecfd);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(base + base + count + codec.decode(ch));
							count++;
						}
						noteWeek40 = new String(codes, 0, count);
					}
					noteEntries.add(new WeightEntry(getString(R.string.week_40), noteWeek40));
				} catch (Exception e) {
					CommonUtilities.logException(e, true, TAG,
							TextMask.decode("", (short) (RandomSource2.seed() ^ 0xfffffc69)));
				}
				break;
			}
			// Setup. It creates the maps, reads the pregnancy record and user id, and binds the
			// views. It then seeds the pre-pregnancy and current weights and creates the Calendar
			// and vendor list. An exception part way through leaves the remaining fields unset.
			case 20: {
				try {
					context = this;
					saveParams = new HashMap<>();
					fieldMap = new HashMap<>();
					TrackerFlags.active = false;
					PregnancyData data = (PregnancyData) PregnancyState.getInstance().dispatch(74085);
					pregnancyData = data;
					if (data != null && data.getPrePregnancyWeight() != null
							&& !data.getPrePregnancyWeight().isEmpty()) {
						// Float parsing accepts decimal text, and the cast cuts off the fraction,
						// so "130.7" gives 130.
						pendingCount = (int) Float.parseFloat(pregnancyData.getPrePregnancyWeight());
					}
					eventId = ((LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(76675)).getHealowUid();

					totalWeightText = findViewById(R.id.tvTotalWeightText);
					totalWeightCount = findViewById(R.id.tvTotalWeightCount);
					bmiText2 = findViewById(R.id.tvBmi);

					heightInput = findViewById(R.id.etWeight);
					heightInput.requestFocus();

					dateInput = findViewById(R.id.etFeet);

					inchInput = findViewById(R.id.etInch);

					weightInput = findViewById(R.id.etPrePregnancyWeight);

					saveButton = findViewById(R.id.tvSave);

					containerLayout = findViewById(R.id.rlNoteContainer);
					// bmiText and noteText are bound to the same tvNotes view, so writes through
					// either name change that one view.
					bmiText = noteText = findViewById(R.id.tvNotes);
					addDeviceText = findViewById(R.id.tvAddDevice);

					dateLabel = findViewById(R.id.weekday);
					// dateValue, timeLabel and weekLabel all point at the R.id.date view.
					dateValue = timeLabel = weekLabel = findViewById(R.id.date);
					// monthLabel and summaryDetailText both point at the R.id.time view.
					monthLabel = summaryDetailText = findViewById(R.id.time);
					summaryText = findViewById(R.id.time_ap_pm);
					targetIcon = findViewById(R.id.ivTarget);
					List<WeightEntry> weightEntries = new ArrayList<>(0);
					// Starts with an empty adapter. The popup case replaces it with one over the
					// week rows each time it opens.
					entryAdapter = new WeightEntryAdapter(weightEntries);

					calendar = new GregorianCalendar();

					// The pre-pregnancy field takes pendingCount only when it is positive, so 0
					// keeps the field's current value.
					if (pendingCount > 0)
						lastEditTimestamp = pendingCount;

					PrefsManager prefs = PrefsManager.getAlternate();
					String weightKey;
					{
						short base = (short) (RandomSource.seed() ^ 0xffff8a11);
						short step = (short) (RandomSource.seed() ^ 0xffff9bf5);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode((count * step ^ base) + codec.decode(ch));
							count++;
						}
						weightKey = new String(codes, 0, count);
					}
					// The stored current weight is read as a Long under a run-time key with a null
					// default. A missing value leaves currentWeight at 0, which validation reports
					// as blank.
					Long cw = (Long) prefs.dispatch(91947, weightKey, null);
					if (cw != null) {
						currentWeight = cw.intValue();
					}

					vendorInfos = new ArrayList<>();
				} catch (Exception e) {
					short base = (short) (SlotStore.seed() ^ 0xffffc0f6);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.select(ch);
						codes[count] = codec.encode(base + count + codec.decode(ch));
						count++;
					}
					CommonUtilities.logException(e, false, TAG, new String(codes, 0, count) + e.getMessage());
				}
				break;
			}
			// Returns true and shows the active target icon when the tvBmi text is neither the n_a
			// string nor a decoded value. A match with the decoded value shows the inactive icon.
			// With n_a text the result is false and the icon is not changed.
			case 21: {
				boolean active = false;
				if (!bmiText2.getText().toString().equalsIgnoreCase(getResources().getString(R.string.n_a))) {
					String bmi = bmiText2.getText().toString();
					short base = (short) (SlotStore.seed() ^ 0xffff9548);
					short step = (short) (SlotStore.seed() ^ 0xfffffae5);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.select(ch);
						short[] keys = KeyTable.keys;
						codes[count] = codec.encode(codec.decode(ch) - (keys[count % keys.length] ^ count * step + base));
						count++;
					}
					if (!new String(codes, 0, count).equalsIgnoreCase(bmi)) {
						CommonUtilities.setBackground(targetIcon, CommonUtilities.getDrawable(this, R.drawable.mom_target_icon));
						active = true;
					} else {
						CommonUtilities.setBackground(targetIcon, CommonUtilities.getDrawable(this, R.drawable.mom_target_icon_inactive));
					}
				}
				result = active;
				break;
			}
			case 22:
				onDialogButtonClick((DialogInterface) args[0], (Integer) args[1]);
				break;
			case 23:
				onActivityResultReceived((ActivityResult) args[0]);
				break;
			// Shows the week table in a dialog. It uses the Holo Light theme, has no title and a
			// transparent window background, and ignores touches outside it. Only the close icon's
			// listener dismisses it.
			case 24: {
				try {
					View dialogView = getLayoutInflater().inflate(R.layout.mom_weight_add_entry_popup, null);

					ImageView ivClose = dialogView.findViewById(R.id.ivClose);
					ListView listView = dialogView.findViewById(R.id.lvPopupItem);

					// The rows come from getWeightEntries, which shares its selector with
					// buildEntries.
					List<WeightEntry> weightEntries = getWeightEntries();

					entryAdapter = new WeightEntryAdapter(weightEntries);

					listView.setAdapter(entryAdapter);

					ContextThemeWrapper theme = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light);
					Dialog dialog = new Dialog(theme);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					dialog.setContentView(dialogView);
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();

					ivClose.setOnClickListener(new CloseDialogClickListener(WeightActivity.this, dialog));
				} catch (Exception e) {
					short base = (short) (SeedGenerator.seed() ^ 0x4b57);
					short step = (short) (SeedGenerator.seed() ^ 0x5da9);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int count = 0;
					while (stream.hasNext()) {
						int ch = stream.nextChar();
						Codec codec = Codec.select(ch);
						short[] keys = KeyTable.keys;
						codes[count] = codec.encode((keys[count % keys.length] ^ base + base + count * step) + codec.decode(ch));
						count++;
					}
					CommonUtilities.logException(e, true, TAG, new String(codes, 0, count));
				}
				break;
			}
			// Reads the form: current weight, feet and inches, total height in inches, and
			// pre-pregnancy weight. For example, 5 ft 4 in gives 4 + 5 × 12 = 64. If the form is
			// incomplete it shows the message from getDateText and returns true. Otherwise it
			// refreshes the view state and passes the Calendar, total inches, current weight and
			// note text on to be sent, returning false.
			case 25: {
				currentWeight = StringUtils.toLong(heightInput.getText().toString());
				endTimestamp = StringUtils.toLong(dateInput.getText().toString());
				entryTimestamp = StringUtils.toLong(inchInput.getText().toString());
				selectedTimestamp = entryTimestamp + endTimestamp * 12L;
				lastEditTimestamp = StringUtils.toLong(weightInput.getText().toString());
				boolean b;
				// isDirty shares its selector with checkState, and getDateText shares its selector
				// with buildText.
				if (isDirty()) {
					String s = getDateText();
					CommonUtilities.showMessage((Activity) context, s);
					b = true;
				} else {
					initViewState();
					String currentNotes = bmiText.getText().toString();
					setDateFields(calendar, String.valueOf(selectedTimestamp), String.valueOf(currentWeight), currentNotes);
					b = false;
				}
				result = b;
				break;
			}
			// Saves the current weight, feet, inches and note text into saveParams. The whole map
			// is then stored in PrefsManager under the user id string, which is where the restore
			// case reads it back.
			case 26: {
				try {
					String weightKey;
					{
						short base = (short) (FastRandomSource.seed() ^ 0xffffb056);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(codec.decode(ch) - (base ^ count));
							count++;
						}
						weightKey = new String(codes, 0, count);
					}
					saveParams.put(weightKey, String.valueOf(currentWeight));
					saveParams.put(TextDecoder.decode("", (short) (PcgRandom.seed() ^ 0xffffa013),
							(short) (PcgRandom.seed() ^ 0xffff8f67)), String.valueOf(endTimestamp));
					String inchKey;
					{
						short base = (short) (SlotStore.seed() ^ 0xffffee1b);
						short step = (short) (SlotStore.seed() ^ 0xffffc255);
						int[] codes = new int["".length()];
						CharStream stream = new CharStream("");
						int count = 0;
						while (stream.hasNext()) {
							int ch = stream.nextChar();
							Codec codec = Codec.select(ch);
							codes[count] = codec.encode(codec.decode(ch) - (base + count) + step);
							count++;
						}
						inchKey = new String(codes, 0, count);
					}
					saveParams.put(inchKey, String.valueOf(entryTimestamp));
					saveParams.put(GlyphDecoder.decode("", (short) (RandomMixer.seed() ^ 0xffffbb86)), bmiText.getText().toString());
					PrefsManager.getAlternate().putMap(String.valueOf(eventId), saveParams);
				} catch (Exception e) {
					CommonUtilities.logException(e, true, TAG,
							StringMask.decode("", (short) (PcgRandom.seed() ^ 0xffff925f)));
				}
				break;
			}
			case 216:
				result = null;
				break;
			// The old vendor list is emptied before the field is pointed at the new one, so any
			// other holder of the old list sees it empty.
			case 241: {
				List<VendorInfoResponseData> list = (List<VendorInfoResponseData>) args[0];
				vendorInfos.clear();
				vendorInfos = list;
				break;
			}
			case 243:
				result = null;
				break;
			// Codes not handled by either switch go to the parent activity's dispatch.
			default:
				return super.dispatch(code, args);
		}
		return result;
	}
    /**
     * Bound during setup to the same R.id.date view as timeLabel and dateValue.
     */
    public TextView weekLabel;

    /**
     * Populate the form fields and the calendar from the intent extras bundle.
     * Without a bundle the date and time are taken from the current moment.
     *
     * @param bundle intent extras; may be null
     */
    public final void restoreFromBundle(Bundle bundle) {
        // Stays null when there is no bundle, so the weight steps below are reached only when a
        // bundle is given.
        String weightValue = null;
        try {
            String dateValue;
            String timeValue;
            String noteValue;
            String bmiValue;
            // bundle keys and date patterns are decoded at run time
            int[] codes;
            CharStream stream;
            int count;
            short mask;
            short shift;
            // With no bundle, date and time text are both formatted from the current moment using
            // run-time patterns, and there is no note or BMI text.
            if (bundle == null) {
                Date date = new Date();
                mask = (short) (MixSeed.value() ^ 0x5c8b);
                shift = (short) (MixSeed.value() ^ 0x44b1);
                codes = new int["".length()];
                stream = new CharStream("");
                count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[count] = codec.fromValue(codec.toValue(ch) - (mask + count) + shift);
                    count++;
                }
                dateValue = (String) WeekDateUtils.execute(189017, date, new String(codes, 0, count));
                Date now = new Date();
                timeValue = (String) WeekDateUtils.execute(189017, now,
                        TextCodec.unmask("", (short) (RollSeed.value() ^ 0xffffdac9)));
                noteValue = null;
                bmiValue = null;
            } else {
                // With a bundle, every value is read under a run-time key. Date and time fall back
                // to the current moment, the other strings fall back to empty, and the index falls
                // back to 0.
                mask = (short) (ShiftSeed.value() ^ 0xfffff1dd);
                codes = new int["".length()];
                stream = new CharStream("");
                count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[count] = codec.fromValue(mask + mask + mask + count + codec.toValue(ch));
                    count++;
                }
                dateValue = BundleUtils.getStringOrDefault(bundle, new String(codes, 0, count),
                        (String) WeekDateUtils.execute(189017, new Date(), ""));
                timeValue = BundleUtils.getStringOrDefault(bundle,
                        TextCodec.unshift("", (short) (SaltSeed.value() ^ 0xfffff8de)),
                        (String) WeekDateUtils.execute(189017, new Date(), ""));

                mask = (short) (BaseSeed.value() ^ 0x45dd);
                codes = new int["".length()];
                stream = new CharStream("");
                count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.toValue(ch);
                    short[] keys = cipher.KeyTable.entries;
                    codes[count] = codec.fromValue((keys[count % keys.length] ^ mask + mask + count) + value);
                    count++;
                }
                weightValue = BundleUtils.getStringOrDefault(bundle, new String(codes, 0, count), "");

                mask = (short) (MixSeed.value() ^ 0xa70);
                shift = (short) (MixSeed.value() ^ 0x3077);
                codes = new int["".length()];
                stream = new CharStream("");
                count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[count] = codec.fromValue(codec.toValue(ch) - (mask + count) - shift);
                    count++;
                }
                noteValue = BundleUtils.getStringOrDefault(bundle, new String(codes, 0, count), "");
                bmiValue = BundleUtils.getStringOrDefault(bundle,
                        DualDecoder.decode("", (short) (RollSeed.value() ^ 0xffffd2f4),
                                (short) (RollSeed.value() ^ 0xffff9b8d)), "");

                mask = (short) (ShiftSeed.value() ^ 0xffffb429);
                codes = new int["".length()];
                stream = new CharStream("");
                count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.toValue(ch);
                    short[] keys = cipher.KeyTable.entries;
                    codes[count] = codec.fromValue(value - (keys[count % keys.length] ^ mask + count));
                    count++;
                }
                // The mode string read here decides edit mode for the toolbar, the save URL and
                // the save reply.
                comment = BundleUtils.getStringOrDefault(bundle, new String(codes, 0, count), "");

                mask = (short) (StepSeed.value() ^ 0xffffed07);
                shift = (short) (StepSeed.value() ^ 0xfffff0f3);
                codes = new int["".length()];
                stream = new CharStream("");
                count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[count] = codec.fromValue(mask + count + codec.toValue(ch) - shift);
                    count++;
                }
                selectedIndex = bundle.getInt(new String(codes, 0, count), 0);
            }
            // Day, month and year are taken from the date text, and minute and hour from the time
            // text, by WeekDateUtils. Text that does not parse as an integer throws and skips
            // everything below.
            int day = Integer.parseInt((String) WeekDateUtils.execute(10248, dateValue));
            int month = Integer.parseInt((String) WeekDateUtils.execute(194142, dateValue));
            int year = Integer.parseInt((String) WeekDateUtils.execute(38317, dateValue));
            int minute = Integer.parseInt((String) WeekDateUtils.execute(224789, timeValue));
            int hour = Integer.parseInt((String) WeekDateUtils.execute(181370, timeValue));
            calendar = new GregorianCalendar();
            calendar.set(Calendar.YEAR, year);
            // The month is lowered by one because java.util.Calendar numbers months from 0.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            Locale locale = Locale.getDefault();

            mask = (short) (OffsetSeed.value() ^ 0xffffd659);
            codes = new int["xyz{".length()];
            stream = new CharStream("xyz{");
            count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[count] = codec.fromValue(codec.toValue(ch) - (mask + count));
                count++;
            }
            // The weekday label is formatted by WeekDateUtils with a pattern decoded from a
            // literal, then StringUtils.current is appended, as in the date label case.
            dateLabel.setText((String) WeekDateUtils.execute(48546, calendar, new String(codes, 0, count)));
            dateLabel.append(StringUtils.current);

            mask = (short) (OffsetSeed.value() ^ 0xffffb95f);
            codes = new int["".length()];
            stream = new CharStream("");
            count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[count] = codec.fromValue(mask + mask + count + codec.toValue(ch));
                count++;
            }
            weekLabel.setText(new SimpleDateFormat(new String(codes, 0, count), locale).format(calendar.getTime()));

            mask = (short) (ShiftSeed.value() ^ 0xffffdce1);
            codes = new int["".length()];
            stream = new CharStream("");
            count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[count] = codec.fromValue(codec.toValue(ch) - (mask + mask + count));
                count++;
            }
            monthLabel.setText(new SimpleDateFormat(new String(codes, 0, count), locale).format(calendar.getTime()));

            String summaryPattern = PairDecoder.decode("", (short) (RollSeed.value() ^ 0xffffab38),
                    (short) (RollSeed.value() ^ 0xffffce21));
            summaryText.setText(new SimpleDateFormat(summaryPattern, locale).format(calendar.getTime()));
            // Float.parseFloat throws on null or empty text. With no bundle, or an empty weight,
            // the rest of this method is skipped and the exception is logged. "142.5" becomes 142.
            heightInput.setText(String.valueOf((int) Float.parseFloat(weightValue)));
            heightInput.setSelection(heightInput.getText().length());
            // The pre-pregnancy input shows the stored pre-pregnancy weight field as a whole
            // number.
            weightInput.setText(String.valueOf(lastEditTimestamp));
            currentWeight = (int) Float.parseFloat(weightValue);
            applyNote(noteValue);
            // bmiText is the tvNotes view, so a non-empty value here replaces whatever applyNote
            // wrote and marks the note as changed for the next save.
            if (bmiValue != null && !"".equals(bmiValue)) {
                hasChanged = true;
                bmiText.setText(bmiValue);
                return;
            }
            // An empty value restores the tap-to-add placeholder, which the note click handler
            // sends on as an empty note.
            bmiText.setText(getString(R.string.tap_to_add_note_here));
        } catch (Exception e) {
            CommonUtilities.logException(e, true, TAG, ShortDecoder.decode("", (short) (RollSeed.value() ^ 0xffffa2d6)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the other steps because the handlers that follow look their
        // views up by id.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.mom_weight_new_event);
            bindViews();
            initListeners();
            setupActionBar();
            Intent intent = getIntent();
            try {
                // The bundle is read under a run-time key. When it is absent the form starts from
                // the default date instead of a restored entry.
                intentBundle = intent.getBundleExtra(KeyDecoder.decode("", (short) (StepSeed.value() ^ 0xffff9258)));
                loadIntentData();
                initViewState();
                initData();
                // restoreFromBundle is called only with a non-null bundle. The date and time views
                // are then drawn from whichever Calendar these steps produced.
                if (intentBundle != null) {
                    restoreFromBundle(intentBundle);
                } else {
                    setDefaultDate();
                }
                initCalendar(calendar);
                updateDateDisplay(calendar);
                // the linked-device vendors (case 79) come back as the devices callback's result or message
                CommonUtilities.fetchVendorInfo(this, (int) eventId, new unnamed.Callback5() {
                    public void onResult(Object result) { devicesCallback.onSuccess(result); }
                    public void onMessage(String msg) { devicesCallback.onFailure(msg); }
                });
            } catch (Exception e) {
                // Failures in the inner and outer blocks are logged with the same decoded message,
                // and the screen stays open either way.
                CommonUtilities.logException(e, true, TAG, cipher.TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff960d)));
            }
        } catch (Exception e) {
            CommonUtilities.logException(e, true, TAG, cipher.TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff960d)));
        }
    }

    /**
     * Both this and onDialogButtonClick and onWeightDialogClick pass the same selector, so all
     * three end in the same case.
     */
    private void handleDialogClick(DialogInterface dialog, int which) {
        invokeMember(122654, dialog, which);
    }

    private void handleActivityResult(ActivityResult result) {
        invokeMember(166073, result);
    }

    @Override
    public String getName() {
        return (String) invokeMember(125362);
    }

    /**
     * Shares its selector with computeWeightGain. The case must return a Float, because a null
     * result would throw NullPointerException when unboxed.
     */
    public final float toFloatValue(int first, int second) {
        return (Float) invokeMember(33203, first, second);
    }

    public void handleAction() {
        invokeMember(56190);
    }

    /**
     * Shares its selector with isDirty and unboxes the result, so the case must set a Boolean.
     */
    public final boolean checkState() {
        return (Boolean) invokeMember(79177);
    }

    public boolean isReady() {
        return (Boolean) invokeMember(84286);
    }

    /**
     * Shares its selector with selectWeek.
     */
    public final void selectIndex(int index) {
        invokeMember(81741, index);
    }

    /**
     * Forwards the list to invokeMember; the vendor storing case replaces vendorInfos with it.
     */
    @Override
    public void setVendors(List<VendorInfoResponseData> list) {
        invokeMember(207115, list);
    }

    public final void prepare() {
        invokeMember(63864);
    }

    @Override
    public String getLabel() {
        return (String) invokeMember(97295);
    }

    /**
     * Shares its selector with getDateText.
     */
    public final String buildText() {
        return (String) invokeMember(86851);
    }

    /**
     * Shares its selector with getWeightEntries.
     */
    public final List<WeightEntry> buildEntries() {
        return (List) invokeMember(163472);
    }

    /**
     * Shares its selector with getCurrentWeek and unboxes the result as an int.
     */
    public final int resolveIndex() {
        return (Integer) invokeMember(227323);
    }

    public final void resetState() {
        invokeMember(199230);
    }

    public final void initListeners() {
        invokeMember(56207);
    }

    public final void bindViews() {
        invokeMember(109842);
    }

    /**
     * The result is unboxed, so the selected case must return a Boolean and not null.
     */
    public final boolean hasValidInput() {
        return (Boolean) invokeMember(122613);
    }

    public void onDialogClick(DialogInterface dialog, int which) {
        invokeMember(2576, dialog, which);
    }

    public void onResultReceived(ActivityResult result) {
        invokeMember(114953, result);
    }

    public final void submit() {
        invokeMember(74090);
    }

    /**
     * Shares its selector with prepareForSave. This wrapper unboxes a Boolean, while
     * prepareForSave ignores the result.
     */
    public boolean canProceed() {
        return (Boolean) invokeMember(191575);
    }

    public void update() {
        invokeMember(217116);
    }

    /**
     * Shares its selector with setDateFields, so both pass the Calendar and three strings the same
     * way.
     */
    public final void applyValues(Calendar calendar, String first, String second, String third) {
        invokeMember(143051, calendar, first, second, third);
    }

    public final void loadIntentData() {
        invokeMember(46000);
    }

    public final void initCalendar(Calendar calendar) {
        invokeMember(234998, calendar);
    }

    /**
     * Shares its selector with refreshView.
     */
    public final void initViewState() {
        invokeMember(173703);
    }

    public final void applyNote(String note) {
        invokeMember(127732, note);
    }

    public final void setDefaultDate() {
        invokeMember(250325);
    }

    public final void setupActionBar() {
        invokeMember(196692);
    }

    public final void updateDateDisplay(Calendar calendar) {
        invokeMember(201801, calendar);
    }

    /**
     * Shares its selector with setupToolbar.
     */
    public final void showPopup() {
        invokeMember(81764);
    }

    public final void finishEditing() {
        invokeMember(120075);
    }

    public final void initData() {
        invokeMember(125184);
    }

    public final void refreshViews() {
        invokeMember(176265);
    }

    @Override
    public void setLoading(boolean loading) {
        invokeMember(131697, loading);
    }

    @Override
    public void setAddress(String text) {
        invokeMember(241625, text);
    }

    /**
     * The back-press case decides between removing the marketplace fragment and calling the
     * parent's onBackPressed.
     */
    @Override
    public void onBackPressed() {
        invokeMember(104793);
    }

    @Override
    public void onClick(View view) {
        invokeMember(91159, view);
    }

    /**
     * The destroy case clears the references and calls the parent's onDestroy.
     */
    @Override
    public void onDestroy() {
        invokeMember(81809);
    }

    /**
     * The result is unboxed, so the editor case always sets a Boolean, true only for a handled
     * Done or Next action.
     */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return (Boolean) invokeMember(149933, view, actionId, event);
    }

    /**
     * The resume case calls the parent's onResume itself after its own steps.
     */
    @Override
    public void onResume() {
        invokeMember(160984);
    }

    @Override
    public void setPhone(String text) {
        invokeMember(231899, text);
    }

    @Override
    public List<VendorInfoResponseData> getVendors() {
        return (List) invokeMember(150287);
    }

    @Override
    public String getSubtitle() {
        return (String) invokeMember(35666);
    }

    public void onDismiss() {
        invokeMember(22954);
    }

    @Override
    public void setEmail(String text) {
        invokeMember(201740, text);
    }

    /**
     * Outside callers reach the same switch as the wrappers, so a new code must not collide with
     * the remainder of an existing selector.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return invokeMember(code, args);
    }

    /**
     * Adapter for the weight entries popup.
     */
    public class WeightEntryAdapter extends ListAdapter2 {
        public WeightEntryAdapter(List<WeightEntry> items) {
            super(items);
        }

        /**
         * The op is reduced by a divisor from yet another seed source. Unmatched ops go to the
         * parent adapter's invoke.
         */
        private Object invokeAdapter(int code, Object... args) {
            int op = code % (0xdfb3eda4 ^ ShiftSeed.value());
            View view;
            switch (op) {
                // Passes the row arguments back through invoke with another code, so they reach
                // the row-building case or the parent.
                case 2: {
                    View convertView = (View) args[0];
                    BaseViewHolder holder = (BaseViewHolder) args[1];
                    int position = (Integer) args[2];
                    WeightEntry entry = (WeightEntry) args[3];
                    view = (View) invoke(25545, convertView, holder, position, entry);
                    break;
                }
                // Builds one popup row: it reuses the recycled view when there is one, otherwise
                // inflates the item layout. It then writes the entry's key and value into the two
                // text views.
                case 5: {
                    view = (View) args[0];
                    WeightEntry entry = (WeightEntry) args[3];
                    if (view == null) {
                        view = WeightActivity.this.getLayoutInflater()
                                .inflate(R.layout.mom_weight_add_entry_popup_item, null);
                    }
                    try {
                        ((TextView) view.findViewById(R.id.tvWeekNumber)).setText(entry.key);
                        ((TextView) view.findViewById(R.id.tvWeightGain)).setText(entry.value);
                    } catch (Exception e) {
                        // Failures writing the row text are logged with the tag from invokeStatic.
                        // The row is still returned.
                        String tag = (String) WeightActivity.invokeStatic(58814);
                        String message = ShortDecoder.reveal("", (short) (MixSeed.value() ^ 0x69a2)) + e.getMessage();
                        CommonUtilities.logException(e, false, tag, message);
                    }
                    break;
                }
                default:
                    return super.invoke(op, args);
            }
            return view;
        }

        @Override
        public View bindView(View view, BaseViewHolder holder, int position, Object object) {
            return (View) invokeAdapter(145580, view, holder, position, object);
        }

        @Override
        public Object invoke(int code, Object... args) {
            return invokeAdapter(code, args);
        }
    }

    /**
     * Shares its selector with toFloatValue; the case must return a Float.
     */
    public final float computeWeightGain(int first, int second) {
        return (Float) invokeMember(33203, first, second);
    }

    public final boolean isDirty() {
        return (Boolean) invokeMember(79177);
    }

    public final String getDateText() {
        return (String) invokeMember(86851);
    }

    public final List<WeightEntry> getWeightEntries() {
        return (List<WeightEntry>) invokeMember(163472);
    }

    public void onDialogButtonClick(DialogInterface dialog, int which) {
        invokeMember(122654, dialog, which);
    }

    public void onWeightDialogClick(DialogInterface dialog, int which) {
        invokeMember(122654, dialog, which);
    }

    public void onActivityResultReceived(ActivityResult result) {
        invokeMember(166073, result);
    }

    public final void selectWeek(int index) {
        invokeMember(81741, index);
    }

    public final void setDateFields(Calendar calendar, String first, String second, String third) {
        invokeMember(143051, calendar, first, second, third);
    }

    /**
     * The result is unboxed to int, so the case must return an Integer.
     */
    public final int getCurrentWeek() {
        return (Integer) invokeMember(227323);
    }

    public final void refreshView() {
        invokeMember(173703);
    }

    /**
     * Shares its selector with canProceed but ignores the result, so it is used only for its side
     * effects.
     */
    public final void prepareForSave() {
        invokeMember(191575);
    }

    public final void setupToolbar() {
        invokeMember(81764);
    }

    /**
     * The date and time listeners read and change the activity's Calendar through this accessor.
     */
    public static Calendar getSelectedDate(WeightActivity activity) {
        return (Calendar) dispatchStatic(86905, activity);
    }

    public static void applyDate(WeightActivity activity, Calendar calendar) {
        dispatchStatic(86906, activity, calendar);
    }

    public static void applyTime(WeightActivity activity, Calendar calendar) {
        dispatchStatic(86907, activity, calendar);
    }

    public static void setWeightFromInt(WeightActivity activity, int index) {
        dispatchStatic(86904, activity, index);
    }

    public static int getWeekNumber(WeightActivity activity) {
        return (Integer) dispatchStatic(86914, activity);
    }

    /**
     * Delegates to setActivityBundle. The delete success path passes null here to clear the
     * bundle.
     */
    public static Bundle setSavedBundle(WeightActivity dash, Bundle bundle) {
        return setActivityBundle(dash, bundle);
    }

    /**
     * Same as dispatchStatic, under a second name used by the adapter.
     */
    public static Object invokeStatic(int what, Object... args) {
        return dispatchStatic(what, args);
    }

    public static class CloseClickListener implements View.OnClickListener {
       public final WeightActivity activity;
       public final Dialog dialog;

       public CloseClickListener(WeightActivity activity, Dialog dialog) {
          this.activity = activity;
          this.dialog = dialog;
       }

       // Dismisses the dialog when its close button is clicked.
       private Object handleCloseClick(int key, Object... args) {
          // The loop runs at most once: the matching case falls through to the default return, and
          // any other key returns at once.
          while(true) {
             switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
             case 1604:
                // Only the ivClose view dismisses the dialog; a click from any other view id is
                // ignored.
                if(((View)args[0]).getId() == R.id.ivClose) {
                   this.dialog.dismiss();
                }
             default:
                return null;
             }
          }
       }

       @Override
       public void onClick(View view) {
          this.handleCloseClick(93293, view);
       }

       public Object dispatchCall(int key, Object... args) {
          return this.handleCloseClick(key, args);
       }
    }

    public static class ConfirmCallback implements Dialogs.TwoButtonCallback {
       public final WeightActivity activity;

       public ConfirmCallback(WeightActivity activity) {
          this.activity = activity;
       }

       // The key picks the branch: confirming applies the value, cancelling does nothing.
       private Object onConfirmAction(int key, Object... args) {
          while(true) {
             switch(key % (Entropy.lazyHash() ^ 0x5eca1f1a)) {
             case 358:
                WeightActivity target = this.activity;
                // The value from getWeekNumber is passed straight to setWeightFromInt on the same
                // activity, and the case then falls through to return null.
                WeightActivity.setWeightFromInt(target, WeightActivity.getWeekNumber(target));
             case 543:
             default:
                return null;
             }
          }
       }

       @Override
       public void onLeftClick() {
          this.onConfirmAction(9762);
       }

       @Override
       public void onRightClick() {
          this.onConfirmAction(151007);
       }

       @Override
       public Object dispatch(int key, Object... args) {
          return this.onConfirmAction(key, args);
       }
    }

    public static class DateSetListener implements DatePickerDialog.OnDateSetListener {
       public final WeightActivity activity;

       public DateSetListener(WeightActivity activity) {
          this.activity = activity;
       }

       // Stores the picked year, month and day in the selected date.
       private Object handleDateSet(int key, Object... args) {
          // Only a key whose remainder is 1621 sets the date; any other key returns null without
          // touching the Calendar.
          if(key % (0x5eca1f1a ^ Entropy.lazyHash()) != 1621) {
             return null;
          } else {
             DatePicker picker = (DatePicker)args[0];
             int year = (Integer)args[1];
             int month = (Integer)args[2];
             int dayOfMonth = (Integer)args[3];
             // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. DatePicker months
             // start at 0 like Calendar's, so the month is stored without adjustment.
             WeightActivity.getSelectedDate(this.activity).set(1, year);
             WeightActivity.getSelectedDate(this.activity).set(2, month);
             WeightActivity.getSelectedDate(this.activity).set(5, dayOfMonth);
             WeightActivity target = this.activity;
             // After the fields are set, the updated Calendar is passed to applyDate so the date
             // views can be redrawn.
             WeightActivity.applyDate(target, WeightActivity.getSelectedDate(target));
             return null;
          }
       }

       @Override
       public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
          this.handleDateSet(98012, picker, year, month, dayOfMonth);
       }

       public Object dispatchCall(int key, Object... args) {
          return this.handleDateSet(key, args);
       }
    }

    public static class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
       public final WeightActivity activity;

       public TimeSetListener(WeightActivity activity) {
          this.activity = activity;
       }

       // Stores the picked hour and minute in the selected date.
       private Object handleTimeSet(int key, Object... args) {
          while(true) {
             switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
             case 1773:
                TimePicker picker = (TimePicker)args[0];
                int hourOfDay = (Integer)args[1];
                int minute = (Integer)args[2];
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, so the hour is stored in
                // 24-hour form as the picker reports it.
                WeightActivity.getSelectedDate(this.activity).set(11, hourOfDay);
                WeightActivity.getSelectedDate(this.activity).set(12, minute);
                WeightActivity target = this.activity;
                // After storing the time, the updated Calendar goes to applyTime, and the case
                // falls through to return null.
                WeightActivity.applyTime(target, WeightActivity.getSelectedDate(target));
             default:
                return null;
             }
          }
       }

       @Override
       public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
          this.handleTimeSet(37038, picker, hourOfDay, minute);
       }

       public Object dispatchCall(int key, Object... args) {
          return this.handleTimeSet(key, args);
       }
    }
}
