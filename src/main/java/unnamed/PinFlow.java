/*
 * Drives the steps that follow PIN entry. Depending on the PIN mode, it opens a version-check or
 * sync screen for a result, or sends the user to PIN creation. It then chains web requests for the
 * user's token, invalidated portals, linked portals and family-member profiles. Every public
 * method forwards a fixed code to dispatchFlow, which picks a case by the remainder against a
 * value derived from Entropy.lazyHash(). The sibling callback classes call back into these methods
 * and write shared fields such as needsTerms, portalsInvalidated, totalCount and completedCount.
 * The activity, PIN activity, user, mode and Flusher given to the constructor are read throughout.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.VersionUpdateActivity;
import com.cynelix.healowmom.authentication.CreatePINActivity;
import com.cynelix.healowmom.authentication.FingerPrintUseActivity;
import com.cynelix.healowmom.authentication.PINActivity;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.authentication.TermsAndConditionActivity;
import com.cynelix.healowmom.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healowmom.pojo.authentication.InvalidatedPortalResponseAndStatus;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.authentication.ProfileImage;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.LinkedPortals;
import com.cynelix.healowmom.pojo.authentication.linkedportals.LinkedPortalsResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healowmom.pojo.authentication.linkedportals.Relationship;
import com.cynelix.healowmom.pojo.guid.GuidResponseAndStatus;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.util.Iterator;
import java.util.List;

import app.integrity.AppEnvironment;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import codec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import codec.KeyDecoder;
import codec.KeyTable;
import codec.MixDecoder;
import codec.PairDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import codec.ShiftDecoder;
import codec.ShiftRegister;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class PinFlow implements Callback5 {

    /**
     * Counts profile replies, success or message, recorded by UserProfileCallback. When it equals
     * completedCount, the PIN screen is dismissed.
     */
    public int totalCount;
    /**
     * Counts profile requests that LinkedPortalCallback started after a successful guid reply.
     */
    public int completedCount;
    public LocalHealowUser user;
    /**
     * Set by the sync and version callbacks to the negation of the reply's terms-consent flag.
     * When true, several routes open the terms screen instead of the patient or fingerprint
     * screen.
     */
    public boolean needsTerms = false;
    /**
     * Set by SyncCallback when portal tokens are invalidated and no portal sync is requested.
     * pinCallback then runs the invalidated-portal check instead of flushing.
     */
    public boolean portalsInvalidated = false;
    /**
     * Log tag, filled in once by the static block below and used by the callbacks for logging.
     */
    public static String TAG = "";
    /**
     * When true, the end of the flow opens the fingerprint screen rather than the patient screen.
     */
    public boolean useFingerprint;
    public PINActivity pinActivity;
    /**
     * Holds the constructor's isNoTutorial value. The case that opens PatientActivity does so only
     * when this is true.
     */
    public boolean patientMode;
    /**
     * Defaults to true. It is overwritten from the PIN activity's intent bundle when one is
     * present, and then passed to fetchUserGuid.
     */
    public boolean showNextScreen = true;
    /**
     * Compared with Global's login, verification and unlock PIN constants to choose the route
     * after the PIN.
     */
    public int pinMode;
    /**
     * Flusher supplied by the creator. Several routes flush it at their end, and it may be null.
     */
    public Flusher callback;
    public Activity activity;

    static {
        // Runs once when the class loads. It builds TAG by shifting each character by the key and
        // its index and subtracting the mask.
        short key = (short) (PcgRandom.getKey() ^ 0xffffbd6d);
        short mask = (short) (PcgRandom.getKey() ^ 0xffffdf03);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            tagCodes[tagLength] = strategy.encode(key + tagLength + strategy.decode(ch) - mask);
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);
    }

    /**
     * Each of these small methods only forwards a fixed code, plus its argument, to dispatchFlow,
     * so the real work is in the cases below.
     */
    public void openPatientHome() {
        dispatchFlow(225697);
    }

    /**
     * The Flusher argument may be null. VersionCheckCallback passes null here, while SyncCallback
     * passes pinCallback or the creator's callback.
     */
    public final void setCallback(Flusher callback2) {
        dispatchFlow(126962, callback2);
    }

    public final void runFlow(Flusher callback2) {
        dispatchFlow(134010, callback2);
    }

    public void fetchLinkedPortals(int portalUid) {
        dispatchFlow(79939, portalUid);
    }

    private void requestLinkedPortals(int portalUid) {
        dispatchFlow(213967, portalUid);
    }

    public final void dismissPinScreen() {
        dispatchFlow(54075);
    }

    public final void openVersionUpdate() {
        dispatchFlow(108152);
    }

    public void continueAfterPin() {
        dispatchFlow(30570);
    }

    // Routes an obfuscated call code to the matching member body.
    private Object dispatchFlow(final int n, final Object... array) {
        // The remainder against a value derived from Entropy.lazyHash() selects the case. A code
        // that lands on no label returns null with no side effects.
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                // The patient screen opens only in patientMode, and only while the application
                // reports that no PIN screen is open.
                if (this.patientMode) {
                    Intent patientIntent = new Intent(this.activity, PatientActivity.class);
                    if (!HealowApplication.getInstance().isPinScreenOpen()) {
                        CommonUtilities.startIntentSafely(this.activity, patientIntent);
                    }
                }
                break;
            }
            case 2: {
                // Clears the attached PIN activity's state, if there is one, and does nothing
                // else.
                PINActivity currentPinActivity = this.pinActivity;
                if (currentPinActivity != null) {
                    currentPinActivity.clearSensitiveState();
                }
                break;
            }
            case 3: {
                // Requests a token for the user's first stored portal user, but only once a stored
                // version number of at least 1 has been found or recorded. The Flusher in array[0]
                // goes to GuidCallback.
                Flusher callback2 = (Flusher) array[0];
                Prefs prefs = Prefs.getDefault();
                short versionKeySeed = (short) (Prng.getKey() ^ 0xffff8f0e);
                short versionKeyMask = (short) (Prng.getKey() ^ 0xffffdcb0);
                int[] versionKeyCodes = new int["".length()];
                CharCursor versionKeyCursor = new CharCursor("");
                int versionKeyLength = 0;
                while (versionKeyCursor.hasNext()) {
                    int ch = versionKeyCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    versionKeyCodes[versionKeyLength] = strategy.encode(versionKeySeed + versionKeyLength + strategy.decode(ch) - versionKeyMask);
                    versionKeyLength++;
                }
                String versionKey = new String(versionKeyCodes, 0, versionKeyLength);
                // A value of -1 means no version is stored yet. The installed versionCode is then
                // read and saved under the same key, so later runs skip the lookup.
                int currentVerison = prefs.getInt(versionKey, -1);
                if (currentVerison == -1) {
                    try {
                        PackageInfo packageInfo = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
                        Prefs.getDefault().putInt(versionKey, packageInfo.versionCode);
                        currentVerison = packageInfo.versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        CrashHandler.logException(e, PinFlow.class.getName());
                    }
                }
                // A version of 0 or less, whether stored or just read, also skips the request.
                if (currentVerison >= 1) {
                    List<LocalPortalUser> portalUsers = AssetDatabaseHelper.getInstance().getPortalUserRange(this.user.getHealowUid(), 1);
                    // Portal users are read for this.user with the argument 1. An empty list means
                    // no request is sent and the Flusher is never flushed on this path.
                    if (!portalUsers.isEmpty()) {
                        LocalPortalUser portalUser = portalUsers.get(0);
                        String url = Global.getApiBaseUrl()
                                + AppEnvironment.decodeString("", (short) (Prng.getKey() ^ 0xffffdb14));
                        Dialog loadingDialog = DialogHelper.createLoadingDialog(this.activity);
                        // The request carries the portal user's uid under two different parameter
                        // names, plus its portal uid, portal apu id and access token.
                        RequestData requestData = new RequestData(2, 11, url);
                        int healowUid = portalUser.getHealowUid();
                        short uidKey = (short) (SeedStore.getKey() ^ 0x4ff3);
                        short uidStep = (short) (SeedStore.getKey() ^ 0xa8c);
                        int[] uidCodes = new int["".length()];
                        CharCursor uidCursor = new CharCursor("");
                        int uidLength = 0;
                        while (uidCursor.hasNext()) {
                            int ch = uidCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] table = KeyTable.keys;
                            // XOR binds looser than +, so each KeyTable entry is XORed with
                            // 2*uidKey + index*uidStep, and the result is added to the decoded
                            // character.
                            uidCodes[uidLength] = strategy.encode((table[uidLength % table.length] ^ uidKey + uidKey + uidLength * uidStep) + decoded);
                            uidLength++;
                        }
                        requestData.putIntParam(new String(uidCodes, 0, uidLength), healowUid);
                        int portalUid = portalUser.getPortalUid();
                        requestData.putIntParam(KeyDecoder.decodeKey("", (short) (BitHash.getKey() ^ 0x2319)), portalUid);
                        int portalApuId = portalUser.getPortalApuId();
                        requestData.putIntParam(ShiftDecoder.decode("", (short) (ShiftRegister.getKey() ^ 0xffffb31f)), portalApuId);
                        String accessToken = portalUser.getAccessToken();
                        short tokenKey = (short) (SeedStore.getKey() ^ 0x6dc1);
                        short tokenMask = (short) (SeedStore.getKey() ^ 0x755);
                        int[] tokenCodes = new int["".length()];
                        CharCursor tokenCursor = new CharCursor("");
                        int tokenLength = 0;
                        while (tokenCursor.hasNext()) {
                            int ch = tokenCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            tokenCodes[tokenLength] = strategy.encode(strategy.decode(ch) - (tokenKey + tokenLength) - tokenMask);
                            tokenLength++;
                        }
                        requestData.putParam(new String(tokenCodes, 0, tokenLength), accessToken);
                        int userHealowUid = portalUser.getHealowUid();
                        requestData.putIntParam(SignatureUtil.decodeAlt("", (short) (ShiftRegister.getKey() ^ 0xfffff96f)), userHealowUid);
                        // GuidCallback gets the caller's Flusher, so the flow can continue after
                        // the token is saved.
                        GuidCallback guidCallback = new GuidCallback(this, callback2);
                        new BaseWebServiceTask(this.activity, guidCallback, loadingDialog, requestData).execute(new Class[]{GuidResponseAndStatus.class});
                    }
                }
                break;
            }
            case 4: {
                // Checks for invalidated portals. The URL is built from the base, a decoded path,
                // the session user's uid, a built segment, the device language and two more
                // segments, and the request carries that user's token in a header.
                final Activity activity = (Activity) array[0];
                final LocalHealowUser loggedInUser = SessionManager.getInstance().getUser();
                StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl())
                        .append(SignatureUtil.decodeWithShift("", (short) (Entropy.lazyHash() ^ 0xadc)))
                        .append(loggedInUser.getHealowUid());
                short pathKey = (short) (TwisterRandom.getSeed() ^ 0x51ad);
                int[] pathCodes = new int["".length()];
                CharCursor pathCursor = new CharCursor("");
                int pathLength = 0;
                while (pathCursor.hasNext()) {
                    int ch = pathCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each character is shifted down by pathKey XORed with its index.
                    pathCodes[pathLength] = strategy.encode(strategy.decode(ch) - (pathKey ^ pathLength));
                    pathLength++;
                }
                StringBuilder languageBuilder = urlBuilder.append(new String(pathCodes, 0, pathLength))
                        .append(CommonUtilities.getDeviceLanguage(activity))
                        .append(ByteHelper.decodeKey("", (short) (Prng.getKey() ^ 0xfffffcf9)));
                short suffixKey = (short) (BitHash.getKey() ^ 0x48e6);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    int decoded = strategy.decode(ch);
                    short[] table = KeyTable.keys;
                    // XOR binds looser than +, so each KeyTable entry is XORed with suffixKey plus
                    // the index before it is subtracted.
                    suffixCodes[suffixLength] = strategy.encode(decoded - (table[suffixLength % table.length] ^ suffixKey + suffixLength));
                    suffixLength++;
                }
                String url = languageBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();
                final RequestData requestData = new RequestData(1, 11, url);
                String accessTokenWithType = loggedInUser.getAccessTokenWithType();
                short headerKey = (short) (XorShiftRandom.nextInt() ^ 0xfffffaf5);
                short headerStep = (short) (XorShiftRandom.nextInt() ^ 0xffff9e67);
                int[] headerCodes = new int["".length()];
                CharCursor headerCursor = new CharCursor("");
                int headerLength = 0;
                while (headerCursor.hasNext()) {
                    int ch = headerCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    headerCodes[headerLength] = strategy.encode(strategy.decode(ch) - (headerLength * headerStep ^ headerKey));
                    headerLength++;
                }
                requestData.putHeader(new String(headerCodes, 0, headerLength), accessTokenWithType);
                // The callback receives the activity passed in, not this.activity, and uses it for
                // every intent it starts.
                final InvalidatedPortalCallback invalidatedPortalCallback = new InvalidatedPortalCallback(this, loggedInUser, activity);
                new BaseWebServiceTask(activity, invalidatedPortalCallback, DialogHelper.createLoadingDialog(activity), requestData).execute(new Class[]{InvalidatedPortalResponseAndStatus.class});
                break;
            }
            case 5:
                // The argument is unboxed here, so it must be a non-null Integer.
                this.requestLinkedPortals((Integer) array[0]);
                break;
            case 6: {
                // Sets a stored flag to true, opens the version update screen and sets flowStep to
                // 1. It then finishes the current activity, so back navigation does not return to
                // it.
                Prefs prefs = Prefs.getDefault();
                short flagKey = (short) (PcgRandom.getKey() ^ 0xffffa353);
                int[] flagCodes = new int["".length()];
                CharCursor flagCursor = new CharCursor("");
                int flagLength = 0;
                while (flagCursor.hasNext()) {
                    int ch = flagCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each key character drops by twice flagKey plus its index.
                    flagCodes[flagLength] = strategy.encode(strategy.decode(ch) - (flagKey + flagKey + flagLength));
                    flagLength++;
                }
                prefs.putBoolean(new String(flagCodes, 0, flagLength), true);
                CommonUtilities.startIntent(this.activity, new Intent(this.activity, VersionUpdateActivity.class));
                CreatePINActivity.flowStep = 1;
                this.activity.finish();
                break;
            }
            case 7: {
                // Routes by PIN mode. Login opens a screen for a result handled by
                // VersionCheckCallback. Verification starts PIN creation. Unlock opens a screen
                // for a result handled by SyncCallback. Any other mode does nothing.
                if (Global.getPinForLogin() == this.pinMode) {
                    if (this.activity != null && this.user != null) {
                        // The user's status is set to 1 in the session before the version-check
                        // screen opens.
                        SessionManager.getInstance().setUserStatus(this.user.getHealowUid(), 1);
                    }
                    final VersionCheckCallback versionCheckCallback = new VersionCheckCallback(this);
                    CommonUtilities.openScreenForResult(this.activity, versionCheckCallback, this.user.getHealowUid());
                    break;
                }
                if (Global.getPinForVerification() == this.pinMode) {
                    final Intent intent = new Intent(this.activity, CreatePINActivity.class);
                    int healowUid = this.user.getHealowUid();
                    // The PIN creation intent carries the user's uid, a false create-action flag
                    // and a second built flag set to true.
                    intent.putExtra(AppEnvironment.decodeLegacy("", (short) (Entropy.lazyHash() ^ 0xc24)), healowUid);
                    intent.putExtra(Global.getTagIsPinCreateAction(), false);
                    intent.putExtra(ApkUtils.decodeString("", (short) (Prng.getKey() ^ 0xffffb9ac),
                            (short) (Prng.getKey() ^ 0xffffd8f1)), true);
                    // The PIN screen is dismissed before PIN creation is started.
                    this.dismissPinScreen();
                    CommonUtilities.startServiceIntent(this.activity, intent);
                    break;
                }
                if (Global.getPinForUnlock() == this.pinMode) {
                    SyncCallback syncCallback = new SyncCallback(this);
                    CommonUtilities.openScreenForResult(this.activity, syncCallback, this.user.getHealowUid());
                }
                break;
            }
            case 8: {
                // Continues after the PIN. It reads an optional flag from the PIN activity's
                // intent bundle and makes sure there is a Flusher. It then either runs the token
                // flow directly or hands the work to CommonUtilities.fetchUserGuid.
                Flusher callback2 = (Flusher) array[0];
                LocalHealowUser currentUser = this.user;
                int healowUid;
                if (currentUser != null) {
                    healowUid = currentUser.getHealowUid();
                } else {
                    // -1 stands for no user and is passed on to ViewHostCallback and
                    // fetchUserGuid.
                    healowUid = -1;
                }
                Activity currentPinActivity = this.pinActivity;
                if (currentPinActivity != null && currentPinActivity.getIntent() != null) {
                    Intent intent = this.pinActivity.getIntent();
                    short bundleKey = (short) (Prng.getKey() ^ 0xffffab45);
                    short bundleStep = (short) (Prng.getKey() ^ 0xffffceba);
                    int[] bundleCodes = new int["".length()];
                    CharCursor bundleCursor = new CharCursor("");
                    int bundleLength = 0;
                    while (bundleCursor.hasNext()) {
                        int ch = bundleCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        bundleCodes[bundleLength] = strategy.encode((bundleLength * bundleStep ^ bundleKey) + strategy.decode(ch));
                        bundleLength++;
                    }
                    String bundleName = new String(bundleCodes, 0, bundleLength);
                    // showNextScreen changes only when the named bundle exists. Inside it, a
                    // missing key yields the default true.
                    if (intent.getBundleExtra(bundleName) != null) {
                        Bundle bundleExtra = this.pinActivity.getIntent().getBundleExtra(bundleName);
                        short flagKey = (short) (ShiftRegister.getKey() ^ 0xffffe053);
                        short flagMask = (short) (ShiftRegister.getKey() ^ 0xffffabca);
                        int[] flagCodes = new int["".length()];
                        CharCursor flagCursor = new CharCursor("");
                        int flagLength = 0;
                        while (flagCursor.hasNext()) {
                            int ch = flagCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            flagCodes[flagLength] = strategy.encode(strategy.decode(ch) - (flagKey + flagLength) + flagMask);
                            flagLength++;
                        }
                        this.showNextScreen = bundleExtra.getBoolean(new String(flagCodes, 0, flagLength), true);
                    }
                }
                if (callback2 == null) {
                    // A null Flusher is replaced by a ViewHostCallback for this uid, so the later
                    // steps get a non-null one.
                    callback2 = new ViewHostCallback(this, healowUid);
                }
                LocalHealowUser guidUser = this.user;
                // When UrlVersionUtils.isEmpty reports the user's guid empty, runFlow is called at
                // once with this Flusher. Otherwise fetchUserGuid gets the PIN activity, the
                // Flusher and showNextScreen.
                if (guidUser != null && UrlVersionUtils.isEmpty(guidUser.getGuid())) {
                    this.runFlow(callback2);
                    break;
                }
                CommonUtilities.fetchUserGuid(this.activity, healowUid, this.pinActivity, callback2, true, true, null, this.showNextScreen);
                break;
            }
            case 26: {
                // Requests the linked-portal list for this.user, with this PinFlow itself as the
                // callback, so the reply comes back through this class's onResult and onMessage.
                int portalUid = (Integer) array[0];
                StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl())
                        .append(AppEnvironment.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffb74e)))
                        .append(this.user.getHealowUid());
                short pathKey = (short) (Entropy.lazyHash() ^ 0x24ce);
                short pathStep = (short) (Entropy.lazyHash() ^ 0x8e1);
                int[] pathCodes = new int["".length()];
                CharCursor pathCursor = new CharCursor("");
                int pathLength = 0;
                while (pathCursor.hasNext()) {
                    int ch = pathCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    int decoded = strategy.decode(ch);
                    short[] table = KeyTable.keys;
                    // XOR binds looser than +, so each KeyTable entry is XORed with 2*pathKey +
                    // index*pathStep, and the result is added to the decoded character.
                    pathCodes[pathLength] = strategy.encode((table[pathLength % table.length] ^ pathKey + pathKey + pathLength * pathStep) + decoded);
                    pathLength++;
                }
                String url = urlBuilder.append(new String(pathCodes, 0, pathLength)).append(CommonUtilities.getDeviceLanguage(this.activity)).toString();
                RequestData requestData = new RequestData(1, 11, url);
                Dialog loadingDialog = DialogHelper.createLoadingDialog(this.activity);
                new BaseWebServiceTask(this.activity, this, loadingDialog, requestData).execute(new Class[]{LinkedPortalsResponse.class});
                Activity currentActivity = this.activity;
                short textKey = (short) (TwisterRandom.getSeed() ^ 0x114b);
                int[] textCodes = new int["".length()];
                CharCursor textCursor = new CharCursor("");
                int textLength = 0;
                while (textCursor.hasNext()) {
                    int ch = textCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    textCodes[textLength] = strategy.encode(textKey + textLength + strategy.decode(ch));
                    textLength++;
                }
                // After the request is started, showErrorText is called with the portal uid and a
                // built text.
                CommonUtilities.showErrorText(currentActivity, portalUid, new String(textCodes, 0, textLength));
                break;
            }
            case 223: {
                // Logs a decoded message under TAG and then opens a built URL in the browser.
                CrashHandler.logTagged(PinFlow.TAG, ShiftDecoder.decode("", (short) (Prng.getKey() ^ 0xffffb7b5)));
                Activity currentActivity = this.activity;
                short textKey = (short) (ShiftRegister.getKey() ^ 0xffffb135);
                short textMask = (short) (ShiftRegister.getKey() ^ 0xffffe41b);
                int[] textCodes = new int["".length()];
                CharCursor textCursor = new CharCursor("");
                int textLength = 0;
                while (textCursor.hasNext()) {
                    int ch = textCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    textCodes[textLength] = strategy.encode(strategy.decode(ch) - (textKey + textLength) - textMask);
                    textLength++;
                }
                CommonUtilities.openUrlInBrowser(currentActivity, new String(textCodes, 0, textLength));
                break;
            }
            case 560: {
                // Processes the linked-portal list in three passes: save accounts with
                // relationship id 1, delete stored linked users the reply no longer lists, and
                // send a guid request for each linked account. Afterwards the terms screen opens
                // if consent is pending. Any exception in this block is caught and logged, which
                // ends the processing.
                Object result = array[0];
                try {
                    LinkedPortalsResponse response = (LinkedPortalsResponse) result;
                    LinkedPortals linkedPortals;
                    if (response != null) {
                        linkedPortals = response.getLinkedPortals();
                    } else {
                        linkedPortals = null;
                    }
                    List<PortalAccount> portals;
                    if (linkedPortals != null) {
                        portals = linkedPortals.getPortals();
                    } else {
                        portals = null;
                    }
                    LocalHealowUser loggedInUser = SessionManager.getInstance().getUser();
                    int healowUid;
                    if (loggedInUser != null) {
                        healowUid = loggedInUser.getHealowUid();
                    } else {
                        healowUid = -1;
                    }
                    // The three passes run only when there is a list and a session user. Otherwise
                    // only the terms check below runs.
                    if (portals != null && healowUid != -1) {
                        // accounts with relationship id 1
                        Iterator<PortalAccount> accountIterator = portals.iterator();
                        while (accountIterator.hasNext()) {
                            PortalAccount account = accountIterator.next();
                            // Null accounts and accounts whose relationship id is not 1 are
                            // skipped.
                            if (account == null || account.getRelationship().getId() != 1) {
                                continue;
                            }
                            // The account is saved under the session user's uid here, and again
                            // after the update check below.
                            SessionManager.getInstance().savePortalAccount(account, loggedInUser.getHealowUid());
                            String familyMemberUid = account.getFamily_member_healow_uid();
                            short selfKey = (short) (Prng.getKey() ^ 0xffff8be5);
                            int[] selfCodes = new int["".length()];
                            CharCursor selfCursor = new CharCursor("");
                            int selfLength = 0;
                            while (selfCursor.hasNext()) {
                                int ch = selfCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                selfCodes[selfLength] = strategy.encode(strategy.decode(ch) - (selfKey + selfLength));
                                selfLength++;
                            }
                            String selfMarker = new String(selfCodes, 0, selfLength);
                            // The account counts as the user's own when its family-member uid
                            // equals the built marker (ignoring case), is empty, or parses to the
                            // user's uid. parseInt runs only if the first two tests fail, and a
                            // non-numeric value throws NumberFormatException, which the outer
                            // catch handles.
                            boolean isSelf = selfMarker.equalsIgnoreCase(familyMemberUid)
                                    || TextUtils.isEmpty(familyMemberUid)
                                    || Integer.parseInt(familyMemberUid) == healowUid;
                            LocalPortalUser ownPortalUser;
                            // The first stored portal user for this uid is the reference, and
                            // getPortalUsers is read twice to get it.
                            if (SessionManager.getInstance().getPortalUsers(healowUid).size() > 0) {
                                ownPortalUser = (LocalPortalUser) SessionManager.getInstance().getPortalUsers(healowUid).get(0);
                            } else {
                                ownPortalUser = null;
                            }
                            // The stored account is updated only when it is the user's own and its
                            // apu id equals that portal user's.
                            if (ownPortalUser != null && account.getApu_id() == ownPortalUser.getPortalApuId() && isSelf) {
                                SessionManager.getInstance().updatePortalAccount(account);
                            }
                            SessionManager.getInstance().savePortalAccount(account, healowUid);
                        }
                        // stored portal users without a matching account in the response
                        Iterator<LocalPortalUser> storedIterator = SessionManager.getInstance().getLinkedPortalUsers(healowUid).iterator();
                        while (storedIterator.hasNext()) {
                            LocalPortalUser storedUser = storedIterator.next();
                            boolean missing = true;
                            Iterator<PortalAccount> matchIterator = portals.iterator();
                            while (matchIterator.hasNext()) {
                                PortalAccount account = matchIterator.next();
                                Relationship relationship = account.getRelationship();
                                int relationId = relationship != null ? relationship.getId() : -1;
                                // A stored user is kept only if some account in the reply matches
                                // it on family-member uid (compared as text), portal id, apu id
                                // and relationship id. A missing relationship counts as -1. For
                                // example, a stored user with uid 42, portal 7, apu 3 and
                                // relationship 1 survives only if an account has "42", 7, 3 and id
                                // 1.
                                if (account.getFamily_member_healow_uid().equals(Integer.toString(storedUser.getHealowUid()))
                                        && account.getPortal_id() == storedUser.getPortalUid()
                                        && account.getApu_id() == storedUser.getPortalApuId()
                                        && relationId == storedUser.getRelationId()) {
                                    missing = false;
                                    break;
                                }
                            }
                            if (missing) {
                                // The deletion passes all four keys of the stored user together
                                // with the session user's uid.
                                SessionManager.getInstance().deletePortalUser(healowUid, storedUser.getHealowUid(), storedUser.getPortalApuId(),
                                        storedUser.getPortalUid(), storedUser.getRelationId());
                            }
                        }
                        // guid request for each linked account with relationship id 1
                        Iterator<PortalAccount> linkIterator = portals.iterator();
                        while (linkIterator.hasNext()) {
                            PortalAccount account = linkIterator.next();
                            // Only accounts with relationship id 1 whose linked flag equals a
                            // decoded marker, ignoring case, get a guid request.
                            if (account.getRelationship().getId() != 1) {
                                continue;
                            }
                            String linkedMarker = SignatureUtil.decodeWithShift("", (short) (Prng.getKey() ^ 0xffff980f));
                            if (!linkedMarker.equalsIgnoreCase(account.getBaseapp_linked())) {
                                continue;
                            }
                            StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                            short pathKey = (short) (ShiftRegister.getKey() ^ 0xffffd9b4);
                            int[] pathCodes = new int["".length()];
                            CharCursor pathCursor = new CharCursor("");
                            int pathLength = 0;
                            while (pathCursor.hasNext()) {
                                int ch = pathCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                pathCodes[pathLength] = strategy.encode(strategy.decode(ch) - (pathKey ^ pathLength));
                                pathLength++;
                            }
                            String path = new String(pathCodes, 0, pathLength);
                            String url = urlBuilder.append(path).toString();
                            Dialog loadingDialog = DialogHelper.createLoadingDialog(this.activity);
                            String familyMemberUid = account.getFamily_member_healow_uid();
                            // Each request carries the account's id, portal id, apu id, access
                            // token and family-member uid under built parameter names.
                            RequestData requestData = new RequestData(2, 11, url);
                            String healowIdName = ByteHelper.decodeKey("", (short) (Entropy.lazyHash() ^ 0x5094));
                            requestData.putIntParam(healowIdName, account.getHealow_id());
                            short portalKey = (short) (Entropy.lazyHash() ^ 0x7764);
                            int[] portalCodes = new int["".length()];
                            CharCursor portalCursor = new CharCursor("");
                            int portalLength = 0;
                            while (portalCursor.hasNext()) {
                                int ch = portalCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                int decoded = strategy.decode(ch);
                                short[] table = KeyTable.keys;
                                portalCodes[portalLength] = strategy.encode(decoded - (table[portalLength % table.length] ^ portalKey + portalLength));
                                portalLength++;
                            }
                            String portalIdName = new String(portalCodes, 0, portalLength);
                            requestData.putIntParam(portalIdName, account.getPortal_id());
                            String apuIdName = PairDecoder.decode("", (short) (Prng.getKey() ^ 0xfffffe7f),
                                    (short) (Prng.getKey() ^ 0xffffc563));
                            requestData.putIntParam(apuIdName, account.getApu_id());
                            short tokenKey = (short) (TwisterRandom.getSeed() ^ 0xfcb);
                            int[] tokenCodes = new int["".length()];
                            CharCursor tokenCursor = new CharCursor("");
                            int tokenLength = 0;
                            while (tokenCursor.hasNext()) {
                                int ch = tokenCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                tokenCodes[tokenLength] = strategy.encode(strategy.decode(ch) - (tokenKey + tokenKey + tokenLength));
                                tokenLength++;
                            }
                            String tokenName = new String(tokenCodes, 0, tokenLength);
                            requestData.putParam(tokenName, account.getAccess_token());
                            String familyName = AppEnvironment.decodeLegacy("", (short) (BitHash.getKey() ^ 0x31aa));
                            requestData.putParam(familyName, familyMemberUid);
                            // Each account gets its own LinkedPortalCallback with its
                            // family-member uid and the session user's uid. Each successful reply
                            // raises completedCount.
                            LinkedPortalCallback linkedPortalCallback = new LinkedPortalCallback(this, familyMemberUid, healowUid);
                            new BaseWebServiceTask(this.activity, linkedPortalCallback, loadingDialog, requestData)
                                    .execute(new Class[]{HealowUserGuidWebResponse.class});
                        }
                        short logTagKey = (short) (BitHash.getKey() ^ 0x595a);
                        short logTagMask = (short) (BitHash.getKey() ^ 0xbe3);
                        int[] logTagCodes = new int["".length()];
                        CharCursor logTagCursor = new CharCursor("");
                        int logTagLength = 0;
                        while (logTagCursor.hasNext()) {
                            int ch = logTagCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            logTagCodes[logTagLength] = strategy.encode(logTagKey + logTagLength + strategy.decode(ch) + logTagMask);
                            logTagLength++;
                        }
                        String logTag = new String(logTagCodes, 0, logTagLength);
                        short logTextKey = (short) (XorShiftRandom.nextInt() ^ 0xffff9ef1);
                        short logTextStep = (short) (XorShiftRandom.nextInt() ^ 0xffff8107);
                        int[] logTextCodes = new int["".length()];
                        CharCursor logTextCursor = new CharCursor("");
                        int logTextLength = 0;
                        while (logTextCursor.hasNext()) {
                            int ch = logTextCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            logTextCodes[logTextLength] = strategy.encode((logTextLength * logTextStep ^ logTextKey) + strategy.decode(ch));
                            logTextLength++;
                        }
                        String logText = new String(logTextCodes, 0, logTextLength);
                        // A built message is logged under a built tag once all the guid requests
                        // have been started.
                        CrashHandler.logTagged(logTag, logText);
                    }
                    // This check also runs when the list or the session user was missing. flowStep
                    // is set to 2 before the terms screen starts.
                    if (this.needsTerms) {
                        Intent intent = new Intent(this.activity, TermsAndConditionActivity.class);
                        CreatePINActivity.flowStep = 2;
                        short extraKey = (short) (Entropy.lazyHash() ^ 0x29dd);
                        short extraMask = (short) (Entropy.lazyHash() ^ 0x34cb);
                        int[] extraCodes = new int["".length()];
                        CharCursor extraCursor = new CharCursor("");
                        int extraLength = 0;
                        while (extraCursor.hasNext()) {
                            int ch = extraCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            extraCodes[extraLength] = strategy.encode(strategy.decode(ch) - (extraKey + extraLength) + extraMask);
                            extraLength++;
                        }
                        String extraName = new String(extraCodes, 0, extraLength);
                        intent.putExtra(extraName, true);
                        CommonUtilities.startServiceIntent(this.activity, intent);
                    }
                } catch (Exception e) {
                    // Exceptions are reported with TAG and a decoded message. No screen is opened
                    // after that.
                    CommonUtilities.logException(e, true, PinFlow.TAG,
                            MixDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x6dd9), (short) (Entropy.lazyHash() ^ 0x7710)));
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * i becomes pinMode, isFinger becomes useFingerprint, isNoTutorial becomes patientMode, and
     * flusher becomes the creator's callback.
     */
    public PinFlow(Activity act, PINActivity pinAct, LocalHealowUser user, int i, Flusher flusher, boolean isFinger, boolean isNoTutorial) {
        this.activity = act;
        this.pinActivity = pinAct;
        this.user = user;
        this.pinMode = i;
        this.callback = flusher;
        this.useFingerprint = isFinger;
        this.patientMode = isNoTutorial;
    }

    /**
     * Flusher that SyncCallback passes to setCallback. On flush it runs the invalidated-portal
     * check when portalsInvalidated is set. Otherwise it clears the PIN activity and flushes the
     * creator's callback, if there is one.
     */
    public Flusher pinCallback = new Flusher() {
        private Object dispatchFlush(int code, Object... args) {
            // The code is reduced modulo a value derived from Entropy.lazyHash(). Only one label
            // does work, and every path returns null.
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 231: {
                    PinFlow flow = PinFlow.this;
                    if (flow.portalsInvalidated) {
                        flow.checkInvalidatedPortals(flow.activity);
                    } else {
                        PINActivity currentPinActivity = flow.pinActivity;
                        if (currentPinActivity != null) {
                            currentPinActivity.clearSensitiveState();
                        }
                        if (PinFlow.this.callback != null) {
                            PinFlow.this.callback.flush();
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        }

        @Override
        public void flush() {
            dispatchFlush(136589);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return dispatchFlush(code, args);
        }
    };

    /**
     * Called by SyncCallback and by pinCallback with the activity that the invalidated-portal
     * request and its callback should use.
     */
    public final void checkInvalidatedPortals(final Activity activity) {
        dispatchFlow(23514, activity);
    }

    /**
     * Handles the profile reply for one family member. Each reply raises totalCount, and the reply
     * that makes it equal completedCount closes the PIN screen and opens the next screen.
     */
    public class UserProfileCallback implements Callback5 {
        /**
         * The session user's uid as text. It is parsed back with Integer.valueOf when the user is
         * saved.
         */
        public String healowUid;
        public HealowUserGuidResponse guidResponse;
        public String familyMemberUid;

        public UserProfileCallback(String healowUid2, HealowUserGuidResponse guidResponse2, String familyMemberUid2) {
            this.healowUid = healowUid2;
            this.guidResponse = guidResponse2;
            this.familyMemberUid = familyMemberUid2;
        }

        private Object dispatchProfile(int code, Object... args) {
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    // Forwards the Integer to loadProfileImage, which dispatches another code. The
                    // argument is unboxed, so it must not be null.
                    loadProfileImage((Integer) args[0]);
                    break;
                case 3: {
                    int userId = (Integer) args[0];
                    // Copies the stored avatar bytes for userId into this.user's profile image
                    // when both exist, then sets the application's cached avatar to null.
                    byte[] avatarBytes = SessionManager.getInstance().getAvatarBytes(userId);
                    ProfileImage profile;
                    if (PinFlow.this.user != null) {
                        profile = PinFlow.this.user.getProfileImage();
                    } else {
                        profile = null;
                    }
                    if (profile != null) {
                        profile.setBytes(avatarBytes);
                    }
                    ((HealowApplication) PinFlow.this.activity.getApplication()).setCachedAvatar(null);
                    break;
                }
                case 223: {
                    String message = (String) args[0];
                    CrashHandler.logTagged(PinFlow.TAG,
                            PairDecoder.decode("", (short) (SeedStore.getKey() ^ 0x327), (short) (SeedStore.getKey() ^ 0x3948)));
                    if (message == null) {
                        short fallbackKey = (short) (Entropy.lazyHash() ^ 0x7c02);
                        int[] fallbackCodes = new int["".length()];
                        CharCursor fallbackCursor = new CharCursor("");
                        int fallbackLength = 0;
                        while (fallbackCursor.hasNext()) {
                            int ch = fallbackCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            fallbackCodes[fallbackLength] = strategy.encode(strategy.decode(ch) - (fallbackKey + fallbackKey + fallbackLength));
                            fallbackLength++;
                        }
                        message = new String(fallbackCodes, 0, fallbackLength);
                    }
                    // A message also counts as a reply, so a failed profile request still lets the
                    // counts meet and the PIN screen close.
                    PinFlow.this.totalCount = PinFlow.this.totalCount + 1;
                    // For example, with completedCount 2, the first reply makes totalCount 1 and
                    // nothing closes. The second makes it 2, and dismissPinScreen runs.
                    if (PinFlow.this.totalCount == PinFlow.this.completedCount) {
                        PinFlow.this.dismissPinScreen();
                    }
                    // Any exception while creating or showing the dialog is swallowed.
                    try {
                        Dialog dialog = DialogHelper.createSimpleMessage(message, PinFlow.this.activity);
                        dialog.setOwnerActivity(PinFlow.this.activity);
                        dialog.show();
                    } catch (Exception ex) {
                    }
                    break;
                }
                case 560: {
                    HealowUserProfileResponse profileResponse = (HealowUserProfileResponse) args[0];
                    int uid;
                    if (profileResponse != null) {
                        uid = profileResponse.getUid();
                    } else {
                        uid = -1;
                    }
                    // Saves the profile, then records the user with its uid, the profile uid (-1
                    // for a null reply) and 0, then saves the token from the guid response.
                    SessionManager.getInstance().saveProfile(profileResponse);
                    SessionManager.getInstance().saveUser(Integer.valueOf(this.healowUid), uid, 0);
                    SessionManager.getInstance().saveToken(this.guidResponse.getUid(), this.guidResponse.getGuid(), this.guidResponse.getAccessToken(), this.guidResponse.getTokenType());
                    PinFlow.this.totalCount = PinFlow.this.totalCount + 1;
                    if (PinFlow.this.totalCount == PinFlow.this.completedCount) {
                        PinFlow.this.dismissPinScreen();
                        // Final routing happens only on the reply that makes the counts equal. It
                        // opens the terms screen, the fingerprint screen or the patient screen,
                        // setting flowStep to 2, 4 or 3.
                        if (PinFlow.this.needsTerms) {
                            Intent intent = new Intent(PinFlow.this.activity, TermsAndConditionActivity.class);
                            CreatePINActivity.flowStep = 2;
                            intent.putExtra(AppEnvironment.decodeLegacy("", (short) (Prng.getKey() ^ 0xffff98c6)), true);
                            CommonUtilities.startServiceIntent(PinFlow.this.activity, intent);
                        } else if (PinFlow.this.useFingerprint) {
                            Intent intent = new Intent(PinFlow.this.activity, FingerPrintUseActivity.class);
                            String uidExtra = this.healowUid;
                            intent.putExtra(ApkUtils.decodeString("", (short) (ShiftRegister.getKey() ^ 0xffffaeb8),
                                    (short) (ShiftRegister.getKey() ^ 0xffff9287)), uidExtra);
                            CommonUtilities.startIntentSafely(PinFlow.this.activity, intent);
                            PinFlow.this.activity.overridePendingTransition(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left);
                            CreatePINActivity.flowStep = 4;
                        } else {
                            CommonUtilities.startIntentSafely(PinFlow.this.activity, new Intent(PinFlow.this.activity, PatientActivity.class));
                            CreatePINActivity.flowStep = 3;
                        }
                    }
                    // A forwarder is created only when the profile uid matches this.user.
                    // Otherwise null is passed to trackEvent.
                    IntValueForwarder forwarder = PinFlow.this.user != null && PinFlow.this.user.getHealowUid() == uid
                            ? new IntValueForwarder(this) : null;
                    // familyMemberUid must parse as an integer here. A non-numeric value makes
                    // Integer.valueOf throw NumberFormatException.
                    CommonUtilities.trackEvent(Integer.valueOf(this.familyMemberUid), forwarder, this.guidResponse.getAccessTokenWithType());
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        private void loadProfileImage(int userId) {
            dispatchProfile(7056, userId);
        }

        @Override
        public void onMessage(String message) {
            dispatchProfile(124826, message);
        }

        @Override
        public void onResult(Object obj) {
            dispatchProfile(219203, obj);
        }

        public void onUidSet(int uid) {
            dispatchProfile(28213, uid);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return dispatchProfile(code, args);
        }
    }

    /**
     * Callback5 entry points of PinFlow itself. The linked-portal request above uses this object
     * as its callback, so its replies arrive here.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchFlow(i, args);
    }

    @Override
    public void onResult(Object o) {
        dispatchFlow(45229, o);
    }

    @Override
    public void onMessage(String message) {
        dispatchFlow(162442, message);
    }
}
