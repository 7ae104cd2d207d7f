package com.cynelix.healowmom.mom.tracker.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.ActivityLauncher;
import unnamed.ActivityResultContractAdapter;
import unnamed.AppUtils;
import unnamed.DialogFactory;
import unnamed.PregnancyState;
import unnamed.ResultCallback3;
import unnamed.VendorListScreen;
import unnamed.WeightResultCallback;

public class WeightActivity extends BaseFragmentActivity
        implements View.OnClickListener, TextView.OnEditorActionListener, VendorListScreen, ActionCallback {
    public boolean hasChanged;
    public TextView textView;
    public EditText weightInput;
    public HashMap<String, String> fieldMap;
    public DecimalFormat decimalFormat;
    public final TextWatcher textWatcher;
    public List<WeightEntry> currentBmiEntries;
    public List<WeightEntry> heightEntries;
    public List<WeightEntry> bmiEntries;
    public List<WeightEntry> dateEntries;
    public List<WeightEntry> noteEntries;
    public int pendingCount;
    public final ActivityLauncher<Intent> activityResultLauncher;
    public ResultCallback3 prePregnancyWeightCallback;
    public ResultCallback3 deleteCallback;
    public ResultCallback3 saveCallback;
    public ResultCallback3 devicesCallback;

    public class WeightEntry {
        public String key;
        public String value;

        public WeightEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public WeightActivity() {
        // Decodes the pattern used for the weight format.
        short patternKey = (short) (KeySource.getSeed() ^ 0xffff82f1);
        short patternStep = (short) (KeySource.getSeed() ^ 0xfffff2b2);
        int[] patternCodes = new int["\tSp".length()];
        CharStream patternStream = new CharStream("\tSp");
        int patternCount = 0;
        while (patternStream.hasNext()) {
            int ch = patternStream.next();
            CharCodec codec = CharCodec.forChar(ch);
            patternCodes[patternCount] = codec.fromValue(codec.toValue(ch) - (patternCount * patternStep ^ patternKey));
            patternCount++;
        }
        String pattern = new String(patternCodes, 0, patternCount);
        decimalFormat = new DecimalFormat(pattern);
        textWatcher = new TextWatcher() {
            private Object handleTextEvent(int selector, Object... args) {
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
                                WeightActivity.dispatchStatic(237586, WeightActivity.this);
                                WeightActivity.dispatchStatic(30713, WeightActivity.this);
                            } catch (Exception e) {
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
        currentBmiEntries = new ArrayList<>();
        heightEntries = new ArrayList<>();
        bmiEntries = new ArrayList<>();
        dateEntries = new ArrayList<>();
        noteEntries = new ArrayList<>();
        pendingCount = 0;
        activityResultLauncher = registerForResult(new ActivityResultContractAdapter(), new WeightResultCallback(this));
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
                                if (!mode.equals(new String(codes, 0, count))) {
                                    ((PregnancyData) ((PregnancyState) PregnancyState.invoke(209469)).dispatch(186461))
                                            .setPrePregnancyWeight(((EditText) WeightActivity.dispatchStatic(23060,
                                            WeightActivity.this)).getText().toString());
                                    PregnancyData data = (PregnancyData) WeightActivity.dispatchStatic(212057, WeightActivity.this,
                                            (PregnancyData) ((PregnancyState) PregnancyState.invoke(209469)).dispatch(97071));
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
            public void onError(String error) {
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
        deleteCallback = new ResultCallback3() {
            private Object handleDeleteResult(int selector, Object... args) {
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 247:
                        {
                            String errorMessage = (String) args[0];
                            try {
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
                                Dialog dialog = (Dialog) DialogFactory.invoke(237528, errorMessage,
                                        (Context) WeightActivity.dispatchStatic(102237, WeightActivity.this));
                                dialog.setOwnerActivity((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                        WeightActivity.this));
                                dialog.show();
                            } catch (Exception e) {
                                String tag = (String) WeightActivity.dispatchStatic(58814);
                                String message = StringDecoder.decodeShifted("",
                                        (short) (EntropyState.getSeed() ^ 0x1f45), (short) (EntropyState.getSeed() ^ 0x27c1)) + e.getMessage();
                                CommonUtilities.invoke(53764, e, false, tag, message);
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
                                if (!successStatus.equalsIgnoreCase(httpPostResponse.getStatus())) {
                                    CommonUtilities.showMessage((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                            WeightActivity.this),
                                            WeightActivity.this.getString(com.cynelix.healowmom.R.string.could_not_delete_weight));
                                } else {
                                    CommonUtilities.showMessage((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                            WeightActivity.this),
                                            WeightActivity.this.getString(com.cynelix.healowmom.R.string.weight_deleted_successfully));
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
                                CommonUtilities.invoke(53764, e, true, tag, message);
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
        saveCallback = new ResultCallback3() {
            private Object handleSaveResult(int selector, Object... args) {
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 247:
                        {
                            String errorMessage = (String) args[0];
                            try {
                                Dialog dialog = (Dialog) DialogFactory.invoke(237528,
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
                                String successStatus = StringDecoder.decodeMixed("", (short) (FastRandomSource.getSeed() ^ 0xffffbfb3),
                                        (short) (FastRandomSource.getSeed() ^ 0xffffd7a0));
                                if (!successStatus.equalsIgnoreCase(httpPostResponse.getStatus())) {
                                    CommonUtilities.showMessage((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                            WeightActivity.this),
                                            WeightActivity.this.getString(com.cynelix.healowmom.R.string.wt_failed_to_add));
                                } else {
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
                                    if (isUpdate) {
                                        CommonUtilities.showMessage((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                                WeightActivity.this),
                                                WeightActivity.this.getString(com.cynelix.healowmom.R.string.wt_updated));
                                        WeightActivity.this.onBackPressed();
                                    } else {
                                        CommonUtilities.showMessage((Activity) (Context) WeightActivity.dispatchStatic(102237,
                                                WeightActivity.this),
                                                WeightActivity.this.getString(com.cynelix.healowmom.R.string.wt_added));
                                        if (!WeightActivity.this.isInputValid()) {
                                            WeightActivity.dispatchStatic(252922, WeightActivity.this);
                                        }
                                    }
                                    WeightActivity.this.saveWeight();
                                    if (WeightActivity.this.isInputValid()) {
                                        WeightActivity.this.clearForm();
                                    }
                                }
                                AppUtils.isReady = true;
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
            public void onError(String error) {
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
        devicesCallback = new ResultCallback3() {
            private Object handleDevicesResult(int selector, Object... args) {
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 247:
                        {
                            String errorMessage = (String) args[0];
                            try {
                                ((List) WeightActivity.dispatchStatic(107334, WeightActivity.this)).clear();
                                ((Dialog) DialogFactory.invoke(237528,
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
                                List localVendors = (List) WeightActivity.dispatchStatic(206941, WeightActivity.this,
                                        CommonUtilities.extractVendorInfo(vendorInfoResponseAndStatus));
                            } catch (Exception e) {
                                String tag = (String) WeightActivity.dispatchStatic(58814);
                                short key = (short) (PcgRandom.getSeed() ^ 0xffffb514);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    CharCodec codec = CharCodec.forChar(ch);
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
            public void onError(String error) {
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
}
