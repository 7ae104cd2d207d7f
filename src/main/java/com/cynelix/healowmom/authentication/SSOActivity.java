/*
 * Signs a stored portal user in, then forwards to a screen chosen by a launch extra. Each entry
 * method passes an id and its arguments to dispatch, which picks a case from the id modulo a
 * divisor built from Entropy.getSeed(). Creation loads the portal user from launch extras through
 * SessionManager, shows the practice name, requests the logo and starts sign-in. A successful
 * sign-in response updates and saves portalUser and sends a settings request whose
 * SettingsCallback calls finishSignIn when done. Failures are shown in an error dialog handled by
 * ErrorDialogListener.
 */
package com.cynelix.healowmom.authentication;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.AppointmentsListActivity;
import com.cynelix.healowmom.modules.messages.SelectToMessageActivity;
import com.cynelix.healowmom.modules.results.ResultsLauncher;
import com.cynelix.healowmom.mom.home.HomeActivity;
import com.cynelix.healowmom.pojo.authentication.DisclaimerTexts;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.authentication.PharmacyDetails;
import com.cynelix.healowmom.pojo.authentication.PortalAuthError;
import com.cynelix.healowmom.pojo.authentication.PortalAuthResponse;
import com.cynelix.healowmom.pojo.authentication.PortalUser;
import com.cynelix.healowmom.pojo.authentication.UserAdditionalInfo;
import com.cynelix.healowmom.pojo.settings.SettingsResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.DefaultActivity;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

import unnamed.BaseWebServiceTask;
import unnamed.CrashHandler;
import unnamed.DialogHelper;
import unnamed.JournalCache;
import unnamed.MenuVisibility;
import unnamed.RequestData;
import unnamed.SSOBitmapCallback;
import unnamed.SSODialogClickListener;
import unnamed.SessionManager;
import unnamed.WebServiceCallback;

public class SSOActivity extends DefaultActivity implements WebServiceCallback {
	/**
	 * Loaded during creation and then filled from the sign-in response; SettingsCallback reads its
	 * apu id, so it has to be set before the settings request is sent.
	 */
	public LocalPortalUser portalUser;
	/**
	 * Looked up during creation; the logo case writes to it without a null check, so it must be
	 * assigned first.
	 */
	public ImageView practiceLogo;
	/**
	 * Read from a boolean launch extra during creation and passed on later in the appointments
	 * list bundle.
	 */
	public boolean forwardedFlag = false;
	/**
	 * Also used as the log tag by SettingsCallback.
	 */
	public static final String TAG = SSOActivity.class.getName();

	private void onDialogDismissed(DialogInterface dialog, int which) {
		dispatch(173982, dialog, which);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		dispatch(202196, savedInstanceState);
	}

	public void onDialogClicked(DialogInterface dialog, int which) {
		dispatch(115201, dialog, which);
	}

	public void finishSignIn() {
		dispatch(169276);
	}

	/**
	 * Sends the portal sign-in request; the response carries the user's
	 * information.
	 */
	public void startSignIn() {
		dispatch(202191);
	}

	@Override
	public void flush() {
		dispatch(63708);
	}

	@Override
	public void onResult(Object result) {
		dispatch(167481, result);
	}

	@Override
	public void onMessage(String message) {
		dispatch(162442, message);
	}

	public void onLogoLoaded(Bitmap bitmap) {
		dispatch(18811, bitmap);
	}

	public void showError(String error) {
		dispatch(91690, error);
	}

	private void applyPracticeLogo(Bitmap bitmap) {
		dispatch(112857, bitmap);
	}

