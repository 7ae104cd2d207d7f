/*
 * Processes the portal settings response that SSOActivity requests after sign-in. Both entry
 * points go through dispatch, which picks a case from the id modulo a divisor built from
 * Entropy.getSeed(). A result whose status matches stores the settings in MenuVisibility and the
 * session store under the activity's portal apu id; an error message leads to a logged built
 * message. Both handled cases end by calling finishSignIn, so sign-in continues on success or
 * failure.
 */
package com.cynelix.healowmom.authentication;

import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.pojo.settings.SettingsResponse;

import app.integrity.AppUtils;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.KeyTable;
import app.integrity.SeedSource;
import app.integrity.TwisterRandom;
import app.integrity.Entropy;

import unnamed.CrashHandler;
import unnamed.MenuVisibility;
import unnamed.SessionManager;
import unnamed.WebServiceCallback;

public class SettingsCallback implements WebServiceCallback {
	/**
	 * Supplies the portalUser for the apu id and the finishSignIn call that ends each handled
	 * case.
	 */
	private final SSOActivity activity;

	public SettingsCallback(SSOActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
		dispatch(49931, result);
	}

	@Override
	public void onMessage(String error) {
		dispatch(61349, error);
	}

	@Override
	public Object dispatch(int dispatcher, Object... parameters) {
		switch (dispatcher % (0x5eca1f1a ^ Entropy.getSeed())) {
			case 560: {
				Object result = parameters[0];

				// A null result skips storing and logging but still reaches finishSignIn below.
				if (result != null) {
					SettingsResponse settingsResult = (SettingsResponse) result;
					String resultStatus = settingsResult.getStatus();
					short statusSeed = (short) (TwisterRandom.getSeed() ^ 0x864);
					short statusOffset = (short) (TwisterRandom.getSeed() ^ 0x5c3c);
					int[] statusChars = new int["".length()];
					CharCursor statusCursor = new CharCursor("");
					int statusCount = 0;
					while (statusCursor.hasNext()) {
						int code = statusCursor.next();
						CodeStrategy strategy = CodeStrategy.forChar(code);
						// Each expected status character is the decoded value plus the seed and
						// index, minus the offset.
						statusChars[statusCount] = strategy.encode(statusSeed + statusCount + strategy.decode(code) - statusOffset);
						statusCount++;
					}
					// Settings are saved only when the response body is present, yet the success
					// line is logged even when it is missing.
					if (new String(statusChars, 0, statusCount).equalsIgnoreCase(resultStatus)) {
						PortalSettings settingsResponse = settingsResult.getResponse();
						if (settingsResponse != null) {
							MenuVisibility.storeSettings(settingsResponse);
							// Relies on portalUser being set, which SSOActivity does before it
							// sends this request.
							SessionManager.getInstance().savePortalSettings(activity.portalUser.getPortalApuId(), settingsResponse, this.activity);
						}
						CrashHandler.logTagged(SSOActivity.TAG, AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xffffdfb1)));
					} else {
						CrashHandler.logTagged(SSOActivity.TAG, ApkUtils.decodeWithKeys("", (short) (BitHash.getKey() ^ 0xffffe484), (short) (BitHash.getKey() ^ 0xffffe959)));
					}
				}
				activity.finishSignIn();
				break;
			}
			// The service's error text is not logged here; only a built message goes out under
			// SSOActivity's tag.
			case 223: {
				String errorMsg = (String) parameters[0];
				short messageSeed = (short) (Entropy.getSeed() ^ 0x63a1);
				short messageStep = (short) (Entropy.getSeed() ^ 0x25d);
				int[] messageChars = new int["".length()];
				CharCursor messageCursor = new CharCursor("");
				int messageCount = 0;
				while (messageCursor.hasNext()) {
					int code = messageCursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(code);
					int value = strategy.decode(code);
					short[] keys = KeyTable.values;
					messageChars[messageCount] = strategy.encode(value - (keys[messageCount % keys.length] ^ messageCount * messageStep + messageSeed));
					messageCount++;
				}

				CrashHandler.logTagged(SSOActivity.TAG, new String(messageChars, 0, messageCount));

				activity.finishSignIn();
				break;
			}
			// Ids that map to no case are ignored and return null without calling finishSignIn.
			default:
				return null;
		}
		return null;
	}

}
