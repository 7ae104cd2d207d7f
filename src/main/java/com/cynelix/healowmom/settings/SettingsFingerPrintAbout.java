package com.cynelix.healowmom.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import unnamed.BiometricAuthenticator;
import unnamed.FingerPrintSwitchListener;
import unnamed.SessionManager;

import app.integrity.ByteHelper;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.Utils;

/**
 * This is the activity class to add finger print settings
 */
public class SettingsFingerPrintAbout extends CustomNewTitleActivity {
	/** The touch id manager. */
	public BiometricAuthenticator touchIdManager;

	/** The healow uid. */
	public int healowUid = -1;

	/** The touch id state. */
	public int touchIdState = -1;

	/** The fingerprint switch. */
	public CheckBox fingerprintSwitch;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity#onCreate
	 * (android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setTitle(R.string.touchidtext);
			hideLeftActionText();
			setContentView(R.layout.touchidaboutscreen);
			fingerprintSwitch = (CheckBox) findViewById(R.id.switchfingerprint);

			final LocalHealowUser loginUser = SessionManager.getInstance()
					.getUser();
			if (loginUser != null) {
				healowUid = loginUser.getHealowUid();
				touchIdState = loginUser.getUserTouchId();
				fingerprintSwitch.setChecked(touchIdState == 1);
			}
			touchIdManager = new BiometricAuthenticator(healowUid);
			fingerprintSwitch
					.setOnCheckedChangeListener(new FingerPrintSwitchListener(
							this));
		} catch (Exception e) {
			CommonUtilities
					.logException(e, true,
							ByteHelper.decodeText("", (short) (SeedSource.value() ^ 0xffff9d7c)),
							Utils.decode("", (short) (Prng.value() ^ 0xffffbb99)));
		}
	}

	/**
	 * Save touch id setting.
	 * 
	 * @param buttonView
	 *            the button view
	 * @param isChecked
	 *            the is checked
	 */
	public void saveTouchIdSetting(CompoundButton buttonView, boolean isChecked) {
		updateTouchIdSetting(buttonView, isChecked);
	}

	/**
	 * Stores the new touch id state and enables or releases the
	 * authenticator accordingly.
	 */
	private void updateTouchIdSetting(CompoundButton buttonView, boolean isChecked) {
		final int touchId = isChecked ? 1 : 0;
		SessionManager.getInstance().setTouchIdEnabled(healowUid, touchId);
		touchIdState = touchId;
		if (touchId == 1) {
			touchIdManager.isEnabled();
		} else {
			touchIdManager.release();
		}
	}

	/**
	 * Re-syncs the switch with the saved state and leaves the screen when
	 * fingerprint authentication is not available.
	 */
	@Override
	public void onResume() {
		if (healowUid != -1) {
			fingerprintSwitch.setChecked(touchIdState == 1);
		}
		int touchIdSupportCode = BiometricAuthenticator
				.checkAvailability(this);
		if (touchIdSupportCode != 0) {
			onBackPressed();
		}
		super.onResume();
	}
}
