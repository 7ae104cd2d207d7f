package com.cynelix.healowmom.mom.tracker.weight;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healowmom.utilities.CommonUtilities;

import cipher.BaseSeed;
import app.loader.CharStream;
import app.loader.Codec;
import cipher.DualDecoder;
import cipher.KeyDecoder;
import cipher.KeyTable;
import cipher.MixSeed;
import cipher.OffsetSeed;
import cipher.PairDecoder;
import cipher.RollSeed;
import cipher.SaltSeed;
import cipher.ShiftSeed;
import cipher.ShortDecoder;
import cipher.StepSeed;
import cipher.TextCodec;
import cipher.TextDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import unnamed.StringUtils;
import unnamed.ActionCallback;
import unnamed.ViewHolder;
import unnamed.ListAdapter2;
import unnamed.VendorListScreen;
import unnamed.ResultCallback3;
import unnamed.BundleUtils2;
import unnamed.WeekDateUtils;

/**
 * Add new Weight event Screen
 */
public class WeightActivity extends BaseFragmentActivity
        implements View.OnClickListener, TextView.OnEditorActionListener, VendorListScreen, ActionCallback {
    public static final String TAG = WeightActivity.class.getSimpleName();
    public String comment = "";
    public TextView dateLabel, weekLabel, monthLabel, summaryText, bmiText;
    public EditText heightInput, weightInput;
    public Bundle intentBundle;
    public long currentWeight = 0, eventId, lastEditTimestamp;
    public int selectedIndex = 0;
    public Calendar calendar;
    public ResultCallback3 devicesCallback;
    public boolean hasChanged;

    /**
     * Populate the form fields and the calendar from the intent extras bundle.
     * Without a bundle the date and time are taken from the current moment.
     *
     * @param bundle intent extras; may be null
     */
    public final void restoreFromBundle(Bundle bundle) {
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
                dateValue = BundleUtils2.getStringOrDefault(bundle, new String(codes, 0, count),
                        (String) WeekDateUtils.execute(189017, new Date(), ""));
                timeValue = BundleUtils2.getStringOrDefault(bundle,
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
                    short[] keys = KeyTable.entries;
                    codes[count] = codec.fromValue((keys[count % keys.length] ^ mask + mask + count) + value);
                    count++;
                }
                weightValue = BundleUtils2.getStringOrDefault(bundle, new String(codes, 0, count), "");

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
                noteValue = BundleUtils2.getStringOrDefault(bundle, new String(codes, 0, count), "");
                bmiValue = BundleUtils2.getStringOrDefault(bundle,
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
                    short[] keys = KeyTable.entries;
                    codes[count] = codec.fromValue(value - (keys[count % keys.length] ^ mask + count));
                    count++;
                }
                comment = BundleUtils2.getStringOrDefault(bundle, new String(codes, 0, count), "");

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
            int day = Integer.parseInt((String) WeekDateUtils.execute(10248, dateValue));
            int month = Integer.parseInt((String) WeekDateUtils.execute(194142, dateValue));
            int year = Integer.parseInt((String) WeekDateUtils.execute(38317, dateValue));
            int minute = Integer.parseInt((String) WeekDateUtils.execute(224789, timeValue));
            int hour = Integer.parseInt((String) WeekDateUtils.execute(181370, timeValue));
            calendar = new GregorianCalendar();
            calendar.set(Calendar.YEAR, year);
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
            dateLabel.setText((String) WeekDateUtils.execute(48546, calendar, new String(codes, 0, count)));
            dateLabel.append(StringUtils.textValue);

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
            heightInput.setText(String.valueOf((int) Float.parseFloat(weightValue)));
            heightInput.setSelection(heightInput.getText().length());
            weightInput.setText(String.valueOf(lastEditTimestamp));
            currentWeight = (int) Float.parseFloat(weightValue);
            applyNote(noteValue);
            if (bmiValue != null && !"".equals(bmiValue)) {
                hasChanged = true;
                bmiText.setText(bmiValue);
                return;
            }
            bmiText.setText(getString(R.string.tap_to_add_note_here));
        } catch (Exception e) {
            CommonUtilities.logException(e, true, TAG, ShortDecoder.decode("", (short) (RollSeed.value() ^ 0xffffa2d6)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.mom_weight_new_event);
            bindViews();
            initListeners();
            setupActionBar();
            Intent intent = getIntent();
            try {
                intentBundle = intent.getBundleExtra(KeyDecoder.decode("", (short) (StepSeed.value() ^ 0xffff9258)));
                loadIntentData();
                initViewState();
                initData();
                if (intentBundle != null) {
                    restoreFromBundle(intentBundle);
                } else {
                    setDefaultDate();
                }
                initCalendar(calendar);
                updateDateDisplay(calendar);
                CommonUtilities.dispatch(92014, this, (int) eventId, devicesCallback);
            } catch (Exception e) {
                CommonUtilities.logException(e, true, TAG, TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff960d)));
            }
        } catch (Exception e) {
            CommonUtilities.logException(e, true, TAG, TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff960d)));
        }
    }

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

    public final float toFloatValue(int first, int second) {
        return (Float) invokeMember(33203, first, second);
    }

    public void handleAction() {
        invokeMember(56190);
    }

    public final boolean checkState() {
        return (Boolean) invokeMember(79177);
    }

    public boolean isReady() {
        return (Boolean) invokeMember(84286);
    }

    public final void selectIndex(int index) {
        invokeMember(81741, index);
    }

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

    public final String buildText() {
        return (String) invokeMember(86851);
    }

    public final List<WeightEntry> buildEntries() {
        return (List) invokeMember(163472);
    }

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

    public boolean canProceed() {
        return (Boolean) invokeMember(191575);
    }

    public void update() {
        invokeMember(217116);
    }

    public final void applyValues(Calendar calendar, String first, String second, String third) {
        invokeMember(143051, calendar, first, second, third);
    }

    public final void loadIntentData() {
        invokeMember(46000);
    }

    public final void initCalendar(Calendar calendar) {
        invokeMember(234998, calendar);
    }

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
    public void onResult(String text) {
        invokeMember(241625, text);
    }

    @Override
    public void onBackPressed() {
        invokeMember(104793);
    }

    @Override
    public void onClick(View view) {
        invokeMember(91159, view);
    }

    @Override
    public void onDestroy() {
        invokeMember(81809);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return (Boolean) invokeMember(149933, view, actionId, event);
    }

    @Override
    public void onResume() {
        invokeMember(160984);
    }

    @Override
    public void onFailure(String text) {
        invokeMember(231899, text);
    }

    @Override
    public List<VendorInfoResponseData> getVendors() {
        return (List) invokeMember(150287);
    }

    @Override
    public String getKey() {
        return (String) invokeMember(35666);
    }

    @Override
    public void onDismiss() {
        invokeMember(22954);
    }

    @Override
    public void onSelected(String text) {
        invokeMember(201740, text);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return invokeMember(code, args);
    }

    /**
     * Adapter for the weight entries popup.
     */
    public class WeightEntryAdapter extends ListAdapter2 {
        public WeightEntryAdapter(List<WeightEntry> items) {
            super(items);
        }

        private Object invokeAdapter(int code, Object... args) {
            int op = code % (0xdfb3eda4 ^ ShiftSeed.value());
            View view;
            switch (op) {
                case 2: {
                    View convertView = (View) args[0];
                    ViewHolder holder = (ViewHolder) args[1];
                    int position = (Integer) args[2];
                    WeightEntry entry = (WeightEntry) args[3];
                    view = (View) invoke(25545, convertView, holder, position, entry);
                    break;
                }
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
                        String tag = (String) WeightActivity.invokeStatic(58814);
                        String message = ShortDecoder.reveal("", (short) (MixSeed.value() ^ 0x69a2)) + e.getMessage();
                        CommonUtilities.dispatch(53764, e, false, tag, message);
                    }
                    break;
                }
                default:
                    return super.invoke(op, args);
            }
            return view;
        }

        @Override
        public View bindView(View view, ViewHolder holder, int position, Object object) {
            return (View) invokeAdapter(145580, view, holder, position, object);
        }

        @Override
        public Object invoke(int code, Object... args) {
            return invokeAdapter(code, args);
        }
    }

    /**
     * Simple model for a weight entry.
     */
    public class WeightEntry {
        public String key, value;

        public WeightEntry(String w, String g) {
            this.key = w;
            this.value = g;
        }
    }
}
