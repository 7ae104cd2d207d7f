/*
 * Handles a click on the sign-in error dialog by routing it through dispatchCall. That method
 * backs out of the owning SSOActivity when allowed, then cancels the dialog.
 */
package com.cynelix.healowmom.authentication;

import android.content.DialogInterface;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.Entropy;

public class ErrorDialogListener implements DialogInterface.OnClickListener {
	private final SSOActivity activity;

	public ErrorDialogListener(SSOActivity sSOActivity) {
		activity = sSOActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dispatchCall(8656, dialog, which);
	}

	public Object dispatchCall(int methodId, Object... args) {
		Object ret = null;
		// The branch runs only when methodId modulo the seed-derived divisor comes out as 1603.
		int methFlag = methodId % (0x5eca1f1a ^ Entropy.getSeed());
		if (methFlag == 1603) {
			DialogInterface dialog = (DialogInterface) args[0];
			int which = ((Integer) args[1]).intValue();
			HealowApplication app = (HealowApplication) activity.getApplication();
			// Back navigation is skipped while the application reports its PIN screen open, or
			// when getApplication gives null; inside this branch the dialog is cancelled either
			// way.
			if (app != null && !app.isPinScreenOpen()) {
				activity.onBackPressed();
			}
			CommonUtilities.cancelDialog(dialog);
		}
		return ret;
	}

}
