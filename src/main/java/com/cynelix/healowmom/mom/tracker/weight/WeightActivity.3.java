package com.cynelix.healowmom.mom.tracker.weight;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.mom.common.activities.NoteActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyResponse;
import com.cynelix.healowmom.mom.pojo.web.UrlTemplate;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.RandomMixer;
import app.loader.CharStream;
import app.loader.LibraryLoader;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.PcgRandom;
import loader.StringDecoder;
import app.loader.Codec;
import app.loader.PayloadLoader;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.RandomSource2;
import app.loader.BinaryUtils;
import app.loader.EntropyState;
import app.loader.SlotStore;
import loader.KeyTable;
import app.loader.ElfUtils;
import app.loader.SecurityUtils;
import app.loader.FastRandomSource;
import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.ZipUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.DialogFactory;
import unnamed.StringUtils;
import unnamed.ActionCallback;
import unnamed.ApiUrls;
import unnamed.Request;
import unnamed.TrackerFlags;
import unnamed.VendorListScreen;
import unnamed.BmiMarketPlaceFragment;
import unnamed.ResultCallback3;
import unnamed.CrashRecoveryHandler;
import unnamed.PrefsManager;
import unnamed.ServiceCallTask;
import unnamed.ActivityLauncher;
import unnamed.DialogHelper2;
import unnamed.PregnancyState;
import unnamed.KickCounterState;

