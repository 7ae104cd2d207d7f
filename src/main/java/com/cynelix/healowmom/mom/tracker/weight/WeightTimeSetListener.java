/*
 * Applies a time picked in a TimePickerDialog to the Calendar obtained from WeightActivity.
 * onTimeSet forwards the picker, hour and minute into dispatch. Its case branch sets HOUR_OF_DAY
 * and MINUTE on the Calendar from WeightActivity.dispatchStatic and then passes that Calendar to
 * another dispatchStatic call. Date, seconds and milliseconds are left as they were.
 */
package com.cynelix.healowmom.mom.tracker.weight;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.loader.FastRandomSource;

import java.util.Calendar;

public class WeightTimeSetListener implements TimePickerDialog.OnTimeSetListener {

	private final WeightActivity weightActivity;

	public WeightTimeSetListener(WeightActivity activity) {
		weightActivity = activity;
	}

	@Override
	public void onTimeSet(TimePicker view, int hour, int minute) {
		dispatch(109210, view, hour, minute);
	}

	private Object dispatch(int action, Object... params) {
		Object ret = null;
		// action codes are reduced by a runtime key before selecting the case
		switch (action % (0xdfb3eda4 ^ FastRandomSource.key())) {
		case 1942:
			Object view = params[0];
			// The hour comes from TimePicker in 24-hour form (0–23), which is why it goes into
			// HOUR_OF_DAY and not HOUR; 3 pm arrives as 15.
			Object hour = params[1];
			Object minute = params[2];

			((Calendar) WeightActivity.dispatchStatic(25609, weightActivity)).set(Calendar.HOUR_OF_DAY, (Integer) hour);
			((Calendar) WeightActivity.dispatchStatic(25609, weightActivity)).set(Calendar.MINUTE, (Integer) minute);

			// This is called after both fields are set, so the receiver gets the combined hour and
			// minute.
			WeightActivity.dispatchStatic(115001, weightActivity, (Calendar) WeightActivity.dispatchStatic(25609, weightActivity));
			break;
		default:

		}
		return ret;
	}

	/**
	 * Exposes dispatch to outside callers. Every shown path returns null.
	 */
	public Object invoke(int action, Object... params) {
		return dispatch(action, params);
	}

}
