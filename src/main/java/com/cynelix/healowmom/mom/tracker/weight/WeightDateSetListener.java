/*
 * Applies a date picked in a DatePickerDialog to a Calendar obtained from WeightActivity.
 * onDateSet packs the picker, year, month and day into dispatch. Its case branch sets the three
 * date fields on the Calendar returned by WeightActivity.dispatchStatic, then passes that Calendar
 * back through another dispatchStatic call. Hour, minute and smaller fields are not touched here.
 */
package com.cynelix.healowmom.mom.tracker.weight;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.loader.FastRandomSource;

import java.util.Calendar;

public class WeightDateSetListener implements DatePickerDialog.OnDateSetListener {

	private final WeightActivity weightActivity;

	public WeightDateSetListener(WeightActivity activity) {
		weightActivity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		dispatch(149918, view, year, monthOfYear, dayOfMonth);
	}

	private Object dispatch(int action, Object... params) {
		Object ret = null;
		// action codes are reduced by a runtime key before selecting the case
		switch (action % (0xdfb3eda4 ^ FastRandomSource.key())) {
		case 1786:
			Object view = params[0];
			Object year = params[1];
			// The month arrives zero-based from DatePicker, which is the same scale Calendar.MONTH
			// uses, so it is stored unchanged; March arrives as 2.
			Object month = params[2];
			Object dayOfMonth = params[3];

			((Calendar) WeightActivity.dispatchStatic(25609, weightActivity)).set(Calendar.YEAR, (Integer) year);
			((Calendar) WeightActivity.dispatchStatic(25609, weightActivity)).set(Calendar.MONTH, (Integer) month);
			((Calendar) WeightActivity.dispatchStatic(25609, weightActivity)).set(Calendar.DAY_OF_MONTH, (Integer) dayOfMonth);

			// This runs only after year, month and day are all set, so the receiving call sees the
			// whole new date.
			WeightActivity.dispatchStatic(33272, weightActivity,
					(Calendar) WeightActivity.dispatchStatic(25609, weightActivity));
			break;
		default:

		}
		return ret;
	}

	/**
	 * Lets callers reach dispatch directly with any action code; it returns null on every shown
	 * path.
	 */
	public Object invoke(int action, Object... params) {
		return dispatch(action, params);
	}

}
