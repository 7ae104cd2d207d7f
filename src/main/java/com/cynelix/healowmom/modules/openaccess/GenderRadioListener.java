/*
 * Reacts to a change in the provider-gender radio group by writing the checked button's tag into
 * the owning activity's shared search parameters, resetting paging and starting a fresh search on
 * that activity.
 */
package com.cynelix.healowmom.modules.openaccess;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.integrity.SeedSource;

public class GenderRadioListener implements RadioGroup.OnCheckedChangeListener {

	public final OaAppointmentAvailabilitySearchActivity searchedAppointments;

	public GenderRadioListener(
			OaAppointmentAvailabilitySearchActivity oaAppointmentAvailabilitySearchActivity) {
		this.searchedAppointments = oaAppointmentAvailabilitySearchActivity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		RadioButton rb = (RadioButton) searchedAppointments.findViewById(checkedId);
		// The gender value comes from the button's tag, not its label; a button with no tag throws
		// a NullPointerException here.
		String selectedGender = rb.getTag().toString();
		searchedAppointments.searchParams
				.setProviderGender(selectedGender);
		// Load-more off, lastScrollTotal at 0 and page 1 make the next reply replace the list
		// instead of being appended to it.
		searchedAppointments.searchParams.setLoadMore(false);
		searchedAppointments.lastScrollTotal = 0;
		searchedAppointments.searchParams.setPage(1);
		searchedAppointments.searchAppointments(searchedAppointments.searchParams);
	}

	// Routes a numbered call to onCheckedChanged
	public Object dispatch(int code, Object... args) {
		// The case number is the remainder of code over a seed-derived modulus; any other
		// remainder returns null.
		switch (code % (0x5eca1f1a ^ SeedSource.seed())) {
		case 1598:
			onCheckedChanged((RadioGroup) args[0], (Integer) args[1]);
			return null;
		default:
			return null;
		}
	}
}
