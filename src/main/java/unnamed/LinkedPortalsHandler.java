/*
 * Handles the reply to a linked-portals request made by LoginFragment. One branch takes a message,
 * an exception and a status code; it shows the message through the fragment and, for a positive
 * status code, logs an AuthenticationException. The other branch walks the portal accounts in the
 * response. It stores each account whose relationship id is 1 and gives the one matching the
 * fragment's practice and uid a further store call. For each account whose family member uid
 * passes UrlHelper.isTrustedHost, it starts a GUID request whose reply goes to PortalGuidCallback.
 * Codes with no case go to BaseDispatcher.dispatch.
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

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;
import app.loader.ZipUtil;

import java.util.ArrayList;
import java.util.List;

public class LinkedPortalsHandler extends BaseDispatcher {
    /**
     * The fragment whose activity, uid, practice and handleAction calls drive both branches.
     */
    public final LoginFragment loginFragment;

    public LinkedPortalsHandler(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    private Object handleResponse(int action, Object... args) {
        // The remainder of the action modulo the seed value XORed with a constant picks the case;
        // remainders with no case are passed on to the superclass.
        int reducedAction = action % (FastRandomSource.nextSeed() ^ 0xdfb3eda4);
        switch (reducedAction) {
            case 1: {
                // Args must be message, exception and a boxed Integer status; a null status throws
                // on unboxing.
                String message = (String) args[0];
                Exception error = (Exception) args[1];
                int statusCode = (Integer) args[2];
                FragmentActivity activity = loginFragment.getActivity();
                // With no attached activity nothing is shown or logged, but the fragment call
                // after this block still runs.
                if (activity != null) {
                    if (message == null) {
                        // A null message falls back to the global default, so both the display and
                        // the log get real text.
                        message = Global.defaultErrorMessage;
                    }
                    // Zero or negative status codes skip logging and only show the message.
                    if (statusCode > 0) {
                        StringBuilder builder = new StringBuilder();
                        // Prefix text: each source code point is decoded by its Codec, shifted
                        // down by twice the key plus its position, and re-encoded, giving one
                        // output point per input point.
                        short key = (short) (SlotStore.nextSeed() ^ 0xffffba8c);
                        int[] codePoints = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int count = 0;
                        while (charStream.hasNext()) {
                            int nextChar = charStream.nextChar();
                            Codec codec = Codec.select(nextChar);
                            codePoints[count] = codec.encode(codec.decode(nextChar) - (key + key + count));
                            count++;
                        }
                        // Log text is prefix, status, UrlHelper separator, message; status 500
                        // with message "x" gives prefix + "500" + separator + "x".
                        String errorText = builder.append(new String(codePoints, 0, count)).append(statusCode)
                                .append(UrlHelper.separator).append(message).toString();
                        AuthenticationException exception = new AuthenticationException(errorText, error);
                        // Context text: each code point is shifted up by (position × key2) XOR
                        // key1 before re-encoding.
                        short key1 = (short) (FastRandomSource.nextSeed() ^ 0xffff9ec7);
                        short key2 = (short) (FastRandomSource.nextSeed() ^ 0xffffe693);
                        int[] contextPoints = new int["".length()];
                        CharStream contextStream = new CharStream("");
                        int contextCount = 0;
                        while (contextStream.hasNext()) {
                            int nextChar = contextStream.nextChar();
                            Codec codec = Codec.select(nextChar);
                            contextPoints[contextCount] = codec.encode((contextCount * key2 ^ key1) + codec.decode(nextChar));
                            contextCount++;
                        }
                        CommonUtilities.logException(exception, true, LoginFragment.logTag, new String(contextPoints, 0, contextCount));
                    }
                    // Hands the message, possibly defaulted, to the fragment for display.
                    LoginFragment.handleAction(247905, loginFragment, activity, message);
                }
                // Runs on every pass through this branch, with or without an activity.
                ServiceCallTask refreshCallback = (ServiceCallTask) LoginFragment.handleAction(140636, loginFragment, null);
                break;
            }
            case 649: {
                Object result = args[0];
                // An account whose family member uid equals this marker (ignoring case) counts as
                // a family match; if it equals the marker exactly, it gets no GUID request.
                String selfUidMarker = StringDecoder.decode("", (short) (RandomSource.nextSeed() ^ 0xffff9ab3));
                short key1 = (short) (RandomSource.nextSeed() ^ 0xffffa6fd);
                short key2 = (short) (RandomSource.nextSeed() ^ 0xffffe45c);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int count = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.select(nextChar);
                    int decoded = codec.decode(nextChar);
                    short[] table = KeyTable.values;
                    // By Java precedence, each point is shifted down by the KeyTable entry at
                    // position mod table length, XORed with (position × key2 + key1).
                    codePoints[count] = codec.encode(decoded - (table[count % table.length] ^ count * key2 + key1));
                    count++;
                }
                String completionMessage = new String(codePoints, 0, count);
                String completionTag = ZipUtil.decode("", (short) (EntropyState.nextSeed() ^ 0x6e08), (short) (EntropyState.nextSeed() ^ 0x4afc));
                String errorContext = LibraryLoader.decode("", (short) (EntropyState.nextSeed() ^ 0xe9f));
                FragmentActivity activity = loginFragment.getActivity();
                if (activity != null) {
                    // Declared outside the try so the catch can pass it to the same dismissal call
                    // if a later step fails.
                    Dialog loadingDialog = null;
                    try {
                        LinkedPortalsResponse linkedPortalsResponse = (LinkedPortalsResponse) result;
                        // A null response or null linked-portals object yields an empty list, so
                        // the loop is skipped and the completion steps still run.
                        LinkedPortals linkedPortals = linkedPortalsResponse != null ? linkedPortalsResponse.getLinkedPortals() : null;
                        List<PortalAccount> portalAccounts = linkedPortals != null ? linkedPortals.getPortals() : new ArrayList<>(0);
                        AssetDatabaseHelper dbHelper = AssetDatabaseHelper.getInstance();
                        // The stored local user; if it is null, the first account with
                        // relationship id 1 throws and control goes to the outer catch.
                        LocalHealowUser healowUser = (LocalHealowUser) dbHelper.dispatch(5129);
                        // The dialog is passed to CommonUtilities.invoke with one code before the
                        // loop, and with another code after it or in the catch.
                        loadingDialog = DialogFactory.createLoadingDialog(activity);
                        CommonUtilities.invoke(120157, loadingDialog);
                        for (PortalAccount portalAccount : portalAccounts) {
                            if (portalAccount == null) {
                                continue;
                            }
                            // Read before the relationship check but used only for the GUID
                            // callback.
                            int portalHealowId = portalAccount.getHealow_id();
                            // Accounts whose relationship id is not 1 get no store, no match and
                            // no request; a null relationship throws into the outer catch and ends
                            // the loop.
                            if (portalAccount.getRelationship().getId() != 1) {
                                continue;
                            }
                            // Stores the account against the local user's uid.
                            dbHelper.dispatch(127758, portalAccount, healowUser.getHealowUid());
                            String familyMemberUid = portalAccount.getFamily_member_healow_uid();
                            // Matches when the uid equals the marker ignoring case, is empty, or
                            // parses to the fragment's uid, and the checks short-circuit. For
                            // example, "42" with fragment uid 42 matches, and "" matches without
                            // parsing. A non-numeric uid reaches parseInt and throws into the
                            // outer catch.
                            boolean isFamilyMemberMatch = selfUidMarker.equalsIgnoreCase(familyMemberUid) || TextUtils.isEmpty(familyMemberUid) || Integer.parseInt(familyMemberUid) == loginFragment.uid;
                            boolean isPracticeMatch = portalAccount.getApu_id() == loginFragment.practice.getApu_id();
                            // Only accounts with the fragment practice's apu id that also match
                            // the family member get this second store call.
                            if (isPracticeMatch && isFamilyMemberMatch) {
                                AssetDatabaseHelper.getInstance().dispatch(81780, portalAccount);
                            }
                            String portalFamilyUid = portalAccount.getFamily_member_healow_uid();
                            // A GUID request is made only for uids accepted by
                            // UrlHelper.isTrustedHost that differ from the marker exactly.
                            if (UrlHelper.isTrustedHost(portalFamilyUid) && !selfUidMarker.equals(portalFamilyUid)) {
                                // Failures in here are logged per account and the loop moves on to
                                // the next account, unlike failures earlier in the loop body.
                                try {
                                    // Parsed before the request is built, so a non-numeric uid is
                                    // logged and no request is sent.
                                    int familyMemberHealowUid = Integer.valueOf(portalFamilyUid);
                                    String guidUrl = Global.getApiBaseUrl() + ApkFormat.decode("", (short) (PcgRandom.nextSeed() ^ 0x17e), (short) (PcgRandom.nextSeed() ^ 0x3e3));
                                    Request guidRequest = new Request(2, 11, guidUrl);
                                    // Parameters are added in order: portal healow id, portal id,
                                    // apu id, access token and family member uid, each under a
                                    // name built from its own keys.
                                    guidRequest.dispatch2(227310, SignatureVerifier.decodeString("", (short) (RandomMixer.nextSeed() ^ 0xffffe69b),
                                            (short) (RandomMixer.nextSeed() ^ 0xffffaea2)), String.valueOf(portalAccount.getHealow_id()));
                                    guidRequest.dispatch2(135366, ReflectionUtils.decode("", (short) (FastRandomSource.nextSeed() ^ 0xffffcb05)),
                                            String.valueOf(portalAccount.getPortal_id()));
                                    short apuKey = (short) (FastRandomSource.nextSeed() ^ 0xffffbdd6);
                                    int[] paramPoints = new int["".length()];
                                    CharStream paramStream = new CharStream("");
                                    int paramCount = 0;
                                    while (paramStream.hasNext()) {
                                        int nextChar = paramStream.nextChar();
                                        Codec codec = Codec.select(nextChar);
                                        // Parameter name: each code point is shifted up by three
                                        // times the key plus its position.
                                        paramPoints[paramCount] = codec.encode(apuKey + apuKey + apuKey + paramCount + codec.decode(nextChar));
                                        paramCount++;
                                    }
                                    guidRequest.dispatch2(209432, new String(paramPoints, 0, paramCount), String.valueOf(portalAccount.getApu_id()));
                                    guidRequest.dispatch2(33206, ReflectionUtils.unmask("", (short) (FastRandomSource.nextSeed() ^ 0xffffc79e)),
                                            portalAccount.getAccess_token());
                                    guidRequest.dispatch2(17882, StringDecoder.unmask("", (short) (EntropyState.nextSeed() ^ 0x4fed)),
                                            portalAccount.getFamily_member_healow_uid());
                                    // The callback carries this account's healow id and parsed
                                    // family uid so its reply can be tied back to the account.
                                    ResultCallback3 portalGuidCallback = new PortalGuidCallback(this, portalHealowId, familyMemberHealowUid, activity);
                                    // The task runs asynchronously, so replies may arrive after
                                    // the loop, the completion calls and the dialog call below.
                                    new ServiceCallTask(activity, portalGuidCallback, null, guidRequest).execute(new Class[]{HealowUserGuidWebResponse.class});
                                } catch (Exception error) {
                                    String failureText = ReflectUtil.decode("", (short) (SeedGenerator.nextSeed() ^ 0xffffbfba),
                                            (short) (SeedGenerator.nextSeed() ^ 0xffff97e0));
                                    CommonUtilities.logException(new AuthenticationException(failureText, error), true, LoginFragment.logTag, errorContext);
                                }
                            }
                        }
                        // The same tag and message are logged before and after the fragment's
                        // completion call.
                        CrashRecoveryHandler.logWarning(completionTag, completionMessage);
                        // Reached only when the loop finishes without an uncaught exception;
                        // otherwise the catch makes the same call.
                        CommonUtilities.invoke(66413, loadingDialog);
                        LoginFragment.handleAction(207039, loginFragment);
                        CrashRecoveryHandler.logWarning(completionTag, completionMessage);
                    } catch (Exception err) {
                        String failureText = BinaryUtils.decode("", (short) (SeedGenerator.nextSeed() ^ 0xffffa8e4),
                                (short) (SeedGenerator.nextSeed() ^ 0xffff97a5));
                        // An exception outside the per-account try ends the loop early, leaves
                        // later accounts unprocessed and skips the fragment completion call.
                        CommonUtilities.logException(new AuthenticationException(failureText, err), true, LoginFragment.logTag, errorContext);
                        CommonUtilities.invoke(66413, loadingDialog);
                    }
                }
                // Runs whether or not an activity was attached.
                ServiceCallTask refreshCallback = (ServiceCallTask) LoginFragment.handleAction(140636, loginFragment, null);
                break;
            }
            default:
                // The superclass receives the reduced code, not the original action.
                return super.dispatch(reducedAction, args);
        }
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        // Incoming results go through the same switch under a fixed action code.
        handleResponse(36405, result);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        // Any code goes through the same switch, so codes this class has no case for reach
        // BaseDispatcher.
        return handleResponse(action, args);
    }
}
