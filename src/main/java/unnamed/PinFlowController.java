/*
 * Runs the steps that follow a PIN entry. It routes login, verification and unlock PIN types to
 * their flows, looks up the app version code, and requests linked portal accounts and per-account
 * GUIDs and tokens. It syncs the local portal records with the server's list and picks the next
 * screen: terms, fingerprint setup or the patient screen. Callers enter through dispatch or the
 * static access, and the remainder of the selector picks a case. Network work goes through
 * ServiceCallTask, whose callbacks come back into onSuccess/onFailure here or into
 * LoginStepCallback. The outer and inner classes share expectedCount, completedCount and
 * needsTerms, and several branches write the static CreatePINActivity.flowStep.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

import loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import loader.ExtraKeyDecoder;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.LabelDecoder;
import app.loader.LibraryLoader;
import loader.LineDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.TextDecoder;
import loader.TokenDecoder;
import loader.WordDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Implementing ResultCallback3 lets the controller itself be passed to ServiceCallTask (see the
 * linked-portals request), so its onSuccess and onFailure re-enter the same case switch that
 * dispatch uses.
 */
public class PinFlowController implements ResultCallback3 {
    /**
     * Assigned once in the static initializer below; CrashHandler.log, the error flow in the
     * linked-portals handler and LoginStepCallback's warnings all use it as the tag.
     */
    public static String logTag;
    /**
     * Number of LoginStepCallback responses that must arrive before the completion step runs;
     * other classes set it through access, which writes it and returns the new value.
     */
    public int expectedCount;
    /**
     * Incremented by LoginStepCallback on every success and every failure; the completion step
     * fires only when it becomes exactly equal to expectedCount, so a count that starts above the
     * target, or a target of zero, never triggers it.
     */
    public int completedCount;
    /**
     * Defaults to true; the unlock case may replace it with a boolean from a bundle extra on the
     * PIN activity's intent, and then passes it on to the unlock flow.
     */
    public boolean autoLogin = true;
    /**
     * When true, both the linked-portals success handler and the last LoginStepCallback success
     * open the terms screen instead of continuing to the next screen.
     */
    public boolean needsTerms = false;
    /**
     * Chooses the branch of doneCallback: when true the controller's own dispatch runs with the
     * activity, otherwise the PIN dialog is dismissed and the caller's callback is notified.
     */
    public boolean finishOnly = false;
    /**
     * A prebuilt FinishCallback whose onDone routes into its own small switch; onDone takes no
     * arguments, so only the fields of the enclosing controller steer it.
     */
    public FinishCallback doneCallback = new FinishCallback() {
        private Object handle(int method, Object... args) {
            // The selector is reduced modulo a value derived from FastRandomSource.key(), and the
            // remainder picks the case; any remainder without a case returns null and does
            // nothing.
            switch (method % (0xdfb3eda4 ^ FastRandomSource.key())) {
                case 259: {
                    if (finishOnly) {
                        // The finishOnly path hands the stored activity to the controller's
                        // dispatch and does not dismiss the PIN dialog or notify callback.
                        PinFlowController.this.dispatch(112380, activity);
                    } else {
                        // Both references may be null, and each is checked on its own, so a
                        // missing dialog does not stop the caller's callback from being notified.
                        if (pinActivity != null)
                            pinActivity.dismiss();

                        if (callback != null)
                            callback.onDone();
                    }
                    return null;
                }
                default:
                    return null;
            }
        }

        @Override
        public void onDone() {
            // onDone always sends this one fixed selector with no arguments.
            handle(204579);
        }

        @Override
        public Object dispatch(int method, Object... args) {
            // Lets other code reach the same switch with any selector and argument list.
            return handle(method, args);
        }
    };
    /**
     * Used as the Context for intents, dialogs and service calls; several branches read it without
     * a null check, so it must be set before they run.
     */
    public Activity activity;
    /**
     * May be null; the dismiss steps and the intent lookup in the unlock case check it first.
     */
    public PINActivity pinActivity;
    /**
     * The user this flow acts on; its healow uid feeds URLs, database calls and intents.
     */
    public LocalHealowUser user;
    /**
     * Compared against the login, verification and unlock PIN constants from Global to pick a
     * branch of the PIN-completion case.
     */
    public int pinType;
    /**
     * Notified only by doneCallback, and only when it is not null.
     */
    public FinishCallback callback;
    /**
     * When true, the final LoginStepCallback success opens the fingerprint screen instead of the
     * patient screen.
     */
    public boolean useFingerprint;
    /**
     * When true, the patient-screen case opens PatientActivity, but only while the application is
     * not in the background.
     */
    public boolean openPatientOnStart;

