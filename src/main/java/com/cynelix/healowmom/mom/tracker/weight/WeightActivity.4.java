package com.cynelix.healowmom.mom.tracker.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.trackers.HttpPostResponse;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healowmom.utilities.CommonUtilities;

import loader.CharDecoder;
import loader.CharMask;
import app.loader.CharStream;
import loader.CharVault;
import loader.CodeDecoder;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.GlyphDecoder;
import loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.StringMask;
import loader.StringVault;
import loader.SymbolDecoder;
import loader.TextDecoder;
import loader.TextMask;
import loader.TextVault;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.ApiUrls;
import unnamed.AssetDatabaseHelper;
import unnamed.DialogFactory;
import unnamed.Request;
import unnamed.ResultCallback3;
import unnamed.PregnancyState;
import unnamed.PrefsManager;
import unnamed.ServiceCallTask;
import unnamed.StringUtils;
import unnamed.TrackerFlags;
import unnamed.VendorListScreen;
import unnamed.WeightDialogClickListener;


public class WeightActivity extends BaseFragmentActivity implements View.OnClickListener, TextView.OnEditorActionListener, VendorListScreen, ActionCallback {
	public static final String TAG = WeightActivity.class.getSimpleName();
	public long lastEditTimestamp;
	public ImageView targetIcon;
	public TextView saveButton;
	public TextView totalWeightCount;
	public TextView totalWeightText;
	public TextView bmiText;
	public TextView addDeviceText;
	public TextView dateLabel;
	public TextView dateValue;
	public TextView monthLabel;
	public TextView summaryText;
	public TextView bmiText2;
	public EditText weightInput;
	public EditText heightInput;
	public EditText dateInput;
	public EditText inchInput;
	public RelativeLayout containerLayout;
	public Calendar calendar;
	public Context context;
	public WeightEntryAdapter entryAdapter;
	public PregnancyData pregnancyData;
	public long eventId;
	public List<VendorInfoResponseData> vendorInfos;
	public HashMap<String, String> saveParams;
	public HashMap<String, String> fieldMap;
	public long currentWeight = 0L;
	public long endTimestamp = 0L;
	public long entryTimestamp = 0L;
	public long selectedTimestamp = 0L;
	public List<WeightEntry> currentBmiEntries;
	public List<WeightEntry> heightEntries;
	public List<WeightEntry> bmiEntries;
	public List<WeightEntry> dateEntries;
	public List<WeightEntry> noteEntries;
	public int pendingCount;
	public ResultCallback3 apiClient;

	public class WeightEntry
	{
		public String key;
		public String value;

		public WeightEntry(String keyText, String valueText)
		{
			this.key = keyText;
			this.value = valueText;
		}

	}

	// Runs the screen's actions, selected by id.
	private Object runCase(int id, Object... args) {
		Object result = null;
		int code = id % (0xdfb3eda4 ^ RandomSource2.seed());
		switch (code) {
			case 1: {
				// BMI from height (inches) and weight (pounds)
				int feet = (Integer) args[0];
				int weight = (Integer) args[1];
				result = feet > 0 && weight > 0 ? (float) (weight * 703) / (feet * feet) : 0.0F;
				break;
			}
			case 2: {
				try {
					pregnancyData = (PregnancyData) ((PregnancyState) PregnancyState.staticDispatch(209469)).dispatch(86855);
					pendingCount = Integer.parseInt(weightInput.getText().toString());
					if (pregnancyData.getPregnancyId() > 0) {
						refreshDisplay();
						break;
					}
					((Dialog) DialogFactory.staticDispatch(252851, this, getString(R.string.retry),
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
			case 3:
				result = currentWeight == 0L || lastEditTimestamp == 0L || selectedTimestamp == 0L;
				break;
			case 4:
				result = getCurrentWeek() != lastEditTimestamp;
				break;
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
					new ServiceCallTask(context, apiClient, loadingDialog, request).execute(new Class[]{HttpPostResponse.class});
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
				CommonUtilities.staticDispatch(97180, this);
				break;
			}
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
			case 17: {
				int prePregnancyWeight = 0;
				try {
					pregnancyData = (PregnancyData) ((PregnancyState) PregnancyState.staticDispatch(209469)).dispatch(5127);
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
					CommonUtilities.logException(e, false, BaseFragmentActivity.LOG_TAG, new String(codes, 0, count));
				}
				result = prePregnancyWeight;
				break;
			}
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
					bmiText = findViewById(R.id.tvNotes);
					addDeviceText = findViewById(R.id.tvAddDevice);

					dateLabel = findViewById(R.id.weekday);
					dateValue = findViewById(R.id.date);
					monthLabel = findViewById(R.id.time);
					summaryText = findViewById(R.id.time_ap_pm);
					targetIcon = findViewById(R.id.ivTarget);
					List<WeightEntry> weightEntries = new ArrayList<>(0);
					entryAdapter = new WeightEntryAdapter(weightEntries);

					calendar = new GregorianCalendar();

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
						CommonUtilities.setImage(targetIcon, CommonUtilities.getDrawable(this, R.drawable.mom_target_icon));
						active = true;
					} else {
						CommonUtilities.setImage(targetIcon, CommonUtilities.getDrawable(this, R.drawable.mom_target_icon_inactive));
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
			case 24: {
				try {
					View dialogView = getLayoutInflater().inflate(R.layout.mom_weight_add_entry_popup, null);

					ImageView ivClose = dialogView.findViewById(R.id.ivClose);
					ListView listView = dialogView.findViewById(R.id.lvPopupItem);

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
			case 25: {
				currentWeight = StringUtils.parseLongOrZero(heightInput.getText().toString());
				endTimestamp = StringUtils.parseLongOrZero(dateInput.getText().toString());
				entryTimestamp = StringUtils.parseLongOrZero(inchInput.getText().toString());
				selectedTimestamp = entryTimestamp + endTimestamp * 12L;
				lastEditTimestamp = StringUtils.parseLongOrZero(weightInput.getText().toString());
				boolean b;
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
			case 241: {
				List<VendorInfoResponseData> list = (List<VendorInfoResponseData>) args[0];
				vendorInfos.clear();
				vendorInfos = list;
				break;
			}
			case 243:
				result = null;
				break;
			default:
				return super.dispatch(code, args);
		}
		return result;
	}


}
