/*
 * Handles the guid reply for one linked family-member account that PinFlow requested. A message
 * logs a built text under PinFlow.TAG and shows the message, or a built fallback when it is null,
 * in a dialog. A reply with a token type and an access token has its token saved. It then starts a
 * profile request for the family member, handled by a PinFlow.UserProfileCallback, and raises the
 * owner's completedCount. The profile callbacks compare their own totalCount with that count to
 * decide when to close the PIN screen.
 */
package unnamed;

import android.app.Dialog;

import com.cynelix.healowmom.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import app.integrity.ApkUtils;
import app.integrity.BitHash;
import codec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import codec.KeyTable;
import codec.PairDecoder;
import app.integrity.SeedStore;
import codec.ShiftRegister;
import app.integrity.TwisterRandom;

public class LinkedPortalCallback implements Callback5 {
    public final PinFlow owner;
    public final String familyMemberUid;
    /**
     * The session user's uid. It is passed to the profile callback as text.
     */
    public final int healowUid;

    public LinkedPortalCallback(PinFlow hcPinFlow, String str, int i) {
        this.owner = hcPinFlow;
        this.familyMemberUid = str;
        this.healowUid = i;
    }

    private Object dispatchPortalLink(final int n, final Object... array) {
        // The code is reduced modulo a value derived from Entropy.lazyHash() to pick a case.
        // Unmatched codes return null with no effect.
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 223: {
                String s = (String) array[0];
                String tag = PinFlow.TAG;
                short textKey = (short) (SeedStore.getKey() ^ 0x1a53);
                int[] textCodes = new int["".length()];
                CharCursor textCursor = new CharCursor("");
                int textLength = 0;
                while (textCursor.hasNext()) {
                    int ch = textCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    textCodes[textLength] = strategy.encode(strategy.decode(ch) - (textKey + textKey + textKey + textLength));
                    textLength++;
                }
                CrashHandler.logTagged(tag, new String(textCodes, 0, textLength));
                // A null message is replaced by a built string, so the dialog always has text.
                if (s == null) {
                    short fallbackKey = (short) (ShiftRegister.getKey() ^ 0xfffff837);
                    int[] fallbackCodes = new int["".length()];
                    CharCursor fallbackCursor = new CharCursor("");
                    int fallbackLength = 0;
                    while (fallbackCursor.hasNext()) {
                        int ch = fallbackCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] table = KeyTable.keys;
                        // XOR binds looser than +, so each KeyTable entry (index modulo table
                        // length) is XORed with fallbackKey plus the index before it is
                        // subtracted.
                        fallbackCodes[fallbackLength] = strategy.encode(decoded - (table[fallbackLength % table.length] ^ fallbackKey + fallbackLength));
                        fallbackLength++;
                    }
                    s = new String(fallbackCodes, 0, fallbackLength);
                }
                final Dialog simpleMessage = DialogHelper.createSimpleMessage(s, this.owner.activity);
                // The owner activity is set on the dialog before showDialogSafely shows it.
                simpleMessage.setOwnerActivity(this.owner.activity);
                CommonUtilities.showDialogSafely(this.owner.activity, simpleMessage);
                break;
            }
            case 560: {
                final HealowUserGuidWebResponse healowUserGuidWebResponse = (HealowUserGuidWebResponse) array[0];
                HealowUserGuidResponse response;
                if (healowUserGuidWebResponse != null) {
                    response = healowUserGuidWebResponse.getResponse();
                } else {
                    response = null;
                }
                // The response, its token type and its access token must all be non-null.
                // Otherwise nothing is saved, no profile request starts, and completedCount stays
                // the same.
                if (response != null && response.getTokenType() != null && response.getAccessToken() != null) {
                    SessionManager.getInstance().saveToken(response.getUid(), response.getGuid(), response.getAccessToken(), response.getTokenType());
                    // The URL is made of the API base, a decoded path, and the family member's uid
                    // at the end.
                    String url = Global.getApiBaseUrl() + PairDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x654d),
                            (short) (TwisterRandom.getSeed() ^ 0x430f)) + this.familyMemberUid;
                    final RequestData requestData = new RequestData(1, 11, url);
                    final String accessTokenWithType = response.getAccessTokenWithType();
                    // The access token with its type goes into a header whose name comes from
                    // ApkUtils.decodeSingle.
                    requestData.putHeader(ApkUtils.decodeSingle("", (short) (BitHash.getKey() ^ 0x1f3a)), accessTokenWithType);
                    Dialog loadingDialog = DialogHelper.createLoadingDialog(this.owner.activity);
                    // UserProfileCallback is an inner class bound to this owner, so the totalCount
                    // it raises is on the same PinFlow as the completedCount raised below.
                    new BaseWebServiceTask(this.owner.activity,
                            this.owner.new UserProfileCallback(String.valueOf(this.healowUid), response, this.familyMemberUid),
                            loadingDialog, requestData)
                            .execute(new Class[]{HealowUserProfileResponse.class});
                    // completedCount counts profile requests started. Each profile reply, success
                    // or message, raises totalCount and compares the two. For example, two started
                    // requests make completedCount 2, and only the reply that brings totalCount to
                    // 2 dismisses the PIN screen.
                    this.owner.completedCount = this.owner.completedCount + 1;
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return this.dispatchPortalLink(i, args);
    }

    @Override
    public void onResult(Object o) {
        this.dispatchPortalLink(52282, o);
    }

    @Override
    public void onMessage(String message) {
        this.dispatchPortalLink(11978, message);
    }
}