	@Override
	public Object dispatch(int dispatcher, Object... parameters) {
		// Case choice depends on the runtime seed: caseId is the id modulo (0x5eca1f1a XOR
		// Entropy.getSeed()). Any result with no case here goes to super.dispatch with caseId, not
		// the original id.
		int caseId = dispatcher % (0x5eca1f1a ^ Entropy.getSeed());
		switch (caseId) {
			// Creation path; parameters[0] is the saved-instance Bundle that onCreate hands over.
			case 10: {
				super.onCreate((Bundle) parameters[0]);
				// Android requires window features to be requested before setContentView adds
				// content, so these two calls must stay in this order.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				setContentView(R.layout.single_sign_on);
				practiceLogo = (ImageView) this.findViewById(R.id.imgpracticelogo);

				// Check to see if the portal user exsits in the store.
				Intent launchIntent = getIntent();
				// Each extra key is built one code point at a time: the value is decoded, lowered
				// by the seed plus its index and by the offset, then re-encoded with the same
				// CodeStrategy.
				short firstSeed = (short) (SeedStore.getSeed() ^ 0xffff8390);
				short firstOffset = (short) (SeedStore.getSeed() ^ 0xffff914b);
				int[] firstKeyChars = new int["".length()];
				CharCursor firstCursor = new CharCursor("");
				int firstCount = 0;
				while (firstCursor.hasNext()) {
					int code = firstCursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(code);
					firstKeyChars[firstCount] = strategy.encode(strategy.decode(code) - (firstSeed + firstCount) - firstOffset);
					firstCount++;
				}
				// A missing extra yields -1, which the user lookup below treats as absent.
				int firstId = launchIntent.getIntExtra(new String(firstKeyChars, 0, firstCount), -1);
				// This key uses a XorShiftRandom seed and subtracts only the seed plus the index,
				// with no offset.
				short secondSeed = (short) (XorShiftRandom.nextInt() ^ 2);
				int[] secondKeyChars = new int["".length()];
				CharCursor secondCursor = new CharCursor("");
				int secondCount = 0;
				while (secondCursor.hasNext()) {
					int code = secondCursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(code);
					secondKeyChars[secondCount] = strategy.encode(strategy.decode(code) - (secondSeed + secondCount));
					secondCount++;
				}
				int secondId = launchIntent.getIntExtra(new String(secondKeyChars, 0, secondCount), -1);
				int thirdId = launchIntent.getIntExtra(Utils.decodeWithKey("", (short) (TwisterRandom.getSeed() ^ 0x1806)), -1);
				int fourthId = launchIntent.getIntExtra(ByteHelper.decodeValue("", (short) (SeedSource.getSeed() ^ 0xffff9db8)), -1);
				// Defaults to false when the launching intent lacks this extra.
				forwardedFlag = launchIntent.getBooleanExtra(ByteHelper.decodeKey("", (short) (Prng.getSeed() ^ 0x1652)), false);
				// Both extra ids at -1 means only the first pair was supplied, so the two-id
				// lookup runs. If either one is present, for example thirdId 5 and fourthId -1,
				// the four-id lookup runs and receives -1 for the missing id.
				if (thirdId == -1 && fourthId == -1) {
					portalUser = SessionManager.getInstance().loadPortalUser(firstId, secondId, true);
				} else {
					portalUser = SessionManager.getInstance().loadPortalUserByIds(firstId, secondId, thirdId, fourthId, true);
				}

				// With no portal user there is nothing to sign in. A message is shown and the
				// superclass back handling runs, returning before any view is filled or request
				// sent.
				if (portalUser == null) {
					short messageSeed = (short) (Prng.getSeed() ^ 0x325d);
					int[] messageChars = new int["".length()];
					CharCursor messageCursor = new CharCursor("");
					int messageCount = 0;
					while (messageCursor.hasNext()) {
						int code = messageCursor.next();
						CodeStrategy strategy = CodeStrategy.forChar(code);
						int value = strategy.decode(code);
						short[] keys = KeyTable.values;
						// Each character is shifted by a KeyTable entry picked cyclically by
						// index. The entry is XORed with the seed plus the index, since + binds
						// tighter than ^.
						messageChars[messageCount] = strategy.encode(value - (keys[messageCount % keys.length] ^ messageSeed + messageCount));
						messageCount++;
					}
					CommonUtilities.showMessage(this, new String(messageChars, 0, messageCount));
					super.onBackPressed();
					return null;
				}

				((TextView) this.findViewById(R.id.txtSigningPracticeName)).setText(
						portalUser.getPracticeName());

				// The logo request gets an SSOBitmapCallback holding this activity; sign-in starts
				// right after it is issued, without waiting for the logo.
				CommonUtilities.fetchRemoteConfig(SSOActivity.this,
						String.valueOf(portalUser.getPortalApuId()),
						new SSOBitmapCallback(this));
				// Now start the SignIn
				startSignIn();
				break;
			}
			// A null error is replaced by Global.EMPTY, so showError never receives null.
			case 223: {
				String error = (String) parameters[0];

				showError(error != null ? error : Global.EMPTY);
				break;
			}
			// Logs the error under TAG behind a built prefix, then shows a message dialog with no
			// title. Its button listener is an ErrorDialogListener bound to this activity.
			case 1: {
				String error = (String) parameters[0];
				short prefixSeed = (short) (PcgRandom.getSeed() ^ 0xffffc681);
				int[] prefixChars = new int["".length()];
				CharCursor prefixCursor = new CharCursor("");
				int prefixCount = 0;
				while (prefixCursor.hasNext()) {
					int code = prefixCursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(code);
					// The prefix shift is three times the seed plus the character index.
					prefixChars[prefixCount] = strategy.encode(strategy.decode(code) - (prefixSeed + prefixSeed + prefixSeed + prefixCount));
					prefixCount++;
				}
				CrashHandler.logTagged(TAG, new StringBuilder().append(new String(prefixChars, 0, prefixCount)).append(error).toString());
				CommonUtilities.showDialogForActivity(this,
						DialogHelper.createMessageDialog(this, null, error, null, new ErrorDialogListener(this)));
				break;
			}
			case 8: {
				DialogInterface dialog = (DialogInterface) parameters[0];
				int which = (Integer) parameters[1];

				// The dialog is dismissed first, then this activity's back handling runs.
				dialog.dismiss();
				onBackPressed();
				break;
			}
			// A null bitmap means no logo, so the default profile icon becomes the background.
			// Otherwise the bitmap is passed to roundBitmap with 80, 80 and 35 and shown over a
			// grey bordered background.
			case 9: {
				Bitmap bitmap = (Bitmap) parameters[0]; // the bitmap

				if (bitmap != null) {
					practiceLogo
							.setBackgroundResource(R.drawable.rounded_img_grey_border);
					practiceLogo.setImageBitmap(CommonUtilities.roundBitmap(bitmap,
							this, 80, 80, 35));
				} else {
					CommonUtilities.setBackground(practiceLogo, CommonUtilities.getDrawable(this, R.drawable.my_records_chart_profile_profile_icon));
				}
				break;
			}
			// Forwarding after sign-in picks the target from an int launch extra that is -1 when
			// absent. -1 or any value outside 1 to 7 hits the default case, leaving intent null so
			// nothing starts.
			case 4: {
				int selectedView = getIntent().getIntExtra(SignatureUtil.decode("", (short) (PcgRandom.getSeed() ^ 0xffffeb32)), -1);
				String booleanExtraKey = StringDecoder.decodeWithKeys("", (short) (SeedSource.getSeed() ^ 0xffffad84), (short) (SeedSource.getSeed() ^ 0xffffec05));
				String intExtraKey = ApkUtils.decodeShortKey("", (short) (PcgRandom.getSeed() ^ 0xffffd45a));
				Intent intent = null;
				Bundle bundle = null;
				switch (selectedView) {
					// HomeActivity gets the int extra 3. The string extra is copied from the
					// launch intent only when present, and JournalCache.visible is raised.
					case 1:
						bundle = new Bundle();
						bundle.putInt(intExtraKey, 3);
						intent = new Intent(SSOActivity.this, HomeActivity.class);
						intent.putExtras(bundle);
						Intent intent1 = this.getIntent();
						String stringExtraKey = ApkUtils.decodeWithOffsets("", (short) (XorShiftRandom.nextInt() ^ 0x623e), (short) (XorShiftRandom.nextInt() ^ 0x3f72));
						if (intent1.hasExtra(stringExtraKey)) {
							intent.putExtra(stringExtraKey,
									this.getIntent().getStringExtra(stringExtraKey));
						}
						JournalCache.visible = true;
						break;
					// The appointments list receives the shared boolean key set to true, plus
					// forwardedFlag under its own built key.
					case 2: {
						bundle = new Bundle();
						bundle.putBoolean(booleanExtraKey, true);
						boolean flag = forwardedFlag;
						short flagSeed = (short) (Prng.getSeed() ^ 0x506e);
						int[] flagKeyChars = new int["".length()];
						CharCursor flagCursor = new CharCursor("");
						int flagCount = 0;
						while (flagCursor.hasNext()) {
							int code = flagCursor.next();
							CodeStrategy strategy = CodeStrategy.forChar(code);
							// This key adds twice the seed plus the index to each decoded value
							// instead of subtracting.
							flagKeyChars[flagCount] = strategy.encode(flagSeed + flagSeed + flagCount + strategy.decode(code));
							flagCount++;
						}
						bundle.putBoolean(new String(flagKeyChars, 0, flagCount), flag);
						intent = new Intent(SSOActivity.this, AppointmentsListActivity.class);
						intent.putExtras(bundle);
						break;
					}
					case 3:
						bundle = new Bundle();
						bundle.putBoolean(booleanExtraKey, true);
						intent = new Intent(SSOActivity.this, ResultsLauncher.class);
						intent.putExtras(bundle);
						break;
					// When isTablet is false, a non-cancelable message dialog with
					// SSODialogClickListener is shown and dispatch returns before the network
					// check. Tablets go to SelectToMessageActivity.
					case 4:
						if (!CommonUtilities.isTablet(this)) {
							String composeMsgKey = this.getString(R.string.compose_message);
							String youHaveNoDoctorsKey = this.getString(R.string.your_doctors_office_has_not_enabled_message);
							String okKey = this.getString(R.string.ok);
							Dialog message = DialogHelper.createMessageDialog(this, composeMsgKey, youHaveNoDoctorsKey, okKey, new SSODialogClickListener(this));
							message.setCancelable(false);
							CommonUtilities.showDialog(message);
							return null;
						}
						intent = new Intent(SSOActivity.this, SelectToMessageActivity.class);
						break;
					// Cases 5 and 7 also open HomeActivity, with int extras 1 and 0, and raise
					// JournalCache.visible.
					case 5:
						bundle = new Bundle();
						bundle.putInt(intExtraKey, 1);
						intent = new Intent(SSOActivity.this, HomeActivity.class);
						intent.putExtras(bundle);
						JournalCache.visible = true;
						break;
					case 6:
						intent = new Intent(SSOActivity.this, PatientActivity.class);
						break;
					case 7:
						bundle = new Bundle();
						bundle.putInt(intExtraKey, 0);
						intent = new Intent(SSOActivity.this, HomeActivity.class);
						intent.putExtras(bundle);
						JournalCache.visible = true;
						break;
					default:
						break;
				}
				// Navigation only happens when the application's PIN screen is not open, the
				// network is available and a case built an intent. Otherwise this activity stays
				// open.
				boolean isPinSet = HealowApplication.getInstance().isPinScreenOpen();
				if (!isPinSet && CommonUtilities.isNetworkAvailable(this) && intent != null) {
					try {
						// Any exception from refreshPayloads is caught and ignored, so the forward
						// still proceeds.
						PayloadLoader.refreshPayloads();
					} catch (Exception e) {
					}
					startActivity(intent);
					// finish removes the sign-in screen, so back navigation from the target does
					// not return here.
					finish();
				}
				break;
			}
			// Builds the portal sign-in request against the API base URL plus a built path. This
			// activity is the callback, so the response arrives through onResult.
			case 5: {
				// Create RequestData
				String healowServerURL = Global.getApiBaseUrl();
				RequestData requestData = new RequestData(2, 11,
						healowServerURL + AppEnvironment.decodeStringWithKeys("", (short) (SeedStore.getSeed() ^ 0xffffb634), (short) (SeedStore.getSeed() ^ 0xffff921a)));

				// Assumes portalUser is set; a null user here would throw before any request is
				// made.
				int primaryHealowId = portalUser.getPrimaryHealowId();
				short primarySeed = (short) (PcgRandom.getSeed() ^ 0xfffff003);
				short primaryOffset = (short) (PcgRandom.getSeed() ^ 0xffffe4ef);
				int[] primaryKeyChars = new int["".length()];
				CharCursor primaryCursor = new CharCursor("");
				int primaryCount = 0;
				while (primaryCursor.hasNext()) {
					int code = primaryCursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(code);
					primaryKeyChars[primaryCount] = strategy.encode(strategy.decode(code) - (primarySeed + primaryCount) + primaryOffset);
					primaryCount++;
				}
				// Parameter keys are built like the extra keys, each with its own mix of seed,
				// offset and index.
				requestData.putIntParam(new String(primaryKeyChars, 0, primaryCount), primaryHealowId);
				requestData.putIntParam(ApkSignatures.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xfa), (short) (XorShiftRandom.nextInt() ^ 0x4fcf)), portalUser.getHealowUid());
				int portalApuId = portalUser.getPortalApuId();
				short apuSeed = (short) (TwisterRandom.getSeed() ^ 0x1067);
				short apuOffset = (short) (TwisterRandom.getSeed() ^ 0x493d);
				int[] apuKeyChars = new int["".length()];
				CharCursor apuCursor = new CharCursor("");
				int apuCount = 0;
				while (apuCursor.hasNext()) {
					int code = apuCursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(code);
					apuKeyChars[apuCount] = strategy.encode(apuSeed + apuCount + strategy.decode(code) - apuOffset);
					apuCount++;
				}
				requestData.putIntParam(new String(apuKeyChars, 0, apuCount), portalApuId);
				requestData.putIntParam(AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xffffe2cc)), portalUser.getPortalUid());
				requestData.putIntParam(ApkUtils.decodeWithKeys("", (short) (SeedSource.getSeed() ^ 0xffff9432), (short) (SeedSource.getSeed() ^ 0xfffffa79)), portalUser.getRelationId());
				String guid = portalUser.getGuid();
				short guidSeed = (short) (SeedSource.getSeed() ^ 0xffffca2e);
				int[] guidKeyChars = new int["".length()];
				CharCursor guidCursor = new CharCursor("");
				int guidCount = 0;
				while (guidCursor.hasNext()) {
					int code = guidCursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(code);
					guidKeyChars[guidCount] = strategy.encode(guidSeed + guidCount + strategy.decode(code));
					guidCount++;
				}
				requestData.putParam(new String(guidKeyChars, 0, guidCount), guid);

				// The authorization header is added only when a Healow user session exists;
				// without one the request carries the portal ids alone.
				LocalHealowUser healowUser = SessionManager.getInstance().getUser();
				if (healowUser != null) {
					String bearerToken = healowUser.getAccessTokenWithType();
					short headerSeed = (short) (TwisterRandom.getSeed() ^ 0x471d);
					int[] headerKeyChars = new int["".length()];
					CharCursor headerCursor = new CharCursor("");
					int headerCount = 0;
					while (headerCursor.hasNext()) {
						int code = headerCursor.next();
						CodeStrategy strategy = CodeStrategy.forChar(code);
						headerKeyChars[headerCount] = strategy.encode(headerSeed + headerSeed + headerSeed + headerCount + strategy.decode(code));
						headerCount++;
					}
					requestData.putHeader(new String(headerKeyChars, 0, headerCount), bearerToken);
				}
				// A fresh loading dialog is created for each request, and PortalAuthResponse is
				// the type the task is asked to parse.
				BaseWebServiceTask portalAuthResponseBaseWebServiceTask = new BaseWebServiceTask(this,
						this, DialogHelper.createLoadingDialog(this), requestData);

				portalAuthResponseBaseWebServiceTask.execute(new Class[]{PortalAuthResponse.class});
				break;
			}
			// Runs the superclass flush, then sends sign-in again, rebuilt from the current
			// portalUser.
			case 231:
				super.flush();
				startSignIn();
				break;
			// Forwards dialog and button index to onDialogDismissed, which dispatches again with
			// its own id.
			case 2: {
				DialogInterface dialog = (DialogInterface) parameters[0];
				int button = (Integer) parameters[1];
				onDialogDismissed(dialog, button);
				break;
			}
			// Forwards the bitmap to applyPracticeLogo, which dispatches again with its own id.
			case 3:
				applyPracticeLogo((Bitmap) parameters[0]);
				break;
			// Sign-in response handling. Success needs a non-null response whose status equals a
			// built string, compared ignoring case.
			case 560: {
				PortalAuthResponse response = (PortalAuthResponse) parameters[0];
				if (response != null) {
					String status = response.getStatus();
					short statusSeed = (short) (PcgRandom.getSeed() ^ 0xffff8c61);
					short statusStep = (short) (PcgRandom.getSeed() ^ 0xffffbce4);
					int[] statusChars = new int["".length()];
					CharCursor statusCursor = new CharCursor("");
					int statusCount = 0;
					while (statusCursor.hasNext()) {
						int code = statusCursor.next();
						CodeStrategy strategy = CodeStrategy.forChar(code);
						int value = strategy.decode(code);
						short[] keys = KeyTable.values;
						statusChars[statusCount] = strategy.encode((keys[statusCount % keys.length] ^ statusSeed + statusSeed + statusCount * statusStep) + value);
						statusCount++;
					}
					if (new String(statusChars, 0, statusCount).equalsIgnoreCase(status)) {
						PortalUser signedInUser = response.getResponse();
						// With both users present, fields are copied, the user is linked and
						// saved, and a settings request is sent. The break at its end skips the
						// error path below.
						if (signedInUser != null && portalUser != null) {
							portalUser.setAccessToken(signedInUser.getAccess_token());
							portalUser.setDob(signedInUser.getDobInDate());
							portalUser.setFirstName(signedInUser.getFirst_name());
							portalUser.setFullName(signedInUser.getFullName());
							portalUser.setGender(signedInUser.getGender());
							portalUser.setLastName(signedInUser.getLast_name());
							portalUser.setPortalUid(signedInUser.getUid());
							portalUser.setRefreshToken(signedInUser.getRefresh_token());
							portalUser.setUserAddress(signedInUser.getAddress());
							portalUser.setUserAddress2(signedInUser.getAddress2());
							portalUser.setUserState(signedInUser.getState());
							portalUser.setUserCity(signedInUser.getCity());
							portalUser.setUserZip(signedInUser.getZip());
							portalUser.setUserPhone(signedInUser.getPhone());
							portalUser.setUserEmail(signedInUser.getEmail());
							// The pharmacy id and name are copied only when their nested objects
							// exist; otherwise the previous values on portalUser remain.
							UserAdditionalInfo additionalInfo = signedInUser.getAdditional_info();
							if (additionalInfo != null) {
								portalUser.setPharmacyId(additionalInfo.getPharmacy_id());
								PharmacyDetails pharmacyDetails = additionalInfo.getPharmacy_details();
								if (pharmacyDetails != null) {
									portalUser.setPharmacyName(pharmacyDetails.getName());
								}
							}
							// Linking and saving happen only with a current Healow user; otherwise
							// the updated portalUser stays in memory.
							LocalHealowUser healowUser = SessionManager.getInstance().getUser();
							if (healowUser != null) {
								SessionManager.getInstance().linkPortalUser(portalUser, portalUser.getHealowUid(), healowUser.getHealowUid());
								SessionManager.getInstance().savePortalUser(portalUser, portalUser.getHealowUid());
							}
							signedInUser.setPortalURL(portalUser.getPortalUrl());
							signedInUser.setPracticeName(portalUser.getPracticeName());
							signedInUser.setRelationId(portalUser.getRelationId());
							signedInUser.setGuid(portalUser.getGuid());
							// The apu id is copied onto the returned user only when the server URL
							// does not contain the built text.
							if (!Global.getHealowServerUrl()
									.contains(SignatureUtil.decodeAlt("", (short) (SeedStore.getSeed() ^ 0xffff916d)))) {
								signedInUser.setApu_id(portalUser.getPortalApuId());
							}
							// Disclaimers go into a static field, so they outlive this activity.
							MenuVisibility.disclaimers = new DisclaimerTexts(response.getPhr_disclaimer(),
									response.getLabs_disclaimer());
							// Settings are requested from the practice's portal URL plus the app
							// servlet path. SettingsCallback calls finishSignIn after both success
							// and failure.
							SettingsCallback settingsCallback = new SettingsCallback(this);
							String servletUrl = portalUser.getPortalUrl() + Global.getAppServlet();
							RequestData settingsRequest = new RequestData(2, 11, servletUrl);
							short actionSeed = (short) (Entropy.getSeed() ^ 0x1a8f);
							int[] actionKeyChars = new int["".length()];
							CharCursor actionCursor = new CharCursor("");
							int actionCount = 0;
							while (actionCursor.hasNext()) {
								int code = actionCursor.next();
								CodeStrategy strategy = CodeStrategy.forChar(code);
								actionKeyChars[actionCount] = strategy.encode(actionSeed + actionSeed + actionSeed + actionCount + strategy.decode(code));
								actionCount++;
							}
							settingsRequest.putParam(new String(actionKeyChars, 0, actionCount),
									Utils.decodeWithKeys("", (short) (SeedSource.getSeed() ^ 0xffffcdc2),
											(short) (SeedSource.getSeed() ^ 0xffffc1e1)));
							// Must follow setAccessToken above, so the token from this response is
							// sent.
							settingsRequest.putParam(Global.getParamAccessToken(), portalUser.getAccessToken());
							short flagSeed = (short) (SeedSource.getSeed() ^ 0xffffc240);
							int[] flagKeyChars = new int["".length()];
							CharCursor flagCursor = new CharCursor("");
							int flagCount = 0;
							while (flagCursor.hasNext()) {
								int code = flagCursor.next();
								CodeStrategy strategy = CodeStrategy.forChar(code);
								flagKeyChars[flagCount] = strategy.encode(strategy.decode(code) - (flagSeed + flagCount));
								flagCount++;
							}
							settingsRequest.putIntParam(new String(flagKeyChars, 0, flagCount), 1);
							int portalUid = portalUser.getPortalUid();
							short uidSeed = (short) (Prng.getSeed() ^ 0x24c3);
							int[] uidKeyChars = new int["".length()];
							CharCursor uidCursor = new CharCursor("");
							int uidCount = 0;
							while (uidCursor.hasNext()) {
								int code = uidCursor.next();
								CodeStrategy strategy = CodeStrategy.forChar(code);
								int value = strategy.decode(code);
								short[] keys = KeyTable.values;
								uidKeyChars[uidCount] = strategy.encode((keys[uidCount % keys.length] ^ uidSeed + uidSeed + uidCount) + value);
								uidCount++;
							}
							settingsRequest.putIntParam(new String(uidKeyChars, 0, uidCount), portalUid);
							new BaseWebServiceTask(this, settingsCallback, DialogHelper.createLoadingDialog(this), settingsRequest)
									.execute(new Class[]{SettingsResponse.class});
							break;
						}
						// A matching status without user data shows a simple message built from
						// Global.EMPTY and stops without the error dialog.
						CommonUtilities.showDialogForActivity(this, DialogHelper.createSimpleMessage(Global.EMPTY, this));
						break;
					}
				}
				// Reached when the response is null or its status differs. The message falls back
				// from getMessage to getAuth_error to a built default; an error with only
				// auth_error set shows that text.
				PortalAuthError error = response != null ? response.getError() : null;
				String message = error != null ? error.getMessage() : null;
				if (message == null) {
					message = error != null ? error.getAuth_error() : null;
				}
				if (message == null) {
					short fallbackSeed = (short) (PcgRandom.getSeed() ^ 0xffffe26f);
					int[] fallbackChars = new int["".length()];
					CharCursor fallbackCursor = new CharCursor("");
					int fallbackCount = 0;
					while (fallbackCursor.hasNext()) {
						int code = fallbackCursor.next();
						CodeStrategy strategy = CodeStrategy.forChar(code);
						fallbackChars[fallbackCount] = strategy.encode(strategy.decode(code) - (fallbackSeed ^ fallbackCount));
						fallbackCount++;
					}
					message = new String(fallbackChars, 0, fallbackCount);
				}
				// showError passes the message back through dispatch.
				showError(message);
				break;
			}
			default:
				return super.dispatch(caseId, parameters);
		}
		return null;
	}
}