public class WeightActivity extends BaseFragmentActivity implements View.OnClickListener,
        TextView.OnEditorActionListener, VendorListScreen, ActionCallback {
    public static final String TAG = WeightActivity.class.getSimpleName();
    public long lastEditTimestamp;
    public boolean hasChanged;
    public ImageView targetIcon;
    public TextView saveButton;
    public TextView monthLabel;
    public TextView totalWeightCount;
    public TextView noteText;
    public TextView addDeviceText;
    public TextView dateLabel;
    public TextView timeLabel;
    public TextView summaryDetailText;
    public TextView summaryText;
    public TextView bmiText;
    public EditText weightInput;
    public EditText heightInput;
    public EditText dateInput;
    public EditText inchInput;
    public RelativeLayout containerLayout;
    public Calendar calendar;
    public DatePickerDialog datePickerDialog;
    public TimePickerDialog timePickerDialog;
    public Context context;
    public WeightEntryAdapter entryAdapter;
    public PregnancyData pregnancyData;
    public BmiMarketPlaceFragment dataHelper;
    public long eventId;
    public Bundle intentBundle;
    public List<VendorInfoResponseData> vendorInfos;
    public HashMap<String, String> saveParams;
    public HashMap<String, String> fieldMap;
    public int selectedIndex = 0;
    public String comment = "";
    public DecimalFormat decimalFormat;
    public final TextWatcher textWatcher;
    public List<WeightEntry> currentBmiEntries;
    public List<WeightEntry> heightEntries;
    public List<WeightEntry> bmiEntries;
    public List<WeightEntry> dateEntries;
    public List<WeightEntry> noteEntries;
    public final ActivityLauncher<Intent> activityResultLauncher;
    public ResultCallback3 prePregnancySaveCallback;
    public ResultCallback3 saveCallback;

    public static Bundle setActivityBundle(WeightActivity dash, Bundle bundle) {
        dash.intentBundle = bundle;
        return bundle;
    }

    // Static accessors used by the other parts of this screen, selected by code.
    public static Object dispatchStatic(int what, Object... args) {
        switch (what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 64:
                ((WeightActivity) args[0]).loadIntentData();
                return null;
            case 65:
                ((WeightActivity) args[0]).initViewState();
                return null;
            case 66:
                return ((WeightActivity) args[0]).vendorInfos;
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
                WeightActivity dash1 = (WeightActivity) args[0];
                PregnancyData data = (PregnancyData) args[1];

                dash1.pregnancyData = data;

                return data;
            case 76:
                ((WeightActivity) args[0]).onSaveClicked();
                return null;
            case 77:
                return ((WeightActivity) args[0]).context;
            case 78:
                return ((WeightActivity) args[0]).selectedIndex;
        }
        return null;
    }

    // Runs the screen's handlers, selected by code; unknown codes go on to runCase.
    private Object dispatchInstance(int what, Object... args) {
        Object result = null;
        int code = what % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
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
                    request.dispatch(102164, actionKey, new String(codes, 0, pos));

                    String indexKey = ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffe67d),
                            (short) (PcgRandom.nextSeed() ^ 0xffffdfd8));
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
                    request.dispatch(63854, weightKey, (String) CommonUtilities.dispatch(86918, weightValue));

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
                    request.dispatch(68962, heightKey, (String) CommonUtilities.dispatch(86918, heightValue));
                    if (hasChanged) {
                        String noteKey = ApkFormat.decodeStringAlt("", (short) (RandomMixer.nextRandomInt() ^ 0x5b12),
                                (short) (RandomMixer.nextRandomInt() ^ 0x5071));
                        request.dispatch(229864, noteKey, (String) CommonUtilities.dispatch(86918, noteValue));
                    }
                    Dialog dialog = DialogFactory.createLoadingDialog(this.context);
                    new ServiceCallTask(this.context, saveCallback, dialog, request).execute(new Class[]{HttpPostResponse.class});
                } catch (Exception e) {
                    CommonUtilities.dispatch(53764, e, true, TAG,
                            ZipUtil.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffac42)));
                }
                break;
            }
            case 28:
                try {
                    String feetText = dateInput.getText().toString();
                    String inchText = inchInput.getText().toString();
                    int feet = !TextUtils.isEmpty(feetText) ? Integer.parseInt(feetText) : 0;
                    float gain = computeWeightGain((!TextUtils.isEmpty(inchText) ? Integer.parseInt(inchText) : 0) + feet * 12,
                            Integer.parseInt(weightInput.getText().toString()));
                    if (gain > 0.0F) {
                        bmiText.setText(decimalFormat.format(Math.abs(gain)));
                        CommonUtilities.setImageDrawable(targetIcon,
                                (Drawable) CommonUtilities.dispatch(74124, this,
                                        com.cynelix.healowmom.R.drawable.mom_target_icon));
                        break;
                    }
                    bmiText.setText(com.cynelix.healowmom.R.string.n_a);
                    CommonUtilities.setImageDrawable(targetIcon,
                            (Drawable) CommonUtilities.dispatch(74124, this,
                                    com.cynelix.healowmom.R.drawable.mom_target_icon_inactive));
                } catch (NumberFormatException e) {
                    bmiText.setText(com.cynelix.healowmom.R.string.n_a);
                    CommonUtilities.setImageDrawable(targetIcon,
                            (Drawable) CommonUtilities.dispatch(74124, this,
                                    com.cynelix.healowmom.R.drawable.mom_target_icon_inactive));
                } catch (Exception e) {
                    CommonUtilities.dispatch(53764, e, true, TAG,
                            LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffa4f5),
                                    (short) (EntropyState.getCachedValue() ^ 0xffff937a)));
                }
                break;
            case 30: {
                Calendar cal = (Calendar) args[0];
                try {
                    Locale locale = Locale.getDefault();
                    String datePattern = SecurityUtils.decodePair("", (short) (RandomSource2.getSeed() ^ 0xffffc3d5),
                            (short) (RandomSource2.getSeed() ^ 0xffff8952));
                    dateLabel.setText(new SimpleDateFormat(datePattern, locale).format(cal.getTime()));
                    dateLabel.append(StringUtils.textValue);
                    String timePattern = ApkFormat.decodeStringAlt("", (short) (RandomMixer.nextRandomInt() ^ 0x7d4d),
                            (short) (RandomMixer.nextRandomInt() ^ 0x209f));
                    timeLabel.setText(new SimpleDateFormat(timePattern, locale).format(cal.getTime()));
                } catch (Exception e) {
                    CommonUtilities.dispatch(53764, e, false, TAG,
                            ZipUtil.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff9e77)) + e.getMessage());
                }
                break;
            }
            case 31: {
                String separator = LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff8851),
                        (short) (EntropyState.getCachedValue() ^ 0xffffbb7f));
                try {
                    String heightStr = this.heightInput.getText().toString();
                    String weightStr = this.weightInput.getText().toString();

                    int height = TextUtils.isEmpty(heightStr) ? 0 : Integer.parseInt(heightStr);
                    int weight = TextUtils.isEmpty(weightStr) ? 0 : Integer.parseInt(weightStr);

                    this.totalWeightCount.setText(getString(com.cynelix.healowmom.R.string.total_weight_gain).concat(separator));

                    if (weight > 0 && height > 0) {
                        this.monthLabel.setText(height - weight + separator + getString(com.cynelix.healowmom.R.string.lbs));
                        break;
                    }
                    this.monthLabel.setText(getString(com.cynelix.healowmom.R.string.n_a));
                } catch (Exception e) {
                    CommonUtilities.dispatch(53764, e, true, TAG,
                            SignatureVerifier.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffd447),
                                    (short) (FastRandomSource.getSeed() ^ 0xffffca16)));
                }
                break;
            }
            case 32: {
                String inches = (String) args[0];
                try {
                    int totalInches = (int) Float.parseFloat(inches);
                    int feet = totalInches / 12;
                    int remainder = totalInches % 12;
                    dateInput.setText(String.valueOf(feet));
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
                    CommonUtilities.dispatch(53764, e, false, TAG, message);
                }
                break;
            }
            case 33:
                try {
                    int[] codes;
                    CharStream stream;
                    int pos;
                    short key;
                    short step;
                    if ((PregnancyData) ((PregnancyState) PregnancyState.dispatchStatic(209469)).dispatch(224771) != null) {
                        weightInput.setText(((PregnancyData) ((PregnancyState) PregnancyState.dispatchStatic(209469))
                                .dispatch(150705)).getPrePregnancyWeight());
                    }
                    HashMap<String, String> savedValues = PrefsManager.getInstance().getValues(String.valueOf(eventId));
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
                    CommonUtilities.dispatch(53764, e, true, TAG, new String(codes, 0, pos));
                }
                break;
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
                    CommonUtilities.dispatch(53764, e, false, TAG, message);
                }
                break;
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
                    CommonUtilities.dispatch(53764, e, false, TAG,
                            ApkSignatures.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffadc1)) + e.getMessage());
                }
                break;
            }
            case 36:
                try {
                    toolbar.dispatch(16, com.cynelix.healowmom.R.string.weight);
                    toolbar.dispatch(245189);
                    toolbar.dispatch(224767, com.cynelix.healowmom.R.string.history, this);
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
                    if (mode.equalsIgnoreCase(new String(codes, 0, pos))) {
                        this.saveButton.setText(com.cynelix.healowmom.R.string.update);
                        toolbar.dispatch(127716, com.cynelix.healowmom.R.string.back);
                        toolbar.dispatch(145593, com.cynelix.healowmom.R.string.delete, this);
                        toolbar.dispatch(28103);
                    }
                } catch (Exception e) {
                    CrashRecoveryHandler.logWarning(TAG, SignatureVerifier.decodeStringAlt("",
                            (short) (SeedGenerator.currentSeed() ^ 0x15a7),
                            (short) (SeedGenerator.currentSeed() ^ 0x6963)) + e.getMessage());
                }
                break;
            case 37: {
                Intent intent = new Intent(this, WeightViewHistoryActivity.class);
                try {
                    PayloadLoader.purgeExpired();
                } catch (Exception ignored) {
                }
                this.startActivity(intent);
                break;
            }
            case 38:
                if (this.lastEditTimestamp <= 0L) {
                    DialogHelper2.showMessage((Activity) this.context, getString(com.cynelix.healowmom.R.string.enter_pre_preg_wt),
                            android.R.string.ok, null);
                    this.weightInput.setSelected(true);
                    this.weightInput.requestFocus();
                }
                break;
            case 39:
                try {
                    int[] codes;
                    CharStream stream;
                    int pos;
                    short key;
                    short step;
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

                    new ServiceCallTask(this, this.prePregnancySaveCallback, loadingDialog, request)
                            .execute(new Class[]{PregnancyResponse.class});
                } catch (Exception e) {
                    CommonUtilities.logException(e, true, TAG,
                            ReflectionUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff874c)));
                }
                break;
            case 62: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();

                CommonUtilities.launchActivity(this, new Intent(this, PatientActivity.class));
                finish();
                break;
            }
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
                    hasChanged = intent.getBooleanExtra(new String(codes, 0, pos), false);

                    noteText.setText(note);
                    setupToolbar();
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
            case 79:
                try {
                    this.refreshView();
                    if (TrackerFlags.refreshRequested) {
                        TrackerFlags.refreshRequested = false;
                        this.toolbar.dispatch(109831);
                        BmiMarketPlaceFragment fragment = this.dataHelper;
                        if (fragment != null) {
                            CommonUtilities.removeFragment(this, fragment);
                            break;
                        }
                        super.onBackPressed();
                        break;
                    }
                    super.onBackPressed();
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, TAG,
                            StringDecoder.decode("", (short) (RandomSource2.getSeed() ^ 0xffff8aca)) + e.getMessage());
                }
                break;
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
                super.onDestroy();
                break;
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

                    if (intentBundle == null && fieldMap.size() == 0) {
                        setDefaultDate();
                    }

                    refreshView();
                } catch (Exception e) {
                    CommonUtilities.logException(e, true, TAG,
                            StringDecoder.decodeStringAlt("", (short) (PcgRandom.nextSeed() ^ 0xffffdf29)));
                }
                super.onResume();
                break;
            case 1443:
                ((Boolean) args[0]).booleanValue();
                break;
            case 1549: {
                String value = (String) args[0];
                break;
            }
            case 1769: {
                View view = (View) args[0];
                try {
                    switch (view.getId()) {
                        case com.cynelix.healowmom.R.id.date_container: {
                            if (this.datePickerDialog == null) {
                                this.datePickerDialog = DialogHelper2.createDatePicker(this.context,
                                        new WeightDateSetListener(this), this.calendar);
                            }
                            this.datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                            this.datePickerDialog.show();
                            break;
                        }
                        case com.cynelix.healowmom.R.id.ivTarget: {
                            if (this.isEditMode()) {
                                this.populateFields();
                            }
                            break;
                        }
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
                        case com.cynelix.healowmom.R.id.rlNoteContainer: {
                            this.updateHeader();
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
                            activityResultLauncher.launch(intent);
                            overridePendingTransition(com.cynelix.healowmom.R.anim.pull_up_from_bottom,
                                    com.cynelix.healowmom.R.anim.hold);
                            break;
                        }
                        case com.cynelix.healowmom.R.id.time_container: {
                            if (this.timePickerDialog == null) {
                                this.timePickerDialog = DialogHelper2.createTimePicker(this.context,
                                        new WeightTimeSetListener(this), this.calendar);
                            }
                            this.timePickerDialog.show();
                            break;
                        }
                        case com.cynelix.healowmom.R.id.tvAddDevice: {
                            toolbar.dispatch(219648);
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
                        case com.cynelix.healowmom.R.id.tvCancel: {
                            super.onBackPressed();
                            this.finish();
                            break;
                        }
                        case com.cynelix.healowmom.R.id.tvSave: {
                            if (this.calendar.before(new GregorianCalendar())) {
                                this.hasNoteText();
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
            default:
                return runCase(code, args);
        }
        return result;
    }
}
