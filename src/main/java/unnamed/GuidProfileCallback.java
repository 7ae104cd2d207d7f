/*
 * Stores the member profile that arrives after a guid lookup. It saves the profile, links the
 * portal to the healow id and saves the guid session, then refreshes the session when the ids
 * match and stores the family member's token. Both callback entry points and dispatch go through
 * one private handler that branches on an opcode remainder. The message path only writes a tagged
 * log line. The GuidWebCallback and guid response given at construction supply every id and token
 * written on the result path.
 */
package unnamed;

import com.cynelix.healowmom.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.BitHash;
import decoding.CharCodec;
import decoding.CharCursor;
import app.integrity.Entropy;
import decoding.KeyTable;

public class GuidProfileCallback implements Callback5 {
    /**
     * Supplies healowId, which is compared with the profile uid, and familyMemberUid, the key
     * under which the token is saved.
     */
    public final GuidWebCallback guidWebCallback;
    /**
     * Read only when the profile result arrives: its uid, guid, access token and token type go
     * into the session, and its typed token goes into the family member token store.
     */
    public final HealowUserGuidResponse guidResponse;

    public GuidProfileCallback(GuidWebCallback guidWebCallback, HealowUserGuidResponse guidResponse) {
        this.guidWebCallback = guidWebCallback;
        this.guidResponse = guidResponse;
    }

    /**
     * The opcode is reduced modulo (0x5eca1f1a XOR Entropy.lazyHash()), so which case runs depends
     * on that hash at run time. Any remainder other than the two handled cases returns null and
     * does nothing.
     */
    private Object handleProfileResponse(final int opcode, final Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 223: {
                // onMessage
                String str = (String) args[0];
                String tag = LoginFragment.TAG;
                // log message is decoded at runtime
                short key = (short) (BitHash.hash() ^ 0xffffe636);
                // The output buffer has the encoded text's length, which bounds the decoded
                // length. Because + binds tighter than ^, each char is shifted down by table[index
                // % length] XOR (key + index).
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] table = KeyTable.KEYS;
                    codes[index] = codec.fromValue(value - (table[index % table.length] ^ key + index));
                    index++;
                }
                CrashHandler.logTagged(tag, new String(codes, 0, index));
                return null;
            }

            case 560: {
                // onResult
                final HealowUserProfileResponse healowUserProfileResponse = (HealowUserProfileResponse) args[0];
                // The profile is saved before the portal link and session calls, which read the
                // same profile's uid.
                SessionManager.getInstance().saveProfile(healowUserProfileResponse);
                SessionManager.getInstance().linkPortal(this.guidWebCallback.healowId, healowUserProfileResponse.getUid(), 0);
                SessionManager.getInstance().saveSession(this.guidResponse.getUid(), this.guidResponse.getGuid(), this.guidResponse.getAccessToken(), this.guidResponse.getTokenType());
                // The session is refreshed only when the profile uid equals the healow id that
                // LinkedPortalsCallback took from the portal account.
                if (this.guidWebCallback.healowId == healowUserProfileResponse.getUid()) {
                    SessionManager.getInstance().refreshSession(this.guidWebCallback.healowId, healowUserProfileResponse.getUid(), true);
                }
                // The token is stored under the family member uid taken from the owning callback,
                // not under the profile uid.
                CommonUtilities.saveFamilyMemberToken(this.guidWebCallback.familyMemberUid, null, this.guidResponse.getAccessTokenWithType());
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public void onMessage(String str) {
        handleProfileResponse(33137, str);
    }

    @Override
    public void onResult(Object returnObj) {
        handleProfileResponse(195693, returnObj);
    }

    /**
     * The args array is passed on as is, so callers must put the payload at index 0.
     */
    @Override public Object dispatch(int opcode, Object... args) { return handleProfileResponse(opcode, args); }
}
