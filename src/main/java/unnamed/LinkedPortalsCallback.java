/*
 * Processes the linked-portals list that arrives during login. For each portal account with
 * relationship id 1, it links the account to the current user. It adds the account as a linked
 * account when the practice apu id matches and the family member uid counts as the user's own. For
 * family member uids that pass the trusted-host check, it starts a guid request handled by
 * GuidWebCallback, which in turn fetches the profile. Error reports go through logException, which
 * logs only positive codes and shows a message on the host activity. Both paths clear the
 * fragment's portal-link task; other opcodes go to BaseCallback.dispatch.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.LinkedPortals;
import com.cynelix.healowmom.pojo.authentication.linkedportals.LinkedPortalsResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import decoding.CharCodec;
import decoding.CharCursor;
import decoding.DualKeyDecoder;
import app.integrity.Entropy;
import decoding.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class LinkedPortalsCallback extends BaseCallback {
    /**
     * Supplies the host activity, registeredUid and practice. Both handler paths also reset it or
     * clear its portal-link task.
     */
    public final LoginFragment loginFragment;

    public LinkedPortalsCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    private Object handleLinkedPortals(int opcode, Object... args) {
        // The opcode is reduced modulo (0x5eca1f1a XOR Entropy.lazyHash()). The reduced value, not
        // the original opcode, is what the default branch passes to the superclass.
        int op = opcode % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (op) {
            case 1: { // logException
                // Args are read by position as message, exception and integer code. A null or
                // non-Integer third argument throws when it is unboxed or cast.
                String str = (String) args[0];
                final Exception exc = (Exception) args[1];
                final int intValue = (Integer) args[2];
                FragmentActivity activity = this.loginFragment.getHostActivity();
                // With no host activity, nothing is logged or shown, but the portal-link task is
                // still cleared below.
                if (activity != null) {
                    if (str == null) {
                        // The fallback is applied before both the log message and the displayed
                        // message, so neither sees null.
                        str = Global.defaultErrorMessage;
                    }
                    // Only positive codes are logged. For example, code 0 or -1 shows the message
                    // without logging, while 500 logs and shows it.
                    if (intValue > 0) {
                        StringBuilder builder = new StringBuilder();
                        // message prefix is decoded at runtime
                        short key = (short) (Prng.nextInt() ^ 0xffffd53a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each char is shifted down by key XOR index.
                            codes[index] = codec.fromValue(codec.toValue(ch) - (key ^ index));
                            index++;
                        }
                        // The logged text is the decoded prefix, then the code, then
                        // UrlVersionUtils.trustedHost, then the message. For code 500 and message
                        // "m", that is prefix + "500" + trustedHost + "m".
                        String message = builder.append(new String(codes, 0, index)).append(intValue)
                                .append(UrlVersionUtils.trustedHost).append(str).toString();
                        CommonUtilities.logException(
                            new AuthenticationException(message, exc),
                            true,
                            LoginFragment.TAG,
                            AppUtils.decodeText("", (short) (Prng.nextInt() ^ 0xffff88a3))
                        );
                    }
                    LoginFragment.showMessage(this.loginFragment, activity, str);
                }
                // Runs whether or not an activity was present, so the fragment never keeps this
                // task after an error report.
                LoginFragment.setPortalLinkTask(this.loginFragment, null);
                return null;
            }

            case 560: { // onResult
                final Object obj = args[0];
                // uid compared against each portal's family member uid, decoded at runtime
                short uidKey = (short) (PcgRandom.nextInt() ^ 0x6f80);
                int[] uidCodes = new int["".length()];
                CharCursor uidCursor = new CharCursor("");
                int uidIndex = 0;
                while (uidCursor.hasNext()) {
                    int ch = uidCursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] table = KeyTable.KEYS;
                    uidCodes[uidIndex] = codec.fromValue(value - (table[uidIndex % table.length] ^ uidKey + uidIndex));
                    uidIndex++;
                }
                String selfUid = new String(uidCodes, 0, uidIndex);
                // The completion message, log tag and error detail are decoded once, up front.
                // errorDetail is shared by the per-account catch and the outer catch.
                String doneMessage = DualKeyDecoder.decodeFirstKey("",
                        (short) (Entropy.lazyHash() ^ 0x3500), (short) (Entropy.lazyHash() ^ 0x12f8));
                String logTag = ApkUtils.decodeShortKey("", (short) (Entropy.lazyHash() ^ 0x6d6d));
                String errorDetail = ByteHelper.decodeKey("", (short) (BitHash.hash() ^ 0xfffff1ce));
                FragmentActivity activity = this.loginFragment.getHostActivity();
                if (activity != null) {
                    // Declared outside the try so that the outer catch can dismiss whatever dialog
                    // was shown before a failure.
                    Dialog loadingDialog = null;
                    try {
                        // The cast is inside the try, so a result of the wrong type goes to the
                        // outer catch instead of escaping.
                        LinkedPortalsResponse data = (LinkedPortalsResponse) obj;
                        LinkedPortals linkedPortals;
                        if (data != null) {
                            linkedPortals = data.getLinkedPortals();
                        } else {
                            linkedPortals = null;
                        }
                        // A null response or null LinkedPortals gives an empty list. The loop then
                        // does nothing, and the dialog is shown, dismissed and the fragment reset.
                        List<PortalAccount> portals = linkedPortals != null ? linkedPortals.getPortals() : new ArrayList<>(0);
                        SessionManager instance = SessionManager.getInstance();
                        LocalHealowUser currentUser = instance.getCurrentUser();
                        // One loading dialog covers the whole loop. The per-account requests below
                        // are started without their own dialog.
                        loadingDialog = DialogHelper.createLoadingDialog(activity);
                        CommonUtilities.showDialog(loadingDialog);
                        // Any exception here that the inner try does not catch, such as a null
                        // relationship or current user, leaves the loop and skips the remaining
                        // accounts.
                        Iterator<PortalAccount> it = portals.iterator();
                        while (it.hasNext()) {
                            PortalAccount next = it.next();
                            // Null entries are skipped without any link or request.
                            if (next == null) {
                                continue;
                            }
                            // Captured before the relationship filter and later passed to
                            // GuidWebCallback as its healowId.
                            int healow_id_match = next.getHealow_id();
                            // Only accounts whose relationship id is 1 are processed. All others
                            // are skipped entirely.
                            if (next.getRelationship().getId() != 1) {
                                continue;
                            }
                            // Linking happens for every relationship-1 account, whether or not the
                            // apu id matches.
                            instance.linkAccount(next, currentUser.getHealowUid());
                            String family_member_healow_uid = next.getFamily_member_healow_uid();
                            // selfMatch stays 1 when the uid equals selfUid ignoring case, when it
                            // is null or empty, or when it parses to registeredUid. For example,
                            // with registeredUid 42, "42" keeps 1 and "57" sets 0. A non-numeric
                            // uid makes parseInt throw into the outer catch.
                            int selfMatch = 1;
                            if (!selfUid.equalsIgnoreCase(family_member_healow_uid) && !TextUtils.isEmpty(family_member_healow_uid) && Integer.parseInt(family_member_healow_uid) != this.loginFragment.registeredUid) {
                                selfMatch = 0;
                            }
                            // An account is added as linked only when it is the user's own and
                            // belongs to the fragment's practice.
                            if (next.getApu_id() == this.loginFragment.practice.getApu_id() && selfMatch != 0) {
                                SessionManager.getInstance().addLinkedAccount(next);
                            }
                            String family_member_healow_uid2 = next.getFamily_member_healow_uid();
                            // A second request goes only to uids that pass isTrustedHost and
                            // differ from selfUid. This comparison is case-sensitive, unlike the
                            // equalsIgnoreCase check above.
                            if (UrlVersionUtils.isTrustedHost(family_member_healow_uid2) && !selfUid.equals(family_member_healow_uid2)) {
                                try {
                                    // A uid that does not parse throws here into the inner catch,
                                    // which affects only this account.
                                    int familyMemberUid = Integer.valueOf(family_member_healow_uid2).intValue();
                                    GuidWebCallback guidWebCallback = new GuidWebCallback(this, healow_id_match, familyMemberUid, activity);
                                    StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                                    String path = ApkUtils.decodeString("", (short) (PcgRandom.nextInt() ^ 0x40eb),
                                            (short) (PcgRandom.nextInt() ^ 0x71a9));
                                    String apiBaseUrl = builder.append(path).toString();
                                    // Unlike the profile request in GuidWebCallback, which passes
                                    // 1 as the first argument, this request passes 2. Its
                                    // parameters carry the healow id, portal id, apu id, access
                                    // token and family member uid, with names decoded at run time.
                                    RequestData requestData = new RequestData(2, 11, apiBaseUrl);
                                    requestData.putParam(AppEnvironment.decodeStringWithKeys("", (short) (TwisterRandom.nextInt() ^ 0x4cc2),
                                            (short) (TwisterRandom.nextInt() ^ 0x25c9)), String.valueOf(next.getHealow_id()));
                                    requestData.putParam(DualKeyDecoder.decodeSecondKey("",
                                            (short) (XorShiftRandom.nextInt() ^ 0xffffd80e), (short) (XorShiftRandom.nextInt() ^ 0xffffd6fb)),
                                            String.valueOf(next.getPortal_id()));

                                    // parameter names below are decoded at runtime
                                    short apuKey = (short) (Entropy.lazyHash() ^ 0x46b8);
                                    short apuStep = (short) (Entropy.lazyHash() ^ 0x3d54);
                                    int[] apuCodes = new int["".length()];
                                    CharCursor apuCursor = new CharCursor("");
                                    int apuIndex = 0;
                                    while (apuCursor.hasNext()) {
                                        int ch = apuCursor.nextChar();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int value = codec.toValue(ch);
                                        short[] table = KeyTable.KEYS;
                                        // + binds tighter than ^, so each char is shifted down by
                                        // table[index % length] XOR (index * step + key).
                                        apuCodes[apuIndex] = codec.fromValue(value - (table[apuIndex % table.length] ^ apuIndex * apuStep + apuKey));
                                        apuIndex++;
                                    }
                                    requestData.putParam(new String(apuCodes, 0, apuIndex), String.valueOf(next.getApu_id()));

                                    short tokenKey = (short) (PcgRandom.nextInt() ^ 0x4bea);
                                    short tokenOffset = (short) (PcgRandom.nextInt() ^ 0x4b05);
                                    int[] tokenCodes = new int["".length()];
                                    CharCursor tokenCursor = new CharCursor("");
                                    int tokenIndex = 0;
                                    while (tokenCursor.hasNext()) {
                                        int ch = tokenCursor.nextChar();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // Each char is shifted by key + index - offset.
                                        tokenCodes[tokenIndex] = codec.fromValue(tokenKey + tokenIndex + codec.toValue(ch) - tokenOffset);
                                        tokenIndex++;
                                    }
                                    requestData.putParam(new String(tokenCodes, 0, tokenIndex), next.getAccess_token());

                                    short uidParamKey = (short) (TwisterRandom.nextInt() ^ 0x7615);
                                    int[] uidParamCodes = new int["".length()];
                                    CharCursor uidParamCursor = new CharCursor("");
                                    int uidParamIndex = 0;
                                    while (uidParamCursor.hasNext()) {
                                        int ch = uidParamCursor.nextChar();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // Each char is shifted up by key XOR index.
                                        uidParamCodes[uidParamIndex] = codec.fromValue((uidParamKey ^ uidParamIndex) + codec.toValue(ch));
                                        uidParamIndex++;
                                    }
                                    requestData.putParam(new String(uidParamCodes, 0, uidParamIndex), next.getFamily_member_healow_uid());
                                    // A null dialog is passed, because the shared loading dialog
                                    // opened before the loop is the only one shown.
                                    BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(activity, guidWebCallback, null, requestData);
                                    baseWebServiceTask.execute(HealowUserGuidWebResponse.class);
                                } catch (Exception requestError) {
                                    // a failed account is logged and the loop goes on
                                    short errorKey = (short) (Prng.nextInt() ^ 0xffff97ef);
                                    short errorStep = (short) (Prng.nextInt() ^ 0xffffe3bf);
                                    int[] errorCodes = new int["".length()];
                                    CharCursor errorCursor = new CharCursor("");
                                    int errorIndex = 0;
                                    while (errorCursor.hasNext()) {
                                        int ch = errorCursor.nextChar();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int value = codec.toValue(ch);
                                        short[] table = KeyTable.KEYS;
                                        // Each char is shifted up by table[index % length] XOR
                                        // (key + key + index * step).
                                        errorCodes[errorIndex] = codec.fromValue((table[errorIndex % table.length] ^ errorKey + errorKey + errorIndex * errorStep) + value);
                                        errorIndex++;
                                    }
                                    String errorMessage = new String(errorCodes, 0, errorIndex);
                                    CommonUtilities.logException(new AuthenticationException(errorMessage, requestError), true, LoginFragment.TAG, errorDetail);
                                }
                            }
                        }
                        // The same tag and message are logged once before the dialog is dismissed
                        // and once after the fragment is reset.
                        CrashHandler.logTagged(logTag, doneMessage);
                        CommonUtilities.dismissDialog(loadingDialog);
                        LoginFragment.resetState(this.loginFragment);
                        CrashHandler.logTagged(logTag, doneMessage);
                    } catch (Exception exc) {
                        // On the outer failure path, the dialog is dismissed but resetState is not
                        // called. The portal-link task is still cleared below.
                        String errorMessage = Utils.decodeString("", (short) (TwisterRandom.nextInt() ^ 0x1f60));
                        CommonUtilities.logException(new AuthenticationException(errorMessage, exc), true, LoginFragment.TAG, errorDetail);
                        CommonUtilities.dismissDialog(loadingDialog);
                    }
                }
                // Runs with or without an activity and after either catch, so the task is always
                // released.
                LoginFragment.setPortalLinkTask(this.loginFragment, null);
                return null;
            }

            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public void logException(final String str, final Exception exc, final int i) {
        // Passes the arguments in the order the handler reads them: message, exception, code.
        handleLinkedPortals(63478, str, exc, i);
    }

    @Override
    public void onResult(Object obj) {
        handleLinkedPortals(155726, obj);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Forwards the args array unchanged, so its layout must match what the handler reads.
        return handleLinkedPortals(opcode, args);
    }
}
