/*
 * Finishes linking a family member's profile. On success it stores the returned profile and links
 * the account's healow id to the profile uid. It then stores the uid, GUID, token and token type
 * from the earlier GUID reply, and adds one more store call when the ids agree. Last, it invokes
 * CommonUtilities with the family uid and the typed token. The other branch only logs a warning
 * with decoded text.
 */
package unnamed;

import com.cynelix.healowmom.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.ApkSignatures;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

public class ProfileLinkCallback implements ResultCallback3 {
    public final PortalGuidCallback portalGuidCallback;
    /**
     * GUID reply captured when this callback was created; its token data is stored and reused
     * after the profile arrives.
     */
    public final HealowUserGuidResponse guidResponse;

    public ProfileLinkCallback(PortalGuidCallback guidCallback, HealowUserGuidResponse guidResponse) {
        this.portalGuidCallback = guidCallback;
        this.guidResponse = guidResponse;
    }

    private Object handle(int action, Object... args) {
        // The remainder of the action modulo the seed value XORed with a constant picks the case.
        switch (action % (FastRandomSource.nextSeed() ^ 0xdfb3eda4)) {
            case 247:
                CrashRecoveryHandler.logWarning(LoginFragment.logTag, ApkSignatures.decode("", (short) (RandomSource.nextSeed() ^ 0xffffc2da)));
                break;
            case 649: {
                // A null response would throw at getUid after the first store call has already
                // run.
                HealowUserProfileResponse response = (HealowUserProfileResponse) args[0];
                AssetDatabaseHelper.getInstance().dispatch(12820, response);
                AssetDatabaseHelper.getInstance().dispatch(40924, portalGuidCallback.healowId, response.getUid(), 0);
                AssetDatabaseHelper.getInstance().dispatch(107372, guidResponse.getUid(), guidResponse.getGuid(), guidResponse.getAccessToken(), guidResponse.getTokenType());
                // The extra store call happens only when the profile uid equals the account's
                // healow id, such as account 7 with profile 7.
                if (portalGuidCallback.healowId == response.getUid()) {
                    AssetDatabaseHelper.getInstance().dispatch(137928, portalGuidCallback.healowId, response.getUid(), true);
                }
                // Runs on every successful reply, whether or not the ids matched.
                CommonUtilities.invoke(10233, portalGuidCallback.familyUid, null, guidResponse.getAccessTokenWithType());
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        handle(77269, result);
    }

    @Override
    public void onFailure(String errorMessage) {
        handle(48773, errorMessage);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
