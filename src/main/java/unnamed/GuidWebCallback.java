/*
 * Handles the guid response for one linked portal account. When the response has a token type and
 * an access token, it starts a second request for that family member's profile and hands the
 * result to a new GuidProfileCallback. The request URL is the API base, a path decoded at run
 * time, and familyMemberUid. The typed access token goes in a request header.
 * LinkedPortalsCallback sets healowId, familyMemberUid and activity, and GuidProfileCallback reads
 * the first two later. Messages only produce a tagged log line.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healowmom.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healowmom.utilities.Global;

import app.integrity.ApkUtils;
import decoding.CharCodec;
import decoding.CharCursor;
import app.integrity.Entropy;
import decoding.KeyTable;
import app.integrity.SeedStore;
import app.integrity.XorShiftRandom;

public class GuidWebCallback implements Callback5 {

    public final LinkedPortalsCallback linkedPortalsCallback;
    /**
     * The portal account's healow id. GuidProfileCallback compares it with the profile uid to
     * decide whether to refresh the session.
     */
    public final int healowId;
    public final int familyMemberUid;
    /**
     * Hosts both the loading dialog and the profile web task.
     */
    public final Activity activity;

    public GuidWebCallback(LinkedPortalsCallback linkedPortalsCallback, int healowId, int familyMemberUid, Activity activity) {
        this.linkedPortalsCallback = linkedPortalsCallback;
        this.healowId = healowId;
        this.familyMemberUid = familyMemberUid;
        this.activity = activity;
    }

    private Object handleGuidWebResponse(final int opcode, final Object... args) {
        // The same opcode remainder scheme as the other callbacks. Unmatched remainders return
        // null.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 223: {
                // onMessage
                String str2 = (String) args[0];
                String tag = LoginFragment.TAG;
                // log message is decoded at runtime
                short key = (short) (Entropy.lazyHash() ^ 0x4ddc);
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
                final HealowUserGuidWebResponse healowUserGuidWebResponse = (HealowUserGuidWebResponse) args[0];

                // A null wrapper, a null inner response, or a missing token type or access token
                // ends the result path silently. In that case no profile request is made and
                // nothing is logged.
                HealowUserGuidResponse healowUserGuidResponse = healowUserGuidWebResponse != null ? healowUserGuidWebResponse.getResponse() : null;
                if (healowUserGuidResponse == null || healowUserGuidResponse.getTokenType() == null || healowUserGuidResponse.getAccessToken() == null) {
                    return null;
                }
                // Built before the request so that the profile step keeps both this callback (for
                // its ids) and the guid response (for its tokens).
                GuidProfileCallback profileCallback = new GuidProfileCallback(this, healowUserGuidResponse);
                StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                // URL path is decoded at runtime
                short key = (short) (XorShiftRandom.nextInt() ^ 0xffffaad8);
                short step = (short) (XorShiftRandom.nextInt() ^ 0xffffcb4a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromValue(codec.toValue(ch) - (index * step ^ key));
                    index++;
                }
                // The family member uid is appended directly after the decoded path, with no
                // separator added here.
                String apiBaseUrl = builder.append(new String(codes, 0, index)).append(familyMemberUid).toString();
                RequestData requestData = new RequestData(1, 11, apiBaseUrl);
                String headerValue = healowUserGuidResponse.getAccessTokenWithType();
                // The header name is decoded at run time. The value is the access token combined
                // with its type, as the guid response supplies it.
                requestData.putHeader(ApkUtils.decodeShortKey("", (short) (SeedStore.nextInt() ^ 0x6b98)), headerValue);
                // Unlike the guid requests started by LinkedPortalsCallback, this profile request
                // is given a loading dialog on the same activity.
                BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(activity, profileCallback,
                        DialogHelper.createLoadingDialog(activity), requestData);
                baseWebServiceTask.execute(HealowUserProfileResponse.class);
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public void onMessage(String str2) {
        handleGuidWebResponse(134230, str2);
    }

    @Override
    public void onResult(Object result) {
        handleGuidWebResponse(198044, result);
    }

    /**
     * Forwards the args array unchanged, so the payload must be at index 0.
     */
    @Override public Object dispatch(int opcode, Object... args) { return handleGuidWebResponse(opcode, args); }
}
