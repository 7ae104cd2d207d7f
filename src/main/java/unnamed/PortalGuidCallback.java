/*
 * Receives the reply to a per-account GUID request started by LinkedPortalsHandler. When the reply
 * has a response with a token type and an access token, it sends a request to the API base URL
 * with a path and the family uid appended. The typed token is added as a request parameter, and
 * the reply goes to ProfileLinkCallback. The other branch only logs a warning through
 * CrashRecoveryHandler. Fields are set once at construction, and ProfileLinkCallback later reads
 * the healow id and family uid.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.cynelix.healowmom.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healowmom.utilities.Global;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.SeedGenerator;

public class PortalGuidCallback implements ResultCallback3 {
    public final LinkedPortalsHandler linkedPortalsHandler;
    /**
     * Account id that ProfileLinkCallback compares with the profile's uid.
     */
    public final int healowId;
    /**
     * Family member uid, parsed from the account and appended to the request URL.
     */
    public final int familyUid;
    public final Activity activity;

    public PortalGuidCallback(LinkedPortalsHandler handler, int healowId, int familyUid, Activity activity) {
        this.linkedPortalsHandler = handler;
        this.healowId = healowId;
        this.familyUid = familyUid;
        this.activity = activity;
    }

    private Object handle(int action, Object... args) {
        // The remainder of the action modulo the seed value XORed with a constant picks the case.
        switch (action % (FastRandomSource.nextSeed() ^ 0xdfb3eda4)) {
            case 247: {
                short key = (short) (RandomSource2.nextInt2() ^ 0xffffe967);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int count = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.select(nextChar);
                    int decoded = codec.decode(nextChar);
                    short[] table = KeyTable.values;
                    // By precedence, each point is shifted up by the KeyTable entry XOR (twice the
                    // key plus its position).
                    codePoints[count] = codec.encode((table[count % table.length] ^ key + key + count) + decoded);
                    count++;
                }
                CrashRecoveryHandler.crashDispatch(240085, LoginFragment.logTag, new String(codePoints, 0, count));
                break;
            }
            case 649: {
                HealowUserGuidWebResponse guidWebResponse = (HealowUserGuidWebResponse) args[0];
                HealowUserGuidResponse guidResponse = guidWebResponse != null ? guidWebResponse.getResponse() : null;
                // The response, token type and access token must all be non-null; otherwise no
                // request is sent and no dialog is shown.
                if (guidResponse != null && guidResponse.getTokenType() != null && guidResponse.getAccessToken() != null) {
                    ResultCallback3 profileLinkCallback = new ProfileLinkCallback(this, guidResponse);
                    // The URL is the API base, a fixed path, then the family uid; uid 42 makes the
                    // URL end in "42".
                    String postUrl = Global.getApiBaseUrl() + ReflectUtil.decode("", (short) (SeedGenerator.nextSeed() ^ 0xffffe981),
                            (short) (SeedGenerator.nextSeed() ^ 0xffffa1c5)) + familyUid;
                    Request postRequest = new Request(1, 11, postUrl);
                    postRequest.dispatch2(25541, BinaryUtils.decode("", (short) (EntropyState.nextSeed() ^ 0x5e16), (short) (EntropyState.nextSeed() ^ 0x525f)),
                            guidResponse.getAccessTokenWithType());
                    // This request gets a dialog passed to its task, unlike the per-account GUID
                    // requests.
                    Dialog loadingDialog = (Dialog) DialogFactory.createDialog(130263, activity);
                    // The reply is parsed as the profile response type and delivered
                    // asynchronously to profileLinkCallback.
                    new ServiceCallTask(activity, profileLinkCallback, loadingDialog, postRequest).execute(new Class[]{HealowUserProfileResponse.class});
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        handle(67053, result);
    }

    @Override
    public void onFailure(String errorMessage) {
        handle(66651, errorMessage);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
