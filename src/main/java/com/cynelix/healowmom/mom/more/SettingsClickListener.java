/*
 * Click handler that passes the held SelectContact screen to CommonUtilities.invoke with a fixed
 * code, adding no logic of its own.
 */
package com.cynelix.healowmom.mom.more;

import android.view.View;

import com.cynelix.healowmom.utilities.CommonUtilities;

public class SettingsClickListener implements View.OnClickListener {

	public final SelectContact contact;

	public SettingsClickListener(SelectContact selectContact) {
		this.contact = selectContact;
	}

	@Override
	public void onClick(View v) {
		CommonUtilities.invoke(2559, contact);
	}

}
