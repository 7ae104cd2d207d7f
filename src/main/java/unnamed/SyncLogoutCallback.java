/*
 * Receives the outcome of a sync web request and routes every callback through one integer-keyed
 * dispatcher that works on a shared PinFlowController. A failure logs a warning and hands the
 * controller's finish callback back to it. A successful SyncResponse stores preference values,
 * then either shows a logout dialog or records the user, checks the installed version against the
 * server's client version and may open the terms screen. A dialog click clears activity data and
 * resets app state. Opcodes reach cases only after reduction by a runtime key, so each entry point
 * depends on its opcode landing on the case that matches its argument types.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.CreatePINActivity;
import com.cynelix.healowmom.authentication.TermsAndConditionActivity;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.Response;
import com.cynelix.healowmom.pojo.authentication.SyncResponse;
import com.cynelix.healowmom.pojo.authentication.Version;
import com.cynelix.healowmom.utilities.CommonUtilities;

import loader.BaseMask;
import loader.ByteMask;
import loader.CharMask;
import app.loader.CharStream;
import app.loader.Codec;
import loader.FieldDecoder;
import app.loader.KeyTable;
import loader.LabelDecoder;
import loader.MemberDecoder;
import loader.OffsetMask;
import loader.SeedMask;
import loader.ShiftMask;
import loader.StepMask;
import loader.TagDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Implements both callback interfaces so one object can serve result callers and web service
 * callers; all four callbacks funnel into dispatchSyncLogout.
 */
public class SyncLogoutCallback implements ResultCallback3, WebServiceCallback {
    /**
     * Controller whose state the cases read and change, mostly through fieldAccess with numeric
     * selectors; finishOnly and doneCallback are the only members used directly.
     */
    public final PinFlowController pinFlow;

    public SyncLogoutCallback(PinFlowController pinFlow) {
        this.pinFlow = pinFlow;
    }

    // CommonUtilities' sync request (startFlow 107388) takes this callback as a WebServiceCallback
    @Override
    public void onResult(Object result) {
        // Result delivery is handled exactly like success.
        onSuccess(result);
    }

    @Override
    public void onMessage(String msg) {
        // Messages are handled as failures, so the text takes the failure path.
        onFailure(msg);
    }

    @Override
    public void onFailure(String s) {
        // The message travels as the single varargs element, so a case reading it finds it at
        // args[0].
        dispatchSyncLogout(81975, s);
    }

    @Override
    public void onSuccess(Object result) {
        // The result travels as the single varargs element.
        dispatchSyncLogout(243279, result);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // The incoming Object[] is passed on as the varargs array itself, not wrapped, so args[0]
        // in a case is the caller's first argument.
        return dispatchSyncLogout(opcode, args);
    }

