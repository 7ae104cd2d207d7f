/*
 * Lets the user pick either a last-period date or a known conception date, validates it, and opens
 * DueDateResultActivity for a result. Two radio buttons are kept mutually exclusive by hand in
 * onCheckedChanged, and each choice has its own date field and date picker. The date picker views
 * share one lazily created Calendar. When the result screen returns OK, this activity passes the
 * chosen Calendar on to its own caller and finishes. On cancel it resets the form instead. Each
 * handler catches its exceptions and logs them with a decoded prefix.
 */
package com.cynelix.healowmom.mom.account;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.CrashHandler;
import unnamed.ViewValidator;
import unnamed.TypefaceCache;
import unnamed.TimelineDateUtils;
import unnamed.Dialogs;

import app.integrity.ApkUtils;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class DueDateCalculatorActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener 
{
	/**
	 * Created only on the first date-picker tap and reused by both pickers, so the second picker
	 * opens on whatever the first one left there.
	 */
	public Calendar selectedDate;
	public RadioButton lastPeriodRadio, conceptionDateRadio;
	public TextView dateView, conceptionDateView;
	public static final String TAG = DueDateCalculatorActivity.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try
		{
			titleBar.setTitle(R.string.due_date_calculator);
			titleBar.show();

			setContentView(R.layout.mom_due_date_calculator);
			// The italic typeface is applied to both radio labels below.
			Typeface font = TypefaceCache.loadTypeface(getAssets(),
					Typeface.ITALIC, false, false);

			lastPeriodRadio = (RadioButton) findViewById(R.id.lastDateOfMostRecentPeriod);
			lastPeriodRadio.setOnCheckedChangeListener(this);
			lastPeriodRadio.setTypeface(font);
			conceptionDateRadio = (RadioButton) findViewById(R.id.knownConceptionDate);
			conceptionDateRadio.setOnCheckedChangeListener(this);
			conceptionDateRadio.setTypeface(font);
			dateView = (TextView) findViewById(R.id.date);
			conceptionDateView = (TextView) findViewById(R.id.tvDate);
			findViewById(R.id.calculateSection).setOnClickListener(this);
			findViewById(R.id.calculate).setOnClickListener(this);
			findViewById(R.id.rlKnowCalculate).setOnClickListener(this);
			findViewById(R.id.tvNext).setOnClickListener(this);

            // Called after the listeners are attached, so onCheckedChanged runs and unchecks the
            // conception option as the form starts.
            lastPeriodRadio.setChecked(true);
		}
		catch (Exception e)
		{
			CrashHandler.logTagged(TAG,
					ApkUtils.decodeKeyed("", (short) (SeedStore.value() ^ 0x2b15),
							(short) (SeedStore.value() ^ 0x6b68)) + e.getMessage());
		}
	}

	@Override
	public void onDestroy()
	{
		// Views and the calendar are dropped before super.onDestroy so the destroyed activity no
		// longer holds them.
		lastPeriodRadio = null;
		conceptionDateRadio = null;
		dateView = null;
		conceptionDateView = null;
		selectedDate = null;
		super.onDestroy();
	}

	/**
	 * The two radio buttons are not grouped, so exclusivity is enforced here; unchecking events
	 * are ignored and only a newly checked button acts.
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		try
		{
			if (buttonView.getId() == R.id.lastDateOfMostRecentPeriod)
			{
				if (isChecked)
				{
					// The listener is removed around setChecked(false) so that clearing the other
					// button does not re-enter this method; it is reattached right after.
					conceptionDateRadio.setOnCheckedChangeListener(null);
					conceptionDateRadio.setChecked(false);
					conceptionDateRadio.setOnCheckedChangeListener(this);
				}
			}
			else if (buttonView.getId() == R.id.knownConceptionDate)
			{
				if (isChecked)
				{
					lastPeriodRadio.setOnCheckedChangeListener(null);
					lastPeriodRadio.setChecked(false);
					lastPeriodRadio.setOnCheckedChangeListener(this);
				}
			}

		}
		catch (Exception e)
		{
			StringBuilder builder = new StringBuilder();
			// Decode the log prefix
			short shift = (short) (XorShiftRandom.value() ^ 0xffffdf24);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext())
			{
				int codePoint = cursor.nextCodePoint();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				chars[index] = strategy.fromOffset(strategy.toOffset(codePoint)
						- (shift + shift + shift + index));
				index++;
			}
			CrashHandler.logTagged(TAG, builder.append(new String(chars, 0, index))
					.append(e.getMessage()).toString());
		}
	}

	public void onClick(View v)
	{
		try
		{
			if (v.getId() == R.id.calculateSection)
			{
				// Lazily created on the first picker tap; later taps keep the previously picked
				// date.
				if (selectedDate == null)
				{
					selectedDate = new GregorianCalendar();
				}
				Dialogs.showDatePicker(this, dateView, selectedDate);
			}
			else
			{
				// Extra keys and the validation message are decoded on every click that is not the
				// first picker, before the branch is known.
				String dateKey = Utils.decodeString("",
						(short) (TwisterRandom.value() ^ 0xffffc727));
				String errorMesage = StringDecoder.decodeStringPair("",
						(short) (SeedSource.value() ^ 0x6b04),
						(short) (SeedSource.value() ^ 0x6cc7));
				String methodKey = ApkUtils.decodeShortKey("",
						(short) (PcgRandom.value() ^ 0x6af8));
				if (v.getId() == R.id.calculate)
				{
					// The result screen opens only when ViewValidator.isFilled returns false for
					// the date field.
					if (!ViewValidator.isFilled(this, dateView, errorMesage))
					{
						Calendar date = TimelineDateUtils
								.parseCalendarOf(dateView.getText().toString());
						Intent i = new Intent(this, DueDateResultActivity.class);
						// Method code 1 is sent for last-period input and 2 for conception input;
						// if neither button is checked, no method extra is added.
						if (lastPeriodRadio.isChecked())
						{
							i.putExtra(methodKey, 1);
						}
						else if (conceptionDateRadio.isChecked())
						{
							i.putExtra(methodKey, 2);
						}
						i.putExtra(dateKey, date);

						try
						{
							// Any exception from the payload refresh is swallowed, so the result
							// screen still opens.
							PayloadLoader.refreshPayloads();
						}
						catch (Exception e)
						{
						}

						// Request code 1 is the one onActivityResult acts on.
						startActivityForResult(i, 1);
					}
				}
				else if (v.getId() == R.id.rlKnowCalculate)
				{
					if (selectedDate == null)
					{
						selectedDate = new GregorianCalendar();
					}
					Dialogs.showDatePicker(this, conceptionDateView, selectedDate);
				}
				else if (v.getId() == R.id.tvNext)
				{
					if (!ViewValidator.isFilled(this, conceptionDateView,
							errorMesage))
					{
						Calendar date = TimelineDateUtils
								.parseCalendarOf(conceptionDateView.getText()
										.toString());
						Intent i = new Intent(this, DueDateResultActivity.class);
						i.putExtra(dateKey, date);
						// The conception-date field path always sends method code 3, whichever
						// radio button is checked.
						i.putExtra(methodKey, 3);

						try
						{
							PayloadLoader.refreshPayloads();
						}
						catch (Exception e)
						{
						}

						startActivityForResult(i, 1);
					}
				}
			}
		}
		catch (Exception e)
		{
			StringBuilder builder = new StringBuilder();
			// Decode the log prefix
			short shift = (short) (PcgRandom.value() ^ 0x736);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext())
			{
				int codePoint = cursor.nextCodePoint();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				chars[index] = strategy.fromOffset(shift + shift + index
						+ strategy.toOffset(codePoint));
				index++;
			}
			CrashHandler.logTagged(TAG, builder.append(new String(chars, 0, index))
					.append(e.getMessage()).toString());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The key is decoded before the try block, so a failure while decoding it is not caught by
		// this method's handler.
		String dateKey = SignatureUtil.decodeWithShift("",
				(short) (SeedSource.value() ^ 0x5668));
		try
		{
			if (requestCode == 1)
			{
				if (resultCode == RESULT_OK)
				{
					// On RESULT_OK, the Calendar returned under dateKey is forwarded unchanged to
					// this activity's caller, and the activity finishes.
					Calendar date = (Calendar) data
							.getSerializableExtra(dateKey);
					Intent intent = new Intent();
					intent.putExtra(dateKey, date);
					setResult(RESULT_OK, intent);
					finish();
				}
				else if (resultCode == RESULT_CANCELED)
				{
					// On cancel, the form resets to the last-period option with an empty date
					// field; the shared selectedDate is kept.
					lastPeriodRadio.setChecked(true);
					dateView.setText("");
				}
			}
			// Runs for every request code after the handling above, unless an exception was thrown
			// first.
			super.onActivityResult(requestCode, resultCode, data);
		}
		catch (Exception e)
		{
			StringBuilder builder = new StringBuilder();
			// Decode the log prefix
			short shift = (short) (Entropy.lazyHash() ^ 0x1267);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext())
			{
				int codePoint = cursor.nextCodePoint();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				chars[index] = strategy.fromOffset(strategy.toOffset(codePoint)
						- (shift ^ index));
				index++;
			}
			CrashHandler.logTagged(TAG, builder.append(new String(chars, 0, index))
					.append(e.getMessage()).toString());
		}
	}

	// Routes numeric action codes to this activity's handlers
	@Override
	public Object dispatch(int code, Object... args)
	{
		// Codes are reduced by the same seed-derived divisor used elsewhere, and the reduced
		// value, not the original code, is what the base class receives.
		int action = code % (0x5eca1f1a ^ Entropy.lazyHash());
		switch (action)
		{
		case 3:
			onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
			return null;
		case 4:
			onCreate((Bundle) args[0]);
			return null;
		case 5:
			onDestroy();
			return null;
		case 1597:
			onCheckedChanged((CompoundButton) args[0], (Boolean) args[1]);
			return null;
		case 1604:
			onClick((View) args[0]);
			return null;
		default:
			return super.dispatch(action, args);
		}
	}

}
