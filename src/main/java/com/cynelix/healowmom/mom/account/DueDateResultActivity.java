package com.cynelix.healowmom.mom.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;

import java.util.Calendar;

import unnamed.CrashHandler;
import unnamed.TimelineDateUtils;
import unnamed.Dialogs;
import unnamed.PregnancyStore;

import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyDecoder;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TextDecoder;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Shows the estimated due date from the Calendar and method code sent by
 * DueDateCalculatorActivity, and labels how it was derived. Its "use due date" button returns the
 * intent's Calendar as the result, but only when PregnancyStore's flag is unset and the date's
 * hour passes a range check. Extra keys, labels and the display format are decoded at run time.
 * Errors are logged through CrashHandler.
 */
public class DueDateResultActivity extends BaseActivity implements
		View.OnClickListener 
{

	public static final String TAG = DueDateResultActivity.class
			.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try
		{
			titleBar.setTitle(R.string.due_date);
			titleBar.show();

			setContentView(R.layout.mom_due_date_result);
			Intent intent = getIntent();
			// Decode the date extra key
			short dateShift = (short) (PcgRandom.value() ^ 0x5a77);
			int[] dateChars = new int["".length()];
			CharCursor dateCursor = new CharCursor("");
			int dateLength = 0;
			while (dateCursor.hasNext())
			{
				int codePoint = dateCursor.nextCodePoint();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				dateChars[dateLength] = strategy.fromOffset(dateShift + dateShift
						+ dateShift + dateLength + strategy.toOffset(codePoint));
				dateLength++;
			}
			// The intent must carry this Calendar; if it is missing, the date arithmetic below
			// throws and is logged by the catch block.
			Calendar date = (Calendar) intent.getSerializableExtra(new String(
					dateChars, 0, dateLength));
			TextView method = (TextView) findViewById(R.id.method);
			Intent i = getIntent();
			// Decode the method extra key
			short methodShift = (short) (SeedStore.value() ^ 0xd14);
			short methodOffset = (short) (SeedStore.value() ^ 0x24b1);
			int[] methodChars = new int["".length()];
			CharCursor methodCursor = new CharCursor("");
			int methodLength = 0;
			while (methodCursor.hasNext())
			{
				int codePoint = methodCursor.nextCodePoint();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				// Each code point of the method key is reduced by a seed-derived shift plus its
				// index, then by a second seed-derived offset.
				methodChars[methodLength] = strategy.fromOffset(strategy
						.toOffset(codePoint) - (methodShift + methodLength)
						- methodOffset);
				methodLength++;
			}
			String methodKey = new String(methodChars, 0, methodLength);
			// A missing method extra yields -1, which matches no case; the date is then shown
			// unchanged and the method label keeps its layout text.
			switch (i.getIntExtra(methodKey, -1))
			{
			case 1:
				// Code 1 adds 280 days (40 weeks) to the picked date.
				date.add(Calendar.DAY_OF_MONTH, 280);
				method.setText(getString(R.string.due_date_calculation_method,
						SignatureUtil.decodeWithShift("",
								(short) (BitHash.value() ^ 0xfffff0f4))));
				break;
			case 2:
				// Code 2 adds 266 days (38 weeks) to the picked date.
				date.add(Calendar.DAY_OF_MONTH, 266);
				method.setText(getString(R.string.due_date_calculation_method,
						SignatureUtil.decodeWithOffset("",
								(short) (XorShiftRandom.value() ^ 0xffffb5f7))));
				break;
			case 3:
				// Code 3 shows the entered date itself as the due date.
				method.setText(R.string.based_on_your_entered_date);
				break;
			}

			TextView dueDateText = (TextView) findViewById(R.id.dueDate);
			// Decode the date format
			short formatShift = (short) (SeedSource.value() ^ 0x6c50);
			int[] formatChars = new int["".length()];
			CharCursor formatCursor = new CharCursor("");
			int formatLength = 0;
			while (formatCursor.hasNext())
			{
				int codePoint = formatCursor.nextCodePoint();
				CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
				// The display pattern is decoded by subtracting the seed-derived shift XOR the
				// index from each code point before formatting.
				formatChars[formatLength] = strategy.fromOffset(strategy
						.toOffset(codePoint) - (formatShift ^ formatLength));
				formatLength++;
			}
			dueDateText
					.setText(TimelineDateUtils.formatCalendar(date, new String(
							formatChars, 0, formatLength)));
			// When the store's flag is unset, the button stays clickable and the description is
			// hidden; otherwise the button is dimmed to half opacity, its listener is removed, and
			// the description is shown.
			if (!PregnancyStore.getInstance().isFlag())
			{
				findViewById(R.id.useDueDate).setOnClickListener(this);
				findViewById(R.id.tvPortaleddDecription).setVisibility(
						View.GONE);
			}
			else
			{
				findViewById(R.id.useDueDate).setAlpha(0.5f);
				findViewById(R.id.useDueDate).setOnClickListener(null);
				findViewById(R.id.tvPortaleddDecription).setVisibility(
						View.VISIBLE);
			}

		}
		catch (Exception e)
		{
			CrashHandler.logTagged(TAG,
					TextDecoder.decode("", (short) (SeedStore.value() ^ 0x746e))
							+ e.getMessage());
		}
	}

	public void onClick(View v)
	{
		// The key is decoded outside the try block, so a failure while decoding it is not caught
		// here.
		String dateKey = KeyDecoder.decode("", (short) (BitHash.value() ^ 0xffffcfbc));
		try
		{
			if (v.getId() == R.id.useDueDate)
			{
				Calendar date = (Calendar) getIntent().getSerializableExtra(
						dateKey);

				// The Calendar is read back from the launching intent, not from the value shown on
				// screen.
				int selectedHour = TimelineDateUtils.getHourOfDay(date);

				// Both ends are inclusive: an hour of 4 or 43 returns the date, while 3 or 44
				// shows the message dialog and keeps the screen open.
				if (selectedHour >= 4 && selectedHour <= 43)
				{
					Intent i = new Intent();
					i.putExtra(dateKey, date);
					// RESULT_OK with the date is what makes the calculator screen forward the date
					// and finish.
					setResult(RESULT_OK, i);
					finish();
				}
				else
				{
					String message = ApkUtils.decodeStringWithTable("",
							(short) (Entropy.lazyHash() ^ 0x2929),
							(short) (Entropy.lazyHash() ^ 0x46c9));
					Dialogs.showMessageDialog(this, message, null);
				}
			}
		}
		catch (Exception e)
		{
			CrashHandler.logTagged(
					TAG,
					Utils.decodeShifted("", (short) (SeedSource.value() ^ 0x5aa3))
							+ e.getMessage());
		}
	}

	// Routes numeric action codes to this activity's handlers
	@Override
	public Object dispatch(int code, Object... args)
	{
		// Codes are reduced by the seed-derived divisor; remainders 3 and 1604 are handled here,
		// and all others go to the base class in their reduced form.
		int action = code % (0x5eca1f1a ^ Entropy.lazyHash());
		switch (action)
		{
		case 3:
			onCreate((Bundle) args[0]);
			return null;
		case 1604:
			onClick((View) args[0]);
			return null;
		default:
			return super.dispatch(action, args);
		}
	}
}