    private Object dispatchSyncLogout(int opcode, Object... args) {
        // Any Throwable from a case, checked or not, leaves through the catch at the end, which
        // rethrows it unchanged.
        try {
            // opcodes are reduced to case labels by a runtime key
            switch (opcode % (0xdfb3eda4 ^ BaseMask.get())) {
                case 247: {
                    // The first argument must be a String here, or the cast throws
                    // ClassCastException.
                    String errorMsg = (String) args[0];
                    PinFlowController.fieldAccess(242651, pinFlow);
                    short tagKey = (short) (CharMask.get() ^ 0xffffd46e);
                    int[] tagCodes = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagLength = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.next();
                        Codec codec = Codec.forCode(ch);
                        // Builds the log tag one code point at a time: each character's Codec
                        // decodes it, adds the key plus the index, and encodes it again.
                        tagCodes[tagLength] = codec.encode(tagKey + tagLength + codec.decode(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    CrashRecoveryHandler.logWarning(tag, TagDecoder.decode("", (short) (OffsetMask.get() ^ 0xffff9957), (short) (OffsetMask.get() ^ 0xfffff980)));
                    // Reads the controller's finish callback through one accessor and passes it
                    // back into the controller through another.
                    PinFlowController.fieldAccess(132830, this.pinFlow, (FinishCallback) PinFlowController.fieldAccess(143041, pinFlow));
                    break;
                }
                case 3: {
                    DialogInterface dialog = (DialogInterface) args[0];
                    int which = (Integer) args[1];
                    // Expects a dialog and a button index. Steps run in order: clear activity
                    // data, dismiss, refresh the application lock state, notify the controller,
                    // and reset app state last.
                    CommonUtilities.clearActivityData((Activity) PinFlowController.fieldAccess(211993, pinFlow));
                    dialog.dismiss();
                    HealowApplication.getInstance().refreshLockState();
                    PinFlowController.fieldAccess(181358, pinFlow);
                    CommonUtilities.resetAppState();
                    break;
                }
                case 649: {
                    Object result403 = args[0];
                    // The result must be a SyncResponse; a different type makes the cast throw.
                    SyncResponse syncResponse = (SyncResponse) result403;
                    Response response403 = syncResponse != null ? syncResponse.getResponse() : null;
                    // finishOnly is true only when portal tokens were invalidated and no portal
                    // sync is requested. For example, invalidated=true and sync=false gives true,
                    // while sync=true gives false. The same test runs again at the end of the
                    // case.
                    pinFlow.finishOnly = response403.isPortalTokensInvalidated() && !response403.isSync_portals();
                    // Fetches preferences through a static accessor and stores the buy-button flag
                    // under a key built by the loop below.
                    PrefsManager pm1 = (PrefsManager) PrefsManager.dispatchStatic(76638);
                    boolean showBuyButton = response403.getShowBuyButton();
                    // decodes the preference key
                    short buyKey = (short) (StepMask.get() ^ 0x5ee2);
                    short buyStep = (short) (StepMask.get() ^ 0x2fe);
                    int[] buyCodes = new int["".length()];
                    CharStream buyStream = new CharStream("");
                    int buyLength = 0;
                    while (buyStream.hasNext()) {
                        int ch = buyStream.next();
                        Codec codec = Codec.forCode(ch);
                        int value = codec.decode(ch);
                        short[] table = KeyTable.values;
                        // Each character is raised by a KeyTable entry chosen cyclically (index 3
                        // with a two-entry table picks entry 1), XORed with key+key+index*step;
                        // the additions bind first and the XOR last.
                        buyCodes[buyLength] = codec.encode((table[buyLength % table.length] ^ buyKey + buyKey + buyLength * buyStep) + value);
                        buyLength++;
                    }
                    pm1.dispatch(91955, new String(buyCodes, 0, buyLength), showBuyButton);
                    PrefsManager pm2 = (PrefsManager) PrefsManager.dispatchStatic(76638);
                    // Stores the minimum compatible TV version as an int under a key from
                    // FieldDecoder.
                    int tvMinVersion = response403.getHealowtvmincompatiblityversion();
                    String dbKey = FieldDecoder.decode("", (short) (SeedMask.get() ^ 0xffffb9b0));
                    pm2.dispatch(51092, dbKey, tvMinVersion);
                    // When portals must sync, only the logout dialog is shown; the user record,
                    // version check and terms screen in the else branch are skipped.
                    if (response403.isSync_portals()) {
                        LogoutClickListener listener = new LogoutClickListener(this);
                        Activity activity = (Activity) PinFlowController.fieldAccess(211993, pinFlow);
                        String title = ((Activity) PinFlowController.fieldAccess(211993, pinFlow)).getString(R.string.logout);
                        String message = response403.getSync_message();
                        // OK dialog whose button press goes to a listener that wraps this
                        // callback.
                        Dialog dialog = DialogFactory.createOkDialog(activity, title, message, null, listener);
                        try {
                            // Any RuntimeException from show is swallowed, so the case still
                            // reaches the token check after the branch.
                            dialog.show();
                        } catch (RuntimeException e) {
                            // ignored
                        }
                    } else {
                        // Looks up a stored user. Whether it is null chooses between two database
                        // opcodes, each given the controller user's uid and 1.
                        LocalHealowUser storedUser = (LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(148187);
                        if (storedUser == null) {
                            AssetDatabaseHelper.getInstance().dispatch(20523, ((LocalHealowUser) PinFlowController.fieldAccess(148155, pinFlow)).getHealowUid(), 1);
                        } else {
                            AssetDatabaseHelper.getInstance().dispatch(160995, ((LocalHealowUser) PinFlowController.fieldAccess(148155, pinFlow)).getHealowUid(), 1);
                        }
                        ((Boolean) PinFlowController.fieldAccess(219663, pinFlow, !response403.isUserTermsConsent())).booleanValue();
                        PrefsManager pm3 = PrefsManager.getDefault();
                        String helpUrl = response403.getHealowHelpUrl();
                        short helpKey = (short) (SeedMask.get() ^ 0xffffc4a3);
                        short helpStep = (short) (SeedMask.get() ^ 0xfffff2dd);
                        int[] helpCodes = new int["".length()];
                        CharStream helpStream = new CharStream("");
                        int helpLength = 0;
                        while (helpStream.hasNext()) {
                            int ch = helpStream.next();
                            Codec codec = Codec.forCode(ch);
                            // Lowers each character by (index*step) XOR key; the multiplication
                            // binds before the XOR. At index 2 the subtracted amount is
                            // (2*step)^key.
                            helpCodes[helpLength] = codec.encode(codec.decode(ch) - (helpLength * helpStep ^ helpKey));
                            helpLength++;
                        }
                        pm3.dispatch(94513, new String(helpCodes, 0, helpLength), helpUrl);
                        Version version403 = response403.getVersion();
                        String versionName = null;
                        // Only a mandatory version (value 1) compares the installed and server
                        // versions; otherwise the defect flag alone picks the outcome.
                        if (version403.getMandatory() == 1) {
                            // reads the installed version name through reflection
                            try {
                                Activity activity = (Activity) PinFlowController.fieldAccess(211993, pinFlow);
                                PackageManager pm = activity.getPackageManager();
                                String pkg = ((Activity) PinFlowController.fieldAccess(211993, pinFlow)).getPackageName();
                                short typeKey = (short) (CharMask.get() ^ 0xffff9826);
                                short typeStep = (short) (CharMask.get() ^ 0xffffb947);
                                int[] typeCodes = new int["".length()];
                                CharStream typeStream = new CharStream("");
                                int typeLength = 0;
                                while (typeStream.hasNext()) {
                                    int ch = typeStream.next();
                                    Codec codec = Codec.forCode(ch);
                                    typeCodes[typeLength] = codec.encode(codec.decode(ch) - (typeKey + typeLength) + typeStep);
                                    typeLength++;
                                }
                                String cls = new String(typeCodes, 0, typeLength);
                                // Resolves a class and a two-parameter method by built names,
                                // where the first parameter type is a class from a decoded name
                                // and the second is int. It invokes the method on the
                                // PackageManager with the package name and 0 and requires a
                                // PackageInfo back.
                                Class<?> cls2 = Class.forName(cls);
                                Class<?>[] parameterTypes = new Class<?>[2];
                                String m = LabelDecoder.decode("", (short) (CharMask.get() ^ 0xffff8fc7));
                                parameterTypes[0] = Class.forName(m);
                                parameterTypes[1] = int.class;
                                Object[] invokeArgs = new Object[]{pkg, 0};
                                String inv = MemberDecoder.decode("", (short) (SeedMask.get() ^ 0xffff99ad));
                                Method method = cls2.getMethod(inv, parameterTypes);
                                Object pi;
                                try {
                                    method.setAccessible(true);
                                    pi = method.invoke(pm, invokeArgs);
                                } catch (InvocationTargetException e) {
                                    // Unwraps the reflective wrapper so the underlying exception
                                    // reaches the catch below when it is NameNotFoundException,
                                    // and the outer Throwable handler otherwise.
                                    throw e.getCause();
                                }
                                PackageInfo packageInfo = (PackageInfo) pi;
                                versionName = packageInfo.versionName;
                            } catch (NumberFormatException | PackageManager.NameNotFoundException e) {
                                short tagKey = (short) (BaseMask.get() ^ 0xffffc228);
                                int[] tagCodes = new int["".length()];
                                CharStream tagStream = new CharStream("");
                                int tagLength = 0;
                                while (tagStream.hasNext()) {
                                    int ch = tagStream.next();
                                    Codec codec = Codec.forCode(ch);
                                    // Subtracts three times the key plus the index from each
                                    // character.
                                    tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagKey + tagKey + tagKey + tagLength));
                                    tagLength++;
                                }
                                String tag = new String(tagCodes, 0, tagLength);
                                short operationKey = (short) (ByteMask.get() ^ 0x740e);
                                int[] operationCodes = new int["".length()];
                                CharStream operationStream = new CharStream("");
                                int operationLength = 0;
                                while (operationStream.hasNext()) {
                                    int ch = operationStream.next();
                                    Codec codec = Codec.forCode(ch);
                                    int value = codec.decode(ch);
                                    short[] table = KeyTable.values;
                                    operationCodes[operationLength] = codec.encode((table[operationLength % table.length] ^ operationKey + operationKey + operationLength) + value);
                                    operationLength++;
                                }
                                CommonUtilities.reportError(e, true, tag, new String(operationCodes, 0, operationLength));
                            }
                            // The version passes only when the comparison helper returns 1;
                            // versionName may be null here after a caught failure.
                            boolean isAllowed = ((Integer) UrlHelper.dispatch(61298, versionName, version403.getClient_version())).intValue() == 1;
                            if (isAllowed) {
                                // Branches on the controller flag read through accessor 81746, the
                                // same accessor read again later for the terms screen.
                                boolean isProd = (Boolean) PinFlowController.fieldAccess(81746, pinFlow);
                                if (isProd) {
                                    PinFlowController.fieldAccess(242651, pinFlow);
                                    // Passes doneCallback into the same accessor the failure case
                                    // feeds with the finish callback.
                                    PinFlowController.fieldAccess(132830, pinFlow, pinFlow.doneCallback);
                                } else {
                                    // A false flag here and a defective version below both end in
                                    // this accessor call.
                                    PinFlowController.fieldAccess(168584, pinFlow);
                                }
                            } else {
                                // When the version check fails, a defective version takes the
                                // 168584 call; any other version is treated as if it had passed.
                                if (response403.isDefectedVersion()) {
                                    PinFlowController.fieldAccess(168584, pinFlow);
                                } else {
                                    PinFlowController.fieldAccess(242651, pinFlow);
                                    PinFlowController.fieldAccess(132830, pinFlow, pinFlow.doneCallback);
                                }
                            }
                        } else {
                            if (response403.isDefectedVersion()) {
                                PinFlowController.fieldAccess(168584, pinFlow);
                            } else {
                                PinFlowController.fieldAccess(242651, pinFlow);
                                PinFlowController.fieldAccess(132830, pinFlow, pinFlow.doneCallback);
                            }
                        }
                        // Reads the flag again instead of reusing isProd, so any change made by
                        // the calls above is seen.
                        boolean showTerms = (Boolean) PinFlowController.fieldAccess(81746, pinFlow);
                        if (showTerms) {
                            Activity activity = (Activity) PinFlowController.fieldAccess(211993, pinFlow);
                            Intent intent = new Intent(activity, TermsAndConditionActivity.class);
                            // flowStep is static, so setting it to 2 affects every reader in the
                            // process, not just this intent.
                            CreatePINActivity.flowStep = 2;
                            short extraKey = (short) (ShiftMask.get() ^ 0xffffe98b);
                            short extraStep = (short) (ShiftMask.get() ^ 0xffffd495);
                            int[] extraCodes = new int["".length()];
                            CharStream extraStream = new CharStream("");
                            int extraLength = 0;
                            while (extraStream.hasNext()) {
                                int ch = extraStream.next();
                                Codec codec = Codec.forCode(ch);
                                // Lowers each character by the key plus the index, then by the
                                // step.
                                extraCodes[extraLength] = codec.encode(codec.decode(ch) - (extraKey + extraLength) - extraStep);
                                extraLength++;
                            }
                            intent.putExtra(new String(extraCodes, 0, extraLength), true);
                            // The intent carries a boolean extra set to true under the built name
                            // and is started through CommonUtilities.invoke.
                            CommonUtilities.invoke(107408, (Activity) PinFlowController.fieldAccess(211993, pinFlow), intent);
                        }
                    }
                    // Repeats the finishOnly test from the top of the case, so it runs after
                    // either branch, even after the dialog is shown.
                    if (response403.isPortalTokensInvalidated() && !response403.isSync_portals()) {
                        PinFlowController.fieldAccess(153252, pinFlow, (Activity) PinFlowController.fieldAccess(211993, pinFlow));
                    }
                    break;
                }
                case 1: {
                    // Re-enters the dispatcher with another opcode; the button index is unboxed to
                    // int and then boxed again by the varargs call.
                    dispatchSyncLogout(104717, (DialogInterface) args[0], ((Integer) args[1]).intValue());
                    break;
                }
                default:
                    // An opcode that reduces to no known label does nothing and returns null.
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows without wrapping; writing throw lets the compiler see that control ends
            // here.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable as it is. T is inferred as RuntimeException at the call site, so
     * checked exceptions pass through without being declared or wrapped, and the erased cast never
     * checks anything. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
