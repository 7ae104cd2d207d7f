/*
 * Shows the about screen. It sets the layout and a decoded title, then builds one line from three
 * parts: a decoded label, the installed version name, and the device id placed between two more
 * decoded strings. That line goes into the version text view. If the package lookup fails, the
 * exception is logged with two decoded strings and the text view is not set.
 */
package com.cynelix.healowmom.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;

/**
 * This is the activity class to display the settings about screen
 *
 */
public class SettingsAbout extends CustomNewTitleActivity{

	/**
	 * This is the on create method of about activity
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_about_healow_view);
		setTitle(SignatureUtil.decode("", (short) (Entropy.value() ^ 0x3324)));
		hideLeftActionText();
		String deviceInfo;
		try {
			// decodes the label shown in front of the version name
			short offset = (short) (AppEnvironment.value() ^ 0xfffff11e);
			// Offset and shift both come from the same AppEnvironment value XORed with different
			// constants and cut to 16 bits.
			short shift = (short) (AppEnvironment.value() ^ 0xffffd1d2);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int code = cursor.next();
				CodeStrategy strategy = CodeStrategy.of(code);
				// Each code is turned into an index by its own strategy, lowered by offset plus
				// its position plus shift, and turned back; with index 10, offset 2, position 1
				// and shift 3, the result is index 4.
				codes[count] = strategy.fromIndex(strategy.toIndex(code) - (offset + count) - shift);
				count++;
			}
			String versionLabel = new String(codes, 0, count);
			deviceInfo = versionLabel + this.getPackageManager()
					.getPackageInfo(this.getPackageName(), 0).versionName;
			deviceInfo += BitHash.decode("", (short) (AppEnvironment.value() ^ 0xffffbf9e))
					+ CommonUtilities.getDeviceId()
					+ BitHash.decodeText("", (short) (AppEnvironment.value() ^ 0xffffbff8));
			((TextView) findViewById(R.id.txtVersionName)).setText(deviceInfo);
		} catch (PackageManager.NameNotFoundException e) {
			CommonUtilities.logException(e, true,
					ByteHelper.decode("", (short) (AppEnvironment.value() ^ 0xffffce7a)),
					ByteHelper.decodeText("", (short) (SeedSource.value() ^ 0xffffe6bb)));
		}
	}
}