    static {
        // Builds the log tag at class load: each code point from the character stream is mapped to
        // a code through its Codec, shifted down by the key plus its index, and mapped back.
        logTag = "";
        short key = (short) (FastRandomSource.key() ^ 0xffff9e3f);
        // The buffer is sized by the source text's char count; the loop adds one entry per code
        // point it reads, so it never needs more room than that.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int codePoint = stream.next();
            Codec codec = Codec.of(codePoint);
            // Worked example: with a key of 10, a code point whose code is 80 at index 3 becomes
            // 80 - (10 + 3) = 67.
            codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length));
            length++;
        }
        // Only the filled prefix, up to the loop counter, becomes the string.
        logTag = new String(codes, 0, length);
    }

    /**
     * Only stores the references and flags; no network or database work starts until a selector is
     * dispatched.
     */
    public PinFlowController(Activity activity, PINActivity pinActivity, LocalHealowUser user, int pinType,
                             FinishCallback callback, boolean useFingerprint, boolean openPatientOnStart) {
        this.activity = activity;
        this.pinActivity = pinActivity;
        this.user = user;
        this.pinType = pinType;
        this.callback = callback;
        this.useFingerprint = useFingerprint;
        this.openPatientOnStart = openPatientOnStart;
    }

    // field access and calls by code, used from other classes
    public static Object fieldAccess(int method, Object... args) {
        // A plain alias of access, kept so callers can use either name.
        return access(method, args);
    }

    /**
     * Static switch for other classes: some cases read a field, some write a field and return the
     * new boxed value, and some forward to the instance's dispatch with a fixed selector.
     */
    public static Object access(int method, Object... args) {
        Object value = null;
        // Uses the same modulus as the instance switch, so a selector keeps its meaning across
        // both switches only when the remainders agree.
        switch (method % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 11:
                value = ((PinFlowController) args[0]).activity;
                break;
            case 12:
                ((PinFlowController) args[0]).dispatch(112380, (Activity) args[1]);
                break;
            case 13:
                value = ((PinFlowController) args[0]).expectedCount;
                break;
            case 14:
                // An assignment expression yields the assigned value, so this setter returns the
                // new count; passing a null Integer throws during unboxing.
                value = ((PinFlowController) args[0]).expectedCount = (Integer) args[1];
                break;
            case 15:
                value = ((PinFlowController) args[0]).completedCount;
                break;
            case 16:
                value = ((PinFlowController) args[0]).completedCount = (Integer) args[1];
                break;
            case 17:
                value = ((PinFlowController) args[0]).callback;
                break;
            case 18:
                value = ((PinFlowController) args[0]).needsTerms;
                break;
            case 19:
                value = ((PinFlowController) args[0]).needsTerms = (Boolean) args[1];
                break;
            case 20:
                ((PinFlowController) args[0]).dispatch(211988);
                break;
            case 21:
                ((PinFlowController) args[0]).dispatch(15325);
                break;
            case 22:
                ((PinFlowController) args[0]).dispatch(38318, (FinishCallback) args[1]);
                break;
            case 23:
                value = ((PinFlowController) args[0]).user;
                break;
            case 24:
                ((PinFlowController) args[0]).dispatch(247740);
                break;
            case 25:
                value = ((PinFlowController) args[0]).pinType;
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * Main case switch for the controller. Every Throwable, checked ones included, leaves through
     * rethrow unchanged, so callers get the original exception type and not a wrapper.
     */
    private Object handle(int method, Object... args) {
        try {
            switch (method % (0xdfb3eda4 ^ FastRandomSource.key())) {
                case 1:
                    // Does nothing unless openPatientOnStart is set; the intent is built first and
                    // started only when the app is in the foreground.
                    if (openPatientOnStart) {
                        Intent intent = new Intent(this.activity, PatientActivity.class);
                        if (!HealowApplication.getInstance().isInBackground()) {
                            CommonUtilities.startFlow(222206, this.activity, intent);
                        }
                    }
                    break;
                case 2: {
                    // Dismisses the PIN dialog if one was passed in; a null dialog is skipped.
                    if (this.pinActivity != null) {
                        this.pinActivity.dismiss();
                    }
                    break;
                }
                case 3: {
                    // The FinishCallback argument is not called in this case; it is handed to
                    // PinUnlockCallback, which receives the token response.
                    FinishCallback finishCallback = (FinishCallback) args[0];
                    PreferenceStore preferences = (PreferenceStore) PreferenceStore.call(76638);
                    String preferenceKey;
                    {
                        short key = (short) (SlotStore.key() ^ 0xffffb6dd);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            Codec codec = Codec.of(codePoint);
                            codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length));
                            length++;
                        }
                        preferenceKey = new String(codes, 0, length);
                    }
                    // -1 is the default when nothing is stored, and it marks the version code as
                    // not yet known.
                    int versionCode = (Integer) preferences.dispatch(81730, preferenceKey, -1);
                    // The package lookup runs only on the first pass; after it succeeds, the
                    // stored value makes later calls skip straight to the request.
                    if (versionCode == -1) {
                        // not stored yet: query the package info by reflection and store its version code
                        try {
                            PackageManager packageManager = this.activity.getPackageManager();
                            String packageName = this.activity.getPackageName();
                            // The package-manager class, the parameter type and the method name
                            // are all resolved at runtime, and the method is called with the
                            // package name and flag 0 to get a PackageInfo.
                            Class<?> managerClass = Class.forName(
                                    StringDecoder.decode("", (short) (RandomSource2.key() ^ 0xffffe5a6)));
                            Class<?>[] parameterTypes = new Class[2];
                            parameterTypes[0] = Class.forName(
                                    CharDecoder.decode("", (short) (PcgRandom.key() ^ 0xffffede2)));
                            parameterTypes[1] = int.class;
                            Object[] arguments = new Object[]{packageName, 0};
                            String methodName;
                            {
                                short firstKey = (short) (PcgRandom.key() ^ 0xffffc7b2);
                                short secondKey = (short) (PcgRandom.key() ^ 0xfffffd0e);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.next();
                                    Codec codec = Codec.of(codePoint);
                                    // Worked example: with firstKey 5 and secondKey 2, index 3
                                    // gives (3*2) ^ 5 = 3, so a code of 100 becomes 103;
                                    // multiplication binds before XOR.
                                    codes[length] = codec.fromCode((length * secondKey ^ firstKey) + codec.toCode(codePoint));
                                    length++;
                                }
                                methodName = new String(codes, 0, length);
                            }
                            Method getter = managerClass.getMethod(methodName, parameterTypes);
                            Object packageInfo;
                            try {
                                getter.setAccessible(true);
                                packageInfo = getter.invoke(packageManager, arguments);
                            } catch (InvocationTargetException e) {
                                // Throwing the cause exposes the method's own exception, so a
                                // NameNotFoundException reaches the catch below and not a
                                // reflection wrapper.
                                throw e.getCause();
                            }
                            PackageInfo info = (PackageInfo) packageInfo;
                            ((PreferenceStore) PreferenceStore.call(76638)).dispatch(227318, preferenceKey, info.versionCode);
                            versionCode = info.versionCode;
                        } catch (PackageManager.NameNotFoundException e) {
                            // On a missing package the error is logged and versionCode stays -1,
                            // so the request step below is skipped.
                            CrashHandler.logException(e, PinFlowController.class.getName());
                        }
                    }
                    // Any stored or looked-up version code of 1 or more lets the request go ahead.
                    if (versionCode >= 1) {
                        // Asks for a range of portal records for this user starting at 1 and uses
                        // only the first; an empty list means no request is sent.
                        List<LocalPortalUser> records = AssetDatabaseHelper.getInstance().getPortalUserRange(this.user.getHealowUid(), 1);
                        if (!records.isEmpty()) {
                            LocalPortalUser localPortalUser = records.get(0);
                            String url = Global.getApiBaseUrl()
                                    + TextDecoder.decode("", (short) (RandomSource.key() ^ 0xffffa17d));
                            Dialog dialog = (Dialog) DialogFactory.createDialog(130263, this.activity);
                            // Builds the request for the guid call and fills in the portal user's
                            // healow uid, portal uid, APU id, access token and owner uid under
                            // separately built parameter names.
                            Request request = new Request(2, 11, url);
                            int healowUid = localPortalUser.getHealowUid();
                            request.dispatch(91946,
                                    CharDecoder.decode("", (short) (RandomSource2.key() ^ 0xffffc718),
                                            (short) (RandomSource2.key() ^ 0xffffb116)), healowUid);
                            int portalUid = localPortalUser.getPortalUid();
                            request.dispatch(217092,
                                    WordDecoder.decode("", (short) (SlotStore.key() ^ 0xffffa021),
                                            (short) (SlotStore.key() ^ 0xffffd8d8)), portalUid);
                            int portalApuId = localPortalUser.getPortalApuId();
                            String parameterKey;
                            {
                                short key = (short) (RandomSource.key() ^ 0xffffa5da);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.next();
                                    Codec codec = Codec.of(codePoint);
                                    // Worked example: with a key of 12, index 3 gives 12 ^ 3 = 15,
                                    // so a code of 90 becomes 75.
                                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (key ^ length));
                                    length++;
                                }
                                parameterKey = new String(codes, 0, length);
                            }
                            request.dispatch(76622, parameterKey, portalApuId);
                            String accessToken = localPortalUser.getAccessToken();
                            {
                                short firstKey = (short) (EntropyState.key() ^ 0xffffe778);
                                short secondKey = (short) (EntropyState.key() ^ 0xffff8012);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.next();
                                    Codec codec = Codec.of(codePoint);
                                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (length * secondKey ^ firstKey));
                                    length++;
                                }
                                parameterKey = new String(codes, 0, length);
                            }
                            request.dispatch(171122, parameterKey, accessToken);
                            int ownerHealowUid = localPortalUser.getHealowUid();
                            {
                                short firstKey = (short) (SlotStore.key() ^ 0xffff884a);
                                short secondKey = (short) (SlotStore.key() ^ 0xffffcf55);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.next();
                                    Codec codec = Codec.of(codePoint);
                                    // Worked example: with firstKey 4, secondKey 9 and index 1, a
                                    // code of 50 becomes 50 - (4 + 1) + 9 = 54.
                                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (firstKey + length) + secondKey);
                                    length++;
                                }
                                parameterKey = new String(codes, 0, length);
                            }
                            request.dispatch(224754, parameterKey, ownerHealowUid);
                            // The token callback receives the FinishCallback given to this case,
                            // so it is notified only after the guid response arrives.
                            PinUnlockCallback tokenCallback = new PinUnlockCallback(this, finishCallback);
                            // Runs the request with a progress dialog and asks for the response to
                            // be read as GuidResponseAndStatus.
                            new ServiceCallTask(this.activity, tokenCallback, dialog, request)
                                    .execute(new Class[]{GuidResponseAndStatus.class});
                        }
                    }
                    break;
                }
                case 4: {
                    // The activity argument, not the stored one, supplies device info, the dialog
                    // and the service call context.
                    Activity targetActivity = (Activity) args[0];
                    // The stored user's uid and token are read without a null check, so a user
                    // must be saved before this case runs.
                    LocalHealowUser loggedInUser = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(242651);
                    StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                    String urlPart;
                    {
                        short key = (short) (FastRandomSource.key() ^ 0xffffce8d);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            Codec codec = Codec.of(codePoint);
                            codes[length] = codec.fromCode((key ^ length) + codec.toCode(codePoint));
                            length++;
                        }
                        urlPart = new String(codes, 0, length);
                    }
                    // The URL is put together from the base URL, a path part, the user's uid, a
                    // separator, device info and trailing parts.
                    builder.append(urlPart).append(loggedInUser.getHealowUid())
                            .append(LineDecoder.decode("", (short) (RandomSource2.key() ^ 0xffffdb03)))
                            .append(CommonUtilities.deviceInfo(targetActivity))
                            .append(ReflectionUtils.decode("", (short) (PcgRandom.key() ^ 0xffffc55c)));
                    {
                        short key = (short) (FastRandomSource.key() ^ 0xffff8216);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            Codec codec = Codec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            short[] table = KeyTable.values;
                            // The table index wraps with the modulo; + binds before ^, so with
                            // table entry 6, key 1 and index 2 the shift is 6 ^ (1+1+2) = 2.
                            codes[length] = codec.fromCode((table[length % table.length] ^ key + key + length) + code);
                            length++;
                        }
                        urlPart = new String(codes, 0, length);
                    }
                    String url = builder.append(urlPart).toString();
                    Request request = new Request(1, 11, url);
                    String accessTokenWithType = loggedInUser.getAccessTokenWithType();
                    // Attaches the user's access token, with its type, to the request under a
                    // separately built name.
                    request.dispatch(211983,
                            TokenDecoder.decode("", (short) (RandomSource2.key() ^ 0xffffc991),
                                    (short) (RandomSource2.key() ^ 0xfffffe10)), accessTokenWithType);
                    // PinStatusCallback gets the controller, the user and the target activity, and
                    // handles the invalidated-portal response.
                    PinStatusCallback portalCallback = new PinStatusCallback(this, loggedInUser, targetActivity);
                    new ServiceCallTask(targetActivity, portalCallback, (Dialog) DialogFactory.createDialog(130263, targetActivity), request)
                            .execute(new Class[]{InvalidatedPortalResponseAndStatus.class});
                    break;
                }
                case 5: {
                    // Re-enters handle with a different selector and passes the integer on as the
                    // only argument.
                    handle(28120, ((Integer) args[0]).intValue());
                    break;
                }
                case 6: {
                    ((PreferenceStore) PreferenceStore.call(76638))
                            .dispatch(145589,
                                    ReflectUtil.decode("", (short) (SeedGenerator.key() ^ 0x46ab), (short) (SeedGenerator.key() ^ 0x49a4)),
                                    true);
                    // The version-update screen is started before flowStep is set and this
                    // activity is finished, so finishing does not cut the new screen off.
                    CommonUtilities.startFlow(135505, this.activity, new Intent(this.activity, VersionUpdateActivity.class));
                    CreatePINActivity.flowStep = 1;
                    this.activity.finish();
                    break;
                }
                case 7:
                    // Only the first pin type that matches runs, because each matching branch ends
                    // with break; an unmatched type does nothing.
                    if (Global.getPinForLogin() == pinType) {
                        // Updates the database for the user's uid with value 1 only when both the
                        // activity and the user are present, then starts the flow that gets a
                        // SyncLogoutCallback.
                        if (this.activity != null && this.user != null) {
                            AssetDatabaseHelper.getInstance().dispatch(150777, this.user.getHealowUid(), 1);
                        }
                        SyncLogoutCallback versionCheckCallback = new SyncLogoutCallback(this);
                        CommonUtilities.startFlow(107388, this.activity, versionCheckCallback, this.user.getHealowUid());
                        break;
                    }
                    // For verification, opens CreatePINActivity with the user's uid, the
                    // create-action flag set to false and another flag set to true.
                    if (Global.getPinForVerification() == pinType) {
                        Intent intent = new Intent(this.activity, CreatePINActivity.class);
                        int healowUid = this.user.getHealowUid();
                        intent.putExtra(ExtraKeyDecoder.decode("", (short) (SeedGenerator.key() ^ 0x3680)), healowUid);
                        intent.putExtra(Global.getTagIsPinCreateAction(), false);
                        intent.putExtra(WordDecoder.unmask("", (short) (PcgRandom.key() ^ 0xffffc719),
                                (short) (PcgRandom.key() ^ 0xffff9a23)), true);
                        // This dispatch runs before the new activity starts.
                        dispatch(117486);
                        CommonUtilities.startFlow(107408, this.activity, intent);
                        break;
                    }
                    // The unlock branch starts the same flow as login but without the database
                    // update.
                    if (Global.getPinForUnlock() == pinType) {
                        SyncLogoutCallback syncLogoutCallback = new SyncLogoutCallback(this);
                        CommonUtilities.startFlow(107388, this.activity, syncLogoutCallback, this.user.getHealowUid());
                    }
                    break;
                case 8: {
                    FinishCallback finishCallback = (FinishCallback) args[0];
                    // -1 stands in as the uid when there is no user, and it goes both to the
                    // default callback and to the unlock flow.
                    int userUid = this.user != null ? this.user.getHealowUid() : -1;
                    // autoLogin is replaced only when the PIN activity, its intent and the bundle
                    // extra are all present; a missing boolean inside the bundle falls back to
                    // true.
                    if (this.pinActivity != null && this.pinActivity.getIntent() != null) {
                        Intent intent = this.pinActivity.getIntent();
                        String bundleKey;
                        {
                            short key = (short) (FastRandomSource.key() ^ 0xfffff08e);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.next();
                                Codec codec = Codec.of(codePoint);
                                codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length));
                                length++;
                            }
                            bundleKey = new String(codes, 0, length);
                        }
                        if (intent.getBundleExtra(bundleKey) != null) {
                            this.autoLogin = this.pinActivity.getIntent().getBundleExtra(bundleKey)
                                    .getBoolean(StringDecoder.decode("", (short) (RandomSource.key() ^ 0xffffde4f)), true);
                        }
                    }
                    // With no FinishCallback supplied, an UnlockCallback bound to this controller
                    // and uid is used, so the flow below always has a callback.
                    if (finishCallback == null) {
                        finishCallback = new UnlockCallback(this, userUid);
                    }
                    // When the UrlHelper check on the user's guid returns true, the work goes to
                    // another selector with the callback, and the generic unlock flow is skipped.
                    if (this.user != null && (Boolean) UrlHelper.dispatch(163459, this.user.getGuid())) {
                        dispatch(194107, finishCallback);
                        break;
                    }
                    // Passes the uid, the PIN activity, the callback, two true flags, a null and
                    // the current autoLogin value to the unlock flow.
                    CommonUtilities.startFlow(227326, this.activity, userUid, this.pinActivity, finishCallback,
                            true, true, null, this.autoLogin);
                    break;
                }
                case 26: {
                    // The integer argument is not used in the URL; it is only passed to the flow
                    // started at the end.
                    int guidToUse = (Integer) args[0];
                    StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl())
                            .append(StringDecoder.decode("", (short) (RandomSource2.key() ^ 0xffffa8c4)))
                            .append(this.user.getHealowUid());
                    String urlPart;
                    {
                        short key = (short) (RandomSource2.key() ^ 0xffffd1fb);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            Codec codec = Codec.of(codePoint);
                            // Worked example: with a key of 3 and index 2, the shift is 3 + 3 + 2
                            // = 8, so a code of 70 becomes 62.
                            codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + key + length));
                            length++;
                        }
                        urlPart = new String(codes, 0, length);
                    }
                    String url = builder.append(urlPart).append(CommonUtilities.deviceInfo(this.activity)).toString();
                    Request request = new Request(1, 11, url);
                    Dialog dialog = (Dialog) DialogFactory.createDialog(130263, this.activity);
                    // The controller itself is the callback, so the LinkedPortalsResponse comes
                    // back into onSuccess or onFailure of this class.
                    new ServiceCallTask(this.activity, this, dialog, request).execute(new Class[]{LinkedPortalsResponse.class});
                    String flowName;
                    {
                        short firstKey = (short) (EntropyState.key() ^ 0xffffb679);
                        short secondKey = (short) (EntropyState.key() ^ 0xffffa594);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            Codec codec = Codec.of(codePoint);
                            codes[length] = codec.fromCode((length * secondKey ^ firstKey) + codec.toCode(codePoint));
                            length++;
                        }
                        flowName = new String(codes, 0, length);
                    }
                    // Started right after the request is queued, not from its result, so it cannot
                    // rely on the linked portals being stored yet.
                    CommonUtilities.startFlow(186465, this.activity, guidToUse, flowName);
                    break;
                }
                case 247: {
                    // Logs under logTag, then builds a message and shows it on the stored
                    // activity.
                    CrashHandler.log(logTag,
                            TextDecoder.decode("", (short) (FastRandomSource.key() ^ 0xffff8632)));
                    String message;
                    {
                        short firstKey = (short) (FastRandomSource.key() ^ 0xffff9215);
                        short secondKey = (short) (FastRandomSource.key() ^ 0xffffffaa);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            Codec codec = Codec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            short[] table = KeyTable.values;
                            // Worked example: with table entry 7, index 1, secondKey 2 and
                            // firstKey 3, the shift is 7 ^ (1*2 + 3) = 2, so a code of 60 becomes
                            // 58.
                            codes[length] = codec.fromCode(code - (table[length % table.length] ^ length * secondKey + firstKey));
                            length++;
                        }
                        message = new String(codes, 0, length);
                    }
                    CommonUtilities.showMessage(this.activity, message);
                    break;
                }
                case 649: {
                    // Handles the linked-portals result; any exception inside, a bad cast or a
                    // number parse error included, goes to the error flow below and not to the
                    // caller.
                    Object result = args[0];
                    try {
                        LinkedPortalsResponse response = (LinkedPortalsResponse) result;
                        // A null response or a null linked-portals object leaves portals null, so
                        // all three loops are skipped, but the terms check below still runs.
                        LinkedPortals linkedPortals = response != null ? response.getLinkedPortals() : null;
                        List<PortalAccount> portals = linkedPortals != null ? linkedPortals.getPortals() : null;
                        LocalHealowUser loggedInUser = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(217111);
                        // Without a stored logged-in user the uid is -1, and the sync is skipped
                        // as well.
                        int userUid = loggedInUser != null ? loggedInUser.getHealowUid() : -1;
                        if (portals != null && userUid != -1) {
                            // store the accounts of the user's own portals
                            for (PortalAccount range : portals) {
                                // Only accounts whose relationship id is 1 are stored; null
                                // entries are skipped in this loop.
                                if (range == null || range.getRelationship().getId() != 1) {
                                    continue;
                                }
                                AssetDatabaseHelper.getInstance().dispatch(66462, range, loggedInUser.getHealowUid());
                                String myUid = range.getFamily_member_healow_uid();
                                String reference = WordDecoder.decode("", (short) (RandomMixer.key() ^ 0x578e),
                                        (short) (RandomMixer.key() ^ 0x73e1));
                                // An account counts as the user's own when its family-member uid
                                // matches a reference text, is empty, or parses to the logged-in
                                // uid; a non-numeric value throws here and ends in the error flow.
                                boolean isOwnAccount = reference.equalsIgnoreCase(myUid)
                                        || TextUtils.isEmpty(myUid)
                                        || Integer.parseInt(myUid) == userUid;
                                LocalPortalUser localPortalUser = null;
                                // Takes the first portal user by type for this uid; with none, the
                                // APU check below is skipped.
                                if (AssetDatabaseHelper.getInstance().getPortalUsersByType(userUid).size() > 0)
                                    localPortalUser = (LocalPortalUser) AssetDatabaseHelper.getInstance().getPortalUsersByType(userUid).get(0);
                                // Makes the extra update only when the account's APU id equals the
                                // first local portal user's and the account is the user's own.
                                if (localPortalUser != null && range.getApu_id() == localPortalUser.getPortalApuId() && isOwnAccount)
                                    AssetDatabaseHelper.getInstance().dispatch(84336, range);
                                // Runs for every kept account, whether or not the update above
                                // ran.
                                AssetDatabaseHelper.getInstance().dispatch(158406, range, userUid);
                            }
                            // remove local portal users that the server no longer lists
                            for (LocalPortalUser portalUser : AssetDatabaseHelper.getInstance().getPortalUsersById(userUid)) {
                                // A local record is kept only if some server account matches it on
                                // four fields: family-member uid as a decimal string, portal id,
                                // APU id and relation id.
                                boolean isStale = true;
                                for (PortalAccount portalAccount : portals) {
                                    Relationship relationship = portalAccount.getRelationship();
                                    // A missing relationship counts as id -1, so it can only match
                                    // local records whose relation id is -1.
                                    int relationId = relationship != null ? relationship.getId() : -1;
                                    // Worked example: a record with healow uid 42, portal 7, APU 3
                                    // and relation 1 is kept only if some account has "42", 7, 3
                                    // and relation 1.
                                    if (portalAccount.getFamily_member_healow_uid().equals(Integer.toString(portalUser.getHealowUid())) &&
                                            portalAccount.getPortal_id() == portalUser.getPortalUid() && portalAccount.getApu_id() == portalUser.getPortalApuId() &&
                                            relationId == portalUser.getRelationId()) {
                                        isStale = false;
                                        break;
                                    }
                                }
                                // Stale records are deleted by user uid, member uid, APU id,
                                // portal uid and relation id.
                                if (isStale) {
                                    AssetDatabaseHelper.getInstance().dispatch(61341, userUid, portalUser.getHealowUid(),
                                            portalUser.getPortalApuId(), portalUser.getPortalUid(),
                                            portalUser.getRelationId());
                                }
                            }
                            // request the guid of every linked own account
                            for (PortalAccount range : portals) {
                                // The third pass sends one request per own account whose
                                // base-app-linked value equals a reference text, ignoring case.
                                if (range.getRelationship().getId() != 1) {
                                    continue;
                                }
                                String linkedValue = LabelDecoder.decode("", (short) (SlotStore.key() ^ 0xffffcf2a));
                                if (!linkedValue.equalsIgnoreCase(range.getBaseapp_linked())) {
                                    continue;
                                }
                                // Each request gets its own dialog and carries the account's
                                // healow id, portal id, APU id, access token and owner uid.
                                String url = new StringBuilder().append(Global.getApiBaseUrl())
                                        .append(LibraryLoader.decode("", (short) (SlotStore.key() ^ 0xffffc4f3),
                                                (short) (SlotStore.key() ^ 0xffff99fd)))
                                        .toString();
                                Dialog dialog = (Dialog) DialogFactory.createDialog(130263, this.activity);
                                String ownerHealowId = range.getFamily_member_healow_uid();
                                Request request = new Request(2, 11, url);
                                request.dispatch(104716,
                                        SignatureVerifier.decode("", (short) (PcgRandom.key() ^ 0xffffbc49),
                                                (short) (PcgRandom.key() ^ 0xffff9709)),
                                        range.getHealow_id());
                                String parameterKey;
                                {
                                    short key = (short) (SlotStore.key() ^ 0xffffbf5c);
                                    int[] codes = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int length = 0;
                                    while (stream.hasNext()) {
                                        int codePoint = stream.next();
                                        Codec codec = Codec.of(codePoint);
                                        codes[length] = codec.fromCode((key ^ length) + codec.toCode(codePoint));
                                        length++;
                                    }
                                    parameterKey = new String(codes, 0, length);
                                }
                                request.dispatch(12772, parameterKey, range.getPortal_id());
                                request.dispatch(194106, LineDecoder.decode("", (short) (SlotStore.key() ^ 0xffffdb76)),
                                        range.getApu_id());
                                {
                                    short key = (short) (SlotStore.key() ^ 0xffffa3c0);
                                    int[] codes = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int length = 0;
                                    while (stream.hasNext()) {
                                        int codePoint = stream.next();
                                        Codec codec = Codec.of(codePoint);
                                        codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + length));
                                        length++;
                                    }
                                    parameterKey = new String(codes, 0, length);
                                }
                                request.dispatch(211986, parameterKey, range.getAccess_token());
                                {
                                    short key = (short) (FastRandomSource.key() ^ 0xffffd4b2);
                                    int[] codes = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int length = 0;
                                    while (stream.hasNext()) {
                                        int codePoint = stream.next();
                                        Codec codec = Codec.of(codePoint);
                                        int code = codec.toCode(codePoint);
                                        short[] table = KeyTable.values;
                                        codes[length] = codec.fromCode((table[length % table.length] ^ key + key + length) + code);
                                        length++;
                                    }
                                    parameterKey = new String(codes, 0, length);
                                }
                                request.dispatch(35760, parameterKey, ownerHealowId);
                                // PinNavigationCallback keeps the owner id and the logged-in uid
                                // for when the response, read as HealowUserGuidWebResponse,
                                // arrives.
                                PinNavigationCallback guidCallback = new PinNavigationCallback(this, ownerHealowId, userUid);
                                new ServiceCallTask(this.activity, guidCallback, dialog, request)
                                        .execute(new Class[]{HealowUserGuidWebResponse.class});
                            }
                            String logLabel;
                            {
                                short firstKey = (short) (EntropyState.key() ^ 0xffffe052);
                                short secondKey = (short) (EntropyState.key() ^ 0xffffc056);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int codePoint = stream.next();
                                    Codec codec = Codec.of(codePoint);
                                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (firstKey + length) - secondKey);
                                    length++;
                                }
                                logLabel = new String(codes, 0, length);
                            }
                            // Logged once after all requests have been queued, not after they
                            // finish.
                            CrashHandler.log(logLabel,
                                    ReflectUtil.decode("", (short) (SlotStore.key() ^ 0xfffff69c), (short) (SlotStore.key() ^ 0xffffb529)));
                        }
                        // Runs even when the sync was skipped, so a flow that needs the terms
                        // still reaches the terms screen.
                        if (needsTerms) {
                            Intent intent = new Intent(this.activity, TermsAndConditionActivity.class);
                            // flowStep is set to 2 before the terms screen starts, together with a
                            // true extra.
                            CreatePINActivity.flowStep = 2;
                            intent.putExtra(ExtraKeyDecoder.decode("", (short) (FastRandomSource.key() ^ 0xffffba4f)), true);
                            CommonUtilities.startFlow(107408, this.activity, intent);
                        }
                    } catch (Exception e) {
                        // Passes the exception to an error flow along with a true flag, logTag and
                        // a message.
                        CommonUtilities.startFlow(53770, e, true, logTag,
                                WordDecoder.unmask("", (short) (SlotStore.key() ^ 0xffffd0f3), (short) (SlotStore.key() ^ 0xffff8dda)));
                    }
                    break;
                }
                default:
                    return null;
            }
            // Every case that finishes returns null; only the thrown exceptions carry information
            // out.
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw expression only tells the compiler that
            // this path ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(String msg) {
        // Failure messages enter the switch as args[0] under a fixed selector.
        handle(28341, msg);
    }

    @Override
    public void onSuccess(Object result) {
        // The response object enters the switch as args[0] under a fixed selector.
        handle(248387, result);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so a checked Throwable passes
        // through without being declared or wrapped.
        throw (T) thrown;
    }

    /**
     * A per-account callback: after a guid response is stored, it handles the profile response,
     * counts the result toward expectedCount and, on the last one, picks the next screen.
     */
    public class LoginStepCallback implements ResultCallback3 {
        /**
         * Parsed as an integer for the database link step; a non-numeric value throws
         * NumberFormatException, which is not caught here.
         */
        public String uidString;
        /**
         * Its uid, guid, access token and token type are stored on success, and its token is
         * passed to the final flow.
         */
        public HealowUserGuidResponse guidResponse;
        /**
         * Parsed as an integer for the final flow call on each success.
         */
        public String uidValue;

        public LoginStepCallback(String uidString, HealowUserGuidResponse guidResponse, String uidValue) {
            this.uidString = uidString;
            this.guidResponse = guidResponse;
            this.uidValue = uidValue;
        }

        private Object handle(int method, Object... args) {
            // Uses the same modulus as the outer controller, so it shares the same remainder
            // scheme.
            switch (method % (0xdfb3eda4 ^ FastRandomSource.key())) {
                case 1: {
                    // Re-enters this callback's own handle, not the outer one, and passes the
                    // integer on.
                    handle(234971, ((Integer) args[0]).intValue());
                    break;
                }
                case 3: {
                    int uid = (Integer) args[0];
                    // Loads the stored image bytes for the uid and puts them on the user's profile
                    // image if there is one, then clears the application's cached avatar bitmap.
                    byte[] bytes = (byte[]) AssetDatabaseHelper.getInstance().dispatch(143097, uid);

                    ProfileImage profileImage = user != null ? user.getProfileImage() : null;
                    if (profileImage != null)
                        profileImage.setBytes(bytes);

                    ((HealowApplication) activity.getApplication()).setAvatarBitmap(null);
                    break;
                }
                case 247: {
                    String msg = (String) args[0];
                    String warning;
                    {
                        short key = (short) (SeedGenerator.key() ^ 0x4a17);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int codePoint = stream.next();
                            Codec codec = Codec.of(codePoint);
                            codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length));
                            length++;
                        }
                        warning = new String(codes, 0, length);
                    }
                    // Logs a warning under the outer class's tag before the failure is counted.
                    LogHelper.warn(PinFlowController.logTag, warning);
                    // A null failure message is replaced by a default text so the dialog always
                    // has something to show.
                    if (msg == null)
                        msg = StringDecoder.decode("", (short) (SeedGenerator.key() ^ 0x17b5));
                    // A failure counts toward completion just like a success, so one failed
                    // account does not stop the completion step.
                    completedCount++;

                    // The completion dispatch runs before the error dialog is shown.
                    if (completedCount == expectedCount) {
                        PinFlowController.this.dispatch(247740);
                    }
                    try {
                        // The dialog is tied to the outer activity; any exception from building or
                        // showing it is swallowed so the counting above still stands.
                        Dialog errorDialog = (Dialog) DialogFactory.createDialog(237528, msg, activity);
                        errorDialog.setOwnerActivity(activity);
                        errorDialog.show();
                    } catch (Exception e) {
                        // the error dialog could not be shown
                    }
                    break;
                }
                case 649: {
                    // The result may be null; then the logged-in uid stays -1 and the null result
                    // is still passed to the first database call.
                    HealowUserProfileResponse result = (HealowUserProfileResponse) args[0];
                    int loggedInUserUid = -1;
                    if (result != null) {
                        loggedInUserUid = result.getUid();
                    }

                    AssetDatabaseHelper.getInstance().dispatch(173722, result);
                    // Links the account uid from uidString to the logged-in uid with value 0.
                    AssetDatabaseHelper.getInstance().dispatch(66464, Integer.valueOf(uidString).intValue(), loggedInUserUid, 0);
                    // Saves the guid response's uid, guid, access token and token type.
                    AssetDatabaseHelper.getInstance().dispatch(104, guidResponse.getUid(),
                            guidResponse.getGuid(),
                            guidResponse.getAccessToken(),
                            guidResponse.getTokenType());

                    completedCount++;

                    // Only the response that brings the count exactly to expectedCount runs the
                    // completion dispatch and the screen choice.
                    if (completedCount == expectedCount) {
                        PinFlowController.this.dispatch(247740);

                        // Terms take priority over fingerprint and patient; each route sets its
                        // own flowStep: 2 for terms, 4 for fingerprint, 3 for patient.
                        if (needsTerms) {
                            Intent i2 = new Intent(activity, TermsAndConditionActivity.class);
                            CreatePINActivity.flowStep = 2;
                            i2.putExtra(CharDecoder.decode("", (short) (RandomMixer.key() ^ 0x204b)), true);
                            CommonUtilities.startFlow(107408, activity, i2);
                        } else {
                            if (useFingerprint) {
                                Intent i4 = new Intent(activity, FingerPrintUseActivity.class);
                                String extraKey;
                                {
                                    short firstKey = (short) (EntropyState.key() ^ 0xffffb2b3);
                                    short secondKey = (short) (EntropyState.key() ^ 0xffffe6f7);
                                    int[] codes = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int length = 0;
                                    while (stream.hasNext()) {
                                        int codePoint = stream.next();
                                        Codec codec = Codec.of(codePoint);
                                        codes[length] = codec.fromCode((length * secondKey ^ firstKey) + codec.toCode(codePoint));
                                        length++;
                                    }
                                    extraKey = new String(codes, 0, length);
                                }
                                // The fingerprint screen gets uidString as an extra under a
                                // separately built key.
                                i4.putExtra(extraKey, uidString);
                                CommonUtilities.launchActivity(activity, i4);
                                // The slide animation is set right after launch so it applies to
                                // this transition.
                                activity.overridePendingTransition(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left);

                                CreatePINActivity.flowStep = 4;
                            } else {
                                Intent i3 = new Intent(activity, PatientActivity.class);
                                CommonUtilities.launchActivity(activity, i3);
                                CreatePINActivity.flowStep = 3;
                            }
                        }
                    }

                    // The bridge is created only when the response's uid equals the controller's
                    // user, otherwise null is passed.
                    CallbackBridge bridge = null;
                    if (user != null) {
                        if (user.getHealowUid() == loggedInUserUid) {
                            bridge = new CallbackBridge(this);
                        }
                    }
                    // Runs on every success, not just the last one, with the parsed uidValue and
                    // the token with type.
                    CommonUtilities.startFlow(10233, Integer.valueOf(uidValue), bridge, this.guidResponse.getAccessTokenWithType());
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onFailure(String msg) {
            // Failure messages enter this callback's switch as args[0].
            handle(30895, msg);
        }

        @Override
        public void onSuccess(Object result) {
            // Profile responses enter this callback's switch as args[0].
            handle(21081, result);
        }

        @Override
        public Object dispatch(int method, Object... args) {
            // Exposes this callback's switch to other code under any selector.
            return handle(method, args);
        }
    }
}
