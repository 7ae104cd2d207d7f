/*
 * Processes the reply to the invalidated-portal check that PinFlow starts for the session user. If
 * the reply's status matches a built string, its account list is searched for an entry whose
 * portal id and ids match this user. A matching entry is removed from the session and, unless
 * terms consent is pending, the session is reset and the patient screen is opened. In every other
 * case control moves on: to the fingerprint screen when the flow uses fingerprints, to the patient
 * screen during a re-authentication, or else the PIN activity is cleared and the owner's Flusher
 * is flushed. A message input is only logged.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.CreatePINActivity;
import com.cynelix.healowmom.authentication.FingerPrintUseActivity;
import com.cynelix.healowmom.authentication.PINActivity;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.pojo.authentication.InvalidatedAccount;
import com.cynelix.healowmom.pojo.authentication.InvalidatedPortalResponse;
import com.cynelix.healowmom.pojo.authentication.InvalidatedPortalResponseAndStatus;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.List;

import codec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import codec.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedStore;

public class InvalidatedPortalCallback implements Callback5 {
    public final PinFlow owner;
    public final LocalHealowUser user;
    /**
     * Passed in separately from the owner's activity and used as the launch context for every
     * intent started here.
     */
    public final Activity activity;

    public InvalidatedPortalCallback(PinFlow hcPinFlow, LocalHealowUser localHealowUser, Activity activity2) {
        this.owner = hcPinFlow;
        this.user = localHealowUser;
        this.activity = activity2;
    }

    /**
     * The code is reduced modulo a value derived from Entropy.lazyHash() to pick a case. Unmatched
     * codes return null with no effect.
     */
    private Object dispatchInvalidated(final int n, final Object... array) {
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 223: {
                final String s = (String) array[0];
                // Null messages are dropped. Others go to CrashHandler.logMessage, and nothing is
                // shown to the user.
                if (s != null) {
                    CrashHandler.logMessage(s);
                }
                break;
            }
            case 560: {
                final InvalidatedPortalResponseAndStatus invalidatedPortalResponseAndStatus = (InvalidatedPortalResponseAndStatus) array[0];
                // A null reply skips the account check and goes straight to the routing below.
                if (invalidatedPortalResponseAndStatus != null) {
                    final String status = invalidatedPortalResponseAndStatus.getStatus();
                    final short seed = (short) (SeedStore.getKey() ^ 0x2a11);
                    final int[] statusCodes = new int["".length()];
                    final CharCursor charCursor = new CharCursor("");
                    int statusLength = 0;
                    while (charCursor.hasNext()) {
                        final int ch = charCursor.nextChar();
                        final CodeStrategy codeStrategy = CodeStrategy.strategyFor(ch);
                        final int decode = codeStrategy.decode(ch);
                        final short[] table = KeyTable.keys;
                        // Each character is offset by a KeyTable entry picked by the index modulo
                        // the table length. Because XOR binds looser than +, that entry is XORed
                        // with seed plus the index before it is subtracted.
                        statusCodes[statusLength] = codeStrategy.encode(decode - (table[statusLength % table.length] ^ seed + statusLength));
                        statusLength++;
                    }
                    // The account list is examined only when the built string equals the status,
                    // ignoring case. A mismatch falls through to the routing below.
                    if (new String(statusCodes, 0, statusLength).equalsIgnoreCase(status)) {
                        final InvalidatedPortalResponse response = invalidatedPortalResponseAndStatus.getResponse();
                        List<InvalidatedAccount> list;
                        if (response != null) {
                            list = response.getInvalidated_accounts();
                        } else {
                            list = null;
                        }
                        if (list != null) {
                            for (InvalidatedAccount invalidatedAccount : list) {
                                // All three checks must hold: the current portal user's uid equals
                                // the account's portal id, and this user's uid equals both the
                                // account's id and its family-member uid.
                                if (CommonUtilities.getPortalUser().getPortalUid() == invalidatedAccount.getPortal_id()
                                        && this.user.getHealowUid() == invalidatedAccount.getHealow_id()
                                        && this.user.getHealowUid() == invalidatedAccount.getFamily_member_healow_uid()) {
                                    SessionManager.getInstance().removeInvalidatedAccount(invalidatedAccount);
                                    // When terms consent is pending the loop keeps going instead.
                                    // Once it ends, the routing below runs.
                                    if (!this.owner.needsTerms) {
                                        HealowApplication.getInstance().resetSession();
                                        final Intent intent = new Intent(this.activity, PatientActivity.class);
                                        CommonUtilities.startIntentSafely(this.activity, intent);
                                        // Returning here skips the routing below, so after a match
                                        // the patient screen is the only screen started.
                                        return null;
                                    }
                                }
                            }
                        }
                    }
                }
                // The routes are checked in a fixed order: fingerprint first, then a
                // re-authentication in progress without pending terms, then the fallback of
                // clearing the PIN activity and flushing.
                if (this.owner.useFingerprint) {
                    final Intent intent2 = new Intent(this.activity, FingerPrintUseActivity.class);
                    final int uid = this.user.getHealowUid();
                    short extraKey = (short) (Prng.getKey() ^ 0xfffffdba);
                    short extraStep = (short) (Prng.getKey() ^ 0xffffe51d);
                    int[] extraCodes = new int["".length()];
                    CharCursor extraCursor = new CharCursor("");
                    int extraLength = 0;
                    while (extraCursor.hasNext()) {
                        int ch = extraCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        extraCodes[extraLength] = strategy.encode(strategy.decode(ch) - (extraLength * extraStep ^ extraKey));
                        extraLength++;
                    }
                    // The user's uid is passed under an extra name built by the loop above.
                    intent2.putExtra(new String(extraCodes, 0, extraLength), uid);
                    CommonUtilities.startIntentSafely(this.activity, intent2);
                    // The slide animation is set right after starting the activity, so it applies
                    // to that transition.
                    this.activity.overridePendingTransition(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left);
                    // flowStep is a static field of CreatePINActivity. This route sets it to 4,
                    // and the re-authentication route sets it to 3.
                    CreatePINActivity.flowStep = 4;
                    break;
                }
                if (PatientActivity.reauthInProgress && !this.owner.needsTerms) {
                    CreatePINActivity.flowStep = 3;
                    final Intent intent3 = new Intent(this.activity, PatientActivity.class);
                    CommonUtilities.startIntentSafely(this.activity, intent3);
                    break;
                }
                PINActivity pinActivity = this.owner.pinActivity;
                if (pinActivity != null) {
                    pinActivity.clearSensitiveState();
                }
                // The owner's callback may be null. In that case only the PIN activity's state is
                // cleared.
                if (this.owner.callback != null) {
                    this.owner.callback.flush();
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * dispatch, onResult and onMessage each hand a code and their argument to dispatchInvalidated.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return this.dispatchInvalidated(i, args);
    }

    @Override
    public void onResult(Object o) {
        this.dispatchInvalidated(111057, o);
    }

    @Override
    public void onMessage(String message) {
        this.dispatchInvalidated(91912, message);
    }
}
